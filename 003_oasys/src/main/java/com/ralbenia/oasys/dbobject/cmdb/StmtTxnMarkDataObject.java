package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data object holding one row of the StmtTxnMark table.
 **/
public class StmtTxnMarkDataObject extends AbstractDataObject {

    /**
     * All instances share the one STMT_TXN_MARK_DEFINITION.
     */
    public StmtTxnMarkDataObject() {
        super(StmtTxnMarkDefinition.STMT_TXN_MARK_DEFINITION);
    }

    public void setValue(StmtTxnMarkComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(StmtTxnMarkComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName() {
        return ("StmtTxnMarkDataObject");
    }

    public String getOperationsFile() {
        String operationsFile = null;
        // Throws ClassCastException if a non-String value was stored in this column.
        operationsFile = (String)getValue(StmtTxnMarkComponents.OPERATIONS_FILE);
        return operationsFile;
    }

    /**
     * Orders rows by operations file. Two null files give 0; otherwise a null first file gives -1 and a null second gives 1.
     * Otherwise the case-sensitive String.compareTo result is reduced to -1, 0 or 1, so "A1"
     * against "B1" gives -1.
     */
    public int compare(Object dataObj1, Object dataObj2) {
        int retv = 0;

        StmtTxnMarkDataObject stmDataObj1 = (StmtTxnMarkDataObject)dataObj1;
        StmtTxnMarkDataObject stmDataObj2 = (StmtTxnMarkDataObject)dataObj2;
        String opsFile1 = stmDataObj1.getOperationsFile();
        String opsFile2 = stmDataObj2.getOperationsFile();
        if(null == opsFile1 && null == opsFile2) {
            retv = 0;
        } else if(null == opsFile1) {
            retv = -1;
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
