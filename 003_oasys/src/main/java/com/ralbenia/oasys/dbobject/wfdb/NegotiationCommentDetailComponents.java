/*
 * Column descriptors for the NegotiationCommentDetail table, built the same way as the
 * NegotiationComment ones: each constant is created at class load and takes the next COUNT value.
 * TICKET_I_D, NEGOTIATION_I_D and COMMENT_I_D form a three-column key that may not be null; the
 * other five columns may be null.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class NegotiationCommentDetailComponents extends AbstractComponent {
    /**
     * Declared above the constants so its = 0 initializer runs before they increment it; declared
     * below them, it would reset the count to 0.
     */
    private static int COUNT = 0;
    private NegotiationCommentDetailComponents(String columnname, boolean pk, boolean nullable, Object datatype,
                                                  String description, boolean isIterable, AbstractDataDefinition definition) {
        // Numbers run from 0 for TICKET_I_D through 7 for COMMENTS, so getCount() returns 8 once
        // the class is loaded.
        super(COUNT++, columnname, pk, nullable, datatype, description, isIterable, definition);
    }

    public final static NegotiationCommentDetailComponents TICKET_I_D = new NegotiationCommentDetailComponents ("TicketID", true,false,new Integer(0), "TicketID",false,null);
    public final static NegotiationCommentDetailComponents NEGOTIATION_I_D = new NegotiationCommentDetailComponents ("NegotiationID", true,false,new Integer(0), "NegotiationID",false,null);
    public final static NegotiationCommentDetailComponents COMMENT_I_D = new NegotiationCommentDetailComponents ("CommentID", true,false,new Integer(0), "CommentID",false,null);
    public final static NegotiationCommentDetailComponents CREATED_BY = new NegotiationCommentDetailComponents ("CreatedBy", false,true,new String(), "CreatedBy",false,null);
    public final static NegotiationCommentDetailComponents ASSIGNED_TO = new NegotiationCommentDetailComponents ("AssignedTo", false,true,new String(), "AssignedTo",false,null);
    public final static NegotiationCommentDetailComponents POSTED_BY = new NegotiationCommentDetailComponents ("PostedBy", false,true,new String(), "PostedBy",false,null);
    public final static NegotiationCommentDetailComponents POSTED_DATE_TIME = new NegotiationCommentDetailComponents ("PostedDateTime", false,true,new Timestamp((long) 0), "PostedDateTime",false,null);
    public final static NegotiationCommentDetailComponents COMMENTS = new NegotiationCommentDetailComponents ("Comments", false,true,new String(), "Comments",false,null);
    
    public static int getCount() { return COUNT; }

    public final static String TABLENAME = "NegotiationCommentDetail";

    /**
     * Returns TABLENAME for a plain component and the data definition's table name for a composite
     * one.
     */
    public String getTableName() {
        if (this.isComposite() == false) {
            return (TABLENAME);
        }
        return (this.getDataDefinition().getTableName());
    }
}
