/*
 * Holds one row of the firm account report, whose columns come from the firm account, contact and
 * account-contact link tables in the layout built by FirmAccountReportDefinition. The typed
 * setValue and getValue overloads accept only those three component types and forward to the
 * AbstractDataObject methods.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 *   FirmAccountReport data object.
 */

public class FirmAccountReportDataObject extends AbstractDataObject {

    /**
     * Every instance uses the one shared report definition, so all report rows have the same
     * column layout.
     */
    public FirmAccountReportDataObject() {
        super(FirmAccountReportDefinition.FIRM_ACCOUNT_REPORT_DEFINITION);
    }

    public void setValue(FirmAccountComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }
    public void setValue(ContactComponents componentObject, Object value) {
       super.setValue(componentObject, value);
    }
    public void setValue(AccountContactLinkComponents componentObject, Object value) {
       super.setValue(componentObject, value);
    }
    public Object getValue(FirmAccountComponents componentObject) {
        return super.getValue(componentObject);
    }
    public Object getValue(ContactComponents componentObject) {
       return super.getValue(componentObject);
    }
    public Object getValue(AccountContactLinkComponents componentObject) {
       return super.getValue(componentObject);
    }

    public String getClassName() {
        return "FirmAccountReportDataObject";
    }

    /* (non-Javadoc)
     * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getKeyValueString()
     */
    public String getKeyValueString() {
        // The key is the account number alone. An unset account number yields the text "null", and
        // an account number of 12345 yields "12345".
        String keyValueString = "";
        Object keyValue = getValue(FirmAccountComponents.ACCOUNT_NUMBER);
        if (keyValue != null) {
            keyValueString += keyValue.toString();
        } else {
            keyValueString += "null";
        }
        return keyValueString;
    }
}
