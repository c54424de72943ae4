/*
 * Holds one combined ConfirmationEvent, TransactionBrowser and Aging row, bound to
 * ConfirmEventTransactionBrowserAgingDefinition. It has one typed get and one typed set overload
 * per component type, each forwarding to the base store.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventTransactionBrowserAgingDataObject extends
        AbstractDataObject {
    public ConfirmEventTransactionBrowserAgingDataObject() {
        super(ConfirmEventTransactionBrowserAgingDefinition.
              CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_DEFINITION);
    }

    public void setValue(ConfirmationEventComponents componentObject,
                         Object value) {
        super.setValue(componentObject, value);
    }

    public void setValue(TransactionBrowserComponents componentObject,
                         Object value) {
        super.setValue(componentObject, value);
    }

    /**
     * Aging values are addressed through AgingComponents constants such as AGE or AGE_BUCKET,
     * whose columns come after the ConfirmationEvent and TransactionBrowser ones in this view.
     */
    public void setValue(AgingComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfirmationEventComponents componentObject) {
        return (super.getValue(componentObject));
    }

    public Object getValue(TransactionBrowserComponents componentObject) {
        return (super.getValue(componentObject));
    }

    public Object getValue(AgingComponents componentObject) {
        return (super.getValue(componentObject));
    }

    public String getClassName() {
        return ("ConfirmEventTransactionBrowserAgingDataObject");
    }

    /**
     * The key is the ConfirmationEvent ticket id as text, for example "77"; the Aging TICKET_I_D
     * column plays no part. A null value yields the word null.
     */
    public String getKeyValueString() {
        String keyValueString = "";

        Object keyValue = (Object) getValue(ConfirmationEventComponents.TICKET_I_D);

        if (keyValue != null) {
            keyValueString = keyValueString + keyValue.toString();
        } else {
            keyValueString = keyValueString + "null";
        }

        return (keyValueString);
    }
}
