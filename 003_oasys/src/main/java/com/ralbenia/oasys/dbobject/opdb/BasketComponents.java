/*
 * Defines the six columns of the Basket table as fixed instances, each built once during class
 * initialisation. A static counter hands each instance the next integer as it is constructed, so
 * declaration order decides each column's number. BasketDefinition reads the final counter to size
 * and fill its collection.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class BasketComponents extends AbstractComponent
{

    private BasketComponents(String key, boolean isKey, boolean allowNull, Object dataType, 
            String keyDesc, boolean comp, AbstractDataDefinition data)
    {
        // COUNT++ passes the current value and then increments it. The constructor is private and
        // only the static fields below call it, so the counter moves only while this class
        // initialises.
        super(COUNT++, key, isKey, allowNull, dataType, keyDesc, comp, data);
    }

    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
        // A composite component takes its table name from its attached definition; otherwise the
        // literal is returned, which must stay equal to TABLENAME and
        // BasketDefinition.getTableName.
        if(!isComposite())
            return "Basket";
        else
            return getDataDefinition().getTableName();
    }

    /**
     * This must stay above the constants because static initialisers run top to bottom. Placed
     * after them, its = 0 would reset the counter after the six increments, and getCount would
     * return 0 instead of 6.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "Basket";

    /**
     * BASKET_I_D (counter 0) and FINANCIAL_INSTRUMENT_I_D (1) are the only constants passing true
     * for isKey and false for allowNull; CUSIP to SHORT_NAME receive 2 to 5.
     */
    public static final BasketComponents BASKET_I_D = 
    	new BasketComponents("BasketID", true, false, new Integer(0), 
    			"BasketID", false, null);

    public static final BasketComponents FINANCIAL_INSTRUMENT_I_D = 
    	new BasketComponents("FinancialInstrumentID", true, false, 
    			new Integer(0), "FinancialInstrumentID", false, null);

    public static final BasketComponents CUSIP = new BasketComponents(
        "Cusip", false, true, new String(), "Cusip", false, null);

    public static final BasketComponents QUANTITY = new BasketComponents(
        "Quantity", false, true, new OTCMoney(0D), "Quantity", false, null);

    public static final BasketComponents PRICE = new BasketComponents(
        "Price", false, true, new OTCMoney(0D), "Price", false, null);
  
    public static final BasketComponents SHORT_NAME = new BasketComponents(
        "ShortName", false, true, new String(), "ShortName", false, null);

   
}
