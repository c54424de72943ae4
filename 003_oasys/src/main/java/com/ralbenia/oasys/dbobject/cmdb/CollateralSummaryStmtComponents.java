/*
 * Defines the fixed set of column descriptors for the collateral summary statement table as static
 * constants. Each constant is built through the private constructor from a name, a key flag, a
 * null-allowed flag, a sample instance of its value type, a column name, a composite flag and an
 * optional nested data definition. The constructor numbers every constant from one shared static
 * counter in declaration order, so the textual order of the fields is their index order. The first
 * four constants form the key and refuse nulls, every later one allows nulls, and only the last
 * four are composites carrying their own data definition. getCount reports how many constants were
 * numbered, and getTableName chooses between this table's name and, for composites, the nested
 * definition's table name.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Contains all the attributes of the collateral summary statement object.
 */
public final class CollateralSummaryStmtComponents extends AbstractComponent
{

	/**
	 * Private, so the static constants below are the only instances. The argument order is name,
	 * key flag, null-allowed flag, value-type sample, column name, composite flag and nested
	 * definition, passed straight through to the superclass behind a generated index.
	 */
	private CollateralSummaryStmtComponents(String componentName, boolean keyFlag, boolean allowNullValuesFlag,
	        Object componentType, String columnName, boolean compositeFlag, AbstractDataDefinition componentDataDefinition)
	{
		// COUNT++ hands the superclass the current counter value and then increments it, so SHELF
		// receives 0, MNEMONIC 1, EXTENSION 2, TYPE 3 and each following constant the next
		// integer. Each constant runs this line once during class initialization, so the indices
		// have no gaps and follow declaration order. Inserting a constant in the middle of the
		// list therefore shifts the index of every constant declared after it.
		super(COUNT++, componentName, keyFlag, allowNullValuesFlag, componentType, columnName, compositeFlag,
		        componentDataDefinition);
	}

	/**
	 * Must stay declared above the constants. Static initializers run in textual order, so this
	 * assignment of 0 happens before SHELF is built. If it were moved below them, the constants
	 * would still be numbered from the default 0, but this initializer would then set COUNT back
	 * to 0 and getCount would report 0.
	 */
	private static int COUNT = 0;
	/**
	 * Name of the table for non-composite components. getTableName returns an identical string
	 * literal rather than reading this field, so the two have to be changed together.
	 */
	public static final String TABLENAME = "CollateralSummaryStmt";

	// Key parameters
	public static final CollateralSummaryStmtComponents SHELF = new CollateralSummaryStmtComponents("Shelf", true,
	        false, new String(), "Shelf", false, null);
	/**
	 * Second key column: key flag true and nulls refused, like SHELF. The empty String instance
	 * only serves as a sample of the value type; the column name repeats the component name.
	 */
	public static final CollateralSummaryStmtComponents MNEMONIC = new CollateralSummaryStmtComponents("Mnemonic",
	        true, false, new String(), "Mnemonic", false, null);
	/**
	 * Third key column, also a String that may not be null.
	 */
	public static final CollateralSummaryStmtComponents EXTENSION = new CollateralSummaryStmtComponents(
	        "Extension", true, false, new String(), "Extension", false, null);
	/**
	 * Fourth and last key column. Unlike the other three, its sample is a
	 * SecurityAgreementEnumeration set to UNDEFINED, the same type that SECURITY_AGREE_TYPE uses
	 * further down as a separate non-key, nullable column.
	 */
	public static final CollateralSummaryStmtComponents TYPE = new CollateralSummaryStmtComponents("Type", true,
	        false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type",
	        false, null);

