package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** Update DB Query */
public class TicketConfirmEventQuery extends DBQuery {

  // Constructor
  public TicketConfirmEventQuery() {
    // Binds the query to the joined Ticket/ConfirmationEvent layout.
    super(TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION);
  }

  // Set the value of a component
  public void setComponentValue(TicketComponents issueLogComponent, Object value) {
    // Typed overloads accept only components of the two joined tables. Both forward to the same
    // base method.
    super.setComponentValue(issueLogComponent, value);
  }
  
  // Set the value of a component
  public void setComponentValue(ConfirmationEventComponents issueLogComponent, Object value) {
    super.setComponentValue(issueLogComponent, value);
  }

} // end of dbquery
