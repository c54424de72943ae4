/*
 * Query on the TransactionMark table that can be narrowed by column values, including four key
 * columns copied from a collateral portfolio row.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class TransactionMarkQuery extends DBQuery {

    public TransactionMarkQuery() {
        super(TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);
    }

    /**
     * Typed overload that restricts the key to TransactionMarkComponents before passing it to
     * DBQuery.
     */
    public void setComponentValue(
            TransactionMarkComponents transactionMarkComponent, Object value) {
        super.setComponentValue(transactionMarkComponent, value);
    }

    /**
     * Copies SHELF, MNEMONIC, EXTENSION and TYPE from the portfolio row into the matching
     * TransactionMark components. A null value is not passed to the query. Each value is read
     * twice: once for the null check and once to set it.
     */
    public void setComponets(
            CollateralPortfolioDataObject collPortDataObject) {
        if (collPortDataObject
                .getValue(CollateralPortfolioComponents.SHELF) != null)
            super.setComponentValue(TransactionMarkComponents.SHELF,
                    collPortDataObject
                            .getValue(CollateralPortfolioComponents.SHELF));
        if (collPortDataObject
                .getValue(CollateralPortfolioComponents.MNEMONIC) != null)
            super.setComponentValue(TransactionMarkComponents.MNEMONIC,
                    collPortDataObject
                            .getValue(CollateralPortfolioComponents.MNEMONIC));
        if (collPortDataObject
                .getValue(CollateralPortfolioComponents.EXTENSION) != null)
            super.setComponentValue(TransactionMarkComponents.EXTENSION,
                    collPortDataObject
                            .getValue(CollateralPortfolioComponents.EXTENSION));
        if (collPortDataObject
                .getValue(CollateralPortfolioComponents.TYPE) != null)
            super.setComponentValue(TransactionMarkComponents.TYPE,
                    collPortDataObject
                            .getValue(CollateralPortfolioComponents.TYPE));
    }
}
