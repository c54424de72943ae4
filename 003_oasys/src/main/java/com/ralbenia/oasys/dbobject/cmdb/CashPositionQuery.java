/*
 * Builds a database query against the CashPosition definition. Values are set either one at a time
 * through CashPosition components or copied from the key fields of a collateral portfolio row.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CashPositionQuery extends DBQuery {
    
    public CashPositionQuery() {
        super(CashPositionDefinition.CASH_POSITION_DEFINITION);
    }

    /**
     * Restricts single values to CashPosition components.
     */
    public void setComponentValue(CashPositionComponents cashPositionComponent, Object value) {
        super.setComponentValue(cashPositionComponent, value);
    }
    
    /**
     * Copies SHELF, MNEMONIC, EXTENSION and TYPE from the portfolio row into the CashPosition
     * components of the same names. Any field that is null is skipped, so that field is not passed
     * to the query at all.
     */
    public void setComponets(CollateralPortfolioDataObject obj) {
        if (obj.getValue(CollateralPortfolioComponents.SHELF) != null) {
            super.setComponentValue( CashPositionComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
        }        
        if (obj.getValue( CollateralPortfolioComponents.MNEMONIC) != null) {
            super.setComponentValue( CashPositionComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
        }
        if (obj.getValue( CollateralPortfolioComponents.EXTENSION) != null) {
            super.setComponentValue( CashPositionComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
        }
        if (obj.getValue( CollateralPortfolioComponents.TYPE) != null) {
            super.setComponentValue( CashPositionComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
        }
    }    
    
    
}
