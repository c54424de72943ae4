/*
 * Builds the single shared definition of the FeedStatistics table from the component constants,
 * and hands out new FeedStatisticsDataObject rows tied to it. Class loading runs in textual order:
 * the collection is sized from FeedStatisticsComponents.getCount(), which loads that class and so
 * yields 11, the static block fills it, and only then is FEED_STATISTICS_DEFINITION constructed
 * over the filled collection. It also exposes LAST_MODIFIED through getLastModifiedComponent().
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * FeedStatisticsDefinition class
 */
public final class FeedStatisticsDefinition extends AbstractDataDefinition
{
	/**
	 * Added all fields to the collection
	 */
	private static OTCCollection FEED_STATISTICS_COLLECTION = new OTCCollection(FeedStatisticsComponents.getCount());

	/**
	 * Each component is inserted at its own column id, so its position in the collection matches
	 * the index assigned by the counter, from LAST_MODIFIED at 0 to START_TIME at 10.
	 */
	static
	{
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.LAST_MODIFIED,FeedStatisticsComponents.LAST_MODIFIED.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.FILE_NAME,FeedStatisticsComponents.FILE_NAME.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.ACTION,FeedStatisticsComponents.ACTION.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.TOTAL_ROWS,FeedStatisticsComponents.TOTAL_ROWS.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM1,FeedStatisticsComponents.PARAM1.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM1_ROWS,FeedStatisticsComponents.PARAM1_ROWS.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM2,FeedStatisticsComponents.PARAM2.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM2_ROWS,FeedStatisticsComponents.PARAM2_ROWS.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM3,FeedStatisticsComponents.PARAM3.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM3_ROWS,FeedStatisticsComponents.PARAM3_ROWS.getColumnId());
		FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.START_TIME,FeedStatisticsComponents.START_TIME.getColumnId());
	}

	/**
	 * Object of the definition, common to all the objects of the table
	 */
	public static final FeedStatisticsDefinition FEED_STATISTICS_DEFINITION = new FeedStatisticsDefinition();

	/**
	 * Constructor to contain the collection of components present this table
	 */
	private FeedStatisticsDefinition()
	{
		super(FEED_STATISTICS_COLLECTION);
	}

	/**
	 * Returns the tableName
	 */
	public String getTableName()
	{
		return FeedStatisticsComponents.TABLENAME;
	}

	/**
	 * This function will return the number of count present
	 */
	public int getCount()
	{
		// Delegates to the components class, so adding a constant there changes this count without
		// touching this class, though the static block still needs the matching insert.
		return FeedStatisticsComponents.getCount();
	}
	
	/**
	 * Creates a data object
	 */
	public AbstractDataObject getDataObject()
	{
		// Returns a new row object on each call; its constructor points back at
		// FEED_STATISTICS_DEFINITION.
		return new FeedStatisticsDataObject();
	}

	/**
	 * Class name of the Definition
	 */
	public String getClassName()
	{
	    return "FeedStatisticsDefinition"; 
	}

	/**
	 * Returns the timestamp key column, typed as the base component class.
	 */
	public AbstractComponent getLastModifiedComponent() { 
	    return FeedStatisticsComponents.LAST_MODIFIED; 
	}
	
}
