/*
 * One JobStatus row backed by the shared JobStatusDefinition, with typed getters for four of its
 * eight columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.sql.Timestamp;

public class JobStatusDataObject extends AbstractDataObject {

  public JobStatusDataObject() {

    super(JobStatusDefinition.JOB_STATUS_DEFINITION);

  }

  public void setValue(JobStatusComponents componentObject, Object value) {

    super.setValue(componentObject, value);

  }

  public Object getValue(JobStatusComponents componentObject) {

    return super.getValue(componentObject);

  }

  public String getClassName() {

    return "JobStatusDataObject";

  }

  /**
   * Each typed getter casts the stored value; if a value of another class was stored under that
   * column, the cast throws ClassCastException.
   */
  public Integer getJobID() {

    return (Integer) getValue(JobStatusComponents.JOB_I_D);

  }

  public String getStatus() {

    return (String) getValue(JobStatusComponents.STATUS);

  }

  /**
   * No getters exist for the TZ strings or LastModified; read those with getValue.
   */
  public Timestamp getNextRunTime() {

    return (Timestamp) getValue(JobStatusComponents.NEXT_RUN_TIME);

  }

  public Timestamp getLastRunTime() {

    return (Timestamp) getValue(JobStatusComponents.LAST_RUN_TIME);

  }

}
