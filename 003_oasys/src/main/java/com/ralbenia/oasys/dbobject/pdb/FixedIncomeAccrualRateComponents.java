/*
 * Declares one shared constant per column of the FixedIncomeAccrualRate table. Each constant
 * carries the column name, key and null flags, and a sample value that fixes its Java type; the
 * nested observation columns also carry their own data definition. As the constants are built
 * during class initialization, a static counter hands out column ids in declaration order, so
 * getCount reports the total once loading ends. FixedIncomeAccrualRateDefinition reads these
 * constants and that count to build its column collection, and FixedIncomeAccrualRateDataObject
 * uses them as keys for its values.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * This class gives the list of table objects of the FixedIncomeAccrualRate
 */
public final class FixedIncomeAccrualRateComponents extends AbstractComponent {
    /**
     * Holds the next column id to hand out; after class initialization it equals the number of
     * constants, 28. It must stay declared above the constants because static initializers run in
     * textual order, so a later declaration would reset it to zero after the constants had been
     * counted.
     */
    private static int COUNT = 0;
	/**
	 * Returned by getTableName for plain columns and, through the definition class, as the table
	 * name of the whole definition.
	 */
	public static final String TABLENAME = "FixedIncomeAccrualRate";

   /**
	* Sole constructor can be called only from static variable initializers.
	* This protects constants from subsequent modification.
	*
	*/
	private FixedIncomeAccrualRateComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
	  // The post-increment passes the current counter and then advances it, so DEAL gets 0,
	  // TRANSACTION_I_D gets 1 and PAYMENT_DIVIDEND_OBSERVATIONS gets 27. The constructor is
	  // private and is called only from this class's static initializers, which the JVM runs once,
	  // so the counter changes only during that single pass.
	  super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

   /**
	* Return the number of elements in this definition.
	*
	*/
	public static int getCount() {
		// When called from another class, this first forces this class to finish initializing, so
		// the caller sees the full total of 28 rather than a partial count.
		return COUNT;
	}

	/**
	 * Returns the Table Name
	 */
	public String getTableName(){
		// A plain column belongs to this table. For a composite column the name comes from its
		// attached data definition instead; here only the two observation components are built
		// with a non-null definition.
		if (!isComposite())
			 return TABLENAME;
		else
			 return getDataDefinition().getTableName();
	}

	/**
	 * Following are table elements in the FixedIncomeAccrualRate table
	 *
	 */
    public static final FixedIncomeAccrualRateComponents DEAL = new FixedIncomeAccrualRateComponents("Deal", true, false, new Integer(0), "Deal", false, null);
   
    /**
     * The first nine constants, DEAL through AS_OF_TIME_STAMP_TIME_ZONE, are key columns that
     * disallow null; every later constant is non-key and nullable.
     */
    public static final FixedIncomeAccrualRateComponents TRANSACTION_I_D = new FixedIncomeAccrualRateComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
	
    public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS = new FixedIncomeAccrualRateComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
	
    /**
     * Sample values such as new Timestamp(0) or new String() only fix the column's Java type, and
     * the getters in FixedIncomeAccrualRateDataObject cast to these same types.
     */
    public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS_REVISION = new FixedIncomeAccrualRateComponents("ProductCorpusRevision", true, false, new Timestamp(0), "ProductCorpusRevision", false, null);
	
    /**
     * The revision time and its zone name are stored as two separate key columns; AS_OF_TIME_STAMP
     * below is paired with its zone column in the same way.
     */
    public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new FixedIncomeAccrualRateComponents("ProductCorpusRevisionTimeZone", true, false, new String(), "ProductCorpusRevisionTimeZone", false, null);
	
    public static final FixedIncomeAccrualRateComponents PAYMENT_NUMBER = new FixedIncomeAccrualRateComponents("PaymentNumber", true, false, new Integer(0), "PaymentNumber", false, null);
	
    public static final FixedIncomeAccrualRateComponents SUB_PERIOD = new FixedIncomeAccrualRateComponents("SubPeriod", true, false, new Integer(0), "SubPeriod", false, null);
	
    public static final FixedIncomeAccrualRateComponents AS_OF_TIME_STAMP = new FixedIncomeAccrualRateComponents("AsOfTimeStamp", true, false, new Timestamp(0), "AsOfTimeStamp", false, null);
	
    public static final FixedIncomeAccrualRateComponents AS_OF_TIME_STAMP_TIME_ZONE = new FixedIncomeAccrualRateComponents("AsOfTimeStampTimeZone", true, false, new String(), "AsOfTimeStampTimeZone", false, null);
	
    public static final FixedIncomeAccrualRateComponents SUB_PERIOD_PRINCIPAL = new FixedIncomeAccrualRateComponents("SubPeriodPrincipal", false, true, new OTCMoney(), "SubPeriodPrincipal", false, null);
	
