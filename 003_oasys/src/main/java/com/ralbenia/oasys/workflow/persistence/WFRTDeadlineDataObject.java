/*
 * Holds one deadline row's values, tied to the shared deadline definition; its setValue and
 * getValue overloads take only deadline components and pass straight through to the base class.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class defines the deadline information
 */

public class WFRTDeadlineDataObject extends AbstractDataObject {
    public WFRTDeadlineDataObject() {
        super(WFRTDeadlineDefinition.W_F_R_T_DEADLINE_DEFINITION);
    }

    public void setValue(WFRTDeadlineComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    public Object getValue(WFRTDeadlineComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "WFRTDeadlineDataObject";
    }
}
