/*
 * Describes one combined row of ConfirmationEvent, TransactionBrowser, Aging and MasterBrowser
 * columns, with no single underlying table. The static block copies each source definition's
 * non-composite components into one shared collection, table by table, and only then creates the
 * singleton, whose constructor hands that collection to the base class. Queries and data objects
 * for this join use that singleton, so the column layout is fixed once, when the class loads.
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

public final class ConfirmEventTransactionBrowserAgingMADefinition extends AbstractDataDefinition
{
  private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION;
  public static final ConfirmEventTransactionBrowserAgingMADefinition CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_DEFINITION;

  /**
   * Private so the static singleton is the only instance; it reads the collection field, which
   * must already be filled when this runs.
   */
  private ConfirmEventTransactionBrowserAgingMADefinition()
  {
    super(CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION);
  }

  /**
   * Returns null because the columns span several tables; getAllTableNames gives the table names
   * instead.
   */
  public String getTableName() {
    return null;
  }

  /**
   * Builds a new collection on each call and lists the tables in the order the static block
   * appends their components.
   */
  public OTCCollection getAllTableNames() {
    OTCCollection allTables = new OTCCollection();
    allTables.add("ConfirmationEvent");
    allTables.add("TransactionBrowser");
    allTables.add("Aging");
    allTables.add("MasterBrowser");
    return allTables;
  }

  /**
   * The same sum is used as the collection's starting capacity.
   */
  public int getCount() {
    return (ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + AgingComponents.getCount() + MasterBrowserComponents.getCount());
  }

  public String getClassName()
  {
    return "ConfirmEventTransactionBrowserAgingMADefinition";
  }

  public AbstractDataObject getDataObject() {
    return new ConfirmEventTransactionBrowserAgingMADataObject();
  }

  static
  {
    CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION =
      new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount() + AgingComponents.getCount() + MasterBrowserComponents.getCount());

    // Append the non-composite components of each joined table, in column order
    int idx = 0;
    // idx keeps counting across all four loops, so each table's columns start where the previous
    // table's ended; with 5 non-composite ConfirmationEvent components, the first
    // TransactionBrowser one goes to index 5.
    Iterator iter = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      ConfirmationEventComponents element = (ConfirmationEventComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      TransactionBrowserComponents element = (TransactionBrowserComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = AgingDefinition.AGING_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      AgingComponents element = (AgingComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = MasterBrowserDefinition.MASTER_BROWSER_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      MasterBrowserComponents element = (MasterBrowserComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_COLLECTION.insertElementAt(element, idx++);
      }
    }

    // Must stay after the loops, because the constructor passes the collection to the base class;
    // creating the singleton earlier would give it an unfilled column list.
    CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_DEFINITION = new ConfirmEventTransactionBrowserAgingMADefinition();
  }
}
