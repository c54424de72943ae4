/*
 * Holds one row of the DTCCPaymentsNew table as values keyed by DTCCPaymentsNewComponents
 * constants, stored through the inherited AbstractDataObject methods. Construction binds it to the
 * single shared definition instance, whose static setup orders the columns. The typed getters each
 * read one component and cast it to the Java type given as that column's datatype. getKey builds a
 * string identity from the three key columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public class DTCCPaymentsNewDataObject
    extends AbstractDataObject
{
    public DTCCPaymentsNewDataObject()
    {
        // Referring to the definition here forces DTCCPaymentsNewDefinition, and through it the
        // components, to finish static setup before the first row object exists.
        super(DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION);
    }

    /**
     * Narrows the inherited setter to this table's components, so a constant from another table
     * will not compile here. Nothing is converted or checked before delegating.
     */
    public void setValue(DTCCPaymentsNewComponents component, Object value)
    {
        super.setValue(component, value);
    }

    public Object getValue(DTCCPaymentsNewComponents component)
    {
        return super.getValue(component);
    }

    /**
     * Returns a fixed literal, not one derived from the runtime class, so a subclass still reports
     * this name unless it overrides the method.
     */
    public String getClassName()
    {
        return "DTCCPaymentsNewDataObject";
    }

    /**
     * Concatenates the Deal, TransactionID and PaymentDate text with no separator, and a null
     * value appears as the text null. For example, deal 42 and transaction 7 give "427" followed
     * by the date's string form.
     */
    public String getKey()
    {
        String key = "";
        key += (Integer)this.getValue(DTCCPaymentsNewComponents.DEAL);
        key += (Integer)this.getValue(DTCCPaymentsNewComponents.TRANSACTION_I_D);
        key += (OTCDate)this.getValue(DTCCPaymentsNewComponents.PAYMENT_DATE);
        return key;
    }

    /**
     * Each getter casts the stored value. Null passes through, while a value of another type
     * throws ClassCastException.
     */
    public Integer getDeal()
    {
        return (Integer) this.getValue(DTCCPaymentsNewComponents.DEAL);
    }

    public Integer getTransactionID()
    {
        return (Integer) this.getValue(DTCCPaymentsNewComponents.TRANSACTION_I_D);
    }

    public OTCDate getPaymentDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsNewComponents.PAYMENT_DATE);
    }

    public String getOperationsFile()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.OPERATIONS_FILE);
    }

    public String getPartyDTCCAccountID()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.PARTY_D_T_C_C_ACCOUNT_I_D);
    }

    public String getCPartyDTCCAccountID()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.C_PARTY_D_T_C_C_ACCOUNT_I_D);
    }

    public OTCDate getTradeDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsNewComponents.TRADE_DATE);
    }

    public OTCDate getSettlementDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsNewComponents.SETTLEMENT_DATE);
    }

    public OTCDate getTerminationDate()
    {
        return (OTCDate) this.getValue(DTCCPaymentsNewComponents.TERMINATION_DATE);
    }

    public OTCMoney getPrincipal()
    {
        return (OTCMoney) this.getValue(DTCCPaymentsNewComponents.PRINCIPAL);
    }

    public String getPrincipalCurrency()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.PRINCIPAL_CURRENCY);
    }

    public Double getFixedRate()
    {
        return (Double) this.getValue(DTCCPaymentsNewComponents.FIXED_RATE);
    }

    public OTCMoney getAmount()
    {
        return (OTCMoney) this.getValue(DTCCPaymentsNewComponents.AMOUNT);
    }

    public String getCurrency()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.CURRENCY);
    }

    public LongShortEnumeration getPartyPosition()
    {
        return (LongShortEnumeration) this.getValue(DTCCPaymentsNewComponents.PARTY_POSITION);
    }

    public String getReferenceEntity()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.REFERENCE_ENTITY);
    }

    public String getDTCCProductType()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.D_T_C_C_PRODUCT_TYPE);
    }

    public String getPaymentStatus()
    {
        return (String) this.getValue(DTCCPaymentsNewComponents.PAYMENT_STATUS);
    }

}
