/*
 * Declares the ticket status strings as compile-time constants, so callers and implementing
 * classes share one spelling of each status.
 */
package com.ralbenia.oasys.dbobject.wfdb;

public interface TicketStatusInterface
{
    public static final String STATUS_DRAFT = "Draft";
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_REJECTED = "Rejected";
	public static final String STATUS_CLOSED = "Closed";
	public static final String STATUS_COMPLETED = "Completed";
 	public static final String STATUS_TERMINATED = "Terminated";
}
