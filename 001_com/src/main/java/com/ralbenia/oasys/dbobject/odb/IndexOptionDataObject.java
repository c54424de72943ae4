package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class represents an instance of the data from the database. It
 * provides an interface for setting and getting values for a specific
 * component.
 */

public class IndexOptionDataObject extends AbstractDataObject
{

    public IndexOptionDataObject()
    {
        // Every instance is bound to the single shared IndexOptionDefinition, which supplies its
        // component layout.
        super( IndexOptionDefinition.INDEX_OPTION_DEFINITION );
    }

    /**
     * Accepts only IndexOptionComponents at compile time, then delegates unchanged to the
     * superclass.
     */
    public void setValue(IndexOptionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue( IndexOptionComponents componentObject )
    {
        return super.getValue( componentObject );
    }

    public String getClassName()
    {
        return "IndexOptionDataObject";
    }



}
