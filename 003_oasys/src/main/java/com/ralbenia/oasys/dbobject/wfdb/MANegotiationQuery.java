/*
 * Query for the MANegotiation table: the constructor binds DBQuery to the shared MANegotiation
 * definition, and setComponentValue takes MANegotiationComponents keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class MANegotiationQuery extends DBQuery {
    public MANegotiationQuery() {
        super(MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION);
    }
    public void setComponentValue(MANegotiationComponents componentObject, Object componentValue) {
        super.setComponentValue(componentObject,componentValue);
    }
}
