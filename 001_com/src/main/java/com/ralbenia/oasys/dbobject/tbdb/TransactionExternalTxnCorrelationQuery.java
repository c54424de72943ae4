package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationComponents;

/**
 * Query over the joined TransactionBrowser and ExternalTransactionCorrelation definition.
 */
public class TransactionExternalTxnCorrelationQuery extends DBQuery {
 
    public TransactionExternalTxnCorrelationQuery() {
        super(TransactionExternalTxnCorrelationDefinition.TXN_EXTERNAL_TXN_CORRELATION_DEFINITION);
    }

    /**
     * Method setComponentValue
     *
     * @param tbc component object
     * @param o the value object
     *
     */
    public void setComponentValue(TransactionBrowserComponents tbc, Object o) {
        // The typed overloads limit values to components of the two joined tables; both forward
        // unchanged.
        super.setComponentValue(tbc, o);
    }
    /**
     * Method setComponentValue
     *
     * @param tbc component object
     * @param o the value object
     *
     */
    public void setComponentValue(ExternalTransactionCorrelationComponents tbc, Object o) {
        super.setComponentValue(tbc, o);
    }
}
