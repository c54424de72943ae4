package com.ralbenia.oasys.dbobject.wfdb;

/**
 * An interface containing the static fields for status of negotiation comment.
 *
 *
 */
public interface NegotiationCommentStatusInterface {

    /**
     * Plain string values; any stored copy must match spelling, spacing and case exactly.
     */
    public static final String STATUS_PENDING_REPLY = "Pending Reply";

    public static final String STATUS_RESOLVED = "Resolved";
    
    public static final String STATUS_REPLY_POSTED = "Reply Posted";

}
