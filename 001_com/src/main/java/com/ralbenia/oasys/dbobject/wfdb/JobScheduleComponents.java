/*
 * Declares the eight columns of the JobSchedule table as numbered component constants, with ids
 * taken from a static counter that each constant increments. JobScheduleDefinition sizes its
 * collection from getCount and fills it by these ids, and data objects use the constants as value
 * keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

public final class JobScheduleComponents extends AbstractComponent {

  private JobScheduleComponents(String columnName, boolean isKey, boolean isNullValueAllowed,
    Object dataType, String description, boolean isComposite,
    AbstractDataDefinition dataDefinition) {

    // Ids follow declaration order: JOB_I_D is 0, MAX_ALARAM is 7, and COUNT ends at 8.
    super(COUNT++, columnName, isKey, isNullValueAllowed, dataType, description, isComposite, dataDefinition);

  }

  /**
   * Kept above the constants because static initializers run in textual order; placed below them,
   * it would zero the count they had built.
   */
  private static int COUNT = 0;

  /**
   * Sample values give each column's type: Integer for JOB_I_D and MAX_ALARAM, OTCDate for the two
   * dates, String for the rest. Only JOB_I_D is a key and disallows null.
   */
  public static final JobScheduleComponents JOB_I_D = new JobScheduleComponents("JobID", true, false, new Integer(0), "JobID", false, null);
  public static final JobScheduleComponents CALENDAR = new JobScheduleComponents("Calendar", false, true, new String(), "Calendar", false, null);
  public static final JobScheduleComponents FREQUENCY = new JobScheduleComponents("Frequency", false, true, new String(), "Frequency", false, null);
  public static final JobScheduleComponents FREQUENCY_TIMES = new JobScheduleComponents("FrequencyTimes", false, true, new String(), "FrequencyTimes", false, null);
  public static final JobScheduleComponents START_TIMES = new JobScheduleComponents("StartTimes", false, true, new String(), "StartTimes", false, null);
  public static final JobScheduleComponents START_DATE = new JobScheduleComponents("StartDate", false, true, new OTCDate(), "StartDate", false, null);
  public static final JobScheduleComponents END_DATE = new JobScheduleComponents("EndDate", false, true, new OTCDate(), "EndDate", false, null);
  public static final JobScheduleComponents MAX_ALARAM = new JobScheduleComponents("MaxAlaram", false, true, new Integer(0), "MaxAlaram", false, null);

  public static int getCount() {

    return COUNT;

  }

  public static final String TABLENAME = "JobSchedule";

  public String getTableName() {

    // With isComposite false on every constant, this returns "JobSchedule".
    return !isComposite() ? TABLENAME : getDataDefinition().getTableName();

  }

}
