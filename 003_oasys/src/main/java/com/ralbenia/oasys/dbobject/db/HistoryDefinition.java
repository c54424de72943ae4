/*
 * Describes the History table for the generic data layer: a collection of its twelve column
 * components, its table name, its column count and a factory for empty HistoryDataObject rows. The
 * static block fills the collection first and only then creates the single HISTORY_DEFINITION,
 * whose private constructor passes that collection to AbstractDataDefinition.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HistoryDefinition extends AbstractDataDefinition
{
    /**
     * Reading HistoryComponents.getCount here initialises HistoryComponents first, so the
     * collection is sized with the finished count of 12.
     */
    private static OTCCollection HISTORY_COLLECTION = new OTCCollection(HistoryComponents.getCount());
    
    public static final HistoryDefinition HISTORY_DEFINITION;
    
    static
    {
        // Each call passes the component's own column id as the position, HistoryID at 0 up to
        // Segments at 11, in the same order the ids were assigned.
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.HISTORY_I_D,HistoryComponents.HISTORY_I_D.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.CLASS,HistoryComponents.CLASS.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.CLASS_KEY,HistoryComponents.CLASS_KEY.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.TEAM_MEMBER,HistoryComponents.TEAM_MEMBER.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.APPLICATION_NAME,HistoryComponents.APPLICATION_NAME.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.APPLICATION_VERSION,HistoryComponents.APPLICATION_VERSION.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.HOST_NAME,HistoryComponents.HOST_NAME.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.HOST_TIME_STAMP,HistoryComponents.HOST_TIME_STAMP.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.HOST_TIME_ZONE,HistoryComponents.HOST_TIME_ZONE.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.SERVER_TIME_STAMP,HistoryComponents.SERVER_TIME_STAMP.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.COMMENTS,HistoryComponents.COMMENTS.getColumnId());
        
        HISTORY_COLLECTION.insertElementAt(HistoryComponents.SEGMENTS,HistoryComponents.SEGMENTS.getColumnId());
        
        HISTORY_DEFINITION = new HistoryDefinition();
    }
    
    private HistoryDefinition()
    {
        super(HISTORY_COLLECTION);
    }
    
    public String getTableName()
    {
        return "History";
    }
    
    public int getCount()
    {
        return HistoryComponents.getCount();
    }
    
    public String getClassName()
    {
        return "HistoryDefinition";
    }
    
    /**
     * Returns a new empty row on each call, so callers never share a data object.
     */
    public AbstractDataObject getDataObject()
    {
        return (new HistoryDataObject());
    }
}
