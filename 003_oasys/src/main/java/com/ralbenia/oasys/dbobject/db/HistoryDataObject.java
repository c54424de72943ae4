/*
 * Holds one History row's values against HISTORY_DEFINITION; the setValue and getValue overloads
 * accept only HistoryComponents keys and pass them straight to the AbstractDataObject versions.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HistoryDataObject extends AbstractDataObject
{
    
    public HistoryDataObject()
    {
        super(HistoryDefinition.HISTORY_DEFINITION);
    }
    
    public void setValue(HistoryComponents componentObject,
    Object value)
    {
        super.setValue(componentObject,value);
        return;
    }
    
    public Object getValue(HistoryComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "HistoryDataObject";
    }
}
