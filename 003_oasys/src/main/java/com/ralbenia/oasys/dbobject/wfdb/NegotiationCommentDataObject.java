/*
 * Row holder for the NegotiationComment table, bound to the shared NegotiationCommentDefinition;
 * setValue and getValue take NegotiationCommentComponents keys and pass them to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NegotiationCommentDataObject extends AbstractDataObject {

    public NegotiationCommentDataObject() {
        super(NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);
    }
    public void setValue(NegotiationCommentComponents componentObject, Object component) {
        super.setValue(componentObject,component);
    }
    public Object getValue(NegotiationCommentComponents componentObject) {
        return super.getValue(componentObject);
    }

    public String getClassName(){
        return "NegotiationCommentDataObject";
    }

}
