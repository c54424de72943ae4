/*
 * Declares every column of the SecurityAgreement table as a static constant of a final class with
 * a private constructor, so the set of columns is fixed once the class loads. Each constant gives
 * the superclass its column name, key and null flags, a sample object standing for its data type,
 * and a description. Association columns also give the definition of their linked table. A shared
 * counter assigns each constant its ordinal in declaration order, and getCount exposes the final
 * total. getTableName reports this table, or the linked definition's table when the column is
 * composite.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ContingentIndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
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
  This class is to get Components for the SecurityAgreement
 */

public final class SecurityAgreementComponents extends AbstractComponent {

	/**
	 * Must stay above the constants. Static initializers run top to bottom, so if this line moved
	 * below them its assignment of 0 would run after the constants were built, and getCount would
	 * return 0.
	 */
	private static int COUNT = 0;
	/**
	 * Returned by getTableName for every column where isComposite() is false.
	 */
	public static final String TABLENAME = "SecurityAgreement";


    /**
     * Constructor
     * @param columnId the column name.
     * @param primaryKey <tt>true</tt> if the column is part of the key.
     * @param allowNull <tt>true</tt> if null is allowed.
     * @param dataType the Object implementing the data type.
     * @param value the description of the column.
     * @param isAssociation <tt>true</tt> if the column holds rows of another table.
     * @param dataDefn the definition of the associated table, or null.
     */

	private SecurityAgreementComponents(String columnId, boolean primaryKey,
			boolean allowNull, Object dataType,  String value,
			boolean isAssociation, AbstractDataDefinition dataDefn) {
					// COUNT++ passes the current value and then increments it, so SHELF gets 0,
					// MNEMONIC 1, and so on down to CREDIT_PROVISION, which gets 39. Inserting a
					// constant in the middle shifts the ordinal of every constant after it.
					super(COUNT++, columnId, primaryKey, allowNull, dataType, value, isAssociation, dataDefn);
	}

   /**
     *Static public  COMPONENTS
     */

	public static final SecurityAgreementComponents SHELF =	new SecurityAgreementComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	/**
	 * Shelf, Mnemonic, Extension and Type are the only constants with primaryKey true and
	 * allowNull false. Every later column is nullable and outside the key.
	 */
	public static final SecurityAgreementComponents MNEMONIC =	new SecurityAgreementComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final SecurityAgreementComponents EXTENSION =	new SecurityAgreementComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	/**
	 * The dataType argument is a sample object whose class gives the column's type. Enumeration
	 * columns pass an instance set to UNDEFINED, as Type does here.
	 */
	public static final SecurityAgreementComponents TYPE =	new SecurityAgreementComponents(
			"Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	public static final SecurityAgreementComponents PARTY_LEGAL_ENTITY =	new SecurityAgreementComponents(
			"PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);

	public static final SecurityAgreementComponents COUNTER_PARTY_NAME =	new SecurityAgreementComponents(
			"CounterPartyName", false, true, new String(), "CounterPartyName", false, null);

	public static final SecurityAgreementComponents COUNTER_PARTY_BRANCH = new SecurityAgreementComponents(
			"CounterPartyBranch", false, true, new String(), "CounterPartyBranch", false, null);

	public static final SecurityAgreementComponents GOVERNING_LAW = new SecurityAgreementComponents(
			"GoverningLaw", false, true, new String(), "GoverningLaw", false, null);

	public static final SecurityAgreementComponents PLEDGOR = new SecurityAgreementComponents(
			"Pledgor", false, true, new String(), "Pledgor", false, null);

	public static final SecurityAgreementComponents SECURITY_AGREEMENT_STATUS =	new SecurityAgreementComponents(
			"SecurityAgreementStatus",  false, true, new DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED), "SecurityAgreementStatus", false, null);

	/**
	 * Date columns such as this one and MandatoryMarkEffectiveDate use an Integer sample, not a
	 * date type.
	 */
	public static final SecurityAgreementComponents SECURITY_AGREEMENT_DATE	= new SecurityAgreementComponents(
			"SecurityAgreementDate",  false, true, new Integer(0), "SecurityAgreementDate", false, null);

