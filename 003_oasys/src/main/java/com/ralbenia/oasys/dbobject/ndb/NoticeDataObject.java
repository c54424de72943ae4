/*
 * Typed wrapper over the Notice definition: its get and set methods accept only NoticeComponents
 * and delegate to the generic superclass storage.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NoticeDataObject extends AbstractDataObject
{
    public NoticeDataObject()
    {
        super(NoticeDefinition.NOTICE_DEFINITION);
    }

    public void setValue(NoticeComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(NoticeComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "NoticeDataObject"; 
    }
}
