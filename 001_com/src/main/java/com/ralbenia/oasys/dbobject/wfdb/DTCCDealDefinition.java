/*
 * Builds the single definition of the DTCCDeal table during class initialization. It creates a
 * collection sized to the component count, files each DTCCDealComponents constant under its column
 * id, and only then constructs the instance around that collection. Data objects and queries for
 * this table take that instance in their constructors, and getDataObject hands out new empty rows
 * tied to it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCDealDefinition extends AbstractDataDefinition 
{
	private DTCCDealDefinition( ) 
    {
    	super(D_T_C_C_DEAL_COLLECTION );
    }
	
	public String  getTableName()
	{
		return "DTCCDeal";
	}
	
	public int getCount()
	{
		return DTCCDealComponents.getCount();
	}

	/**
	 * This is declared above the static block so it exists when the inserts run, and the
	 * getCount() call first initializes DTCCDealComponents, so it yields 7.
	 */
	private static OTCCollection D_T_C_C_DEAL_COLLECTION = new OTCCollection( DTCCDealComponents.getCount() );
			
	public final static DTCCDealDefinition D_T_C_C_DEAL_DEFINITION;
	
	public String  getClassName()
	{
		return "DTCCDealDefinition";
	}
	
	public AbstractDataObject getDataObject()
	{
		return new DTCCDealDataObject( );
	}
	
	// Each component is stored at the slot given by its column id.
	static 
	{
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.DEAL, DTCCDealComponents.DEAL.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.TRANSACTION_I_D, DTCCDealComponents.TRANSACTION_I_D.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.D_T_C_C_PRODUCT_CLASS, DTCCDealComponents.D_T_C_C_PRODUCT_CLASS.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.OASYS_PRODUCT_CLASS, DTCCDealComponents.OASYS_PRODUCT_CLASS.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.D_T_C_C_CUSTOMER_I_D, DTCCDealComponents.D_T_C_C_CUSTOMER_I_D.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.D_T_C_C_PAYMENT_INDICATOR, DTCCDealComponents.D_T_C_C_PAYMENT_INDICATOR.getColumnId()  );
		D_T_C_C_DEAL_COLLECTION.insertElementAt( DTCCDealComponents.D_T_C_C_C_L_S_ELIGIBLE, DTCCDealComponents.D_T_C_C_C_L_S_ELIGIBLE.getColumnId()  );
		// The instance is built last because its constructor passes the already filled collection
		// to the base class.
		D_T_C_C_DEAL_DEFINITION = new DTCCDealDefinition( );
	}
}
