/*
 * Declares the six columns of the WFRTProcess table, numbering them in declaration order from a
 * shared counter. TicketID and ProcessID are non-null keys; the state and two timestamps allow
 * null; Activities is the one iterable column, tied to the runtime activity definition so it can
 * hold a process's activity rows.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class WFRTProcessComponents extends AbstractComponent {

    /**
     * Must stay above the constants, because static fields initialize in text order and a later "=
     * 0" would undo the six increments.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFRTProcess";

    private WFRTProcessComponents(String columnName, boolean isKey, boolean allowNull,
            Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
                isIterable, dataDefinition);
    }

    public static final WFRTProcessComponents TICKET_I_D = new WFRTProcessComponents
            ("TicketID", true, false, new Integer(0), "TicketID", false, null);
    public static final WFRTProcessComponents PROCESS_I_D = new WFRTProcessComponents
            ("ProcessID", true, false, new String(), "ProcessID", false, null);

    public static final WFRTProcessComponents STATE = new WFRTProcessComponents ("State",
            false, true, new WorkflowStateEnumeration(WorkflowStateEnumeration.UNDEFINED),
            "State", false, null);
    public static final WFRTProcessComponents CREATED_TIME_STAMP = new WFRTProcessComponents(
            "CreatedTimeStamp", false, true, new Timestamp(0), "CreatedTimeStamp", false, null);
    public static final WFRTProcessComponents LAST_MODIFIED_TIME_STAMP = new WFRTProcessComponents(
            "LastModifiedTimeStamp", false, true, new Timestamp(0), "LastModifiedTimeStamp",
            false, null);
    /**
     * Its dataType sample is an empty WFRTActivityDataObject, and it is the only column here that
     * passes a definition, which getTableName uses for the table name whenever isComposite is
     * true.
     */
    public static final WFRTProcessComponents ACTIVITIES = new WFRTProcessComponents
            ("Activities", false, true, new WFRTActivityDataObject(), "Activities", true,
            WFRTActivityDefinition.W_F_R_T_ACTIVITY_DEFINITION);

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
