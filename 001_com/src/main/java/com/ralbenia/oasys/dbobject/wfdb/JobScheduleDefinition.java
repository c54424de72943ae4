/*
 * Holds the one JobSchedule definition: a collection of eight components placed by column id,
 * built in a static block before the singleton is created. Callers go through
 * JOB_SCHEDULE_DEFINITION for the table name, the column count and new data objects.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JobScheduleDefinition extends AbstractDataDefinition {

  private JobScheduleDefinition() {

    super(JOB_SCHEDULE_COLLECTION);

  }

  /**
   * Sized from the component count, which loads JobScheduleComponents and yields 8.
   */
  private static OTCCollection JOB_SCHEDULE_COLLECTION = new OTCCollection(JobScheduleComponents.getCount());

  static {

    // Order matches declaration, so indexes 0 to 7 fill one after another.
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.JOB_I_D, JobScheduleComponents.JOB_I_D.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.CALENDAR, JobScheduleComponents.CALENDAR.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.FREQUENCY, JobScheduleComponents.FREQUENCY.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.FREQUENCY_TIMES, JobScheduleComponents.FREQUENCY_TIMES.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.START_TIMES, JobScheduleComponents.START_TIMES.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.START_DATE, JobScheduleComponents.START_DATE.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.END_DATE, JobScheduleComponents.END_DATE.getColumnId());
    JOB_SCHEDULE_COLLECTION.insertElementAt(JobScheduleComponents.MAX_ALARAM, JobScheduleComponents.MAX_ALARAM.getColumnId());

  }

  /**
   * Created last so the constructor gets the filled collection; declared before the collection
   * field, it would pass null.
   */
  public static final JobScheduleDefinition JOB_SCHEDULE_DEFINITION = new JobScheduleDefinition();

  public String getTableName() {

    return "JobSchedule";

  }

  public int getCount() {

    // Reads the component counter rather than the collection, so the two must agree.
    return JobScheduleComponents.getCount();

  }

  public String getClassName() {

    return "JobScheduleDefinition";

  }

  public AbstractDataObject getDataObject() {

    return new JobScheduleDataObject();

  }

}
