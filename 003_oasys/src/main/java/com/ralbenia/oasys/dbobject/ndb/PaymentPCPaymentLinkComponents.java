/*
 * Declares the sixteen columns of the PaymentPCPaymentLink table as fixed component instances.
 * Each carries its column name, a key flag, an always-valued flag and an instance whose class
 * marks the column's value type. Each also carries a description and two further arguments, which
 * are false and null for every column here. A shared counter numbers the instances in declaration
 * order. PaymentPCPaymentLinkDefinition sizes its collection from the final count and places each
 * instance by its number.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.FactoringEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public final class PaymentPCPaymentLinkComponents extends AbstractComponent
{

    /**
     * Declared ahead of the constants because static initializers run in text order. If it were
     * placed after them, its own initializer would set it back to 0 once all sixteen were built.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "PaymentPCPaymentLink";

    private PaymentPCPaymentLinkComponents (String name, boolean key, boolean alwaysValued, Object type, String description, boolean collection, AbstractDataDefinition composite)
    {
        // Numbers components from 0 in the order their constants appear: PAYMENT_I_D gets 0,
        // PAYMENT_CATEGORY 9 and ACCRUED_INTEREST_FACTOR 15. Inserting a new constant mid-list
        // shifts every later number.
        super(COUNT++, name,key, alwaysValued, type, description, collection, composite);
    }

    /**
     * The first ten constants, through PAYMENT_CATEGORY, are flagged as keys and as not always
     * valued.
     */
    public static final PaymentPCPaymentLinkComponents PAYMENT_I_D =
        new PaymentPCPaymentLinkComponents("PaymentID", true, false,
                new Integer(0),
                "PaymentID", false,
                null);

    public static final PaymentPCPaymentLinkComponents DEAL =
        new PaymentPCPaymentLinkComponents("Deal", true, false,
                new Integer(0),
                "Deal", false,
                null);

    public static final PaymentPCPaymentLinkComponents TRANSACTION_I_D =
        new PaymentPCPaymentLinkComponents("TransactionID", true, false,
                new Integer(0),
                "TransactionID", false,
                null);

    public static final PaymentPCPaymentLinkComponents PRODUCT_CORPUS =
        new PaymentPCPaymentLinkComponents("ProductCorpus", true, false,
                new Integer(0),
                "ProductCorpus", false,
                null);

    /**
     * Each Timestamp column here is followed by a String column with the same name plus TimeZone.
     * AS_OF_TIME_STAMP and its companion follow the same pattern.
     */
    public static final PaymentPCPaymentLinkComponents PRODUCT_CORPUS_REVISION =
        new PaymentPCPaymentLinkComponents("ProductCorpusRevision", true, false,
                new Timestamp(0),
                "ProductCorpusRevision", false,
                null);

    public static final PaymentPCPaymentLinkComponents PRODUCT_CORPUS_REVISION_TIME_ZONE =
        new PaymentPCPaymentLinkComponents("ProductCorpusRevisionTimeZone", true, false,
                new String(),
                "ProductCorpusRevisionTimeZone", false,
                null);

    public static final PaymentPCPaymentLinkComponents PAYMENT_NUMBER =
        new PaymentPCPaymentLinkComponents("PaymentNumber", true, false,
                new Integer(0),
                "PaymentNumber", false,
                null);

    public static final PaymentPCPaymentLinkComponents AS_OF_TIME_STAMP =
        new PaymentPCPaymentLinkComponents("AsOfTimeStamp", true, false,
                new Timestamp(0),
                "AsOfTimeStamp", false,
                null);

    public static final PaymentPCPaymentLinkComponents AS_OF_TIME_STAMP_TIME_ZONE =
        new PaymentPCPaymentLinkComponents("AsOfTimeStampTimeZone", true, false,
                new String(),
                "AsOfTimeStampTimeZone", false,
                null);

    /**
     * Enumeration-typed columns pass an instance built from that enumeration's UNDEFINED constant
     * as their type marker.
     */
    public static final PaymentPCPaymentLinkComponents PAYMENT_CATEGORY =
        new PaymentPCPaymentLinkComponents("PaymentCategory", true, false,
                new PaymentCategoryEnumeration(PaymentCategoryEnumeration.UNDEFINED),
                "PaymentCategory", false,
                null);

    /**
     * From here to the end, the columns are not keys and are flagged as always valued. FACTOR and
     * ACCRUED_INTEREST_FACTOR use a Double marker.
     */
    public static final PaymentPCPaymentLinkComponents FACTOR =
        new PaymentPCPaymentLinkComponents("Factor", false, true,
                new Double(0),
                "Factor", false,
                null);

    public static final PaymentPCPaymentLinkComponents FACTORING =
        new PaymentPCPaymentLinkComponents("Factoring", false, true,
                new FactoringEnumeration(FactoringEnumeration.UNDEFINED),
                "Factoring", false,
                null);

    public static final PaymentPCPaymentLinkComponents PRODUCT_CLASS =
        new PaymentPCPaymentLinkComponents("ProductClass", false, true,
                new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
                "ProductClass", false,
                null);

    public static final PaymentPCPaymentLinkComponents PARTY_POSITION =
        new PaymentPCPaymentLinkComponents("PartyPosition", false, true,
                new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                "PartyPosition", false,
                null);

    public static final PaymentPCPaymentLinkComponents FUTURE_TYPE =
        new PaymentPCPaymentLinkComponents("FutureType", false, true,
                new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),
                "FutureType", false,
                null);

    public static final PaymentPCPaymentLinkComponents ACCRUED_INTEREST_FACTOR =
        new PaymentPCPaymentLinkComponents("AccruedInterestFactor", false, true,
                new Double(0),
                "AccruedInterestFactor", false,
                null);

    /**
     * Returns 16 once all constants exist. PaymentPCPaymentLinkDefinition reads it to size its
     * collection and reports it from its own getCount.
     */
    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {

        // A non-composite component reports this table; a composite one defers to the definition
        // it links to.
        if (!isComposite())
        {
            return PaymentPCPaymentLinkComponents.TABLENAME;
        }

        return getDataDefinition().getTableName();
    }
}
