package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the query object for the [SecurityPosition] table 
 * that extends DBQuery.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * See the exportable component definition
 * for complete table definition and comments.
*/

public class SecurityPositionQuery extends DBQuery
{

    /**
     * Default constructor
     */
    public SecurityPositionQuery()
    {
        // Every query is tied to the single SECURITY_POSITION_J_DEFINITION instance.
        super(SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);
    }

    /**
     * Set the value of a single key, nonkey, nullable or iterable component
     */
    public void setComponentValue(
        SecurityPositionJComponents securityPositionJComponent,
        Object value)
    {
        super.setComponentValue(securityPositionJComponent, value);
    }
    
    /**
     * Copies the non-null key values of the given portfolio into the query.
     */
    public void setComponets(CollateralPortfolioDataObject collateralPortfolioDataObject){
        
        // Copies SHELF, MNEMONIC, EXTENSION and TYPE from the portfolio into the query. A null
        // value is skipped, so that component keeps whatever the query already held rather than
        // being set to null. A null portfolio throws NullPointerException here.
        if(collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.SHELF) != null){   
            super.setComponentValue(SecurityPositionJComponents.SHELF, 
    				collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.SHELF));
        }
        if(collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.MNEMONIC) != null){    			
            super.setComponentValue(SecurityPositionJComponents.MNEMONIC, 
    				collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.MNEMONIC));
        }
        if(collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.EXTENSION) != null){    			
            super.setComponentValue(SecurityPositionJComponents.EXTENSION, 
    				collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.EXTENSION));
        }
        if(collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.TYPE) != null){    			
            super.setComponentValue(SecurityPositionJComponents.TYPE, 
    				collateralPortfolioDataObject.getValue(CollateralPortfolioComponents.TYPE));
        }
        
    }

}
