/*
 * Holds the single definition of the Basket table, built during class initialisation from the
 * BasketComponents constants, each placed into a collection at the index its getColumnId reports.
 * It reports the table name and column count and creates new BasketDataObject rows on request.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class BasketDefinition extends AbstractDataDefinition
{

    private BasketDefinition()
    {
        super(BasketDefinition.BASKET_COLLECTION);
    }

    public String getTableName()
    {
        return "Basket";
    }

    public int getCount()
    {
        // This reads the BasketComponents counter (6), not the collection, so a constant added
        // there without a matching insert below makes the two disagree.
        return BasketComponents.getCount();
    }

    public String getClassName()
    {
        return "BasketDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new BasketDataObject();
    }

    /**
     * Declared before the static block so it exists when the block fills it. Calling getCount here
     * first loads BasketComponents, so the count is already final.
     */
    private static OTCCollection BASKET_COLLECTION = new OTCCollection(BasketComponents.getCount());
    public static final BasketDefinition BASKET_DEFINITION;

    static 
    {
    	// Inserts follow the declaration order of BasketComponents, and each one takes its
    	// position from the component's own getColumnId.
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.BASKET_I_D, BasketComponents.BASKET_I_D.getColumnId());
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.FINANCIAL_INSTRUMENT_I_D, BasketComponents.FINANCIAL_INSTRUMENT_I_D.getColumnId());
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.CUSIP, BasketComponents.CUSIP.getColumnId());
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.QUANTITY, BasketComponents.QUANTITY.getColumnId());
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.PRICE, BasketComponents.PRICE.getColumnId());
    	BasketDefinition.BASKET_COLLECTION.insertElementAt(
        BasketComponents.SHORT_NAME, BasketComponents.SHORT_NAME.getColumnId());

        // Built only after all six inserts, so the constructor receives the filled collection.
        BASKET_DEFINITION = new BasketDefinition();
    }
}
