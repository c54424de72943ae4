/*
 * Describes the FeeDetail table. It fills one shared collection with the FeeDetailComponents
 * columns, placing each at its own column id, and then builds a single definition over that
 * collection. The static initializer must finish the insertions before the instance is created.
 * Callers reach the table through FEE_DETAIL_DEFINITION, which also supplies the table name, the
 * column count and fresh FeeDetailDataObject rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FeeDetailDefinition extends AbstractDataDefinition
{
    /**
     * Sized from FeeDetailComponents.getCount(). It is declared above the static block so that it
     * already exists when that block runs, since static initializers execute in text order.
     */
    private static OTCCollection FEE_DETAIL_COLLECTION = new OTCCollection(FeeDetailComponents.getCount());
    public static final FeeDetailDefinition FEE_DETAIL_DEFINITION;

    private FeeDetailDefinition()
    {
        super(FEE_DETAIL_COLLECTION);
    }

    static
    {
        // Each component goes in at the slot given by its own column id, so the slot order follows
        // the ids rather than the order of these lines.
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.DEAL, FeeDetailComponents.DEAL.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.TRANSACTION_I_D, FeeDetailComponents.TRANSACTION_I_D.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.NUMBER, FeeDetailComponents.NUMBER.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SUB_TYPE, FeeDetailComponents.SUB_TYPE.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.FEE_DETAIL_PAYMENT_DATE, FeeDetailComponents.FEE_DETAIL_PAYMENT_DATE.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.AMOUNT, FeeDetailComponents.AMOUNT.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.CURRENCY, FeeDetailComponents.CURRENCY.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.DESCRIPTION, FeeDetailComponents.DESCRIPTION.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.PAYMENT_AMOUNT, FeeDetailComponents.PAYMENT_AMOUNT.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.PAYMENT_CURRENCY, FeeDetailComponents.PAYMENT_CURRENCY.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SPOT_RATE, FeeDetailComponents.SPOT_RATE.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.BROKER_REFERENCE_NO, FeeDetailComponents.BROKER_REFERENCE_NO.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.TEAM_MEMBER, FeeDetailComponents.TEAM_MEMBER.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SIGN_OFF_TIME, FeeDetailComponents.SIGN_OFF_TIME.getColumnId());
        FEE_DETAIL_COLLECTION.insertElementAt(FeeDetailComponents.SIGN_OF_TIME_ZONE, FeeDetailComponents.SIGN_OF_TIME_ZONE.getColumnId());
        // Created last so that the constructor hands the fully populated collection to the
        // superclass.
        FEE_DETAIL_DEFINITION = new FeeDetailDefinition();
    }
    public String getTableName()
    {
        return "FeeDetail";
    }

    public int getCount()
    {
        return FeeDetailComponents.getCount();
    }

    public String getClassName()
    {
        return "FeeDetailDefinition";
    }

    /**
     * Returns a new, empty row object on each call.
     */
    public AbstractDataObject getDataObject()
    {
        return new FeeDetailDataObject();
    }
}