	/**
	 * First non-key column, at index 4. From here on every constant passes false for the key flag
	 * and true for allowing nulls, and its column name equals its component name.
	 */
	public static final CollateralSummaryStmtComponents PARTY_LEGAL_ENTITY = new CollateralSummaryStmtComponents(
	        "PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);
	public static final CollateralSummaryStmtComponents COMPANY_NAME = new CollateralSummaryStmtComponents(
	        "CompanyName", false, true, new String(), "CompanyName", false, null);
	public static final CollateralSummaryStmtComponents COUNTER_PARTY_NAME = new CollateralSummaryStmtComponents(
	        "CounterPartyName", false, true, new String(), "CounterPartyName", false, null);
	public static final CollateralSummaryStmtComponents CUSTOMER_NAME = new CollateralSummaryStmtComponents(
	        "CustomerName", false, true, new String(), "CustomerName", false, null);
	/**
	 * The only column whose sample is an OTCDate, so it is the only date-typed column in this
	 * table.
	 */
	public static final CollateralSummaryStmtComponents M_T_M_MARKET_DATA_DATE = new CollateralSummaryStmtComponents(
	        "MTMMarketDataDate", false, true, new OTCDate(), "MTMMarketDataDate", false, null);
	public static final CollateralSummaryStmtComponents CONTACT_PERSON = new CollateralSummaryStmtComponents(
	        "ContactPerson", false, true, new String(), "ContactPerson", false, null);
	public static final CollateralSummaryStmtComponents CONTACT_FAX = new CollateralSummaryStmtComponents(
	        "ContactFax", false, true, new String(), "ContactFax", false, null);
	/**
	 * SummaryBodyNote through SummaryBodyNote4 are five separate nullable String columns, each
	 * with its own index, rather than one repeated value.
	 */
	public static final CollateralSummaryStmtComponents SUMMARY_BODY_NOTE = new CollateralSummaryStmtComponents(
	        "SummaryBodyNote", false, true, new String(), "SummaryBodyNote", false, null);
	public static final CollateralSummaryStmtComponents SUMMARY_BODY_NOTE1 = new CollateralSummaryStmtComponents(
	        "SummaryBodyNote1", false, true, new String(), "SummaryBodyNote1", false, null);
	public static final CollateralSummaryStmtComponents SUMMARY_BODY_NOTE2 = new CollateralSummaryStmtComponents(
	        "SummaryBodyNote2", false, true, new String(), "SummaryBodyNote2", false, null);
	public static final CollateralSummaryStmtComponents SUMMARY_BODY_NOTE3 = new CollateralSummaryStmtComponents(
	        "SummaryBodyNote3", false, true, new String(), "SummaryBodyNote3", false, null);
	public static final CollateralSummaryStmtComponents SUMMARY_BODY_NOTE4 = new CollateralSummaryStmtComponents(
	        "SummaryBodyNote4", false, true, new String(), "SummaryBodyNote4", false, null);
	/**
	 * Amounts are held as an OTCMoney column followed by a separate CurrencyEnumeration column
	 * whose name adds the suffix Currency. Many of the amounts below repeat this pattern, and the
	 * currency sample always starts at UNDEFINED.
	 */
	public static final CollateralSummaryStmtComponents TOTAL_COLLATERAL_PLEDGED = new CollateralSummaryStmtComponents(
	        "TotalCollateralPledged", false, true, new OTCMoney(), "TotalCollateralPledged", false, null);
	/**
	 * Linked to TOTAL_COLLATERAL_PLEDGED only by its name and its adjacent index; nothing in this
	 * class ties the amount and the currency together.
	 */
	public static final CollateralSummaryStmtComponents TOTAL_COLLATERAL_PLEDGED_CURRENCY = new CollateralSummaryStmtComponents(
	        "TotalCollateralPledgedCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "TotalCollateralPledgedCurrency", false, null);
	/**
	 * The four IndAmt amounts (Exposure, Position, Required, Pledged) each follow the
	 * amount-then-currency pairing, so each takes two consecutive indices.
	 */
	public static final CollateralSummaryStmtComponents IND_AMT_EXPOSURE = new CollateralSummaryStmtComponents(
	        "IndAmtExposure", false, true, new OTCMoney(), "IndAmtExposure", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_EXPOSURE_CURRENCY = new CollateralSummaryStmtComponents(
	        "IndAmtExposureCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "IndAmtExposureCurrency", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_POSITION = new CollateralSummaryStmtComponents(
	        "IndAmtPosition", false, true, new OTCMoney(), "IndAmtPosition", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_POSITION_CURRENCY = new CollateralSummaryStmtComponents(
	        "IndAmtPositionCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "IndAmtPositionCurrency", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_REQUIRED = new CollateralSummaryStmtComponents(
	        "IndAmtRequired", false, true, new OTCMoney(), "IndAmtRequired", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_REQUIRED_CURRENCY = new CollateralSummaryStmtComponents(
	        "IndAmtRequiredCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "IndAmtRequiredCurrency", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_PLEDGED = new CollateralSummaryStmtComponents(
	        "IndAmtPledged", false, true, new OTCMoney(), "IndAmtPledged", false, null);
	public static final CollateralSummaryStmtComponents IND_AMT_PLEDGED_CURRENCY = new CollateralSummaryStmtComponents(
	        "IndAmtPledgedCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "IndAmtPledgedCurrency", false, null);
	/**
	 * Amount column whose currency partner comes directly after it.
	 */
	public static final CollateralSummaryStmtComponents COLLATERAL_AMOUNT_DUE = new CollateralSummaryStmtComponents(
	        "CollateralAmountDue", false, true, new OTCMoney(), "CollateralAmountDue", false, null);
	public static final CollateralSummaryStmtComponents COLLATERAL_AMOUNT_DUE_CURRENCY = new CollateralSummaryStmtComponents(
	        "CollateralAmountDueCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "CollateralAmountDueCurrency", false, null);
	/**
	 * Exposure, CollateralPosition and CollateralRequirement repeat the IndAmt set's pairing
	 * without the IndAmt prefix. They are distinct columns with their own indices.
	 */
	public static final CollateralSummaryStmtComponents EXPOSURE = new CollateralSummaryStmtComponents("Exposure",
	        false, true, new OTCMoney(), "Exposure", false, null);
	public static final CollateralSummaryStmtComponents EXPOSURE_CURRENCY = new CollateralSummaryStmtComponents(
	        "ExposureCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ExposureCurrency", false, null);
	public static final CollateralSummaryStmtComponents COLLATERAL_POSITION = new CollateralSummaryStmtComponents(
	        "CollateralPosition", false, true, new OTCMoney(), "CollateralPosition", false, null);
	public static final CollateralSummaryStmtComponents COLLATERAL_POSITION_CURRENCY = new CollateralSummaryStmtComponents(
	        "CollateralPositionCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "CollateralPositionCurrency", false, null);
	public static final CollateralSummaryStmtComponents COLLATERAL_REQUIREMENT = new CollateralSummaryStmtComponents(
	        "CollateralRequirement", false, true, new OTCMoney(), "CollateralRequirement", false, null);
	public static final CollateralSummaryStmtComponents COLLATERAL_REQUIREMENT_CURRENCY = new CollateralSummaryStmtComponents(
	        "CollateralRequirementCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "CollateralRequirementCurrency", false, null);
	/**
	 * The Integer 0 sample types this column as Integer. The counts, direction values and Exist
	 * and Processed columns in this table are all typed through such a sample.
	 */
	public static final CollateralSummaryStmtComponents TRANSACTION_COUNT = new CollateralSummaryStmtComponents(
	        "TransactionCount", false, true, new Integer(0), "TransactionCount", false, null);

	/**
	 * Same enumeration type as the key column TYPE, but held in its own nullable, non-key column.
	 */
	public static final CollateralSummaryStmtComponents SECURITY_AGREE_TYPE = new CollateralSummaryStmtComponents(
	        "SecurityAgreeType", false, true, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
	        "SecurityAgreeType", false, null);
	/**
	 * Text column declared next to the agreement type; nothing in this class derives one value
	 * from the other.
	 */
	public static final CollateralSummaryStmtComponents SECURITY_AGREE_TYPE_LONG_NAME = new CollateralSummaryStmtComponents(
	        "SecurityAgreeTypeLongName", false, true, new String(), "SecurityAgreeTypeLongName", false, null);
	/**
	 * Typed as Integer rather than as an enumeration, unlike the agreement type above it.
	 */
	public static final CollateralSummaryStmtComponents SECURITY_AGREEMENT_DIRECTION = new CollateralSummaryStmtComponents(
	        "SecurityAgreementDirection", false, true, new Integer(0), "SecurityAgreementDirection", false, null);
	public static final CollateralSummaryStmtComponents SECURITY_AGREEMENT_PLEDGOR = new CollateralSummaryStmtComponents(
	        "SecurityAgreementPledgor", false, true, new String(), "SecurityAgreementPledgor", false, null);
	/**
	 * Another amount-and-currency pair, taking two consecutive indices.
	 */
	public static final CollateralSummaryStmtComponents INCREMENTAL_MOVE_AMT = new CollateralSummaryStmtComponents(
	        "IncrementalMoveAmt", false, true, new OTCMoney(), "IncrementalMoveAmt", false, null);
	public static final CollateralSummaryStmtComponents INCREMENTAL_MOVE_AMT_CURRENCY = new CollateralSummaryStmtComponents(
	        "IncrementalMoveAmtCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "IncrementalMoveAmtCurrency", false, null);
	/**
	 * Held as a String column, not as a date or time type such as OTCDate.
	 */
	public static final CollateralSummaryStmtComponents CALL_DEADLINE = new CollateralSummaryStmtComponents(
	        "CallDeadline", false, true, new String(), "CallDeadline", false, null);
	public static final CollateralSummaryStmtComponents INTEREST_RATE_INDEX = new CollateralSummaryStmtComponents(
	        "InterestRateIndex", false, true, new String(), "InterestRateIndex", false, null);
	/**
	 * The only column whose sample is an IndicatorEnumeration, initialised to UNDEFINED.
	 */
	public static final CollateralSummaryStmtComponents INTEREST_COMPOUNDING = new CollateralSummaryStmtComponents(
	        "InterestCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
	        "InterestCompounding", false, null);

	/**
	 * Single nullable String column.
	 */
	public static final CollateralSummaryStmtComponents FOOTER_NOTE = new CollateralSummaryStmtComponents(
	        "FooterNote", false, true, new String(), "FooterNote", false, null);

	/**
	 * The rating and the agency are two separate String columns.
	 */
	public static final CollateralSummaryStmtComponents CREDIT_RATING = new CollateralSummaryStmtComponents(
	        "CreditRating", false, true, new String(), "CreditRating", false, null);
	public static final CollateralSummaryStmtComponents CREDIT_RATING_AGENCY = new CollateralSummaryStmtComponents(
	        "CreditRatingAgency", false, true, new String(), "CreditRatingAgency", false, null);

	/**
	 * The three Anticipated amounts are OTCMoney columns with no companion currency columns,
	 * unlike the paired amounts above.
	 */
	public static final CollateralSummaryStmtComponents ANTICIPATED_CASH_AMOUNT = new CollateralSummaryStmtComponents(
	        "AnticipatedCashAmount", false, true, new OTCMoney(), "AnticipatedCashAmount", false, null);
	public static final CollateralSummaryStmtComponents ANTICIPATED_SECURITY_AMOUNT = new CollateralSummaryStmtComponents(
	        "AnticipatedSecurityAmount", false, true, new OTCMoney(), "AnticipatedSecurityAmount", false, null);
	/**
	 * Last of the three Anticipated amounts, still a scalar OTCMoney column. The composite
	 * AnticipatedSecurityPosition and AnticipatedCashPosition components are declared separately
	 * at the end.
	 */
	public static final CollateralSummaryStmtComponents ANTICIPATED_AMOUNT_TOTAL = new CollateralSummaryStmtComponents(
	        "AnticipatedAmountTotal", false, true, new OTCMoney(), "AnticipatedAmountTotal", false, null);

	// Threshold parameters
	public static final CollateralSummaryStmtComponents GET_THRESHOLD_PROCESSED = new CollateralSummaryStmtComponents(
	        "GetThresholdProcessed", false, true, new Integer(0), "GetThresholdProcessed", false, null);

	/**
	 * Integer column like GetThresholdProcessed above it.
	 */
	public static final CollateralSummaryStmtComponents GET_THRESHOLD_AMOUNT_PROCESSED = new CollateralSummaryStmtComponents(
	        "GetThresholdAmountProcessed", false, true, new Integer(0), "GetThresholdAmountProcessed", false, null);

	/**
	 * Threshold amounts keep the amount-then-currency pairing. From here on, party and CP variants
	 * are declared as separate pairs.
	 */
	public static final CollateralSummaryStmtComponents THRESH_CREDIT_SCH_AMT = new CollateralSummaryStmtComponents(
	        "ThreshCreditSchAmt", false, true, new OTCMoney(), "ThreshCreditSchAmt", false, null);
	public static final CollateralSummaryStmtComponents THRESH_CREDIT_SCH_AMT_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshCreditSchAmtCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshCreditSchAmtCurrency", false, null);

	/**
	 * Party variant of the exposure threshold; the CP variant follows as its own pair.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY_FOR_EXPOSURE = new CollateralSummaryStmtComponents(
	        "ThreshAmtPartyForExposure", false, true, new OTCMoney(), "ThreshAmtPartyForExposure", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtPartyForExposureCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtPartyForExposureCurrency", false, null);

	/**
	 * CP counterpart of the pair above, with the same amount and currency types.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P_FOR_EXPOSURE = new CollateralSummaryStmtComponents(
	        "ThreshAmtCPForExposure", false, true, new OTCMoney(), "ThreshAmtCPForExposure", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtCPForExposureCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtCPForExposureCurrency", false, null);

	/**
	 * Party and CP key-term thresholds follow the same order as the exposure thresholds above.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY_FOR_KEY_TERM = new CollateralSummaryStmtComponents(
	        "ThreshAmtPartyForKeyTerm", false, true, new OTCMoney(), "ThreshAmtPartyForKeyTerm", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY_FOR_KEY_TERM_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtPartyForKeyTermCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtPartyForKeyTermCurrency", false, null);

	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P_FOR_KEY_TERM = new CollateralSummaryStmtComponents(
	        "ThreshAmtCPForKeyTerm", false, true, new OTCMoney(), "ThreshAmtCPForKeyTerm", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P_FOR_KEY_TERM_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtCPForKeyTermCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtCPForKeyTermCurrency", false, null);

	/**
	 * General threshold amount and currency, declared before the party and CP specific pairs.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT = new CollateralSummaryStmtComponents(
	        "ThreshAmt", false, true, new OTCMoney(), "ThreshAmt", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtCurrency", false, null);

	/**
	 * Party block of threshold, minimum call and minimum return amounts, each with its own
	 * currency column.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY = new CollateralSummaryStmtComponents(
	        "ThreshAmtParty", false, true, new OTCMoney(), "ThreshAmtParty", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_PARTY_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtPartyCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtPartyCurrency", false, null);

	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_AMT_PARTY = new CollateralSummaryStmtComponents(
	        "ThreshMinCallAmtParty", false, true, new OTCMoney(), "ThreshMinCallAmtParty", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_AMT_PARTY_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshMinCallAmtPartyCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshMinCallAmtPartyCurrency", false, null);

	/**
	 * Last pair of the party block; the CP block that follows uses the same three-pair order.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_AMT_PARTY = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnAmtParty", false, true, new OTCMoney(), "ThreshMinReturnAmtParty", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_AMT_PARTY_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnAmtPartyCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshMinReturnAmtPartyCurrency", false, null);

	/**
	 * The CP block starts here and mirrors the party block above in the same order.
	 */
	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P = new CollateralSummaryStmtComponents(
	        "ThreshAmtCP", false, true, new OTCMoney(), "ThreshAmtCP", false, null);
	public static final CollateralSummaryStmtComponents THRESH_AMT_C_P_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshAmtCPCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshAmtCPCurrency", false, null);

	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_AMT_C_P = new CollateralSummaryStmtComponents(
	        "ThreshMinCallAmtCP", false, true, new OTCMoney(), "ThreshMinCallAmtCP", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_AMT_C_P_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshMinCallAmtCPCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshMinCallAmtCPCurrency", false, null);

	/**
	 * Last amount-and-currency pair in the table.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_AMT_C_P = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnAmtCP", false, true, new OTCMoney(), "ThreshMinReturnAmtCP", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_AMT_C_P_CURRENCY = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnAmtCPCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	        "ThreshMinReturnAmtCPCurrency", false, null);

	/**
	 * Every column whose name ends in Exist, from here down to KeyTermExist, takes an Integer 0
	 * sample.
	 */
	public static final CollateralSummaryStmtComponents CREDIT_PROVISION_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "CreditProvisionPartyExist", false, true, new Integer(0), "CreditProvisionPartyExist", false, null);

	public static final CollateralSummaryStmtComponents CREDIT_PROVISION_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "CreditProvisionCPExist", false, true, new Integer(0), "CreditProvisionCPExist", false, null);

	/**
	 * Party flags for threshold, minimum call and minimum return, followed by the same three for
	 * CP.
	 */
	public static final CollateralSummaryStmtComponents THRESH_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshPartyExist", false, true, new Integer(0), "ThreshPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallPartyExist", false, true, new Integer(0), "ThreshMinCallPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnPartyExist", false, true, new Integer(0), "ThreshMinReturnPartyExist", false, null);

	public static final CollateralSummaryStmtComponents THRESH_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshCPExist", false, true, new Integer(0), "ThreshCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallCPExist", false, true, new Integer(0), "ThreshMinCallCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnCPExist", false, true, new Integer(0), "ThreshMinReturnCPExist", false, null);

	/**
	 * Specified, Scheduled and CreditBased variants are declared for threshold, minimum call and
	 * minimum return, first for the party side, giving nine party columns in a fixed order.
	 */
	public static final CollateralSummaryStmtComponents THRESH_SPECIFIED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshSpecifiedAmtPartyExist", false, true, new Integer(0), "ThreshSpecifiedAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_SCHEDULED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshScheduledAmtPartyExist", false, true, new Integer(0), "ThreshScheduledAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_CREDIT_BASED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshCreditBasedAmtPartyExist", false, true, new Integer(0), "ThreshCreditBasedAmtPartyExist", false,
	        null);

	/**
	 * Minimum-call row of the party three-by-three block.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallSpecifiedAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinCallSpecifiedAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallScheduledAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinCallScheduledAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallCreditBasedAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinCallCreditBasedAmtPartyExist", false, null);

	/**
	 * Minimum-return row, which closes the party block.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnSpecifiedAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinReturnSpecifiedAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnScheduledAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinReturnScheduledAmtPartyExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnCreditBasedAmtPartyExist", false, true, new Integer(0),
	        "ThreshMinReturnCreditBasedAmtPartyExist", false, null);

	/**
	 * The CP block mirrors the party block above in the same order, so the indices of the two
	 * blocks run in parallel.
	 */
	public static final CollateralSummaryStmtComponents THRESH_SPECIFIED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshSpecifiedAmtCPExist", false, true, new Integer(0), "ThreshSpecifiedAmtCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_SCHEDULED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshScheduledAmtCPExist", false, true, new Integer(0), "ThreshScheduledAmtCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_CREDIT_BASED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshCreditBasedAmtCPExist", false, true, new Integer(0), "ThreshCreditBasedAmtCPExist", false, null);

	/**
	 * Minimum-call row of the CP block.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallSpecifiedAmtCPExist", false, true, new Integer(0), "ThreshMinCallSpecifiedAmtCPExist",
	        false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallScheduledAmtCPExist", false, true, new Integer(0), "ThreshMinCallScheduledAmtCPExist",
	        false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinCallCreditBasedAmtCPExist", false, true, new Integer(0),
	        "ThreshMinCallCreditBasedAmtCPExist", false, null);

	/**
	 * Minimum-return row, which closes the CP block.
	 */
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnSpecifiedAmtCPExist", false, true, new Integer(0),
	        "ThreshMinReturnSpecifiedAmtCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnScheduledAmtCPExist", false, true, new Integer(0),
	        "ThreshMinReturnScheduledAmtCPExist", false, null);
	public static final CollateralSummaryStmtComponents THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST = new CollateralSummaryStmtComponents(
	        "ThreshMinReturnCreditBasedAmtCPExist", false, true, new Integer(0),
	        "ThreshMinReturnCreditBasedAmtCPExist", false, null);

	/**
	 * Last scalar column; every constant declared after it is composite.
	 */
	public static final CollateralSummaryStmtComponents KEY_TERM_EXIST = new CollateralSummaryStmtComponents(
	        "KeyTermExist", false, true, new Integer(0), "KeyTermExist", false, null);

	// Composite objects
	public static final CollateralSummaryStmtComponents ANTICIPATED_SECURITY_POSITION = new CollateralSummaryStmtComponents(
	        "AnticipatedSecurityPosition", false, true, new AnticipatedSecurityPositionDataObject(),
	        "AnticipatedSecurityPosition", true, AnticipatedSecurityPositionDefinition.ANTICIPATED_SECURITY_POSITION_DEFINITION);
	/**
	 * Composite: the sample is a data object instance, the composite flag is true, and the nested
	 * definition constant is passed. getTableName therefore reports that definition's table for
	 * this component.
	 */
	public static final CollateralSummaryStmtComponents ANTICIPATED_CASH_POSITION = new CollateralSummaryStmtComponents(
	        "AnticipatedCashPosition", false, true, new AnticipatedCashPositionDataObject(),
	        "AnticipatedCashPosition", true, AnticipatedCashPositionDefinition.ANTICIPATED_CASH_POSITION_DEFINITION);
	/**
	 * Composite built the same way, with
	 * StmtCreditProvisionDefinition.STMT_CREDIT_PROVISION_DEFINITION as its nested definition.
	 */
	public static final CollateralSummaryStmtComponents STMT_CREDIT_PROVISION = new CollateralSummaryStmtComponents(
	        "StmtCreditProvision", false, true, new StmtCreditProvisionDataObject(), "StmtCreditProvision",
	        true, StmtCreditProvisionDefinition.STMT_CREDIT_PROVISION_DEFINITION);
	/**
	 * Last constant, so it receives the highest index. Once it has been built, COUNT equals the
	 * number of constants.
	 */
	public static final CollateralSummaryStmtComponents STMT_KEY_TERM = new CollateralSummaryStmtComponents(
	        "StmtKeyTerm", false, true, new StmtKeyTermDataObject(), "StmtKeyTerm", true, StmtKeyTermDefinition.STMT_KEY_TERM_DEFINITION);

	/**
	 * For an outside caller, invoking this static method first triggers class initialization, so
	 * every constant has been numbered before COUNT is read. The result is one more than the
	 * highest index handed out.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Resolves which table holds this component's value.
	 */
	public String getTableName()
	{
		// Every non-composite constant here was built with a null data definition. Taking the
		// definition only on the composite branch keeps the lookup to the components that were
		// given one.
		if (!isComposite())
		{
			// Same text as TABLENAME, written out as a literal.
			return "CollateralSummaryStmt";
		}
		else
		{
			// Delegates to the nested data definition's table name instead of this table. For
			// example, STMT_KEY_TERM was built with
			// StmtKeyTermDefinition.STMT_KEY_TERM_DEFINITION, so its table name comes from that
			// definition.
			return getDataDefinition().getTableName();
		}
	}
}
