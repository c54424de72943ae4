package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data object holding one row of the TransactionIndAmt table.
 **/
public class TransactionIndAmtDataObject extends AbstractDataObject {

    /**
     * All instances share the one TRANSACTION_IND_AMT_DEFINITION.
     */
    public TransactionIndAmtDataObject() {
        super(TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);
    }

    /**
     * Typed overload, so only this table's components are accepted at compile time.
     */
    public void setValue(TransactionIndAmtComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(TransactionIndAmtComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return ("TransactionIndAmtDataObject");
    }

    public String getOperationsFile() {
        String operationsFile = null;
        // Throws ClassCastException if a non-String value was stored in OperationsFile.
        operationsFile = (String)getValue(TransactionIndAmtComponents.OPERATIONS_FILE);
        return operationsFile;
    }

    /**
     * Same ordering as StmtTxnMarkDataObject. Two null files give 0, a null first file gives -1
     * and a null second gives 1. Otherwise the case-sensitive String.compareTo result is reduced to -1, 0 or 1, so "Z"
     * sorts before "a".
     */
    public int compare(Object dataObj1, Object dataObj2) {
        int retv = 0;

        TransactionIndAmtDataObject tiaDataObj1 = (TransactionIndAmtDataObject)dataObj1;
        TransactionIndAmtDataObject tiaDataObj2 = (TransactionIndAmtDataObject)dataObj2;
        String opsFile1 = tiaDataObj1.getOperationsFile();
        String opsFile2 = tiaDataObj2.getOperationsFile();
        if(null == opsFile1) {
            retv = (null == opsFile2) ? 0 : -1;
        } else if (null == opsFile2) {
            retv = 1;
        } else {
            int retComp = opsFile1.compareTo(opsFile2);

            if (0 > retComp) {
                retv = -1;
            } else if (0 < retComp) {
                retv = 1;
            } else {
                retv = 0;
            }
        }

        return retv;
    }
}
