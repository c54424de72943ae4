package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/*
 * CollateralPortfolioQuery.java
 *
 * CollateralPortfolioQuery builds the queries for the CollateralPortfolio table.
 */
 public class CollateralPortfolioQuery extends DBQuery {
     /** creates instances of this class */
    public CollateralPortfolioQuery() {
          super(CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
   };
   
   /**
    * Parameters: CollateralPortfolioComponent (of class CollateralPortfolioComponents)
    * value (of class Object)
    * Returns:nothing
    * Method Type: PUBLIC
    * Description: This method is used to pass in the where conditions for the
    * sql. The parameter CollateralPortfolioComponent is the column that needs to be
    * set in the condition. The second argument value is the value of that column.
    * e.g., If the condition should be MNEMONIC = 'SAMPLE' then
    * CollateralPortfolioComponent = CollateralPortfolioComponents.MNEMONIC
    * and value = "SAMPLE"
    * @param CollateralPortfolioComponent column of the condition
    * @param value value of the column
    */
    public void setComponentValue(final CollateralPortfolioComponents CollateralPortfolioComponent, final Object value) {
            super.setComponentValue(CollateralPortfolioComponent,value);
    }

	/**
	 * Sets the shelf, mnemonic, extension and type of the given data object as conditions of this query,
	 * skipping those that are null.
	 *
	 * @param collProfattrsT
	 *            data object holding the key values
	 */
    public void setComponets(final CollateralPortfolioDataObject collProfattrsT) {

			if (collProfattrsT.getValue(CollateralPortfolioComponents.SHELF) != null) {
				super.setComponentValue(CollateralPortfolioComponents.SHELF, collProfattrsT.getValue(CollateralPortfolioComponents.SHELF));
	        }
	        if (collProfattrsT.getValue(CollateralPortfolioComponents.MNEMONIC) != null) {
	        	super.setComponentValue(CollateralPortfolioComponents.MNEMONIC, collProfattrsT.getValue(CollateralPortfolioComponents.MNEMONIC));
	        }
	        if (collProfattrsT.getValue(CollateralPortfolioComponents.EXTENSION) != null) {
	        	super.setComponentValue(CollateralPortfolioComponents.EXTENSION, collProfattrsT.getValue(CollateralPortfolioComponents.EXTENSION));
	        }
	        if (collProfattrsT.getValue(CollateralPortfolioComponents.TYPE) != null) {
	            super.setComponentValue(CollateralPortfolioComponents.TYPE, collProfattrsT.getValue(CollateralPortfolioComponents.TYPE));
	        }

    }

    /**
     * Builds one "SELECT * from CMDB.." statement per non-empty filter, separated by new lines,
     * and sets them as the query.
     * Parameters:
     *      - filters: names appended to the statements
     */
    public void setFilters(final OTCCollection filters) {
    	
       if (filters!= null && filters.size() >= 1) {
    		
        	final StringBuffer buf = new StringBuffer();
        	boolean isValid = false;
        	for (int i = 0; i < filters.size(); ++i) {
        		final String filter = (String) filters.elementAt(i);
        		if (filter != null && filter.length() >= 1) {
        			if (!isValid) {
        				isValid = true;
        			}
        			else {
        				buf.append("\n");
        			}
        			buf.append("SELECT * from CMDB..").append(filter);
        		} 
        	}
        	if (isValid)
        		setQuery(buf.toString());
        }
    }
 }
