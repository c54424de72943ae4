/*
 * Defines the fixed set of column components for the Contact table as static constants, each
 * taking its column id from a shared counter in declaration order. ContactDefinition sizes its
 * collection from getCount(), places each constant at its getColumnId(), and returns LAST_MODIFIED
 * as its last-modified component for early bird concurrency checking. The declaration order below
 * is therefore the column order, and changing it moves every later id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

/**
 *         Component finite enumeration construction class. This class should
 *         define each component to be part the datacomponent collection.
 * 
 */
public final class ContactComponents extends AbstractComponent {
	/**
	 * 
	 * 
	 * private constructor, prevents external instantiation, since this class
	 * defines the complete enumeration of components attached to a collection
	 */
	private ContactComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Post-increment gives ids 0 through 21 in declaration order: CONTACT_I_D is 0,
		// LAST_MODIFIED is 7, C_R_C is 9 and LAST_REVIEWED_TIME_ZONE is 21.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	/**
	 * Kept above the constants because static fields initialize in text order; declared after
	 * them, its "= 0" would run last and wipe out the 22 increments.
	 */
	private static int COUNT = 0;

	/**
	 * Yields 22 after class initialization, which is the capacity ContactDefinition gives its
	 * collection before inserting the constants.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * The only key column and the only one that disallows null; like C_R_C, its type is an
	 * Integer.
	 */
	public static final ContactComponents CONTACT_I_D = new ContactComponents(
			"ContactID", true, false, new Integer(0), "ContactID", false, null);
	public static final ContactComponents PERSON = new ContactComponents(
			"Person", false, true, new String(), "Person", false, null);
	public static final ContactComponents DEPARTMENT = new ContactComponents(
			"Department", false, true, new String(), "Department", false, null);
	public static final ContactComponents FAX = new ContactComponents("Fax",
			false, true, new String(), "Fax", false, null);
	public static final ContactComponents TELEPHONE = new ContactComponents(
			"Telephone", false, true, new String(), "Telephone", false, null);
	public static final ContactComponents TELEX = new ContactComponents(
			"Telex", false, true, new String(), "Telex", false, null);
	public static final ContactComponents ADDRESS = new ContactComponents(
			"Address", false, true, new String(), "Address", false, null);
	/**
	 * ContactDefinition returns this component from both getLastModifiedComponent and
	 * getDBLastModifiedComponent, so its early bird concurrency checking depends on this column's
	 * name and Timestamp type.
	 */
	public static final ContactComponents LAST_MODIFIED = new ContactComponents(
			"LastModified", false, true, new Timestamp(0), "LastModified",
			false, null);
	public static final ContactComponents LAST_MODIFIED_TIME_ZONE = new ContactComponents(
			"LastModifiedTimeZone", false, true, new String(),
			"LastModifiedTimeZone", false, null);
	public static final ContactComponents C_R_C = new ContactComponents("CRC",
			false, true, new Integer(0), "CRC", false, null);
	/**
	 * Enumeration-typed columns such as this one, SEND_INDICATOR and CURRENCY get their type from
	 * an instance set to UNDEFINED.
	 */
	public static final ContactComponents PRODUCT_CLASS = new ContactComponents(
			"ProductClass", false, true, new ProductClassEnumeration(
					ProductClassEnumeration.UNDEFINED), "ProductClass", false,
			null);
	public static final ContactComponents G_F_C_I_D = new ContactComponents(
			"GFCID", false, true, new String(), "GFCID", false, null);
	public static final ContactComponents COMMENTS = new ContactComponents(
			"Comments", false, true, new String(), "Comments", false, null);
	public static final ContactComponents CONTACT_TYPE = new ContactComponents(
			"ContactType", false, true, new String(), "ContactType", false,
			null);
	public static final ContactComponents EMAIL = new ContactComponents(
			"Email", false, true, new String(), "Email", false, null);
	public static final ContactComponents SEND_INDICATOR = new ContactComponents(
			"SendIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "SendIndicator", false,
			null);
	public static final ContactComponents BRANCH = new ContactComponents(
			"Branch", false, true, new String(), "Branch", false, null);
	public static final ContactComponents CURRENCY = new ContactComponents(
			"Currency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "Currency", false, null);
	public static final ContactComponents LAST_MODIFIED_BY = new ContactComponents(
			"LastModifiedBy", false, true, new String(), "LastModifiedBy",
			false, null);
	public static final ContactComponents LAST_REVIEWED_BY = new ContactComponents(
			"LastReviewedBy", false, true, new String(), "LastReviewedBy",
			false, null);
	public static final ContactComponents LAST_REVIEWED = new ContactComponents(
			"LastReviewed", false, true, new Timestamp(0), "LastReviewed",
			false, null);
	public static final ContactComponents LAST_REVIEWED_TIME_ZONE = new ContactComponents(
			"LastReviewedTimeZone", false, true, new String(),
			"LastReviewedTimeZone", false, null);

	/**
	 * 
	 * gets the table name to which this component 'may' be related
	 */
	public static final String TABLENAME = "Contact";

	/**
	 * 
	 * gets the table name to which this component is related
	 */
	public String getTableName() {
		// Returns "Contact" unless isComposite() is true, in which case the table name comes from
		// the component's attached data definition.
		return (!isComposite()) ? TABLENAME : getDataDefinition()
				.getTableName();
	}

}
