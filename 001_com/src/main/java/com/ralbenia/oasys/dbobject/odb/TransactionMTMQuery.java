/*
 * Query over the TransactionMTM table, bound to its shared definition, that takes filter values
 * only for TransactionMTMComponents.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TransactionMTMQuery extends DBQuery {

    public TransactionMTMQuery() {
        super(TransactionMTMDefinition.TRANSACTION_M_T_M_DEFINITION);
    }

    public void setComponentValue(TransactionMTMComponents transactionMTMComponent, Object value) {

        super.setComponentValue(transactionMTMComponent, value);
    }
}
