/*
 * Builds database queries over the shared CollateralPortfolio definition. setComponets copies only
 * the non-null SHELF, MNEMONIC, EXTENSION and TYPE values from a data object. setFilters turns
 * each non-empty filter into a "SELECT * from CMDB.." statement, joins them with newlines and
 * passes the text to setQuery.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class CollateralPortfolioQuery extends DBQuery {

    public CollateralPortfolioQuery() {
        super(CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
    }

    public void setComponentValue(CollateralPortfolioComponents collateralComponent, Object value) {
        super.setComponentValue(collateralComponent, value);
    }

    /**
     * Null values are skipped, so a component this query already holds keeps its value when the
     * data object lacks it.
     */
    public void setComponets(CollateralPortfolioDataObject obj) {
        if (obj.getValue(CollateralPortfolioComponents.SHELF) != null) {
            super.setComponentValue(CollateralPortfolioComponents.SHELF, obj.getValue(CollateralPortfolioComponents.SHELF));
        }

        if (obj.getValue(CollateralPortfolioComponents.MNEMONIC) != null) {
            super.setComponentValue(CollateralPortfolioComponents.MNEMONIC, obj.getValue(CollateralPortfolioComponents.MNEMONIC));
        }

        if (obj.getValue(CollateralPortfolioComponents.EXTENSION) != null) {
            super.setComponentValue(CollateralPortfolioComponents.EXTENSION, obj.getValue(CollateralPortfolioComponents.EXTENSION));
        }

        if (obj.getValue(CollateralPortfolioComponents.TYPE) != null) {
            super.setComponentValue(CollateralPortfolioComponents.TYPE, obj.getValue(CollateralPortfolioComponents.TYPE));
        }
    }
    
    public void setFilters(OTCCollection filters) {
        if (filters == null || filters.size() < 1) {
            return;
        }
        else {
            StringBuffer buf = new StringBuffer();
            
            boolean isValid = false;
            // Null or empty entries are skipped, and an entry that is not a String throws
            // ClassCastException. For example, ["A", "", "B"] yields two statements for A and B,
            // separated by one newline.
            for (int i = 0; i < filters.size(); i++) {
                String filter = (String)filters.elementAt(i);
                if (filter == null || filter.length() < 1)
                    continue;
                
                if (!isValid)
                    isValid = true;
                else
                    buf.append("\n");
                
                buf.append(new StringBuffer()
                    .append("SELECT * from CMDB..")
                    .append(filter)
                    .toString());
            }
            // If every entry was skipped, setQuery is never called and any earlier query stays as
            // it was.
            if (isValid)
                setQuery(buf.toString());
        }
    }
}
