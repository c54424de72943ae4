/*
 * Describes the HistorySegment table by its three column components, its table name, its column
 * count and a factory for empty HistorySegmentDataObject rows. The static block places each
 * component at its own column id, 0 to 2, and only then creates the single
 * HISTORY_SEGMENT_DEFINITION, which HistoryComponents.SEGMENTS and DBDefinitionIndex reference.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HistorySegmentDefinition extends AbstractDataDefinition
{
    private static OTCCollection HISTORY_SEGMENT_COLLECTION =
    new OTCCollection(HistorySegmentComponents.getCount());
    
    public static final HistorySegmentDefinition HISTORY_SEGMENT_DEFINITION;
    
    static
    {
        HISTORY_SEGMENT_COLLECTION.insertElementAt(HistorySegmentComponents.HISTORY_I_D,HistorySegmentComponents.HISTORY_I_D.getColumnId());
        
        HISTORY_SEGMENT_COLLECTION.insertElementAt(HistorySegmentComponents.SEGMENT_NUMBER,HistorySegmentComponents.SEGMENT_NUMBER.getColumnId());
        
        HISTORY_SEGMENT_COLLECTION.insertElementAt(HistorySegmentComponents.SEGMENT,HistorySegmentComponents.SEGMENT.getColumnId());
        
        HISTORY_SEGMENT_DEFINITION = new HistorySegmentDefinition();
    }
    
    private HistorySegmentDefinition()
    {
        super(HISTORY_SEGMENT_COLLECTION);
    }
    
    public String getTableName()
    {
        return "HistorySegment";
    }
    
    public int getCount()
    {
        return HistorySegmentComponents.getCount();
    }
    
    public String getClassName()
    {
        return "HistorySegmentDefinition";
    }
    
    public AbstractDataObject getDataObject()
    {
        return (new HistorySegmentDataObject());
    }
}
