/*
 * Declares the columns of the History table as a fixed set of constants, each with its column
 * name, key and nullable flags, a sample value of its type and a description. Each construction
 * takes the next value of the shared COUNT as its column id, so ids follow declaration order, from
 * HistoryID at 0 to Segments at 11, and getCount reports 12 once the class is initialised.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class HistoryComponents extends AbstractComponent
{
    //Variable common to all components.
    private static int COUNT = 0;
    
    //Name of the Table
    public static final String TABLENAME= "History";
    
    private  HistoryComponents(String columnName,boolean isKey, boolean isNull,Object dataType,String columnDescription, boolean isIterable,AbstractDataDefinition dataDefinition)
    {
        super(COUNT++,columnName,isKey,isNull,dataType,columnDescription,isIterable,dataDefinition);
    }
    
    public static final HistoryComponents HISTORY_I_D =
    new HistoryComponents("HistoryID",true,false,new Integer(0),"HistoryID",false,null);
    public static final HistoryComponents CLASS =
    new HistoryComponents("Class",false,true,new String(),"Class",false,null);
    public static final HistoryComponents CLASS_KEY =
    new HistoryComponents("ClassKey",false,true,new String(),"ClassKey",false,null);
    public static final HistoryComponents TEAM_MEMBER =
    new HistoryComponents("TeamMember",false,true,new String(),"TeamMember",false,null);
    public static final HistoryComponents APPLICATION_NAME =
    new HistoryComponents("ApplicationName",false,true,new String(),"ApplicationName",false,null);
    public static final HistoryComponents APPLICATION_VERSION =
    new HistoryComponents("ApplicationVersion",false,true,new String(),"ApplicationVersion",false,null);
    public static final HistoryComponents HOST_NAME =
    new HistoryComponents("HostName",false,true,new String(),"HostName",false,null);
    public static final HistoryComponents HOST_TIME_STAMP =
    new HistoryComponents("HostTimeStamp",false,true,new Timestamp(0),"HostTimeStamp",false,null);
    public static final HistoryComponents HOST_TIME_ZONE =
    new HistoryComponents("HostTimeZone",false,true,new String(),"HostTimeZone",false,null);
    public static final HistoryComponents SERVER_TIME_STAMP =
    new HistoryComponents("ServerTimeStamp",false,true,new Timestamp(0),"ServerTimeStamp",false,null);
    public static final HistoryComponents COMMENTS =
    new HistoryComponents("Comments",false,true,new String(),"Comments",false,null);
    /**
     * Building this sample HistorySegmentDataObject initialises the HistorySegment definition
     * classes, if they are not yet initialised, while History columns are still being created.
     */
    public static final HistoryComponents SEGMENTS =
    new HistoryComponents("Segments",false,true,new HistorySegmentDataObject(),"Segments",true,HistorySegmentDefinition.HISTORY_SEGMENT_DEFINITION);
    
    public static int getCount()
    {
        return COUNT;
    }
    
    public String getTableName()
    {
        // When isComposite is false the column belongs to History itself; otherwise the name comes
        // from the attached data definition.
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
