package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row of the FeedStatistics table, with typed getters over the generic cells.
 */
public class FeedStatisticsDataObject extends AbstractDataObject
{	
	/**
	 * 
	 * Default constuctor
	 * 
	 */
	public FeedStatisticsDataObject()
	{
		super(FeedStatisticsDefinition.FEED_STATISTICS_DEFINITION);
	}
	
	/**
	 * 
	 * @param componentObject Cell enumeration
	 * @param value The Value to be set in the cell
	 * 
	 * to set a value in the table, setValue function of the super class is called.
	 * 
	 */
	public void setValue(FeedStatisticsComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}
	
	/**
	 * 
	 * @param componentObject Cell enumeration
	 * @return Object
	 * 
	 * Value from the cell will be returned on  calling this function. getValue of
	 * the super class will be called to get the value.
	 * 
	 */
	public Object getValue(FeedStatisticsComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
	    // A literal name, so it does not follow a rename of the class.
	    return "FeedStatisticsDataObject"; 
	}

	public String getFileName()
	{
		// Casting null yields null, so a null cell comes back as null. A value of another type
		// throws ClassCastException.
		return (String) getValue(FeedStatisticsComponents.FILE_NAME);
	}
	
	public String getAction()
	{
		// Action and every later column allow null, so callers must expect null from these
		// getters.
		return (String) getValue(FeedStatisticsComponents.ACTION);
	}
	
	public Integer getTotalRows()
	{
		// Returned as Integer, not int, so a null count passes through instead of failing on
		// unboxing.
		return (Integer) getValue(FeedStatisticsComponents.TOTAL_ROWS);
	}
	
	public String getParam1()
	{
		return (String) getValue(FeedStatisticsComponents.PARAM1);
	}
	
	public Integer getParam1Rows()
	{
		return (Integer) getValue(FeedStatisticsComponents.PARAM1_ROWS);
	}
	
	public String getParam2()
	{
		return (String) getValue(FeedStatisticsComponents.PARAM2);
	}
	
	public Integer getParam2Rows()
	{
		return (Integer) getValue(FeedStatisticsComponents.PARAM2_ROWS);
	}
	
	public String getParam3()
	{
		return (String) getValue(FeedStatisticsComponents.PARAM3);
	}
	
	public Integer getParam3Rows()
	{
		return (Integer) getValue(FeedStatisticsComponents.PARAM3_ROWS);
	}
}
