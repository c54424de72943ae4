/*
 * Builds the one shared definition for the DTCCConfirmsCustomerSetup table. A static collection,
 * sized by the components' count, is filled with ten components, and the singleton then hands it
 * to the superclass. The definition also supplies the table name, the component count for sizing
 * row arrays, and new DTCCConfirmsCustomerSetupDataObject instances through getDataObject. Static
 * initialisers run top to bottom, so the collection field and the static block must stay above the
 * singleton declaration, or the constructor would receive a null or unfilled collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** Defines a bit of information to be stored inside DTCCConfirmsCustomerSetup
*/
public final class DTCCConfirmsCustomerSetupDefinition extends AbstractDataDefinition
{
	/**
	 * Capacity comes from DTCCConfirmsCustomerSetupComponents.getCount(), the same figure getCount
	 * below returns, so row arrays sized from either agree in length.
	 */
	private static OTCCollection D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION =
			new OTCCollection(DTCCConfirmsCustomerSetupComponents.getCount());

	static
	{
		// Each call passes the component's own getColumnId() as the position argument, so the
		// textual order of these calls is not what sets a component's slot.
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.D_T_C_C_CUSTOMER_I_D,
				DTCCConfirmsCustomerSetupComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.LEGAL_ENTITY,
				DTCCConfirmsCustomerSetupComponents.LEGAL_ENTITY.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.D_T_C_C_PRODUCT,
				DTCCConfirmsCustomerSetupComponents.D_T_C_C_PRODUCT.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.D_T_C_C_SUB_PRODUCT,
				DTCCConfirmsCustomerSetupComponents.D_T_C_C_SUB_PRODUCT.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.D_T_C_C_AGREEMENT_TYPE,
				DTCCConfirmsCustomerSetupComponents.D_T_C_C_AGREEMENT_TYPE.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.D_T_C_C_SUB_AGREEMENT_TYPE,
				DTCCConfirmsCustomerSetupComponents.D_T_C_C_SUB_AGREEMENT_TYPE.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_BY,
				DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_BY.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_TIMESTAMP,
				DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_TIMESTAMP.getColumnId());
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_TIMESTAMP_T_Z,
				DTCCConfirmsCustomerSetupComponents.LAST_MODIFIED_TIMESTAMP_T_Z.getColumnId());
		// A component of DTCCConfirmsCustomerSetupComponents left out of this block is absent from
		// the collection the definition is built on.
		D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION.insertElementAt(DTCCConfirmsCustomerSetupComponents.M_C_A_DATE,
				DTCCConfirmsCustomerSetupComponents.M_C_A_DATE.getColumnId());
	}

	//The singleton for the bit definition
	public static final DTCCConfirmsCustomerSetupDefinition D_T_C_C_CONFIRMS_CUSTOMER_SETUP_DEFINITION =
			new DTCCConfirmsCustomerSetupDefinition();

	/** The constructor which is only available privately */
	private DTCCConfirmsCustomerSetupDefinition()
	{
		// The constructor is private, so the singleton is the only instance and it holds the one
		// static collection.
		super(D_T_C_C_CONFIRMS_CUSTOMER_SETUP_COLLECTION);
	}

	/** A table name to allow components to construct their SQL identifiers */
	public String getTableName()
	{
		return("DTCCConfirmsCustomerSetup");
	}

	/** Allows components to generate row arrays consistently with the one created by the definition collection */
	public int getCount()
	{
		// Delegates rather than storing a copy, so the value always matches the components class.
		return(DTCCConfirmsCustomerSetupComponents.getCount());
	}

	public String getClassName()
	{
		return("DTCCConfirmsCustomerSetupDefinition");
	}

	public AbstractDataObject getDataObject()
		{
			// A new object is returned on each call, so callers never share row state through this
			// method.
			return(new DTCCConfirmsCustomerSetupDataObject());
		}

}
