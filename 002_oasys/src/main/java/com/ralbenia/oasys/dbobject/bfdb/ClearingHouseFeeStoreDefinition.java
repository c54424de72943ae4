/*
 * Builds the single column layout for the clearing house fee store table when the class loads. The
 * static block places each of the sixteen fee store components into a collection sized by their
 * count, at the slot getColumnId() gives, and only then creates the one shared definition. Fee
 * store data objects bind to that instance in their constructors, and getDataObject produces new
 * empty rows.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ClearingHouseFeeStoreDefinition extends AbstractDataDefinition {
  // -- START_GENERICS
  private static OTCCollection CLEARING_HOUSE_FEE_STORE_COLLECTION = new OTCCollection(ClearingHouseFeeStoreComponents.getCount());
  // -- END_GENERICS
  public static final ClearingHouseFeeStoreDefinition CLEARING_HOUSE_FEE_STORE_DEFINITION;



  static {
    // Inserts follow declaration order. A column added to the components class must also get a
    // line here, or it is absent from the collection while getCount still includes it.
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CLEARING_FEE_REF_ID, ClearingHouseFeeStoreComponents.CLEARING_FEE_REF_ID.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CLEARING_HOUSE_ID, ClearingHouseFeeStoreComponents.CLEARING_HOUSE_ID.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.TRADE_I_D, ClearingHouseFeeStoreComponents.TRADE_I_D.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.BUYER_TRADE_I_D, ClearingHouseFeeStoreComponents.BUYER_TRADE_I_D.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.SELLER_TRADE_I_D, ClearingHouseFeeStoreComponents.SELLER_TRADE_I_D.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CLEARING_FEE_AMOUNT, ClearingHouseFeeStoreComponents.CLEARING_FEE_AMOUNT.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CLEARING_C_C_Y, ClearingHouseFeeStoreComponents.CLEARING_C_C_Y.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.FILE_STORE_REF_I_D, ClearingHouseFeeStoreComponents.FILE_STORE_REF_I_D.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.EXCEPTION_REASON, ClearingHouseFeeStoreComponents.EXCEPTION_REASON.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CREATED_BY, ClearingHouseFeeStoreComponents.CREATED_BY.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.CREATED_TIME, ClearingHouseFeeStoreComponents.CREATED_TIME.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.LAST_MODIFIED_BY, ClearingHouseFeeStoreComponents.LAST_MODIFIED_BY.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.LAST_MODIFIED_TIME, ClearingHouseFeeStoreComponents.LAST_MODIFIED_TIME.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.LAST_REVIEWED_BY, ClearingHouseFeeStoreComponents.LAST_REVIEWED_BY.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.LAST_REVIEWED_TIME, ClearingHouseFeeStoreComponents.LAST_REVIEWED_TIME.getColumnId());
    CLEARING_HOUSE_FEE_STORE_COLLECTION.insertElementAt(ClearingHouseFeeStoreComponents.TRADE_ORIGINATION_TYPE, ClearingHouseFeeStoreComponents.TRADE_ORIGINATION_TYPE.getColumnId());
    // Assigned last so the private constructor hands the fully filled collection to the
    // superclass.
    CLEARING_HOUSE_FEE_STORE_DEFINITION = new ClearingHouseFeeStoreDefinition();

  }



  private ClearingHouseFeeStoreDefinition() {
    super(CLEARING_HOUSE_FEE_STORE_COLLECTION);
  }



  public String getTableName() {
    // Reads the same constant the components use, so the two report one table name.
    return ClearingHouseFeeStoreComponents.TABLENAME;
  }



  public int getCount() {
    // Delegates to the components class so the count always matches the number of declared
    // columns, 16 here.
    return ClearingHouseFeeStoreComponents.getCount();
  }



  public String getClassName() {
    return "ClearingHouseFeeStoreDefinition";
  }



  public AbstractDataObject getDataObject() {
    // Returns a fresh row object per call. Its constructor reads the static definition field,
    // which is already set once this class has loaded.
    return (AbstractDataObject) (new ClearingHouseFeeStoreDataObject());
  }
}
