/*
 * Holds one HistorySegment row's values against HISTORY_SEGMENT_DEFINITION; the overloads accept
 * only HistorySegmentComponents keys. HistoryComponents.SEGMENTS builds one of these as its sample
 * value.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HistorySegmentDataObject extends AbstractDataObject
{
    
    public HistorySegmentDataObject()
    {
        super(HistorySegmentDefinition.HISTORY_SEGMENT_DEFINITION);
    }
    
    public void setValue(HistorySegmentComponents componentObject,
    Object value)
    {
        super.setValue(componentObject,value);
        return;
    }
    
    public Object getValue(HistorySegmentComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "HistorySegmentDataObject";
    }
}
