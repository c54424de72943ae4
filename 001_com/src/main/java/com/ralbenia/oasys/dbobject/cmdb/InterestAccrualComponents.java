/*
 * Declares the fixed column set of the InterestAccrual table as 21 shared constants. Each constant
 * carries a column name, key and nullable flags, a sample value of the column's type and a
 * description. The private constructor gives each constant the next value of a static counter as
 * the first argument to AbstractComponent, so column ids follow declaration order from 0 to 20.
 * InterestAccrualDefinition sizes its collection from getCount() and places each constant at its
 * getColumnId(). InterestAccrualDataObject uses the constants as keys for its values.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class InterestAccrualComponents extends AbstractComponent {
    /**
     * Shared counter that numbers the constants. It must stay declared above them, because static
     * initializers run in textual order and a later "= 0" would reset it after the constants had
     * used it, leaving getCount() at 0 instead of 21.
     */
    private static int COUNT = 0;

    private InterestAccrualComponents(String columnName, boolean isKey, boolean isNullable, Object componentValue, String desc, boolean isComposite, AbstractDataDefinition dtaDef) {
        // COUNT++ passes the current value and then increments it, so SHELF receives 0, MNEMONIC 1
        // and COMMENTS, the last, 20.
        super(COUNT++, columnName, isKey, isNullable, componentValue, desc, isComposite, dtaDef);
    }

    public static final String TABLENAME = "InterestAccrual";

    /**
     * The first five constants, SHELF through INTEREST_CURRENCY, are built as key columns that are
     * not nullable; every later constant is a nullable non-key column.
     */
    public final static InterestAccrualComponents SHELF = new InterestAccrualComponents("Shelf", true, false, new String(), "Shelf", false, null);

    public final static InterestAccrualComponents MNEMONIC = new InterestAccrualComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public final static InterestAccrualComponents EXTENSION = new InterestAccrualComponents("Extension", true, false, new String(), "Extension", false, null);

    /**
     * Enumeration columns start from their UNDEFINED member, the date columns from Integer 0, text
     * columns from an empty String and money columns from a new OTCMoney.
     */
    public final static InterestAccrualComponents TYPE = new InterestAccrualComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    public final static InterestAccrualComponents INTEREST_CURRENCY = new InterestAccrualComponents("InterestCurrency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestCurrency", false, null);

    public final static InterestAccrualComponents INTEREST_START_DATE = new InterestAccrualComponents("InterestStartDate", false, true, new Integer(0), "InterestStartDate", false, null);

    public final static InterestAccrualComponents INTEREST_END_DATE = new InterestAccrualComponents("InterestEndDate", false, true, new Integer(0), "InterestEndDate", false, null);

    public final static InterestAccrualComponents PAYMENT_LAG_DATE = new InterestAccrualComponents("PaymentLagDate", false, true, new Integer(0), "PaymentLagDate", false, null);

    public final static InterestAccrualComponents INDEX_NAME = new InterestAccrualComponents("IndexName", false, true, new String(), "IndexName", false, null);

    public final static InterestAccrualComponents INTEREST_COMPOUNDING = new InterestAccrualComponents("InterestCompounding", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "InterestCompounding", false, null);

    public final static InterestAccrualComponents OPENING_BALANCE = new InterestAccrualComponents("OpeningBalance", false, true, new OTCMoney(), "OpeningBalance", false, null);

    public final static InterestAccrualComponents CLOSING_BALANCE = new InterestAccrualComponents("ClosingBalance", false, true, new OTCMoney(), "ClosingBalance", false, null);

    public final static InterestAccrualComponents INTEREST_DUE = new InterestAccrualComponents("InterestDue", false, true, new OTCMoney(), "InterestDue", false, null);

    public final static InterestAccrualComponents SETTLED_CURRENCY = new InterestAccrualComponents("SettledCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SettledCurrency", false, null);

    public final static InterestAccrualComponents COLL_OPENING_BALANCE = new InterestAccrualComponents("CollOpeningBalance", false, true, new OTCMoney(), "CollOpeningBalance", false, null);

    public final static InterestAccrualComponents COLL_CLOSING_BALANCE = new InterestAccrualComponents("CollClosingBalance", false, true, new OTCMoney(), "CollClosingBalance", false, null);

    public final static InterestAccrualComponents COLL_INTEREST_DUE = new InterestAccrualComponents("CollInterestDue", false, true, new OTCMoney(), "CollInterestDue", false, null);

    public final static InterestAccrualComponents I_A_OPENING_BALANCE = new InterestAccrualComponents("IAOpeningBalance", false, true, new OTCMoney(), "IAOpeningBalance", false, null);

    public final static InterestAccrualComponents I_A_CLOSING_BALANCE = new InterestAccrualComponents("IAClosingBalance", false, true, new OTCMoney(), "IAClosingBalance", false, null);

    public final static InterestAccrualComponents I_A_INTEREST_DUE = new InterestAccrualComponents("IAInterestDue", false, true, new OTCMoney(), "IAInterestDue", false, null);

    public final static InterestAccrualComponents COMMENTS = new InterestAccrualComponents("Comments", false, true, new String(), "Comments", false, null);

    /**
     * Get the "count" field
     */
    public static int getCount() {
        // Returns 21 once class initialization has finished, since each of the 21 constants
        // increments the counter exactly once; calling this from another class first triggers that
        // initialization.
        return COUNT;
    }

    public String getTableName() {
        // The constants here pass false as the composite flag and a null definition; the
        // delegating branch below calls getDataDefinition() and so needs a definition to have been
        // supplied.
        if (!isComposite()) {
            return TABLENAME;
        }
        return getDataDefinition().getTableName();
    }

}
