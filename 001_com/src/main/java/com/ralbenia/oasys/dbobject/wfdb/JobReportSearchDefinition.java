/*
 * Builds the single shared description of the JobReportSearch table: a collection of its
 * components indexed by column id, exposed through one static instance. Data objects and other
 * callers reach the table name, the column count and a fresh data object through that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobReportSearchDefinition extends AbstractDataDefinition {

  private JobReportSearchDefinition() {

    // Receives the collection already filled, since the static field and block above run before
    // JOB_REPORT_SEARCH_DEFINITION is assigned.
    super(JOB_REPORT_SEARCH_COLLECTION);

  }

  /**
   * Calling getCount here forces the components class to initialize first, so the capacity is 9.
   */
  private static OTCCollection JOB_REPORT_SEARCH_COLLECTION = new OTCCollection(JobReportSearchComponents.getCount());

  static {

    // Calls follow the declaration order, so positions 0 through 8 are filled in sequence; a new
    // component needs a matching line here.
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.JOB_I_D, JobReportSearchComponents.JOB_I_D.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.OWNER, JobReportSearchComponents.OWNER.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.STATUS, JobReportSearchComponents.STATUS.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.CALENDAR, JobReportSearchComponents.CALENDAR.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.FREQUENCY, JobReportSearchComponents.FREQUENCY.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.REPORT_TYPE, JobReportSearchComponents.REPORT_TYPE.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.REPORT, JobReportSearchComponents.REPORT.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.FORMAT, JobReportSearchComponents.FORMAT.getColumnId());
    JOB_REPORT_SEARCH_COLLECTION.insertElementAt(JobReportSearchComponents.DELIVERY, JobReportSearchComponents.DELIVERY.getColumnId());

  }

  /**
   * Has to stay below the static block; declared above the collection field, the constructor would
   * be passed null.
   */
  public static final JobReportSearchDefinition JOB_REPORT_SEARCH_DEFINITION = new JobReportSearchDefinition();

  public String getTableName() {

    return "JobReportSearch";

  }

  public int getCount() {

    return JobReportSearchComponents.getCount();

  }

  public String getClassName() {

    return "JobReportSearchDefinition";

  }

  public AbstractDataObject getDataObject() {

    // Lets code that holds only the definition create an empty row object of the right type.
    return new JobReportSearchDataObject();

  }

}
