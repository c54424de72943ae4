/*
 * Describes the ExpectedValue table. It sizes an OTCCollection from
 * ExpectedValueComponents.getCount(), which is 8, and inserts each of the eight components at the
 * index its getColumnId gives. The filled collection goes to the single EXPECTED_VALUE_DEFINITION
 * instance, which reports the table name and count and builds ExpectedValueDataObject rows. The
 * static fields must keep their order: collection, then filling, then the instance.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * @stereotype dbDefinition
 * 
 */
public final class ExpectedValueDefinition extends AbstractDataDefinition
{
    /**
     * Referencing getCount() here initialises ExpectedValueComponents before any of its constants
     * are inserted.
     */
    private static OTCCollection EXPECTED_VALUE_COLLECTION =
                    new OTCCollection(ExpectedValueComponents.getCount());

    /**
     * Each component is inserted at its own column id, not at its position in this block. A
     * constant added to ExpectedValueComponents is left out until a line for it is added here.
     */
    static
    {
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    DEAL, ExpectedValueComponents.DEAL.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    TRANSACTION_I_D, ExpectedValueComponents.TRANSACTION_I_D.
                    getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    SALESMAN, ExpectedValueComponents.SALESMAN.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    EXPECTED_VALUE_DATE, ExpectedValueComponents.
                    EXPECTED_VALUE_DATE.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    AMOUNT, ExpectedValueComponents.
                    AMOUNT.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    TYPE, ExpectedValueComponents.TYPE.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                CURRENCY, ExpectedValueComponents.CURRENCY.getColumnId());
        EXPECTED_VALUE_COLLECTION.insertElementAt(ExpectedValueComponents.
                    COUNTER_PARTY_ACCOUNT_NUMBER, ExpectedValueComponents.
                    COUNTER_PARTY_ACCOUNT_NUMBER.getColumnId());
    }

    /**
     * The one shared instance. It must stay below the static block, because Java initialises
     * statics in written order and the constructor passes the collection straight to the
     * superclass.
     */
    public final static ExpectedValueDefinition EXPECTED_VALUE_DEFINITION =
                    new ExpectedValueDefinition();

    private ExpectedValueDefinition()
    {
        super(EXPECTED_VALUE_COLLECTION);
    }


    public String getTableName()
    {
        return "ExpectedValue";
    }


    /**
     * Delegates to the component counter instead of counting the collection, so a missing insert
     * line would leave the two out of step.
     */
    public int getCount()
    {
        return ExpectedValueComponents.getCount();
    }

    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return ("ExpectedValueDefinition");
    }


    /**
     * A new ExpectedValueDataObject on every call; no row is reused.
     */
    public AbstractDataObject getDataObject()
    {
        return new ExpectedValueDataObject();
    }
}
