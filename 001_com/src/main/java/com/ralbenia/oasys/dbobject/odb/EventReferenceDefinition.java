/*
 * Describes the EventReference table. It sizes an OTCCollection from
 * EventReferenceComponents.getCount() and inserts DEAL, TRANSACTION_I_D and REFERENCE at their own
 * column ids. The filled collection goes to the single EVENT_REFERENCE_DEFINITION instance, which
 * also creates EventReferenceDataObject rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * @stereotype dbDefinition
 * 
 */
public final class EventReferenceDefinition extends AbstractDataDefinition
{
    private static OTCCollection EVENT_REFERENCE_COLLECTION =
                    new OTCCollection(EventReferenceComponents.getCount());

    static
    {
        EVENT_REFERENCE_COLLECTION.insertElementAt(EventReferenceComponents.
                    DEAL, EventReferenceComponents.DEAL.getColumnId());
        EVENT_REFERENCE_COLLECTION.insertElementAt(EventReferenceComponents.
                    TRANSACTION_I_D, EventReferenceComponents.TRANSACTION_I_D.
                    getColumnId());
        EVENT_REFERENCE_COLLECTION.insertElementAt(EventReferenceComponents.
                    REFERENCE, EventReferenceComponents.REFERENCE.
                    getColumnId());
    }

    /**
     * Declared after the collection field and the static block, so the constructor receives a
     * collection that is already filled.
     */
    public final static EventReferenceDefinition EVENT_REFERENCE_DEFINITION =
                    new EventReferenceDefinition();

    private EventReferenceDefinition()
    {
        super(EVENT_REFERENCE_COLLECTION);
    }


    public String getTableName()
    {
        return "EventReference";
    }


    /**
     * Delegates to the component counter, 3 with the constants shown, instead of counting the
     * collection.
     */
    public int getCount()
    {
        return EventReferenceComponents.getCount();
    }

    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return ("EventReferenceDefinition");
    }


    /**
     * Every call returns a new row, and each row is tied to this same singleton.
     */
    public AbstractDataObject getDataObject()
    {
        return new EventReferenceDataObject();
    }
}
