/*
 * Builds one definition whose columns are the non-composite components of the ConfirmationEvent,
 * TransactionBrowser and Ticket definitions, appended in that order. The static block walks each
 * source definition's component iterator and assigns consecutive positions. A component's position
 * here is therefore its rank in this combined list, not its column id in its own table. Queries
 * and data objects for the joined view share TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION,
 * and getAllTableNames lists the three tables it draws from.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class TicketConfirmEventTransactionBrowserDefinition extends AbstractDataDefinition {

    /**
     * Sized for every component of all three tables, composite or not, so there is room even
     * though composites are skipped below.
     */
    private static OTCCollection TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION = new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + TicketComponents.getCount());

    public static final TicketConfirmEventTransactionBrowserDefinition TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION;

    static {
      // One running index covers all three loops, so Ticket columns start after the last
      // ConfirmationEvent and TransactionBrowser entries.
      int index = 0;
      AbstractComponent confEventComponent;
      Iterator it = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
      while (it.hasNext()) {
         // The cast requires each component from this iterator to be a
         // ConfirmationEventComponents; anything else throws ClassCastException during class
         // initialization.
         confEventComponent = (ConfirmationEventComponents) it.next();

         // Composite components are left out, so they take no position and the index does not
         // advance.
         if (!confEventComponent.isComposite()) {
           TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(confEventComponent, index++);
        }
      }

      AbstractComponent tranBrowserComponent;
      it = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
      while (it.hasNext()) {
         tranBrowserComponent = (TransactionBrowserComponents) it.next();

         if (!tranBrowserComponent.isComposite()) {
           TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(tranBrowserComponent, index++);
        }
      }

      AbstractComponent ticketComponent;
      it = TicketDefinition.TICKET_DEFINITION.getComponentIterator();
      while (it.hasNext()) {
         ticketComponent = (TicketComponents) it.next();
         if (!ticketComponent.isComposite()) {
           TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(ticketComponent, index++);
        }
      }

      // Built after all three loops so that the base class receives the complete collection.
      TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION = new TicketConfirmEventTransactionBrowserDefinition();
    }

    private TicketConfirmEventTransactionBrowserDefinition() {
        super(TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION);
    }

    /**
     * Returns null because the columns come from three tables; getAllTableNames lists them
     * instead.
     */
    public String getTableName() {
	   return null;
    }

    public OTCCollection getAllTableNames() {
       OTCCollection tablenames = new OTCCollection();
       tablenames.add("ConfirmationEvent");
       tablenames.add("TransactionBrowser");
       tablenames.add(TicketComponents.TABLENAME);
       return tablenames;
    }

    /**
     * Sums the three component counters, so the total includes any composites the static block
     * left out of the collection.
     */
    public int getCount() {
	   return ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + TicketComponents.getCount();
    }

    public String getClassName() {
	   return "TicketConfirmEventTransactionBrowserDefinition";
    }

    public AbstractDataObject getDataObject() {
	   return new TicketConfirmEventTransactionBrowserDataObject();
    }

}
