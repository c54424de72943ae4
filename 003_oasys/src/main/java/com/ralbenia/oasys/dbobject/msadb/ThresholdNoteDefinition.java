/*
 * Builds the one definition of the ThresholdNote table by inserting every ThresholdNoteComponents
 * constant into a collection at the index its column id reports, then handing the filled
 * collection to the superclass. ThresholdNoteDataObject instances are bound to this definition,
 * and getDataObject creates new empty ones. Static initialization runs top to bottom, so the
 * collection is created first, then filled, and only then is the instance built.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

// A class that defines the structure of threshold note sub-objects as JAVA
// objects
public final class ThresholdNoteDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount initializes ThresholdNoteComponents first, so every constant already exists
     * and the capacity is 9.
     */
    private static OTCCollection THRESHOLD_NOTE_COLLECTION = new OTCCollection(
            ThresholdNoteComponents.getCount());
    public static final ThresholdNoteDefinition THRESHOLD_NOTE_DEFINITION;

    // attach the constructor data members to the collection
    // object. Key columns first, then the data columns
    static {
        // Inserts follow the declaration order of ThresholdNoteComponents, key columns first;
        // adding a column needs both a constant there and an insert here in the same position.
        THRESHOLD_NOTE_COLLECTION.insertElementAt(ThresholdNoteComponents.SHELF,
                ThresholdNoteComponents.SHELF.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(ThresholdNoteComponents.MNEMONIC,
                ThresholdNoteComponents.MNEMONIC.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(ThresholdNoteComponents.EXTENSION,
                ThresholdNoteComponents.EXTENSION.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(ThresholdNoteComponents.TYPE,
                ThresholdNoteComponents.TYPE.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(
                ThresholdNoteComponents.MASTER_ROLE, ThresholdNoteComponents.MASTER_ROLE
                        .getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(
                ThresholdNoteComponents.TYPE_OF_THRESHOLD,
                ThresholdNoteComponents.TYPE_OF_THRESHOLD.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(
                ThresholdNoteComponents.NOTE_NUMBER, ThresholdNoteComponents.NOTE_NUMBER
                        .getColumnId());
        // crtieria ends here
        THRESHOLD_NOTE_COLLECTION.insertElementAt(
                ThresholdNoteComponents.EFFECTIVE_DATE,
                ThresholdNoteComponents.EFFECTIVE_DATE.getColumnId());
        THRESHOLD_NOTE_COLLECTION.insertElementAt(ThresholdNoteComponents.NOTE_TYPE,
                ThresholdNoteComponents.NOTE_TYPE.getColumnId());

        // at the end instatiate the sole definition instance
        THRESHOLD_NOTE_DEFINITION = new ThresholdNoteDefinition();
    }

    /**
     * Private, so the instance created at the end of the static block is the only one.
     */
    private ThresholdNoteDefinition() {
        super(THRESHOLD_NOTE_COLLECTION);
    }

    /* ************************************************************************
     * Definition of the methods
     * ************************************************************************
     */
    public String getTableName() {
        // Always the fixed name, whereas a composite component's getTableName defers to that
        // component's own definition.
        return ThresholdNoteComponents.TABLENAME;
    }

    public int getCount() {
        return (ThresholdNoteComponents.getCount());
    }

    public String getClassName() {
        return ("ThresholdNoteDefinition");
    }

    /**
     * Returns a fresh row object that is bound to THRESHOLD_NOTE_DEFINITION, because its
     * constructor passes that instance to its superclass.
     */
    public AbstractDataObject getDataObject() {
        return (new ThresholdNoteDataObject());
    }
}
