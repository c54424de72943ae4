/*
 * Describes the five-table row of the Ticket variant of the join, with ConfirmationEvent,
 * TransactionBrowser, Aging, MasterBrowser and Ticket columns in that order and no single
 * underlying table. The static block fills one shared collection with each source definition's
 * non-composite components, then creates the singleton that passes that collection to the base
 * class. getAllTableNames, getCount and the starting capacity all follow the same five tables, so
 * adding a table means changing each of them together.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserAgingMATicketDefinition extends AbstractDataDefinition
{
  /**
   * Written only by the static block; its element order is the column order used by the data
   * objects and queries built on this definition.
   */
  private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION;
  public static final ConfirmEventTransactionBrowserAgingMATicketDefinition CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_DEFINITION;

  /**
   * Private so the static singleton is the only instance; it relies on the collection already
   * being filled.
   */
  private ConfirmEventTransactionBrowserAgingMATicketDefinition()
  {
    super(CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION);
  }

  /**
   * Null because the columns come from five tables; getAllTableNames gives the table names.
   */
  public String getTableName() {
    return null;
  }

  /**
   * Returns a new collection on every call, so one caller's changes to it do not reach other
   * callers.
   */
  public OTCCollection getAllTableNames() {
    OTCCollection allTables = new OTCCollection();
    allTables.add("ConfirmationEvent");
    allTables.add("TransactionBrowser");
    allTables.add("Aging");
    allTables.add("MasterBrowser");
    allTables.add("Ticket");
    return allTables;
  }

  public int getCount() {
    return (ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + AgingComponents.getCount() + MasterBrowserComponents.getCount() + TicketComponents.getCount());
  }

  public String getClassName()
  {
    return "ConfirmEventTransactionBrowserAgingMATicketDefinition";
  }

  /**
   * Lets code that holds only this definition create rows of the matching type; each call returns
   * a new data object.
   */
  public AbstractDataObject getDataObject() {
    return new ConfirmEventTransactionBrowserAgingMATicketDataObject();
  }

  static
  {
    CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION =
      new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + AgingComponents.getCount() + MasterBrowserComponents.getCount() + TicketComponents.getCount());

    // Append the non-composite components of each joined table, in column order
    int idx = 0;
    // idx runs on through all five loops; if ConfirmationEvent, TransactionBrowser, Aging and
    // MasterBrowser contribute 4, 6, 2 and 3 non-composite components, the first Ticket column
    // lands at index 15.
    Iterator iter = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      ConfirmationEventComponents element = (ConfirmationEventComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      TransactionBrowserComponents element = (TransactionBrowserComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = AgingDefinition.AGING_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      AgingComponents element = (AgingComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = MasterBrowserDefinition.MASTER_BROWSER_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      MasterBrowserComponents element = (MasterBrowserComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = TicketDefinition.TICKET_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      TicketComponents element = (TicketComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_COLLECTION.insertElementAt(element, idx++);
      }
    }

    // Kept last: the constructor reads the collection field, so building the singleton before the
    // loops would give the base class an incomplete column list.
    CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_DEFINITION = new ConfirmEventTransactionBrowserAgingMATicketDefinition();
  }
}
