/*
 * A row object for the loans feed-statistics table, bound to its definition singleton. Typed
 * getters read each column through the shared getValue and cast the result to the type the
 * component declared. It also makes a matching loans feed-statistics query.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.FeedStatisticsDataObject;
import com.ralbenia.oasys.dbobject.cbdb.FeedStatisticsQuery;

import java.sql.Timestamp;

public class CBMLoansFeedStatisticsDataObject
    extends FeedStatisticsDataObject {

    public CBMLoansFeedStatisticsDataObject() {
        super(CBMLoansFeedStatisticsDefinition.CBM_LOANS_FEED_STATISTICS_DEFINITION);
    }

    /**
     * Narrows the component type only; nothing checks that the value matches the column's declared
     * type. A mismatch shows up later, when a getter casts it.
     */
    public void setValue(CBMLoansFeedStatisticsComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(CBMLoansFeedStatisticsComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "CBMLoansFeedStatisticsDataObject";
    }

    /**
     * Casts to String. A non-String value stored under FileName throws ClassCastException here,
     * while null passes through the cast as null.
     */
    public String getFileName() {
        return ( (String) getValue(CBMLoansFeedStatisticsComponents.FILE_NAME));

    }

    public String getAction() {

        return ( (String) getValue(CBMLoansFeedStatisticsComponents.ACTION));

    }

    /**
     * Casts to Integer, matching the Integer sample in the component. Each ParamNRows getter works
     * the same way.
     */
    public Integer getTotalRows() {
        return ( (Integer) getValue(CBMLoansFeedStatisticsComponents.TOTAL_ROWS));

    }

    public String getParam1() {

        return ( (String) getValue(CBMLoansFeedStatisticsComponents.PARAM1));

    }

    public Integer getParam1Rows() {
        return ( (Integer) getValue(CBMLoansFeedStatisticsComponents.PARAM1_ROWS));

    }

    public String getParam2() {

        return ( (String) getValue(CBMLoansFeedStatisticsComponents.PARAM2));

    }

    public Integer getParam2Rows() {
        return ( (Integer) getValue(CBMLoansFeedStatisticsComponents.PARAM2_ROWS));

    }

    public String getParam3() {

        return ( (String) getValue(CBMLoansFeedStatisticsComponents.PARAM3));

    }

    public Integer getParam3Rows() {
        return ( (Integer) getValue(CBMLoansFeedStatisticsComponents.PARAM3_ROWS));

    }

    /**
     * Casts to java.sql.Timestamp, the type declared for StartTime. There is no getter for
     * LastModified in this class.
     */
    public Timestamp getStartTime() {
        return ( (Timestamp) getValue(CBMLoansFeedStatisticsComponents.START_TIME));

    }

    /**
     * Returns a new loans feed-statistics query, so queries made from a row go to the same table.
     */
    public FeedStatisticsQuery getNewQueryObject() {
        return new CBMLoansFeedStatisticsQuery();
    }
}
