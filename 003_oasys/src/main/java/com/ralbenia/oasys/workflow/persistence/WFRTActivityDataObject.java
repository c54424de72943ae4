package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

//+=========================class  WFRTActivityDataObject ======================
/**
 * This class is generated for the WFRTActivity table. It should not be
 * modified. It and the corresponding table definition should be regenerated any
 * time there is a change to the database table. A full recompile should be done
 * when regenerating.
 */

public class WFRTActivityDataObject extends AbstractDataObject {
	public WFRTActivityDataObject() {
		super(WFRTActivityDefinition.W_F_R_T_ACTIVITY_DEFINITION);
	}

	public void setValue(WFRTActivityComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(WFRTActivityComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * Class Name.
	 */

	public String getClassName() {
		return "WFRTActivityDataObject";
	}

	/**
	 * getTicketID.
	 */

	public Integer getTicketID() {
		Integer ticketID = null;

		// The cast throws ClassCastException if a value of another type was stored under this
		// column through the untyped setValue.
		ticketID = (Integer) getValue(WFRTActivityComponents.TICKET_I_D);
		return ticketID;
	}

	/**
	 * getProcessID.
	 */

	public String getProcessID() {
		String processID = null;

		processID = (String) getValue(WFRTActivityComponents.PROCESS_I_D);
		return processID;
	}

	/**
	 * getActivityID.
	 */

	public String getActivityID() {
		String activityID = null;

		activityID = (String) getValue(WFRTActivityComponents.ACTIVITY_I_D);

		return activityID;
	}

	/**
	 * changeState.
	 */

	public void changeState(WorkflowStateEnumeration newState) {
		// Stores the given state as is, including null. No check against the previous state is
		// made here.
		setValue(WFRTActivityComponents.STATE, newState);

	}

	/**
	 * setCreationTimeStamp
	 */
	public void setCreationTimestamp() {

		// Only the created column is written; LAST_MODIFIED_TIME_STAMP is left untouched.
		OTCTimestamp now = new OTCTimestamp();

		setValue(WFRTActivityComponents.CREATED_TIME_STAMP, now);

	} // end of setCreationTimeStamp

}
