/*
 * Defines the fixed set of column descriptors for the DTCCPaymentsNew table as static constants of
 * a final class. The constructor is private, so no other instances can exist. Each constant
 * receives the next value of a class-wide counter as it is built, which numbers them 0 through 17
 * in declaration order, and getCount exposes the total. DTCCPaymentsNewDefinition reads that count
 * to size its collection and places each constant at its getColumnId slot. The data object and
 * query classes accept only these constants.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class DTCCPaymentsNewComponents
    extends AbstractComponent
{
    /**
     * Must stay declared above the constants. Static initializers run in text order, so moving it
     * below would reset it to 0 after all eighteen were numbered, and getCount would then report
     * 0.
     */
    private static int COUNT = 0;
    /**
     * Compile-time constant, returned both by getTableName here and by
     * DTCCPaymentsNewDefinition.getTableName.
     */
    public static final String TABLENAME = "DTCCPaymentsNew";

    private DTCCPaymentsNewComponents(String fieldName, boolean key,
                                      boolean nullable,Object datatype,
                                      String description, boolean array,
                                      AbstractDataDefinition componentDefinition)
    {
        // Post-increment hands the current counter to the superclass and then advances it, so the
        // first constant gets 0 and the counter ends one past the last id.
        super(COUNT++, fieldName, key, nullable, datatype, description, array, componentDefinition);
    }

    /**
     * Arguments in order are field name, key flag, nullable flag, datatype sample, description,
     * array flag and component definition. DEAL, TRANSACTION_I_D and PAYMENT_DATE are the only
     * key, non-nullable columns, and getKey in the data object joins exactly these three.
     */
    public static final DTCCPaymentsNewComponents DEAL  = new DTCCPaymentsNewComponents("Deal", true,false, new Integer(0), "Deal", false, null);
    public static final DTCCPaymentsNewComponents TRANSACTION_I_D  = new DTCCPaymentsNewComponents("TransactionID", true,false, new Integer(0), "TransactionID", false, null);
    public static final DTCCPaymentsNewComponents PAYMENT_DATE  = new DTCCPaymentsNewComponents("PaymentDate", true,false, new OTCDate(), "PaymentDate", false, null);
    /**
     * From here on every column is non-key and nullable, none is an array, and none has a
     * component definition.
     */
    public static final DTCCPaymentsNewComponents OPERATIONS_FILE  = new DTCCPaymentsNewComponents("OperationsFile", false,true, new String(), "OperationsFile", false, null);
    public static final DTCCPaymentsNewComponents PARTY_D_T_C_C_ACCOUNT_I_D  = new DTCCPaymentsNewComponents("PartyDTCCAccountID", false,true, new String(), "PartyDTCCAccountID", false, null);
    public static final DTCCPaymentsNewComponents C_PARTY_D_T_C_C_ACCOUNT_I_D  = new DTCCPaymentsNewComponents("CPartyDTCCAccountID", false,true, new String(), "CPartyDTCCAccountID", false, null);
    public static final DTCCPaymentsNewComponents TRADE_DATE  = new DTCCPaymentsNewComponents("TradeDate", false,true, new OTCDate(), "TradeDate", false, null);
    public static final DTCCPaymentsNewComponents SETTLEMENT_DATE  = new DTCCPaymentsNewComponents("SettlementDate", false,true, new OTCDate(), "SettlementDate", false, null);
    public static final DTCCPaymentsNewComponents TERMINATION_DATE  = new DTCCPaymentsNewComponents("TerminationDate", false,true, new OTCDate(), "TerminationDate", false, null);
    public static final DTCCPaymentsNewComponents PRINCIPAL  = new DTCCPaymentsNewComponents("Principal", false,true, new OTCMoney(), "Principal", false, null);
    public static final DTCCPaymentsNewComponents PRINCIPAL_CURRENCY  = new DTCCPaymentsNewComponents("PrincipalCurrency", false,true, new String(), "PrincipalCurrency", false, null);
    public static final DTCCPaymentsNewComponents FIXED_RATE  = new DTCCPaymentsNewComponents("FixedRate", false,true, new Double(0), "FixedRate", false, null);
    public static final DTCCPaymentsNewComponents AMOUNT  = new DTCCPaymentsNewComponents("Amount", false,true, new OTCMoney(), "Amount", false, null);
    public static final DTCCPaymentsNewComponents CURRENCY  = new DTCCPaymentsNewComponents("Currency", false,true, new String(), "Currency", false, null);
    /**
     * Unlike the other columns, the datatype value here is built from a named constant,
     * LongShortEnumeration.UNDEFINED.
     */
    public static final DTCCPaymentsNewComponents PARTY_POSITION  = new DTCCPaymentsNewComponents("PartyPosition", false,true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition", false, null);
    public static final DTCCPaymentsNewComponents REFERENCE_ENTITY  = new DTCCPaymentsNewComponents("ReferenceEntity", false,true, new String(), "ReferenceEntity", false, null);
    public static final DTCCPaymentsNewComponents D_T_C_C_PRODUCT_TYPE  = new DTCCPaymentsNewComponents("DTCCProductType", false,true, new String(), "DTCCProductType", false, null);
    /**
     * Last constant created, so it gets id 17. Appending a column after it would give that column
     * id 18 and raise getCount to 19, and the definition's static block would then need a matching
     * insertElementAt line.
     */
    public static final DTCCPaymentsNewComponents PAYMENT_STATUS  = new DTCCPaymentsNewComponents("PaymentStatus", false,true, new String(), "PaymentStatus", false, null);

    /**
     * Only meaningful once class initialization has finished, when it returns 18.
     */
    public static int getCount()
    {
        return COUNT;
    }

    /**
     * The fixed TABLENAME applies unless isComposite() is true, in which case the name comes from
     * the attached data definition.
     */
    public String getTableName()
    {
        return !isComposite() ? TABLENAME : this.getDataDefinition().getTableName();
    }
}
