/*
 * Assembles the column list for ClearingBillingSearchView from its component constants and exposes
 * it through one shared instance. The static block puts each column into the collection at its
 * column id and then creates the instance, whose constructor passes the filled collection to the
 * base class. Other methods report the view name, the column count from the components class and a
 * new row object.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition for the ClearingBillingSearchView view
 */

public final class ClearingBillingSearchViewDefinition extends AbstractDataDefinition 
{
    /**
     * Calling getCount here loads the components class first, so all 11 constants exist and the
     * capacity is 11.
     */
    private static OTCCollection CLEARING_BILLING_COLLECTION = new OTCCollection(ClearingBillingSearchViewComponents.getCount());
    public static final ClearingBillingSearchViewDefinition CLEARING_BILLING_DEFINITION;

    static
    {
        // The inserts run in ascending id order, 0 through 10. Each index therefore equals the
        // current size, so each insert adds at the end and every column lands at the position
        // equal to its id.
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.COUNTER_PARTY_NAME,ClearingBillingSearchViewComponents.COUNTER_PARTY_NAME.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.CLIENT_MNEMONIC,ClearingBillingSearchViewComponents.CLIENT_MNEMONIC.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.SHELF,ClearingBillingSearchViewComponents.SHELF.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.EXTENSION,ClearingBillingSearchViewComponents.EXTENSION.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.NO_OF_DEALS,ClearingBillingSearchViewComponents.NO_OF_DEALS.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.AMOUNT,ClearingBillingSearchViewComponents.AMOUNT.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.AMOUNT_USD,ClearingBillingSearchViewComponents.AMOUNT_USD.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.AMOUNT_TRADE_IN_CCY,ClearingBillingSearchViewComponents.AMOUNT_TRADE_IN_CCY.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.AMOUNT_OTHER_CCY,ClearingBillingSearchViewComponents.AMOUNT_OTHER_CCY.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.BILLING_CYCLE,ClearingBillingSearchViewComponents.BILLING_CYCLE.getColumnId());
        CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingSearchViewComponents.CREATED_TIME,ClearingBillingSearchViewComponents.CREATED_TIME.getColumnId());     
        
        // Created only after all 11 inserts, so the base class receives the complete column list.
        CLEARING_BILLING_DEFINITION = new ClearingBillingSearchViewDefinition();
    }
 
    private ClearingBillingSearchViewDefinition() 
    {
        super(CLEARING_BILLING_COLLECTION);
    }

    @Override
	public String getTableName() 
    {
        return ClearingBillingSearchViewComponents.TABLENAME;
    }

	public int getCount() 
    {
        return ClearingBillingSearchViewComponents.getCount();
    }

	public String getClassName() 
    {
        return "ClearingBillingSearchViewDefinition";
    }

    public AbstractDataObject getDataObject() 
    {
        return new ClearingBillingSearchViewDataObjects();
    }
}
