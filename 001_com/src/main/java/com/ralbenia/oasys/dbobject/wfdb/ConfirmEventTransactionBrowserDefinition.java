/*
 * Describes the two-table row that puts ConfirmationEvent columns before TransactionBrowser
 * columns. The static block copies each side's non-composite components into one shared
 * collection, then creates the singleton that hands the collection to the base class. Queries and
 * data objects for this join refer to that singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserDefinition extends AbstractDataDefinition
{
  private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION;
  public static final ConfirmEventTransactionBrowserDefinition CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION;

  /**
   * The collection must already be filled, which holds because the only call is at the end of the
   * static block.
   */
  private ConfirmEventTransactionBrowserDefinition()
  {
    super(CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION);
  }

  /**
   * No single table backs this definition.
   */
  public String getTableName() {
    return null;
  }

  public OTCCollection getAllTableNames() {
    OTCCollection allTables = new OTCCollection();
    allTables.add("ConfirmationEvent");
    allTables.add("TransactionBrowser");
    return allTables;
  }

  /**
   * The same sum is used as the collection's starting capacity.
   */
  public int getCount() {
    return (ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount());
  }

  public String getClassName()
  {
    return "ConfirmEventTransactionBrowserDefinition";
  }

  public AbstractDataObject getDataObject() {
    return new ConfirmEventTransactionBrowserDataObject();
  }

  static
  {
    CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION =
      new OTCCollection(ConfirmationEventComponents.getCount() + TransactionBrowserComponents.getCount());

    // Append the non-composite components of each joined table, in column order
    int idx = 0;
    // With 3 non-composite ConfirmationEvent components, idx is 3 when the TransactionBrowser loop
    // begins, so those columns follow directly.
    Iterator iter = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      ConfirmationEventComponents element = (ConfirmationEventComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(element, idx++);
      }
    }
    iter = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
    while (iter.hasNext()) {
      TransactionBrowserComponents element = (TransactionBrowserComponents)iter.next();
      if (!element.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(element, idx++);
      }
    }

    // Must follow both loops so the base class receives the complete column list.
    CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION = new ConfirmEventTransactionBrowserDefinition();
  }
}
