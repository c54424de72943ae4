/*
 * Wraps one PaymentPCPaymentLink row on top of the shared PaymentPCPaymentLinkDefinition. The
 * setValue and getValue overloads accept only this table's components before passing to the
 * superclass. Each typed getter casts the stored value to the class its caller expects.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.FactoringEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public class PaymentPCPaymentLinkDataObject extends AbstractDataObject
{

    public PaymentPCPaymentLinkDataObject ()
    {
        // Every instance shares the one definition built when PaymentPCPaymentLinkDefinition is
        // loaded.
        super(PaymentPCPaymentLinkDefinition.PAYMENT_P_C_PAYMENT_LINK_DEFINITION);
    }

    public void setValue (PaymentPCPaymentLinkComponents aComponentName, Object aValue)
    {
        super.setValue(aComponentName, aValue);
    }

    public Object getValue (PaymentPCPaymentLinkComponents aComponentName)
    {
        return super.getValue(aComponentName);
    }

    public String getClassName()
    {
        return "PaymentPCPaymentLinkDataObject";
    }

    /**
     * The typed getters add no conversion, so a stored value of another class causes a
     * ClassCastException at the cast.
     */
    public Integer getDeal ()
    {
        return ((Integer)getValue(PaymentPCPaymentLinkComponents.DEAL));
    }

    public Integer getTransactionID ()
    {
        return ((Integer)getValue(PaymentPCPaymentLinkComponents.TRANSACTION_I_D));
    }

    public Integer getProductCorpus ()
    {
        return ((Integer)getValue(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS));
    }

    /**
     * The timestamp and its zone column are read separately, and combining them is left to the
     * caller.
     */
    public Timestamp getProductCorpusRevision ()
    {
        return ((Timestamp)getValue(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION));
    }

    /**
     * Reads the column declared as PRODUCT_CORPUS_REVISION_TIME_ZONE; the method name shortens it
     * to TZ.
     */
    public String getProductCorpusRevisionTZ ()
    {
        return ((String)getValue(PaymentPCPaymentLinkComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE));
    }

    public Timestamp getAsOfTimeStamp ()
    {
        return ((Timestamp)getValue(PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP));
    }

    public String getAsOfTimeStampTZ ()
    {
        return ((String)getValue(PaymentPCPaymentLinkComponents.AS_OF_TIME_STAMP_TIME_ZONE));
    }

    public Integer getPaymentNumber ()
    {
        return ((Integer)getValue(PaymentPCPaymentLinkComponents.PAYMENT_NUMBER));
    }

    /**
     * PARTY_POSITION holds a LongShortEnumeration, which matches the marker in its component
     * declaration.
     */
    public LongShortEnumeration getPartyPosition ()
    {
        return ((LongShortEnumeration)getValue(PaymentPCPaymentLinkComponents.PARTY_POSITION));
    }

    public ProductClassEnumeration getProductClass ()
    {
        return ((ProductClassEnumeration)getValue(PaymentPCPaymentLinkComponents.PRODUCT_CLASS));
    }

    /**
     * PAYMENT_CATEGORY is flagged as a key column, so this value forms part of the row's key,
     * unlike the other enumeration columns read here.
     */
    public PaymentCategoryEnumeration getPaymentCategory ()
    {
        return ((PaymentCategoryEnumeration)getValue(PaymentPCPaymentLinkComponents.PAYMENT_CATEGORY));
    }

    public FactoringEnumeration getFactoring ()
    {
        return ((FactoringEnumeration)getValue(PaymentPCPaymentLinkComponents.FACTORING));
    }

    public Float getFactor ()
    {
        return ((Float)getValue(PaymentPCPaymentLinkComponents.FACTOR));
    }

}
