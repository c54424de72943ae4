/*
 * Holds one Ticket row, bound to the shared Ticket definition, with typed accessors and
 * convenience reads of the status, ticket id and creator.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Ticket Data Object. <br>
 *
 */
public class TicketDataObject extends AbstractDataObject {

  /** Constructor */
  public TicketDataObject() {
    super(TicketDefinition.TICKET_DEFINITION);
  }

  // Set the value of a component
  public void setValue(TicketComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  // Get a component from the data object
  public Object getValue(TicketComponents componentObject) {
    return super.getValue(componentObject);
  }
  
  public String getClassName() {
    return "TicketDataObject";
  }

  public String getTicketStatus()
  {
    String status=null;
    // The cast throws ClassCastException if the stored value is not a String. A null value passes
    // the cast and is returned as null.
    status=(String) getValue(TicketComponents.STATUS);
    return status;
  }
  public Integer getTicketID()
  {
    Integer ticketID=null;
    ticketID=(Integer) getValue(TicketComponents.TICKET_I_D);
    return ticketID;
  }
  public String getCreatedBy()
  {
    String createdBy=null;
    createdBy=(String) getValue(TicketComponents.CREATED_BY);
    return createdBy;
  }
}
