/*
 * Column descriptors for the NegotiationComment table: each public constant is created once at
 * class load, takes the next value of the static COUNT, and records a column name, key and null
 * flags, a sample value for its data type and a description. TICKET_I_D and NEGOTIATION_I_D are
 * the two key columns and are not nullable; the rest may be null.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class NegotiationCommentComponents extends AbstractComponent {
    /**
     * Must stay declared before the constants: static fields initialize in source order, so below
     * them its = 0 initializer would reset the count after the constants had been built.
     */
    private static int COUNT = 0;
    private NegotiationCommentComponents(String columnname, boolean pk, boolean nullable, Object datatype,
                                                  String description, boolean isIterable, AbstractDataDefinition definition) {
        // COUNT++ passes the current value and then advances it, so TICKET_I_D is numbered 0 and
        // SUBJECT 7, and getCount() then returns 8.
        super(COUNT++, columnname, pk, nullable, datatype, description, isIterable, definition);
    }

    public final static NegotiationCommentComponents TICKET_I_D = new NegotiationCommentComponents ("TicketID", true,false,new Integer(0), "TicketID",false,null);
    public final static NegotiationCommentComponents NEGOTIATION_I_D = new NegotiationCommentComponents ("NegotiationID", true,false,new Integer(0), "NegotiationID",false,null);
    public final static NegotiationCommentComponents CREATED_BY = new NegotiationCommentComponents ("CreatedBy", false,true,new String(), "CreatedBy",false,null);
    public final static NegotiationCommentComponents ASSIGNED_TO = new NegotiationCommentComponents ("AssignedTo", false,true,new String(), "AssignedTo",false,null);
    public final static NegotiationCommentComponents POSTED_BY = new NegotiationCommentComponents ("PostedBy", false,true,new String(), "PostedBy",false,null);
    public final static NegotiationCommentComponents POSTED_DATE_TIME = new NegotiationCommentComponents ("PostedDateTime", false,true,new Timestamp((long) 0), "PostedDateTime",false,null);
    public final static NegotiationCommentComponents STATUS = new NegotiationCommentComponents ("Status", false,true,new String(), "Status",false,null);
    public final static NegotiationCommentComponents SUBJECT = new NegotiationCommentComponents ("Subject", false,true,new String(), "Subject",false,null);

    public static int getCount() { return COUNT; }

    public final static String TABLENAME = "NegotiationComment";

    /**
     * Uses the fixed TABLENAME unless the component is composite, in which case the name comes
     * from its data definition; every constant here passes null as that definition.
     */
    public String getTableName() {
        if (this.isComposite() == false) {
            return (TABLENAME);
        }
        return (this.getDataDefinition().getTableName());
    }
}
