/*
 * Declares the eleven columns of the CBMLoansFeedStatistics table as singleton component constants
 * numbered 0 to 10 in declaration order. A sample object passed to each constructor marks the
 * value type: Timestamp, String or Integer. LastModified and FileName are non-null keys; every
 * other column is nullable. The data object's getters cast values to those same types, and the
 * definition sizes its collection from getCount().
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class CBMLoansFeedStatisticsComponents
    extends AbstractComponent {

    /**
     * Must stay declared above the constants. If it came after them, its "= 0" would run after
     * their constructors and reset the count, and getCount() would return 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "CBMLoansFeedStatistics";
    /**
     * Column id 0, a non-null key of Timestamp type; Timestamp(0) serves only as the type sample.
     */
    public static final CBMLoansFeedStatisticsComponents LAST_MODIFIED = new
        CBMLoansFeedStatisticsComponents(
            "LastModified", true, false, new Timestamp(0), "LastModified",
            false, null);
    /**
     * Column id 1; together with LastModified it forms the key.
     */
    public static final CBMLoansFeedStatisticsComponents FILE_NAME = new
        CBMLoansFeedStatisticsComponents(
            "FileName", true, false, new String(), "FileName",
            false, null);
    public static final CBMLoansFeedStatisticsComponents ACTION = new
        CBMLoansFeedStatisticsComponents(
            "Action", false, true, new String(), "Action",
            false, null);
    /**
     * Column id 3, the first Integer column; Integer(0) marks the type. The three ParamNRows
     * columns are Integer as well.
     */
    public static final CBMLoansFeedStatisticsComponents TOTAL_ROWS = new
        CBMLoansFeedStatisticsComponents(
            "TotalRows", false, true, new Integer(0), "TotalRows",
            false, null);
    /**
     * Column id 4. The ParamN name columns and ParamNRows count columns alternate through id 9
     * (PARAM3_ROWS).
     */
    public static final CBMLoansFeedStatisticsComponents PARAM1 = new
        CBMLoansFeedStatisticsComponents(
            "Param1", false, true, new String(), "Param1",
            false, null);
    public static final CBMLoansFeedStatisticsComponents PARAM1_ROWS = new
        CBMLoansFeedStatisticsComponents(
            "Param1Rows", false, true, new Integer(0), "Param1Rows",
            false, null);
    public static final CBMLoansFeedStatisticsComponents PARAM2 = new
        CBMLoansFeedStatisticsComponents(
            "Param2", false, true, new String(), "Param2",
            false, null);
    public static final CBMLoansFeedStatisticsComponents PARAM2_ROWS = new
        CBMLoansFeedStatisticsComponents(
            "Param2Rows", false, true, new Integer(0), "Param2Rows",
            false, null);
    public static final CBMLoansFeedStatisticsComponents PARAM3 = new
        CBMLoansFeedStatisticsComponents(
            "Param3", false, true, new String(), "Param3",
            false, null);
    public static final CBMLoansFeedStatisticsComponents PARAM3_ROWS = new
        CBMLoansFeedStatisticsComponents(
            "Param3Rows", false, true, new Integer(0), "Param3Rows",
            false, null);
    /**
     * Column id 10, the last one, which leaves COUNT at 11.
     */
    public static final CBMLoansFeedStatisticsComponents START_TIME = new
        CBMLoansFeedStatisticsComponents(
            "StartTime", false, true, new Timestamp(0), "StartTime",
            false, null);

    /**
     * Assigns COUNT as the column id and then increments it, so each construction takes the next
     * id.
     */
    private CBMLoansFeedStatisticsComponents(String columnName, boolean key,
                                             boolean allowNull, Object objectType, String description, boolean isComposite,
                                             AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, key, allowNull, objectType, description,
              isComposite, dataDefinition);
    }

    public static int getCount() {
        return COUNT;
    }

    /**
     * All eleven components are non-composite, so each returns TABLENAME.
     */
    public String getTableName() {
        return (!isComposite()) ? TABLENAME : (getDataDefinition().getTableName());
    }
}
