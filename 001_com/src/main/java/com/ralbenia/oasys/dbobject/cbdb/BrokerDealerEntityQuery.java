/*
 * Query over BrokerDealerEntity that is always bound to the shared definition; the typed
 * setComponentValue accepts only BrokerDealerEntityComponents before delegating to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class BrokerDealerEntityQuery extends DBQuery {

    public BrokerDealerEntityQuery() {
        super(BrokerDealerEntityDefinition.BROKER_DEALER_ENTITY_DEFINITION);
    }
    
    public void setComponentValue(BrokerDealerEntityComponents codeComponent, Object value){
        super.setComponentValue(codeComponent,value);
    }

}
