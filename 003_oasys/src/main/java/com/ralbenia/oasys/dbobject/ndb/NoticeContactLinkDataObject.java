/*
 * Typed wrapper over the NoticeContactLink definition whose accessors accept only
 * NoticeContactLinkComponents before delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NoticeContactLinkDataObject extends AbstractDataObject
{
    public NoticeContactLinkDataObject()
    {
        super(NoticeContactLinkDefinition.NOTICE_CONTACT_LINK_DEFINITION);
    }

    public void setValue(NoticeContactLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(NoticeContactLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "NoticeContactLinkDataObject";
    }
}
