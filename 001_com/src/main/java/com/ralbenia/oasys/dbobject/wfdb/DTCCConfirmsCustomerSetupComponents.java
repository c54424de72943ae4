package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * This class provides an implementation of the AbstractComponent for the
 * DTCCConfirmsCustomerSetup table.
 */
public final class DTCCConfirmsCustomerSetupComponents extends
		AbstractComponent {

	/**
	 * The read-only constant which is the name of the table that is associated
	 * with this class.
	 */
	public static final String TABLENAME = "DTCCConfirmsCustomerSetup";

	/**
	 * This variable is incremented each time a new DTCCConfirmsCustomerSetupComponents is
	 * created.  It is read directly by the child of AbstractComponent.
	 */
	private static int COUNT = 0;

	/**
	 * The private constructor used to build each instances.
	 *
	 * @param columnName the name of the table column that corresponds to this
	 *                   component
	 * @param isKey indicates whether this component is part of the key for
	 *              the table
	 * @param allowsNull indicates whether this component may be NULL
	 * @param dataType an object which either is of the java.lang.*
	 *                 equivalent of the type of data stored in this component;
	 *                 that is, Short, Integer, String, etc., or, it is an
	 *                 AbstractDataObject
	 * @param description a short description of this component, which is
	 *                    suitable to be displayed to an end user
	 * @param iterable true if this component should <b>NOT</b> be included in
	 *                 AbstractDataDefinition.getComponentList()
	 * @param dataDefinition a reference to the data definition of the enclosed
	 *                       AbstractDataObject. Note in this case the dataType
	 *                       field should be the java.lang.String version of
	 *                       the data type of the key of the enclosed
	 *                       AbstractDataObject.
	 */
	private DTCCConfirmsCustomerSetupComponents(String columnName,
			boolean isKey, boolean allowsNull, Object dataType,
			String description, boolean iterable,
			AbstractDataDefinition dataDefinition) {
		// Column ids are assigned from COUNT in declaration order, from 0 for the customer id
		// through 8 for MCADate. Adding, removing or reordering constants renumbers every id after
		// that point. COUNT must stay declared above the constants so its zero initializer runs
		// before they are built.
		super(COUNT++, columnName, isKey, allowsNull, dataType, description,
				iterable, dataDefinition);
	}

	/**
	 * The customer id is the only key column and the only one that may not be null; every other
	 * column, including the product and agreement columns, is nullable.
	 */
	public static final DTCCConfirmsCustomerSetupComponents D_T_C_C_CUSTOMER_I_D = new DTCCConfirmsCustomerSetupComponents(
			"DTCCCustomerID", true, false, new String(), "DTCCCustomerID", false,
			null);

	public static final DTCCConfirmsCustomerSetupComponents LEGAL_ENTITY = new DTCCConfirmsCustomerSetupComponents(
			"LegalEntity",false, true, new String(), "LegalEntity", false,
			null);
	
	public static final DTCCConfirmsCustomerSetupComponents D_T_C_C_PRODUCT = new DTCCConfirmsCustomerSetupComponents(
			"DTCCProduct", false, true, new String(), "DTCCProduct", false,
			null);
	
	public static final DTCCConfirmsCustomerSetupComponents D_T_C_C_SUB_PRODUCT = new DTCCConfirmsCustomerSetupComponents(
			"DTCCSubProduct", false, true, new String(), "DTCCSubProduct",
			false, null);
	
	public static final DTCCConfirmsCustomerSetupComponents D_T_C_C_AGREEMENT_TYPE = new DTCCConfirmsCustomerSetupComponents(
			"DTCCAgreementType", false, true, new String(), "DTCCAgreementType", false,
			null);
	
	public static final DTCCConfirmsCustomerSetupComponents D_T_C_C_SUB_AGREEMENT_TYPE = new DTCCConfirmsCustomerSetupComponents(
			"DTCCSubAgreementType", false, true, new String(), "DTCCSubAgreementType",
			false, null);

	public static final DTCCConfirmsCustomerSetupComponents LAST_MODIFIED_BY = new DTCCConfirmsCustomerSetupComponents(
			"LastModifiedBy",false, true, new String(), "LastModifiedBy", false,
			null);
	
	/**
	 * A Timestamp instance marks a timestamp column; only its type matters, not the value passed
	 * to it.
	 */
	public static final DTCCConfirmsCustomerSetupComponents LAST_MODIFIED_TIMESTAMP = new DTCCConfirmsCustomerSetupComponents(
			"LastModifiedTimestamp",false, true, new Timestamp(0), "LastModifiedTimestamp", false,
			null);
	
	/**
	 * Although named after the timestamp above, this column is typed as a string.
	 */
	public static final DTCCConfirmsCustomerSetupComponents LAST_MODIFIED_TIMESTAMP_T_Z = new DTCCConfirmsCustomerSetupComponents(
			"LastModifiedTimestampTZ",false, true, new String(), "LastModifiedTimestampTZ", false,
			null);
	
	public static final DTCCConfirmsCustomerSetupComponents M_C_A_DATE = new DTCCConfirmsCustomerSetupComponents(
			"MCADate",false, true, new Timestamp(0), "MCADate", false,
			null);

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public static int getCount() {
		// Equals 9 after class initialization; read by the definition to size its collection.
		return (COUNT);
	}

	/**
	 * @return the name of the table associated with this class
	 */
	public String getTableName() {
		// Composite components answer with the table of their enclosed definition instead of this
		// one.
		if (!isComposite()) {
			return (DTCCConfirmsCustomerSetupComponents.TABLENAME);
		}

		return (getDataDefinition().getTableName());
	}
}
