/*
 * Describes the Ticket table's columns as a shared singleton definition. A static block places
 * each listed Ticket component into a collection at the index given by its own getColumnId. The
 * private constructor then passes the filled collection to the base definition. The combined
 * definitions iterate this same definition to copy Ticket columns into their own layouts, and
 * getDataObject creates Ticket rows tied to it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/** Ticket DBDefinition Object */
public final class TicketDefinition extends AbstractDataDefinition {
  
  /**
   * The size comes from TicketComponents.getCount(), which is the same value getCount reports.
   */
  private static OTCCollection TICKET_COLLECTION = 
    new OTCCollection(TicketComponents.getCount());
  
  static {
    
    //---------------------------------------------
    // each component is placed at its own column id
    //---------------------------------------------
    TICKET_COLLECTION.insertElementAt(TicketComponents.TICKET_I_D, TicketComponents.TICKET_I_D.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.CURRENT_QUEUE,TicketComponents.CURRENT_QUEUE.getColumnId() );

    TICKET_COLLECTION.insertElementAt(TicketComponents.PREV_QUEUE, TicketComponents.PREV_QUEUE.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.ORIGINATOR ,TicketComponents.ORIGINATOR.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.CREATED_BY,TicketComponents.CREATED_BY.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.CREATED_TIME_STAMP, TicketComponents.CREATED_TIME_STAMP.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.CREATED_TIME_STAMP_T_Z,TicketComponents.CREATED_TIME_STAMP_T_Z.getColumnId() );
    TICKET_COLLECTION.insertElementAt(TicketComponents.LAST_MODIFIED_BY, TicketComponents.LAST_MODIFIED_BY.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.LAST_MODIFIED_TIME_STAMP,TicketComponents.LAST_MODIFIED_TIME_STAMP.getColumnId() );
    TICKET_COLLECTION.insertElementAt(TicketComponents.LAST_MODIFIED_TIME_STAMP_T_Z, TicketComponents.LAST_MODIFIED_TIME_STAMP_T_Z.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.STATUS,TicketComponents.STATUS.getColumnId() );
    TICKET_COLLECTION.insertElementAt(TicketComponents.TYPE, TicketComponents.TYPE.getColumnId());
    TICKET_COLLECTION.insertElementAt(TicketComponents.STATE,TicketComponents.STATE.getColumnId() );

  }

  /**
   * Declared after the static block so the collection is filled before the constructor hands it to
   * the base class, because static initializers run in textual order.
   */
  public final static TicketDefinition TICKET_DEFINITION
    = new TicketDefinition();

  private TicketDefinition () {
    super(TICKET_COLLECTION);
  }

  //
  // Definition Interface
  // 

  public String getTableName() {
    // Only one table backs this definition, unlike the combined definitions, which return null
    // here.
    return "Ticket";
  }

  // Number of columns in the Definition
  public int getCount() {
    return TicketComponents.getCount();
  }

  public String getClassName() {
    return "TicketDefinition";
  }

  // Create an instance of the class from the Definition
  public AbstractDataObject getDataObject() {
    // Each call returns a new TicketDataObject, and its constructor binds it to TICKET_DEFINITION.
    return new TicketDataObject();
  }

} // End Of DBDefinition
