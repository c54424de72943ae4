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
 * Column components of the table FixedIncomeAccrualRate, held as static
 * references to access the components from the data object.
 */ 
public final class FixedIncomeAccrualRateComponents extends AbstractComponent {
    /**
     * Must stay declared above the constants. Static fields initialize in source order, so if this
     * line came after them it would reset the counter to 0 once every column was built, and
     * getCount() would return 0.
     */
    private static int COUNT = 0;

    /**
     * The definition class repeats this name as its own literal, so a rename must change both.
     */
    public static final String TABLENAME = "FixedIncomeAccrualRate";

    /**
     * Private, so the constants below are the only instances. Their declaration order fixes each
     * column's position.
     */
    private FixedIncomeAccrualRateComponents(String fieldName,
            boolean isPrimaryKey, boolean isNullable, Object fieldType,
            String shortName, boolean isArray, AbstractDataDefinition dataDefinition) {
        // Passes the current counter value, then increments it. DEAL gets 0, TRANSACTION_I_D gets
        // 1, and so on up to C_D_X_FACTOR_EFFECTIVE_DATE at 29, which leaves COUNT at 30.
        super(COUNT++, fieldName, isPrimaryKey, isNullable, fieldType, shortName, isArray,
                dataDefinition);
    }

    /**
     * Calling this from another class first runs this class's static initialization, so callers
     * always see the full count of 30.
     */
    public static int getCount() {
        return COUNT;
    }

