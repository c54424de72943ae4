/*
 * Holds one SessionLog row's values against SESSION_LOG_DEFINITION, with setValue and getValue
 * overloads typed to SessionLogComponents that pass straight to the AbstractDataObject versions.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SessionLogDataObject extends AbstractDataObject
{
    public SessionLogDataObject()
    {
        super(SessionLogDefinition.SESSION_LOG_DEFINITION);
    }

    public void setValue(SessionLogComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
        return;
    }

    public Object getValue(SessionLogComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "SessionLogDataObject";
    }
}
