/*
 * Wraps one row of the FeedStatistics table in a typed data object on top of AbstractDataObject.
 * The no-argument constructor binds the object to the shared FeedStatisticsDefinition instance,
 * while the other constructor accepts any definition. Each getter reads one column through
 * getValue and casts it to its Java type. getNewQueryObject pairs the row with a
 * FeedStatisticsQuery for the same table.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.sql.Timestamp;

/**
 * Data object class for the CBDB table "FeedStatistics". Each instance of this
 * data object class corresponds to one row of that table.
 */
public class FeedStatisticsDataObject extends AbstractDataObject
{
    /**
     * Every object made this way shares the single FEED_STATISTICS_DEFINITION, so they all have
     * the same column layout.
     */
    public FeedStatisticsDataObject()
    {
        super(FeedStatisticsDefinition.FEED_STATISTICS_DEFINITION);
    }

    public FeedStatisticsDataObject(AbstractDataDefinition dataDefinition)
    {
        super(dataDefinition);
    }

    /**
     * Narrows the key type to FeedStatisticsComponents, so callers can only pass this table's
     * columns to the inherited setter.
     */
    public void setValue(FeedStatisticsComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(FeedStatisticsComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "FeedStatisticsDataObject";
    }
    
	/**
	 * Each getter casts the stored value, so a value of another type under that column throws
	 * ClassCastException here.
	 */
	public String getFileName()
	{
		return (String)getValue(FeedStatisticsComponents.FILE_NAME);
	}
	
	public String getAction()
	{
		return (String)getValue(FeedStatisticsComponents.ACTION);
	}
	
	public Integer getTotalRows()
	{
		return (Integer)getValue(FeedStatisticsComponents.TOTAL_ROWS);
	}
	
	public String getParam1()
	{
		return (String)getValue(FeedStatisticsComponents.PARAM1);
	}
	
	public Integer getParam1Rows()
	{
		return (Integer)getValue(FeedStatisticsComponents.PARAM1_ROWS);
	}
	
	public String getParam2()
	{
		return (String)getValue(FeedStatisticsComponents.PARAM2);
	}

	public Integer getParam2Rows()
	{
		return (Integer)getValue(FeedStatisticsComponents.PARAM2_ROWS);
	}
	
	public String getParam3()
	{
		return (String)getValue(FeedStatisticsComponents.PARAM3);
	}
	
	public Integer getParam3Rows()
	{
		return (Integer)getValue(FeedStatisticsComponents.PARAM3_ROWS);
	}
	
	public Timestamp getStartTime()
	{
		return (Timestamp)getValue(FeedStatisticsComponents.START_TIME);
	}
	
    /**
     * The query always uses the default definition, even when this object was built with a
     * different one.
     */
    public FeedStatisticsQuery getNewQueryObject()
    {
        return new FeedStatisticsQuery();
    }
}
