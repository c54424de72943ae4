/*
 * Binds DBQuery to the HistorySegment definition and adds a setComponentValue overload typed to
 * HistorySegmentComponents.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

public class HistorySegmentQuery extends DBQuery
{
    public HistorySegmentQuery()
    {
        super(HistorySegmentDefinition.HISTORY_SEGMENT_DEFINITION);
    }
    
    public void setComponentValue(HistorySegmentComponents historySegmentComponent,Object value)
    {
        super.setComponentValue(historySegmentComponent,value);
    }
}
