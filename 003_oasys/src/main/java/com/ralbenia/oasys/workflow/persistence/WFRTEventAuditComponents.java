/*
 * Declares the ten columns of the WFRTEventAudit table as shared constants and counts them as they
 * are created. The first three, TicketID, ProcessID and ActivityID, are key columns that reject
 * null; the other seven allow null and carry the description, status, workflow state, last editor
 * and three timestamps. Each construction takes the running counter as its column number, so
 * declaration order sets the numbering.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class WFRTEventAuditComponents extends AbstractComponent {

    /**
     * Must stay above the constants: static initializers run in text order, and an "= 0" placed
     * after them would wipe the count.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFRTEventAudit";

    private WFRTEventAuditComponents(String columnName, boolean isKey, boolean allowNull,
            Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // Uses the value before incrementing, giving TICKET_I_D 0 through END_TIME_STAMP 9 and
        // leaving COUNT at 10.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
                isIterable, dataDefinition);
    }

    public static final WFRTEventAuditComponents TICKET_I_D = new WFRTEventAuditComponents
            ("TicketID", true, false, new Integer(0), "TicketID", false, null);
    public static final WFRTEventAuditComponents PROCESS_I_D = new WFRTEventAuditComponents
            ("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFRTEventAuditComponents ACTIVITY_I_D = new WFRTEventAuditComponents
            ("ActivityID", true, false, new String(), "ActivityID", false, null);

    public static final WFRTEventAuditComponents ACTIVITY_DESCRIPTION = new WFRTEventAuditComponents("ActivityDescription",
            false, true, new String(), "ActivityDescription", false, null);
    public static final WFRTEventAuditComponents STATUS = new WFRTEventAuditComponents("Status",
            false, true, new String(), "Status", false, null);
    /**
     * The dataType sample for this column is a WorkflowStateEnumeration built from UNDEFINED,
     * unlike the plain String and Timestamp samples beside it.
     */
    public static final WFRTEventAuditComponents STATE = new WFRTEventAuditComponents("State",
            false, true, new WorkflowStateEnumeration(WorkflowStateEnumeration.UNDEFINED), "State", false, null);
    public static final WFRTEventAuditComponents LAST_MODIFIED_BY = new WFRTEventAuditComponents("LastModifiedBy",
            false, true, new String(), "LastModifiedBy", false, null);
    public static final WFRTEventAuditComponents LAST_MODIFIED_TIME_STAMP = new WFRTEventAuditComponents("LastModifiedTimeStamp",
            false, true, new Timestamp(0), "LastModifiedTimeStamp", false, null);
    public static final WFRTEventAuditComponents START_TIME_STAMP = new WFRTEventAuditComponents("StartTimeStamp",
            false, true, new Timestamp(0), "StartTimeStamp", false, null);
    public static final WFRTEventAuditComponents END_TIME_STAMP = new WFRTEventAuditComponents("EndTimeStamp",
            false, true, new Timestamp(0), "EndTimeStamp", false, null);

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
