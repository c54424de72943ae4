/*
 * Fixed String values for ticket status, from Draft through Terminated. getTicketStatus returns
 * the STATUS column as a String for comparison with these.
 */
package com.ralbenia.oasys.dbobject.wfdb;

/** Interface to Ticket Status Information */
public interface TicketStatusInterface {

  public static final String STATUS_DRAFT = "Draft";
  public static final String STATUS_ACTIVE = "Active";
  public static final String STATUS_PENDING = "Pending";
  public static final String STATUS_REJECTED = "Rejected";
  public static final String STATUS_CLOSED = "Closed";
  public static final String STATUS_TERMINATED = "Terminated";
}
