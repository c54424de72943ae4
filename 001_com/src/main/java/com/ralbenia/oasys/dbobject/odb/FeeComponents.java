/*
 * Declares the Fee table's columns as a fixed set of constants of this class. Each carries a name,
 * primary-key and nullable flags, a type object and a description, and nested columns add a
 * composite flag and the child table's data definition. The private constructor numbers the
 * constants from the static COUNT in declaration order, 0 to 23, and getCount reports the total
 * once class initialization ends. FeeDefinition reads these constants and that count to build its
 * column collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class FeeComponents extends com.ralbenia.oasys.util.primitive.AbstractComponent
{
    /**
     * Must stay declared above the constants. Java runs static initializers in text order, so
     * below them its "= 0" would run last and reset the counter after the constants had raised it
     * to 24.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "Fee";

    // Attribute Name Attribute Properties
    public static final FeeComponents DEAL = new FeeComponents("Deal", true, false, new Integer(0), "Deal", false, null);
    /**
     * This constant, DEAL above and NUMBER below are the only ones passed as primary key and not
     * nullable; every later Fee column is nullable and not a key.
     */
    public static final FeeComponents TRANSACTION_I_D = new FeeComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
    public static final FeeComponents NUMBER = new FeeComponents("Number", true, false, new Integer(0), "Number", false, null);
    public static final FeeComponents TYPE = new FeeComponents("Type", false, true, new com.ralbenia.oasys.util.primitive.PaymentEnumeration(com.ralbenia.oasys.util.primitive.PaymentEnumeration.UNDEFINED), "Type", false, null);
    public static final FeeComponents PAYMENT_DATE = new FeeComponents("PaymentDate", false, true, new com.ralbenia.oasys.util.primitive.OTCDate(), "PaymentDate", false, null);
    public static final FeeComponents AMOUNT = new FeeComponents("Amount", false, true, new OTCMoney(), "Amount", false, null);
    public static final FeeComponents CURRENCY = new FeeComponents("Currency", false, true, new com.ralbenia.oasys.util.primitive.CurrencyEnumeration(com.ralbenia.oasys.util.primitive.CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public static final FeeComponents PRODUCT_CORPUS = new FeeComponents("ProductCorpus", false, true, new Integer(0), "ProductCorpus", false, null);
    public static final FeeComponents THIRD_PARTY_TYPE = new FeeComponents("ThirdPartyType", false, true, new String(), "ThirdPartyType", false, null);
    public static final FeeComponents THIRD_PARTY_ACCOUNT_NUMBER = new FeeComponents("ThirdPartyAccountNumber", false, true, new Integer(0), "ThirdPartyAccountNumber", false, null);
    public static final FeeComponents NOTIFICATION_OPERABILITY = new FeeComponents("NotificationOperability", false, true, new com.ralbenia.oasys.util.primitive.OperabilityEnumeration(com.ralbenia.oasys.util.primitive.OperabilityEnumeration.UNDEFINED), "NotificationOperability", false, null);
    public static final FeeComponents DESCRIPTION = new FeeComponents("Description", false, true, new String(), "Description", false, null);
    public static final FeeComponents PRICE_PER_UNIT = new FeeComponents("PricePerUnit", false, true, new Double(0.0), "PricePerUnit", false, null);
    public static final FeeComponents LAST_MODIFIED = new FeeComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    public static final FeeComponents LAST_MODIFIED_T_Z = new FeeComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);
    public static final FeeComponents LAST_MODIFIED_BY = new FeeComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
    public static final FeeComponents SIGNOFF_EFFECTIVE = new FeeComponents("SignoffEffective", false, true, new Timestamp(0), "SignoffEffective", false, null);
    public static final FeeComponents SIGNOFF_EFFECTIVE_T_Z = new FeeComponents("SignoffEffectiveTZ", false, true, new String(), "SignoffEffectiveTZ", false, null);
    public static final FeeComponents SIGNED_BY = new FeeComponents("SignedBy", false, true, new String(), "SignedBy", false, null);
    public static final FeeComponents REF_OB_AMOUNT = new FeeComponents("RefObAmount", false, true, new OTCMoney(), "RefObAmount", false, null);
    public static final FeeComponents CAP_AMOUNT = new FeeComponents("CapAmount", false, true, new OTCMoney(), "CapAmount", false, null);
    public static final FeeComponents ADDITIONAL_PREMIUM_PERCENTAGE = new FeeComponents("AdditionalPremiumPercentage", false, true, new Integer(0), "AdditionalPremiumPercentage", false, null);
    /**
     * The last two arguments mark this column and the next as composite and give the child table's
     * definition. Reading that constant makes FeeDetailDefinition initialize while this class is
     * still initializing.
     */
    public static final FeeComponents FEE_DETAILS = new FeeComponents("FeeDetails", false, true, new FeeDetailDataObject(), "FeeDetails", true, FeeDetailDefinition.FEE_DETAIL_DEFINITION);
    public static final FeeComponents INVESTMENT_BANKERS = new FeeComponents("InvestmentBankers", false, true, new InvestmentBankerDataObject(), "InvestmentBankers", true, InvestmentBankerDefinition.INVESTMENT_BANKER_DEFINITION);

    /**
     * Private, so the 24 constants above are the only instances. COUNT++ passes the current value
     * and then increments: DEAL gets 0, TRANSACTION_I_D 1 and INVESTMENT_BANKERS 23.
     */
    private FeeComponents(String p_name, boolean p_primaryKey, boolean p_nullable, Object p_type, String p_description, boolean p_composite, AbstractDataDefinition p_definition)
    {
        super(COUNT++, p_name, p_primaryKey, p_nullable, p_type, p_description, p_composite, p_definition);
    }

    public static int getCount()
    {
        // Returns 24 once initialization is complete; a call made while the constants are still
        // being built gives only how many exist so far.
        return COUNT;
    }

    public String getTableName()
    {
        // Plain columns answer "Fee". The composite FEE_DETAILS and INVESTMENT_BANKERS delegate to
        // their data definition, so FEE_DETAILS reports the table name of
        // FeeDetailDefinition.FEE_DETAIL_DEFINITION.
        return (isComposite() == false) ? TABLENAME : getDataDefinition().getTableName();
    }
}
