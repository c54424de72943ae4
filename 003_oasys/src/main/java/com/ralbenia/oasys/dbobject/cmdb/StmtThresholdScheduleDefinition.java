/*
 * Builds, once at class load, the single column definition for the StmtThresholdSchedule table. A
 * static block fills a collection with six column components, each placed at its own column id. It
 * then hands that collection to the only instance through the private constructor. That instance
 * reports the table name and the component count, and it makes empty data objects for rows.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * StmtThresholdSchedule  data definition.
 */

public final class StmtThresholdScheduleDefinition extends AbstractDataDefinition {

    private static OTCCollection STMT_THRESHOLD_SCHEDULE_COLLECTION = null;
    public static final StmtThresholdScheduleDefinition STMT_THRESHOLD_SCHEDULE_DEFINITION;

    static {

        // Touching StmtThresholdScheduleComponents here loads that class first, so its constants
        // exist before the collection is sized from its count.
        STMT_THRESHOLD_SCHEDULE_COLLECTION = new OTCCollection(StmtThresholdScheduleComponents.getCount());

        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.SHELF
                ,StmtThresholdScheduleComponents.SHELF.getColumnId());
        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.MNEMONIC
                ,StmtThresholdScheduleComponents.MNEMONIC.getColumnId());
        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.EXTENSION
                ,StmtThresholdScheduleComponents.EXTENSION.getColumnId());
        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.TYPE
                ,StmtThresholdScheduleComponents.TYPE.getColumnId());
        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.START_DATE
                ,StmtThresholdScheduleComponents.START_DATE.getColumnId());
        STMT_THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(StmtThresholdScheduleComponents.END_DATE
                ,StmtThresholdScheduleComponents.END_DATE.getColumnId());

        // Created last, because the constructor passes the filled collection to the superclass.
        STMT_THRESHOLD_SCHEDULE_DEFINITION = new StmtThresholdScheduleDefinition();
    }

    private StmtThresholdScheduleDefinition() {
        super(STMT_THRESHOLD_SCHEDULE_COLLECTION);
    }

    public String getTableName() {
        return "StmtThresholdSchedule";
    }

    public int getCount() {
        return (StmtThresholdScheduleComponents.getCount());
    }

    public String getClassName() {
        return "StmtThresholdScheduleDefinition";
    }

    /**
     * Returns a new data object on every call, so callers never share a row.
     */
    public AbstractDataObject getDataObject() {
        return (new StmtThresholdScheduleDataObject());
    }
}
