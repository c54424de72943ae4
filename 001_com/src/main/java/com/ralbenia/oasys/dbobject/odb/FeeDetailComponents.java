/*
 * Declares the FeeDetail table's 15 columns as constants. Each gives a name, primary-key and
 * nullable flags, a type object and a description, and none is composite. The private constructor
 * numbers them 0 to 14 from the static COUNT in declaration order, and getCount reports the total
 * after class initialization. Every column reports the table name "FeeDetail".
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class FeeDetailComponents extends com.ralbenia.oasys.util.primitive.AbstractComponent
{
    /**
     * Keep above the constants: an initializer placed after them would run later and reset the
     * counter to 0 after they had raised it to 15.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "FeeDetail";

    // Attribute Name Attribute Properties
    public static final FeeDetailComponents DEAL = new FeeDetailComponents("Deal", true, false, new Integer(0), "Deal", false, null);
    public static final FeeDetailComponents TRANSACTION_I_D = new FeeDetailComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
    public static final FeeDetailComponents NUMBER = new FeeDetailComponents("Number", true, false, new Integer(0), "Number", false, null);
    /**
     * This constant and FEE_DETAIL_PAYMENT_DATE below extend the key to five non-nullable columns:
     * DEAL, TRANSACTION_I_D, NUMBER, SUB_TYPE and FEE_DETAIL_PAYMENT_DATE. Rows sharing a deal,
     * transaction and number can therefore differ by sub type or date.
     */
    public static final FeeDetailComponents SUB_TYPE = new FeeDetailComponents("SubType", true, false, new String(), "SubType", false, null);
    public static final FeeDetailComponents FEE_DETAIL_PAYMENT_DATE = new FeeDetailComponents("FeeDetailPaymentDate", true, false, new com.ralbenia.oasys.util.primitive.OTCDate(), "FeeDetailPaymentDate", false, null);
    public static final FeeDetailComponents AMOUNT = new FeeDetailComponents("Amount", false, true, new OTCMoney(), "Amount", false, null);
    public static final FeeDetailComponents CURRENCY = new FeeDetailComponents("Currency", false, true, new com.ralbenia.oasys.util.primitive.CurrencyEnumeration(com.ralbenia.oasys.util.primitive.CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public static final FeeDetailComponents DESCRIPTION = new FeeDetailComponents("Description", false, true, new String(), "Description", false, null);
    public static final FeeDetailComponents PAYMENT_AMOUNT = new FeeDetailComponents("PaymentAmount", false, true, new OTCMoney(), "PaymentAmount", false, null);
    public static final FeeDetailComponents PAYMENT_CURRENCY = new FeeDetailComponents("PaymentCurrency", false, true, new com.ralbenia.oasys.util.primitive.CurrencyEnumeration(com.ralbenia.oasys.util.primitive.CurrencyEnumeration.UNDEFINED), "PaymentCurrency", false, null);
    public static final FeeDetailComponents SPOT_RATE = new FeeDetailComponents("SpotRate", false, true, new Double(0.0), "SpotRate", false, null);
    public static final FeeDetailComponents BROKER_REFERENCE_NO = new FeeDetailComponents("BrokerReferenceNo", false, true, new String(), "BrokerReferenceNo", false, null);
    public static final FeeDetailComponents TEAM_MEMBER = new FeeDetailComponents("TeamMember", false, true, new String(), "TeamMember", false, null);
    public static final FeeDetailComponents SIGN_OFF_TIME = new FeeDetailComponents("SignOffTime", false, true, new Timestamp(0), "SignOffTime", false, null);
    public static final FeeDetailComponents SIGN_OF_TIME_ZONE = new FeeDetailComponents("SignOfTimeZone", false, true, new String(), "SignOfTimeZone", false, null);

    /**
     * COUNT++ hands over the current value, then increments: DEAL gets 0 and SIGN_OF_TIME_ZONE 14.
     */
    private FeeDetailComponents(String p_name, boolean p_primaryKey, boolean p_nullable, Object p_type, String p_description, boolean p_composite, AbstractDataDefinition p_definition)
    {
        super(COUNT++, p_name, p_primaryKey, p_nullable, p_type, p_description, p_composite, p_definition);
    }

    public static int getCount()
    {
        // Returns 15 after initialization; a call made while the constants are still being built
        // returns the partial count.
        return COUNT;
    }

    public String getTableName()
    {
        // Every constant here passes false as its composite flag, so the delegating branch is
        // never taken and each returns "FeeDetail".
        return (isComposite() == false) ? TABLENAME : getDataDefinition().getTableName();
    }
}
