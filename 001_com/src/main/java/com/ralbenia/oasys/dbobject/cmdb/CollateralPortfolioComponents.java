/*
 * Declares the fixed set of column descriptors for the CollateralPortfolio table as static
 * constants of one final class. Each constant is built through a private constructor that hands
 * AbstractComponent a running index, the column name, key and nullable flags, a default value of
 * the column's type, a description, a child-table flag and an optional child definition. The index
 * comes from the static COUNT, which every construction bumps, so entries are numbered in
 * declaration order and getCount reports how many exist. getTableName returns CollateralPortfolio
 * unless the component reports itself composite, in which case it asks the component's own data
 * definition; only the twelve entries at the end are given one. CollateralPortfolioDataObject
 * reads the four key columns back by their column-name strings.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 * Final, with a private constructor and no factory method, so the constants declared below are the
 * only instances and COUNT only changes while the class is being initialized.
 */
public final class CollateralPortfolioComponents extends AbstractComponent {
	/**
	 * Must stay declared above every constant, because static initializers run in textual order.
	 * If this line came after them, its = 0 would run last and wipe the count the 76 constructions
	 * had built, leaving getCount returning 0. It is not final because the constructor increments
	 * it.
	 */
	private static int COUNT = 0;

	/**
	 * keyFlag is true, and nullFlag false, for exactly the four columns that
	 * CollateralPortfolioDataObject.getKeyValueString joins. dataType is a default instance of the
	 * column's value type. tableFlag and dataDefinition are set together only for the child-table
	 * entries at the end; every other entry passes false and null.
	 */
	private CollateralPortfolioComponents(String columnName, boolean keyFlag,
			boolean nullFlag, Object dataType, String description,
			boolean tableFlag, AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the current value and then increments it. So SHELF gets 0, MNEMONIC 1,
		// and COLLATERAL_COMMUNICATION, the 76th entry, gets 75. Inserting, removing or moving a
		// declaration shifts the index of every entry after it.
		super(COUNT++, columnName, keyFlag, nullFlag, dataType, description,
				tableFlag, dataDefinition);
	}

	/**
	 * Calling this static method initializes the class first, which builds all 76 constants.
	 * Callers outside this class's own initialization therefore get 76.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Table name for every entry that is not composite; getTableName returns this constant
	 * directly in that case.
	 */
	public static final String TABLENAME = "CollateralPortfolio";

	/**
	 * For a composite entry the table name comes from its data definition, so a child-table column
	 * reports the child definition's table name rather than CollateralPortfolio.
	 */
	public String getTableName() {
		if (!isComposite()) {
			return TABLENAME;
		} else {
			// This dereferences getDataDefinition(), which is non-null only for the twelve entries
			// built with a definition at the end of the class.
			return getDataDefinition().getTableName();
		}
	}

