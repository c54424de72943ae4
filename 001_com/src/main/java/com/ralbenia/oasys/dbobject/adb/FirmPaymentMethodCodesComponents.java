/*
 * Declares the five columns of the FirmPaymentMethodCodes table as constants of a final class with
 * a private constructor, so no other columns can be created. Each constant takes the next number
 * from a static counter when the class initializes. The three leading constants are key columns
 * that disallow null, while payment method code and purpose allow null.
 * FirmPaymentMethodCodesDefinition places each constant by its number.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

/**
 *   Components of the FirmPaymentMethodCodes table.
 */
public final class FirmPaymentMethodCodesComponents extends AbstractComponent {

    //used to get Component ID.
    private static int COUNT = 0;

    private FirmPaymentMethodCodesComponents(String      componentName,
            boolean     isKey,
            boolean     allowNull,
            Object      dataType,
            String      dataTypeDescription,
            boolean      isMultiple,
            AbstractDataDefinition dataDefinition)

    {
        // COUNT++ passes the current value and then increments, so COUNTER_PARTY_LEGAL_ENTITY gets
        // 0 and PURPOSE gets 4. Reordering constants, or inserting a new one among them, renumbers
        // every constant after it.
        super(COUNT++, componentName, isKey, allowNull, dataType, dataTypeDescription, isMultiple, dataDefinition);
    }

    /**
     * Returns 5 once the class is initialized; a call from another class runs the constant
     * initializers first.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Non-composite components return this table's name; composite ones return the table name of
     * the definition they were built with.
     */
    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        } else {
            AbstractDataDefinition dataDefinition = getDataDefinition();
            return dataDefinition.getTableName();
        }
    }

    public final static FirmPaymentMethodCodesComponents COUNTER_PARTY_LEGAL_ENTITY = new FirmPaymentMethodCodesComponents("CounterPartyLegalEntity", true, false, new String(), "CounterPartyLegalEntity", false, null);
    /**
     * Currency's type is given as a CurrencyEnumeration set to UNDEFINED rather than as a String.
     */
    public final static FirmPaymentMethodCodesComponents CURRENCY = new FirmPaymentMethodCodesComponents("Currency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public final static FirmPaymentMethodCodesComponents PARTY_LEGAL_ENTITY = new FirmPaymentMethodCodesComponents("PartyLegalEntity", true, false, new String(), "PartyLegalEntity", false, null);
    public final static FirmPaymentMethodCodesComponents PAYMENT_METHOD_CODE = new FirmPaymentMethodCodesComponents("PaymentMethodCode", false, true, new String(), "PaymentMethodCode", false, null);
    public final static FirmPaymentMethodCodesComponents PURPOSE = new FirmPaymentMethodCodesComponents("Purpose", false, true, new String(), "Purpose", false, null);

    /**
     * This is a compile-time constant, so it can be used even though it is declared below the
     * constants.
     */
    public final static String TABLENAME = "FirmPaymentMethodCodes";

}
