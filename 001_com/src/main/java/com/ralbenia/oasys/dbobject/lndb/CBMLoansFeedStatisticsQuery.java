/*
 * Binds the shared feed-statistics query to the loans feed-statistics definition. It also makes
 * the query build loans feed-statistics data objects for its rows.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.FeedStatisticsDataObject;
import com.ralbenia.oasys.dbobject.cbdb.FeedStatisticsQuery;

public class CBMLoansFeedStatisticsQuery extends FeedStatisticsQuery
{
    public CBMLoansFeedStatisticsQuery()
    {
        // Passes the shared static definition, so every query of this type uses one column layout.
        super(CBMLoansFeedStatisticsDefinition.CBM_LOANS_FEED_STATISTICS_DEFINITION);
    }

    public void setComponentValue(CBMLoansFeedStatisticsComponents entityComponent, Object entityValue)
    {
        super.setComponentValue(entityComponent, entityValue);
    }
    
    public FeedStatisticsDataObject getNewDataObject()
    {
        return new CBMLoansFeedStatisticsDataObject();
    }
}
