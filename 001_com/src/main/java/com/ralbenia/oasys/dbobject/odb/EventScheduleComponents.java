/*
 * Declares the four EventSchedule column constants, which a static counter numbers 0 to 3 in
 * declaration order. DEAL, TRANSACTION_I_D and EVENT_START_DATE form the key and are non-nullable.
 * EVENT_END_DATE is the only non-key, nullable column.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

public final class EventScheduleComponents extends AbstractComponent
{
    /**
     * Must stay above the constants. Placed after them, its "= 0" would run last and wipe the
     * count of 4 back to 0.
     */
    private static int COUNT = 0;

    private EventScheduleComponents(String columnName, boolean isKey,
                boolean isNullable, Object dataObjectBase, String value,
                boolean iterable, AbstractDataDefinition 
                eventScheduleComponentsDefinition)
    {
        // COUNT++ hands over the current value and then advances it, so ids follow field order and
        // reordering the constants renumbers them.
        super(COUNT++, columnName, isKey,
                        isNullable, dataObjectBase, value,
                        iterable, eventScheduleComponentsDefinition);
    }

    public static final EventScheduleComponents DEAL =
                new EventScheduleComponents("Deal", true, false,
                    new Integer(0), "Deal", false, null);
    public static final EventScheduleComponents TRANSACTION_I_D =
                new EventScheduleComponents("TransactionID", true, false,
                    new Integer(0), "TransactionID", false, null);
    public static final EventScheduleComponents EVENT_START_DATE =
                new EventScheduleComponents("EventStartDate", true, false,
                    new OTCDate(), "EventStartDate", false, null);
    public static final EventScheduleComponents EVENT_END_DATE =
                new EventScheduleComponents("EventEndDate", false, true,
                    new OTCDate(), "EventEndDate", false, null);

    public static int getCount()
    {
        return COUNT;
    }

    public final static String TABLENAME = "EventSchedule";

    /**
     * Uses TABLENAME unless isComposite() is true, in which case it defers to
     * getDataDefinition()'s table name.
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return (getDataDefinition().getTableName());
        }
    }
}
