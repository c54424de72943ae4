/*
 * Typed row holder for the WFRTWorklist table, built on the worklist data definition. Its getters
 * and setters narrow the inherited value store to worklist components. The getters cast stored
 * values to the Java types declared for those columns in WFRTWorklistComponents.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

public class WFRTWorklistDataObject extends AbstractDataObject
{
    public WFRTWorklistDataObject()
    {
        super(WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION);
    }

    public void setValue(WFRTWorklistComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFRTWorklistComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "WFRTWorklistDataObject";
    }

    public Integer getTicketID()
    {
        Integer ticketID = null;
        // A value of another type stored under this column makes the cast throw
        // ClassCastException.
        ticketID = (Integer)getValue(WFRTWorklistComponents.TICKET_I_D);
        return ticketID;
    }

    public String getProcessID()
    {
        String processID = null;
        processID = (String)getValue(WFRTWorklistComponents.PROCESS_I_D);
        return processID;
    }

    public String getActivityID()
    {
        String activityID = null;
        activityID = (String)getValue(WFRTWorklistComponents.ACTIVITY_I_D);
        return activityID;
    }

    public void changeState(WorkflowStateEnumeration newState)
    {
        // Stores the given enumeration object itself, not a new instance with its value.
        setValue(WFRTWorklistComponents.STATE, newState);
    }

    public void setCreationTimestamp()
    {
        // Only the creation column is set here, and the last-modified column is left as it was.
        OTCTimestamp now = new OTCTimestamp();
        setValue(WFRTWorklistComponents.CREATED_TIME_STAMP, now);
    }
}
