/*
 * Wraps one row of the job definition table as a data object tied to the shared
 * JobDefinitionDefinition singleton. Typed setValue and getValue overloads accept only
 * JobDefinitionComponents and forward to the inherited storage. The getters read single columns
 * through getValue and cast the stored Object to that column's Java type.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class JobDefinitionDataObject extends AbstractDataObject {

	public JobDefinitionDataObject() {
		super(JobDefinitionDefinition.JOB_DEFINITION_DEFINITION);
	}

	public void setValue(JobDefinitionComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(JobDefinitionComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "JobDefinitionDataObject";
	}

     /**
      * Casting a stored null yields null, while a stored value of another type throws
      * ClassCastException; columns without a getter here, such as BOX_I_D or COMMAND, are read
      * through getValue.
      */
     public Integer getJobID( ) {
         return (Integer) getValue(JobDefinitionComponents.JOB_I_D);
    }
     public String getJobName( ) {
         return (String) getValue(JobDefinitionComponents.JOB_NAME);
    }
    
    public String getOwner( ) {
        return (String) getValue(JobDefinitionComponents.OWNER);
   }
    
    public String getJobType( ) {
        return (String) getValue(JobDefinitionComponents.JOB_TYPE);
   }

    public OTCCollection getJobParams( ) {
        return (OTCCollection) getValue(JobDefinitionComponents.JOB_PARAMETERS);
   }

}
