package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Singleton description of the DTCCConfirmsCustMnemLink table.
 */
public final class DTCCConfirmsCustMnemLinkDefinition extends
		AbstractDataDefinition {

	/**
	 * Sized to 2 from getCount(); the call makes the components class build its constants before
	 * the size is read.
	 */
	private static OTCCollection D_T_C_C_CONFIRMS_CUST_MNEM_LINK_COLLECTION = new OTCCollection(
			DTCCConfirmsCustMnemLinkComponents.getCount());

	static {
		// Both components go in at their own column ids, 0 and 1, so the insert order does not
		// decide their positions.
		D_T_C_C_CONFIRMS_CUST_MNEM_LINK_COLLECTION.insertElementAt(
				DTCCConfirmsCustMnemLinkComponents.D_T_C_C_CUSTOMER_I_D,
				DTCCConfirmsCustMnemLinkComponents.D_T_C_C_CUSTOMER_I_D
						.getColumnId());
		D_T_C_C_CONFIRMS_CUST_MNEM_LINK_COLLECTION.insertElementAt(
				DTCCConfirmsCustMnemLinkComponents.CUSTOMER_MNEMONIC,
				DTCCConfirmsCustMnemLinkComponents.CUSTOMER_MNEMONIC
						.getColumnId());
	}

	/**
	 * The static read-only public instance of this table definition.
	 */
	public static final DTCCConfirmsCustMnemLinkDefinition D_T_C_C_CONFIRMS_CUST_MNEM_LINK_DEFINITION = new DTCCConfirmsCustMnemLinkDefinition();

	/**
	 * The constructor for this class.<p>
	 *
	 * Access is private to ensure singleton.
	 */
	private DTCCConfirmsCustMnemLinkDefinition() {
		// The static block runs first because it precedes the singleton field, so this collection
		// is already filled.
		super(D_T_C_C_CONFIRMS_CUST_MNEM_LINK_COLLECTION);
	}

	/**
	 * This method <b>MUST</b> be implemented. It is essential to the
	 * functioning of the object persistence system. Although Java reflection
	 * could be used to implement a "generic" form of this method, the
	 * performance impact has been considered too high for practical
	 * implementation.
	 *
	 * @return the name of the table associated with a particular DataObject
	 */
	public String getTableName() {
		return (DTCCConfirmsCustMnemLinkComponents.TABLENAME);
	}

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public int getCount() {
		return (DTCCConfirmsCustMnemLinkComponents.getCount());
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCConfirmsCustMnemLinkDefinition");
	}

	/**
	 * This method <b>MUST</b> be implemented. It is essential to the
	 * functioning of the object persistence system. Although Java reflection
	 * could be used to implement a "generic" form of this method, the
	 * performance impact has been considered too high for practical
	 * implementation.
	 *
	 * @return the DataObject which corresponds to this table definition
	 */
	public AbstractDataObject getDataObject() {
		return (new DTCCConfirmsCustMnemLinkDataObject());
	}
}