	/**
	 * First of the four key columns: SHELF, MNEMONIC, EXTENSION and TYPE.
	 * CollateralPortfolioDataObject.getKeyValueString looks them up with getComponentByName using
	 * the exact strings Shelf, Mnemonic, Extension and Type, so changing any of these column names
	 * breaks that lookup.
	 */
	public static final CollateralPortfolioComponents SHELF = new CollateralPortfolioComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public static final CollateralPortfolioComponents MNEMONIC = new CollateralPortfolioComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final CollateralPortfolioComponents EXTENSION = new CollateralPortfolioComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	/**
	 * The Type key holds a SecurityAgreementEnumeration starting at UNDEFINED. getKeyValueString
	 * appends its toString(), then parses that text as an int and maps it back through
	 * SecurityAgreementEnumeration to append the short name. When the number is out of range, it
	 * catches EnumerationOutOfBoundsException and leaves the short name off.
	 */
	public static final CollateralPortfolioComponents TYPE = new CollateralPortfolioComponents(
			"Type", true, false, new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED), "Type", false,
			null);

	/**
	 * From here to the end, every entry has keyFlag false and nullFlag true. Each passes its
	 * column name again as the description.
	 */
	public static final CollateralPortfolioComponents PARTY_LEGAL_ENTITY = new CollateralPortfolioComponents(
			"PartyLegalEntity", false, true, new String(), "PartyLegalEntity",
			false, null);

	public static final CollateralPortfolioComponents COUNTER_PARTY_NAME = new CollateralPortfolioComponents(
			"CounterPartyName", false, true, new String(),
			"CounterPartyName", false, null);

	/**
	 * Account-number columns pass Integer 0 as their type sample. The party and name columns above
	 * pass an empty String instead.
	 */
	public static final CollateralPortfolioComponents COLLATERAL_ACCOUNT_NUMBER = new CollateralPortfolioComponents(
			"CollateralAccountNumber", false, true, new Integer(0),
			"CollateralAccountNumber", false, null);

	public static final CollateralPortfolioComponents PLEDGED_SECURITY_ACCOUNT_NUMBER = new CollateralPortfolioComponents(
			"PledgedSecurityAccountNumber", false, true, new Integer(0),
			"PledgedSecurityAccountNumber", false, null);

	public static final CollateralPortfolioComponents COUNTER_PARTY_ACCOUNT_NUMBER = new CollateralPortfolioComponents(
			"CounterPartyAccountNumber", false, true, new Integer(0),
			"CounterPartyAccountNumber", false, null);

	/**
	 * Amount columns, here and in the anticipated, exposure, recommended-call and LC entries
	 * further down, each pass their own new OTCMoney. Currencies are separate entries of
	 * CurrencyEnumeration type rather than part of these samples.
	 */
	public static final CollateralPortfolioComponents EXPOSURE = new CollateralPortfolioComponents(
			"Exposure", false, true, new OTCMoney(), "Exposure", false, null);

	public static final CollateralPortfolioComponents COLLATERAL_POSITION = new CollateralPortfolioComponents(
			"CollateralPosition", false, true, new OTCMoney(),
			"CollateralPosition", false, null);

	public static final CollateralPortfolioComponents SECURITY_POSITION = new CollateralPortfolioComponents(
			"SecurityPosition", false, true, new OTCMoney(),
			"SecurityPosition", false, null);

	public static final CollateralPortfolioComponents CASH_COLLATERAL_POSITION = new CollateralPortfolioComponents(
			"CashCollateralPosition", false, true, new OTCMoney(),
			"CashCollateralPosition", false, null);

	public static final CollateralPortfolioComponents INDEPENDENT_AMOUNT_POSITION = new CollateralPortfolioComponents(
			"IndependentAmountPosition", false, true, new OTCMoney(),
			"IndependentAmountPosition", false, null);

	public static final CollateralPortfolioComponents PAY_INTEREST_POSITION = new CollateralPortfolioComponents(
			"PayInterestPosition", false, true, new OTCMoney(),
			"PayInterestPosition", false, null);

	public static final CollateralPortfolioComponents RCV_INTEREST_POSITION = new CollateralPortfolioComponents(
			"RcvInterestPosition", false, true, new OTCMoney(),
			"RcvInterestPosition", false, null);

	public static final CollateralPortfolioComponents Y_T_D_PAY_INTEREST_POSITION = new CollateralPortfolioComponents(
			"YTDPayInterestPosition", false, true, new OTCMoney(),
			"YTDPayInterestPosition", false, null);

	public static final CollateralPortfolioComponents Y_T_D_RCV_INTEREST_POSITION = new CollateralPortfolioComponents(
			"YTDRcvInterestPosition", false, true, new OTCMoney(),
			"YTDRcvInterestPosition", false, null);

	public static final CollateralPortfolioComponents I_G_P_POSITION = new CollateralPortfolioComponents(
			"IGPPosition", false, true, new OTCMoney(), "IGPPosition", false,
			null);

	public static final CollateralPortfolioComponents COLLATERAL_REQUIREMENT = new CollateralPortfolioComponents(
			"CollateralRequirement", false, true, new OTCMoney(),
			"CollateralRequirement", false, null);

	public static final CollateralPortfolioComponents IND_AMOUNT_REQUIREMENT = new CollateralPortfolioComponents(
			"IndAmountRequirement", false, true, new OTCMoney(),
			"IndAmountRequirement", false, null);

	public static final CollateralPortfolioComponents I_G_P_REQUIREMENT = new CollateralPortfolioComponents(
			"IGPRequirement", false, true, new OTCMoney(), "IGPRequirement",
			false, null);

	/**
	 * Each currency column starts from CurrencyEnumeration.UNDEFINED in a new instance of its own,
	 * so no two entries share one enumeration object as their sample.
	 */
	public static final CollateralPortfolioComponents EXPOSURE_CURRENCY = new CollateralPortfolioComponents(
			"ExposureCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "ExposureCurrency", false,
			null);

	public static final CollateralPortfolioComponents COLLATERAL_CURRENCY = new CollateralPortfolioComponents(
			"CollateralCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "CollateralCurrency",
			false, null);

	public static final CollateralPortfolioComponents IND_AMT_CURRENCY = new CollateralPortfolioComponents(
			"IndAmtCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "IndAmtCurrency", false,
			null);

	public static final CollateralPortfolioComponents I_G_P_CURRENCY = new CollateralPortfolioComponents(
			"IGPCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "IGPCurrency", false, null);

	public static final CollateralPortfolioComponents INTEREST_CURRENCY = new CollateralPortfolioComponents(
			"InterestCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "InterestCurrency", false,
			null);

	/**
	 * Timestamp columns pass a Timestamp at millisecond zero. The time-zone text for LastModified
	 * and LastCalculated sits in the String entry declared right after each.
	 */
	public static final CollateralPortfolioComponents LAST_MODIFIED = new CollateralPortfolioComponents(
			"LastModified", false, true, new Timestamp(0), "LastModified",
			false, null);

	public static final CollateralPortfolioComponents LAST_MODIFIED_TIME_ZONE = new CollateralPortfolioComponents(
			"LastModifiedTimeZone", false, true, new String(),
			"LastModifiedTimeZone", false, null);

	public static final CollateralPortfolioComponents LAST_CALCULATED = new CollateralPortfolioComponents(
			"LastCalculated", false, true, new Timestamp(0), "LastCalculated",
			false, null);

	public static final CollateralPortfolioComponents LAST_CALCULATED_TIME_ZONE = new CollateralPortfolioComponents(
			"LastCalculatedTimeZone", false, true, new String(),
			"LastCalculatedTimeZone", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_CASH_AMOUNT = new CollateralPortfolioComponents(
			"AnticipatedCashAmount", false, true, new OTCMoney(),
			"AnticipatedCashAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_SECURITY_AMOUNT = new CollateralPortfolioComponents(
			"AnticipatedSecurityAmount", false, true, new OTCMoney(),
			"AnticipatedSecurityAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_IND_AMOUNT = new CollateralPortfolioComponents(
			"AnticipatedIndAmount", false, true, new OTCMoney(),
			"AnticipatedIndAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_I_G_P_AMOUNT = new CollateralPortfolioComponents(
			"AnticipatedIGPAmount", false, true, new OTCMoney(),
			"AnticipatedIGPAmount", false, null);

	public static final CollateralPortfolioComponents IND_AMOUNT_EXPOSURE = new CollateralPortfolioComponents(
			"IndAmountExposure", false, true, new OTCMoney(),
			"IndAmountExposure", false, null);

	public static final CollateralPortfolioComponents IND_AMT_EXPOSURE_CURRENCY = new CollateralPortfolioComponents(
			"IndAmtExposureCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED),
			"IndAmtExposureCurrency", false, null);

	public static final CollateralPortfolioComponents I_G_P_EXPOSURE = new CollateralPortfolioComponents(
			"IGPExposure", false, true, new OTCMoney(), "IGPExposure", false,
			null);

	public static final CollateralPortfolioComponents I_G_P_EXPOSURE_CURRENCY = new CollateralPortfolioComponents(
			"IGPExposureCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "IGPExposureCurrency",
			false, null);

	public static final CollateralPortfolioComponents RECOMMENDED_CALL = new CollateralPortfolioComponents(
			"RecommendedCall", false, true, new OTCMoney(), "RecommendedCall",
			false, null);

	/**
	 * Indicator columns use IndicatorEnumeration starting at UNDEFINED, as do TAX_FORM_REQUIRED
	 * and the two interest indicators further down.
	 */
	public static final CollateralPortfolioComponents AUTO_CALC_INDICATOR = new CollateralPortfolioComponents(
			"AutoCalcIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "AutoCalcIndicator",
			false, null);

	public static final CollateralPortfolioComponents AUTO_PRINT_INDICATOR = new CollateralPortfolioComponents(
			"AutoPrintIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "AutoPrintIndicator",
			false, null);

	public static final CollateralPortfolioComponents INTERFIRM_INDICATOR = new CollateralPortfolioComponents(
			"InterfirmIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "InterfirmIndicator",
			false, null);

	public static final CollateralPortfolioComponents CROSS_PRODUCT_NETTING_INDICATOR = new CollateralPortfolioComponents(
			"CrossProductNettingIndicator", false, true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"CrossProductNettingIndicator", false, null);

	public static final CollateralPortfolioComponents TAX_FORM = new CollateralPortfolioComponents(
			"TaxForm", false, true, new String(), "TaxForm", false, null);

	public static final CollateralPortfolioComponents TAX_FORM_REQUIRED = new CollateralPortfolioComponents(
			"TaxFormRequired", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED), "TaxFormRequired", false,
			null);

	public static final CollateralPortfolioComponents TAX_MNEMONIC = new CollateralPortfolioComponents(
			"TaxMnemonic", false, true, new String(), "TaxMnemonic", false,
			null);

	/**
	 * Date-valued columns here and in NEXT_VALUATION_DATE pass a new OTCDate as their sample.
	 */
	public static final CollateralPortfolioComponents TAX_FORM_EXPIRATION_DATE = new CollateralPortfolioComponents(
			"TaxFormExpirationDate", false, true, new OTCDate(),
			"TaxFormExpirationDate", false, null);

	public static final CollateralPortfolioComponents SERVICE_REP = new CollateralPortfolioComponents(
			"ServiceRep", false, true, new String(), "ServiceRep", false, null);

	/**
	 * The two fax-day columns are plain Integer columns with sample 0, not an enumeration of days.
	 */
	public static final CollateralPortfolioComponents DAY_OF_FAX = new CollateralPortfolioComponents(
			"DayOfFax", false, true, new Integer(0), "DayOfFax", false, null);

	public static final CollateralPortfolioComponents M_T_M_STMT_DAY_OF_FAX = new CollateralPortfolioComponents(
			"MTMStmtDayOfFax", false, true, new Integer(0),
			"MTMStmtDayOfFax", false, null);

	public static final CollateralPortfolioComponents L_C_POSITION = new CollateralPortfolioComponents(
			"LCPosition", false, true, new OTCMoney(), "LCPosition", false,
			null);

	/**
	 * ENTRY_DATE is declared with Integer 0 as its type sample, not OTCDate as the other date
	 * columns are.
	 */
	public static final CollateralPortfolioComponents ENTRY_DATE = new CollateralPortfolioComponents(
			"EntryDate", false, true, new Integer(0), "EntryDate", false, null);

	/**
	 * The day counts for initial margin and MTM variation are Integer columns; each is paired with
	 * a call-status column of MarginCallDetailStatusEnumeration type declared just below.
	 */
	public static final CollateralPortfolioComponents DAYS_DISPUTED_INITAL_MARGIN = new CollateralPortfolioComponents(
			"DaysDisputedInitalMargin", false, true, new Integer(0),
			"DaysDisputedInitalMargin", false, null);

	public static final CollateralPortfolioComponents DAYS_DISPUTED_M_T_M_VARIATION = new CollateralPortfolioComponents(
			"DaysDisputedMTMVariation", false, true, new Integer(0),
			"DaysDisputedMTMVariation", false, null);

	/**
	 * Both call-status columns start from MarginCallDetailStatusEnumeration.UNDEFINED, each in a
	 * fresh instance.
	 */
	public static final CollateralPortfolioComponents CALL_STATUS_INITIAL_MARGIN = new CollateralPortfolioComponents(
			"CallStatusInitialMargin", false, true,
			new MarginCallDetailStatusEnumeration(
					MarginCallDetailStatusEnumeration.UNDEFINED),
			"CallStatusInitialMargin", false, null);

	public static final CollateralPortfolioComponents CALL_STATUS_M_T_M_VARIATION = new CollateralPortfolioComponents(
			"CallStatusMTMVariation", false, true,
			new MarginCallDetailStatusEnumeration(
					MarginCallDetailStatusEnumeration.UNDEFINED),
			"CallStatusMTMVariation", false, null);

	public static final CollateralPortfolioComponents SPECIFICATION = new CollateralPortfolioComponents(
			"Specification", false, true, new Integer(0), "Specification",
			false, null);

	public static final CollateralPortfolioComponents NEXT_VALUATION_DATE = new CollateralPortfolioComponents(
			"NextValuationDate", false, true, new OTCDate(),
			"NextValuationDate", false, null);

	/**
	 * NotificationTime is kept as a String, not as an OTCDate or Timestamp.
	 */
	public static final CollateralPortfolioComponents NOTIFICATION_TIME = new CollateralPortfolioComponents(
			"NotificationTime", false, true, new String(), "NotificationTime",
			false, null);

	public static final CollateralPortfolioComponents AUTO_ROLL_INTEREST_INDICATOR = new CollateralPortfolioComponents(
			"AutoRollInterestIndicator", false, true, new IndicatorEnumeration(
					IndicatorEnumeration.UNDEFINED),
			"AutoRollInterestIndicator", false, null);

	public static final CollateralPortfolioComponents AUTO_CALCULATE_INTEREST_INDICATOR = new CollateralPortfolioComponents(
			"AutoCalculateInterestIndicator", false, true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"AutoCalculateInterestIndicator", false, null);

	/**
	 * The interest payment delay is an Integer column. The currency used to settle interest is the
	 * separate enumeration entry that follows.
	 */
	public static final CollateralPortfolioComponents INTEREST_PAYMENT_DELAY = new CollateralPortfolioComponents(
			"InterestPaymentDelay", false, true, new Integer(0),
			"InterestPaymentDelay", false, null);

	public static final CollateralPortfolioComponents INTEREST_SETTLEMENT_CURRENCY = new CollateralPortfolioComponents(
			"InterestSettlementCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED),
			"InterestSettlementCurrency", false, null);

	/**
	 * First of the twelve composite entries, TRANSACTION_MARK through COLLATERAL_COMMUNICATION.
	 * Each has tableFlag true, a new child data object as its type sample, and the child's static
	 * definition as the last argument. Referencing that definition here initializes the child
	 * definition class while this class is still being initialized.
	 */
	public static final CollateralPortfolioComponents TRANSACTION_MARK = new CollateralPortfolioComponents(
			"TransactionMark", false, true, new TransactionMarkDataObject(),
			"TransactionMark", true,
			TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);

	public static final CollateralPortfolioComponents TRANSACTION_IND_AMT = new CollateralPortfolioComponents(
			"TransactionIndAmt", false, true,
			new TransactionIndAmtDataObject(), "TransactionIndAmt", true,
			TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);

	/**
	 * Like the other composite entries, the data object and the definition passed here must belong
	 * to the same child type, since getTableName reads only the definition.
	 */
	public static final CollateralPortfolioComponents CASH_POSITION = new CollateralPortfolioComponents(
			"CashPosition", false, true, new CashPositionDataObject(),
			"CashPosition", true,
			CashPositionDefinition.CASH_POSITION_DEFINITION);

	/**
	 * SECURITY_POSITION_J is a separate child-table entry from the money column SECURITY_POSITION
	 * above. Each has its own column name and index.
	 */
	public static final CollateralPortfolioComponents SECURITY_POSITION_J = new CollateralPortfolioComponents(
			"SecurityPositionJ", false, true,
			new SecurityPositionJDataObject(), "SecurityPositionJ", true,
			SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);

	public static final CollateralPortfolioComponents LETTER_OF_CREDIT = new CollateralPortfolioComponents(
			"LetterOfCredit", false, true, new LetterOfCreditDataObject(),
			"LetterOfCredit", true,
			LetterOfCreditDefinition.LETTER_OF_CREDIT_DEFINITION);

	public static final CollateralPortfolioComponents MARGIN_CALL_DETAIL = new CollateralPortfolioComponents(
			"MarginCallDetail", false, true, new MarginCallDetailDataObject(),
			"MarginCallDetail", true,
			MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);

	/**
	 * The child-table entry PortfolioIndAmount is distinct from the money columns
	 * IND_AMOUNT_REQUIREMENT, ANTICIPATED_IND_AMOUNT and IND_AMOUNT_EXPOSURE declared earlier.
	 */
	public static final CollateralPortfolioComponents PORTFOLIO_IND_AMOUNT = new CollateralPortfolioComponents(
			"PortfolioIndAmount", false, true, new PortfolioIndAmountDataObject(),
			"PortfolioIndAmount", true,
			PortfolioIndAmountDefinition.PORTFOLIO_IND_AMOUNT_DEFINITION);

	public static final CollateralPortfolioComponents C_P_NOTE = new CollateralPortfolioComponents(
			"CPNote", false, true, new CPNoteDataObject(), "CPNote", true,
			CPNoteDefinition.C_P_NOTE_DEFINITION);

	/**
	 * The statement configuration and statement customization entries are separate composite
	 * columns, each bound to its own definition constant.
	 */
	public static final CollateralPortfolioComponents STATEMENT_CONFIGURATION = new CollateralPortfolioComponents(
			"StatementConfiguration", false, true,
			new StatementConfigurationDataObject(), "StatementConfiguration",
			true, StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);

	public static final CollateralPortfolioComponents STATEMENT_CUSTOMIZATION = new CollateralPortfolioComponents(
			"StatementCustomization", false, true,
			new StatementCustomizationDataObject(), "StatementCustomization",
			true, StatementCustomizationDefinition.STATEMENT_CUSTOMIZATION_DEFINITION);

	public static final CollateralPortfolioComponents COLLATERAL_CONTACT = new CollateralPortfolioComponents(
			"CollateralContact", false, true,
			new CollateralContactDataObject(), "CollateralContact",	true,
			CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);

	/**
	 * Last entry, with index 75. Any entry added after it gets index 76 onward and raises getCount
	 * to match.
	 */
	public static final CollateralPortfolioComponents COLLATERAL_COMMUNICATION = new CollateralPortfolioComponents(
			"CollateralCommunication", false, true,
			new CollateralCommunicationDataObject(), "CollateralCommunication",
			true, CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);
}