	public static final SecurityAgreementComponents COVER_PRIOR_TRADES	= new SecurityAgreementComponents(
			"CoverPriorTrades",  false, true, new NAIndicatorEnumeration(NAIndicatorEnumeration.UNDEFINED), "CoverPriorTrades", false, null);

	public static final SecurityAgreementComponents SPECIFICATION = new SecurityAgreementComponents(
			"Specification",  false, true, new SpecificationEnumeration(SpecificationEnumeration.UNDEFINED), "Specification", false, null);

	public static final SecurityAgreementComponents CALENDARS =	new SecurityAgreementComponents(
			"Calendars",  false, true, new String(), "Calendars", false, null);

	public static final SecurityAgreementComponents MANDATORY_MARK_FREQUENCY = new SecurityAgreementComponents(
			"MandatoryMarkFrequency",  false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "MandatoryMarkFrequency", false, null);

	public static final SecurityAgreementComponents MANDATORY_MARK_EFFECTIVE_DATE = new SecurityAgreementComponents(
			"MandatoryMarkEffectiveDate",  false, true, new Integer(0), "MandatoryMarkEffectiveDate", false, null);

	public static final SecurityAgreementComponents CUSTODIAN_REQUIRED	= new SecurityAgreementComponents(
			"CustodianRequired",  false, true, new ContingentIndicatorEnumeration(ContingentIndicatorEnumeration.UNDEFINED), "CustodianRequired", false, null);

	public static final SecurityAgreementComponents MARK_TO_MARKET_AGENT = new SecurityAgreementComponents(
			"MarkToMarketAgent",  false, true, new String(), "MarkToMarketAgent", false, null);

	public static final SecurityAgreementComponents TERMINATION_TIMING = new SecurityAgreementComponents(
			"TerminationTiming",  false, true, new String(), "TerminationTiming", false, null);
			
	public static final SecurityAgreementComponents POTENTIAL_LEGAL_RISK = new SecurityAgreementComponents(
			"PotentialLegalRisk",  false, true, new String(), "PotentialLegalRisk", false, null);

	public static final SecurityAgreementComponents SECURITY_AMOUNT_DERIVATION = new SecurityAgreementComponents(
			"SecurityAmountDerivation",  false, true, new String(), "SecurityAmountDerivation", false, null);

	public static final SecurityAgreementComponents DISPUTE_MECHANISM = new SecurityAgreementComponents(
			"DisputeMechanism",  false, true, new String(), "DisputeMechanism", false, null);

