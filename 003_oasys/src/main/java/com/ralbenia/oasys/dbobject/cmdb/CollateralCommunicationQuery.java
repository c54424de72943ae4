/*
 * Builds a database query against the CollateralCommunication definition, with a method that
 * copies key fields from an existing communication row into the query.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CollateralCommunicationQuery extends DBQuery {

    public CollateralCommunicationQuery() {
        super(CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);
    }
    
    public void setComponentValue(CollateralPortfolioComponents collateralComponent, Object value) {
        super.setComponentValue(collateralComponent, value);
    }
    
    /**
     * Copies SHELF, MNEMONIC, EXTENSION and TYPE and skips any that are null, so unset fields are
     * not passed to the query. STATEMENT_TYPE is also a key column but is not copied.
     */
    public void setComponets(CollateralCommunicationDataObject obj) {
        if (obj.getValue(CollateralCommunicationComponents.SHELF) != null) {
            super.setComponentValue( CollateralCommunicationComponents.SHELF, obj.getValue(CollateralCommunicationComponents.SHELF));
        }
        if (obj.getValue( CollateralCommunicationComponents.MNEMONIC) != null) {
            super.setComponentValue( CollateralCommunicationComponents.MNEMONIC, obj.getValue(CollateralCommunicationComponents.MNEMONIC));
        }
        if (obj.getValue( CollateralCommunicationComponents.EXTENSION) != null) {
            super.setComponentValue( CollateralCommunicationComponents.EXTENSION, obj.getValue(CollateralCommunicationComponents.EXTENSION));
        }       
        if (obj.getValue( CollateralCommunicationComponents.TYPE) != null) {
            super.setComponentValue(CollateralCommunicationComponents.TYPE, obj.getValue(CollateralCommunicationComponents.TYPE));
        }
    }
    
    
}
