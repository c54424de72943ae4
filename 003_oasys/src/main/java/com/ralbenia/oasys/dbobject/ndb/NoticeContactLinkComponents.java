/*
 * Defines the two key columns of the NoticeContactLink table, numbered 0 and 1 from a shared
 * counter in declaration order, for NoticeContactLinkDefinition to collect.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class NoticeContactLinkComponents extends AbstractComponent
{
    /**
     * This is declared before the constants so it is 0 when they take their ids; moving it below
     * them would reset getCount to 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "NoticeContactLink";
    private NoticeContactLinkComponents(String fieldName,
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
     * NoticeID (id 0) and ContactID (id 1) are both marked primary key and not nullable, so
     * together they form the row key.
     */
    public static final NoticeContactLinkComponents NOTICE_I_D = new NoticeContactLinkComponents(
        "NoticeID",
        true,
        false,
        new Integer(0),
        "NoticeID",
        false,
        null);

    public static final NoticeContactLinkComponents CONTACT_I_D = new NoticeContactLinkComponents(
        "ContactID",
        true,
        false,
        new Integer(0),
        "ContactID",
        false,
        null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Neither column is composite, so this returns "NoticeContactLink" for both.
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
