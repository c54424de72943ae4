/*
 * Declares the three columns of the NoticePaymentLink table, numbered 0 to 2 in declaration order
 * from a shared counter. NoticePaymentLinkDefinition collects them by those ids, and
 * NoticeComponents reaches this table through its composite link column.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.NoticeEnumeration;

public final class NoticePaymentLinkComponents extends AbstractComponent
{
    /**
     * This is declared above the constants so they read it as 0; otherwise the later "= 0" would
     * wipe the count to 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "NoticePaymentLink";
    private NoticePaymentLinkComponents(String fieldName,
                                        boolean primaryKey,
                                        boolean nullable,
                                        Object datatype,
                                        String description,
                                        boolean composite,
                                        AbstractDataDefinition dataDefinition)
    {
        super(COUNT++,
              fieldName,
              primaryKey,
              nullable,
              datatype,
              description,
              composite,
              dataDefinition);
    }

    /**
     * All three columns are primary key and not nullable. The same notice and payment can
     * therefore appear once per distinct Purpose value.
     */
    public static final NoticePaymentLinkComponents NOTICE_I_D = new NoticePaymentLinkComponents(
        "NoticeID",
        true,
        false,
        new Integer(0),
        "NoticeID",
        false,
        null);

    public static final NoticePaymentLinkComponents PAYMENT_I_D = new NoticePaymentLinkComponents(
        "PaymentID",
        true,
        false,
        new Integer(0),
        "PaymentID",
        false,
        null);

    /**
     * Purpose takes id 2, and its sample value is a NoticeEnumeration at UNDEFINED.
     */
    public static final NoticePaymentLinkComponents PURPOSE = new NoticePaymentLinkComponents(
        "Purpose",
        true,
        false,
        new NoticeEnumeration(NoticeEnumeration.UNDEFINED),
        "Purpose",
        false,
        null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * None of the three columns is composite, so this yields "NoticePaymentLink".
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return getDataDefinition().getTableName();
        }
    }
}
