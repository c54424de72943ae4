/*
 * Describes each column of the PaymentDividendObservation table as one constant. Each constant
 * carries its name, key flag, nullability, a sample value of the column's Java type and its
 * description. A shared counter gives the constants sequential positions in declaration order:
 * DEAL passes 0 to the base constructor and FRACTION_DENOMINATOR passes 21, so getCount reports 22
 * once the class is loaded. The definition class reads that count to size its collection and then
 * places every constant at its column id.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;

public final class PaymentDividendObservationComponents extends AbstractComponent
{
  /**
   * Must stay above the constants, because static fields initialize in textual order. Moved below
   * them, this "= 0" would run after the 22 increments and getCount would report 0.
   */
  private static int COUNT = 0;

  public static final String TABLENAME = "PaymentDividendObservation";

  /**
   * Eight constants form the key: DEAL, TRANSACTION_I_D, PRODUCT_CORPUS, TYPE, PAYMENT_NUMBER,
   * SUB_PERIOD, INDEX_NAME and DIVIDEND_EX_DATE. Each of them is non-nullable, and every other
   * constant is nullable and outside the key. The datum is a zero or empty value of the column's
   * type, such as Integer 0 here.
   */
  public static final PaymentDividendObservationComponents DEAL = new PaymentDividendObservationComponents("Deal", true, false, new Integer(0), "Deal", false, null);
  public static final PaymentDividendObservationComponents TRANSACTION_I_D = new PaymentDividendObservationComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
  public static final PaymentDividendObservationComponents PRODUCT_CORPUS = new PaymentDividendObservationComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
  /**
   * Unlike in the index observation components, the revision timestamp and its time-zone string
   * are nullable columns outside this table's key.
   */
  public static final PaymentDividendObservationComponents PRODUCT_CORPUS_REVISION = new PaymentDividendObservationComponents("ProductCorpusRevision", false, true, new java.sql.Timestamp(0), "ProductCorpusRevision", false, null);
  public static final PaymentDividendObservationComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new PaymentDividendObservationComponents("ProductCorpusRevisionTimeZone", false, true, new String(), "ProductCorpusRevisionTimeZone", false, null);
  public static final PaymentDividendObservationComponents TYPE = new PaymentDividendObservationComponents("Type", true, false, new PaymentIndexEnumeration(PaymentIndexEnumeration.UNDEFINED), "Type", false, null);
  public static final PaymentDividendObservationComponents PAYMENT_NUMBER = new PaymentDividendObservationComponents("PaymentNumber", true, false, new Integer(0), "PaymentNumber", false, null);
  public static final PaymentDividendObservationComponents SUB_PERIOD = new PaymentDividendObservationComponents("SubPeriod", true, false, new Integer(0), "SubPeriod", false, null);
  public static final PaymentDividendObservationComponents AS_OF_TIME_STAMP = new PaymentDividendObservationComponents("AsOfTimeStamp", false, true, new java.sql.Timestamp(0), "AsOfTimeStamp", false, null);
  public static final PaymentDividendObservationComponents AS_OF_TIME_STAMP_TIME_ZONE = new PaymentDividendObservationComponents("AsOfTimeStampTimeZone", false, true, new String(), "AsOfTimeStampTimeZone", false, null);
  public static final PaymentDividendObservationComponents INDEX_NAME = new PaymentDividendObservationComponents("IndexName", true, false, new String(), "IndexName", false, null);
  public static final PaymentDividendObservationComponents DIVIDEND_EX_DATE = new PaymentDividendObservationComponents("DividendExDate", true, false, new OTCDate(0), "DividendExDate", false, null);
  public static final PaymentDividendObservationComponents DIVIDEND_PAYMENT_DATE = new PaymentDividendObservationComponents("DividendPaymentDate", false, true, new OTCDate(0), "DividendPaymentDate", false, null);
  public static final PaymentDividendObservationComponents DIVIDEND_RECORD_DATE = new PaymentDividendObservationComponents("DividendRecordDate", false, true, new OTCDate(0), "DividendRecordDate", false, null);
  public static final PaymentDividendObservationComponents DIVIDEND_RATE = new PaymentDividendObservationComponents("DividendRate", false, true, new Float(0.0f), "DividendRate", false, null);
  public static final PaymentDividendObservationComponents INTERPOLATED_RATE = new PaymentDividendObservationComponents("InterpolatedRate", false, true, new Float(0.0f), "InterpolatedRate", false, null);
  public static final PaymentDividendObservationComponents DAY_COUNT_FRACTION = new PaymentDividendObservationComponents("DayCountFraction", false, true, new Float(0.0f), "DayCountFraction", false, null);
  /**
   * Money columns take a default-constructed OTCMoney as their sample value, while enumeration
   * columns start from UNDEFINED.
   */
  public static final PaymentDividendObservationComponents INTEREST_ON_DIVIDENDS = new PaymentDividendObservationComponents("InterestOnDividends", false, true, new OTCMoney(), "InterestOnDividends", false, null);
  public static final PaymentDividendObservationComponents DIVIDENDS = new PaymentDividendObservationComponents("Dividends", false, true, new OTCMoney(), "Dividends", false, null);
  public static final PaymentDividendObservationComponents ADJUSTMENT_INDICATOR = new PaymentDividendObservationComponents("AdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdjustmentIndicator", false, null);
  public static final PaymentDividendObservationComponents FRACTION_NUMERATOR = new PaymentDividendObservationComponents("FractionNumerator", false, true, new Integer(0), "FractionNumerator", false, null);
  public static final PaymentDividendObservationComponents FRACTION_DENOMINATOR = new PaymentDividendObservationComponents("FractionDenominator", false, true, new Integer(0), "FractionDenominator", false, null);

  /**
   * Each call passes the current counter value as the column position and then advances the
   * counter. Being private, the constructor keeps the set of columns fixed to the constants above.
   */
  private PaymentDividendObservationComponents(String name, boolean primaryKey, boolean nullable, Object datum, String description, boolean composite, AbstractDataDefinition objectDefinition)
  {
    super(COUNT++, name, primaryKey, nullable, datum, description, composite, objectDefinition);
  }

  /**
   * Read after class initialization, this is the number of constants created, 22.
   */
  public static int getCount()
  {
    return COUNT;
  }

  /**
   * A non-composite column belongs to this table and returns TABLENAME, while a composite one
   * reports the table of the definition it was built with, which must then be non-null. Every
   * constant here passes composite false, so DIVIDENDS.getTableName() yields
   * "PaymentDividendObservation".
   */
  public String getTableName()
  {
    String result = null;
    if (!isComposite())
    {
      result = TABLENAME;
    }
    else
    {
      AbstractDataDefinition definition = this.getDataDefinition();
      result = definition.getTableName();
    }
    return result;
  }
}
