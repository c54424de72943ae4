/*
 * Describes the Integer table by its one column, its table name, its count of 1 and a factory for
 * empty IntegerDataObject rows. The static block places VALUE at its column id 0 before creating
 * the single INTEGER_DEFINITION, whose private constructor passes the filled collection to
 * AbstractDataDefinition.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IntegerDefinition extends AbstractDataDefinition
{
    private static OTCCollection INTEGER_COLLECTION =
    new OTCCollection(IntegerComponents.getCount());
    
    public static final IntegerDefinition INTEGER_DEFINITION;
    
    static
    {
        INTEGER_COLLECTION.insertElementAt(IntegerComponents.VALUE,IntegerComponents.VALUE.getColumnId());
        
        INTEGER_DEFINITION = new IntegerDefinition();
    }
    
    private IntegerDefinition()
    {
        super(INTEGER_COLLECTION);
    }
    
    public String getTableName()
    {
        return "Integer";
    }
    
    public int getCount()
    {
        return IntegerComponents.getCount();
    }
    
    public String getClassName()
    {
        return "IntegerDefinition";
    }
    
    public AbstractDataObject getDataObject()
    {
        return (new IntegerDataObject());
    }
}
