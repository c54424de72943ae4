/*
 * Describes each column of the PaymentIndexObservation table as one constant. Each constant
 * carries its name, key flag, nullability, a sample value of its Java type and its description. A
 * shared counter passes positions 0 (DEAL) through 15 (UNDERLYING_CUSIP) to the base constructor
 * in declaration order, so getCount reports 16 once the class has loaded. Table-name lookup
 * follows the composite rule in getTableName.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;

public final class PaymentIndexObservationComponents extends AbstractComponent
{
  /**
   * Has to precede the constants, because static fields initialize in textual order and a later "=
   * 0" would wipe out the 16 increments.
   */
  private static int COUNT = 0;

  public static final String TABLENAME = "PaymentIndexObservation";

  /**
   * The first thirteen constants, through INDEX_EFFECTIVE_DATE, form the key and are non-nullable,
   * including both timestamps and their time-zone strings. Only ADJUSTMENT_INDICATOR,
   * INDEX_OBSERVATION and UNDERLYING_CUSIP are nullable columns outside the key.
   */
  public static final PaymentIndexObservationComponents DEAL = new PaymentIndexObservationComponents("Deal", true, false, new Integer(0), "Deal", false, null);
  public static final PaymentIndexObservationComponents TRANSACTION_I_D = new PaymentIndexObservationComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
  public static final PaymentIndexObservationComponents PRODUCT_CORPUS = new PaymentIndexObservationComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
  public static final PaymentIndexObservationComponents PRODUCT_CORPUS_REVISION = new PaymentIndexObservationComponents("ProductCorpusRevision", true, false, new java.sql.Timestamp(0), "ProductCorpusRevision", false, null);
  public static final PaymentIndexObservationComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new PaymentIndexObservationComponents("ProductCorpusRevisionTimeZone", true, false, new String(), "ProductCorpusRevisionTimeZone", false, null);
  public static final PaymentIndexObservationComponents TYPE = new PaymentIndexObservationComponents("Type", true, false, new PaymentIndexEnumeration(PaymentIndexEnumeration.UNDEFINED), "Type", false, null);
  public static final PaymentIndexObservationComponents PAYMENT_NUMBER = new PaymentIndexObservationComponents("PaymentNumber", true, false, new Integer(0), "PaymentNumber", false, null);
  public static final PaymentIndexObservationComponents SUB_PERIOD = new PaymentIndexObservationComponents("SubPeriod", true, false, new Integer(0), "SubPeriod", false, null);
  public static final PaymentIndexObservationComponents AS_OF_TIME_STAMP = new PaymentIndexObservationComponents("AsOfTimeStamp", true, false, new java.sql.Timestamp(0), "AsOfTimeStamp", false, null);
  public static final PaymentIndexObservationComponents AS_OF_TIME_STAMP_TIME_ZONE = new PaymentIndexObservationComponents("AsOfTimeStampTimeZone", true, false, new String(), "AsOfTimeStampTimeZone", false, null);
  public static final PaymentIndexObservationComponents INDEX_NAME = new PaymentIndexObservationComponents("IndexName", true, false, new String(), "IndexName", false, null);
  public static final PaymentIndexObservationComponents INDEX_QUOTE_DATE = new PaymentIndexObservationComponents("IndexQuoteDate", true, false, new OTCDate(0), "IndexQuoteDate", false, null);
  public static final PaymentIndexObservationComponents INDEX_EFFECTIVE_DATE = new PaymentIndexObservationComponents("IndexEffectiveDate", true, false, new OTCDate(0), "IndexEffectiveDate", false, null);
  public static final PaymentIndexObservationComponents ADJUSTMENT_INDICATOR = new PaymentIndexObservationComponents("AdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdjustmentIndicator", false, null);
  public static final PaymentIndexObservationComponents INDEX_OBSERVATION = new PaymentIndexObservationComponents("IndexObservation", false, true, new Float(0.0f), "IndexObservation", false, null);
  public static final PaymentIndexObservationComponents UNDERLYING_CUSIP = new PaymentIndexObservationComponents("UnderlyingCusip", false, true, new String(), "UnderlyingCusip", false, null);

  /**
   * Each call takes the current counter value as the column position and then advances the
   * counter. Being private, the constructor allows no columns beyond the constants above.
   */
  private PaymentIndexObservationComponents(String name, boolean primaryKey, boolean nullable, Object datum, String description, boolean composite, AbstractDataDefinition objectDefinition)
  {
    super(COUNT++, name, primaryKey, nullable, datum, description, composite, objectDefinition);
  }

  /**
   * Equals 16, the number of constants, once class initialization is complete.
   */
  public static int getCount()
  {
    return COUNT;
  }

  /**
   * Returns TABLENAME for non-composite columns and the linked definition's table name for
   * composite ones, which needs a non-null definition. Every constant here is non-composite, so
   * INDEX_NAME.getTableName() gives "PaymentIndexObservation".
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
