/*
 * Holds one TransactionClassification row, bound in its constructor to the shared definition
 * singleton, with typed setValue and getValue overloads that take
 * TransactionClassificationComponents keys and pass straight through to the superclass.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionClassificationDataObject extends AbstractDataObject {
    public TransactionClassificationDataObject() {
        super(TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION);
    }

    public void setValue(TransactionClassificationComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TransactionClassificationComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "TransactionClassificationDataObject";
    }
}
