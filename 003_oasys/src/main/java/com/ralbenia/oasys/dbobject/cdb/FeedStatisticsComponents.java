/*
 * Describes the eleven columns of the FeedStatistics table, each a shared constant that takes the
 * next value of a static counter as its index. LastModified and FileName are the two key columns,
 * and every other column is passed as nullable. Each constant carries a sample instance of its
 * Java type, a Timestamp, String or Integer, and none is built as a composite.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

/**Names of the table components for class FeedStatisticsComponents	**/
public final class FeedStatisticsComponents extends AbstractComponent
{
	/**
	 * number of Elements in the table 
	 */
	private static int COUNT = 0;
	
	/**
	 * Name of the table 
	 */
	public static final String TABLENAME = "FeedStatistics";
	
	/**
	 *constructor for the FeedStatistics table  
	 */
	private FeedStatisticsComponents(String aFieldName, boolean aKey, boolean aNullAllowed, Object aType, String aDesc, boolean aIsComposite, AbstractDataDefinition aDefinition)
	{
		// Passes COUNT before incrementing it, so LAST_MODIFIED gets 0, FILE_NAME 1 and START_TIME
		// 10, and getCount() reports 11; FeedStatisticsDefinition places each constant at that
		// index.
		super(COUNT++, aFieldName,   aKey, aNullAllowed, aType, aDesc, aIsComposite, aDefinition); 
	}

	/**
	 * Timestamp(0) is the epoch instant, used here only as the type sample for this key column.
	 */
	public static final FeedStatisticsComponents LAST_MODIFIED = new FeedStatisticsComponents("LastModified",true,false,new Timestamp(0),"LastModified",false, null);
	public static final FeedStatisticsComponents FILE_NAME = new FeedStatisticsComponents("FileName",true,false,new String(),"FileName",false, null);
	public static final FeedStatisticsComponents ACTION = new FeedStatisticsComponents("Action",false,true,new String(),"Action",false, null);
	public static final FeedStatisticsComponents TOTAL_ROWS = new FeedStatisticsComponents("TotalRows",false,true,new Integer(0),"TotalRows",false, null);
	public static final FeedStatisticsComponents PARAM1 = new FeedStatisticsComponents("Param1",false,true,new String(),"Param1",false, null);
	public static final FeedStatisticsComponents PARAM1_ROWS = new FeedStatisticsComponents("Param1Rows",false,true,new Integer(0),"Param1Rows",false, null);
	public static final FeedStatisticsComponents PARAM2 = new FeedStatisticsComponents("Param2",false,true,new String(),"Param2",false, null);
	public static final FeedStatisticsComponents PARAM2_ROWS = new FeedStatisticsComponents("Param2Rows",false,true,new Integer(0),"Param2Rows",false, null);
	public static final FeedStatisticsComponents PARAM3 = new FeedStatisticsComponents("Param3",false,true,new String(),"Param3",false, null);
	public static final FeedStatisticsComponents PARAM3_ROWS = new FeedStatisticsComponents("Param3Rows",false,true,new Integer(0),"Param3Rows",false, null);
	public static final FeedStatisticsComponents START_TIME = new FeedStatisticsComponents("StartTime",false,true,new Timestamp(0),"StartTime",false, null);
		
	
	/**
	 * Returns the number of components
	 * @return number of components
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Returns the name of the table
	 * @return TableName 
	 */
	public String getTableName()	
	{ 
		// Every constant in this class passes false for the composite flag, so the first branch is
		// the one they are built for, returning FeedStatistics.
		if(!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName(); 
	}
	
}
