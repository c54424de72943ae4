package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.DividendModelEnumeration;
import com.ralbenia.oasys.util.primitive.DividendPaymentBasisEnumeration;
import com.ralbenia.oasys.util.primitive.DividendSubEnumeration;
import com.ralbenia.oasys.util.primitive.DividendTaxWithholdingEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

/**
 * This class contains the fields of table DividendModel
 */
public final class DividendModelComponents extends AbstractComponent
{
  /**
   * COUNT has to stay declared above the constants. Static fields are initialized in textual
   * order, so each constant below sees the value left by the one before it. If this declaration
   * were moved beneath them, its "= 0" would run last and reset the total after every component
   * had been numbered. The numbering follows declaration order: DEAL gets 0, TRANSACTION_I_D 1,
   * PRODUCT_CORPUS 2, and DIVIDEND_SCHEDULING_CORPUS, the thirtieth constant, gets 29, leaving
   * COUNT at 30. Inserting a constant in the middle shifts the number of every constant after it.
   * Only DEAL, TRANSACTION_I_D and PRODUCT_CORPUS are built as non-nullable key columns. Every
   * other component is nullable and starts from 0, 0.0, an empty string, a default-constructed
   * CalendarMask or OTCDate, or an UNDEFINED enumeration value.
   */
  private static int COUNT = 0;

  /** used to store table name */
  public static final String TABLENAME = "DividendModel";
  
  /** used to construct an object of DividendModelComponents */
  private DividendModelComponents(
    String columnName,
    boolean isKey,
    boolean isNullable,
    Object valueObj,
    String columnLabel,
    boolean isCompositeComponent,
    AbstractDataDefinition composite)
  {
    // The post-increment hands the base class the current COUNT and then raises it, so the first
    // component receives 0, not 1. The constructor is private and is called only by the static
    // constants above, each once during class initialization. The JVM runs that initialization
    // once per class loader, so the numbers stay fixed and run without gaps from 0 to 29.
    super(
      COUNT++,
      columnName,
      isKey,
      isNullable,
      valueObj,
      columnLabel,
      isCompositeComponent,
      composite);
  }

