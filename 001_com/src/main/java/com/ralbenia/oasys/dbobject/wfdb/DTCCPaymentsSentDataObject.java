/*
 * Represents one row of the DTCCPaymentsSent table, keeping its values in the inherited
 * AbstractDataObject storage indexed by DTCCPaymentsSentComponents constants. It is bound at
 * construction to the shared DTCCPaymentsSentDefinition instance. Typed accessors read single
 * columns and cast them to each column's declared Java type. getKey joins the three key columns
 * into one string.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class DTCCPaymentsSentDataObject
    extends AbstractDataObject
{
    public DTCCPaymentsSentDataObject()
    {
        // Touching the shared definition here makes that class finish its static initialization
        // before any row of this table is created.
        super(DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION);
    }

    /**
     * Accepts only this table's components, so a DTCCPaymentsNewComponents constant is rejected at
     * compile time. The value is handed on untouched.
     */
    public void setValue(DTCCPaymentsSentComponents component, Object value)
    {
        super.setValue(component, value);
    }

    /**
     * Returns the stored object untyped, and callers wanting a specific type use the getters
     * below.
     */
    public Object getValue(DTCCPaymentsSentComponents component)
    {
        return super.getValue(component);
    }

    /**
     * A fixed literal, which subclasses inherit unchanged unless they override it.
     */
    public String getClassName()
    {
        return "DTCCPaymentsSentDataObject";
    }

    /**
     * Builds the key by string concatenation in the order Deal, TransactionID, PaymentDate with no
     * delimiter, and a missing value yields the word null. For example, deal 5, transaction 10 and
     * no date give "510null".
     */
    public String getKey()
    {
        String key = "";
        key += (Integer)this.getValue(DTCCPaymentsSentComponents.DEAL);
        key += (Integer)this.getValue(DTCCPaymentsSentComponents.TRANSACTION_I_D);
        key += (OTCDate)this.getValue(DTCCPaymentsSentComponents.PAYMENT_DATE);
        return key;
    }

    /**
     * Getters cast the raw value. Null comes back as null, and a stored object of another class
     * raises ClassCastException.
     */
    public Integer getDeal()
    {
        return (Integer) this.getValue(DTCCPaymentsSentComponents.DEAL);
    }

    public Integer getTransactionID()
    {
        return (Integer) this.getValue(DTCCPaymentsSentComponents.TRANSACTION_I_D);
    }

    public OTCDate getPaymentDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsSentComponents.PAYMENT_DATE);
    }

    public String getOperationsFile()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.OPERATIONS_FILE);
    }

    public String getPartyDTCCAccountID()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.PARTY_D_T_C_C_ACCOUNT_I_D);
    }

    public String getCPartyDTCCAccountID()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D);
    }

    public OTCDate getTradeDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsSentComponents.TRADE_DATE);
    }

    public OTCDate getSettlementDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsSentComponents.SETTLEMENT_DATE);
    }

    public OTCDate getTerminationDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsSentComponents.TERMINATION_DATE);
    }

    public OTCMoney getPrincipal()
    {
        return (OTCMoney) this.getValue(DTCCPaymentsSentComponents.PRINCIPAL);
    }

    public String getPrincipalCurrency()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.PRINCIPAL_CURRENCY);
    }

    public Double getFixedRate()
    {
        return (Double) this.getValue(DTCCPaymentsSentComponents.FIXED_RATE);
    }

    public OTCMoney getAmount()
    {
        return (OTCMoney) this.getValue(DTCCPaymentsSentComponents.AMOUNT);
    }

    public String getCurrency()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.CURRENCY);
    }

    public LongShortEnumeration getPartyPosition()
    {
        return (LongShortEnumeration) this.getValue(DTCCPaymentsSentComponents.PARTY_POSITION);
    }

    public String getReferenceEntity()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.REFERENCE_ENTITY);
    }

    public String getDTCCProductType()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.D_T_C_C_PRODUCT_TYPE);
    }

    public String getPaymentStatus()
    {
        return (String) this.getValue(DTCCPaymentsSentComponents.PAYMENT_STATUS);
    }

}
