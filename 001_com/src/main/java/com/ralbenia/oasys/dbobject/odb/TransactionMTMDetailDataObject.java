/*
 * Row holder for the TransactionMTMDetail table, bound to TransactionMTMDetailDefinition, whose
 * get and set methods accept only TransactionMTMDetailComponents.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TransactionMTMDetailDataObject extends AbstractDataObject {

    public TransactionMTMDetailDataObject() {
        super(TransactionMTMDetailDefinition.TRANSACTION_M_T_M_DETAIL_DEFINITION);
    }

    /**
     * Narrowing the parameter type lets the compiler reject components of other tables.
     */
    public void setValue(TransactionMTMDetailComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TransactionMTMDetailComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return "TransactionMTMDetailDataObject";
    }
}
