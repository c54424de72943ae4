/*
 * Declares the columns of the clearing house fee store table as a fixed set of constant
 * descriptors. Each carries its column name, key and null flags, a sample value giving its type,
 * and a description. The private constructor numbers the constants from a static counter as they
 * are created, so declaration order decides each column's position, and getCount reports how many
 * exist. The fee store definition reads these numbers and the count to lay out its column
 * collection.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final  class  ClearingHouseFeeStoreComponents extends AbstractComponent {
  /**
   * This field must stay declared before the constants because static initializers run in textual
   * order. If it followed them, its "= 0" would run last and reset the count that the constants
   * had already raised to 16.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "ClearingHouseFeeStore";

  private ClearingHouseFeeStoreComponents(String columnName, boolean isKey,
                                          boolean allowNull, Object dataType, String description,
                                          boolean isIterable, AbstractDataDefinition dataDefinition) {
    // The post-increment passes the current count and then raises it. The first constant gets 0,
    // the second 1, and TRADE_ORIGINATION_TYPE, the sixteenth, gets 15.
    super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
  }


  /**
   * This is the only key column and the only one that rejects null; every other constant below
   * passes false for the key and true for null.
   */
  public static final ClearingHouseFeeStoreComponents CLEARING_FEE_REF_ID = new ClearingHouseFeeStoreComponents("ClearingFeeRefId", true, false, new Integer(0),
                                                                                                            "ClearingFeeRefId", false, null);
  public static final ClearingHouseFeeStoreComponents CLEARING_HOUSE_ID = new ClearingHouseFeeStoreComponents("ClearingHouseId", false, true, new String(), "ClearingHouseId", false, null);
  public static final ClearingHouseFeeStoreComponents TRADE_I_D = new ClearingHouseFeeStoreComponents("TradeID", false, true, new String(), "TradeID", false, null);
  public static final ClearingHouseFeeStoreComponents BUYER_TRADE_I_D = new ClearingHouseFeeStoreComponents("BuyerTradeID", false, true, new String(),
                                                                                                          "BuyerTradeID", false, null);
  public static final ClearingHouseFeeStoreComponents SELLER_TRADE_I_D = new ClearingHouseFeeStoreComponents("SellerTradeID", false, true, new String(),
                                                                                                            "SellerTradeID", false, null);
  /**
   * The OTCMoney instance serves as this column's type sample, in contrast to the String samples
   * of the identifier and code columns.
   */
  public static final ClearingHouseFeeStoreComponents CLEARING_FEE_AMOUNT = new ClearingHouseFeeStoreComponents("ClearingFeeAmount", false, true, new OTCMoney(),
                                                                                                                "ClearingFeeAmount", false, null);
  public static final ClearingHouseFeeStoreComponents CLEARING_C_C_Y = new ClearingHouseFeeStoreComponents("ClearingCCY", false, true, new String(), "ClearingCCY", false, null);
  public static final ClearingHouseFeeStoreComponents FILE_STORE_REF_I_D = new ClearingHouseFeeStoreComponents("FileStoreRefID", false, true, new String(),
                                                                                                              "FileStoreRefID", false, null);
  public static final ClearingHouseFeeStoreComponents EXCEPTION_REASON = new ClearingHouseFeeStoreComponents("ExceptionReason", false, true, new String(),
                                                                                                             "ExceptionReason", false, null);
  public static final ClearingHouseFeeStoreComponents CREATED_BY = new ClearingHouseFeeStoreComponents("CreatedBy", false, true, new String(), "CreatedBy", false, null);
  /**
   * The audit time columns use Timestamp(0), a timestamp at the epoch, as their type sample.
   */
  public static final ClearingHouseFeeStoreComponents CREATED_TIME = new ClearingHouseFeeStoreComponents("CreatedTime", false, true, new Timestamp(0),
                                                                                                        "CreatedTime", false, null);
  public static final ClearingHouseFeeStoreComponents LAST_MODIFIED_BY = new ClearingHouseFeeStoreComponents("LastModifiedBy", false, true, new String(),
                                                                                                             "LastModifiedBy", false, null);
  public static final ClearingHouseFeeStoreComponents LAST_MODIFIED_TIME = new ClearingHouseFeeStoreComponents("LastModifiedTime", false, true, new Timestamp(0),
                                                                                                              "LastModifiedTime", false, null);
  public static final ClearingHouseFeeStoreComponents LAST_REVIEWED_BY = new ClearingHouseFeeStoreComponents("LastReviewedBy", false, true, new String(),
                                                                                                             "LastReviewedBy", false, null);
  public static final ClearingHouseFeeStoreComponents LAST_REVIEWED_TIME = new ClearingHouseFeeStoreComponents("LastReviewedTime", false, true, new Timestamp(0),
                                                                                                              "LastReviewedTime", false, null);
  /**
   * Declared last, so it takes position 15. A new column added after it would take 16 and also has
   * to be inserted by the definition.
   */
  public static final ClearingHouseFeeStoreComponents TRADE_ORIGINATION_TYPE = new ClearingHouseFeeStoreComponents("TradeOriginationType", false, true, new String(),
                                                                                                              "TradeOriginationType", false, null);


  /* Get component count for current target type. */
  public static int getCount() {
    return COUNT;
  }
   
  /**
   * Returns the fixed table name unless the inherited isComposite() check is true, in which case
   * the name comes from the attached data definition. Every constant here is built with a null
   * definition.
   */
  public String getTableName() {
    if  (!isComposite()) {
      return TABLENAME;
    }
    else {
      return getDataDefinition().getTableName();
    }
  }


}