	public static final SecurityAgreementComponents TRIGGER_EVENT = new SecurityAgreementComponents(
			"TriggerEvent",  false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TriggerEvent", false, null);

	/**
	 * A Timestamp set to 0 milliseconds, the epoch, serves as the sample, which makes this the
	 * only timestamp-typed column here.
	 */
	public static final SecurityAgreementComponents LAST_MODIFIED = new SecurityAgreementComponents(
			"LastModified",  false, true, new Timestamp(0L), "LastModified", false, null);

	/**
	 * The zone is held in its own string column, since a java.sql.Timestamp stores an instant with
	 * no zone.
	 */
	public static final SecurityAgreementComponents LAST_MODIFIED_TIME_ZONE = new SecurityAgreementComponents(
			"LastModifiedTimeZone",  false, true, new String(), "LastModifiedTimeZone", false, null);

	public static final SecurityAgreementComponents MARK_TO_MARKET_CURRENCY = new SecurityAgreementComponents(
			"MarkToMarketCurrency",  false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MarkToMarketCurrency", false, null);

	/**
	 * Four columns share OperabilityEnumeration as their type: collateral call, independent
	 * amount, interest and IGP calculation.
	 */
	public static final SecurityAgreementComponents COLL_CALL_CALC_OPERABILITY = new SecurityAgreementComponents(
			"CollCallCalcOperability",  false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "CollCallCalcOperability", false, null);

	public static final SecurityAgreementComponents IND_AMT_CALC_OPERABILITY = new SecurityAgreementComponents(
			"IndAmtCalcOperability",  false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "IndAmtCalcOperability", false, null);
			
	public static final SecurityAgreementComponents INTEREST_CALC_OPERABILITY = new SecurityAgreementComponents(
			"InterestCalcOperability",  false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "InterestCalcOperability", false, null);

	public static final SecurityAgreementComponents I_G_P_CALC_OPERABILITY = new SecurityAgreementComponents(
			"IGPCalcOperability",  false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "IGPCalcOperability", false, null);

	public static final SecurityAgreementComponents AUTO_LINK_INDICATOR = new SecurityAgreementComponents(
			"AutoLinkIndicator",  false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AutoLinkIndicator", false, null);
			
	public static final SecurityAgreementComponents P_S_E_MARGIN_REDUCTION = new SecurityAgreementComponents(
			"PSEMarginReduction",  false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PSEMarginReduction", false, null);
			
	public static final SecurityAgreementComponents VAR_ELIGIBLE = new SecurityAgreementComponents(
			"VarEligible",  false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);
			
	public static final SecurityAgreementComponents NOTICE_PROCESS = new SecurityAgreementComponents(
			"NoticeProcess",  false, true, new NoticeProcessEnumeration(NoticeProcessEnumeration.UNDEFINED), "NoticeProcess", false, null);
			
	public static final SecurityAgreementComponents THIRD_PARTY_CUST = new SecurityAgreementComponents(
			"ThirdPartyCust",  false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ThirdPartyCust", false, null);				

	/**
	 * The last five constants are associations. Each passes isAssociation true, a new data object
	 * of the linked table as its sample, and that table's definition; all earlier constants pass
	 * null. Reading a definition field forces that class to initialize while this class is still
	 * initializing. If that chain reads back into this class, it sees COUNT and the later
	 * constants not yet assigned.
	 */
	public static final SecurityAgreementComponents SECURITY_AGREEMENT_NOTE = new SecurityAgreementComponents(
			"SecurityAgreementNote",  false, true, new SecurityAgreementNoteDataObject(), "SecurityAgreementNote", true, SecurityAgreementNoteDefinition.SECURITY_AGREEMENT_NOTE_DEFINITION);

	public static final SecurityAgreementComponents SECURITY_MULTIBRANCH_ENTITY = new SecurityAgreementComponents(
			"SecurityMultibranchEntity",  false, true, new SecurityMultibranchEntityDataObject(), "SecurityMultibranchEntity", true, SecurityMultibranchEntityDefinition.SECURITY_MULTIBRANCH_ENTITY_DEFINITION);

	public static final SecurityAgreementComponents COLLATERAL = new SecurityAgreementComponents(
			"Collateral",  false, true, new CollateralDataObject(), "Collateral", true, CollateralDefinition.COLLATERAL_DEFINITION);

	public static final SecurityAgreementComponents SECURITY_FIRM_BRANCHES = new SecurityAgreementComponents(
			"SecurityFirmBranches",  false, true, new SecurityFirmBranchesDataObject(), "SecurityFirmBranches", true, 
            SecurityFirmBranchesDefinition.SECURITY_FIRM_BRANCHES_DEFINITION);

	/**
	 * The last constant, so it receives ordinal 39 and leaves COUNT at 40.
	 */
	public static final SecurityAgreementComponents CREDIT_PROVISION = new SecurityAgreementComponents(
			"CreditProvision",  false, true, new CreditProvisionDataObject(), "CreditProvision", true, CreditProvisionDefinition.CREDIT_PROVISION_DEFINITION);

	/**
	 * Returns 40 after initialization. Calling this static method initializes the class first, so
	 * a caller sees a partial count only if it runs during this class's own initialization, for
	 * example from a definition class reached at the association constants.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * Plain columns answer "SecurityAgreement". When isComposite() is true, the name comes from
	 * getDataDefinition(), and only the five association constants were given a definition rather
	 * than null.
	 */
	public String getTableName() {
		return ((!isComposite()) ? TABLENAME : getDataDefinition()
				.getTableName());
	}
}
