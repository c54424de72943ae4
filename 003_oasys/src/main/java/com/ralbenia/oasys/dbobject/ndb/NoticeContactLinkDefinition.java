/*
 * Builds the single NoticeContactLink definition. Its static block sizes a collection from the
 * component count, places each component at its column id, and only then creates the singleton.
 * Data objects for this table come from getDataObject.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class NoticeContactLinkDefinition extends AbstractDataDefinition
{
    private static OTCCollection NOTICE_CONTACT_LINK_COLLECTION;
    public static final NoticeContactLinkDefinition NOTICE_CONTACT_LINK_DEFINITION;
    
    static
    {
        // Calling getCount first forces the components class to finish setup, so the capacity is 2
        // rather than 0.
        NOTICE_CONTACT_LINK_COLLECTION = new OTCCollection(NoticeContactLinkComponents.getCount());
        NOTICE_CONTACT_LINK_COLLECTION.insertElementAt(
            NoticeContactLinkComponents.NOTICE_I_D,
            NoticeContactLinkComponents.NOTICE_I_D.getColumnId());
        NOTICE_CONTACT_LINK_COLLECTION.insertElementAt(
            NoticeContactLinkComponents.CONTACT_I_D,
            NoticeContactLinkComponents.CONTACT_I_D.getColumnId());
        // The singleton is built last because its constructor passes the now-filled collection to
        // the superclass.
        NOTICE_CONTACT_LINK_DEFINITION = new NoticeContactLinkDefinition();
    }

    private NoticeContactLinkDefinition()
    {
        super(NOTICE_CONTACT_LINK_COLLECTION);
    }

    public String getTableName()
    {
        return NoticeContactLinkComponents.TABLENAME;
    }

    public int getCount()
    {
        return NoticeContactLinkComponents.getCount();
    }

    public String getClassName()
    {
        return "NoticeContactLinkDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new NoticeContactLinkDataObject();
    }
}
