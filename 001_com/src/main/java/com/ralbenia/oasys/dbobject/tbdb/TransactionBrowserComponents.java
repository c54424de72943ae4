/*
 * Defines the fixed set of column descriptors for the TransactionBrowser table, each a static
 * final instance built by the private constructor. Each instance hands the shared static counter
 * COUNT's next value up to AbstractComponent, along with the column name, key flag, null flag,
 * sample value, description, iterable flag and data definition. Java runs the static initializers
 * in textual order, so the constants receive sequence numbers 0 through 303 in the order they are
 * declared, and getCount() reports 304 once initialization has finished. Only Deal and
 * TransactionID carry the key flag with the null flag false. Every other column passes true for
 * the null flag, and every constant is non-iterable with a null data definition. getTableName()
 * answers TABLENAME unless the inherited isComposite() reports a composite component.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ApplicableEnumeration;
import com.ralbenia.oasys.util.primitive.BarrierEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.CreditSupportEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DealEnumeration;
import com.ralbenia.oasys.util.primitive.DividendTaxWithholdingEnumeration;
import com.ralbenia.oasys.util.primitive.DivisorAdjustmentEnumeration;
import com.ralbenia.oasys.util.primitive.DivisorEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.DriftEnumeration;
import com.ralbenia.oasys.util.primitive.EventRuleEnumeration;
import com.ralbenia.oasys.util.primitive.ExercisableEnumeration;
import com.ralbenia.oasys.util.primitive.ExerciseRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCSettlementEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.PrincipalResetEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.sql.Timestamp;

/** Class TransactionBrowserComponents
 * Specialized class for components used with data definitions of type TransactionBrowser
 * All components are defined in this class as static components.
 * The syntax
 * 	public static final ABCComponent ABC = new ABCComponent( "ABC", ... );
 * ensures that component type ABC is defined only once. Therefore the
 * == operator can be used to check the equality of object types instead
 * of the less efficient equals() method. It is the mechanism used
 * in this class to retain strong typing.
 * Each component is created with the following parameters:
 * 	1. Column name
 * 	2. Key flag
 * 	3. Whether null is allowed
 * 	4. Sample object of the column's data type
 * 	5. Column description
 * 	6. Iterable flag
 * 	7. Data definition
 * The sequence number is assigned automatically.
 */
