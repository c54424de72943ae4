/*
 * Declares the five columns of the WFRTDeadline table as shared constants and counts them. Each
 * private construction takes the running counter as its first argument, so the order of
 * declaration fixes each column's number, and getCount reports how many exist once the class has
 * loaded.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**
 * This class defines the deadline information
 */

public final class WFRTDeadlineComponents extends AbstractComponent {

    /**
     * Must stay declared above the constants: static fields initialize in text order, so a later
     * "= 0" would reset the count after the five constructions.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFRTDeadline";

    private WFRTDeadlineComponents(String columnName, boolean isKey, boolean allowNull,
            Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // Passes the value before incrementing, so TICKET_I_D gets 0 and ACTIVITY_START_TIME gets
        // 4, leaving COUNT at 5.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
                isIterable, dataDefinition);
    }

    public static final WFRTDeadlineComponents TICKET_I_D = new WFRTDeadlineComponents
            ("TicketID", true, false, new Integer(0), "TicketID", false, null);
    public static final WFRTDeadlineComponents PROCESS_I_D = new WFRTDeadlineComponents
            ("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFRTDeadlineComponents ACTIVITY_I_D = new WFRTDeadlineComponents
            ("ActivityID", true, false, new String(), "ActivityID", false, null);
    public static final WFRTDeadlineComponents DEADLINE_I_D = new WFRTDeadlineComponents
            ("DeadlineID", true, false, new Integer(0), "DeadlineID", false, null);
    public static final WFRTDeadlineComponents ACTIVITY_START_TIME = new WFRTDeadlineComponents
            ("ActivityStartTime", false, true, new Timestamp(0), "ActivityStartTime", false, null);

    public static int getCount() {
        return COUNT;
    }

    public String getTableName (){
        if(!isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
}
