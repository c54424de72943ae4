/*
 * Declares the three columns of the HistorySegment table as constants, taking column ids 0, 1 and
 * 2 from the shared COUNT in declaration order, so getCount returns 3. HistoryID and SegmentNumber
 * are both flagged as key, non-nullable integer columns, while Segment is a nullable string;
 * getTableName answers HistorySegment unless isComposite is true.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class HistorySegmentComponents extends AbstractComponent
{
    //Variable common to all components.
    private static int COUNT = 0;
    
    //Name of the Table
    public static final String TABLENAME = "HistorySegment";
    
    private HistorySegmentComponents(String columnName,boolean isKey, boolean isNull,Object dataType,String columnDescription, boolean isIterable,AbstractDataDefinition dataDefinition)
    {
        super(COUNT++,columnName,isKey,isNull,dataType,columnDescription,isIterable,dataDefinition);
    }
    
    public static final HistorySegmentComponents HISTORY_I_D =
    new HistorySegmentComponents("HistoryID",true,false,new Integer(0),"HistoryID",false,null);
    public static final HistorySegmentComponents SEGMENT_NUMBER =
    new HistorySegmentComponents("SegmentNumber",true,false,new Integer(0),"SegmentNumber",false,null);
    public static final HistorySegmentComponents SEGMENT =
    new HistorySegmentComponents("Segment",false,true,new String(),"Segment",false,null);
    
    public static int getCount()
    {
        return COUNT;
    }
    
    public String getTableName()
    {
        if(!this.isComposite())
        {
            return this.TABLENAME;
        }
        else
        {
            return this.getDataDefinition().getTableName();
        }
    }
}
