/*
 * Holds one fixed income payment row whose values are stored by the AbstractDataObject base, keyed
 * by FixedIncomePaymentComponents constants, with FIXED_INCOME_PAYMENT_DEFINITION supplied at
 * construction. Each typed getter fetches one component through getValue and casts the result to
 * the class of that component's sample value. Two search methods walk the nested
 * FIXED_INCOME_ACCRUALS collection, and then each accrual's payment index observations, to return
 * the first observation of a given type.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentIndexEnumeration;

/**
 *  This is an implementation class for the
 *  fixed income payment entity.
 */
public class FixedIncomePaymentDataObject extends AbstractDataObject {

  /**
   * Constructor
   */
  public FixedIncomePaymentDataObject() {
    // Binds every instance to the single static FIXED_INCOME_PAYMENT_DEFINITION.
    super( FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION );
  }

  /**
   * Narrows the base setValue to this table's components. The getters below cast whatever is
   * stored, so each value should be of its component's sample class, for example an Integer for
   * DEAL.
   */
  public void setValue( FixedIncomePaymentComponents componentObject, Object value ) {
    super.setValue( componentObject, value );

  }

  /**
   * Both observation searches iterate this collection. It is cast from the stored value, not
   * created here, so it is whatever was set for FIXED_INCOME_ACCRUALS.
   */
  public OTCCollection getFixedIncomeAccruals() {
    return( OTCCollection ) getValue( FixedIncomePaymentComponents.FIXED_INCOME_ACCRUALS );
  }

  public Object getValue( FixedIncomePaymentComponents componentObject ) {
    return super.getValue( componentObject );
  }

  /* (non-Javadoc)
   * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getClassName()
   */
  @Override
public String getClassName() {
    // Returns a literal rather than deriving the name from getClass(), so a subclass reports this
    // same name unless it overrides the method.
    return "FixedIncomePaymentDataObject";
  }

  public Integer getDeal() {
    return ( Integer ) getValue( FixedIncomePaymentComponents.DEAL );
  }

  public Integer getTransactionID() {
    return ( Integer ) getValue( FixedIncomePaymentComponents.TRANSACTION_I_D );
  }

  public Integer getProductCorpus() {
    return ( Integer ) getValue( FixedIncomePaymentComponents.PRODUCT_CORPUS );
  }

  public java.sql.Timestamp getProductCorpusRevision() {
    return ( java.sql.Timestamp ) getValue( FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION );
  }

  /**
   * Reads the String time zone column paired with the ProductCorpusRevision timestamp.
   */
  public String getProductCorpusRevisionTZ() {
    return( String ) getValue( FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE );
  }



  public java.sql.Timestamp getAsOfTimeStamp() {
    return ( java.sql.Timestamp ) getValue( FixedIncomePaymentComponents.AS_OF_TIME_STAMP );
  }

  public String getAsOfTimeStampTZ() {
    return ( String ) getValue( FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE );
  }

  public Integer getPaymentNumber() {
    return ( Integer ) getValue( FixedIncomePaymentComponents.PAYMENT_NUMBER );
  }


  public OTCDate getActualPeriodStart() {
    return( OTCDate ) getValue( FixedIncomePaymentComponents.ACTUAL_PERIOD_START );
  }

  public OTCDate getActualPeriodEnd() {
    return( OTCDate ) getValue( FixedIncomePaymentComponents.ACTUAL_PERIOD_END );
  }

  public OTCMoney getInterestPayment() {
    return( OTCMoney ) getValue( FixedIncomePaymentComponents.INTEREST_PAYMENT );
  }

  public CurrencyEnumeration getInterestPaymentCurrency() {
    return( CurrencyEnumeration ) getValue( FixedIncomePaymentComponents.INTEREST_PAYMENT_CURRENCY );
  }

  public OTCMoney getPrincipalPayment() {
    return( OTCMoney ) getValue( FixedIncomePaymentComponents.PRINCIPAL_PAYMENT );
  }

  public CurrencyEnumeration getPrincipalPaymentCurrency() {
    return( CurrencyEnumeration ) getValue( FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY );
  }

