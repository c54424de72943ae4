/*
 * Declares the columns of the ClearingBillingSearchView view as a fixed set of constants, each
 * numbered by a shared counter as it is created. The column number is the order of declaration,
 * and ClearingBillingSearchViewDefinition relies on it to place each column in its collection.
 * getCount reports how many constants exist, and getTableName decides which table name a column
 * reports.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * Components for the ClearingBillingSearchView view
 */
public final class ClearingBillingSearchViewComponents extends AbstractComponent 
{
    /**
     * COUNT is declared above the constants, so it is set to 0 before any constant's constructor
     * runs. Each constructor then takes the current value and increments it. If it were declared
     * below them, its initializer would run afterwards and reset the counter to 0, making getCount
     * wrong.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ClearingBillingSearchView";
	
    private ClearingBillingSearchViewComponents(String columnName,
                           boolean isKey,
                           boolean isNullable,
                           Object type,
                           String componentName,
                           boolean isAdditional,
                           AbstractDataDefinition dataDefinition) 
    {
        super(COUNT++,columnName,isKey,isNullable,type,componentName,isAdditional,dataDefinition);
    }
    
    /**
     * Arguments are column name, key flag, nullable flag, a sample instance giving the column's
     * type, component name, additional flag and owning definition. Every column here is non-key,
     * nullable and not additional, and has no owning definition.
     */
    public static final ClearingBillingSearchViewComponents COUNTER_PARTY_NAME = new ClearingBillingSearchViewComponents
    ("CounterPartyName", false, true, new String(),"CounterPartyName",false,null);
    
    public static final ClearingBillingSearchViewComponents CLIENT_MNEMONIC = new ClearingBillingSearchViewComponents
    ("ClientMnemonic", false, true, new String(),"ClientMnemonic",false,null);
    
    public static final ClearingBillingSearchViewComponents SHELF = new ClearingBillingSearchViewComponents
    ("Shelf", false, true, new String(),"Shelf",false,null);
    
    public static final ClearingBillingSearchViewComponents EXTENSION = new ClearingBillingSearchViewComponents
    ("Extension", false, true,new String(),"Extension",false,null);
    
    public static final ClearingBillingSearchViewComponents NO_OF_DEALS = new ClearingBillingSearchViewComponents
    ("Deals", false, true, new Integer(0),"Deals",false,null);
    
    public static final ClearingBillingSearchViewComponents AMOUNT = new ClearingBillingSearchViewComponents
    ("Amount1", false, true, new OTCMoney(),"Amount1",false,null);
    
    public static final ClearingBillingSearchViewComponents AMOUNT_USD = new ClearingBillingSearchViewComponents
    ("Amount2", false, true, new OTCMoney(),"Amount2",false,null);
    
    public static final ClearingBillingSearchViewComponents AMOUNT_TRADE_IN_CCY = new ClearingBillingSearchViewComponents
    ("Amount3", false, true, new OTCMoney(),"Amount3",false,null);
    
    public static final ClearingBillingSearchViewComponents AMOUNT_OTHER_CCY = new ClearingBillingSearchViewComponents
    ("Amount4", false, true, new OTCMoney(),"Amount4",false,null);
    
    public static final ClearingBillingSearchViewComponents BILLING_CYCLE = new ClearingBillingSearchViewComponents
    ("BillingCycle", false, true, new OTCMoney(),"BillingCycle",false,null);
    
    public static final ClearingBillingSearchViewComponents CREATED_TIME = new ClearingBillingSearchViewComponents
    ("CreatedTime", false, true, new Timestamp(0),"CreatedTime",false,null);
       
    public static int getCount() 
    {
        return COUNT;
    }
    
	public String getTableName() 
    {
        // A non-composite column reports this view's name. A composite one reports the table name
        // of its own data definition.
        if (!this.isComposite())
            return TABLENAME;

        return this.getDataDefinition().getTableName();
    }
    
   
	
}
