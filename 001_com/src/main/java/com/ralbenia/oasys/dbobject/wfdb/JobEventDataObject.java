/*
 * Holds one JobEvent row tied to the JobEventDefinition singleton. Typed get and set overloads
 * accept only JobEventComponents. The three getters cast the stored values of the event id, job id
 * and event columns, while columns such as EventTime or Status are reached only through getValue.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JobEventDataObject extends AbstractDataObject {

	public JobEventDataObject() {
		super(JobEventDefinition.JOB_EVENT_DEFINITION);
	}

	public void setValue(JobEventComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(JobEventComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "JobEventDataObject";
	}

    public Integer getEventID( ) {
        return (Integer) getValue(JobEventComponents.EVENT_I_D);
   }
    
    public Integer getJobID( ) {
        return (Integer) getValue(JobEventComponents.JOB_I_D);
   }
    public String getEvent( ) {
        return (String) getValue(JobEventComponents.EVENT);
   }

}
