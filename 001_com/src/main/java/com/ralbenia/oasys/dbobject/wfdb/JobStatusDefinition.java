/*
 * Builds the single JobStatus definition from its eight components, indexed by column id in a
 * static block, and exposes it as JOB_STATUS_DEFINITION for data objects and JobStatusQuery. It
 * answers the table name and column count and makes new JobStatusDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobStatusDefinition extends AbstractDataDefinition {

  private JobStatusDefinition() {

    super(JOB_STATUS_COLLECTION);

  }

  /**
   * Capacity comes from JobStatusComponents.getCount, which is 8 once that class initializes.
   */
  private static OTCCollection JOB_STATUS_COLLECTION = new OTCCollection(JobStatusComponents.getCount());

  static {

    // Inserted in id order 0 to 7; adding a component needs a new line here too.
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.JOB_I_D, JobStatusComponents.JOB_I_D.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.STATUS, JobStatusComponents.STATUS.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.LAST_RUN_TIME, JobStatusComponents.LAST_RUN_TIME.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.LAST_RUN_TIME_T_Z, JobStatusComponents.LAST_RUN_TIME_T_Z.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.NEXT_RUN_TIME, JobStatusComponents.NEXT_RUN_TIME.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.NEXT_RUN_TIME_T_Z, JobStatusComponents.NEXT_RUN_TIME_T_Z.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.LAST_MODIFIED, JobStatusComponents.LAST_MODIFIED.getColumnId());
    JOB_STATUS_COLLECTION.insertElementAt(JobStatusComponents.LAST_MODIFIED_T_Z, JobStatusComponents.LAST_MODIFIED_T_Z.getColumnId());

  }

  /**
   * Declared after the static block so the constructor is handed a filled collection rather than
   * null.
   */
  public static final JobStatusDefinition JOB_STATUS_DEFINITION = new JobStatusDefinition();

  public String getTableName() {

    return "JobStatus";

  }

  public int getCount() {

    return JobStatusComponents.getCount();

  }

  public String getClassName() {

    return "JobStatusDefinition";

  }

  public AbstractDataObject getDataObject() {

    // Each call returns a new, separate row object.
    return new JobStatusDataObject();

  }

}
