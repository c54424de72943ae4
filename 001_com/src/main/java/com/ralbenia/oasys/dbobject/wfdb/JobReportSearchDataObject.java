/*
 * Holds one row of JobReportSearch values, keyed by its component constants and tied to the single
 * shared definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JobReportSearchDataObject extends AbstractDataObject {

  public JobReportSearchDataObject() {

    super(JobReportSearchDefinition.JOB_REPORT_SEARCH_DEFINITION);

  }

  /**
   * Narrows the inherited setter so only JobReportSearch components are accepted as keys.
   */
  public void setValue(JobReportSearchComponents componentObject, Object value) {

    super.setValue(componentObject, value);

  }

  public Object getValue(JobReportSearchComponents componentObject) {

    return super.getValue(componentObject);

  }

  public String getClassName() {

    return "JobReportSearchDataObject";

  }

}
