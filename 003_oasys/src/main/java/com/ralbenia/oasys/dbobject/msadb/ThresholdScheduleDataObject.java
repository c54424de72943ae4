package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

// A class that defines structure of Threshold schedule sub-objects as JAVA
// objects
public class ThresholdScheduleDataObject extends AbstractDataObject {
    /**
     * Every instance shares the single schedule definition. Referencing it forces
     * ThresholdScheduleDefinition to initialise first.
     */
    public ThresholdScheduleDataObject() {
        super(ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
    }

    /* ************************************************************************
     * Typed accessors delegating to the parent methods
     * ************************************************************************
     */
    public void setValue(ThresholdScheduleComponents key, Object inputValue) {
        // Typed overloads accept only schedule components, so keys from another table fail to
        // compile here.
        super.setValue(key, inputValue);
    }

    public Object getValue(ThresholdScheduleComponents key) {
        return super.getValue(key);
    }

    /* ************************************************************************
     * generic function
     * ************************************************************************
     */
    public String getClassName() {
        return ("ThresholdScheduleDataObject");
    }

}// end of the DO class
