package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * One CustomReport row, always bound to CUSTOM_REPORT_DEFINITION.
 * CustomReportDefinition.getDataObject builds these.
 */
public class CustomReportDataObject extends AbstractDataObject {
    public CustomReportDataObject() {
        super(CustomReportDefinition.CUSTOM_REPORT_DEFINITION);
    }

    public void setValue(CustomReportComponents componentObject,
                         Object value) {
        // This method restricts DataObject setValue method to only DataObject
        // components
        super.setValue(componentObject, value);
    }

    public Object getValue(CustomReportComponents componentObject) {
        // This method restricts DataObject getValue method to only DataObject
        // components
        return super.getValue(componentObject);
    }

    /**
     * Fixed literal, not derived from the runtime class.
     */
    public String getClassName() {
        return "CustomReportDataObject";
    }

}
