/*
 * Declares the fourteen columns of the JobDefinition table as constants, each numbered by COUNT++
 * in declaration order, so getCount returns 14 once the class is loaded. JOB_SCHEDULE and
 * JOB_PARAMETERS are relation columns that carry the JobSchedule and JobParameters definitions.
 * getTableName returns TABLENAME for a component unless isComposite() is true, in which case it
 * asks getDataDefinition().
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class JobDefinitionComponents extends AbstractComponent {
    private JobDefinitionComponents(String column_name, boolean is_primary_key, boolean allow_nulls, Object type, String description, boolean relation_attr, AbstractDataDefinition definition) {
        super(COUNT++, column_name, is_primary_key, allow_nulls, type, description, relation_attr, definition);
    }

    /**
     * Must sit above the constants. Static fields initialize in textual order, so the constants
     * see 0 and raise it to 14; declared after them, the = 0 would run last and getCount would
     * report 0.
     */
    private static int COUNT = 0;

    /**
     * Numbering follows line order: JOB_I_D is 0 and BOX_I_D is 1, through
     * LAST_MODIFIED_TIME_STAMP_T_Z at 11, JOB_SCHEDULE at 12 and JOB_PARAMETERS at 13, so
     * reordering these lines renumbers the columns. JOB_I_D is the sole primary key and the only
     * column that disallows nulls.
     */
    public static final JobDefinitionComponents JOB_I_D                     = new JobDefinitionComponents("JobID", true, false, new Integer(0),"JobID", false, null);
    public static final JobDefinitionComponents BOX_I_D                     = new JobDefinitionComponents("BoxID", false, true, new Integer(0),"BoxID",false, null);
    public static final JobDefinitionComponents JOB_TYPE                    = new JobDefinitionComponents("JobType", false, true, new String(), "JobType", false, null);
    public static final JobDefinitionComponents JOB_NAME                    = new JobDefinitionComponents("JobName", false, true, new String(), "JobName", false, null);
    public static final JobDefinitionComponents DESCRIPTION                 = new JobDefinitionComponents("Description", false, true, new String(), "Description", false, null);
    public static final JobDefinitionComponents COMMAND                     = new JobDefinitionComponents("Command", false, true, new String(), "Command", false, null);
    public static final JobDefinitionComponents OWNER                       = new JobDefinitionComponents("Owner", false, true, new String(), "Owner", false, null);
    public static final JobDefinitionComponents PRIORITY                    = new JobDefinitionComponents("Priority", false, true, new Integer(0), "Priority", false, null);
    public static final JobDefinitionComponents STATUS                      = new JobDefinitionComponents("Status", false, true, new String(), "Status", false, null);
    public static final JobDefinitionComponents LAST_MODIFIED_BY            = new JobDefinitionComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);        
    public static final JobDefinitionComponents LAST_MODIFIED_TIME_STAMP    = new JobDefinitionComponents("LastModifiedTimeStamp", false, true, new Timestamp(0), "LastModifiedTimeStamp", false, null);        
    public static final JobDefinitionComponents LAST_MODIFIED_TIME_STAMP_T_Z= new JobDefinitionComponents("LastModifiedTimeStampTZ", false, true, new String(), "LastModifiedTimeStampTZ", false, null);        
    /**
     * Loading this class also loads JobScheduleDefinition and JobParametersDefinition, because
     * these two lines read their static definitions.
     */
    public static final JobDefinitionComponents JOB_SCHEDULE                = new JobDefinitionComponents("JobSchedule", false, true, new JobScheduleDataObject(), "JobSchedule", true, JobScheduleDefinition.JOB_SCHEDULE_DEFINITION);            
    public static final JobDefinitionComponents JOB_PARAMETERS              = new JobDefinitionComponents("JobParameters", false, true, new JobParametersDataObject(), "JobParameters", true, JobParametersDefinition.JOB_PARAMETERS_DEFINITION);
    
    public static int getCount() {
        return COUNT;
    }
    
    /**
    * @Override
    * @return - returns String object
    */
    
    public String getTableName() {
        if(isComposite() == false)
            return JobDefinitionComponents.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
    /**
     * A compile-time constant, so it is set before the other static fields and its place at the
     * end does not matter.
     */
    public static final String TABLENAME = "JobDefinition";
    
}
