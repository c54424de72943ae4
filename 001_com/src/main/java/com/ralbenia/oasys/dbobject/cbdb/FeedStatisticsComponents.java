/*
 * Defines the eleven columns of the FeedStatistics table as singleton component constants,
 * numbered 0 to 10 by a shared counter in declaration order. LastModified and FileName form the
 * non-null key. The remaining columns are nullable non-key columns holding an action, a total row
 * count, three parameter and row-count pairs, and a start time. getCount reports how many
 * constants were built, and getTableName turns to the data definition only for composite
 * components.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class FeedStatisticsComponents extends AbstractComponent
{
    /**
     * Must precede the constants, because static initializers run top to bottom and a later
     * declaration would reset the counter after the constants had used it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "FeedStatistics";

    private FeedStatisticsComponents (
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object  dataType,
        String  description,
        boolean loggingEnabled,
        AbstractDataDefinition dataDefinition)
    {
        // COUNT++ passes the value before the increment, so LAST_MODIFIED gets id 0, FILE_NAME 1
        // and START_TIME 10.
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            loggingEnabled,
            dataDefinition);
    }

    /**
     * Timestamp columns receive new Timestamp(0), the epoch, and count columns receive new
     * Integer(0) as their dataType objects. Each ParamN column is followed by its ParamNRows
     * column, so the pairs sit at ids 4 and 5, 6 and 7, and 8 and 9.
     */
    public static final FeedStatisticsComponents LAST_MODIFIED = new FeedStatisticsComponents("LastModified", true, false, new Timestamp(0), "LastModified", false, null);
    public static final FeedStatisticsComponents FILE_NAME = new FeedStatisticsComponents("FileName", true, false, new String(), "FileName", false, null);
    public static final FeedStatisticsComponents ACTION = new FeedStatisticsComponents("Action", false, true, new String(), "Action", false, null);
    public static final FeedStatisticsComponents TOTAL_ROWS = new FeedStatisticsComponents("TotalRows", false, true, new Integer(0), "TotalRows", false, null);
    public static final FeedStatisticsComponents PARAM1 = new FeedStatisticsComponents("Param1", false, true, new String(), "Param1", false, null);
    public static final FeedStatisticsComponents PARAM1_ROWS = new FeedStatisticsComponents("Param1Rows", false, true, new Integer(0), "Param1Rows", false, null);
    public static final FeedStatisticsComponents PARAM2 = new FeedStatisticsComponents("Param2", false, true, new String(), "Param2", false, null);
    public static final FeedStatisticsComponents PARAM2_ROWS = new FeedStatisticsComponents("Param2Rows", false, true, new Integer(0), "Param2Rows", false, null);
    public static final FeedStatisticsComponents PARAM3 = new FeedStatisticsComponents("Param3", false, true, new String(), "Param3", false, null);
    public static final FeedStatisticsComponents PARAM3_ROWS = new FeedStatisticsComponents("Param3Rows", false, true, new Integer(0), "Param3Rows", false, null);
    public static final FeedStatisticsComponents START_TIME = new FeedStatisticsComponents("StartTime", false, true, new Timestamp(0), "StartTime", false, null);



    /**
     * Returns 11 once the class is initialised. Adding a constant raises the count and shifts the
     * ids of every constant declared after it.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * A composite component takes its table name from its data definition instead of the fixed
     * FeedStatistics name.
     */
    public String getTableName()
    {
        if (!this.isComposite())
            return TABLENAME;

        return this.getDataDefinition().getTableName();
    }
}
