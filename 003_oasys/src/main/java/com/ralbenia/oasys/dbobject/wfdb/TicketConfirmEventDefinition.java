/*
 * Builds one flattened column layout that joins the Ticket and ConfirmationEvent definitions and
 * exposes it as a shared singleton. A static block copies each non-composite component, first from
 * the Ticket definition and then from the ConfirmationEvent definition, into consecutive positions
 * of one collection. The private constructor hands that collection to the base definition. No
 * single table backs this layout, so the table name is null and getAllTableNames lists both
 * tables.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/** TicketConfirm Event DBDefinition Object */
public final class TicketConfirmEventDefinition extends AbstractDataDefinition {
  
	private static OTCCollection TICKET_CONFIRMATION_EVENT_COLLECTION = 
    new OTCCollection(
        TicketComponents.getCount()
        +
        ConfirmationEventComponents.getCount());
  
  static {
    
    // One counter serves both loops, so ConfirmationEvent columns start right after the last
    // Ticket column that was copied. It advances only when a component is inserted, so skipped
    // composite components leave no gaps. For example, if Ticket yields 13 non-composite
    // components, they fill positions 0 to 12 and the first ConfirmationEvent component goes to
    // 13.
    int columnPosition = 0;
    TicketComponents ticketComponent;
    ConfirmationEventComponents issueLogComponent;

    //---------------------------------------------
    // Insert all direct attributes of the base class
    //---------------------------------------------
    for (Iterator iter 
        = TicketDefinition.TICKET_DEFINITION.getComponentIterator();
        iter.hasNext(); ) {
      ticketComponent = (TicketComponents) iter.next();
      if (!ticketComponent.isComposite()) {
        TICKET_CONFIRMATION_EVENT_COLLECTION.insertElementAt(
            ticketComponent, 
            columnPosition++);
      }
    }

    //---------------------------------------------
    // Insert all direct attributes of the derived class
    //---------------------------------------------
    for (Iterator iter 
        = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
        iter.hasNext(); ) {
        issueLogComponent = (ConfirmationEventComponents) iter.next();
      if (!issueLogComponent.isComposite()) {
        TICKET_CONFIRMATION_EVENT_COLLECTION.insertElementAt(
            issueLogComponent, 
            columnPosition++);
      }
    }

  }

  /**
   * This field must stay below the static block. Java runs static initializers in textual order,
   * so the collection is already filled when this constructor passes it to the base class.
   */
  public final static TicketConfirmEventDefinition TICKET_CONFIRMATION_EVENT_DEFINITION
   = new TicketConfirmEventDefinition();

  private TicketConfirmEventDefinition () {
    super(TICKET_CONFIRMATION_EVENT_COLLECTION);
  }

  //
  // Definition Interface
  // 

  // Spans two tables, so there is no single table name
  public String getTableName() {
    return null;
  }

  public OTCCollection getAllTableNames() {
    OTCCollection allTableNames = new OTCCollection();
    allTableNames.add("Ticket");
    allTableNames.add("ConfirmationEvent");
    return allTableNames;
  }
  
  // Number of columns in the Definition
  public int getCount() {
    return 
      TicketComponents.getCount()
      +
      ConfirmationEventComponents.getCount();
  }

  public String getClassName() {
    return "TicketConfirmEventDefinition";
  }

  // Create an instance of the class from the Definition
  public AbstractDataObject getDataObject() {
    return new TicketConfirmEventDataObject();
  }

} // End Of DBDefinition
