package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Query class : Set the components to be used for querying data from the CBDB
 * table : "FeedStatistics".
 */
public class FeedStatisticsQuery extends DBQuery
{
    /**
     * Uses the shared FeedStatistics definition. The other constructor takes one from the caller.
     */
    public FeedStatisticsQuery()
    {
        super(FeedStatisticsDefinition.FEED_STATISTICS_DEFINITION);
    }

    public FeedStatisticsQuery(AbstractDataDefinition dataDefinition)
    {
        super(dataDefinition);
    }

    /**
     * Accepts only FeedStatistics components as query criteria.
     */
    public void setComponentValue(FeedStatisticsComponents componentObject, Object value)
    {
        super.setComponentValue(componentObject, value);
    }

    public FeedStatisticsDataObject getNewDataObject()
    {
        return new FeedStatisticsDataObject();
    }
}
