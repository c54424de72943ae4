/*
 * Holds one TransactionBrowser row bound to TransactionBrowserDefinition. Its getter and setter
 * accept only TransactionBrowserComponents keys and forward to the untyped AbstractDataObject
 * accessors.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionBrowserDataObject extends AbstractDataObject {

    /**
     * Every instance shares the single TRANSACTION_BROWSER_DEFINITION constant as its layout.
     */
    public TransactionBrowserDataObject() {
        super(TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);
    }

    public void setValue(
        TransactionBrowserComponents componentObject,
        Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TransactionBrowserComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return ("TransactionBrowserDataObject");
    }
}
