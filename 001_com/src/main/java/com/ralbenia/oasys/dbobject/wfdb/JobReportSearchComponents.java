/*
 * Declares the nine columns of the JobReportSearch table as fixed component constants, each
 * numbered by a shared static counter as it is built. The definition class sizes its collection
 * from getCount and files each constant at its column id. Data objects use the same constants as
 * keys for reading and writing values.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class JobReportSearchComponents extends AbstractComponent {

  private JobReportSearchComponents(String columnName, boolean isKey, boolean isNullValueAllowed,
    Object dataType, String description, boolean isComposite,
    AbstractDataDefinition dataDefinition) {

    // COUNT++ hands out ids in declaration order, so JOB_I_D gets 0 and DELIVERY gets 8, leaving
    // COUNT at 9.
    super(COUNT++, columnName, isKey, isNullValueAllowed, dataType, description, isComposite, dataDefinition);

  }

  /**
   * Must stay above the constants because static fields initialize in textual order; placed below
   * them, its "= 0" would reset the counter after the constants had raised it.
   */
  private static int COUNT = 0;

  /**
   * The only key and the only column that disallows null; the sample Integer marks its type, while
   * every other column here carries a String.
   */
  public static final JobReportSearchComponents JOB_I_D = new JobReportSearchComponents("JobID", true, false, new Integer(0), "JobID", false, null);
  public static final JobReportSearchComponents OWNER = new JobReportSearchComponents("Owner", false, true, new String(), "Owner", false, null);
  public static final JobReportSearchComponents STATUS = new JobReportSearchComponents("Status", false, true, new String(), "Status", false, null);
  public static final JobReportSearchComponents CALENDAR = new JobReportSearchComponents("Calendar", false, true, new String(), "Calendar", false, null);
  public static final JobReportSearchComponents FREQUENCY = new JobReportSearchComponents("Frequency", false, true, new String(), "Frequency", false, null);
  public static final JobReportSearchComponents REPORT_TYPE = new JobReportSearchComponents("ReportType", false, true, new String(), "ReportType", false, null);
  public static final JobReportSearchComponents REPORT = new JobReportSearchComponents("Report", false, true, new String(), "Report", false, null);
  public static final JobReportSearchComponents FORMAT = new JobReportSearchComponents("Format", false, true, new String(), "Format", false, null);
  public static final JobReportSearchComponents DELIVERY = new JobReportSearchComponents("Delivery", false, true, new String(), "Delivery", false, null);

  public static int getCount() {

    return COUNT;

  }

  public static final String TABLENAME = "JobReportSearch";

  public String getTableName() {

    // Every constant here passes isComposite false, so each returns TABLENAME; the other branch
    // needs a non-null data definition.
    return !isComposite() ? TABLENAME : getDataDefinition().getTableName();

  }

}
