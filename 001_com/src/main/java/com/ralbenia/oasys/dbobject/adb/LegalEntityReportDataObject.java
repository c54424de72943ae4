/*
 * Holds one row of the combined legal-entity report as a generic data object built on the report
 * definition. The typed getValue and setValue overloads accept components from each of the five
 * groups that the definition merges, and pass them unchanged to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class LegalEntityReportDataObject extends AbstractDataObject {
    public LegalEntityReportDataObject() {
        super(LegalEntityReportDefinition.LEGAL_ENTITY_REPORT_DEFINITION);
    }

    public void setValue(LegalEntityComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public void setValue(AccountContactLinkComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public void setValue(ContactComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public void setValue(TaxLinkComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public void setValue(TaxComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(LegalEntityComponents componentObject) {
        return super.getValue(componentObject);
    }
    public Object getValue(AccountContactLinkComponents componentObject) {
        return super.getValue(componentObject);
    }
    public Object getValue(ContactComponents componentObject) {
        return super.getValue(componentObject);
    }
    public Object getValue(TaxLinkComponents componentObject) {
        return super.getValue(componentObject);
    }
    public Object getValue(TaxComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        // Returns the simple class name as a literal; the definition's getClassName returns
        // LegalEntityReport instead.
        return "LegalEntityReportDataObject";
    }

    /**
     * Builds the key from the legal-entity ID alone. An ID of 42 gives "42", and a missing ID
     * gives the text null rather than a null reference.
     */
    public String getKeyValueString() {
        String keyValueString = "";
        Object keyValue = getValue(LegalEntityComponents.LEGAL_ENTITY_I_D);
        if (keyValue != null) {
            keyValueString = new StringBuffer(keyValueString).
                                 append(keyValue.toString()).toString();
        } else {
            keyValueString = new StringBuffer(keyValueString).
                                 append("null").toString();
        }
        return keyValueString;
    }
}
