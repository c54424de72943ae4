/*
 * Builds the one definition of the ThresholdSchedule table: each ThresholdScheduleComponents
 * constant is inserted into a collection at the index its column id reports, and the filled
 * collection is then passed to the superclass. ThresholdScheduleDataObject and
 * ThresholdScheduleQuery both bind to this instance. Static initializers run in textual order, so
 * the collection is sized, filled and only then used to construct the instance.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// A class that defines the structure of threshold schedule sub-objects as JAVA
// objects
public final class ThresholdScheduleDefinition extends AbstractDataDefinition {

    /**
     * Reading getCount initializes ThresholdScheduleComponents first, so all nine constants exist
     * and the capacity covers every column id.
     */
    private static OTCCollection THRESHOLD_SCHEDULE_COLLECTION = new OTCCollection(
            ThresholdScheduleComponents.getCount());
    public static final ThresholdScheduleDefinition THRESHOLD_SCHEDULE_DEFINITION;

    // attach the constructor data members to the collection
    // object. Key columns first, then the data columns
    static {
        // Insert calls follow the component declaration order, key columns first, so each index
        // matches the column's position in ThresholdScheduleComponents.
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.SHELF, ThresholdScheduleComponents.SHELF
                        .getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.MNEMONIC,
                ThresholdScheduleComponents.MNEMONIC.getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.EXTENSION,
                ThresholdScheduleComponents.EXTENSION.getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.TYPE, ThresholdScheduleComponents.TYPE
                        .getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.MASTER_ROLE,
                ThresholdScheduleComponents.MASTER_ROLE.getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.TYPE_OF_THRESHOLD,
                ThresholdScheduleComponents.TYPE_OF_THRESHOLD.getColumnId());
        // StartDate is the last key component, so it is inserted before the two data columns.
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.START_DATE,
                ThresholdScheduleComponents.START_DATE.getColumnId());
        // crtieria ends here
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.END_DATE,
                ThresholdScheduleComponents.END_DATE.getColumnId());
        THRESHOLD_SCHEDULE_COLLECTION.insertElementAt(
                ThresholdScheduleComponents.AMOUNT, ThresholdScheduleComponents.AMOUNT
                        .getColumnId());

        // at the end instatiate the sole definition instance
        THRESHOLD_SCHEDULE_DEFINITION = new ThresholdScheduleDefinition();
    }

    /**
     * Private, so the instance assigned at the end of the static block is the only one; it
     * receives the collection already filled.
     */
    private ThresholdScheduleDefinition() {
        super(THRESHOLD_SCHEDULE_COLLECTION);
    }

    /* ************************************************************************
     * Definition of the methods
     * ************************************************************************
     */
    public String getTableName() {
        // Always the fixed table name, while component-level getTableName may defer to a
        // composite's definition.
        return ThresholdScheduleComponents.TABLENAME;
    }

    public int getCount() {
        return (ThresholdScheduleComponents.getCount());
    }

    public String getClassName() {
        return ("ThresholdScheduleDefinition");
    }

    /**
     * Returns a new empty row object, which binds itself to THRESHOLD_SCHEDULE_DEFINITION in its
     * constructor.
     */
    public AbstractDataObject getDataObject() {
        return (new ThresholdScheduleDataObject());
    }
}
