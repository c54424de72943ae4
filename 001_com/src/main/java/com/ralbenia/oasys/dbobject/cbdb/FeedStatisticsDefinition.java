/*
 * Builds the column layout of the FeedStatistics table once, when the class loads, and exposes it
 * through a single shared instance. The static block puts eleven FeedStatisticsComponents into a
 * collection, each at the index given by its column id. It then creates the definition from that
 * filled collection. The other methods report table metadata and create new row objects tied to
 * this definition.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Data definition class for the CBDB table: "FeedStatistics".
 */
public final class FeedStatisticsDefinition extends AbstractDataDefinition
{
    /**
     * This is sized from the component count, and the static block below fills it. It must be
     * initialized before that block runs, which Java guarantees because static initializers run in
     * textual order.
     */
    private static OTCCollection FEED_STATISTICS_COLLECTION = new OTCCollection(FeedStatisticsComponents.getCount());
    public static final FeedStatisticsDefinition FEED_STATISTICS_DEFINITION;
        
    /**
     * The definition is created only after every insert, because its constructor passes this
     * collection to the superclass. A new column needs its own insert line here, before the
     * instance is created.
     */
    static
    {
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.LAST_MODIFIED, FeedStatisticsComponents.LAST_MODIFIED.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.FILE_NAME, FeedStatisticsComponents.FILE_NAME.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.ACTION, FeedStatisticsComponents.ACTION.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.TOTAL_ROWS, FeedStatisticsComponents.TOTAL_ROWS.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM1, FeedStatisticsComponents.PARAM1.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM1_ROWS, FeedStatisticsComponents.PARAM1_ROWS.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM2, FeedStatisticsComponents.PARAM2.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM2_ROWS, FeedStatisticsComponents.PARAM2_ROWS.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM3, FeedStatisticsComponents.PARAM3.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.PARAM3_ROWS, FeedStatisticsComponents.PARAM3_ROWS.getColumnId());
        FEED_STATISTICS_COLLECTION.insertElementAt(FeedStatisticsComponents.START_TIME, FeedStatisticsComponents.START_TIME.getColumnId());
        FEED_STATISTICS_DEFINITION = new FeedStatisticsDefinition();
    }

    /**
     * Because this constructor is private, FEED_STATISTICS_DEFINITION is the only instance.
     */
    private FeedStatisticsDefinition()
    {
        super(FEED_STATISTICS_COLLECTION);
    }

    public String getTableName()
    {
        return "FeedStatistics";
    }

    public int getCount()
    {
        return FeedStatisticsComponents.getCount();
    }

    public String getClassName()
    {
        return "FeedStatisticsDefinition";
    }
    
    /**
     * Names LAST_MODIFIED as this table's last-modified column, even though no getter on the data
     * object reads it.
     */
    public AbstractComponent getLastModifiedComponent()
    {
        return FeedStatisticsComponents.LAST_MODIFIED;
    }
        
    /**
     * Returns a fresh, empty row object that is tied to the shared definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new FeedStatisticsDataObject();
    }
}
