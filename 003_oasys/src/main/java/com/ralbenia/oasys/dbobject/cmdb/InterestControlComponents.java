/*
 * Lists the columns of the InterestControl table as singleton component objects, numbered in
 * declaration order from a shared counter, in the same way as the Interest column set. Six key
 * columns identify a control record. The remaining columns are nullable balances, interest
 * amounts, parties and conventions, and the last constant, INTERESTROWS, is an iterable column
 * whose values are Interest rows described by InterestDefinition. InterestControlDefinition builds
 * its column collection from these constants using getCount() and each constant's column id, so a
 * constant added here also needs its own insert there.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CompoundingConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DayCountEnumeration;
import com.ralbenia.oasys.util.primitive.DaysConventionEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This class is the definition of the various InterestControlTable columns.
 */
public final class InterestControlComponents extends AbstractComponent {
    /**
     * Shared numbering source. It is declared before the constants, so it is 0 when the first one
     * is built and is not reset after the last.
     */
    private static int COUNT = 0;
    /**
     * Compile-time constant, also returned by InterestControlDefinition.getTableName().
     */
    public static final String TABLENAME = "InterestControl";

    /**
     * Constructor to create an InterestControlComponents object.
     */
    private InterestControlComponents(String columnName, boolean isKey,
        boolean allowNull, Object dataType, String description,
        boolean isIterable, AbstractDataDefinition dataDefinition) {
        // Takes COUNT before incrementing it, so the 28 constants receive 0 through 27 in
        // declaration order: SHELF 0, INTEREST_END_DATE 5, INTERESTROWS 27.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
            isIterable, dataDefinition);
    }

    /**
     * The six constants from SHELF through INTEREST_END_DATE are key columns that reject null;
     * every later one allows null.
     */
    public static final InterestControlComponents SHELF =
        new InterestControlComponents("Shelf", true, false, new String(),
            "Shelf", false, null);
    public static final InterestControlComponents MNEMONIC =
        new InterestControlComponents("Mnemonic", true, false, new String(),
            "Mnemonic", false, null);
    public static final InterestControlComponents EXTENSION =
        new InterestControlComponents("Extension", true, false, new String(),
            "Extension", false, null);
    public static final InterestControlComponents TYPE =
        new InterestControlComponents("Type", true, false,
            new SecurityAgreementEnumeration(
                SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    /**
     * Start and end dates are both part of the key and are typed by an Integer sample.
     */
    public static final InterestControlComponents INTEREST_START_DATE =
        new InterestControlComponents("InterestStartDate", true, false,
            new Integer(0), "InterestStartDate", false, null);
    public static final InterestControlComponents INTEREST_END_DATE =
        new InterestControlComponents("InterestEndDate", true, false,
            new Integer(0), "InterestEndDate", false, null);
    public static final InterestControlComponents PARTY_LEGAL_ENTITY =
        new InterestControlComponents("PartyLegalEntity", false, true,
            new String(), "PartyLegalEntity", false, null);
    public static final InterestControlComponents COUNTER_PARTY_NAME =
        new InterestControlComponents("CounterPartyName", false, true,
            new String(), "CounterPartyName", false, null);
    /**
     * Enumeration columns use an instance set to that enumeration's UNDEFINED value as their type
     * sample.
     */
    public static final InterestControlComponents POSITION_TYPE =
        new InterestControlComponents("PositionType", false, true,
            new CashCollateralEnumeration(CashCollateralEnumeration.UNDEFINED),
            "PositionType", false, null);
    public static final InterestControlComponents INTEREST_COMPOUNDING =
        new InterestControlComponents("InterestCompounding", false, true,
            new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "InterestCompounding", false, null);
    public static final InterestControlComponents INDEX_NAME =
        new InterestControlComponents("IndexName", false, true, new String(),
            "IndexName", false, null);
    /**
     * Money columns come in three sets of opening balance, closing balance and interest due:
     * plain, Coll-prefixed and IA-prefixed, each typed by a zero OTCMoney sample.
     */
    public static final InterestControlComponents OPENING_BALANCE =
        new InterestControlComponents("OpeningBalance", false, true,
            new OTCMoney(0.0d), "OpeningBalance", false, null);
    public static final InterestControlComponents CLOSING_BALANCE =
        new InterestControlComponents("ClosingBalance", false, true,
            new OTCMoney(0.0d), "ClosingBalance", false, null);
    public static final InterestControlComponents INTEREST_DUE =
        new InterestControlComponents("InterestDue", false, true,
            new OTCMoney(0.0d), "InterestDue", false, null);
    public static final InterestControlComponents CURRENCY =
        new InterestControlComponents("Currency", false, true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency",
            false, null);
    public static final InterestControlComponents COLL_OPENING_BALANCE =
        new InterestControlComponents("CollOpeningBalance", false, true,
            new OTCMoney(0.0d), "CollOpeningBalance", false, null);
    public static final InterestControlComponents COLL_CLOSING_BALANCE =
        new InterestControlComponents("CollClosingBalance", false, true,
            new OTCMoney(0.0d), "CollClosingBalance", false, null);
    public static final InterestControlComponents COLL_INTEREST_DUE =
        new InterestControlComponents("CollInterestDue", false, true,
            new OTCMoney(0.0d), "CollInterestDue", false, null);
    public static final InterestControlComponents I_A_OPENING_BALANCE =
        new InterestControlComponents("IAOpeningBalance", false, true,
            new OTCMoney(0.0d), "IAOpeningBalance", false, null);
    public static final InterestControlComponents I_A_CLOSING_BALANCE =
        new InterestControlComponents("IAClosingBalance", false, true,
            new OTCMoney(0.0d), "IAClosingBalance", false, null);
    public static final InterestControlComponents I_A_INTEREST_DUE =
        new InterestControlComponents("IAInterestDue", false, true,
            new OTCMoney(0.0d), "IAInterestDue", false, null);
    public static final InterestControlComponents COMPOUNDING_CONVENTION =
        new InterestControlComponents("CompoundingConvention", false, true,
            new CompoundingConventionEnumeration(
                CompoundingConventionEnumeration.UNDEFINED),
            "CompoundingConvention", false, null);
    public static final InterestControlComponents INTEREST_DAY_COUNT =
        new InterestControlComponents("InterestDayCount", false, true,
            new DayCountEnumeration(DayCountEnumeration.UNDEFINED),
            "InterestDayCount", false, null);
    public static final InterestControlComponents CASH_COLLATERAL_RATE_RESET_CONV =
        new InterestControlComponents("CashCollateralRateResetConv", false,
            true, new DaysConventionEnumeration(DaysConventionEnumeration.UNDEFINED),
            "CashCollateralRateResetConv", false, null);
    /**
     * The spread is typed by a plain Double sample, not OTCMoney.
     */
    public static final InterestControlComponents CASH_COLLATERAL_INTEREST_SPREAD =
        new InterestControlComponents("CashCollateralInterestSpread", false,
            true, new Double(0.0), "CashCollateralInterestSpread", false, null);
    public static final InterestControlComponents INTEREST_RESET_FREQUENCY =
        new InterestControlComponents("InterestResetFrequency", false, true,
            new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED),
            "InterestResetFrequency", false, null);
    public static final InterestControlComponents HEADER_ROW =
        new InterestControlComponents("HeaderRow", false, true, new String(),
            "HeaderRow", false, null);
    /**
     * The only constant built with isIterable true and a non-null data definition. Its sample is a
     * new InterestDataObject, whose constructor reads InterestDefinition.INTEREST_DEFINITION, so
     * initialising this class also initialises InterestDefinition.
     */
    public static final InterestControlComponents INTERESTROWS =
        new InterestControlComponents("InterestRows",
            false, true, new InterestDataObject(),
			"InterestRows", true,
			InterestDefinition.INTEREST_DEFINITION);

    /**
     * Returns 28 once the class is initialised; InterestControlDefinition uses it when creating
     * its column collection.
     */
    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {
		// Composite components report their data definition's table name instead of TABLENAME;
		// INTERESTROWS is the only constant here given a definition.
		return !isComposite() ? TABLENAME :
            getDataDefinition().getTableName();
    }
}
