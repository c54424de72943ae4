/*
 * Builds the single table definition for the Interest table. A static collection holds each
 * InterestComponents constant at the slot given by its column id, and a private constructor hands
 * that collection to AbstractDataDefinition once. Callers use the shared INTEREST_DEFINITION
 * instance to get the table name and column count, and to create new InterestDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <p>Title: InterestDefinition</p>
 * <p>Description: InterestDefinition represents the Definition object for the Interest Table. </p>
 */

public final class InterestDefinition extends AbstractDataDefinition {

  /**
   * Calling InterestComponents.getCount() here forces InterestComponents to finish its static
   * setup first, so the size counts every constant declared there.
   */
  private static OTCCollection INTEREST_COLLECTION = new OTCCollection(InterestComponents.getCount());
  static {
    // Each component goes in at its own getColumnId() slot, so the order of these calls does not
    // decide the column layout.
    INTEREST_COLLECTION.insertElementAt(InterestComponents.SHELF, InterestComponents.SHELF.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.MNEMONIC, InterestComponents.MNEMONIC.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.EXTENSION, InterestComponents.EXTENSION.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.TYPE, InterestComponents.TYPE.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.INTEREST_DATE, InterestComponents.INTEREST_DATE.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.COLLATERAL_MOVEMENT, InterestComponents.COLLATERAL_MOVEMENT.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.PLEDGED_CASH, InterestComponents.PLEDGED_CASH.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.INDEX_OBSERVATION, InterestComponents.INDEX_OBSERVATION.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.INDEX_QUOTE_DATE, InterestComponents.INDEX_QUOTE_DATE.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.ADJUSTED_AMOUNT, InterestComponents.ADJUSTED_AMOUNT.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.INTEREST, InterestComponents.INTEREST.getColumnId());
    INTEREST_COLLECTION.insertElementAt(InterestComponents.CURRENCY, InterestComponents.CURRENCY.getColumnId());

  }
  /**
   * Static initializers run in text order. If this line moved above the collection and its static
   * block, the constructor would receive a null collection.
   */
  public static final InterestDefinition INTEREST_DEFINITION = new InterestDefinition(); // singleton

  private InterestDefinition() {
    super(InterestDefinition.INTEREST_COLLECTION);

  }
  /**
   * getTableName
   *
   * @return String
   */
  public String getTableName() {
    return "Interest";
  }

  /**
   * getCount
   *
   * @return int
   */
  public int getCount() {
    // Read from the components class, not from the collection. It agrees with the collection only
    // while the static block inserts every component.
    return InterestComponents.getCount();
  }

  public String getClassName()
  {
    return "InterestDefinition";
  }


  public AbstractDataObject getDataObject() {
    // Returns a new row on each call. Nothing is cached.
    return new InterestDataObject();
  }



}
