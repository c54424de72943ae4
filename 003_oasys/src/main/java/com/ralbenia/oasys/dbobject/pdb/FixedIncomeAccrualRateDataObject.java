/*
 * Represents one row of the FixedIncomeAccrualRate table as a data object bound to
 * FixedIncomeAccrualRateDefinition. Values are stored and read through the superclass, keyed by
 * FixedIncomeAccrualRateComponents constants. The named getters are thin casts over getValue, and
 * each one assumes the Java type of the sample value declared for its component.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * This class provides set/get methods for FixedIncomeAccrualRateDataObject class
 */

public class FixedIncomeAccrualRateDataObject extends AbstractDataObject{
	/**
	 * Calls Super with the FixedIncomeAccrualRate definition.
	 */
	public FixedIncomeAccrualRateDataObject() {
		// Binding to the shared definition tells the superclass which components this object
		// holds.
		super(FixedIncomeAccrualRateDefinition.FIXED_INCOME_ACCRUAL_RATE_DEFINITION);
	}

   /**
	* Sets the value of the FixedIncomeAccrualRateDataObject's
	* attribute specified by the FixedIncomeAccrualRateComponents.
	*
	*/
	public void setValue(FixedIncomeAccrualRateComponents componentObject, Object value) {
		// Narrowing the parameter to FixedIncomeAccrualRateComponents makes this an overload of
		// the superclass method rather than an override. Callers using this signature are limited
		// to this table's components at compile time, while the superclass version stays
		// reachable.
		super.setValue(componentObject, value);
	}

	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue
	 */
	public Object getValue(FixedIncomeAccrualRateComponents componentObject) {
		// Returns the value untyped; the named getters below add the cast.
		return super.getValue(componentObject);
	}
    /**
     * @see AbstractDataObject#getClassName()
     */
    public String getClassName() {
	  // A literal string that must be kept in step with the class name by hand.
	  return "FixedIncomeAccrualRateDataObject";
	}
	/**
	 * Following methods are specific getter's for FixedIncomeAccrualRate tables.
	 */
    public OTCCollection getPaymentIndexObservations(){
    	// Casts the iterable observations component to OTCCollection; a stored value of any other
    	// type raises ClassCastException.
    	return (OTCCollection) getValue(FixedIncomeAccrualRateComponents.PAYMENT_INDEX_OBSERVATIONS);
    }
    
    /**
     * The key-column getters return Integer for the id columns and Timestamp for the two time
     * columns, matching the sample values in the components class.
     */
    public Integer getDeal(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.DEAL);
    }
    
    public Integer getTransactionID(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.TRANSACTION_I_D);
    }
    
    public Integer getProductCorpus(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS);
    }
    
    public Timestamp getProductCorpusRevision(){
    	return (Timestamp) getValue(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION);
    }
    
    /**
     * The TZ suffix maps to the PRODUCT_CORPUS_REVISION_TIME_ZONE component.
     */
    public String getProductCorpusRevisionTZ(){
    	return (String) getValue(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE);
    }
    
    public Timestamp getAsOfTimeStamp(){
    	return (Timestamp) getValue(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP);
    }
    
    public String getAsOfTimeStampTZ(){
    	return (String) getValue(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP_TIME_ZONE);
    }
    
    public Integer getPaymentNumber(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.PAYMENT_NUMBER);
    }
    
    public Integer getSubPeriod(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD);
    }
    
    /**
     * Reads the same SUB_PERIOD_PRINCIPAL component as getSubPeriodPrincipal below.
     */
    public OTCMoney getSubPeriodNotional(){
    	return (OTCMoney) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL);
    }
    
    /**
     * Reads the same SUB_PERIOD_INTEREST component as getSubPeriodInterest below.
     */
    public OTCMoney getSubPeriodInterestPayment(){
    	return (OTCMoney) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD_INTEREST);
    }
    
    public Integer getFractionNumerator(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.FRACTION_NUMERATOR);
    }
    
    public Integer getFractionDenominator(){
    	return (Integer) getValue(FixedIncomeAccrualRateComponents.FRACTION_DENOMINATOR);
    }
    
    public Float getAccrualRate(){
    	return (Float) getValue(FixedIncomeAccrualRateComponents.ACCRUAL_RATE);
    }
    
    public Float getAccruedInterestFactor(){
    	return (Float) getValue(FixedIncomeAccrualRateComponents.ACCRUED_INTEREST_FACTOR);
    }
    
    /**
     * Both accrual dates are cast to OTCDate, the type of their sample value new OTCDate(0).
     */
    public OTCDate getAccrualStart(){
    	return (OTCDate) getValue(FixedIncomeAccrualRateComponents.ACCRUAL_START);
    }
    
    public OTCDate getAccrualEnd(){
    	return (OTCDate) getValue(FixedIncomeAccrualRateComponents.ACCRUAL_END);
    }
    
    public OTCMoney getSubPeriodPrincipal(){
    	return (OTCMoney) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL);
    }
    
    public OTCMoney getSubPeriodInterest(){
    	return (OTCMoney) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD_INTEREST);
    }
    
    public CurrencyEnumeration getSubPeriodPrincipalCurrency(){
    	return (CurrencyEnumeration) getValue(FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL_CURRENCY);
    }
    
    public Float getDayCountFraction(){
    	return (Float) getValue(FixedIncomeAccrualRateComponents.DAY_COUNT_FRACTION);
    }
    
    /**
     * Returns Float because the component's sample value is new Float(0), even though it holds a
     * count of contracts.
     */
    public Float getNumberOfContracts(){
    	return (Float) getValue(FixedIncomeAccrualRateComponents.NUMBER_OF_CONTRACTS);
    }
    
}
