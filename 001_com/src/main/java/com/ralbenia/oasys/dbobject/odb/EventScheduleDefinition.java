/*
 * Describes the EventSchedule table. It sizes an OTCCollection from
 * EventScheduleComponents.getCount() and inserts the four components at their own column ids. The
 * filled collection goes to the single EVENT_SCHEDULE_DEFINITION instance, which also reports the
 * table name and count and creates EventScheduleDataObject rows.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * @stereotype dbDefinition
 * 
 */
public final class EventScheduleDefinition extends AbstractDataDefinition
{
    /**
     * Reading getCount() here initialises EventScheduleComponents, so its four constants exist
     * before the static block uses them.
     */
    private static OTCCollection EVENT_SCHEDULE_COLLECTION =
                    new OTCCollection(EventScheduleComponents.getCount());

    static
    {
        EVENT_SCHEDULE_COLLECTION.insertElementAt(EventScheduleComponents.
                    DEAL, EventScheduleComponents.DEAL.getColumnId());
        EVENT_SCHEDULE_COLLECTION.insertElementAt(EventScheduleComponents.
                    TRANSACTION_I_D, EventScheduleComponents.TRANSACTION_I_D.
                    getColumnId());
        EVENT_SCHEDULE_COLLECTION.insertElementAt(EventScheduleComponents.
                    EVENT_START_DATE, EventScheduleComponents.
                    EVENT_START_DATE.getColumnId());
        EVENT_SCHEDULE_COLLECTION.insertElementAt(EventScheduleComponents.
                    EVENT_END_DATE, EventScheduleComponents.
                    EVENT_END_DATE.getColumnId());
    }

    /**
     * Must follow the field and the static block; declared earlier, the constructor would see a
     * null or unfilled collection.
     */
    public final static EventScheduleDefinition EVENT_SCHEDULE_DEFINITION =
                    new EventScheduleDefinition();

    private EventScheduleDefinition()
    {
        super(EVENT_SCHEDULE_COLLECTION);
    }


    public String getTableName()
    {
        return "EventSchedule";
    }


    /**
     * Delegates to the component counter, 4 here, instead of measuring the collection.
     */
    public int getCount()
    {
        return EventScheduleComponents.getCount();
    }

    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return ("EventScheduleDefinition");
    }


    /**
     * Each call returns a new row object.
     */
    public AbstractDataObject getDataObject()
    {
        return new EventScheduleDataObject();
    }
}
