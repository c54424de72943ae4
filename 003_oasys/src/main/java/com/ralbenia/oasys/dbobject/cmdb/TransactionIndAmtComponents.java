/*
 * Declares the twenty-one columns of the TransactionIndAmt table as shared constants, each built
 * once by a private constructor. The constructor records the column name, the key and nullable
 * flags, a sample value of its type and a display name. A static counter numbers the constants in
 * declaration order from 0 to 20, and getCount exposes its final value. The first six columns form
 * the key and reject null; the rest, from Deal to VarEligible, may be null.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * The column components of the TransactionIndAmt table.<p>
 */

public final class TransactionIndAmtComponents extends AbstractComponent {

    /**
     * Declared before every constant on purpose: static fields initialise top to bottom, and a
     * later `= 0` would wipe out the numbering already done.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "TransactionIndAmt";

    private TransactionIndAmtComponents(final String aColumnName,
            final boolean isAPrimaryKey,
            final boolean canBeNull,
            final Object aDataType,
            final String name,
            final boolean isComposite,
            final AbstractDataDefinition aDataDefinition) {

        // Hands the counter value to the superclass, then increments it, so SHELF is 0,
        // SOURCE_DEAL_TRANSACTION 5, OPERATIONS_FILE 19 and VAR_ELIGIBLE 20; reordering constants
        // changes these ids.
        super(COUNT++, aColumnName, isAPrimaryKey, canBeNull, aDataType, name, isComposite, aDataDefinition);
    }

    public static final TransactionIndAmtComponents SHELF = new TransactionIndAmtComponents("Shelf", true, false,
            new String(), "Shelf", false, null);

    public static final TransactionIndAmtComponents MNEMONIC = new TransactionIndAmtComponents("Mnemonic", true,
            false, new String(), "Mnemonic", false, null);

    public static final TransactionIndAmtComponents EXTENSION = new TransactionIndAmtComponents("Extension", true,
            false, new String(), "Extension", false, null);

    public static final TransactionIndAmtComponents TYPE = new TransactionIndAmtComponents("Type", true,
            false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    /**
     * SourceSystem and SourceDealTransaction extend the key beyond the four columns the
     * StmtTxnMark table uses, giving six key parts.
     */
    public static final TransactionIndAmtComponents SOURCE_SYSTEM = new TransactionIndAmtComponents("SourceSystem", true,
            false, new String(), "SourceSystem", false, null);

    public static final TransactionIndAmtComponents SOURCE_DEAL_TRANSACTION = new TransactionIndAmtComponents("SourceDealTransaction", true,
            false, new String(), "SourceDealTransaction", false, null);

    /**
     * Deal and TransactionID take an Integer as their type sample, unlike the string key columns
     * above.
     */
    public static final TransactionIndAmtComponents DEAL = new TransactionIndAmtComponents("Deal", false,
            true, new Integer(0), "Deal", false, null);

    public static final TransactionIndAmtComponents TRANSACTION_I_D = new TransactionIndAmtComponents("TransactionID", false,
            true, new Integer(0), "TransactionID", false, null);

    public static final TransactionIndAmtComponents INDEPENDENT_AMOUNT_ROLE = new TransactionIndAmtComponents("IndependentAmountRole", false,
            true, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "IndependentAmountRole", false, null);

    /**
     * Money columns here use OTCMoney built with 0.0 as their type sample.
     */
    public static final TransactionIndAmtComponents NOTIONAL = new TransactionIndAmtComponents("Notional", false,
            true, new OTCMoney(0.0), "Notional", false, null);

    public static final TransactionIndAmtComponents CURRENCY = new TransactionIndAmtComponents("Currency", false,
            true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    /**
     * The basic and additional amounts each come as four columns: a ValueBasisEnumeration basis, a
     * value, an amount and a currency, all nullable and all starting from UNDEFINED or 0.0
     * samples.
     */
    public static final TransactionIndAmtComponents BASIC_AMOUNT_BASIS = new TransactionIndAmtComponents("BasicAmountBasis", false,
            true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "BasicAmountBasis", false, null);

    public static final TransactionIndAmtComponents BASIC_AMOUNT_VALUE = new TransactionIndAmtComponents("BasicAmountValue", false,
            true, new OTCMoney(0.0), "BasicAmountValue", false, null);

    public static final TransactionIndAmtComponents BASIC_AMOUNT = new TransactionIndAmtComponents("BasicAmount", false,
            true, new OTCMoney(0.0), "BasicAmount", false, null);

    public static final TransactionIndAmtComponents BASIC_AMOUNT_CURRENCY = new TransactionIndAmtComponents("BasicAmountCurrency", false,
            true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "BasicAmountCurrency", false, null);

    public static final TransactionIndAmtComponents ADDITIONAL_AMOUNT_BASIS = new TransactionIndAmtComponents("AdditionalAmountBasis", false,
            true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), "AdditionalAmountBasis", false, null);

    public static final TransactionIndAmtComponents ADDITIONAL_AMOUNT_VALUE = new TransactionIndAmtComponents("AdditionalAmountValue", false,
            true, new OTCMoney(0.0), "AdditionalAmountValue", false, null);

    public static final TransactionIndAmtComponents ADDITIONAL_AMOUNT = new TransactionIndAmtComponents("AdditionalAmount", false,
            true, new OTCMoney(0.0), "AdditionalAmount", false, null);

    public static final TransactionIndAmtComponents ADDITIONAL_AMOUNT_CURRENCY = new TransactionIndAmtComponents("AdditionalAmountCurrency", false,
            true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "AdditionalAmountCurrency", false, null);

    /**
     * OperationsFile is the column TransactionIndAmtDataObject reads to order rows.
     */
    public static final TransactionIndAmtComponents OPERATIONS_FILE = new TransactionIndAmtComponents("OperationsFile", false,
            true, new String(), "OperationsFile", false, null);

    public static final TransactionIndAmtComponents VAR_ELIGIBLE = new TransactionIndAmtComponents("VarEligible", false,
            true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "VarEligible", false, null);

    /**
     * Returns 21 once the class has loaded; calling it also forces all constants to be built
     * first.
     */
    public static int getCount() {
        return (COUNT);
    }

    /**
     * All constants are built non-composite with a null definition, so each returns TABLENAME;
     * only a composite component with a definition attached would take the delegating branch.
     */
    public String getTableName() {
        if (!isComposite()) {
            return (TABLENAME);
        } else {
            return (getDataDefinition().getTableName());
        }
    }

}
