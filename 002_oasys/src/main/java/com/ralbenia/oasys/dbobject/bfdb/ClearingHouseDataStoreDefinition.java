/*
 * Builds the single column layout for the clearing house data store table at class load time. The
 * static block fills a collection sized by the component count, placing each component at the slot
 * its getColumnId() reports, then creates the one shared definition from that collection. Data
 * objects of the matching type are bound to that instance, and getDataObject hands out fresh empty
 * rows for it.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ClearingHouseDataStoreDefinition extends AbstractDataDefinition {
  // -- START_GENERICS
  private static OTCCollection CLEARING_HOUSE_DATA_STORE_COLLECTION = new OTCCollection(ClearingHouseDataStoreComponents.getCount());
  // -- END_GENERICS
  public static final ClearingHouseDataStoreDefinition CLEARING_HOUSE_DATA_STORE_DEFINITION;



  static {
    // Static initializers run in textual order, so the collection field above is allocated before
    // these inserts. Calling getCount() in its initializer also forces the components class to
    // initialize, creating all its constants first.
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CLEARING_FEE_REF_ID, ClearingHouseDataStoreComponents.CLEARING_FEE_REF_ID.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CLEARING_HOUSE_ID, ClearingHouseDataStoreComponents.CLEARING_HOUSE_ID.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.TRADE_I_D, ClearingHouseDataStoreComponents.TRADE_I_D.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.BUYER_TRADE_I_D, ClearingHouseDataStoreComponents.BUYER_TRADE_I_D.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.SELLER_TRADE_I_D, ClearingHouseDataStoreComponents.SELLER_TRADE_I_D.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CLEARING_FEE_AMOUNT, ClearingHouseDataStoreComponents.CLEARING_FEE_AMOUNT.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CLEARING_C_C_Y, ClearingHouseDataStoreComponents.CLEARING_C_C_Y.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.FILE_STORE_REF_I_D, ClearingHouseDataStoreComponents.FILE_STORE_REF_I_D.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.EXCEPTION_REASON, ClearingHouseDataStoreComponents.EXCEPTION_REASON.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CREATED_BY, ClearingHouseDataStoreComponents.CREATED_BY.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.CREATED_TIME, ClearingHouseDataStoreComponents.CREATED_TIME.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.LAST_MODIFIED_BY, ClearingHouseDataStoreComponents.LAST_MODIFIED_BY.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.LAST_MODIFIED_TIME, ClearingHouseDataStoreComponents.LAST_MODIFIED_TIME.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.LAST_REVIEWED_BY, ClearingHouseDataStoreComponents.LAST_REVIEWED_BY.getColumnId());
    CLEARING_HOUSE_DATA_STORE_COLLECTION.insertElementAt(ClearingHouseDataStoreComponents.LAST_REVIEWED_TIME, ClearingHouseDataStoreComponents.LAST_REVIEWED_TIME.getColumnId());
    // Created only after all fifteen slots are filled, so the superclass constructor receives the
    // complete collection.
    CLEARING_HOUSE_DATA_STORE_DEFINITION = new ClearingHouseDataStoreDefinition();

  }



  /**
   * Private so the static field above stays the only instance.
   */
  private ClearingHouseDataStoreDefinition() {
    super(CLEARING_HOUSE_DATA_STORE_COLLECTION);
  }



  /**
   * The table name is a literal here, unlike the fee store definition, which reads it from its
   * components class.
   */
  public String getTableName() {
    return "ClearingHouseDataStore";
  }



  public int getCount() {
    return ClearingHouseDataStoreComponents.getCount();
  }



  public String getClassName() {
    return "ClearingHouseDataStoreDefinition";
  }



  /**
   * Each call returns a new, empty row object tied to this definition through its constructor.
   */
  public AbstractDataObject getDataObject() {
    return (AbstractDataObject) (new ClearingHouseDataStoreDataObject());
  }
}
