/*
 * Row holder for the NegotiationCommentDetail table, bound to the shared
 * NEGOTIATION_COMMENT_DETAIL_DEFINITION; setValue and getValue take
 * NegotiationCommentDetailComponents keys and pass them to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NegotiationCommentDetailDataObject extends AbstractDataObject {

    public NegotiationCommentDetailDataObject() {
        super(NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
    }
    public void setValue(NegotiationCommentDetailComponents componentObject, Object component) {
        super.setValue(componentObject,component);
    }
    public Object getValue(NegotiationCommentDetailComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName(){
        return "NegotiationCommentDetailDataObject";
    }

}
