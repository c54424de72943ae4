package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Data Object of the Class TransactionIndAmtDefinition
 *
 */
public class TransactionIndAmtDataObject extends AbstractDataObject {
    
    public TransactionIndAmtDataObject() {
        
        // Every data object is bound to the one shared definition.
        super(TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);
    }
    
    public void setValue( TransactionIndAmtComponents componentObject, Object value ) {
        
        super.setValue( componentObject, value );
    }
    
    public Object getValue( TransactionIndAmtComponents componentObject ) {
        
        return ( super.getValue( componentObject ) );
    }
    public String getClassName(){
       
       return "TransactionIndAmtDataObject";
   }
    
    /**
     * this method will return the Operations File for the TransactionIndAmt
     * object.
     * @return the Operations File, or null if not set
     */
    public String getOperationsFile(){
        String operationsFile = null;
        // The stored value is cast to String, so a non-String value in this slot throws
        // ClassCastException.
        operationsFile = ( String )getValue(TransactionIndAmtComponents.OPERATIONS_FILE);
        return operationsFile;
    }
    
    /**
     * compare the two TransactionIndAmt object. compare will be based on OPS_FILE
     * @param dataObj1 a TransactionIndAmtDataObject to compare
     * @param dataObj2 a TransactionIndAmtObject to compare
     * @return a -ve integer, if dataObj1 is less than dataObj2;
     * +ve if dataObj1 is greater than dataObj2; 0 equal otherwize.
     */
    public int compare(Object dataObj1, Object dataObj2) {
        int retv = 0;
        // Both arguments must be TransactionIndAmtDataObject; other types throw
        // ClassCastException, and a null argument fails below.
        TransactionIndAmtDataObject tiaDataObj1 = (TransactionIndAmtDataObject)dataObj1;
        TransactionIndAmtDataObject tiaDataObj2 = (TransactionIndAmtDataObject)dataObj2;
        
        String opsFile1 = tiaDataObj1.getOperationsFile();
        String opsFile2 = tiaDataObj2.getOperationsFile();
        
        // A missing operations file sorts before any present one, and two missing ones compare
        // equal.
        if(opsFile1 == null) {
            retv = (opsFile2 == null) ? 0 : -1;
        } else if(opsFile2 == null) {
            retv = 1;
        } else {
            // Plain lexicographic order, so "A10" sorts before "A9"; the result is reduced to -1,
            // 0 or 1.
            int retComp = opsFile1.compareTo(opsFile2);
            if(retComp < 0) {
                retv = -1;
            } else if(retComp > 0) {
                retv = 1;
            } else {
                retv = 0;
            }
        }
        return retv;
    }
}
