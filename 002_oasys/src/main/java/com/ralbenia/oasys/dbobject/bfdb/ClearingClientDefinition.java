/*
 * Describes the ClearingClient table to the data layer as one shared, fully built definition. A
 * class initializer fills a column collection with the ClearingClientComponents constants, each at
 * the slot its column id gives, and then hands that collection to the single private instance.
 * Query classes such as ClearingClientQuery pass CLEARING_CLIENT_DEFINITION to DBQuery. The
 * definition then answers with the table name, the column count, the class name and a fresh
 * ClearingClientDataObject, and none of its state changes after class initialization.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * 
 * Class for ClearingClientDefinition Table.
 *    
 */
public final class ClearingClientDefinition extends AbstractDataDefinition 
{
    /**
     * Sized from ClearingClientComponents.getCount(). Reading that count forces the components
     * class to initialize and create its column constants before any slot below is filled.
     */
    private static OTCCollection CLEARING_CLIENT_COLLECTION = new OTCCollection(ClearingClientComponents.getCount());
    
	/**
	 * The only instance of this class, assigned once at the end of the static block, so code
	 * reading it after class initialization sees the filled collection.
	 */
	public static final ClearingClientDefinition CLEARING_CLIENT_DEFINITION;

	/**
	 * Steps run in order: the collection is allocated by its field initializer, then filled here,
	 * and only then is the definition object built around it.
	 */
	static 
	{
		// Each insert puts a component at the index equal to its own column id rather than at the
		// end, so the collection's order follows the ids and not the order of these lines. A
		// column constant added to ClearingClientComponents needs a matching line here to appear
		// in the collection.
		CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CLIENT_REF_ID, ClearingClientComponents.CLIENT_REF_ID.getColumnId());
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CLIENT_MNEMONIC, ClearingClientComponents.CLIENT_MNEMONIC.getColumnId());
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CLEARING_CLIENT_SERV_ICE_TIER_ID, ClearingClientComponents.CLEARING_CLIENT_SERV_ICE_TIER_ID.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.BILLING_CYCLE, ClearingClientComponents.BILLING_CYCLE.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.ADMIN_FEE, ClearingClientComponents.ADMIN_FEE.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.TRADE_COMMISION_FEE_CAP, ClearingClientComponents.TRADE_COMMISION_FEE_CAP.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.ADMIN_FEE_C_C_Y, ClearingClientComponents.ADMIN_FEE_C_C_Y.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CHARGE_INFO, ClearingClientComponents.CHARGE_INFO.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.BILLING_STATUS, ClearingClientComponents.BILLING_STATUS.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.BILLING_STATUS_START_DT, ClearingClientComponents.BILLING_STATUS_START_DT.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.BILLING_STATUS_END_DT, ClearingClientComponents.BILLING_STATUS_END_DT.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.C_P_M_ELIGIBLE, ClearingClientComponents.C_P_M_ELIGIBLE.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.PRD_C_P_M_ELIGIBLE, ClearingClientComponents.PRD_C_P_M_ELIGIBLE.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.COUNTER_PARTY_NAME, ClearingClientComponents.COUNTER_PARTY_NAME.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.PARENT_COUNTER_PARTY_NAME, ClearingClientComponents.PARENT_COUNTER_PARTY_NAME.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.GRAND_PARENT_NAME, ClearingClientComponents.GRAND_PARENT_NAME.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CLEARING_CLIENT_AGREEMENT_ID, ClearingClientComponents.CLEARING_CLIENT_AGREEMENT_ID.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.SHELF, ClearingClientComponents.SHELF.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.EXTENSION, ClearingClientComponents.EXTENSION.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.PAYMENT_ACCOUNT_TYPE, ClearingClientComponents.PAYMENT_ACCOUNT_TYPE.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CLIENT_SERVICE_TIER, ClearingClientComponents.CLIENT_SERVICE_TIER.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CUSTOMER_MNEMONIC, ClearingClientComponents.CUSTOMER_MNEMONIC.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CREATED_BY, ClearingClientComponents.CREATED_BY.getColumnId());                        
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.CREATED_TIME, ClearingClientComponents.CREATED_TIME.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.LAST_MODIFIED_BY, ClearingClientComponents.LAST_MODIFIED_BY.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.LAST_MODIFIED_TIME, ClearingClientComponents.LAST_MODIFIED_TIME.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.LAST_REVIEWED_BY, ClearingClientComponents.LAST_REVIEWED_BY.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.LAST_REVIEWED_TIME, ClearingClientComponents.LAST_REVIEWED_TIME.getColumnId());            
        CLEARING_CLIENT_COLLECTION.insertElementAt(ClearingClientComponents.BILLING_DATE, ClearingClientComponents.BILLING_DATE.getColumnId());            

		// Built only after every insert above, so the superclass constructor already receives the
		// complete set of columns.
		CLEARING_CLIENT_DEFINITION = new ClearingClientDefinition();
	}
	
	/**
	 * Private constructor for this class
	 */
	private ClearingClientDefinition() 
	{
		// Private, so the static field is the one way to reach a definition. The collection passed
		// up is the static one filled in the class initializer.
		super(CLEARING_CLIENT_COLLECTION);
	}
	
	/**
	 * The table name is a fixed literal, independent of the component constants.
	 */
	@Override
	public String getTableName() 
	{
		return "ClearingClient";
	}
	
	/**
	 * Same value as ClearingClientComponents.getCount(), the number of column constants created,
	 * which is also the capacity the collection was allocated with.
	 */
	public int getCount() {
		return ClearingClientComponents.getCount();
   	}
    /**
     * Fixed literal name of this class.
     */
    public String getClassName() {
    	return "ClearingClientDefinition";
    }
	
	/**
	 * Returns a new, separate ClearingClientDataObject on each call, so callers never share row
	 * state through this method.
	 */
	public AbstractDataObject getDataObject() 
	{
		return new ClearingClientDataObject();
	}
}
