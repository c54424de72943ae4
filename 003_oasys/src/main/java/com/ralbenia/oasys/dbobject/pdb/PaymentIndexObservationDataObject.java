/*
 * Holds one row of PaymentIndexObservation values keyed by that table's component constants and
 * bound to the shared definition singleton. Besides the typed setValue and getValue overloads,
 * which pass straight to the base class, it offers getters that each read one column. Each getter
 * casts the stored value to the Java type of that column's sample datum.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;

import java.sql.Timestamp;

public class PaymentIndexObservationDataObject extends AbstractDataObject
{
  public PaymentIndexObservationDataObject()
  {
    super(PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION);
  }

  public void setValue(PaymentIndexObservationComponents componentObject, Object value)
  {
    super.setValue(componentObject, value);
  }

  public Object getValue(PaymentIndexObservationComponents componentObject)
  {
    return super.getValue(componentObject);
  }

  public String getClassName()
  {
    return "PaymentIndexObservationDataObject";
  }
  
  /**
   * If the base getValue yields null, the getter returns null, since casting null succeeds. A
   * stored value of another type, such as a Long put into DEAL, makes the cast throw
   * ClassCastException.
   */
  public Integer getDeal()
  {
  	return (Integer) getValue(PaymentIndexObservationComponents.DEAL);
  }
  
  public Integer getTransactionID()
  {
  	return (Integer) getValue(PaymentIndexObservationComponents.TRANSACTION_I_D);
  }
  
  public Integer getProductCorpus()
  {
  	return (Integer) getValue(PaymentIndexObservationComponents.PRODUCT_CORPUS);
  }
  
  public Timestamp getProductCorpusRevision()
  {
  	return (Timestamp) getValue(PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION);
  }
  
  /**
   * The TZ getters read the time-zone column that pairs with the timestamp of the same name,
   * stored as a plain String.
   */
  public String getProductCorpusRevisionTZ()
  {
  	return (String) getValue(PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE);
  }

  public Timestamp getAsOfTimeStamp()
  {
  	return (Timestamp) getValue(PaymentIndexObservationComponents.AS_OF_TIME_STAMP);
  }

  public String getAsOfTimeStampTZ()
  {
  	return (String) getValue(PaymentIndexObservationComponents.AS_OF_TIME_STAMP_TIME_ZONE);
  }

  public Integer getPaymentNumber()
  {
  	return (Integer) getValue(PaymentIndexObservationComponents.PAYMENT_NUMBER);
  }

  public Integer getSubPeriod()
  {
  	return (Integer) getValue(PaymentIndexObservationComponents.SUB_PERIOD);
  }

  public OTCDate getIndexQuoteDate()
  {
  	return (OTCDate) getValue(PaymentIndexObservationComponents.INDEX_QUOTE_DATE);
  }  
  
  public OTCDate getIndexEffectiveDate()
  {
  	return (OTCDate) getValue(PaymentIndexObservationComponents.INDEX_EFFECTIVE_DATE);
  }  
  
  public Float getIndexObservation()
  {
  	return (Float) getValue(PaymentIndexObservationComponents.INDEX_OBSERVATION);
  }
  
  public String getIndexName()
  {
  	return (String) getValue(PaymentIndexObservationComponents.INDEX_NAME);
  }
  
  /**
   * The type column's sample datum is a PaymentIndexEnumeration set to UNDEFINED, so the stored
   * value is expected to be of that class.
   */
  public PaymentIndexEnumeration getType()
  {
  	return (PaymentIndexEnumeration) getValue(PaymentIndexObservationComponents.TYPE);
  }
}
