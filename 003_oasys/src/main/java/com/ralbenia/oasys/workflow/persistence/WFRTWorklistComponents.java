/*
 * Declares the six columns of the WFRTWorklist table as constants. Each carries its column name,
 * key and null flags, a sample value of its Java type and a description. Each constructor call
 * takes the next value of a shared counter as its column ID, so IDs run 0 to 5 in declaration
 * order and getCount reports six once the class is loaded.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class WFRTWorklistComponents extends AbstractComponent
{
    /**
     * This must stay declared before the constants. Static initializers run in textual order, so a
     * later '= 0' would reset the counter after the constants had used it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFRTWorklist";
    /**
     * The three ID columns are keys and disallow null, while the state and timestamp columns allow
     * null.
     */
    public static final WFRTWorklistComponents TICKET_I_D = new WFRTWorklistComponents("TicketID", true, false, new Integer(0), "TicketID", false, null);
    public static final WFRTWorklistComponents PROCESS_I_D = new WFRTWorklistComponents("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFRTWorklistComponents ACTIVITY_I_D = new WFRTWorklistComponents("ActivityID", true, false, new String(), "ActivityID", false, null);
    public static final WFRTWorklistComponents STATE = new WFRTWorklistComponents("State", false, true, new WorkflowStateEnumeration(WorkflowStateEnumeration.UNDEFINED), "State", false, null);
    public static final WFRTWorklistComponents CREATED_TIME_STAMP = new WFRTWorklistComponents("CreatedTimeStamp", false, true, new Timestamp(0L), "CreatedTimeStamp", false, null);
    public static final WFRTWorklistComponents LAST_MODIFIED_TIME_STAMP = new WFRTWorklistComponents("LastModifiedTimeStamp", false, true, new Timestamp(0L), "LastModifiedTimeStamp", false, null);

    private WFRTWorklistComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {
        // Components here are created with no data definition. A composite component takes its
        // table name from its definition instead.
        if(!isComposite())
            return "WFRTWorklist";
        else
            return getDataDefinition().getTableName();
    }

}
