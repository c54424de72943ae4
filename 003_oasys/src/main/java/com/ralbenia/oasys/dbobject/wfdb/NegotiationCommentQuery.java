/*
 * Query for the negotiation comment table. It binds to its shared definition singleton and accepts
 * filter values keyed only by negotiation comment components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Class Name: NegotiationCommentQuery
 */

public class NegotiationCommentQuery extends DBQuery {

    public NegotiationCommentQuery() {
        super(NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);
    }

    /**
     * @param negotiationCommentComponent
     * @param value
     */
    public void setComponentValue(NegotiationCommentComponents negotiationCommentComponent, Object value) {
        super.setComponentValue(negotiationCommentComponent, value);
    }

}