    /**
     * Enumeration columns use the enumeration's UNDEFINED member as their sample value;
     * PERIOD_ADJUSTMENT_INDICATOR and DAY_COUNT below follow the same pattern.
     */
    public static final FixedIncomeAccrualRateComponents SUB_PERIOD_PRINCIPAL_CURRENCY = new FixedIncomeAccrualRateComponents("SubPeriodPrincipalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SubPeriodPrincipalCurrency", false, null);
	
    public static final FixedIncomeAccrualRateComponents ACCRUAL_START = new FixedIncomeAccrualRateComponents("AccrualStart", false, true, new OTCDate(0), "AccrualStart", false, null);
	
    public static final FixedIncomeAccrualRateComponents ACCRUAL_END = new FixedIncomeAccrualRateComponents("AccrualEnd", false, true, new OTCDate(0), "AccrualEnd", false, null);
	
    public static final FixedIncomeAccrualRateComponents PERIOD_ADJUSTMENT_INDICATOR = new FixedIncomeAccrualRateComponents("PeriodAdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PeriodAdjustmentIndicator", false, null);
	
    /**
     * Rate and factor columns use a Float sample value, so they are read back as Float.
     */
    public static final FixedIncomeAccrualRateComponents GROSS_RATE = new FixedIncomeAccrualRateComponents("GrossRate", false, true, new Float(0), "GrossRate", false, null);
	
    public static final FixedIncomeAccrualRateComponents ACCRUAL_RATE = new FixedIncomeAccrualRateComponents("AccrualRate", false, true, new Float(0), "AccrualRate", false, null);
	
    public static final FixedIncomeAccrualRateComponents ACCRUAL_ADJUSTMENT_INDICATOR = new FixedIncomeAccrualRateComponents("AccrualAdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AccrualAdjustmentIndicator", false, null);
	
    public static final FixedIncomeAccrualRateComponents DAY_COUNT_FRACTION = new FixedIncomeAccrualRateComponents("DayCountFraction", false, true, new Float(0), "DayCountFraction", false, null);
	
    public static final FixedIncomeAccrualRateComponents SUB_PERIOD_INTEREST = new FixedIncomeAccrualRateComponents("SubPeriodInterest", false, true, new OTCMoney(), "SubPeriodInterest", false, null);
	
    public static final FixedIncomeAccrualRateComponents STRIKE_RATE = new FixedIncomeAccrualRateComponents("StrikeRate", false, true, new Float(0), "StrikeRate", false, null);
	
    public static final FixedIncomeAccrualRateComponents ACCRUED_INTEREST_FACTOR = new FixedIncomeAccrualRateComponents("AccruedInterestFactor", false, true, new Float(0), "AccruedInterestFactor", false, null);
	
    /**
     * The numerator and the denominator are kept as two separate Integer columns.
     */
    public static final FixedIncomeAccrualRateComponents FRACTION_NUMERATOR = new FixedIncomeAccrualRateComponents("FractionNumerator", false, true, new Integer(0), "FractionNumerator", false, null);
	
    public static final FixedIncomeAccrualRateComponents FRACTION_DENOMINATOR = new FixedIncomeAccrualRateComponents("FractionDenominator", false, true, new Integer(0), "FractionDenominator", false, null);
	
    public static final FixedIncomeAccrualRateComponents DAY_COUNT = new FixedIncomeAccrualRateComponents("DayCount", false, true, new DayCountEnumeration(DayCountEnumeration.UNDEFINED), "DayCount", false, null);
	
    public static final FixedIncomeAccrualRateComponents NUMBER_OF_CONTRACTS = new FixedIncomeAccrualRateComponents("NumberOfContracts", false, true, new Float(0), "NumberOfContracts", false, null);
	
    public static final FixedIncomeAccrualRateComponents PRECEDING_EQUITY_SETTLEMENT = new FixedIncomeAccrualRateComponents("PrecedingEquitySettlement", false, true, new OTCMoney(), "PrecedingEquitySettlement", false, null);
	
    /**
     * This is an iterable component: isIterable is true, and the attached definition describes the
     * rows of the nested observations. It takes column id 26.
     */
    public static final FixedIncomeAccrualRateComponents PAYMENT_INDEX_OBSERVATIONS = new FixedIncomeAccrualRateComponents("PaymentIndexObservations", false, true, new PaymentIndexObservationDataObject(), "PaymentIndexObservations", true, PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION);
	
    /**
     * This is the last constant declared, so it takes id 27 and leaves the counter at 28.
     */
    public static final FixedIncomeAccrualRateComponents PAYMENT_DIVIDEND_OBSERVATIONS = new FixedIncomeAccrualRateComponents("PaymentDividendObservations", false, true, new PaymentDividendObservationDataObject(), "PaymentDividendObservations", true, PaymentDividendObservationDefinition.PAYMENT_DIVIDEND_OBSERVATION_DEFINITION);
	
}
