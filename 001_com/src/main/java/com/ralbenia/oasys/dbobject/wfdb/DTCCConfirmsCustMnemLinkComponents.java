package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class provides an implementation of the AbstractComponent for the
 * DTCCConfirmsCustMnemLink table.
 */
public final class DTCCConfirmsCustMnemLinkComponents extends
		AbstractComponent {

	/**
	 * The read-only constant which is the name of the table that is associated
	 * with this class.
	 */
	public static final String TABLENAME = "DTCCConfirmsCustMnemLink";

	/**
	 * This variable is incremented each time a new DTCCConfirmsCustMnemLinkComponents is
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
	private DTCCConfirmsCustMnemLinkComponents(String columnName,
			boolean isKey, boolean allowsNull, Object dataType,
			String description, boolean iterable,
			AbstractDataDefinition dataDefinition) {
		// Column ids are handed out from COUNT in declaration order, giving 0 for the customer id
		// and 1 for the mnemonic. COUNT must stay declared above the constants so its zero
		// initializer runs before they are built.
		super(COUNT++, columnName, isKey, allowsNull, dataType, description,
				iterable, dataDefinition);
	}

	/**
	 * The customer id is the sole key column and may not be null; the mnemonic is nullable. The
	 * empty string only marks the string data type.
	 */
	public static final DTCCConfirmsCustMnemLinkComponents D_T_C_C_CUSTOMER_I_D = new DTCCConfirmsCustMnemLinkComponents(
			"DTCCCustomerID", true, false, new String(), "DTCCCustomerID", false,
			null);
	public static final DTCCConfirmsCustMnemLinkComponents CUSTOMER_MNEMONIC = new DTCCConfirmsCustMnemLinkComponents(
			"CustomerMnemonic", false, true, new String(), "CustomerMnemonic", false,
			null);

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public static int getCount() {
		// Equals 2 once the class is initialized; the definition sizes its collection from this.
		return (COUNT);
	}

	/**
	 * @return the name of the table associated with this class
	 */
	public String getTableName() {
		// Composite components report the table of their enclosed definition instead of this one.
		if (!isComposite()) {
			return (DTCCConfirmsCustMnemLinkComponents.TABLENAME);
		}

		return (getDataDefinition().getTableName());
	}
}
