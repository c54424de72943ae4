/*
 * Defines the fixed set of column descriptors for the CashPosition table, with one shared instance
 * per column. Each instance carries its column name, its key and null flags, an empty or zero
 * instance of its value type, and a description. Every constant is built through the private
 * constructor, which takes the next value of a class-wide counter, so the constants are numbered 0
 * to 25 in declaration order and getCount reports 26 once the class is initialised.
 * CashPositionDefinition places each constant at its getColumnId index in a collection. The data
 * object and query classes use these constants as keys.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

public final class CashPositionComponents extends AbstractComponent {

    // Static member variable for keeping track of number of elements
    private static int COUNT = 0;

    /**
     * Returned by getTableName for every component that is not composite, and by
     * CashPositionDefinition.getTableName, so both report the same table.
     */
    public static final String TABLENAME = "CashPosition";

    /**
     * Private so the constants below are the only instances. The arguments are, in order: the
     * column name, whether the column is part of the key, whether null is allowed, an empty or
     * zero instance of the column's value type, a description, an iterable flag, and an optional
     * nested definition.
     */
    private CashPositionComponents(String columnName, boolean isKey,
            boolean allowNull, Object dataType, String description, boolean isIterable,
            AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current count and then increments it, so SHELF gets 0, MNEMONIC gets
        // 1 and INDEPENDENT_AMOUNT gets 25. This works only because COUNT is declared above all
        // the constants; a counter declared after them would have its initializer reset it to 0
        // once they had been built.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable,
                dataDefinition);
    }

    /**
     * SHELF
     */
    public static final CashPositionComponents SHELF = new CashPositionComponents(
            "Shelf", true, false, new String(), "Shelf", false, null);

    /**
     * The first seven constants, SHELF through ENTRY_DATE, are the key columns and the only ones
     * that disallow null; all the constants after them are non-key and nullable.
     */
    public static final CashPositionComponents MNEMONIC = new CashPositionComponents(
            "Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public static final CashPositionComponents EXTENSION = new CashPositionComponents(
            "Extension", true, false, new String(), "Extension", false, null);

    /**
     * The type sample is an UNDEFINED enumeration value, so this column is typed by the
     * enumeration class rather than by String.
     */
    public static final CashPositionComponents TYPE = new CashPositionComponents(
            "Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
            "Type", false, null);

    public static final CashPositionComponents POSITION_TYPE = new CashPositionComponents(
            "PositionType", true, false, new CashCollateralEnumeration(CashCollateralEnumeration.UNDEFINED),
            "PositionType", false, null);

    /**
     * This date, ENTRY_DATE and END_DATE are all typed by an Integer sample rather than a date
     * class, and CashPositionDataObject.compare orders rows by this integer.
     */
    public static final CashPositionComponents EFFECTIVE_DATE = new CashPositionComponents(
            "EffectiveDate", true, false, new Integer(0), "EffectiveDate",
            false, null);

    public static final CashPositionComponents ENTRY_DATE = new CashPositionComponents(
            "EntryDate", true, false, new Integer(0), "EntryDate",
            false, null);

    public static final CashPositionComponents PARTY_LEGAL_ENTITY = new CashPositionComponents(
            "PartyLegalEntity", false, true, new String(),
            "PartyLegalEntity", false, null);

    public static final CashPositionComponents COUNTER_PARTY_NAME = new CashPositionComponents(
            "CounterPartyName", false, true, new String(),
            "CounterPartyName", false, null);

    public static final CashPositionComponents COUNTER_PARTY_ACCOUNT = new CashPositionComponents(
            "CounterPartyAccount", false, true, new String(),
            "CounterPartyAccount", false, null);

    /**
     * The three money columns, this one, COLLATERAL_AMOUNT and INDEPENDENT_AMOUNT, are each typed
     * by a zero OTCMoney sample.
     */
    public static final CashPositionComponents AMOUNT = new CashPositionComponents(
            "Amount", false, true, new OTCMoney(0.0), "Amount", false, null);

    public static final CashPositionComponents CURRENCY = new CashPositionComponents(
            "Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    public static final CashPositionComponents ADJUSTMENT_INDICATOR = new CashPositionComponents(
            "AdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "AdjustmentIndicator", false, null);

    public static final CashPositionComponents DESCRIPTION = new CashPositionComponents(
            "Description", false, true, new String(), "Description",
            false, null);
    
    /**
     * The sign-off and last-modified instants use a Timestamp sample at epoch zero, and each keeps
     * its time zone in a separate String column beside it.
     */
    public static final CashPositionComponents SIGNOFF_EFFECTIVE = new CashPositionComponents(
            "SignoffEffective", false, true, new Timestamp(0L), "SignoffEffective",
            false, null);
    
    public static final CashPositionComponents SIGNOFF_EFFECTIVE_TIME_ZONE = new CashPositionComponents(
            "SignoffEffectiveTimeZone", false, true, new String(), "SignoffEffectiveTimeZone",
            false, null);
    
    public static final CashPositionComponents SIGNED_BY = new CashPositionComponents(
            "SignedBy", false, true, new String(), "SignedBy",
            false, null);
    
    public static final CashPositionComponents CASH_MOVEMENT = new CashPositionComponents(
            "CashMovement", false, true, new CashMovementEnumeration(CashMovementEnumeration.UNDEFINED),
            "CashMovement", false, null);
    
    public static final CashPositionComponents SENT_TO_FUNDING_INDICATOR = new CashPositionComponents(
            "SentToFundingIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "SentToFundingIndicator", false, null);
    
    public static final CashPositionComponents SENT_TO_LEDGER_INDICATOR = new CashPositionComponents(
            "SentToLedgerIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
            "SentToLedgerIndicator", false, null);
    
    public static final CashPositionComponents LAST_MODIFIED_BY = new CashPositionComponents(
            "LastModifiedBy", false, true, new String(), "LastModifiedBy",
            false, null);
    
    public static final CashPositionComponents LAST_MODIFIED = new CashPositionComponents(
            "LastModified", false, true, new Timestamp(0L), "LastModified",
            false, null);
    
    public static final CashPositionComponents LAST_MODIFIED_TIME_ZONE = new CashPositionComponents(
            "LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone",
            false, null);
    
    public static final CashPositionComponents END_DATE = new CashPositionComponents(
            "EndDate", false, true, new Integer(0), "EndDate",
            false, null);
    
    public static final CashPositionComponents COLLATERAL_AMOUNT = new CashPositionComponents(
            "CollateralAmount", false, true, new OTCMoney(0.0), "CollateralAmount",
            false, null);

    /**
     * This is the last constant, number 25. A column added after it gets 26 and also needs its own
     * insert line in CashPositionDefinition's static block, which lists every component
     * explicitly.
     */
    public static final CashPositionComponents INDEPENDENT_AMOUNT = new CashPositionComponents(
            "IndependentAmount", false, true, new OTCMoney(0.0), "IndependentAmount",
            false, null);
    
    /**
     * This method will return the number of Component Objects defined in
     * this class
     */
    public static int getCount() {
        // CashPositionDefinition reads this to size its collection. Calling it from another class
        // forces this class to initialise first, so all 26 constants exist before the value is
        // returned.
        return COUNT;
    }

    /**
     * This method returns the table name of the component
     */
    public String getTableName() {
        // A non-composite component names this table directly; a composite one takes its table
        // name from the data definition it was built with.
        if (!this.isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
