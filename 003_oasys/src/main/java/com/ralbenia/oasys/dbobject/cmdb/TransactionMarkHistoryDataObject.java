/*
 * Holds one TransactionMarkHistory row and is bound at construction to the shared
 * TransactionMarkHistoryDefinition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionMarkHistoryDataObject extends AbstractDataObject {

    public TransactionMarkHistoryDataObject() {
        super(TransactionMarkHistoryDefinition.TRANSACTION_MARK_HISTORY_DEFINITION);
    }

    /**
     * These overloads accept only TransactionMarkHistoryComponents keys and pass them straight to
     * the inherited storage.
     */
    public void setValue(
            TransactionMarkHistoryComponents componentObject,
            Object value) {
        super
                .setValue(componentObject, value);
    }

    public Object getValue(
            TransactionMarkHistoryComponents componentObject) {
        return super
                .getValue(componentObject);
    }

    public String getClassName() {
        return "TransactionMarkHistoryDataObject";
    }
}
