/*
 * Query for the negotiation comment detail table. It binds to the shared definition singleton and
 * narrows filter values to that table's own components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Class Name: NegotiationCommentDetailQuery
 */

public class NegotiationCommentDetailQuery extends DBQuery {

    public NegotiationCommentDetailQuery() {
        super(NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
    }

    /**
     * @param commentDetailComponent
     * @param value
     */
    public void setComponentValue(NegotiationCommentDetailComponents commentDetailComponent, Object value) {
        super.setComponentValue(commentDetailComponent, value);
    }

}
