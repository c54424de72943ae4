/*
 * Holds EventReference values for one row and binds itself to the EVENT_REFERENCE_DEFINITION
 * singleton. Its setValue and getValue overloads accept only EventReferenceComponents and pass
 * straight through to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * @stereotype dbObject
 * 
 */
public class EventReferenceDataObject extends AbstractDataObject
{
    public EventReferenceDataObject()
    {
        // Every instance shares the same definition object; none is created per row.
        super(EventReferenceDefinition.EVENT_REFERENCE_DEFINITION);
    }


    public void setValue(EventReferenceComponents componentObject,
                                                     Object value)
    {
        super.setValue(componentObject, value);
    }


    public Object getValue(EventReferenceComponents componentObject)
    {
        return super.getValue(componentObject);
    }


    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return ("EventReferenceDataObject");
    }
}
