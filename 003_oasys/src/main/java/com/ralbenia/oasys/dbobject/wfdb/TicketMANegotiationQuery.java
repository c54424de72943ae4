package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** Update DB Query */
public class TicketMANegotiationQuery extends DBQuery {

  // Constructor
  public TicketMANegotiationQuery() {
    // Binds the query to the joined Ticket/MANegotiation layout.
    super(TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION);
  }

  // Set the value of a component
  public void setComponentValue(TicketComponents ticketComponent, Object value) {
    // Overloads restrict values to Ticket or MANegotiation components. Both reach the same base
    // method.
    super.setComponentValue(ticketComponent, value);
  }
  
  // Set the value of a component
  public void setComponentValue(MANegotiationComponents transactionComponent, Object value) {
    super.setComponentValue(transactionComponent, value);
  }

} // end of dbquery
