/*
 * Query over the JobStatus table, built on the shared definition; conditions can be set only with
 * JobStatusComponents keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class JobStatusQuery extends DBQuery {

  public JobStatusQuery() {

    super(JobStatusDefinition.JOB_STATUS_DEFINITION);

  }

  public void setComponentValue(JobStatusComponents component, Object value) {

    super.setComponentValue(component, value);

  }

}
