/*
 * Holds one process row's values and builds its runtime activities. createActivityInstance copies
 * the process's ticket and process ids plus a design activity's id into a new OPEN activity and
 * appends it to the Activities column; the other helpers read the two ids, set the state or stamp
 * the creation time.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

public class WFRTProcessDataObject extends AbstractDataObject {
    public WFRTProcessDataObject() {
        super(WFRTProcessDefinition.W_F_R_T_PROCESS_DEFINITION);
    }

    public void setValue(WFRTProcessComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(WFRTProcessComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "WFRTProcessDataObject";
    }

    public WFRTActivityDataObject createActivityInstance(WFDActivityDataObject activityDataObj) {
        Integer ticketID = null;
        String processID = null;
        String activityID = null;
        WFRTActivityDataObject wfrtActivity = null;
        OTCCollection activityCollection = null;

        // These casts throw ClassCastException if a value of another type was stored under these
        // columns.
        ticketID = (Integer) getValue(WFRTProcessComponents.TICKET_I_D);
        processID = (String) getValue(WFRTProcessComponents.PROCESS_I_D);
        activityID = (String) activityDataObj.getValue(WFDActivityComponents.ACTIVITY_I_D);

        wfrtActivity = new WFRTActivityDataObject();

        wfrtActivity.setValue(WFRTActivityComponents.TICKET_I_D, ticketID);
        wfrtActivity.setValue(WFRTActivityComponents.PROCESS_I_D, processID);
        wfrtActivity.setValue(WFRTActivityComponents.ACTIVITY_I_D, activityID);
        wfrtActivity.setValue(WFRTActivityComponents.STATE, WorkflowStateEnumeration.OPEN);

        activityCollection = (OTCCollection)getValue(WFRTProcessComponents.ACTIVITIES);
        // An unset Activities column gives null here, so the first activity starts a new
        // collection; later calls append to the existing one.
        if(activityCollection == null) {
            activityCollection = new OTCCollection();
        }
        // No check for an earlier entry, so two calls with the same design activity add two
        // separate runtime activities.
        activityCollection.add(wfrtActivity);
        // Needed when the collection was just created; for an existing one it stores the same
        // collection back.
        setValue(WFRTProcessComponents.ACTIVITIES,activityCollection);

        return(wfrtActivity);
    }

    public void changeState(WorkflowStateEnumeration newState) {
        setValue(WFRTProcessComponents.STATE, newState);
    }

    public Integer getTicketID() {

        Integer ticketID = null;

        ticketID = (Integer) getValue(WFRTProcessComponents.TICKET_I_D);

        return(ticketID);
    }

    public String getProcessID() {

        String processID = null;

        processID = (String) getValue(WFRTProcessComponents.PROCESS_I_D);

        return(processID);
    }

    public void setCreationTimestamp() {

        OTCTimestamp now = new OTCTimestamp();

        setValue(WFRTProcessComponents.CREATED_TIME_STAMP, now);
    }
}
