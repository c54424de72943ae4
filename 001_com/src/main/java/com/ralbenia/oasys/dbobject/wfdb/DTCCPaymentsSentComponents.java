/*
 * Defines the column descriptors for the DTCCPaymentsSent table as static constants of a final
 * class with a private constructor. They carry the same eighteen field names, flags and datatypes
 * as the DTCCPaymentsNew columns. A class-wide counter numbers them 0 through 17 in declaration
 * order as they are built, and getCount reports the total. Because the counter is a separate
 * static field, the numbering is independent of DTCCPaymentsNewComponents, and constants from the
 * two classes are distinct objects of distinct types.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class DTCCPaymentsSentComponents
    extends AbstractComponent
{
    /**
     * Initialized before the constants because it is declared above them. Placed after them, its
     * initializer would run last and set getCount back to 0.
     */
    private static int COUNT = 0;
    /**
     * Only this string separates the table from its DTCCPaymentsNew counterpart.
     */
    public static final String TABLENAME = "DTCCPaymentsSent";

    private DTCCPaymentsSentComponents(String fieldName, boolean key,
                                      boolean nullable,Object datatype,
                                      String description, boolean array,
                                      AbstractDataDefinition componentDefinition)
    {
        // Passes the current value and then increments, so DEAL receives 0 and leaves the counter
        // at 1 for TRANSACTION_I_D.
        super(COUNT++, fieldName, key, nullable, datatype, description, array, componentDefinition);
    }

    /**
     * The first three columns are the key, declared with key true and nullable false, and the data
     * object's getKey reads exactly these.
     */
    public static final DTCCPaymentsSentComponents DEAL  = new DTCCPaymentsSentComponents("Deal", true,false, new Integer(0), "Deal", false, null);
    public static final DTCCPaymentsSentComponents TRANSACTION_I_D  = new DTCCPaymentsSentComponents("TransactionID", true,false, new Integer(0), "TransactionID", false, null);
    public static final DTCCPaymentsSentComponents PAYMENT_DATE  = new DTCCPaymentsSentComponents("PaymentDate", true,false, new OTCDate(), "PaymentDate", false, null);
    /**
     * The remaining columns are non-key and nullable, with no array flag and no component
     * definition.
     */
    public static final DTCCPaymentsSentComponents OPERATIONS_FILE  = new DTCCPaymentsSentComponents("OperationsFile", false,true, new String(), "OperationsFile", false, null);
    public static final DTCCPaymentsSentComponents PARTY_D_T_C_C_ACCOUNT_I_D  = new DTCCPaymentsSentComponents("PartyDTCCAccountID", false,true, new String(), "PartyDTCCAccountID", false, null);
    public static final DTCCPaymentsSentComponents C_PARTY_D_T_C_C_ACCOUNT_I_D  = new DTCCPaymentsSentComponents("CPartyDTCCAccountID", false,true, new String(), "CPartyDTCCAccountID", false, null);
    public static final DTCCPaymentsSentComponents TRADE_DATE  = new DTCCPaymentsSentComponents("TradeDate", false,true, new OTCDate(), "TradeDate", false, null);
    public static final DTCCPaymentsSentComponents SETTLEMENT_DATE  = new DTCCPaymentsSentComponents("SettlementDate", false,true, new OTCDate(), "SettlementDate", false, null);
    public static final DTCCPaymentsSentComponents TERMINATION_DATE  = new DTCCPaymentsSentComponents("TerminationDate", false,true, new OTCDate(), "TerminationDate", false, null);
    /**
     * Principal and Amount take an OTCMoney datatype, and FixedRate below takes a Double.
     */
    public static final DTCCPaymentsSentComponents PRINCIPAL  = new DTCCPaymentsSentComponents("Principal", false,true, new OTCMoney(), "Principal", false, null);
    public static final DTCCPaymentsSentComponents PRINCIPAL_CURRENCY  = new DTCCPaymentsSentComponents("PrincipalCurrency", false,true, new String(), "PrincipalCurrency", false, null);
    public static final DTCCPaymentsSentComponents FIXED_RATE  = new DTCCPaymentsSentComponents("FixedRate", false,true, new Double(0), "FixedRate", false, null);
    public static final DTCCPaymentsSentComponents AMOUNT  = new DTCCPaymentsSentComponents("Amount", false,true, new OTCMoney(), "Amount", false, null);
    public static final DTCCPaymentsSentComponents CURRENCY  = new DTCCPaymentsSentComponents("Currency", false,true, new String(), "Currency", false, null);
    public static final DTCCPaymentsSentComponents PARTY_POSITION  = new DTCCPaymentsSentComponents("PartyPosition", false,true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition", false, null);
    public static final DTCCPaymentsSentComponents REFERENCE_ENTITY  = new DTCCPaymentsSentComponents("ReferenceEntity", false,true, new String(), "ReferenceEntity", false, null);
    public static final DTCCPaymentsSentComponents D_T_C_C_PRODUCT_TYPE  = new DTCCPaymentsSentComponents("DTCCProductType", false,true, new String(), "DTCCProductType", false, null);
    /**
     * Id 17. A column added after this one would get 18 and change getCount.
     */
    public static final DTCCPaymentsSentComponents PAYMENT_STATUS  = new DTCCPaymentsSentComponents("PaymentStatus", false,true, new String(), "PaymentStatus", false, null);

    /**
     * Returns 18 once the class is initialized. A read made while the constants are still being
     * built would see a partial count.
     */
    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Uses TABLENAME except when isComposite() is true, in which case it defers to the data
     * definition's table name.
     */
    public String getTableName()
    {
        return !isComposite() ? TABLENAME : this.getDataDefinition().getTableName();
    }
}