	/**
	 * The nine key columns come first, and none is nullable. Inserting a column anywhere but after
	 * the last one shifts the number of every column declared after it.
	 */
	public static final FixedIncomeAccrualRateComponents DEAL = new FixedIncomeAccrualRateComponents(
		"Deal",
		true,  // primary key
		false, // not nullable
		new Integer(0),
		"Deal",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents TRANSACTION_I_D = new FixedIncomeAccrualRateComponents(
		"TransactionID",
		true,  // primary key
		false, // not nullable
		new Integer(0),
		"TransactionID",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS = new FixedIncomeAccrualRateComponents(
		"ProductCorpus",
		true,  // primary key
		false, // not nullable
		new Integer(0),
		"ProductCorpus",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS_REVISION = new FixedIncomeAccrualRateComponents(
		"ProductCorpusRevision",
		true,  // primary key
		false, // not nullable
		new Timestamp(0),
		"ProductCorpusRevision",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PRODUCT_CORPUS_REVISION_TIME_ZONE = new FixedIncomeAccrualRateComponents(
		"ProductCorpusRevisionTimeZone",
		true,  // primary key
		false, // not nullable
		new String(),
		"ProductCorpusRevisionTimeZone",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PAYMENT_NUMBER = new FixedIncomeAccrualRateComponents(
		"PaymentNumber",
		true,  // primary key
		false, // not nullable
		new Integer(0),
		"PaymentNumber",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents SUB_PERIOD = new FixedIncomeAccrualRateComponents(
		"SubPeriod",
		true,  // primary key
		false, // not nullable
		new Integer(0),
		"SubPeriod",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents AS_OF_TIME_STAMP = new FixedIncomeAccrualRateComponents(
		"AsOfTimeStamp",
		true,  // primary key
		false, // not nullable
		new Timestamp(0),
		"AsOfTimeStamp",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents AS_OF_TIME_STAMP_TIME_ZONE = new FixedIncomeAccrualRateComponents(
		"AsOfTimeStampTimeZone",
		true,  // primary key
		false, // not nullable
		new String(),
		"AsOfTimeStampTimeZone",
		false,
		null); // no dataDefinition
			
	/**
	 * From here on, every column is nullable and outside the key.
	 */
	public static final FixedIncomeAccrualRateComponents SUB_PERIOD_PRINCIPAL = new FixedIncomeAccrualRateComponents(
		"SubPeriodPrincipal",
		false,  // not primary key
		true, // nullable
		new OTCMoney(),
		"SubPeriodPrincipal",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents SUB_PERIOD_PRINCIPAL_CURRENCY = new FixedIncomeAccrualRateComponents(
		"SubPeriodPrincipalCurrency",
		false,  // not primary key
		true, // nullable
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"SubPeriodPrincipalCurrency",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents ACCRUAL_START = new FixedIncomeAccrualRateComponents(
		"AccrualStart",
		false,  // not primary key
		true, // nullable
		new OTCDate(0),
		"AccrualStart",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents ACCRUAL_END = new FixedIncomeAccrualRateComponents(
		"AccrualEnd",
		false,  // not primary key
		true, // nullable
		new OTCDate(0),
		"AccrualEnd",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PERIOD_ADJUSTMENT_INDICATOR = new FixedIncomeAccrualRateComponents(
		"PeriodAdjustmentIndicator",
		false,  // not primary key
		true, // nullable
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"PeriodAdjustmentIndicator",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents GROSS_RATE = new FixedIncomeAccrualRateComponents(
		"GrossRate",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"GrossRate",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents ACCRUAL_RATE = new FixedIncomeAccrualRateComponents(
		"AccrualRate",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"AccrualRate",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents ACCRUAL_ADJUSTMENT_INDICATOR = new FixedIncomeAccrualRateComponents(
		"AccrualAdjustmentIndicator",
		false,  // not primary key
		true, // nullable
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"AccrualAdjustmentIndicator",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents DAY_COUNT_FRACTION = new FixedIncomeAccrualRateComponents(
		"DayCountFraction",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"DayCountFraction",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents SUB_PERIOD_INTEREST = new FixedIncomeAccrualRateComponents(
		"SubPeriodInterest",
		false,  // not primary key
		true, // nullable
		new OTCMoney(),
		"SubPeriodInterest",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents STRIKE_RATE = new FixedIncomeAccrualRateComponents(
		"StrikeRate",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"StrikeRate",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents ACCRUED_INTEREST_FACTOR = new FixedIncomeAccrualRateComponents(
		"AccruedInterestFactor",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"AccruedInterestFactor",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents FRACTION_NUMERATOR = new FixedIncomeAccrualRateComponents(
		"FractionNumerator",
		false,  // not primary key
		true, // nullable
		new Integer(0),
		"FractionNumerator",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents FRACTION_DENOMINATOR = new FixedIncomeAccrualRateComponents(
		"FractionDenominator",
		false,  // not primary key
		true, // nullable
		new Integer(0),
		"FractionDenominator",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents DAY_COUNT = new FixedIncomeAccrualRateComponents(
		"DayCount",
		false,  // not primary key
		true, // nullable
		new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
		"DayCount",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents NUMBER_OF_CONTRACTS = new FixedIncomeAccrualRateComponents(
		"NumberOfContracts",
		false,  // not primary key
		true, // nullable
		new Float(0.00f),
		"NumberOfContracts",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents PRECEDING_EQUITY_SETTLEMENT = new FixedIncomeAccrualRateComponents(
		"PrecedingEquitySettlement",
		false,  // not primary key
		true, // nullable
		new OTCMoney(),
		"PrecedingEquitySettlement",
		false,
		null); // no dataDefinition
			
	/**
	 * One of only two array columns, and one of only two that carry a nested definition. Every
	 * other component passes null as its definition.
	 */
	public static final FixedIncomeAccrualRateComponents PAYMENT_INDEX_OBSERVATIONS = new FixedIncomeAccrualRateComponents(
		"PaymentIndexObservations",
		false,  // not primary key
		true, // nullable
		new PaymentIndexObservationDataObject(),
		"PaymentIndexObservations",
		true,
		PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION); // iterable column, non primitive data object.
			
	public static final FixedIncomeAccrualRateComponents PAYMENT_DIVIDEND_OBSERVATIONS = new FixedIncomeAccrualRateComponents(
		"PaymentDividendObservations",
		false,  // not primary key
		true, // nullable
		new PaymentDividendObservationDataObject(),
		"PaymentDividendObservations",
		true,
		PaymentDividendObservationDefinition.PAYMENT_DIVIDEND_OBSERVATION_DEFINITION); // iterable column, non primitive data object.
			
	/**
	 * The only column whose type sample is a Double. Every other decimal column uses Float.
	 */
	public static final FixedIncomeAccrualRateComponents C_D_X_FACTOR = new FixedIncomeAccrualRateComponents(
		"CDXFactor",
		false,  // not primary key
		true, // nullable
		new Double(0.00),
		"CDXFactor",
		false,
		null); // no dataDefinition
			
	public static final FixedIncomeAccrualRateComponents C_D_X_FACTOR_EFFECTIVE_DATE = new FixedIncomeAccrualRateComponents(
		"CDXFactorEffectiveDate",
		false,  // not primary key
		true, // nullable
		new OTCDate(),
		"CDXFactorEffectiveDate",
		false,
		null); // no dataDefinition
			
	/*
	// end of field definitions
	*/

    public String getTableName() {
        // Composite components report the nested definition's table name. This branch relies on
        // the component having a non-null definition, which only the two observation columns have.
        if (!isComposite())
            return FixedIncomeAccrualRateComponents.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }


} // end of class