public final class TransactionBrowserComponents extends AbstractComponent
{
	// sequence numbers are assigned in creation order, starting at 0
	private static int COUNT = 0;
	/**
	 * Table name that getTableName() returns whenever isComposite() is false; it is not passed to
	 * the super constructor, so each component learns it only through that method.
	 */
	public static final String TABLENAME = "TransactionBrowser";
	/**
	 * Private, and the class is final, so the constants below are the only instances and ==
	 * comparison among them stays valid. Each call passes COUNT's current value and then
	 * increments it, so the first constant gets 0 and the second gets 1. Reading the static COUNT
	 * inside the super(...) arguments is legal because no instance state is touched. COUNT is
	 * declared above the constants, so its "= 0" runs first. If it were moved below them, that
	 * initializer would run after all 304 constants had been numbered, reset COUNT to 0, and
	 * getCount() would then report 0.
	 */
	private TransactionBrowserComponents(	
	String column_name,	
	boolean key, boolean is_primitive_null, Object datatype, 
	String Description, 
	boolean iterable, 
	AbstractDataDefinition dataDef) 
	{ super(COUNT++, column_name, key, is_primitive_null, datatype, 
	Description, iterable, dataDef); }
	/**
	 * Sequence number 0, the first value COUNT hands out. This is one of two columns with the key
	 * flag true and the null flag false; the other is TRANSACTION_I_D, and both use an Integer
	 * sample. Declaring any new constant above this one would shift this number and every number
	 * after it.
	 */
	public static final TransactionBrowserComponents DEAL = 
		new TransactionBrowserComponents(
		"Deal",
		true, //key
		false, (Object)new Integer(0),
			"Deal",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 1, the second key column, also non-nullable with an Integer sample. Field
	 * names follow the column name with an underscore before each capital letter, so
	 * "TransactionID" yields TRANSACTION_I_D; the same rule produces the M_T_M_, S_B_ and _T_Z
	 * names further down.
	 */
	public static final TransactionBrowserComponents TRANSACTION_I_D = 
		new TransactionBrowserComponents(
		"TransactionID",
		true, //key
		false, (Object)new Integer(0),
			"TransactionID",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 2 and the first nullable column. Its sample is an enumeration built with its
	 * UNDEFINED value, the pattern every enumeration-typed column here follows.
	 * PAY_SIDE_PRODUCT_CLASS and RCV_SIDE_PRODUCT_CLASS use a String sample instead, so code that
	 * converts values must go by each column's sample type, not its name.
	 */
	public static final TransactionBrowserComponents PRODUCT_CLASS = 
		new TransactionBrowserComponents(
		"ProductClass",
		false, //key
		true, (Object)new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
			"ProductClass",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 3. This is the first of three consecutive Integer link columns, numbered 3,
	 * 4 and 5. Unlike the key columns, they pass true for the null flag.
	 */
	public static final TransactionBrowserComponents MIRRORED_TRANSACTION = 
		new TransactionBrowserComponents(
		"MirroredTransaction",
		false, //key
		true, (Object)new Integer(0),
			"MirroredTransaction",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 4, a nullable Integer column like its neighbours.
	 */
	public static final TransactionBrowserComponents TERMINATION_LINK = 
		new TransactionBrowserComponents(
		"TerminationLink",
		false, //key
		true, (Object)new Integer(0),
			"TerminationLink",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 5, the last of the three Integer link columns.
	 */
	public static final TransactionBrowserComponents ORIGINATION_LINK = 
		new TransactionBrowserComponents(
		"OriginationLink",
		false, //key
		true, (Object)new Integer(0),
			"OriginationLink",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 6. Date columns use an OTCDate sample built with its no-argument constructor
	 * rather than a java.sql type; only the columns with a Timestamp sample carry a time of day.
	 */
	public static final TransactionBrowserComponents ENTRY_DATE = 
		new TransactionBrowserComponents(
		"EntryDate",
		false, //key
		true, (Object)new OTCDate(),
			"EntryDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 7, an OTCDate column.
	 */
	public static final TransactionBrowserComponents TRADE_DATE = 
		new TransactionBrowserComponents(
		"TradeDate",
		false, //key
		true, (Object)new OTCDate(),
			"TradeDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 8, an OTCDate column.
	 */
	public static final TransactionBrowserComponents SETTLEMENT_DATE = 
		new TransactionBrowserComponents(
		"SettlementDate",
		false, //key
		true, (Object)new OTCDate(),
			"SettlementDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 9. Term takes an Integer sample, not an OTCDate, so its values are compared
	 * as numbers.
	 */
	public static final TransactionBrowserComponents TERM = 
		new TransactionBrowserComponents(
		"Term",
		false, //key
		true, (Object)new Integer(0),
			"Term",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 10. Its sample is a TradeStatusEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents TRADE_STATUS = 
		new TransactionBrowserComponents(
		"TradeStatus",
		false, //key
		true, (Object)new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED),
			"TradeStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 11. Its sample is a TradeTerminationReasonEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents TRADE_TERMINATION_REASON = 
		new TransactionBrowserComponents(
		"TradeTerminationReason",
		false, //key
		true, (Object)new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED),
			"TradeTerminationReason",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 12. This starts a run of early-termination OTCDate columns numbered 12 to
	 * 14.
	 */
	public static final TransactionBrowserComponents EARLY_TERMINATION_TRADE_DATE = 
		new TransactionBrowserComponents(
		"EarlyTerminationTradeDate",
		false, //key
		true, (Object)new OTCDate(),
			"EarlyTerminationTradeDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EARLY_TERMINATION_DATE = 
		new TransactionBrowserComponents(
		"EarlyTerminationDate",
		false, //key
		true, (Object)new OTCDate(),
			"EarlyTerminationDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 14. The column name is the abbreviated "EarlyTerminationSettlementDt", and
	 * the field name copies that abbreviation exactly. Lookups by column string must therefore use
	 * "Dt", not a spelled-out form.
	 */
	public static final TransactionBrowserComponents EARLY_TERMINATION_SETTLEMENT_DT = 
		new TransactionBrowserComponents(
		"EarlyTerminationSettlementDt",
		false, //key
		true, (Object)new OTCDate(),
			"EarlyTerminationSettlementDt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 15, an OTCDate column.
	 */
	public static final TransactionBrowserComponents ACTUAL_TERMINATION_DATE = 
		new TransactionBrowserComponents(
		"ActualTerminationDate",
		false, //key
		true, (Object)new OTCDate(),
			"ActualTerminationDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 16. Its sample is a PartyRelationshipEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents PARTY_RELATIONSHIP = 
		new TransactionBrowserComponents(
		"PartyRelationship",
		false, //key
		true, (Object)new PartyRelationshipEnumeration(PartyRelationshipEnumeration.UNDEFINED),
			"PartyRelationship",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 17. PartyAccountNumber takes an Integer sample, while PARTY_ACCOUNT at
	 * sequence 55 takes a String, so the two are separate columns of different types.
	 */
	public static final TransactionBrowserComponents PARTY_ACCOUNT_NUMBER = 
		new TransactionBrowserComponents(
		"PartyAccountNumber",
		false, //key
		true, (Object)new Integer(0),
			"PartyAccountNumber",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 18. This is the first String-typed column; String columns here use a newly
	 * constructed String as their sample.
	 */
	public static final TransactionBrowserComponents PARTY_BRANCH = 
		new TransactionBrowserComponents(
		"PartyBranch",
		false, //key
		true, (Object)new String(),
			"PartyBranch",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_GUARANTOR = 
		new TransactionBrowserComponents(
		"PartyGuarantor",
		false, //key
		true, (Object)new String(),
			"PartyGuarantor",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 20. Like PARTY_ACCOUNT_NUMBER, CounterPartyAccountNumber takes an Integer
	 * sample, while COUNTER_PARTY_ACCOUNT at 61 takes a String.
	 */
	public static final TransactionBrowserComponents COUNTER_PARTY_ACCOUNT_NUMBER = 
		new TransactionBrowserComponents(
		"CounterPartyAccountNumber",
		false, //key
		true, (Object)new Integer(0),
			"CounterPartyAccountNumber",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_BRANCH = 
		new TransactionBrowserComponents(
		"CounterPartyBranch",
		false, //key
		true, (Object)new String(),
			"CounterPartyBranch",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 22. This is the first column with an IndicatorEnumeration sample, the type
	 * used by most indicator, flag and review columns below.
	 */
	public static final TransactionBrowserComponents NET_PAYMENTS_INDICATOR = 
		new TransactionBrowserComponents(
		"NetPaymentsIndicator",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"NetPaymentsIndicator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 23, a String column, as are the following 24 to 28.
	 */
	public static final TransactionBrowserComponents TRADER = 
		new TransactionBrowserComponents(
		"Trader",
		false, //key
		true, (Object)new String(),
			"Trader",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CREDIT_OFFICER = 
		new TransactionBrowserComponents(
		"CreditOfficer",
		false, //key
		true, (Object)new String(),
			"CreditOfficer",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CALCULATION_AGENT = 
		new TransactionBrowserComponents(
		"CalculationAgent",
		false, //key
		true, (Object)new String(),
			"CalculationAgent",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents OPERATIONS_FILE = 
		new TransactionBrowserComponents(
		"OperationsFile",
		false, //key
		true, (Object)new String(),
			"OperationsFile",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUSTOMER_REFERENCE = 
		new TransactionBrowserComponents(
		"CustomerReference",
		false, //key
		true, (Object)new String(),
			"CustomerReference",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 28. MasterAgreement is a String, and the three MASTER_AGREEMENT_* columns at
	 * 164 to 166 are also Strings.
	 */
	public static final TransactionBrowserComponents MASTER_AGREEMENT = 
		new TransactionBrowserComponents(
		"MasterAgreement",
		false, //key
		true, (Object)new String(),
			"MasterAgreement",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 29. Its sample is a DocumentationStatusEnumeration holding UNDEFINED, the
	 * type also used for the other ...Status columns at 30, 148, 149, 167 and 169.
	 */
	public static final TransactionBrowserComponents SECURITY_AGREEMENT_STATUS = 
		new TransactionBrowserComponents(
		"SecurityAgreementStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"SecurityAgreementStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 30, another DocumentationStatusEnumeration column.
	 */
	public static final TransactionBrowserComponents SAFEKEPT_AGREEMENT_STATUS = 
		new TransactionBrowserComponents(
		"SafekeptAgreementStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"SafekeptAgreementStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 31. TaxForm is a String; TAX_FORM_REQUIRED at 170 is an
	 * IndicatorEnumeration.
	 */
	public static final TransactionBrowserComponents TAX_FORM = 
		new TransactionBrowserComponents(
		"TaxForm",
		false, //key
		true, (Object)new String(),
			"TaxForm",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 32, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents BACKING_ASSET_SAFE_KEPT_INDICATOR = 
		new TransactionBrowserComponents(
		"BackingAssetSafeKeptIndicator",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"BackingAssetSafeKeptIndicator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 33. BackingAssetSafeKeeper takes an Integer sample, unlike the
	 * IndicatorEnumeration columns on either side of it.
	 */
	public static final TransactionBrowserComponents BACKING_ASSET_SAFE_KEEPER = 
		new TransactionBrowserComponents(
		"BackingAssetSafeKeeper",
		false, //key
		true, (Object)new Integer(0),
			"BackingAssetSafeKeeper",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 34, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents BACKING_ASSET_PLEDGE_INDICATOR = 
		new TransactionBrowserComponents(
		"BackingAssetPledgeIndicator",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"BackingAssetPledgeIndicator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 35. This is the first column with a Double sample, built from 0.0.
	 */
	public static final TransactionBrowserComponents LIQUIDATION_MID_MKT_CONCESSION = 
		new TransactionBrowserComponents(
		"LiquidationMidMktConcession",
		false, //key
		true, (Object)new Double(0.0),
			"LiquidationMidMktConcession",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 36. A Double rate column, followed by its numerator and denominator at 37
	 * and 38.
	 */
	public static final TransactionBrowserComponents TRADE_DATE_FOREX_RATE = 
		new TransactionBrowserComponents(
		"TradeDateForexRate",
		false, //key
		true, (Object)new Double(0.0),
			"TradeDateForexRate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 37. Its sample is a CurrencyEnumeration holding UNDEFINED. Several currency
	 * columns elsewhere (PAY_SIDE_CURRENCY, CURRENCY and others) use a String sample, so currency
	 * values do not share one type across this table.
	 */
	public static final TransactionBrowserComponents TRADE_DATE_FOREX_RATE_NUMERATOR = 
		new TransactionBrowserComponents(
		"TradeDateForexRateNumerator",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"TradeDateForexRateNumerator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 38, a CurrencyEnumeration column paired with 37.
	 */
	public static final TransactionBrowserComponents TRADE_DATE_FOREX_RATE_DENOMINATOR = 
		new TransactionBrowserComponents(
		"TradeDateForexRateDenominator",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"TradeDateForexRateDenominator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 39. Its sample is a RollConventionEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents FEE_ROLL_CONVENTION = 
		new TransactionBrowserComponents(
		"FeeRollConvention",
		false, //key
		true, (Object)new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED),
			"FeeRollConvention",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 40. FeeCalendars is the only column whose sample is a CalendarMask; every
	 * other ...Calendars column below takes a String.
	 */
	public static final TransactionBrowserComponents FEE_CALENDARS = 
		new TransactionBrowserComponents(
		"FeeCalendars",
		false, //key
		true, (Object)new CalendarMask(),
			"FeeCalendars",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 41. This is the first Timestamp column, its sample built from a millisecond
	 * value of 0. It is followed by a String column for its time zone at 42; each Timestamp column
	 * in this class has such a String neighbour.
	 */
	public static final TransactionBrowserComponents LAST_ECONOMIC_MODIFICATION = 
		new TransactionBrowserComponents(
		"LastEconomicModification",
		false, //key
		true, (Object)new Timestamp(0),
			"LastEconomicModification",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 42. The column name ends in "TZ", so the field ends in _T_Z. The fee
	 * counterpart at 44 spells the suffix "TimeZone" instead, so lookups by column string must
	 * match each spelling.
	 */
	public static final TransactionBrowserComponents LAST_ECONOMIC_MODIFICATION_T_Z = 
		new TransactionBrowserComponents(
		"LastEconomicModificationTZ",
		false, //key
		true, (Object)new String(),
			"LastEconomicModificationTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 43, a Timestamp column.
	 */
	public static final TransactionBrowserComponents LAST_FEE_MODIFICATION = 
		new TransactionBrowserComponents(
		"LastFeeModification",
		false, //key
		true, (Object)new Timestamp(0),
			"LastFeeModification",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 44. This time-zone column spells out "TimeZone" in its name, unlike the "TZ"
	 * columns at 42 and 48.
	 */
	public static final TransactionBrowserComponents LAST_FEE_MODIFICATION_TIME_ZONE = 
		new TransactionBrowserComponents(
		"LastFeeModificationTimeZone",
		false, //key
		true, (Object)new String(),
			"LastFeeModificationTimeZone",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 45. Its sample is an OperabilityEnumeration holding UNDEFINED; the field
	 * name gets M_T_M_ from the capitals in "MTMExportOperability".
	 */
	public static final TransactionBrowserComponents M_T_M_EXPORT_OPERABILITY = 
		new TransactionBrowserComponents(
		"MTMExportOperability",
		false, //key
		true, (Object)new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
			"MTMExportOperability",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 46. Its sample is a ConfirmationStatusEnumeration holding UNDEFINED;
	 * CONFIRMATION_STATUS_REASON and CONFIRMATION_STATUS_SUB_TYPE at 217 and 223 are plain
	 * Strings.
	 */
	public static final TransactionBrowserComponents CONFIRMATION_STATUS = 
		new TransactionBrowserComponents(
		"ConfirmationStatus",
		false, //key
		true, (Object)new ConfirmationStatusEnumeration(ConfirmationStatusEnumeration.UNDEFINED),
			"ConfirmationStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 47, a Timestamp column paired with the time-zone String at 48.
	 */
	public static final TransactionBrowserComponents LAST_CONFIRMATION_REVIEW = 
		new TransactionBrowserComponents(
		"LastConfirmationReview",
		false, //key
		true, (Object)new Timestamp(0),
			"LastConfirmationReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents LAST_CONFIRMATION_REVIEW_T_Z = 
		new TransactionBrowserComponents(
		"LastConfirmationReviewTZ",
		false, //key
		true, (Object)new String(),
			"LastConfirmationReviewTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 49, a Timestamp column paired with the time-zone String at 50.
	 */
	public static final TransactionBrowserComponents LAST_CREDIT_REVIEW_MOD = 
		new TransactionBrowserComponents(
		"LastCreditReviewMod",
		false, //key
		true, (Object)new Timestamp(0),
			"LastCreditReviewMod",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents LAST_CREDIT_REVIEW_MOD_T_Z = 
		new TransactionBrowserComponents(
		"LastCreditReviewModTZ",
		false, //key
		true, (Object)new String(),
			"LastCreditReviewModTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 51, a String column.
	 */
	public static final TransactionBrowserComponents LOCATION = 
		new TransactionBrowserComponents(
		"Location",
		false, //key
		true, (Object)new String(),
			"Location",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 52. TerminationDate is an OTCDate, separate from the Timestamp
	 * TERMINATION_TIME at 203 and the OTCDate OPTION_TERMINATION_DATE at 244.
	 */
	public static final TransactionBrowserComponents TERMINATION_DATE = 
		new TransactionBrowserComponents(
		"TerminationDate",
		false, //key
		true, (Object)new OTCDate(),
			"TerminationDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 53. Its sample is a DealEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents TYPE_OF_DEAL = 
		new TransactionBrowserComponents(
		"TypeOfDeal",
		false, //key
		true, (Object)new DealEnumeration(DealEnumeration.UNDEFINED),
			"TypeOfDeal",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 54. Its sample is a RoleEnumeration holding UNDEFINED;
	 * INDEPENDENT_AMOUNT_ROLE at 173 uses MasterRoleEnumeration instead.
	 */
	public static final TransactionBrowserComponents FIRM_ROLE = 
		new TransactionBrowserComponents(
		"FirmRole",
		false, //key
		true, (Object)new RoleEnumeration(RoleEnumeration.UNDEFINED),
			"FirmRole",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 55. A String column, in contrast to the Integer PARTY_ACCOUNT_NUMBER at 17.
	 */
	public static final TransactionBrowserComponents PARTY_ACCOUNT = 
		new TransactionBrowserComponents(
		"PartyAccount",
		false, //key
		true, (Object)new String(),
			"PartyAccount",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_LEGAL_ENTITY = 
		new TransactionBrowserComponents(
		"PartyLegalEntity",
		false, //key
		true, (Object)new String(),
			"PartyLegalEntity",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_DESK = 
		new TransactionBrowserComponents(
		"PartyDesk",
		false, //key
		true, (Object)new String(),
			"PartyDesk",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_NAME = 
		new TransactionBrowserComponents(
		"PartyName",
		false, //key
		true, (Object)new String(),
			"PartyName",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 59, a String column; SUB_STRATEGY follows at 60 and STRATEGY_CODE at 263.
	 */
	public static final TransactionBrowserComponents STRATEGY = 
		new TransactionBrowserComponents(
		"Strategy",
		false, //key
		true, (Object)new String(),
			"Strategy",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents SUB_STRATEGY = 
		new TransactionBrowserComponents(
		"SubStrategy",
		false, //key
		true, (Object)new String(),
			"SubStrategy",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 61. This String column starts a block of counter-party Strings numbered 61
	 * to 64.
	 */
	public static final TransactionBrowserComponents COUNTER_PARTY_ACCOUNT = 
		new TransactionBrowserComponents(
		"CounterPartyAccount",
		false, //key
		true, (Object)new String(),
			"CounterPartyAccount",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_DESK = 
		new TransactionBrowserComponents(
		"CounterPartyDesk",
		false, //key
		true, (Object)new String(),
			"CounterPartyDesk",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_NAME = 
		new TransactionBrowserComponents(
		"CounterPartyName",
		false, //key
		true, (Object)new String(),
			"CounterPartyName",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_LEGAL_ENTITY = 
		new TransactionBrowserComponents(
		"CounterPartyLegalEntity",
		false, //key
		true, (Object)new String(),
			"CounterPartyLegalEntity",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 65. Its sample is a CountryEnumeration holding UNDEFINED, the same type as
	 * CUSTOMER_CREDIT_RPT_GROUP_COUNTRY at 80.
	 */
	public static final TransactionBrowserComponents CUSTOMER_RESIDENCE_COUNTRY = 
		new TransactionBrowserComponents(
		"CustomerResidenceCountry",
		false, //key
		true, (Object)new CountryEnumeration(CountryEnumeration.UNDEFINED),
			"CustomerResidenceCountry",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 66. This begins the pay-side group, 66 to 73. The product class here is a
	 * String, not the ProductClassEnumeration used by PRODUCT_CLASS.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_PRODUCT_CLASS = 
		new TransactionBrowserComponents(
		"PaySideProductClass",
		false, //key
		true, (Object)new String(),
			"PaySideProductClass",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 67. This is the first column with an OTCMoney sample, built with its
	 * no-argument constructor. PAY_SIDE_CURRENCY and PAY_SIDE_NOTIONAL_CURRENCY are separate
	 * String columns at 68 and 156.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_NOTIONAL = 
		new TransactionBrowserComponents(
		"PaySideNotional",
		false, //key
		true, (Object)new OTCMoney(),
			"PaySideNotional",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 68. A String currency column, unlike the CurrencyEnumeration columns such as
	 * M_T_M_CURRENCY.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_CURRENCY = 
		new TransactionBrowserComponents(
		"PaySideCurrency",
		false, //key
		true, (Object)new String(),
			"PaySideCurrency",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_PRINCIPAL_MODEL = 
		new TransactionBrowserComponents(
		"PaySidePrincipalModel",
		false, //key
		true, (Object)new String(),
			"PaySidePrincipalModel",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_GENERIC_PRINCIPAL_INDEX = 
		new TransactionBrowserComponents(
		"PaySideGenericPrincipalIndex",
		false, //key
		true, (Object)new String(),
			"PaySideGenericPrincipalIndex",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_GENERIC_RATE_INDEX = 
		new TransactionBrowserComponents(
		"PaySideGenericRateIndex",
		false, //key
		true, (Object)new String(),
			"PaySideGenericRateIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 72, a Double rate column.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_ACCRUAL_RATE = 
		new TransactionBrowserComponents(
		"PaySideAccrualRate",
		false, //key
		true, (Object)new Double(0.0),
			"PaySideAccrualRate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_GENERIC_OPTION_INDEX = 
		new TransactionBrowserComponents(
		"PaySideGenericOptionIndex",
		false, //key
		true, (Object)new String(),
			"PaySideGenericOptionIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 74. This begins the Rcv-side group, which mirrors the pay-side group's
	 * types: String product class, OTCMoney notional and String currency.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_PRODUCT_CLASS = 
		new TransactionBrowserComponents(
		"RcvSideProductClass",
		false, //key
		true, (Object)new String(),
			"RcvSideProductClass",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 75, an OTCMoney column mirroring PAY_SIDE_NOTIONAL at 67.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_NOTIONAL = 
		new TransactionBrowserComponents(
		"RcvSideNotional",
		false, //key
		true, (Object)new OTCMoney(),
			"RcvSideNotional",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_CURRENCY = 
		new TransactionBrowserComponents(
		"RcvSideCurrency",
		false, //key
		true, (Object)new String(),
			"RcvSideCurrency",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_PRINCIPAL_MODEL = 
		new TransactionBrowserComponents(
		"RcvSidePrincipalModel",
		false, //key
		true, (Object)new String(),
			"RcvSidePrincipalModel",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_GENERIC_PRINCIPAL_INDEX = 
		new TransactionBrowserComponents(
		"RcvSideGenericPrincipalIndex",
		false, //key
		true, (Object)new String(),
			"RcvSideGenericPrincipalIndex",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_GENERIC_RATE_INDEX = 
		new TransactionBrowserComponents(
		"RcvSideGenericRateIndex",
		false, //key
		true, (Object)new String(),
			"RcvSideGenericRateIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 80. It is declared between two Rcv-side columns, so it takes number 80 and
	 * pushes RCV_SIDE_ACCRUAL_RATE to 81. Sequence numbers follow declaration order only, not the
	 * grouping suggested by the names.
	 */
	public static final TransactionBrowserComponents CUSTOMER_CREDIT_RPT_GROUP_COUNTRY = 
		new TransactionBrowserComponents(
		"CustomerCreditRptGroupCountry",
		false, //key
		true, (Object)new CountryEnumeration(CountryEnumeration.UNDEFINED),
			"CustomerCreditRptGroupCountry",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 81, a Double column mirroring PAY_SIDE_ACCRUAL_RATE at 72.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_ACCRUAL_RATE = 
		new TransactionBrowserComponents(
		"RcvSideAccrualRate",
		false, //key
		true, (Object)new Double(0.0),
			"RcvSideAccrualRate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_GENERIC_OPTION_INDEX = 
		new TransactionBrowserComponents(
		"RcvSideGenericOptionIndex",
		false, //key
		true, (Object)new String(),
			"RcvSideGenericOptionIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 83. This starts a block, 83 to 88, of columns with no Pay or Rcv prefix; its
	 * Double rate and OTCMoney NOTIONAL match the types of the prefixed forms.
	 */
	public static final TransactionBrowserComponents ACCRUAL_RATE = 
		new TransactionBrowserComponents(
		"AccrualRate",
		false, //key
		true, (Object)new Double(0.0),
			"AccrualRate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents STRIKE_RATE = 
		new TransactionBrowserComponents(
		"StrikeRate",
		false, //key
		true, (Object)new Double(0.0),
			"StrikeRate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 85, an OTCMoney column.
	 */
	public static final TransactionBrowserComponents NOTIONAL = 
		new TransactionBrowserComponents(
		"Notional",
		false, //key
		true, (Object)new OTCMoney(),
			"Notional",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 86. A String currency column, like PAY_SIDE_CURRENCY.
	 */
	public static final TransactionBrowserComponents CURRENCY = 
		new TransactionBrowserComponents(
		"Currency",
		false, //key
		true, (Object)new String(),
			"Currency",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents GENERIC_RATE_INDEX = 
		new TransactionBrowserComponents(
		"GenericRateIndex",
		false, //key
		true, (Object)new String(),
			"GenericRateIndex",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents GENERIC_PRINCIPAL_INDEX = 
		new TransactionBrowserComponents(
		"GenericPrincipalIndex",
		false, //key
		true, (Object)new String(),
			"GenericPrincipalIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 89. Its sample is an OptionEnumeration holding UNDEFINED.
	 * TYPE_OF_O_T_C_OPTION at 205 uses PutCallEnumeration, so the two option-type columns are not
	 * interchangeable.
	 */
	public static final TransactionBrowserComponents TYPE_OF_OPTION = 
		new TransactionBrowserComponents(
		"TypeOfOption",
		false, //key
		true, (Object)new OptionEnumeration(OptionEnumeration.UNDEFINED),
			"TypeOfOption",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 90. Its sample is an OptionFutureEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents INDEX_OPTION_TYPE = 
		new TransactionBrowserComponents(
		"IndexOptionType",
		false, //key
		true, (Object)new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),
			"IndexOptionType",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 91. Its sample is an ExerciseRuleEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents EXERCISE_RULE = 
		new TransactionBrowserComponents(
		"ExerciseRule",
		false, //key
		true, (Object)new ExerciseRuleEnumeration(ExerciseRuleEnumeration.UNDEFINED),
			"ExerciseRule",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents INDEX_OPTION_GENERIC_INDEX = 
		new TransactionBrowserComponents(
		"IndexOptionGenericIndex",
		false, //key
		true, (Object)new String(),
			"IndexOptionGenericIndex",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 93. LastDateToNotify is declared before FirstDateToNotify, so it gets the
	 * lower number, 93 against 94.
	 */
	public static final TransactionBrowserComponents LAST_DATE_TO_NOTIFY = 
		new TransactionBrowserComponents(
		"LastDateToNotify",
		false, //key
		true, (Object)new OTCDate(),
			"LastDateToNotify",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents FIRST_DATE_TO_NOTIFY = 
		new TransactionBrowserComponents(
		"FirstDateToNotify",
		false, //key
		true, (Object)new OTCDate(),
			"FirstDateToNotify",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 95, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents CREDIT_SIGNOFF_INDICATOR = 
		new TransactionBrowserComponents(
		"CreditSignoffIndicator",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CreditSignoffIndicator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 96. An OTCMoney value whose currency is held in M_T_M_CURRENCY at 97 as a
	 * CurrencyEnumeration.
	 */
	public static final TransactionBrowserComponents M_T_M_VALUE = 
		new TransactionBrowserComponents(
		"MTMValue",
		false, //key
		true, (Object)new OTCMoney(),
			"MTMValue",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 97, a CurrencyEnumeration column.
	 */
	public static final TransactionBrowserComponents M_T_M_CURRENCY = 
		new TransactionBrowserComponents(
		"MTMCurrency",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"MTMCurrency",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 98. An OTCDate column, distinct from the Timestamp M_T_M_AS_OF at 151 and
	 * the OTCDate M_T_M_MARKET_DATA_DATE at 150.
	 */
	public static final TransactionBrowserComponents M_T_M_VALUE_DATE = 
		new TransactionBrowserComponents(
		"MTMValueDate",
		false, //key
		true, (Object)new OTCDate(),
			"MTMValueDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 99. Its sample is a LongShortEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents PARTY_POSITION = 
		new TransactionBrowserComponents(
		"PartyPosition",
		false, //key
		true, (Object)new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
			"PartyPosition",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ASSET_BACKED = 
		new TransactionBrowserComponents(
		"AssetBacked",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"AssetBacked",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CREDIT_SIGNOFF_REQUIRES_REVIEW = 
		new TransactionBrowserComponents(
		"CreditSignoffRequiresReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CreditSignoffRequiresReview",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 102. HistoryID is an Integer column that is neither key nor non-nullable;
	 * only DEAL and TRANSACTION_I_D are key columns.
	 */
	public static final TransactionBrowserComponents HISTORY_I_D = 
		new TransactionBrowserComponents(
		"HistoryID",
		false, //key
		true, (Object)new Integer(0),
			"HistoryID",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 103. This starts three IndicatorEnumeration columns, 103 to 105.
	 */
	public static final TransactionBrowserComponents COLLECTOR_ACCOUNT = 
		new TransactionBrowserComponents(
		"CollectorAccount",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CollectorAccount",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COLLECTOR_NETS = 
		new TransactionBrowserComponents(
		"CollectorNets",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CollectorNets",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COLLECTOR_PAYMENTS_NETS = 
		new TransactionBrowserComponents(
		"CollectorPaymentsNets",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CollectorPaymentsNets",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 106. This begins the pay-side period group, 106 to 116, with six OTCDate
	 * columns at 106 to 111.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_CUR_PERIOD_START = 
		new TransactionBrowserComponents(
		"PaySideCurPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideCurPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_CUR_PERIOD_END = 
		new TransactionBrowserComponents(
		"PaySideCurPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideCurPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_CUR_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"PaySideCurPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideCurPeriodPymtDt",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_NXT_PERIOD_START = 
		new TransactionBrowserComponents(
		"PaySideNxtPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideNxtPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_NXT_PERIOD_END = 
		new TransactionBrowserComponents(
		"PaySideNxtPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideNxtPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_NXT_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"PaySideNxtPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideNxtPeriodPymtDt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 112, an OTCMoney column.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_CUR_PERIOD_PYMT = 
		new TransactionBrowserComponents(
		"PaySideCurPeriodPymt",
		false, //key
		true, (Object)new OTCMoney(),
			"PaySideCurPeriodPymt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 113. Its sample is a FrequencyEnumeration holding UNDEFINED, the same type
	 * as RCV_SIDE_PAYMENT_FREQ and PAYMENT_FREQ at 124 and 135.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_PAYMENT_FREQ = 
		new TransactionBrowserComponents(
		"PaySidePaymentFreq",
		false, //key
		true, (Object)new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
			"PaySidePaymentFreq",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 114, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_COMPOUNDING = 
		new TransactionBrowserComponents(
		"PaySideCompounding",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"PaySideCompounding",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_NXT_CALC_DATE = 
		new TransactionBrowserComponents(
		"PaySideNxtCalcDate",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideNxtCalcDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 116, an Integer column; the Rcv-side and unprefixed counterparts at 127 and
	 * 138 are Integers too.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_PRODUCT_CORPORA = 
		new TransactionBrowserComponents(
		"PaySideProductCorpora",
		false, //key
		true, (Object)new Integer(0),
			"PaySideProductCorpora",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 117. This begins the Rcv-side period group, 117 to 127, which repeats the
	 * pay-side types in the same order.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_CUR_PERIOD_START = 
		new TransactionBrowserComponents(
		"RcvSideCurPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideCurPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_CUR_PERIOD_END = 
		new TransactionBrowserComponents(
		"RcvSideCurPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideCurPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_CUR_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"RcvSideCurPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideCurPeriodPymtDt",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_NXT_PERIOD_START = 
		new TransactionBrowserComponents(
		"RcvSideNxtPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideNxtPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_NXT_PERIOD_END = 
		new TransactionBrowserComponents(
		"RcvSideNxtPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideNxtPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_NXT_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"RcvSideNxtPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideNxtPeriodPymtDt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 123, an OTCMoney column.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_CUR_PERIOD_PYMT = 
		new TransactionBrowserComponents(
		"RcvSideCurPeriodPymt",
		false, //key
		true, (Object)new OTCMoney(),
			"RcvSideCurPeriodPymt",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_PAYMENT_FREQ = 
		new TransactionBrowserComponents(
		"RcvSidePaymentFreq",
		false, //key
		true, (Object)new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
			"RcvSidePaymentFreq",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_COMPOUNDING = 
		new TransactionBrowserComponents(
		"RcvSideCompounding",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"RcvSideCompounding",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_NXT_CALC_DATE = 
		new TransactionBrowserComponents(
		"RcvSideNxtCalcDate",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideNxtCalcDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 127, an Integer column ending the Rcv-side period group.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_PRODUCT_CORPORA = 
		new TransactionBrowserComponents(
		"RcvSideProductCorpora",
		false, //key
		true, (Object)new Integer(0),
			"RcvSideProductCorpora",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 128. This begins the unprefixed period group, 128 to 138, in the same order
	 * and types as the two prefixed groups.
	 */
	public static final TransactionBrowserComponents CUR_PERIOD_START = 
		new TransactionBrowserComponents(
		"CurPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"CurPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUR_PERIOD_END = 
		new TransactionBrowserComponents(
		"CurPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"CurPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUR_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"CurPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"CurPeriodPymtDt",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents NXT_PERIOD_START = 
		new TransactionBrowserComponents(
		"NxtPeriodStart",
		false, //key
		true, (Object)new OTCDate(),
			"NxtPeriodStart",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents NXT_PERIOD_END = 
		new TransactionBrowserComponents(
		"NxtPeriodEnd",
		false, //key
		true, (Object)new OTCDate(),
			"NxtPeriodEnd",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents NXT_PERIOD_PYMT_DT = 
		new TransactionBrowserComponents(
		"NxtPeriodPymtDt",
		false, //key
		true, (Object)new OTCDate(),
			"NxtPeriodPymtDt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 134, an OTCMoney column.
	 */
	public static final TransactionBrowserComponents CUR_PERIOD_PYMT = 
		new TransactionBrowserComponents(
		"CurPeriodPymt",
		false, //key
		true, (Object)new OTCMoney(),
			"CurPeriodPymt",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAYMENT_FREQ = 
		new TransactionBrowserComponents(
		"PaymentFreq",
		false, //key
		true, (Object)new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
			"PaymentFreq",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COMPOUNDING = 
		new TransactionBrowserComponents(
		"Compounding",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"Compounding",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents NXT_CALC_DATE = 
		new TransactionBrowserComponents(
		"NxtCalcDate",
		false, //key
		true, (Object)new OTCDate(),
			"NxtCalcDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 138, an Integer column ending the unprefixed period group.
	 */
	public static final TransactionBrowserComponents PRODUCT_CORPORA = 
		new TransactionBrowserComponents(
		"ProductCorpora",
		false, //key
		true, (Object)new Integer(0),
			"ProductCorpora",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 139, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents CASH_SETTLED = 
		new TransactionBrowserComponents(
		"CashSettled",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CashSettled",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 140, a String column.
	 */
	public static final TransactionBrowserComponents CONTACTS = 
		new TransactionBrowserComponents(
		"Contacts",
		false, //key
		true, (Object)new String(),
			"Contacts",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAYMENT_INSTRUCTIONS = 
		new TransactionBrowserComponents(
		"PaymentInstructions",
		false, //key
		true, (Object)new String(),
			"PaymentInstructions",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 142. This starts six IndicatorEnumeration review columns, 142 to 147, in the
	 * same pay, Rcv, unprefixed order as the period groups.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"PaySideCurPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"PaySideCurPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"PaySideNxtPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"PaySideNxtPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_CUR_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"RcvSideCurPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"RcvSideCurPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_NXT_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"RcvSideNxtPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"RcvSideNxtPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUR_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"CurPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CurPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents NXT_PERIOD_PYMT_REQ_REVIEW = 
		new TransactionBrowserComponents(
		"NxtPeriodPymtReqReview",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"NxtPeriodPymtReqReview",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 148, a DocumentationStatusEnumeration column paired with the counter-party
	 * form at 149.
	 */
	public static final TransactionBrowserComponents PARTY_GUARANTEE_STATUS = 
		new TransactionBrowserComponents(
		"PartyGuaranteeStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"PartyGuaranteeStatus",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_GUARANTEE_STATUS = 
		new TransactionBrowserComponents(
		"CounterPartyGuaranteeStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"CounterPartyGuaranteeStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 150, an OTCDate column.
	 */
	public static final TransactionBrowserComponents M_T_M_MARKET_DATA_DATE = 
		new TransactionBrowserComponents(
		"MTMMarketDataDate",
		false, //key
		true, (Object)new OTCDate(),
			"MTMMarketDataDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 151, a Timestamp column paired with its time-zone String at 152.
	 */
	public static final TransactionBrowserComponents M_T_M_AS_OF = 
		new TransactionBrowserComponents(
		"MTMAsOf",
		false, //key
		true, (Object)new Timestamp(0),
			"MTMAsOf",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents M_T_M_AS_OF_TIME_ZONE = 
		new TransactionBrowserComponents(
		"MTMAsOfTimeZone",
		false, //key
		true, (Object)new String(),
			"MTMAsOfTimeZone",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 153, a String column.
	 */
	public static final TransactionBrowserComponents M_T_M_POLICY = 
		new TransactionBrowserComponents(
		"MTMPolicy",
		false, //key
		true, (Object)new String(),
			"MTMPolicy",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 154, a Timestamp column paired with its time-zone String at 155.
	 */
	public static final TransactionBrowserComponents LAST_UPDATED = 
		new TransactionBrowserComponents(
		"LastUpdated",
		false, //key
		true, (Object)new Timestamp(0),
			"LastUpdated",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents LAST_UPDATED_TIME_ZONE = 
		new TransactionBrowserComponents(
		"LastUpdatedTimeZone",
		false, //key
		true, (Object)new String(),
			"LastUpdatedTimeZone",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 156. A String currency column, separate from PAY_SIDE_CURRENCY at 68.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_NOTIONAL_CURRENCY = 
		new TransactionBrowserComponents(
		"PaySideNotionalCurrency",
		false, //key
		true, (Object)new String(),
			"PaySideNotionalCurrency",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 157, a String column mirroring 156.
	 */
	public static final TransactionBrowserComponents RCV_SIDE_NOTIONAL_CURRENCY = 
		new TransactionBrowserComponents(
		"RcvSideNotionalCurrency",
		false, //key
		true, (Object)new String(),
			"RcvSideNotionalCurrency",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 158, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents NON_RECOURSE_TRANSACTION = 
		new TransactionBrowserComponents(
		"NonRecourseTransaction",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"NonRecourseTransaction",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 159. Its sample is a SecurityAgreementEnumeration holding UNDEFINED; the
	 * next column, at 160, uses the same type.
	 */
	public static final TransactionBrowserComponents SECURITY_AGREEMENT = 
		new TransactionBrowserComponents(
		"SecurityAgreement",
		false, //key
		true, (Object)new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
			"SecurityAgreement",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_GUARANTOR_SEC_AGR_TYPE = 
		new TransactionBrowserComponents(
		"PartyGuarantorSecAgrType",
		false, //key
		true, (Object)new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
			"PartyGuarantorSecAgrType",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 161, a Double column.
	 */
	public static final TransactionBrowserComponents BUY_BACK_PERCENTAGE = 
		new TransactionBrowserComponents(
		"BuyBackPercentage",
		false, //key
		true, (Object)new Double(0.0),
			"BuyBackPercentage",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 162. An OTCMoney column whose currency is held in BUY_BACK_CURRENCY at 163
	 * as a CurrencyEnumeration.
	 */
	public static final TransactionBrowserComponents BUY_BACK_AMOUNT = 
		new TransactionBrowserComponents(
		"BuyBackAmount",
		false, //key
		true, (Object)new OTCMoney(),
			"BuyBackAmount",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents BUY_BACK_CURRENCY = 
		new TransactionBrowserComponents(
		"BuyBackCurrency",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"BuyBackCurrency",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 164, the first of three String master-agreement columns, 164 to 166.
	 */
	public static final TransactionBrowserComponents MASTER_AGREEMENT_SHELF = 
		new TransactionBrowserComponents(
		"MasterAgreementShelf",
		false, //key
		true, (Object)new String(),
			"MasterAgreementShelf",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MASTER_AGREEMENT_MNEMONIC = 
		new TransactionBrowserComponents(
		"MasterAgreementMnemonic",
		false, //key
		true, (Object)new String(),
			"MasterAgreementMnemonic",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MASTER_AGREEMENT_EXTENSION = 
		new TransactionBrowserComponents(
		"MasterAgreementExtension",
		false, //key
		true, (Object)new String(),
			"MasterAgreementExtension",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PARTY_GUARANTOR_SEC_AGR_STATUS = 
		new TransactionBrowserComponents(
		"PartyGuarantorSecAgrStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"PartyGuarantorSecAgrStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 168. Its sample is a CreditSupportEnumeration holding UNDEFINED; the status
	 * column that follows uses DocumentationStatusEnumeration.
	 */
	public static final TransactionBrowserComponents OTHER_CREDIT_SUPPORT = 
		new TransactionBrowserComponents(
		"OtherCreditSupport",
		false, //key
		true, (Object)new CreditSupportEnumeration(CreditSupportEnumeration.UNDEFINED),
			"OtherCreditSupport",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents OTHER_CREDIT_SUPPORT_STATUS = 
		new TransactionBrowserComponents(
		"OtherCreditSupportStatus",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"OtherCreditSupportStatus",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 170, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents TAX_FORM_REQUIRED = 
		new TransactionBrowserComponents(
		"TaxFormRequired",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"TaxFormRequired",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TAX_MNEMONIC = 
		new TransactionBrowserComponents(
		"TaxMnemonic",
		false, //key
		true, (Object)new String(),
			"TaxMnemonic",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents FIRM_FINANCING = 
		new TransactionBrowserComponents(
		"FirmFinancing",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"FirmFinancing",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 173. Its sample is a MasterRoleEnumeration holding UNDEFINED, not the
	 * RoleEnumeration used by FIRM_ROLE.
	 */
	public static final TransactionBrowserComponents INDEPENDENT_AMOUNT_ROLE = 
		new TransactionBrowserComponents(
		"IndependentAmountRole",
		false, //key
		true, (Object)new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),
			"IndependentAmountRole",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 174. Its sample is a ValueBasisEnumeration holding UNDEFINED. It starts a
	 * basis, value, basis, value run at 174 to 177; the matching currencies come much later, at
	 * 195 and 196.
	 */
	public static final TransactionBrowserComponents BASIC_AMOUNT_BASIS = 
		new TransactionBrowserComponents(
		"BasicAmountBasis",
		false, //key
		true, (Object)new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
			"BasicAmountBasis",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 175. An OTCMoney column whose currency is the CurrencyEnumeration
	 * BASIC_AMOUNT_CURRENCY at 195.
	 */
	public static final TransactionBrowserComponents BASIC_AMOUNT_VALUE = 
		new TransactionBrowserComponents(
		"BasicAmountValue",
		false, //key
		true, (Object)new OTCMoney(),
			"BasicAmountValue",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ADDITIONAL_AMOUNT_BASIS = 
		new TransactionBrowserComponents(
		"AdditionalAmountBasis",
		false, //key
		true, (Object)new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
			"AdditionalAmountBasis",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 177. An OTCMoney column whose currency is ADDITIONAL_AMOUNT_CURRENCY at 196.
	 */
	public static final TransactionBrowserComponents ADDITIONAL_AMOUNT_VALUE = 
		new TransactionBrowserComponents(
		"AdditionalAmountValue",
		false, //key
		true, (Object)new OTCMoney(),
			"AdditionalAmountValue",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 178. The S_B_ prefix comes from the two leading capitals of the column name;
	 * this column takes a DocumentationStatusEnumeration sample.
	 */
	public static final TransactionBrowserComponents S_B_CALCULATION_AGENT_AGREEMENT = 
		new TransactionBrowserComponents(
		"SBCalculationAgentAgreement",
		false, //key
		true, (Object)new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
			"SBCalculationAgentAgreement",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents S_B_SALOMON_INC_DEBT = 
		new TransactionBrowserComponents(
		"SBSalomonIncDebt",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SBSalomonIncDebt",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 180. Its sample is an ExercisableEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents S_B_EXERCISABLE_PORTION = 
		new TransactionBrowserComponents(
		"SBExercisablePortion",
		false, //key
		true, (Object)new ExercisableEnumeration(ExercisableEnumeration.UNDEFINED),
			"SBExercisablePortion",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents S_B_REFERENCE_NUMBER = 
		new TransactionBrowserComponents(
		"SBReferenceNumber",
		false, //key
		true, (Object)new String(),
			"SBReferenceNumber",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents S_B_ISSUER = 
		new TransactionBrowserComponents(
		"SBIssuer",
		false, //key
		true, (Object)new String(),
			"SBIssuer",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 183, an OTCDate column.
	 */
	public static final TransactionBrowserComponents S_B_TRIGGER_DATE = 
		new TransactionBrowserComponents(
		"SBTriggerDate",
		false, //key
		true, (Object)new OTCDate(),
			"SBTriggerDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 184. This begins the event group, 184 to 191; EventType is a String while
	 * EVENT_RULE is an enumeration.
	 */
	public static final TransactionBrowserComponents EVENT_TYPE = 
		new TransactionBrowserComponents(
		"EventType",
		false, //key
		true, (Object)new String(),
			"EventType",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 185. Its sample is an EventRuleEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents EVENT_RULE = 
		new TransactionBrowserComponents(
		"EventRule",
		false, //key
		true, (Object)new EventRuleEnumeration(EventRuleEnumeration.UNDEFINED),
			"EventRule",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EVENT_AGENT = 
		new TransactionBrowserComponents(
		"EventAgent",
		false, //key
		true, (Object)new String(),
			"EventAgent",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 187. This starts five OTCDate event columns, 187 to 191.
	 */
	public static final TransactionBrowserComponents EVENT_START_DATE = 
		new TransactionBrowserComponents(
		"EventStartDate",
		false, //key
		true, (Object)new OTCDate(),
			"EventStartDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EVENT_FIRST_NOTIFICATION = 
		new TransactionBrowserComponents(
		"EventFirstNotification",
		false, //key
		true, (Object)new OTCDate(),
			"EventFirstNotification",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EVENT_END_DATE = 
		new TransactionBrowserComponents(
		"EventEndDate",
		false, //key
		true, (Object)new OTCDate(),
			"EventEndDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EVENT_LAST_NOTIFICATION = 
		new TransactionBrowserComponents(
		"EventLastNotification",
		false, //key
		true, (Object)new OTCDate(),
			"EventLastNotification",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EVENT_POLLING_DATE = 
		new TransactionBrowserComponents(
		"EventPollingDate",
		false, //key
		true, (Object)new OTCDate(),
			"EventPollingDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents AGENCY_DESK = 
		new TransactionBrowserComponents(
		"AgencyDesk",
		false, //key
		true, (Object)new String(),
			"AgencyDesk",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 193. NumberOfContracts takes a Double sample rather than an Integer, so
	 * fractional values fit the declared type.
	 */
	public static final TransactionBrowserComponents NUMBER_OF_CONTRACTS = 
		new TransactionBrowserComponents(
		"NumberOfContracts",
		false, //key
		true, (Object)new Double(0.0),
			"NumberOfContracts",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 194, a Double column.
	 */
	public static final TransactionBrowserComponents MULTIPLIER = 
		new TransactionBrowserComponents(
		"Multiplier",
		false, //key
		true, (Object)new Double(0.0),
			"Multiplier",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 195. A CurrencyEnumeration column declared well after BASIC_AMOUNT_VALUE at
	 * 175.
	 */
	public static final TransactionBrowserComponents BASIC_AMOUNT_CURRENCY = 
		new TransactionBrowserComponents(
		"BasicAmountCurrency",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"BasicAmountCurrency",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ADDITIONAL_AMOUNT_CURRENCY = 
		new TransactionBrowserComponents(
		"AdditionalAmountCurrency",
		false, //key
		true, (Object)new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
			"AdditionalAmountCurrency",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents UNDERLYING_CUSIP = 
		new TransactionBrowserComponents(
		"UnderlyingCusip",
		false, //key
		true, (Object)new String(),
			"UnderlyingCusip",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CROSSED_AS_AN_AGENT_FIRM = 
		new TransactionBrowserComponents(
		"CrossedAsAnAgentFirm",
		false, //key
		true, (Object)new String(),
			"CrossedAsAnAgentFirm",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUSTOMER_RETAIL_ACCOUNT_TYPE = 
		new TransactionBrowserComponents(
		"CustomerRetailAccountType",
		false, //key
		true, (Object)new String(),
			"CustomerRetailAccountType",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 200. An Integer column; the T_E_S_ prefix comes from the capitals in the
	 * column name.
	 */
	public static final TransactionBrowserComponents T_E_S_ACCOUNT_NUMBER = 
		new TransactionBrowserComponents(
		"TESAccountNumber",
		false, //key
		true, (Object)new Integer(0),
			"TESAccountNumber",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 201, a Timestamp column paired with the "TZ" String at 202.
	 */
	public static final TransactionBrowserComponents TRADE_TIME = 
		new TransactionBrowserComponents(
		"TradeTime",
		false, //key
		true, (Object)new Timestamp(0),
			"TradeTime",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TRADE_TIME_T_Z = 
		new TransactionBrowserComponents(
		"TradeTimeTZ",
		false, //key
		true, (Object)new String(),
			"TradeTimeTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 203, a Timestamp column paired with its time-zone String at 204.
	 */
	public static final TransactionBrowserComponents TERMINATION_TIME = 
		new TransactionBrowserComponents(
		"TerminationTime",
		false, //key
		true, (Object)new Timestamp(0),
			"TerminationTime",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TERMINATION_TIME_T_Z = 
		new TransactionBrowserComponents(
		"TerminationTimeTZ",
		false, //key
		true, (Object)new String(),
			"TerminationTimeTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 205. Its sample is a PutCallEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents TYPE_OF_O_T_C_OPTION = 
		new TransactionBrowserComponents(
		"TypeOfOTCOption",
		false, //key
		true, (Object)new PutCallEnumeration(PutCallEnumeration.UNDEFINED),
			"TypeOfOTCOption",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 206, the first of two OTCDate exercise columns.
	 */
	public static final TransactionBrowserComponents EXERCISE_START_DATE = 
		new TransactionBrowserComponents(
		"ExerciseStartDate",
		false, //key
		true, (Object)new OTCDate(),
			"ExerciseStartDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EXERCISE_END_DATE = 
		new TransactionBrowserComponents(
		"ExerciseEndDate",
		false, //key
		true, (Object)new OTCDate(),
			"ExerciseEndDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents OPTION_CUSIP = 
		new TransactionBrowserComponents(
		"OptionCusip",
		false, //key
		true, (Object)new String(),
			"OptionCusip",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 209, a Timestamp column paired with its time-zone String at 210.
	 */
	public static final TransactionBrowserComponents ACTUAL_TRADE_TIME = 
		new TransactionBrowserComponents(
		"ActualTradeTime",
		false, //key
		true, (Object)new Timestamp(0),
			"ActualTradeTime",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ACTUAL_TRADE_TIME_T_Z = 
		new TransactionBrowserComponents(
		"ActualTradeTimeTZ",
		false, //key
		true, (Object)new String(),
			"ActualTradeTimeTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 211, a Timestamp column paired with its time-zone String at 212.
	 */
	public static final TransactionBrowserComponents ACTUAL_TERMINATION_TIME = 
		new TransactionBrowserComponents(
		"ActualTerminationTime",
		false, //key
		true, (Object)new Timestamp(0),
			"ActualTerminationTime",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ACTUAL_TERMINATION_TIME_T_Z = 
		new TransactionBrowserComponents(
		"ActualTerminationTimeTZ",
		false, //key
		true, (Object)new String(),
			"ActualTerminationTimeTZ",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 213. An OTCDate column, whereas LAST_CONFIRMATION_REVIEW at 47 is a
	 * Timestamp.
	 */
	public static final TransactionBrowserComponents LAST_CONFIRM_STATUS_MOD_DATE = 
		new TransactionBrowserComponents(
		"LastConfirmStatusModDate",
		false, //key
		true, (Object)new OTCDate(),
			"LastConfirmStatusModDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents LAST_CONFIRMATION_REVIEW_BY = 
		new TransactionBrowserComponents(
		"LastConfirmationReviewBy",
		false, //key
		true, (Object)new String(),
			"LastConfirmationReviewBy",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 215. Its sample is an OTCSettlementEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents SETTLEMENT_METHOD = 
		new TransactionBrowserComponents(
		"SettlementMethod",
		false, //key
		true, (Object)new OTCSettlementEnumeration(OTCSettlementEnumeration.UNDEFINED),
			"SettlementMethod",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents UNDERLYING_DESCRIPTION = 
		new TransactionBrowserComponents(
		"UnderlyingDescription",
		false, //key
		true, (Object)new String(),
			"UnderlyingDescription",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CONFIRMATION_STATUS_REASON = 
		new TransactionBrowserComponents(
		"ConfirmationStatusReason",
		false, //key
		true, (Object)new String(),
			"ConfirmationStatusReason",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PRIMARY_SYSTEM = 
		new TransactionBrowserComponents(
		"PrimarySystem",
		false, //key
		true, (Object)new String(),
			"PrimarySystem",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 219. A String column, unlike the Integer key TRANSACTION_I_D, so the two
	 * identifiers cannot be compared as the same type.
	 */
	public static final TransactionBrowserComponents PRIMARY_TRANSACTION_I_D = 
		new TransactionBrowserComponents(
		"PrimaryTransactionID",
		false, //key
		true, (Object)new String(),
			"PrimaryTransactionID",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MATCHER_RESPONSIBLE = 
		new TransactionBrowserComponents(
		"MatcherResponsible",
		false, //key
		true, (Object)new String(),
			"MatcherResponsible",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents STATUS_NOTE = 
		new TransactionBrowserComponents(
		"StatusNote",
		false, //key
		true, (Object)new String(),
			"StatusNote",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents SALES_PERSON = 
		new TransactionBrowserComponents(
		"SalesPerson",
		false, //key
		true, (Object)new String(),
			"SalesPerson",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CONFIRMATION_STATUS_SUB_TYPE = 
		new TransactionBrowserComponents(
		"ConfirmationStatusSubType",
		false, //key
		true, (Object)new String(),
			"ConfirmationStatusSubType",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 224, an IndicatorEnumeration column.
	 */
	public static final TransactionBrowserComponents VAR_ELIGIBLE = 
		new TransactionBrowserComponents(
		"VarEligible",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"VarEligible",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents QUEUE_NAME = 
		new TransactionBrowserComponents(
		"QueueName",
		false, //key
		true, (Object)new String(),
			"QueueName",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents REFER_INDICATOR = 
		new TransactionBrowserComponents(
		"ReferIndicator",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"ReferIndicator",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 227. This starts three String calendar columns, 227 to 229, unlike the
	 * CalendarMask FEE_CALENDARS.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_PAYMENT_CALENDARS = 
		new TransactionBrowserComponents(
		"PaySidePaymentCalendars",
		false, //key
		true, (Object)new String(),
			"PaySidePaymentCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_PAYMENT_CALENDARS = 
		new TransactionBrowserComponents(
		"RcvSidePaymentCalendars",
		false, //key
		true, (Object)new String(),
			"RcvSidePaymentCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAYMENT_CALENDARS = 
		new TransactionBrowserComponents(
		"PaymentCalendars",
		false, //key
		true, (Object)new String(),
			"PaymentCalendars",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 230. This starts a run of String columns, 230 to 239.
	 */
	public static final TransactionBrowserComponents REFERENCE_ENTITY = 
		new TransactionBrowserComponents(
		"ReferenceEntity",
		false, //key
		true, (Object)new String(),
			"ReferenceEntity",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CREDIT_EVENT = 
		new TransactionBrowserComponents(
		"CreditEvent",
		false, //key
		true, (Object)new String(),
			"CreditEvent",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents OBLIGATION_CATEGORY = 
		new TransactionBrowserComponents(
		"ObligationCategory",
		false, //key
		true, (Object)new String(),
			"ObligationCategory",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents OBLIGATION_CHARACTERISTIC = 
		new TransactionBrowserComponents(
		"ObligationCharacteristic",
		false, //key
		true, (Object)new String(),
			"ObligationCharacteristic",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PHYSICAL_SETTLEMENT_PERIOD = 
		new TransactionBrowserComponents(
		"PhysicalSettlementPeriod",
		false, //key
		true, (Object)new String(),
			"PhysicalSettlementPeriod",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents DELIVERABLE_OBLIGATION_CATEGORY = 
		new TransactionBrowserComponents(
		"DeliverableObligationCategory",
		false, //key
		true, (Object)new String(),
			"DeliverableObligationCategory",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents DELIVERABLE_OBLIGATION = 
		new TransactionBrowserComponents(
		"DeliverableObligation",
		false, //key
		true, (Object)new String(),
			"DeliverableObligation",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ESCROW = 
		new TransactionBrowserComponents(
		"Escrow",
		false, //key
		true, (Object)new String(),
			"Escrow",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents DOCUMENTATION = 
		new TransactionBrowserComponents(
		"Documentation",
		false, //key
		true, (Object)new String(),
			"Documentation",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents SUB_CLASS = 
		new TransactionBrowserComponents(
		"SubClass",
		false, //key
		true, (Object)new String(),
			"SubClass",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 240, a Timestamp column paired with its time-zone String at 241.
	 */
	public static final TransactionBrowserComponents EXTERNAL_SYSTEM_LAST_MODIFIED = 
		new TransactionBrowserComponents(
		"ExternalSystemLastModified",
		false, //key
		true, (Object)new Timestamp(0),
			"ExternalSystemLastModified",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z = 
		new TransactionBrowserComponents(
		"ExternalSystemLastModifiedTZ",
		false, //key
		true, (Object)new String(),
			"ExternalSystemLastModifiedTZ",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents S_S_T_REFERENCE = 
		new TransactionBrowserComponents(
		"SSTReference",
		false, //key
		true, (Object)new String(),
			"SSTReference",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents C_D_S_REFERENCE = 
		new TransactionBrowserComponents(
		"CDSReference",
		false, //key
		true, (Object)new String(),
			"CDSReference",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 244, an OTCDate column.
	 */
	public static final TransactionBrowserComponents OPTION_TERMINATION_DATE = 
		new TransactionBrowserComponents(
		"OptionTerminationDate",
		false, //key
		true, (Object)new OTCDate(),
			"OptionTerminationDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 245, an OTCMoney column.
	 */
	public static final TransactionBrowserComponents LOCAL_VEGA_EQUIVALENT = 
		new TransactionBrowserComponents(
		"LocalVegaEquivalent",
		false, //key
		true, (Object)new OTCMoney(),
			"LocalVegaEquivalent",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 246. This starts three enumeration columns: divisor, drift and divisor
	 * adjustment at 246 to 248.
	 */
	public static final TransactionBrowserComponents TYPE_OF_DIVISOR = 
		new TransactionBrowserComponents(
		"TypeOfDivisor",
		false, //key
		true, (Object)new DivisorEnumeration(DivisorEnumeration.UNDEFINED),
			"TypeOfDivisor",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TYPE_OF_DRIFT = 
		new TransactionBrowserComponents(
		"TypeOfDrift",
		false, //key
		true, (Object)new DriftEnumeration(DriftEnumeration.UNDEFINED),
			"TypeOfDrift",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TYPE_OF_DIVISOR_ADJUSTMENT = 
		new TransactionBrowserComponents(
		"TypeOfDivisorAdjustment",
		false, //key
		true, (Object)new DivisorAdjustmentEnumeration(DivisorAdjustmentEnumeration.UNDEFINED),
			"TypeOfDivisorAdjustment",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 249. Its sample is an ApplicableEnumeration holding UNDEFINED, the same type
	 * as STRIKE_RATE_BASIS at 251.
	 */
	public static final TransactionBrowserComponents KNOCK_OUT = 
		new TransactionBrowserComponents(
		"KnockOut",
		false, //key
		true, (Object)new ApplicableEnumeration(ApplicableEnumeration.UNDEFINED),
			"KnockOut",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 250, a Double column separate from STRIKE_RATE at 84.
	 */
	public static final TransactionBrowserComponents OPTION_STRIKE_RATE = 
		new TransactionBrowserComponents(
		"OptionStrikeRate",
		false, //key
		true, (Object)new Double(0.0),
			"OptionStrikeRate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents STRIKE_RATE_BASIS = 
		new TransactionBrowserComponents(
		"StrikeRateBasis",
		false, //key
		true, (Object)new ApplicableEnumeration(ApplicableEnumeration.UNDEFINED),
			"StrikeRateBasis",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 252. It uses ProductClassEnumeration, the same sample type as PRODUCT_CLASS.
	 */
	public static final TransactionBrowserComponents UNDERLYING_SWAP_TYPE = 
		new TransactionBrowserComponents(
		"UnderlyingSwapType",
		false, //key
		true, (Object)new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
			"UnderlyingSwapType",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents BLOCKED_TRADE_REF = 
		new TransactionBrowserComponents(
		"BlockedTradeRef",
		false, //key
		true, (Object)new String(),
			"BlockedTradeRef",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 254. An Integer column, like ORIGINAL_DEAL_NUMBER at 257 and
	 * LINKED_TRANSACTION at 261.
	 */
	public static final TransactionBrowserComponents REGISTRATION_DEAL_NUMBER = 
		new TransactionBrowserComponents(
		"RegistrationDealNumber",
		false, //key
		true, (Object)new Integer(0),
			"RegistrationDealNumber",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CUSTODY_HOUSE = 
		new TransactionBrowserComponents(
		"CustodyHouse",
		false, //key
		true, (Object)new String(),
			"CustodyHouse",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CONTRACT_NUMBER = 
		new TransactionBrowserComponents(
		"ContractNumber",
		false, //key
		true, (Object)new String(),
			"ContractNumber",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents ORIGINAL_DEAL_NUMBER = 
		new TransactionBrowserComponents(
		"OriginalDealNumber",
		false, //key
		true, (Object)new Integer(0),
			"OriginalDealNumber",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 258, an IndicatorEnumeration column paired with the counter-party form at
	 * 259.
	 */
	public static final TransactionBrowserComponents PARTY_COLLATERAL = 
		new TransactionBrowserComponents(
		"PartyCollateral",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"PartyCollateral",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents COUNTER_PARTY_COLLATERAL = 
		new TransactionBrowserComponents(
		"CounterPartyCollateral",
		false, //key
		true, (Object)new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CounterPartyCollateral",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 260. Factor takes a String sample, not a Double.
	 */
	public static final TransactionBrowserComponents FACTOR = 
		new TransactionBrowserComponents(
		"Factor",
		false, //key
		true, (Object)new String(),
			"Factor",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 261, an Integer column.
	 */
	public static final TransactionBrowserComponents LINKED_TRANSACTION = 
		new TransactionBrowserComponents(
		"LinkedTransaction",
		false, //key
		true, (Object)new Integer(0),
			"LinkedTransaction",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents CALCULATION_AGENT_CITY = 
		new TransactionBrowserComponents(
		"CalculationAgentCity",
		false, //key
		true, (Object)new String(),
			"CalculationAgentCity",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents STRATEGY_CODE = 
		new TransactionBrowserComponents(
		"StrategyCode",
		false, //key
		true, (Object)new String(),
			"StrategyCode",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MASTER_CONF_AGREEM_TYPE = 
		new TransactionBrowserComponents(
		"MasterConfAgreemType",
		false, //key
		true, (Object)new String(),
			"MasterConfAgreemType",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents SWAPS_WIRE_VERSION_NUMBER = 
		new TransactionBrowserComponents(
		"SwapsWireVersionNumber",
		false, //key
		true, (Object)new Integer(0),
			"SwapsWireVersionNumber",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 266, a Double column.
	 */
	public static final TransactionBrowserComponents FIXED_RATE = 
		new TransactionBrowserComponents(
		"FixedRate",
		false, //key
		true, (Object)new Double(0.0),
			"FixedRate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MARKING_SYSTEM = 
		new TransactionBrowserComponents(
		"MarkingSystem",
		false, //key
		true, (Object)new String(),
			"MarkingSystem",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 268, a Double column followed by its BarrierEnumeration type at 269.
	 */
	public static final TransactionBrowserComponents BARRIER_PRICE = 
		new TransactionBrowserComponents(
		"BarrierPrice",
		false, //key
		true, (Object)new Double(0.0),
			"BarrierPrice",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 269. Its sample is a BarrierEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents TYPE_OF_BARRIER = 
		new TransactionBrowserComponents(
		"TypeOfBarrier",
		false, //key
		true, (Object)new BarrierEnumeration(BarrierEnumeration.UNDEFINED),
			"TypeOfBarrier",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents TRADE_TICKER = 
		new TransactionBrowserComponents(
		"TradeTicker",
		false, //key
		true, (Object)new String(),
			"TradeTicker",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 271. An Integer column; the Rcv-side form follows at 272.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_PAYMENT_DELAY = 
		new TransactionBrowserComponents(
		"PaySidePaymentDelay",
		false, //key
		true, (Object)new Integer(0),
			"PaySidePaymentDelay",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_PAYMENT_DELAY = 
		new TransactionBrowserComponents(
		"RcvSidePaymentDelay",
		false, //key
		true, (Object)new Integer(0),
			"RcvSidePaymentDelay",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 273. Its sample is a DayCountEnumeration holding UNDEFINED, as is
	 * RCV_SIDE_DAY_COUNT at 274.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_DAY_COUNT = 
		new TransactionBrowserComponents(
		"PaySideDayCount",
		false, //key
		true, (Object)new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
			"PaySideDayCount",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_DAY_COUNT = 
		new TransactionBrowserComponents(
		"RcvSideDayCount",
		false, //key
		true, (Object)new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
			"RcvSideDayCount",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 275. Its sample is a DividendTaxWithholdingEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents DIVIDEND_TAX_WITHHOLDING = 
		new TransactionBrowserComponents(
		"DividendTaxWithholding",
		false, //key
		true, (Object)new DividendTaxWithholdingEnumeration(DividendTaxWithholdingEnumeration.UNDEFINED),
			"DividendTaxWithholding",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 276, a Double column; VOL_FLOOR follows at 277.
	 */
	public static final TransactionBrowserComponents VOL_CAP = 
		new TransactionBrowserComponents(
		"VolCap",
		false, //key
		true, (Object)new Double(0.0),
			"VolCap",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents VOL_FLOOR = 
		new TransactionBrowserComponents(
		"VolFloor",
		false, //key
		true, (Object)new Double(0.0),
			"VolFloor",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 278. VarStrike takes an OTCMoney sample, not a Double like the rate and
	 * strike columns above.
	 */
	public static final TransactionBrowserComponents VAR_STRIKE = 
		new TransactionBrowserComponents(
		"VarStrike",
		false, //key
		true, (Object)new OTCMoney(),
			"VarStrike",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 279, a String column mirrored by RCV_SIDE_RATE_FORMULA at 280.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_RATE_FORMULA = 
		new TransactionBrowserComponents(
		"PaySideRateFormula",
		false, //key
		true, (Object)new String(),
			"PaySideRateFormula",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_RATE_FORMULA = 
		new TransactionBrowserComponents(
		"RcvSideRateFormula",
		false, //key
		true, (Object)new String(),
			"RcvSideRateFormula",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 281, an OTCDate column mirrored at 282.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_EFFECTIVE_DATE = 
		new TransactionBrowserComponents(
		"PaySideEffectiveDate",
		false, //key
		true, (Object)new OTCDate(),
			"PaySideEffectiveDate",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_EFFECTIVE_DATE = 
		new TransactionBrowserComponents(
		"RcvSideEffectiveDate",
		false, //key
		true, (Object)new OTCDate(),
			"RcvSideEffectiveDate",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 283. This starts six String calendar columns, 283 to 288, alternating pay
	 * and Rcv.
	 */
	public static final TransactionBrowserComponents PAY_SIDE_ACCRUAL_CALENDARS = 
		new TransactionBrowserComponents(
		"PaySideAccrualCalendars",
		false, //key
		true, (Object)new String(),
			"PaySideAccrualCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_ACCRUAL_CALENDARS = 
		new TransactionBrowserComponents(
		"RcvSideAccrualCalendars",
		false, //key
		true, (Object)new String(),
			"RcvSideAccrualCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_RATE_ACCESS_CALENDARS = 
		new TransactionBrowserComponents(
		"PaySideRateAccessCalendars",
		false, //key
		true, (Object)new String(),
			"PaySideRateAccessCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_RATE_ACCESS_CALENDARS = 
		new TransactionBrowserComponents(
		"RcvSideRateAccessCalendars",
		false, //key
		true, (Object)new String(),
			"RcvSideRateAccessCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents PAY_SIDE_PAYMENT_CONV_CALENDARS = 
		new TransactionBrowserComponents(
		"PaySidePaymentConvCalendars",
		false, //key
		true, (Object)new String(),
			"PaySidePaymentConvCalendars",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RCV_SIDE_PAYMENT_CONV_CALENDARS = 
		new TransactionBrowserComponents(
		"RcvSidePaymentConvCalendars",
		false, //key
		true, (Object)new String(),
			"RcvSidePaymentConvCalendars",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 289. A String column, unlike the Integer ID columns.
	 */
	public static final TransactionBrowserComponents TRUST_I_D = 
		new TransactionBrowserComponents(
		"TrustID",
		false, //key
		true, (Object)new String(),
			"TrustID",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RESET_OPTION_CERTIFICATES_CUSIP = 
		new TransactionBrowserComponents(
		"ResetOptionCertificatesCusip",
		false, //key
		true, (Object)new String(),
			"ResetOptionCertificatesCusip",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents RESIDUAL_OPTION_LONGS_CUSIP = 
		new TransactionBrowserComponents(
		"ResidualOptionLongsCusip",
		false, //key
		true, (Object)new String(),
			"ResidualOptionLongsCusip",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 292, a String column.
	 */
	public static final TransactionBrowserComponents AMENDMENT_ACTION = 
		new TransactionBrowserComponents(
		"AmendmentAction",
		false, //key
		true, (Object)new String(),
			"AmendmentAction",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents AMENDMENT_REASON = 
		new TransactionBrowserComponents(
		"AmendmentReason",
		false, //key
		true, (Object)new String(),
			"AmendmentReason",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EXTERNAL_SYSTEM_LAST_MODIFIED_BY = 
		new TransactionBrowserComponents(
		"ExternalSystemLastModifiedBy",
		false, //key
		true, (Object)new String(),
			"ExternalSystemLastModifiedBy",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 295, a Double column followed by another Double at 296.
	 */
	public static final TransactionBrowserComponents ATTACHMENT_POINT_PERCENTAGE = 
		new TransactionBrowserComponents(
		"AttachmentPointPercentage",
		false, //key
		true, (Object)new Double(0.0),
			"AttachmentPointPercentage",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents EXHAUSTION_POINT_PERCENTAGE = 
		new TransactionBrowserComponents(
		"ExhaustionPointPercentage",
		false, //key
		true, (Object)new Double(0.0),
			"ExhaustionPointPercentage",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MODIFIED_EQUITY_DELIVERY = 
		new TransactionBrowserComponents(
		"ModifiedEquityDelivery",
		false, //key
		true, (Object)new String(),
			"ModifiedEquityDelivery",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 298. WeightedAverageLife takes an OTCDate sample rather than a number.
	 */
	public static final TransactionBrowserComponents WEIGHTED_AVERAGE_LIFE = 
		new TransactionBrowserComponents(
		"WeightedAverageLife",
		false, //key
		true, (Object)new OTCDate(),
			"WeightedAverageLife",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 299. Its sample is a PrincipalResetEnumeration holding UNDEFINED.
	 */
	public static final TransactionBrowserComponents PRINCIPAL_RESET = 
		new TransactionBrowserComponents(
		"PrincipalReset",
		false, //key
		true, (Object)new PrincipalResetEnumeration(PrincipalResetEnumeration.UNDEFINED),
			"PrincipalReset",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 300. This starts four String columns, 300 to 303, that end the table.
	 */
	public static final TransactionBrowserComponents GRAND_PARENT_NUMBER = 
		new TransactionBrowserComponents(
		"GrandParentNumber",
		false, //key
		true, (Object)new String(),
			"GrandParentNumber",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents GRAND_PARENT_NAME = 
		new TransactionBrowserComponents(
		"GrandParentName",
		false, //key
		true, (Object)new String(),
			"GrandParentName",
			false, //iterable
			null //data def
			);
	public static final TransactionBrowserComponents MANAGER_GROUP_I_D = 
		new TransactionBrowserComponents(
		"ManagerGroupID",
		false, //key
		true, (Object)new String(),
			"ManagerGroupID",
			false, //iterable
			null //data def
			);
	/**
	 * Sequence number 303, the last value COUNT hands out. Appending new constants after this one
	 * keeps every existing sequence number unchanged, whereas inserting them earlier renumbers
	 * everything that follows.
	 */
	public static final TransactionBrowserComponents MANAGER_GROUP_NAME = 
		new TransactionBrowserComponents(
		"ManagerGroupName",
		false, //key
		true, (Object)new String(),
			"ManagerGroupName",
			false, //iterable
			null //data def
			);
	/**
	 * @return Returns the number of components created so far.
	 */
	public static int getCount() {
		// Returns the shared counter as it stands. After class initialization that is 304, one
		// more than the last sequence number. If it were called from code running during this
		// class's own initialization, it would see only the constants built so far.
		return COUNT;
	}
	/**
	 * @return Returns TABLENAME, or the data definition's table name for a composite component.
	 */
	public String getTableName() {
		// Non-composite components get the fixed TABLENAME. For a composite one, the name comes
		// from the inherited data definition, which must then be non-null, or the call throws a
		// NullPointerException. Every constant here passes null as its dataDef argument.
		return isComposite() ? getDataDefinition().getTableName() : TABLENAME;
	}
}
