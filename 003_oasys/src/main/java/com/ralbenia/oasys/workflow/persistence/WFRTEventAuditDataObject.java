/*
 * Holds one audit row's values against the shared event audit definition, with setValue and
 * getValue overloads that accept only event audit components and delegate to the base class.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class WFRTEventAuditDataObject extends AbstractDataObject {
    public WFRTEventAuditDataObject() {
        super(WFRTEventAuditDefinition.W_F_R_T_EVENT_AUDIT_DEFINITION);
    }

    public void setValue(WFRTEventAuditComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    public Object getValue(WFRTEventAuditComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "WFRTEventAuditDataObject";
    }
}
