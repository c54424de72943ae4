/*
 * Defines the fixed set of fields that make up a collateral portfolio record, as a typesafe-enum
 * style class whose public constants are its only instances. Each constant carries a name, key and
 * null flags, a prototype value of the field's type and, for composites, a nested data definition.
 * Constants take consecutive indexes from COUNT while the class initializes, so declaration order
 * sets each index, and getCount reports how many were made. getTableName sends non-composite
 * components to the CollateralPortfolio table and composite ones to their own definition's table.
 * CollateralPortfolioDataObject uses these constants as the keys for its typed setValue and
 * getValue.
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

//This class is now a leaf noed in the class hierarchy

public final class CollateralPortfolioComponents extends AbstractComponent
{

	/**
	 * Running counter read and bumped only by the constructor, so indexes run 0, 1, 2 and so on in
	 * declaration order. It must stay declared above the constants: Java runs static initializers
	 * top to bottom, and if the = 0 ran after them it would reset the count and getCount would
	 * return 0. Every increment happens during class initialization, which the JVM runs once.
	 */
	private static int COUNT = 0;
	/**
	 * Table name returned by getTableName for every component not flagged composite.
	 */
	public static final String TABLENAME = "CollateralPortfolio";


	//constructor
	private CollateralPortfolioComponents(String componentName, boolean isKey, boolean isAllowNull, Object objectType,	String enumerationName, boolean composite, AbstractDataDefinition definition)
	{
		// The constructor is private and the class is final, so the constants below are the only
		// instances. COUNT++ passes the current count to the superclass as this component's index
		// and then increments it. For example, SHELF is created first and gets 0, and MNEMONIC
		// gets 1.
		super(COUNT++, componentName, isKey, isAllowNull, objectType, enumerationName, composite, definition);
	}



	//Begin all primitive component enumerations


	public static final CollateralPortfolioComponents SHELF =
		new CollateralPortfolioComponents( "Shelf" ,true, false,
		new String(),
		"Shelf", false, null);

	/**
	 * MNEMONIC, SHELF above, and EXTENSION and TYPE below are the only components built with isKey
	 * true and isAllowNull false. Every later constant passes false and true for these two flags.
	 */
	public static final CollateralPortfolioComponents MNEMONIC =
		new CollateralPortfolioComponents( "Mnemonic" ,true, false,
		new String(),
		"Mnemonic", false, null);

	public static final CollateralPortfolioComponents EXTENSION =
		new CollateralPortfolioComponents( "Extension" ,true, false,
		new String(),
		"Extension", false, null);

	/**
	 * The key field TYPE is typed by a SecurityAgreementEnumeration prototype set to UNDEFINED,
	 * not by a String like the other three key fields.
	 */
	public static final CollateralPortfolioComponents TYPE =
		new CollateralPortfolioComponents( "Type" ,true, false,
		new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
		"Type", false, null);

	public static final CollateralPortfolioComponents PARTY_LEGAL_ENTITY =
		new CollateralPortfolioComponents( "PartyLegalEntity" ,false, true,
		new String(),
		"PartyLegalEntity", false, null);

	public static final CollateralPortfolioComponents COUNTER_PARTY_NAME =
		new CollateralPortfolioComponents( "CounterPartyName" ,false, true,
		new String(),
		"CounterPartyName", false, null);

	/**
	 * The account-number components take an Integer prototype with value 0, so their values are
	 * numbers, not text.
	 */
	public static final CollateralPortfolioComponents COLLATERAL_ACCOUNT_NUMBER =
		new CollateralPortfolioComponents( "CollateralAccountNumber" ,false, true,
		new Integer(0),
		"CollateralAccountNumber", false, null);

	public static final CollateralPortfolioComponents PLEDGED_SECURITY_ACCOUNT_NUMBER =
		new CollateralPortfolioComponents( "PledgedSecurityAccountNumber" ,false, true,
		new Integer(0),
		"PledgedSecurityAccountNumber", false, null);

	public static final CollateralPortfolioComponents COUNTER_PARTY_ACCOUNT_NUMBER =
		new CollateralPortfolioComponents( "CounterPartyAccountNumber" ,false, true,
		new Integer(0),
		"CounterPartyAccountNumber", false, null);

	/**
	 * From EXPOSURE through RCV_INTEREST_REQUIREMENT, each amount component uses a fresh OTCMoney
	 * prototype. The currency fields that follow are separate components, not part of these.
	 */
	public static final CollateralPortfolioComponents EXPOSURE =
		new CollateralPortfolioComponents( "Exposure" ,false, true,
		new OTCMoney(),
		"Exposure", false, null);

	public static final CollateralPortfolioComponents COLLATERAL_POSITION =
		new CollateralPortfolioComponents( "CollateralPosition" ,false, true,
		new OTCMoney(),
		"CollateralPosition", false, null);

	public static final CollateralPortfolioComponents SECURITY_POSITION =
		new CollateralPortfolioComponents( "SecurityPosition" ,false, true,
		new OTCMoney(),
		"SecurityPosition", false, null);

	public static final CollateralPortfolioComponents CASH_COLLATERAL_POSITION =
		new CollateralPortfolioComponents( "CashCollateralPosition" ,false, true,
		new OTCMoney(),
		"CashCollateralPosition", false, null);

	public static final CollateralPortfolioComponents INDEPENDENT_AMOUNT_POSITION =
		new CollateralPortfolioComponents( "IndependentAmountPosition" ,false, true,
		new OTCMoney(),
		"IndependentAmountPosition", false, null);

	public static final CollateralPortfolioComponents PAY_INTEREST_POSITION =
		new CollateralPortfolioComponents( "PayInterestPosition" ,false, true,
		new OTCMoney(),
		"PayInterestPosition", false, null);

	public static final CollateralPortfolioComponents RCV_INTEREST_POSITION =
		new CollateralPortfolioComponents( "RcvInterestPosition" ,false, true,
		new OTCMoney(),
		"RcvInterestPosition", false, null);

	public static final CollateralPortfolioComponents Y_T_D_PAY_INTEREST_POSITION =
		new CollateralPortfolioComponents( "YTDPayInterestPosition" ,false, true,
		new OTCMoney(),
		"YTDPayInterestPosition", false, null);

	public static final CollateralPortfolioComponents Y_T_D_RCV_INTEREST_POSITION =
		new CollateralPortfolioComponents( "YTDRcvInterestPosition" ,false, true,
		new OTCMoney(),
		"YTDRcvInterestPosition", false, null);

	public static final CollateralPortfolioComponents I_G_P_POSITION =
		new CollateralPortfolioComponents( "IGPPosition" ,false, true,
		new OTCMoney(),
		"IGPPosition", false, null);

	public static final CollateralPortfolioComponents COLLATERAL_REQUIREMENT =
		new CollateralPortfolioComponents( "CollateralRequirement" ,false, true,
		new OTCMoney(),
		"CollateralRequirement", false, null);

	public static final CollateralPortfolioComponents IND_AMOUNT_REQUIREMENT =
		new CollateralPortfolioComponents( "IndAmountRequirement" ,false, true,
		new OTCMoney(),
		"IndAmountRequirement", false, null);

	public static final CollateralPortfolioComponents I_G_P_REQUIREMENT =
		new CollateralPortfolioComponents( "IGPRequirement" ,false, true,
		new OTCMoney(),
		"IGPRequirement", false, null);

	public static final CollateralPortfolioComponents PAY_INTEREST_REQUIREMENT =
		new CollateralPortfolioComponents( "PayInterestRequirement" ,false, true,
		new OTCMoney(),
		"PayInterestRequirement", false, null);

	public static final CollateralPortfolioComponents RCV_INTEREST_REQUIREMENT =
		new CollateralPortfolioComponents( "RcvInterestRequirement" ,false, true,
		new OTCMoney(),
		"RcvInterestRequirement", false, null);

	/**
	 * Each currency component uses a CurrencyEnumeration prototype set to UNDEFINED and is
	 * separate from the OTCMoney amounts above.
	 */
	public static final CollateralPortfolioComponents EXPOSURE_CURRENCY =
		new CollateralPortfolioComponents( "ExposureCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"ExposureCurrency", false, null);

	public static final CollateralPortfolioComponents COLLATERAL_CURRENCY =
		new CollateralPortfolioComponents( "CollateralCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"CollateralCurrency", false, null);

	public static final CollateralPortfolioComponents IND_AMT_CURRENCY =
		new CollateralPortfolioComponents( "IndAmtCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"IndAmtCurrency", false, null);

	public static final CollateralPortfolioComponents I_G_P_CURRENCY =
		new CollateralPortfolioComponents( "IGPCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"IGPCurrency", false, null);

	public static final CollateralPortfolioComponents INTEREST_CURRENCY =
		new CollateralPortfolioComponents( "InterestCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"InterestCurrency", false, null);

	/**
	 * The LastModified timestamp takes a zero-millisecond Timestamp prototype. Its zone is held in
	 * the separate String component LAST_MODIFIED_TIME_ZONE, and LAST_CALCULATED uses the same
	 * two-part pattern.
	 */
	public static final CollateralPortfolioComponents LAST_MODIFIED =
		new CollateralPortfolioComponents( "LastModified" ,false, true,
		new Timestamp(0),
		"LastModified", false, null);

	public static final CollateralPortfolioComponents LAST_MODIFIED_TIME_ZONE =
		new CollateralPortfolioComponents( "LastModifiedTimeZone" ,false, true,
		new String(),
		"LastModifiedTimeZone", false, null);

	public static final CollateralPortfolioComponents LAST_CALCULATED =
		new CollateralPortfolioComponents( "LastCalculated" ,false, true,
		new Timestamp(0),
		"LastCalculated", false, null);

	public static final CollateralPortfolioComponents LAST_CALCULATED_TIME_ZONE =
		new CollateralPortfolioComponents( "LastCalculatedTimeZone" ,false, true,
		new String(),
		"LastCalculatedTimeZone", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_CASH_AMOUNT =
		new CollateralPortfolioComponents( "AnticipatedCashAmount" ,false, true,
		new OTCMoney(),
		"AnticipatedCashAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_SECURITY_AMOUNT =
		new CollateralPortfolioComponents( "AnticipatedSecurityAmount" ,false, true,
		new OTCMoney(),
		"AnticipatedSecurityAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_IND_AMOUNT =
		new CollateralPortfolioComponents( "AnticipatedIndAmount" ,false, true,
		new OTCMoney(),
		"AnticipatedIndAmount", false, null);

	public static final CollateralPortfolioComponents ANTICIPATED_I_G_P_AMOUNT =
		new CollateralPortfolioComponents( "AnticipatedIGPAmount" ,false, true,
		new OTCMoney(),
		"AnticipatedIGPAmount", false, null);

	public static final CollateralPortfolioComponents IND_AMOUNT_EXPOSURE =
		new CollateralPortfolioComponents( "IndAmountExposure" ,false, true,
		new OTCMoney(),
		"IndAmountExposure", false, null);

	public static final CollateralPortfolioComponents IND_AMT_EXPOSURE_CURRENCY =
		new CollateralPortfolioComponents( "IndAmtExposureCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"IndAmtExposureCurrency", false, null);

	public static final CollateralPortfolioComponents I_G_P_EXPOSURE =
		new CollateralPortfolioComponents( "IGPExposure" ,false, true,
		new OTCMoney(),
		"IGPExposure", false, null);

	public static final CollateralPortfolioComponents I_G_P_EXPOSURE_CURRENCY =
		new CollateralPortfolioComponents( "IGPExposureCurrency" ,false, true,
		new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
		"IGPExposureCurrency", false, null);

	public static final CollateralPortfolioComponents RECOMMENDED_CALL =
		new CollateralPortfolioComponents( "RecommendedCall" ,false, true,
		new OTCMoney(),
		"RecommendedCall", false, null);

	/**
	 * The indicator components, and TAX_FORM_REQUIRED later, use an IndicatorEnumeration prototype
	 * set to UNDEFINED.
	 */
	public static final CollateralPortfolioComponents AUTO_CALC_INDICATOR =
		new CollateralPortfolioComponents( "AutoCalcIndicator" ,false, true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"AutoCalcIndicator", false, null);

	public static final CollateralPortfolioComponents AUTO_PRINT_INDICATOR =
		new CollateralPortfolioComponents( "AutoPrintIndicator" ,false, true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"AutoPrintIndicator", false, null);

	public static final CollateralPortfolioComponents INTERFIRM_INDICATOR =
		new CollateralPortfolioComponents( "InterfirmIndicator" ,false, true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"InterfirmIndicator", false, null);

	public static final CollateralPortfolioComponents CROSS_PRODUCT_NETTING_INDICATOR =
		new CollateralPortfolioComponents( "CrossProductNettingIndicator" ,false, true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"CrossProductNettingIndicator", false, null);

	public static final CollateralPortfolioComponents TAX_FORM =
		new CollateralPortfolioComponents( "TaxForm" ,false, true,
		new String(),
		"TaxForm", false, null);

	public static final CollateralPortfolioComponents TAX_FORM_REQUIRED =
		new CollateralPortfolioComponents( "TaxFormRequired" ,false, true,
		new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
		"TaxFormRequired", false, null);

	public static final CollateralPortfolioComponents TAX_MNEMONIC =
		new CollateralPortfolioComponents( "TaxMnemonic" ,false, true,
		new String(),
		"TaxMnemonic", false, null);

	/**
	 * TAX_FORM_EXPIRATION_DATE is the only primitive component here with an OTCDate prototype.
	 */
	public static final CollateralPortfolioComponents TAX_FORM_EXPIRATION_DATE =
		new CollateralPortfolioComponents( "TaxFormExpirationDate" ,false, true,
		new OTCDate(),
		"TaxFormExpirationDate", false, null);

	public static final CollateralPortfolioComponents SERVICE_REP =
		new CollateralPortfolioComponents( "ServiceRep" ,false, true,
		new String(),
		"ServiceRep", false, null);

	public static final CollateralPortfolioComponents DAY_OF_FAX =
		new CollateralPortfolioComponents( "DayOfFax" ,false, true,
		new Integer(0),
		"DayOfFax", false, null);

	public static final CollateralPortfolioComponents M_T_M_STMT_DAY_OF_FAX =
		new CollateralPortfolioComponents( "MTMStmtDayOfFax" ,false, true,
		new Integer(0),
		"MTMStmtDayOfFax", false, null);

	public static final CollateralPortfolioComponents L_C_POSITION =
		new CollateralPortfolioComponents( "LCPosition" ,false, true,
		new OTCMoney(),
		"LCPosition", false, null);

	/**
	 * ENTRY_DATE is declared with an Integer prototype of 0, not an OTCDate.
	 */
	public static final CollateralPortfolioComponents ENTRY_DATE =
		new CollateralPortfolioComponents( "EntryDate" ,false, true,
		new Integer(0),
		"EntryDate", false, null);

	public static final CollateralPortfolioComponents DAYS_DISPUTED_INITIAL_MARGIN =
		new CollateralPortfolioComponents( "DaysDisputedInitalMargin" ,false, true,
		new Integer(0),
		"DaysDisputedInitalMargin", false, null);

	public static final CollateralPortfolioComponents DAYS_DISPUTED_M_T_M_VARIATION =
		new CollateralPortfolioComponents( "DaysDisputedMTMVariation" ,false, true,
		new Integer(0),
		"DaysDisputedMTMVariation", false, null);

	/**
	 * Both call-status components use a MarginCallDetailStatusEnumeration prototype set to
	 * UNDEFINED.
	 */
	public static final CollateralPortfolioComponents CALL_STATUS_INITIAL_MARGIN =
		new CollateralPortfolioComponents( "CallStatusInitialMargin" ,false, true,
		new MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration.UNDEFINED),
		"CallStatusInitialMargin", false, null);

	public static final CollateralPortfolioComponents CALL_STATUS_M_T_M_VARIATION =
		new CollateralPortfolioComponents( "CallStatusMTMVariation" ,false, true,
		new MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration.UNDEFINED),
		"CallStatusMTMVariation", false, null);



	//Begin all complex component enumerations


	public static final CollateralPortfolioComponents TRANSACTION_MARK =
		new CollateralPortfolioComponents( "TransactionMark" ,false, true,
		new TransactionMarkDataObject(),
		"TransactionMark", true,
		TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);

	/**
	 * Composite components pass true for composite, a new data object of the child type as the
	 * prototype, and the child's shared definition constant. getTableName then answers with that
	 * definition's table instead of TABLENAME.
	 */
	public static final CollateralPortfolioComponents TRANSACTION_IND_AMT =
		new CollateralPortfolioComponents( "TransactionIndAmt" ,false, true,
		new TransactionIndAmtDataObject(),
		"TransactionIndAmt", true,
		TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);

	public static final CollateralPortfolioComponents CASH_POSITION =
		new CollateralPortfolioComponents( "CashPosition" ,false, true,
		new CashPositionDataObject(),
		"CashPosition", true,
		CashPositionDefinition.CASH_POSITION_DEFINITION);

	public static final CollateralPortfolioComponents SECURITY_POSITION_J =
		new CollateralPortfolioComponents( "SecurityPositionJ" ,false, true,
		new SecurityPositionJDataObject(),
		"SecurityPositionJ", true,
		SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);

	public static final CollateralPortfolioComponents MARGIN_CALL_DETAIL =
		new CollateralPortfolioComponents( "MarginCallDetail" ,false, true,
		new MarginCallDetailDataObject(),
		"MarginCallDetail", true,
		MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);

	public static final CollateralPortfolioComponents PORTFOLIO_IND_AMOUNT =
		new CollateralPortfolioComponents( "PortfolioIndAmount" ,false, true,
		new PortfolioIndAmountDataObject(),
		"PortfolioIndAmount", true,
		PortfolioIndAmountDefinition.PORTFOLIO_IND_AMOUNT_DEFINITION);

	public static final CollateralPortfolioComponents C_P_NOTE =
		new CollateralPortfolioComponents( "CPNote" ,false, true,
		new CPNoteDataObject(),
		"CPNote", true,
		CPNoteDefinition.C_P_NOTE_DEFINITION);

	public static final CollateralPortfolioComponents STATEMENT_CONFIGURATION =
		new CollateralPortfolioComponents( "StatementConfiguration" ,false, true,
		new StatementConfigurationDataObject(),
		"StatementConfiguration", true,
		StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);

	public static final CollateralPortfolioComponents STATEMENT_CUSTOMIZATION =
		new CollateralPortfolioComponents( "StatementCustomization" ,false, true,
		new StatementCustomizationDataObject(),
		"StatementCustomization", true,
		StatementCustomizationDefinition.STATEMENT_CUSTOMIZATION_DEFINITION);

	public static final CollateralPortfolioComponents COLLATERAL_CONTACT =
		new CollateralPortfolioComponents( "CollateralContact" ,false, true,
		new CollateralContactDataObject(),
		"CollateralContact", true,
		CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);

	/**
	 * This is the last constant declared, so it takes the highest index. With 59 primitive and 11
	 * composite constants, COUNT ends at 70 and indexes run from 0 to 69.
	 */
	public static final CollateralPortfolioComponents COLLATERAL_COMMUNICATION =
		new CollateralPortfolioComponents( "CollateralCommunication" ,false, true,
		new CollateralCommunicationDataObject(),
		"CollateralCommunication", true,
		CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);


	/**
	 * Returns the number of components created so far. After class initialization completes, that
	 * number is 70, one more than the highest index.
	 */
	public static int getCount()
	{
		return COUNT;
	}
    
	/**
	 * Picks the table a component belongs to. For example, EXPOSURE, built with composite false,
	 * yields "CollateralPortfolio", while CASH_POSITION yields whatever getTableName returns on
	 * its data definition.
	 */
	public String getTableName()
	{
		if (!this.isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}
}
