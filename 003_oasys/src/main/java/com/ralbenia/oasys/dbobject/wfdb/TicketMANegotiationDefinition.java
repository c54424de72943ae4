/*
 * Builds one flattened column layout from the Ticket definition followed by the MANegotiation
 * definition and exposes it as a shared singleton. The static block copies each non-composite
 * component of both, in iterator order, into consecutive positions. The private constructor then
 * passes that collection to the base definition. Two tables back this layout, so the table name is
 * null, getAllTableNames lists both, and getDataObject returns the matching combined row object.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/** Ticket MANegotiation DBDefinition Object */
public final class TicketMANegotiationDefinition extends AbstractDataDefinition {
  
	private static OTCCollection TICKET_MANEGOTIATION_COLLECTION = 
    new OTCCollection(
        TicketComponents.getCount()
        +
        MANegotiationComponents.getCount());
  
  static {
    
    // One counter serves both loops, so MANegotiation columns begin right after the last copied
    // Ticket column, and skipped composite components leave no gaps.
    int columnPosition = 0;
    TicketComponents ticketComponent;
    MANegotiationComponents transactionComponent;

    for (Iterator iter 
        = TicketDefinition.TICKET_DEFINITION.getComponentIterator();
        iter.hasNext(); ) {
      ticketComponent = (TicketComponents) iter.next();
      if (!ticketComponent.isComposite()) {
        TICKET_MANEGOTIATION_COLLECTION.insertElementAt(
            ticketComponent, 
            columnPosition++);
      }
    }

    for (Iterator iter 
        = MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION.getComponentIterator();
        iter.hasNext(); ) {
        transactionComponent = (MANegotiationComponents) iter.next();
      if (!transactionComponent.isComposite()) {
        TICKET_MANEGOTIATION_COLLECTION.insertElementAt(
            transactionComponent, 
            columnPosition++);
      }
    }
  
  }

  /**
   * This field must stay below the static block, because static initializers run in textual order
   * and the constructor needs the filled collection.
   */
  public final static TicketMANegotiationDefinition TICKET_MANEGOTIATION_DEFINITION
   = new TicketMANegotiationDefinition();

 

  private TicketMANegotiationDefinition () {
    super(TICKET_MANEGOTIATION_COLLECTION);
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
    allTableNames.add("MANegotiation");
    return allTableNames;
  }
  
  // Number of columns in the Definition
  public int getCount() {
    return 
      TicketComponents.getCount()
      +
      MANegotiationComponents.getCount();
  }

  public String getClassName() {
    return "TicketMANegotiationDefinition";
  }

  // Create an instance of the class from the Definition
  public AbstractDataObject getDataObject() {
    return new TicketMANegotiationDataObject();
  }

} // End Of DBDefinition
