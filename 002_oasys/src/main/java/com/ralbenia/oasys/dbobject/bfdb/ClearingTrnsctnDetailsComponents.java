/*
 * Describes the columns of the clearing transaction details table as constant descriptors with
 * name, key and null flags, a sample value for the type, and a description. Constants are numbered
 * in declaration order by the counter in the private constructor, and getCount exposes the total
 * so a definition can size and fill its collection. getTableName returns the fixed table name
 * unless the inherited composite check says otherwise.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

public final  class  ClearingTrnsctnDetailsComponents extends AbstractComponent {
  /**
   * Declared ahead of the constants so its zero initializer runs before they increment it; after
   * loading it holds 12.
   */
  private static int COUNT = 0;
  public static final String TABLENAME = "ClearingTrnsctnDetails";

  private ClearingTrnsctnDetailsComponents(String columnName, boolean isKey,
                                           boolean allowNull, Object dataType, String description,
                                           boolean isIterable, AbstractDataDefinition dataDefinition) {
    // Each constant receives the count before the increment: TRANSACT_REF_I_D gets 0 and
    // CALC_REQUIRED, the twelfth, gets 11.
    super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
  }


  /**
   * The sole key column, a non-nullable String; all other columns allow null.
   */
  public static final ClearingTrnsctnDetailsComponents TRANSACT_REF_I_D = new ClearingTrnsctnDetailsComponents("TransactRefID", true, false, new String(), "TransactRefID", false, null);
  public static final ClearingTrnsctnDetailsComponents CLEARING_HOUSE_ID = new ClearingTrnsctnDetailsComponents("ClearingHouseId", false, true, new String(), "ClearingHouseId", false, null);
  public static final ClearingTrnsctnDetailsComponents CLEARING_HOUSE_REF_ID = new ClearingTrnsctnDetailsComponents("ClearingHouseRefId", false, true, new String(),
                                                                                                                    "ClearingHouseRefId", false, null);
  /**
   * Indicator columns take an IndicatorEnumeration set to UNDEFINED as their type sample.
   */
  public static final ClearingTrnsctnDetailsComponents CITI_EXECUTING_BROKER = new ClearingTrnsctnDetailsComponents("CitiExecutingBroker", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                                                                                                    "CitiExecutingBroker", false, null);
  public static final ClearingTrnsctnDetailsComponents FEE_CALC_STATUS = new ClearingTrnsctnDetailsComponents("FeeCalcStatus", false, true, new String(),
                                                                                                              "FeeCalcStatus", false, null);
  /**
   * Created time here is typed by an OTCTimestamp sample, not the java.sql.Timestamp the fee store
   * uses.
   */
  public static final ClearingTrnsctnDetailsComponents CREATED_TIME = new ClearingTrnsctnDetailsComponents("CreatedTime", false, true, new OTCTimestamp(),
                                                                                                           "CreatedTime", false, null);
  /**
   * The trade and transaction identifiers are typed as Integer here, whereas the fee store's
   * TradeID column is a String.
   */
  public static final ClearingTrnsctnDetailsComponents TRADE_ID = new ClearingTrnsctnDetailsComponents("TradeID", false, true, new Integer(0), "TradeID", false, null);
  public static final ClearingTrnsctnDetailsComponents TRANSACTION_ID = new ClearingTrnsctnDetailsComponents("TransactionID", false, true, new Integer(0),
                                                                                                             "TransactionID", false, null);
  /**
   * Constant names are shortened forms; the column names passed in are the full ones, such as
   * TradeOriginationPlatform.
   */
  public static final ClearingTrnsctnDetailsComponents TRADE_ORIG_PLATFORM = new ClearingTrnsctnDetailsComponents("TradeOriginationPlatform", false, true, new String(),
                                                                                                                   "TradeOriginationPlatform", false, null);
  public static final ClearingTrnsctnDetailsComponents TRADE_ORIG_PLATFORM_ID = new ClearingTrnsctnDetailsComponents("TradeOriginationPlatformID", false, true,
                                                                                                                      new String(), "TradeOriginationPlatformID", false, null);
  public static final ClearingTrnsctnDetailsComponents ALLOCATED_TRADE = new ClearingTrnsctnDetailsComponents("AllocatedTrade", false, true,
                                                                                                               new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AllocatedTrade", false, null);
  public static final ClearingTrnsctnDetailsComponents CALC_REQUIRED = new ClearingTrnsctnDetailsComponents("CalculationRequired", false, true,
                                                                                                            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CalculationRequired", false, null);


  /* Get component count for current target type. */
  public static int getCount() {
    return COUNT;
  }

  /**
   * Same rule as the fee store components: the fixed name unless the inherited isComposite() is
   * true, then the attached definition's name.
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
