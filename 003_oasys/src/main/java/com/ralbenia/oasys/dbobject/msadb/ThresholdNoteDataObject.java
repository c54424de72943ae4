package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// A class that defines structure of Threshold note sub-objects as JAVA
// objects
public class ThresholdNoteDataObject extends AbstractDataObject {
    /**
     * Every instance shares the single note definition. Referencing it forces
     * ThresholdNoteDefinition to initialise first.
     */
    public ThresholdNoteDataObject() {
        super(ThresholdNoteDefinition.THRESHOLD_NOTE_DEFINITION);
    }

    /* ************************************************************************
     * Typed accessors delegating to the parent methods
     * ************************************************************************
     */
    public void setValue(ThresholdNoteComponents key, Object inputValue) {
        // Typed overloads accept only note components, so keys from another table fail to compile
        // here.
        super.setValue(key, inputValue);
    }

    public Object getValue(ThresholdNoteComponents key) {
        return super.getValue(key);
    }

    /* ************************************************************************
     * generic function
     * ************************************************************************
     */
    public String getClassName() {
        return ("ThresholdNoteDataObject");
    }

}// end of the DO class
