/*
 * Carries one ConfigurationSegment row's values against the shared ConfigurationSegmentDefinition.
 * It is also built as the dataTypeObject of ConfigurationComponents.CONFIGURATION_SEGMENTS, and
 * its typed accessors take only ConfigurationSegmentComponents constants.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfigurationSegmentDataObject extends AbstractDataObject
{
    public ConfigurationSegmentDataObject()
    {
        super(ConfigurationSegmentDefinition.CONFIGURATION_SEGMENT_DEFINITION);
    }

    public void setValue(ConfigurationSegmentComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfigurationSegmentComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfigurationSegmentDataObject";
    }
}