  /**
   * This component is used to store the value of the deal
   */
  public static final DividendModelComponents DEAL =
    new DividendModelComponents(
      "Deal",
      true,
      false,
      new Integer(0),
      "Deal",
      false,
      null);
  /**
   * This Component is used to store the Transaction Id associated with the
   * deal
   */
  public static final DividendModelComponents TRANSACTION_I_D =
    new DividendModelComponents(
      "TransactionID",
      true,
      false,
      new Integer(0),
      "TransactionID",
      false,
      null);
  /** This Component is used for storing the Product Corpus value. */
  public static final DividendModelComponents PRODUCT_CORPUS =
    new DividendModelComponents(
      "ProductCorpus",
      true,
      false,
      new Integer(0),
      "ProductCorpus",
      false,
      null);
  /**
   * This Component is used for storing the value of the Dividend Model
   */
  public static final DividendModelComponents DIVIDEND_MODEL =
    new DividendModelComponents(
      "DividendModel",
      false,
      true,
      new DividendModelEnumeration(DividendModelEnumeration.UNDEFINED),
      "DividendModel",
      false,
      null);
  /**
   * This Component is used for storing the value of the Dividend Index
   */
  public static final DividendModelComponents DIVIDENDS_INDEX =
    new DividendModelComponents(
      "DividendsIndex",
      false,
      true,
      new String(),
      "DividendsIndex",
      false,
      null);
  /**
   * This component is used for storing the value of the dividends Index
   * Access Convention
   */
  public static final DividendModelComponents DIVIDENDS_INDEX_ACCESS_CONV =
    new DividendModelComponents(
      "DividendsIndexAccessConv",
      false,
      true,
      new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
      "DividendsIndexAccessConv",
      false,
      null);
  /**
   * This Component is used for storing the Dividend Index Access Days value
   */
  public static final DividendModelComponents DIVIDENDS_INDEX_ACCESS_DAYS =
    new DividendModelComponents(
      "DividendsIndexAccessDays",
      false,
      true,
      new Integer(0),
      "DividendsIndexAccessDays",
      false,
      null);
  /**
   * This component is used for storing the Dividend Index Access Calendars
   * value
   */
  public static final DividendModelComponents DIVIDENDS_INDEX_ACCESS_CALENDARS =
    new DividendModelComponents(
      "DividendsIndexAccessCalendars",
      false,
      true,
      new CalendarMask(),
      "DividendsIndexAccessCalendars",
      false,
      null);
  /**
   * This component is used for storing the Dividends Index Access Roll
   * Convention value
   */
  public static final DividendModelComponents DIVIDENDS_INDEX_ACCESS_ROLL_CONV =
    new DividendModelComponents(
      "DividendsIndexAccessRollConv",
      false,
      true,
      new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
      "DividendsIndexAccessRollConv",
      false,
      null);
  /** This component is used for storing the MarketValue Index value */
  public static final DividendModelComponents MARKET_VALUE_INDEX =
    new DividendModelComponents(
      "MarketValueIndex",
      false,
      true,
      new String(),
      "MarketValueIndex",
      false,
      null);
  /**
   * This component is used for storing the MKT Value Index Access Convention
   * value
   */
  public static final DividendModelComponents MKT_VALUE_INDEX_ACCESS_CONVENTION =
    new DividendModelComponents(
      "MktValueIndexAccessConvention",
      false,
      true,
      new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED),
      "MktValueIndexAccessConvention",
      false,
      null);
  /**
   * This component is used for storing the MarketValueIndex Access Days
   * value
   */
  public static final DividendModelComponents MARKET_VALUE_INDEX_ACCESS_DAYS =
    new DividendModelComponents(
      "MarketValueIndexAccessDays",
      false,
      true,
      new Integer(0),
      "MarketValueIndexAccessDays",
      false,
      null);
  /**
   * This component is used for storing the Market value Index Access value
   * for the Calendar
   */
  public static final DividendModelComponents MARKET_VALUE_INDEX_ACCESS_CAL =
    new DividendModelComponents(
      "MarketValueIndexAccessCal",
      false,
      true,
      new CalendarMask(),
      "MarketValueIndexAccessCal",
      false,
      null);
  /**
   * This component is used for storing the Market Value Index Access value
   * for the Roll
   */
  public static final DividendModelComponents MARKET_VALUE_INDEX_ACCESS_ROLL =
    new DividendModelComponents(
      "MarketValueIndexAccessRoll",
      false,
      true,
      new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
      "MarketValueIndexAccessRoll",
      false,
      null);
  /**
   * This component is used for storing the Dividend factor value
   */
  public static final DividendModelComponents DIVIDEND_FACTOR =
    new DividendModelComponents(
      "DividendFactor",
      false,
      true,
      new Double(0.0),
      "DividendFactor",
      false,
      null);
  /**
   * This component is used for storing the Dividend Index Access Frequency
   * value
   */
  public static final DividendModelComponents DIVIDEND_INDEX_ACCESS_FREQUENCY =
    new DividendModelComponents(
      "DividendIndexAccessFrequency",
      false,
      true,
      new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
      "DividendIndexAccessFrequency",
      false,
      null);
  /**
   * This Component is used for storing the Payment Frequency value
   */
  public static final DividendModelComponents PAYMENT_FREQUENCY =
    new DividendModelComponents(
      "PaymentFrequency",
      false,
      true,
      new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
      "PaymentFrequency",
      false,
      null);
  /** Component used to store the First Period End Date value. */
  public static final DividendModelComponents FIRST_PERIOD_END_DATE =
    new DividendModelComponents(
      "FirstPeriodEndDate",
      false,
      true,
      new OTCDate(),
      "FirstPeriodEndDate",
      false,
      null);
  /** This component is used to store the Last Period Start Date value. */
  public static final DividendModelComponents LAST_PERIOD_START_DATE =
    new DividendModelComponents(
      "LastPeriodStartDate",
      false,
      true,
      new OTCDate(),
      "LastPeriodStartDate",
      false,
      null);
  /**
   * This component is used for storing the Dividends Index Access in
   * Arrears value
   */
  public static final DividendModelComponents DIVIDENDS_INDEX_ACCESS_IN_ARREARS =
    new DividendModelComponents(
      "DividendsIndexAccessInArrears",
      false,
      true,
      new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
      "DividendsIndexAccessInArrears",
      false,
      null);
  /**
   * This component is used for storing the Index Access Operability value
   */
  public static final DividendModelComponents INDEX_ACCESS_OPERABILITY =
    new DividendModelComponents(
      "IndexAccessOperability",
      false,
      true,
      new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
      "IndexAccessOperability",
      false,
      null);
  /**
   * This component is used for storing the Spare Operability value
   */
  public static final DividendModelComponents SPARE_OPERABILITY1 =
    new DividendModelComponents(
      "SpareOperability1",
      false,
      true,
      new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
      "SpareOperability1",
      false,
      null);
  /**
   * This Component is used for storing the Type of Dividend value
   */
  public static final DividendModelComponents TYPE_OF_DIVIDEND =
    new DividendModelComponents(
      "TypeOfDividend",
      false,
      true,
      new DividendSubEnumeration(DividendSubEnumeration.UNDEFINED),
      "TypeOfDividend",
      false,
      null);
  /**
   * This Component is used to store the Dividend Paid On value
   */
  public static final DividendModelComponents DIVIDEND_PAID_ON =
    new DividendModelComponents(
      "DividendPaidOn",
      false,
      true,
      new DividendPaymentBasisEnumeration(
        DividendPaymentBasisEnumeration.UNDEFINED),
      "DividendPaidOn",
      false,
      null);
  /**
   * This component is used to store the Dividend Calc Operability value
   */
  public static final DividendModelComponents DIVIDEND_CALC_OPERABILITY =
    new DividendModelComponents(
      "DividendCalcOperability",
      false,
      true,
      new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
      "DividendCalcOperability",
      false,
      null);
  /**
   * This component is used for storing the Dividend Reset Operability value
   */
  public static final DividendModelComponents DIVIDEND_RESET_OPERABILITY =
    new DividendModelComponents(
      "DividendResetOperability",
      false,
      true,
      new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
      "DividendResetOperability",
      false,
      null);
  /**
   * This component is used for storing the Dividend Sched Operability value
   */
  public static final DividendModelComponents DIVIDEND_SCHED_OPERABILITY =
    new DividendModelComponents(
      "DividendSchedOperability",
      false,
      true,
      new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
      "DividendSchedOperability",
      false,
      null);
  /** This component is used to store the Dividend tax withholding value. */
  public static final DividendModelComponents DIVIDEND_TAX_WITHHOLDING =
    new DividendModelComponents(
      "DividendTaxWithholding",
      false,
      true,
      new DividendTaxWithholdingEnumeration(DividendTaxWithholdingEnumeration.UNDEFINED),
      "DividendTaxWithholding",
      false,
      null);
  /**
   * This component is used for storing the Dividend Payment Delay days
   * value
   */
  public static final DividendModelComponents DIVIDEND_PAYMENT_DELAY_DAYS =
    new DividendModelComponents(
      "DividendPaymentDelayDays",
      false,
      true,
      new Integer(0),
      "DividendPaymentDelayDays",
      false,
      null);
  /**
   * This component is used for storing the DividendScheduling Corpus value
   */
  public static final DividendModelComponents DIVIDEND_SCHEDULING_CORPUS =
    new DividendModelComponents(
      "DividendSchedulingCorpus",
      false,
      true,
      new Integer(0),
      "DividendSchedulingCorpus",
      false,
      null);
  /** 
   * gives the total count of the components
   * @return returns an int value containing the total count of the components
   */
  public static int getCount()
  {
    // Invoking this static method makes the JVM finish initializing the class first. A caller in
    // another class, such as DividendModelDefinition sizing its collection, therefore sees 30, one
    // per declared constant.
    return COUNT;
  }

  /** 
   * used to get the tablename of the components
   * @return returns a String of the tablename
   */
  public String getTableName()
  {
    // When isComposite() is true, the name comes from the component's data definition instead of
    // TABLENAME. Every constant in this class passes false and null for the composite arguments.
    if (!isComposite())
      return TABLENAME;
    else
      return getDataDefinition().getTableName();
  }

}
