/*
 * Data object for the cash flow corpus definition, whose typed setValue and getValue accept only
 * CashFlowCorpusComponents and forward to the untyped AbstractDataObject accessors.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CashFlowCorpusDataObject extends AbstractDataObject {
    public CashFlowCorpusDataObject() {
        super(CashFlowCorpusDefinition.CASH_FLOW_CORPUS_DEFINITION);
    }

    /**
     *
     * @param componentObject Component
     * @param value Object
     */
    public void setValue(CashFlowCorpusComponents componentObject, Object value) {
        // The overload narrows the accepted key type at compile time; storage is done entirely by
        // AbstractDataObject.
        super.setValue(componentObject, value);
    }

    /**
     *
     * @param componentObject Component
     * @return Object
     */
    public Object getValue(CashFlowCorpusComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     *
     * @return String
     */
    public String getClassName() {
        return "CashFlowCorpusDataObject";
    }

}
