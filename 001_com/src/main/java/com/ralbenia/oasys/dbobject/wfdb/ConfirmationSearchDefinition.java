/*
 * Builds the single shared column layout for confirmation searches, mixing confirmation-event and
 * transaction-browser components in one fixed order. A static block fills the collection position
 * by position, and only after that is the singleton SEARCH_DEFINITION created from it.
 * ConfirmationSearchDataObject instances are bound to that singleton, and getDataObject hands out
 * new ones.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ConfirmationSearchDefinition extends AbstractDataDefinition {
  private static int NUM_ELEMENTS = 13;
  private static OTCCollection SEARCH_COLLECTION = new OTCCollection(NUM_ELEMENTS);

  static {
    // numColumns is post-incremented on each insert, so DEAL lands at position 0 and
    // OPERATIONS_FILE at 1. PARTY_RELATIONSHIP, the last of the 22 inserts, lands at 21, and the
    // order of these lines is the column order.
    int numColumns = 0;

    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.OPERATIONS_FILE, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.TICKET_I_D, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.COUNTER_PARTY_NAME, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.PRODUCT, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_LEGAL_ENTITY, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_STATUS, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.VERBAL_STATUS, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CURRENT_OWNER, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.DEAL_EVENT, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CUSTOMER_REFERENCE, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.TRADE_DATE, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.TERMINATION_DATE, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.EVENT_STATUS, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.OPERATIONS_CENTER, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.CONFIRMATION_SPECIALIST, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.GENERATION_SPECIALIST, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.TYPE_OF_CONFIRM, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.M_I_S_FLAG, numColumns++);
    SEARCH_COLLECTION.insertElementAt(ConfirmationEventComponents.SUB_PRODUCT, numColumns++);
    SEARCH_COLLECTION.insertElementAt(TransactionBrowserComponents.PARTY_RELATIONSHIP, numColumns++);
  }

  /**
   * Declared after the static block so the block has already filled SEARCH_COLLECTION when this
   * constructor runs, because Java runs static initializers in textual order.
   */
  public static final ConfirmationSearchDefinition SEARCH_DEFINITION = new ConfirmationSearchDefinition();

    private ConfirmationSearchDefinition() {
    super(SEARCH_COLLECTION);
  }

  /**
   * Returns null rather than one table name, because the columns here come from two component
   * sets.
   */
  public String getTableName() {
    return null;
  }

  /**
   * Reports the size of SEARCH_COLLECTION as the static block filled it.
   */
  public int getCount() {
    return SEARCH_COLLECTION.size();
  }

  public String getClassName() {
    return "ConfirmationSearchDefinition";
  }

  public AbstractDataObject getDataObject() {
    return new ConfirmationSearchDataObject();
  }
}
