/*
 * Defines the columns of the NoticeDisclosure table as fixed instances, each carrying its name,
 * key and nullability flags and a sample value of its data type; the matching definition class
 * reads them by column id.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class NoticeDisclosureComponents extends AbstractComponent {
	
	/**
	 * Must stay above the constants, because static initializers run in text order and each
	 * constructor call reads it; a later "= 0" would reset it after they had counted up.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "NoticeDisclosure";
	
	private NoticeDisclosureComponents(
		String columnName,
		boolean isKey,
		boolean isNullable,
		Object basicDataType,
		String description,
		boolean isComposite,
		AbstractDataDefinition dataDef) {
		super(
			COUNT++,
			columnName,
			isKey,
			isNullable,
			basicDataType,
			description,
			isComposite,
			dataDef);
	}
	
	/**
	 * Column ids follow declaration order: LEGAL_ENTITY 0, DISCLOSURE 1, DISCLOSURE_TEXT_SIZE 2,
	 * LAST_MODIFIED 3, LAST_MODIFIED_T_Z 4, so getCount returns 5; only LegalEntity is a key and
	 * non-nullable.
	 */
	public static final NoticeDisclosureComponents LEGAL_ENTITY =
		new NoticeDisclosureComponents("LegalEntity", true, false, new String(), "LegalEntity", false, null);
		
	public static final NoticeDisclosureComponents DISCLOSURE =
		new NoticeDisclosureComponents("Disclosure", false, true, new String(), "Disclosure", false, null);
	
	public static final NoticeDisclosureComponents DISCLOSURE_TEXT_SIZE =
		new NoticeDisclosureComponents("DisclosureTextSize", false, true, new Integer(0), "DisclosureTextSize", false, null);
	
	public static final NoticeDisclosureComponents LAST_MODIFIED =
		new NoticeDisclosureComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
		
	public static final NoticeDisclosureComponents LAST_MODIFIED_T_Z =
		new NoticeDisclosureComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);
			
	public static int getCount() {
		return COUNT;
	}
	
	/**
	 * All constants here are non-composite and so return TABLENAME; the composite branch needs a
	 * data definition to be set.
	 */
	public String getTableName() {
		if (!isComposite())
			return NoticeDisclosureComponents.TABLENAME;
		else
			return getDataDefinition().getTableName();
	}
}
