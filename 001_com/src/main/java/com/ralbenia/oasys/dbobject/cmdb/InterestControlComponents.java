/*
 * Declares the fixed set of column descriptors for the InterestControl table as static constants.
 * Each is built through a private constructor that stamps it with the next value of a shared
 * static counter. The first seven are non-null key columns, the next eleven are nullable non-key
 * columns, and the last two are iterable columns that carry the definition of a nested row type.
 * InterestControlDefinition uses getCount and each constant's column id to lay out its collection.
 * getTableName lets a composite component report its own definition's table instead of the
 * default.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * A static collection of interestControl interestComponents elements
 *
 * @see com.ralbenia.oasys.util.primitive.AbstractComponent
 */
public final class InterestControlComponents extends AbstractComponent {
    /**
     * A simple component counter
     */
    private static int COUNT = 0;
    /**
     * the default InterestControl table name
     */
    public static final String TABLENAME = "InterestControl";

    /**
     * This Object is private.
     */
    private InterestControlComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
                                      String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current counter to the superclass and then increments it, so ids
        // follow the textual order of the constants below: SHELF gets 0, MNEMONIC 1, and so on.
        // This relies on COUNT = 0 being declared above the constants, because static initializers
        // run top to bottom; declared below them, it would reset the counter to 0 after every
        // constant was built.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }

    /**
     * returns component count
     */
    public static int getCount() {
        // Once class initialization finishes this is 20, one past the highest id handed out, and
        // InterestControlDefinition sizes its collection from it.
        return COUNT;
    }

    /**
     * The dataType argument is an empty sample of the column's value type, a String here; the pair
     * true, false marks SHELF and the six constants after it as key columns that disallow null.
     */
    public static final InterestControlComponents SHELF = new InterestControlComponents("Shelf", true, false, new
            String(), "Shelf", false, null);
    public static final InterestControlComponents MNEMONIC = new InterestControlComponents("Mnemonic", true, false, new
            String(), "Mnemonic", false, null);
    public static final InterestControlComponents EXTENSION = new InterestControlComponents("Extension", true, false,
            new String(), "Extension", false,
            null);
    /**
     * Enumeration columns take an instance set to the UNDEFINED member as their sample value, and
     * date columns below take Integer 0.
     */
    public static final InterestControlComponents TYPE = new InterestControlComponents("Type", true, false, new
            SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public static final InterestControlComponents INTEREST_START_DATE =
            new InterestControlComponents("InterestStartDate", true, false,
                                          new Integer(0), "InterestStartDate", false, null);
    public static final InterestControlComponents INTEREST_END_DATE =
            new InterestControlComponents("InterestEndDate", true, false, new Integer(0),
                    "InterestEndDate", false, null);
    public static final InterestControlComponents INTEREST_CURRENCY =
            new InterestControlComponents("InterestCurrency", true, false, new
                    CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestCurrency", false, null);
    /**
     * From here on the scalar columns pass isKey false and allowNull true, so a row may leave them
     * empty.
     */
    public static final InterestControlComponents PARTY_LEGAL_ENTITY =
            new InterestControlComponents("PartyLegalEntity", false, true, new String(),
                    "PartyLegalEntity", false, null);
    public static final InterestControlComponents COUNTER_PARTY_NAME =
            new InterestControlComponents("CounterPartyName", false, true, new String(),
                    "CounterPartyName", false, null);
    public static final InterestControlComponents COMPANY_NAME =
            new InterestControlComponents("CompanyName", false, true, new String(),
                    "CompanyName", false, null);
    public static final InterestControlComponents POSITION_TYPE =
            new InterestControlComponents("PositionType", false, true, new
                    CashCollateralEnumeration(CashCollateralEnumeration.UNDEFINED), "PositionType", false, null);
    /**
     * Money columns take a new OTCMoney as sample, and InterestControlDataObject casts this one
     * and the other two interest-due columns back to OTCMoney.
     */
    public static final InterestControlComponents INTEREST_DUE =
            new InterestControlComponents("InterestDue", false, true, new OTCMoney(),
                    "InterestDue", false, null);
    public static final InterestControlComponents SETTLED_CURRENCY =
            new InterestControlComponents("SettledCurrency", false, true, new
                    CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SettledCurrency", false, null);
    public static final InterestControlComponents COLL_INTEREST_DUE =
            new InterestControlComponents("CollInterestDue", false, true, new OTCMoney(),
                    "CollInterestDue", false, null);
    public static final InterestControlComponents I_A_INTEREST_DUE =
            new InterestControlComponents("IAInterestDue", false, true, new OTCMoney(),
                    "IAInterestDue", false, null);
    public static final InterestControlComponents PAYMENT_LAG_DATE =
            new InterestControlComponents("PaymentLagDate", false, true, new Integer(0),
                    "PaymentLagDate", false, null);
    public static final InterestControlComponents INTEREST_PAYMENT_DELAY =
            new InterestControlComponents("InterestPaymentDelay", false, true, new Integer(0),
                    "InterestPaymentDelay", false, null);

    /**
     * HEADER_ROW is the last scalar column and receives id 17.
     */
    public static final InterestControlComponents HEADER_ROW = new InterestControlComponents("HeaderRow", false, true,
            new String(),
            "HeaderRow",
            false, null);

    /* iterables */
    public static final InterestControlComponents INTERESTROWS = new InterestControlComponents("InterestRows", false,
            true, new InterestDataObject(), "InterestRows", true, InterestDefinition.INTEREST_DEFINITION);
    /**
     * The iterable columns pass isIterable true and their nested row definition, with an empty row
     * of that type as sample; ACCRUALROWS takes id 19, leaving COUNT at 20.
     */
    public static final InterestControlComponents ACCRUALROWS = new InterestControlComponents("AccrualRows", false,
            true, new
            InterestAccrualDataObject(), "AccrualRows", true, InterestAccrualDefinition.INTEREST_ACCRUAL_DEFINITION);

    /**
     * gets table name for these components, includes support for composite interestComponents
     * which have a non-default table name.
     */
    public String getTableName() {
        // Plain columns report the fixed TABLENAME; a composite one defers to its data definition,
        // and only INTERESTROWS and ACCRUALROWS are built with a non-null definition.
        if (!this.isComposite()) {
            return TABLENAME;
        }
        // composite interestComponents, get new table name
        return this.getDataDefinition().getTableName();
    }
}
