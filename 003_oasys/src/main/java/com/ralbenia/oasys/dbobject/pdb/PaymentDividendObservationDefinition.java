/*
 * Builds the single schema object for the PaymentDividendObservation table from its column
 * constants. At class load the collection is sized from the component count and filled with each
 * constant at its column id, and only then is it passed to the one privately constructed instance.
 * The table name and count come from the components class, and getDataObject produces empty rows
 * tied to this definition.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PaymentDividendObservationDefinition extends AbstractDataDefinition
{
  /**
   * Calling getCount here forces the components class to initialize first, so the capacity is 22,
   * the number of column constants.
   */
  private static OTCCollection PAYMENT_DIVIDEND_OBSERVATION_COLLECTION = new OTCCollection(PaymentDividendObservationComponents.getCount());
  static
  {
    // Each constant goes to the index its getColumnId reports. The calls follow declaration order,
    // the same order in which the components' constructor took counter values 0 to 21. A column
    // added to the components class needs a matching line here, or it is left out of the
    // collection.
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DEAL, PaymentDividendObservationComponents.DEAL.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.TRANSACTION_I_D, PaymentDividendObservationComponents.TRANSACTION_I_D.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.PRODUCT_CORPUS, PaymentDividendObservationComponents.PRODUCT_CORPUS.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.PRODUCT_CORPUS_REVISION, PaymentDividendObservationComponents.PRODUCT_CORPUS_REVISION.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, PaymentDividendObservationComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.TYPE, PaymentDividendObservationComponents.TYPE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.PAYMENT_NUMBER, PaymentDividendObservationComponents.PAYMENT_NUMBER.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.SUB_PERIOD, PaymentDividendObservationComponents.SUB_PERIOD.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.AS_OF_TIME_STAMP, PaymentDividendObservationComponents.AS_OF_TIME_STAMP.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.AS_OF_TIME_STAMP_TIME_ZONE, PaymentDividendObservationComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.INDEX_NAME, PaymentDividendObservationComponents.INDEX_NAME.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DIVIDEND_EX_DATE, PaymentDividendObservationComponents.DIVIDEND_EX_DATE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DIVIDEND_PAYMENT_DATE, PaymentDividendObservationComponents.DIVIDEND_PAYMENT_DATE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DIVIDEND_RECORD_DATE, PaymentDividendObservationComponents.DIVIDEND_RECORD_DATE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DIVIDEND_RATE, PaymentDividendObservationComponents.DIVIDEND_RATE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.INTERPOLATED_RATE, PaymentDividendObservationComponents.INTERPOLATED_RATE.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DAY_COUNT_FRACTION, PaymentDividendObservationComponents.DAY_COUNT_FRACTION.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.INTEREST_ON_DIVIDENDS, PaymentDividendObservationComponents.INTEREST_ON_DIVIDENDS.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.DIVIDENDS, PaymentDividendObservationComponents.DIVIDENDS.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.ADJUSTMENT_INDICATOR, PaymentDividendObservationComponents.ADJUSTMENT_INDICATOR.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.FRACTION_NUMERATOR, PaymentDividendObservationComponents.FRACTION_NUMERATOR.getColumnId());
    PAYMENT_DIVIDEND_OBSERVATION_COLLECTION.insertElementAt(PaymentDividendObservationComponents.FRACTION_DENOMINATOR, PaymentDividendObservationComponents.FRACTION_DENOMINATOR.getColumnId());
  }

  /**
   * Assigned in a separate static block placed after the filling block, and static blocks run top
   * to bottom, so the constructor sees the complete collection. Moved above the collection's
   * declaration, it would hand null to the base class.
   */
  public static final PaymentDividendObservationDefinition PAYMENT_DIVIDEND_OBSERVATION_DEFINITION;
  static
  {
    PAYMENT_DIVIDEND_OBSERVATION_DEFINITION = new PaymentDividendObservationDefinition();
  }

  /**
   * Private, so PAYMENT_DIVIDEND_OBSERVATION_DEFINITION is the only instance of this class.
   */
  private PaymentDividendObservationDefinition()
  {
    super(PAYMENT_DIVIDEND_OBSERVATION_COLLECTION);
  }

  /**
   * Returns "PaymentDividendObservation" directly, without the composite check that the component
   * getTableName makes.
   */
  public String getTableName()
  {
    return PaymentDividendObservationComponents.TABLENAME;
  }

  /**
   * Instance view of the component count, 22 after loading, the same value used to size the
   * collection.
   */
  public int getCount()
  {
    return PaymentDividendObservationComponents.getCount();
  }

  public String getClassName()
  {
    return "PaymentDividendObservationDefinition";
  }

  /**
   * Each call creates a new, separate row object that refers back to the
   * PAYMENT_DIVIDEND_OBSERVATION_DEFINITION singleton.
   */
  public AbstractDataObject getDataObject()
  {
    return new PaymentDividendObservationDataObject();
  }
}