  public OTCMoney getInterestAccrued() {
    return( OTCMoney ) getValue( FixedIncomePaymentComponents.INTEREST_ACCRUED );
  }

  public CurrencyEnumeration getNotionalCurrency() {
    return( CurrencyEnumeration ) getValue( FixedIncomePaymentComponents.NOTIONAL_CURRENCY );
  }

  public OTCMoney getNotional() {
    return( OTCMoney ) getValue( FixedIncomePaymentComponents.NOTIONAL );
  }

  /**
   * Get the principal index observation.
      * @return the principal index observation data object
      */
  public PaymentIndexObservationDataObject getPrincipalIndexObservation() {
    // The search calls size() on this collection directly, so FIXED_INCOME_ACCRUALS must hold a
    // collection. An empty collection is fine and makes the method return null.
    OTCCollection accruals = getFixedIncomeAccruals();
    PaymentIndexObservationDataObject principalIndexObservation = null;

    FixedIncomeAccrualRateDataObject accrual = null;
    OTCCollection ios = null;
    PaymentIndexObservationDataObject pio = null;
    // The labelled block lets a match in the inner loop leave both loops at once. Accruals are
    // scanned in order, and within each accrual its observations are scanned in order, so the
    // first PRINCIPAL observation found wins. With accruals A and B, where A holds an observation
    // of another type followed by a PRINCIPAL one, A's second observation is returned and B is
    // never read. With no match, the initial null is returned.
    check_for_principal_index_observation :
    {
      for( int i = 0 ; i < accruals.size() ; i++ ) {
        // Elements are cast to FixedIncomeAccrualRateDataObject, the sample type declared for
        // FIXED_INCOME_ACCRUALS.
        accrual = (FixedIncomeAccrualRateDataObject)accruals.elementAt(i);
        ios = accrual.getPaymentIndexObservations();
        for( int j = 0 ; j < ios.size() ; j++ ) {
          pio = ( PaymentIndexObservationDataObject )ios.elementAt(j);
          if( pio.getType() == PaymentIndexEnumeration.PRINCIPAL ) {
            principalIndexObservation = pio;
            break check_for_principal_index_observation;
          }
        }
      }
    }

    return principalIndexObservation;
   }

  /**
   * Get the principal conversion payment observation.
    * @return the  principal conversion payment index observation data object
   */
    public PaymentIndexObservationDataObject getPrincipalConversionIndexObservation() {
       OTCCollection accruals = getFixedIncomeAccruals();
        PaymentIndexObservationDataObject principalIndexObservation = null;

        FixedIncomeAccrualRateDataObject accrual = null;
        OTCCollection ios = null;
        PaymentIndexObservationDataObject pio = null;
        check_for_principal_index_observation :
        {
           // Uses the same traversal and first-match rule as getPrincipalIndexObservation,
           // differing only in matching PAYMENT_CONVERSION, and it likewise needs a non-null
           // accrual collection.
           for (int i = 0; i < accruals.size(); i++) {
               accrual = (FixedIncomeAccrualRateDataObject) accruals.
                       elementAt(i);
               ios = accrual.getPaymentIndexObservations();
               for (int j = 0; j < ios.size(); j++) {
                   pio = (PaymentIndexObservationDataObject) ios.elementAt(j);
                   if (pio.getType() == PaymentIndexEnumeration.PAYMENT_CONVERSION) {
                       principalIndexObservation = pio;
                       break check_for_principal_index_observation;
                   }
               }
           }
       }

        return principalIndexObservation;
      }

  public OTCMoney getUnsettledInterest() {
    return ( OTCMoney ) getValue( FixedIncomePaymentComponents.UNSETTLED_INTEREST );
  }

  public OTCMoney getPremiumDiscountPayment() {
	    return ( OTCMoney ) getValue( FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PAYMENT );
  }

  /**
   * Returns the currency for the premium/discount amount, stored under the abbreviated
   * PREMIUM_DISCOUNT_PYMT_CURRENCY component.
   */
  public CurrencyEnumeration getPremiumDiscountPymtCurrency() {
	    return ( CurrencyEnumeration ) getValue( FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_CURRENCY );
  }
}
