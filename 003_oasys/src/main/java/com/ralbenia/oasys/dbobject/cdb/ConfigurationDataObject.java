/*
 * Holds the values of one Configuration row against the shared ConfigurationDefinition. The
 * setValue and getValue overloads take only ConfigurationComponents constants and leave storage
 * and lookup to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfigurationDataObject extends AbstractDataObject
{
    public ConfigurationDataObject()
    {
        super(ConfigurationDefinition.CONFIGURATION_DEFINITION);
    }

    public void setValue(ConfigurationComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfigurationComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfigurationDataObject";
    }
}
