/*
 * Declares the four key columns of the PaymentFeeLink table as fixed component instances. A shared
 * static counter numbers them in declaration order. The counter's final value sizes
 * PaymentFeeLinkDefinition's component collection, and each instance's number gives its slot
 * there.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class PaymentFeeLinkComponents extends AbstractComponent
{

    /**
     * Must stay declared above the component constants. Static initializers run in text order, so
     * if it came after them, its own initializer would reset it to 0 after all four were built.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "PaymentFeeLink";

    private PaymentFeeLinkComponents (String name, boolean key, boolean alwaysValued, Object type, String description, boolean collection, AbstractDataDefinition composite)
    {
        // COUNT++ passes 0 to PAYMENT_I_D, 1 to DEAL, 2 to TRANSACTION_I_D and 3 to FEE_NUMBER,
        // which leaves COUNT at 4.
        super(COUNT++, name,key, alwaysValued, type, description, collection, composite);
    }

    public static final PaymentFeeLinkComponents PAYMENT_I_D =
        new PaymentFeeLinkComponents("PaymentID", true, false,
                new Integer(0),
                "PaymentID", false,
                null);

    public static final PaymentFeeLinkComponents DEAL =
        new PaymentFeeLinkComponents("Deal", true, false,
                new Integer(0),
                "Deal", false,
                null);

    public static final PaymentFeeLinkComponents TRANSACTION_I_D =
        new PaymentFeeLinkComponents("TransactionID", true, false,
                new Integer(0),
                "TransactionID", false,
                null);

    public static final PaymentFeeLinkComponents FEE_NUMBER =
        new PaymentFeeLinkComponents("FeeNumber", true, false,
                new Integer(0),
                "FeeNumber", false,
                null);


    public static int getCount()
    {
        return COUNT;
    }

    public String getTableName()
    {

        // A non-composite component belongs to this table; a composite one takes its table name
        // from the definition it links to.
        if (!isComposite())
        {
            return PaymentFeeLinkComponents.TABLENAME;
        }

        return getDataDefinition().getTableName();
    }

}
