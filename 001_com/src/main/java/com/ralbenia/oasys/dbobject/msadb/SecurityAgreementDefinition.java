/*
 * Describes the SecurityAgreement table as a set of column components. A static block fills a
 * shared collection with the SecurityAgreementComponents constants. The only instance,
 * SECURITY_AGREEMENT_DEFINITION, is then built over that collection. It reports the table name,
 * the component count and its own class name, and creates fresh SecurityAgreementDataObject
 * instances. Java runs static initializers in textual order, so the collection is complete before
 * the constructor reads it. SecurityAgreementQuery hands this instance to its DBQuery superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so the SECURITY_AGREEMENT_DEFINITION field at the bottom is
 * the only instance and every caller shares it.
 */
public final class SecurityAgreementDefinition extends AbstractDataDefinition
{
    /**
     * Construct a new object
     */
    private SecurityAgreementDefinition()
    {
        // Reads the static field when the object is built, so it depends on the static block below
        // having already run. The only call comes from the SECURITY_AGREEMENT_DEFINITION
        // initializer, which sits after that block. Moving that field above the block would pass
        // null here.
        super(SECURITY_AGREEMENT_COLLECTION);
    }

    /**
     * Returns the name of the table in the database which contains the
     * objects of this data definition.
     */
    public String getTableName()
    {
        // Constant string, the same on every call and independent of which components were
        // inserted into the collection.
        return "SecurityAgreement";
    }

    /**
     * Returns the number of components in the definition.
     */
    public int getCount()
    {
        // Delegates to the component class rather than measuring the collection, so it returns the
        // same number that sized the collection in the static block.
        return SecurityAgreementComponents.getCount() ;
    }

    /**
     * Returns the name of the object class that corresponds to this data definition.
     */
    public  String getClassName()
    {
        // Returns the definition class's simple name as a literal, so it does not follow a rename
        // of the class.
        return "SecurityAgreementDefinition";
    }
    /**
     * Returns a new data object of the type that corresponds to this data definition.
     */
    public AbstractDataObject getDataObject()
    {
        // Creates a new object on each call, so callers never share a data object through this
        // single shared definition.
        return new SecurityAgreementDataObject();
    }

