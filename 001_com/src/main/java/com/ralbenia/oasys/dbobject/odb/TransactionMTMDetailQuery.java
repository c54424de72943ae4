/*
 * Query over the TransactionMTMDetail table, bound to its shared definition, that accepts filter
 * values only for TransactionMTMDetailComponents.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TransactionMTMDetailQuery extends DBQuery {

    public TransactionMTMDetailQuery() {
        super(TransactionMTMDetailDefinition.TRANSACTION_M_T_M_DETAIL_DEFINITION);
    }

    /**
     * The narrowed parameter keeps columns of other tables out of this query.
     */
    public void setComponentValue(TransactionMTMDetailComponents transactionMTMDetailComponent, Object value) {

        super.setComponentValue(transactionMTMDetailComponent, value);
    }
}
