/*
 * A query type bound to the shared ClearingFeeStructure definition. Its setComponentValue accepts
 * only ClearingFeeStructureComponents, so another table's columns cannot be passed, and then
 * delegates to DBQuery.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * 
 * Query class for ClearingFeeStructure.
 * 
 * 
 */
public class ClearingFeeStructureQuery extends DBQuery {
    public ClearingFeeStructureQuery() {
        super (ClearingFeeStructureDefinition.CLEARING_FEE_STRUCTURE_DEFINITION);
    }
    /**
     * @param clearingFeeStructureComponent
     * @param value
     */    
    public void setComponentValue(ClearingFeeStructureComponents clearingFeeStructureComponent, Object value) {
        super.setComponentValue(clearingFeeStructureComponent, value);
    }        
}
