/*
 * Describes the NegotiationComment table: the static block places the eight
 * NegotiationCommentComponents constants into an OTCCollection in their declaration order, and the
 * single NEGOTIATION_COMMENT_DEFINITION instance hands it to AbstractDataDefinition. The table
 * name and count come from the components class, and getDataObject builds a new
 * NegotiationCommentDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class NegotiationCommentDefinition extends AbstractDataDefinition {
    /**
     * Calling getCount() here loads NegotiationCommentComponents first, so the count is already 8
     * when this collection is built.
     */
    private static OTCCollection NEGOTIATION_COMMENT_COLLECTION = new OTCCollection(NegotiationCommentComponents.getCount());
    static {
        int index = 0;
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.TICKET_I_D,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.NEGOTIATION_I_D,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.CREATED_BY,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.ASSIGNED_TO,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.POSTED_BY,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.POSTED_DATE_TIME,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.STATUS,index++);
        NEGOTIATION_COMMENT_COLLECTION.insertElementAt(NegotiationCommentComponents.SUBJECT,index++);

    }
    /**
     * Must follow the static block, since static initialization runs in source order and the
     * constructor needs the filled collection.
     */
    public final static NegotiationCommentDefinition NEGOTIATION_COMMENT_DEFINITION = new NegotiationCommentDefinition();
    private NegotiationCommentDefinition() {
        super( NEGOTIATION_COMMENT_COLLECTION);
    }
    public String getTableName() { return NegotiationCommentComponents.TABLENAME; }
    public int getCount() { return NegotiationCommentComponents.getCount(); }

    public String getClassName(){
        return "NegotiationCommentDefinition";
    }

    public AbstractDataObject getDataObject(){
        return new NegotiationCommentDataObject();
    }
}
