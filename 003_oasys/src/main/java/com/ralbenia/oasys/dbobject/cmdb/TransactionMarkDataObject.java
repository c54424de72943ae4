/*
 * Typed row for the TransactionMark table. Each instance is bound to the shared
 * TRANSACTION_MARK_DEFINITION, and its setValue and getValue accept only
 * TransactionMarkComponents, passing them on to the base class.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionMarkDataObject extends AbstractDataObject {

    public TransactionMarkDataObject() {
        super(TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);
    }

    public void setValue(TransactionMarkComponents componentObject, Object cell) {
        super.setValue(componentObject, cell);
    }

    public Object getValue(TransactionMarkComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    public String getClassName(){
        return "TransactionMarkDataObject";
    }
}
