/*
 * One JobSchedule row, created against the shared JobScheduleDefinition and read or written by
 * JobScheduleComponents keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JobScheduleDataObject extends AbstractDataObject {

  public JobScheduleDataObject() {

    super(JobScheduleDefinition.JOB_SCHEDULE_DEFINITION);

  }

  public void setValue(JobScheduleComponents componentObject, Object value) {

    super.setValue(componentObject, value);

  }

  /**
   * Typed pass-through to the inherited lookup; callers cast the result themselves.
   */
  public Object getValue(JobScheduleComponents componentObject) {

    return super.getValue(componentObject);

  }

  public String getClassName() {

    return "JobScheduleDataObject";

  }

}