    /**
     * Adds the components to the collection
     */
    private static OTCCollection SECURITY_AGREEMENT_COLLECTION;
    /**
     * Runs once during class initialization, before the SECURITY_AGREEMENT_DEFINITION initializer,
     * so the collection is filled by the time the single instance is constructed.
     */
    static
    {
        // The capacity is the component count. Calling the static getCount() also makes the JVM
        // initialize SecurityAgreementComponents first, so every constant referenced below already
        // exists when it is inserted.
        SECURITY_AGREEMENT_COLLECTION = new OTCCollection(SecurityAgreementComponents.getCount());
        // Each line passes one component together with that same component's getColumnId(), so its
        // slot in the collection is the column id it reports. Pairing a constant with another
        // constant's id would file it under the wrong slot.
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SHELF, SecurityAgreementComponents.SHELF.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MNEMONIC, SecurityAgreementComponents.MNEMONIC.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.EXTENSION, SecurityAgreementComponents.EXTENSION.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TYPE, SecurityAgreementComponents.TYPE.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.PARTY_LEGAL_ENTITY, SecurityAgreementComponents.PARTY_LEGAL_ENTITY.getColumnId());
		// The two arguments must name the same constant, as on every other line in this block.
		// Only the constant's own column id keeps its slot consistent with the id the component
		// reports.
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COUNTER_PARTY_NAME, SecurityAgreementComponents.COUNTER_PARTY_NAME.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COUNTER_PARTY_BRANCH, SecurityAgreementComponents.COUNTER_PARTY_BRANCH.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.GOVERNING_LAW, SecurityAgreementComponents.GOVERNING_LAW.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.PLEDGOR, SecurityAgreementComponents.PLEDGOR.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_STATUS, SecurityAgreementComponents.SECURITY_AGREEMENT_STATUS.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_DATE, SecurityAgreementComponents.SECURITY_AGREEMENT_DATE.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COVER_PRIOR_TRADES, SecurityAgreementComponents.COVER_PRIOR_TRADES.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SPECIFICATION, SecurityAgreementComponents.SPECIFICATION.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALENDARS, SecurityAgreementComponents.CALENDARS.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MANDATORY_MARK_FREQUENCY, SecurityAgreementComponents.MANDATORY_MARK_FREQUENCY.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MANDATORY_MARK_EFFECTIVE_DATE, SecurityAgreementComponents.MANDATORY_MARK_EFFECTIVE_DATE.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CUSTODIAN_REQUIRED, SecurityAgreementComponents.CUSTODIAN_REQUIRED.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MARK_TO_MARKET_AGENT, SecurityAgreementComponents.MARK_TO_MARKET_AGENT.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TERMINATION_TIMING, SecurityAgreementComponents.TERMINATION_TIMING.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.POTENTIAL_LEGAL_RISK, SecurityAgreementComponents.POTENTIAL_LEGAL_RISK.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AMOUNT_DERIVATION, SecurityAgreementComponents.SECURITY_AMOUNT_DERIVATION.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.DISPUTE_MECHANISM, SecurityAgreementComponents.DISPUTE_MECHANISM.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.TRIGGER_EVENT, SecurityAgreementComponents.TRIGGER_EVENT.getColumnId());
		// The last-modified components are inserted like any other column; nothing in this block
		// treats them differently.
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.LAST_MODIFIED, SecurityAgreementComponents.LAST_MODIFIED.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.LAST_MODIFIED_TIME_ZONE, SecurityAgreementComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY, SecurityAgreementComponents.MARK_TO_MARKET_CURRENCY.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COLL_CALL_CALC_OPERABILITY, SecurityAgreementComponents.COLL_CALL_CALC_OPERABILITY.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.IND_AMT_CALC_OPERABILITY, SecurityAgreementComponents.IND_AMT_CALC_OPERABILITY.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.INTEREST_CALC_OPERABILITY, SecurityAgreementComponents.INTEREST_CALC_OPERABILITY.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.I_G_P_CALC_OPERABILITY, SecurityAgreementComponents.I_G_P_CALC_OPERABILITY.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.AUTO_LINK_INDICATOR, SecurityAgreementComponents.AUTO_LINK_INDICATOR.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.P_S_E_MARGIN_REDUCTION, SecurityAgreementComponents.P_S_E_MARGIN_REDUCTION.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.VAR_ELIGIBLE, SecurityAgreementComponents.VAR_ELIGIBLE.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.NOTICE_PROCESS, SecurityAgreementComponents.NOTICE_PROCESS.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.THIRD_PARTY_CUST, SecurityAgreementComponents.THIRD_PARTY_CUST.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_DAY_OF_WEEK, SecurityAgreementComponents.CALL_DAY_OF_WEEK.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_DAY_1_OF_MONTH, SecurityAgreementComponents.CALL_DAY_1_OF_MONTH.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_DAY_1_EOM, SecurityAgreementComponents.CALL_DAY_1_EOM.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_DAY_2_OF_MONTH, SecurityAgreementComponents.CALL_DAY_2_OF_MONTH.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_DAY_2_EOM, SecurityAgreementComponents.CALL_DAY_2_EOM.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CALL_MONTH, SecurityAgreementComponents.CALL_MONTH.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.ZERO_VALUATION_DAYS, SecurityAgreementComponents.ZERO_VALUATION_DAYS.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_AGREEMENT_NOTE, SecurityAgreementComponents.SECURITY_AGREEMENT_NOTE.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_MULTIBRANCH_ENTITY, SecurityAgreementComponents.SECURITY_MULTIBRANCH_ENTITY.getColumnId());
        // Composite-looking entries such as collateral are inserted the same way as plain columns.
        // Whatever distinguishes them lives in the component objects themselves, not in this
        // block.
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.COLLATERAL, SecurityAgreementComponents.COLLATERAL.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.SECURITY_FIRM_BRANCHES, SecurityAgreementComponents.SECURITY_FIRM_BRANCHES.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.BENCHMARK_DEBT, SecurityAgreementComponents.BENCHMARK_DEBT.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CREDIT_RATING, SecurityAgreementComponents.CREDIT_RATING.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.CREDIT_PROVISION_NOTE, SecurityAgreementComponents.CREDIT_PROVISION_NOTE.getColumnId());
        SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.THRESHOLD, SecurityAgreementComponents.THRESHOLD.getColumnId());
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.INVESTMENT_GRADE_PREMIUM, SecurityAgreementComponents.INVESTMENT_GRADE_PREMIUM.getColumnId());
		// Last insertion. A component added to SecurityAgreementComponents also needs its own line
		// here; otherwise getCount() counts it but the collection has no entry for it.
		SECURITY_AGREEMENT_COLLECTION.insertElementAt(SecurityAgreementComponents.INDEPENDENT_AMOUNT, SecurityAgreementComponents.INDEPENDENT_AMOUNT.getColumnId());

    }

    /**
     * Define the data definition for Security Agreement
     */
    public static final SecurityAgreementDefinition SECURITY_AGREEMENT_DEFINITION = new SecurityAgreementDefinition();
}
