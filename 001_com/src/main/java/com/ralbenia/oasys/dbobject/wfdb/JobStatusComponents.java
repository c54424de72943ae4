/*
 * Declares the eight JobStatus columns as component constants numbered by a shared static counter.
 * Last run, next run and last modified each appear as a Timestamp column followed by a String
 * column whose name ends in TZ. JobStatusDataObject exposes some of these through typed getters.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class JobStatusComponents extends AbstractComponent {

  private JobStatusComponents(String columnName, boolean isKey, boolean isNullValueAllowed,
    Object dataType, String description, boolean isComposite,
    AbstractDataDefinition dataDefinition) {

    // Each construction takes the next id, so JOB_I_D is 0 and LAST_MODIFIED_T_Z is 7; COUNT ends
    // at 8.
    super(COUNT++, columnName, isKey, isNullValueAllowed, dataType, description, isComposite, dataDefinition);

  }

  /**
   * Its initializer runs before the constants only because it comes first in the text; moved below
   * them, it would reset the count to 0.
   */
  private static int COUNT = 0;

  public static final JobStatusComponents JOB_I_D = new JobStatusComponents("JobID", true, false, new Integer(0), "JobID", false, null);
  public static final JobStatusComponents STATUS = new JobStatusComponents("Status", false, true, new String(), "Status", false, null);
  /**
   * new Timestamp(0) is only a sample value marking the column type as java.sql.Timestamp.
   */
  public static final JobStatusComponents LAST_RUN_TIME = new JobStatusComponents("LastRunTime", false, true, new Timestamp(0), "LastRunTime", false, null);
  public static final JobStatusComponents LAST_RUN_TIME_T_Z = new JobStatusComponents("LastRunTimeTZ", false, true, new String(), "LastRunTimeTZ", false, null);
  public static final JobStatusComponents NEXT_RUN_TIME = new JobStatusComponents("NextRunTime", false, true, new Timestamp(0), "NextRunTime", false, null);
  public static final JobStatusComponents NEXT_RUN_TIME_T_Z = new JobStatusComponents("NextRunTimeTZ", false, true, new String(), "NextRunTimeTZ", false, null);
  public static final JobStatusComponents LAST_MODIFIED = new JobStatusComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
  public static final JobStatusComponents LAST_MODIFIED_T_Z = new JobStatusComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);

  public static int getCount() {

    return COUNT;

  }

  public static final String TABLENAME = "JobStatus";

  public String getTableName() {

    // All constants are non-composite, so this yields "JobStatus".
    return !isComposite() ? TABLENAME : getDataDefinition().getTableName();

  }

}
