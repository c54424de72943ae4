/*
 * Describes each column of the SecurityAgreement table as a fixed set of constants, giving for
 * each its name, whether it is part of the key, whether it may be null, a sample value that gives
 * its data type, and, for nested structures, the definition of the table that holds them. Every
 * constant is built through the private constructor during class initialisation, which hands it
 * the next value of a shared static counter, so the constants are numbered in the order they are
 * written. The counter then tells callers how many columns exist, and getTableName sends a column
 * either to this table or to the table of its nested definition.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ContingentIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayOfWeekEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NAIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.NoticeProcessEnumeration;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SpecificationEnumeration;

import java.sql.Timestamp;

/**
 * The constants act as a closed set: the only constructor is private and is called only from the
 * static field initialisers below, so no other instances of this class can exist and each
 * constant's index is fixed by its place in the source. Of the 52 constants, Shelf, Mnemonic,
 * Extension and Type are the only key columns and the only ones that may not be null. The last
 * ten, from SecurityAgreementNote to IndependentAmount, are the only composite ones. Every
 * constant uses the same string for its name and its preferred name.
 */
public final class SecurityAgreementComponents extends AbstractComponent
{
	/**
	 * Running total of constants created so far, and the source of each constant's index. Its
	 * declaration must stay above the constants: static initialisers run in textual order, so if
	 * it were moved below them its "= 0" would run last and reset the count to zero after all 52
	 * constants had already been numbered. It is not final, because the constructor increments it.
	 */
	private static int COUNT = 0;
	/**
	 * Table name returned by getTableName for every column that is not composite, that is, for the
	 * 42 scalar columns from Shelf to ZeroValuationDays.
	 */
	public static final String TABLENAME = "SecurityAgreement";
	/**
	 * Private, so the set of columns cannot grow at run time. The dataType argument is an instance
	 * rather than a class: an empty String, Integer 0, Timestamp 0, an enumeration built from its
	 * UNDEFINED value, or an empty data object for composite columns. Composite columns pass true
	 * together with the matching definition, and scalar columns pass false with a null definition.
	 */
	private SecurityAgreementComponents(String name, boolean isKey, boolean isNullable, Object dataType, String preferredName, boolean isComposite, AbstractDataDefinition dataDefinition)
	{
	// The post-increment passes the current count as this constant's index and then raises the
	// count. As a result SHELF gets 0, MNEMONIC gets 1, and so on up to INDEPENDENT_AMOUNT, which
	// gets 51. No locking is needed, because the JVM runs a class's static initialisation only
	// once, in a single thread.
	super(COUNT++, name, isKey, isNullable, dataType, preferredName, isComposite, dataDefinition);
	}
	/**
	 * Number of columns, read straight from the counter rather than counted again. Because every
	 * constant is created while the class is being initialised, the first call from outside the
	 * class already sees the finished total of 52. A valid index therefore lies between 0 and
	 * getCount() - 1.
	 */
	public static int getCount()
	{
	// The counter is only ever incremented by the constructor, so after initialisation this value
	// does not change.
	return COUNT;
	}
	/**
	 * Chooses which table a column belongs to. For example, COLLATERAL is composite, so it reports
	 * the table name held by CollateralDefinition.COLLATERAL_DEFINITION, while SHELF is not
	 * composite and reports SecurityAgreement.
	 */
	public String getTableName()
	{
	// The composite test comes before any use of the definition. Scalar constants are built with a
	// null definition, so reading the definition first would dereference null for them.
	if (isComposite())
	{
		// The table name comes from the definition given at construction, not from this class, so
		// a nested column follows whatever table its definition names.
		return getDataDefinition().getTableName();
	}

	// Reached by every column that is not composite, so all key and scalar columns share the one
	// table constant above.
	return TABLENAME;
	}
	/* Shelf */
	public static final SecurityAgreementComponents SHELF = new SecurityAgreementComponents("Shelf", true, false, new String(), "Shelf", false, null);
	/* Mnemonic */
	public static final SecurityAgreementComponents MNEMONIC = new SecurityAgreementComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
	/* Extension */
	public static final SecurityAgreementComponents EXTENSION = new SecurityAgreementComponents("Extension", true, false, new String(), "Extension", false, null);
	/* Type */
	public static final SecurityAgreementComponents TYPE = new SecurityAgreementComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	/* PartyLegalEntity */
	public static final SecurityAgreementComponents PARTY_LEGAL_ENTITY = new SecurityAgreementComponents("PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);
	/* CounterPartyName */
	public static final SecurityAgreementComponents COUNTER_PARTY_NAME = new SecurityAgreementComponents("CounterPartyName", false, true, new String(), "CounterPartyName", false, null);
	/* CounterPartyBranch */
	public static final SecurityAgreementComponents COUNTER_PARTY_BRANCH = new SecurityAgreementComponents("CounterPartyBranch", false, true, new String(), "CounterPartyBranch", false, null);
	/* GoverningLaw */
	public static final SecurityAgreementComponents GOVERNING_LAW = new SecurityAgreementComponents("GoverningLaw", false, true, new String(), "GoverningLaw", false, null);
	/* Pledgor */
	public static final SecurityAgreementComponents PLEDGOR = new SecurityAgreementComponents("Pledgor", false, true, new String(), "Pledgor", false, null);
	/* SecurityAgreementStatus */
	public static final SecurityAgreementComponents SECURITY_AGREEMENT_STATUS = new SecurityAgreementComponents("SecurityAgreementStatus", false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SecurityAgreementStatus", false, null);
	/* SecurityAgreementDate */
	public static final SecurityAgreementComponents SECURITY_AGREEMENT_DATE = new SecurityAgreementComponents("SecurityAgreementDate", false, true, new Integer(0), "SecurityAgreementDate", false, null);
	/* CoverPriorTrades */
	public static final SecurityAgreementComponents COVER_PRIOR_TRADES = new SecurityAgreementComponents("CoverPriorTrades", false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CoverPriorTrades", false, null);
	/* Specification */
	public static final SecurityAgreementComponents SPECIFICATION = new SecurityAgreementComponents("Specification", false, true, new SpecificationEnumeration(SpecificationEnumeration.UNDEFINED), "Specification", false, null);
	/* Calendars */
	public static final SecurityAgreementComponents CALENDARS = new SecurityAgreementComponents("Calendars", false, true, new String(), "Calendars", false, null);
	/* MandatoryMarkFrequency */
	public static final SecurityAgreementComponents MANDATORY_MARK_FREQUENCY = new SecurityAgreementComponents("MandatoryMarkFrequency", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "MandatoryMarkFrequency", false, null);
	/* MandatoryMarkEffectiveDate */
	public static final SecurityAgreementComponents MANDATORY_MARK_EFFECTIVE_DATE = new SecurityAgreementComponents("MandatoryMarkEffectiveDate", false, true, new Integer(0), "MandatoryMarkEffectiveDate", false, null);
	/* CustodianRequired */
	public static final SecurityAgreementComponents CUSTODIAN_REQUIRED = new SecurityAgreementComponents("CustodianRequired", false, true, new ContingentIndicatorEnumeration(ContingentIndicatorEnumeration.UNDEFINED), "CustodianRequired", false, null);
	/* MarkToMarketAgent */
	public static final SecurityAgreementComponents MARK_TO_MARKET_AGENT = new SecurityAgreementComponents("MarkToMarketAgent", false, true, new String(), "MarkToMarketAgent", false, null);
	/* TerminationTiming */
	public static final SecurityAgreementComponents TERMINATION_TIMING = new SecurityAgreementComponents("TerminationTiming", false, true, new String(), "TerminationTiming", false, null);
	/* PotentialLegalRisk */
	public static final SecurityAgreementComponents POTENTIAL_LEGAL_RISK = new SecurityAgreementComponents("PotentialLegalRisk", false, true, new String(), "PotentialLegalRisk", false, null);
	/* SecurityAmountDerivation */
	public static final SecurityAgreementComponents SECURITY_AMOUNT_DERIVATION = new SecurityAgreementComponents("SecurityAmountDerivation", false, true, new String(), "SecurityAmountDerivation", false, null);
	/* DisputeMechanism */
	public static final SecurityAgreementComponents DISPUTE_MECHANISM = new SecurityAgreementComponents("DisputeMechanism", false, true, new String(), "DisputeMechanism", false, null);
	/* TriggerEvent */
	public static final SecurityAgreementComponents TRIGGER_EVENT = new SecurityAgreementComponents("TriggerEvent", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TriggerEvent", false, null);
	/* LastModified */
	public static final SecurityAgreementComponents LAST_MODIFIED = new SecurityAgreementComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
	/* LastModifiedTimeZone */
	public static final SecurityAgreementComponents LAST_MODIFIED_TIME_ZONE = new SecurityAgreementComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
	/* MarkToMarketCurrency */
	public static final SecurityAgreementComponents MARK_TO_MARKET_CURRENCY = new SecurityAgreementComponents("MarkToMarketCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MarkToMarketCurrency", false, null);
	/* CollCallCalcOperability */
	public static final SecurityAgreementComponents COLL_CALL_CALC_OPERABILITY = new SecurityAgreementComponents("CollCallCalcOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "CollCallCalcOperability", false, null);
	/* IndAmtCalcOperability */
	public static final SecurityAgreementComponents IND_AMT_CALC_OPERABILITY = new SecurityAgreementComponents("IndAmtCalcOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "IndAmtCalcOperability", false, null);
	/* InterestCalcOperability */
	public static final SecurityAgreementComponents INTEREST_CALC_OPERABILITY = new SecurityAgreementComponents("InterestCalcOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "InterestCalcOperability", false, null);
	/* IGPCalcOperability */
	public static final SecurityAgreementComponents I_G_P_CALC_OPERABILITY = new SecurityAgreementComponents("IGPCalcOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "IGPCalcOperability", false, null);
	/* AutoLinkIndicator */
	public static final SecurityAgreementComponents AUTO_LINK_INDICATOR = new SecurityAgreementComponents("AutoLinkIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AutoLinkIndicator", false, null);
	/* PSEMarginReduction */
	public static final SecurityAgreementComponents P_S_E_MARGIN_REDUCTION = new SecurityAgreementComponents("PSEMarginReduction", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PSEMarginReduction", false, null);
	/* VarEligible */
	public static final SecurityAgreementComponents VAR_ELIGIBLE = new SecurityAgreementComponents("VarEligible", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);
	/* NoticeProcess */
	public static final SecurityAgreementComponents NOTICE_PROCESS = new SecurityAgreementComponents("NoticeProcess", false, true, new NoticeProcessEnumeration(NoticeProcessEnumeration.UNDEFINED), "NoticeProcess", false, null);
	/* ThirdPartyCust */
	public static final SecurityAgreementComponents THIRD_PARTY_CUST = new SecurityAgreementComponents("ThirdPartyCust", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ThirdPartyCust", false, null);
	/* CallDayOfWeek */
	public static final SecurityAgreementComponents CALL_DAY_OF_WEEK = new SecurityAgreementComponents("CallDayOfWeek", false, true, new DayOfWeekEnumeration(DayOfWeekEnumeration.UNDEFINED), "CallDayOfWeek", false, null);
	/* CallDay1OfMonth */
	public static final SecurityAgreementComponents CALL_DAY_1_OF_MONTH = new SecurityAgreementComponents("CallDay1OfMonth", false, true, new Integer(0), "CallDay1OfMonth", false, null);
	/* CallDay1EOM */
	public static final SecurityAgreementComponents CALL_DAY_1_EOM = new SecurityAgreementComponents("CallDay1EOM", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CallDay1EOM", false, null);
	/* CallDay2OfMonth */
	public static final SecurityAgreementComponents CALL_DAY_2_OF_MONTH = new SecurityAgreementComponents("CallDay2OfMonth", false, true, new Integer(0), "CallDay2OfMonth", false, null);
	/* CallDay2EOM */
	public static final SecurityAgreementComponents CALL_DAY_2_EOM = new SecurityAgreementComponents("CallDay2EOM", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CallDay2EOM", false, null);
	/* CallMonth */
	public static final SecurityAgreementComponents CALL_MONTH = new SecurityAgreementComponents("CallMonth", false, true, new Integer(0), "CallMonth", false, null);
	/* ZeroValuationDays */
	public static final SecurityAgreementComponents ZERO_VALUATION_DAYS = new SecurityAgreementComponents("ZeroValuationDays", false, true, new Integer(0), "ZeroValuationDays", false, null);
	/* SecurityAgreementNote */
	public static final SecurityAgreementComponents SECURITY_AGREEMENT_NOTE = new SecurityAgreementComponents("SecurityAgreementNote", false, true, new SecurityAgreementNoteDataObject(), "SecurityAgreementNote", true, SecurityAgreementNoteDefinition.SECURITY_AGREEMENT_NOTE_DEFINITION);
	/* SecurityMultibranchEntity */
	public static final SecurityAgreementComponents SECURITY_MULTIBRANCH_ENTITY = new SecurityAgreementComponents("SecurityMultibranchEntity", false, true, new SecurityMultibranchEntityDataObject(), "SecurityMultibranchEntity", true, SecurityMultibranchEntityDefinition.SECURITY_MULTIBRANCH_ENTITY_DEFINITION);
	/* Collateral */
	public static final SecurityAgreementComponents COLLATERAL = new SecurityAgreementComponents("Collateral", false, true, new CollateralDataObject(), "Collateral", true, CollateralDefinition.COLLATERAL_DEFINITION);
	/* SecurityFirmBranches */
	public static final SecurityAgreementComponents SECURITY_FIRM_BRANCHES = new SecurityAgreementComponents("SecurityFirmBranches", false, true, new SecurityFirmBranchesDataObject(), "SecurityFirmBranches", true, SecurityFirmBranchesDefinition.SECURITY_FIRM_BRANCHES_DEFINITION);
	/* BenchmarkDebt */
	public static final SecurityAgreementComponents BENCHMARK_DEBT = new SecurityAgreementComponents("BenchmarkDebt", false, true, new BenchmarkDebtDataObject(), "BenchmarkDebt", true, BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);
	/* CreditRating */
	public static final SecurityAgreementComponents CREDIT_RATING = new SecurityAgreementComponents("CreditRating", false, true, new CreditRatingDataObject(), "CreditRating", true, CreditRatingDefinition.CREDIT_RATING_DEFINITION);
	/* CreditProvisionNote */
	public static final SecurityAgreementComponents CREDIT_PROVISION_NOTE = new SecurityAgreementComponents("CreditProvisionNote", false, true, new CreditProvisionNoteDataObject(), "CreditProvisionNote", true, CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION);
	/* Threshold */
	public static final SecurityAgreementComponents THRESHOLD = new SecurityAgreementComponents("Threshold", false, true, new ThresholdDataObject(), "Threshold", true, ThresholdDefinition.THRESHOLD_DEFINITION);
	/* InvestmentGradePremium */
	public static final SecurityAgreementComponents INVESTMENT_GRADE_PREMIUM = new SecurityAgreementComponents("InvestmentGradePremium", false, true, new InvestmentGradePremiumDataObject(), "InvestmentGradePremium", true, InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);
	/* IndependentAmount */
	public static final SecurityAgreementComponents INDEPENDENT_AMOUNT = new SecurityAgreementComponents("IndependentAmount", false, true, new IndependentAmountDataObject(), "IndependentAmount", true, IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);
}
