/*
 * Builds the single column definition of the TransactionContactLink table: a collection holding
 * each component at its column id, wrapped in one private instance exposed as
 * TRANSACTION_CONTACT_LINK_DEFINITION. The table name and count come from the components class,
 * and getDataObject creates a fresh data object whose constructor binds it back to this same
 * instance. Static fields initialise in textual order, so the collection is filled before that
 * instance is constructed.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Description : This class manages the creation of an abstract data object for the TransactionContactLink db table.
 */
public final class TransactionContactLinkDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount here first initialises the components class, so the collection is sized for
   * all six components.
   */
  private static OTCCollection TRANSACTION_CONTACT_LINK_COLLECTION = new OTCCollection(
      TransactionContactLinkComponents.getCount());

  /**
   * The inserts run in ascending column id from 0 to 5, so each component lands at the index equal
   * to its id.
   */
  static
  {
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(TransactionContactLinkComponents.DEAL,
        TransactionContactLinkComponents.DEAL.getColumnId());
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(
        TransactionContactLinkComponents.TRANSACTION_I_D,
        TransactionContactLinkComponents.TRANSACTION_I_D.getColumnId());
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(
        TransactionContactLinkComponents.TYPE_OF_ACCOUNT,
        TransactionContactLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(
        TransactionContactLinkComponents.ACCOUNT_NUMBER,
        TransactionContactLinkComponents.ACCOUNT_NUMBER.getColumnId());
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(
        TransactionContactLinkComponents.CONTACT_I_D,
        TransactionContactLinkComponents.CONTACT_I_D.getColumnId());
    TRANSACTION_CONTACT_LINK_COLLECTION.insertElementAt(
        TransactionContactLinkComponents.CONTACT_PURPOSE,
        TransactionContactLinkComponents.CONTACT_PURPOSE.getColumnId());
  }

  /*
   * constructor
   */
  private TransactionContactLinkDefinition()
  {
    // Receives the filled collection only because the instance field is declared after the static
    // block; declared before the collection field, it would pass null.
    super(TRANSACTION_CONTACT_LINK_COLLECTION);
  }

  /**
   * gets the database table name from the definition.
   */
  public String getTableName()
  {
    return TransactionContactLinkComponents.TABLENAME;
  }

  /**
   * gets the database table component count.
   */
  public int getCount()
  {
    return TransactionContactLinkComponents.getCount();
  }

  /**
   * gets the class name from the definition.
   */
  public String getClassName()
  {
    return "TransactionContactLinkDefinition";
  }

  /**
   * gets the data object from the definition.
   */
  public AbstractDataObject getDataObject()
  {
    // Returns a new object on each call, tied to the singleton definition through its constructor.
    return new TransactionContactLinkDataObject();
  }

  /**
   * Must remain the last static declaration, and the private constructor makes it the only
   * instance.
   */
  public static final TransactionContactLinkDefinition TRANSACTION_CONTACT_LINK_DEFINITION = new TransactionContactLinkDefinition();
}
