/*
 * Holds one InterestAccrual row as values keyed by InterestAccrualComponents, bound at
 * construction to the shared InterestAccrualDefinition. The setValue/getValue overloads narrow the
 * inherited accessors to this table's components. The typed getters cast stored values to the
 * types the component constants were declared with. printAccrualRowsTildaSeparated renders every
 * column except Shelf, Mnemonic, Extension and Type as one tilde-delimited text line.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class InterestAccrualDataObject extends AbstractDataObject {
    public InterestAccrualDataObject() {
        // Uses the single static definition, so every instance shares one column layout;
        // referencing it here triggers InterestAccrualDefinition's static setup if that has not
        // run yet.
        super(InterestAccrualDefinition.INTEREST_ACCRUAL_DEFINITION);
    }

    /**
     * Accepts only this table's components at compile time before delegating to the inherited
     * setter.
     */
    public void setValue(InterestAccrualComponents dataComponent, Object value) {
        super.setValue(dataComponent, value);
    }

    public Object getValue(InterestAccrualComponents dataDefinition) {
        return super.getValue(dataDefinition);
    }

    public CurrencyEnumeration getInterestCurrency() {
        // Each getter casts the stored value: a null value comes back as null, while a value of
        // another type stored through setValue throws ClassCastException here.
        return (CurrencyEnumeration) getValue(InterestAccrualComponents.INTEREST_CURRENCY);
    }

    public OTCMoney getCollOpeningBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.COLL_OPENING_BALANCE);
    }

    public OTCMoney getCollClosingBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.COLL_CLOSING_BALANCE);
    }

    public OTCMoney getIAOpeningBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.I_A_OPENING_BALANCE);
    }

    public OTCMoney getIAClosingBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.I_A_CLOSING_BALANCE);
    }

    public OTCMoney getOpeningBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.OPENING_BALANCE);
    }

    public OTCMoney getClosingBalance() {
        return (OTCMoney) getValue(InterestAccrualComponents.CLOSING_BALANCE);
    }

    /**
     * Reads the INTEREST_DUE column; the IA and Coll variants below read I_A_INTEREST_DUE and
     * COLL_INTEREST_DUE.
     */
    public OTCMoney getTotalInterest() {
        return (OTCMoney) getValue(InterestAccrualComponents.INTEREST_DUE);
    }

    public OTCMoney getIATotalInterest() {
        return (OTCMoney) getValue(InterestAccrualComponents.I_A_INTEREST_DUE);
    }

    public OTCMoney getCollTotalInterest() {
        return (OTCMoney) getValue(InterestAccrualComponents.COLL_INTEREST_DUE);
    }

    public String getIndexName() {
        return (String) getValue(InterestAccrualComponents.INDEX_NAME);
    }

    public Integer getInterestEndDate() {
        return (Integer) getValue(InterestAccrualComponents.INTEREST_END_DATE);
    }

    public Integer getPaymentLagDate() {
        return (Integer) getValue(InterestAccrualComponents.PAYMENT_LAG_DATE);
    }

    /**
     * Writes 17 columns in declaration order, INTEREST_CURRENCY through COMMENTS, joined by 16
     * tildes and ended with a newline. For a row where only the currency is set, the result is the
     * currency's text, then sixteen "~NULL" segments, then "\n".
     */
    public String printAccrualRowsTildaSeparated() {
        String str = "";
        str += getString(getValue(InterestAccrualComponents.INTEREST_CURRENCY));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.INTEREST_START_DATE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.INTEREST_END_DATE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.PAYMENT_LAG_DATE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.INDEX_NAME));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.INTEREST_COMPOUNDING));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.OPENING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.CLOSING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.INTEREST_DUE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.SETTLED_CURRENCY));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.COLL_OPENING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.COLL_CLOSING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.COLL_INTEREST_DUE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.I_A_OPENING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.I_A_CLOSING_BALANCE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.I_A_INTEREST_DUE));
        str += "~";
        str += getString(getValue(InterestAccrualComponents.COMMENTS));
        str += "\n";

        return str;
    }

    private String getString(Object value) {
        // Missing values print as the literal NULL so every field position in the tilde line stays
        // present.
        if (value == null) {
            return "NULL";
        }
        return value.toString();
    }

    public String getClassName() {
        // Returned as a fixed literal, so renaming the class needs this string changed as well.
        return "InterestAccrualDataObject";
    }
}
