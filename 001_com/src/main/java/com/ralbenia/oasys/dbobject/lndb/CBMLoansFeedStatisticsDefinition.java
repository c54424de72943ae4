/*
 * Builds the single column layout for the loans feed-statistics table when the class loads. It
 * fills a collection with all eleven component constants at their column ids, and only then
 * creates the singleton over it. Unlike the users definitions, it extends the generic data
 * definition directly. It supplies the table name, the count of 11, a fresh row object and the
 * LastModified component. Rows and queries for this table take their layout from this singleton.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansFeedStatisticsDefinition
    extends AbstractDataDefinition {

    /**
     * Calling getCount() triggers initialisation of the components class, so all eleven constants
     * exist and the size is 11 before any insert.
     */
    private static OTCCollection CBM_LOANS_FEED_STATISTICS_COLLECTION =
        new OTCCollection(
            CBMLoansFeedStatisticsComponents.getCount());
    public static final CBMLoansFeedStatisticsDefinition
        CBM_LOANS_FEED_STATISTICS_DEFINITION;

    static {

        // Puts each component at its own column id, so slot 0 is LastModified, slot 1 FileName and
        // so on, up to slot 10 for StartTime.
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.LAST_MODIFIED,
                             CBMLoansFeedStatisticsComponents.LAST_MODIFIED.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.FILE_NAME,
                             CBMLoansFeedStatisticsComponents.FILE_NAME.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.ACTION,
                             CBMLoansFeedStatisticsComponents.ACTION.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.TOTAL_ROWS,
                             CBMLoansFeedStatisticsComponents.TOTAL_ROWS.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM1,
                             CBMLoansFeedStatisticsComponents.PARAM1.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM1_ROWS,
                             CBMLoansFeedStatisticsComponents.PARAM1_ROWS.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM2,
                             CBMLoansFeedStatisticsComponents.PARAM2.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM2_ROWS,
                             CBMLoansFeedStatisticsComponents.PARAM2_ROWS.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM3,
                             CBMLoansFeedStatisticsComponents.PARAM3.
                             getColumnId());
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.PARAM3_ROWS,
                             CBMLoansFeedStatisticsComponents.PARAM3_ROWS.
                             getColumnId());
        // Last insert, for id 10. After it every slot from 0 to 10 is filled.
        CBM_LOANS_FEED_STATISTICS_COLLECTION
            .insertElementAt(CBMLoansFeedStatisticsComponents.START_TIME,
                             CBMLoansFeedStatisticsComponents.START_TIME.
                             getColumnId());

        // Must come after all inserts, because the constructor passes the collection to the
        // superclass and the layout must be complete when it does.
        CBM_LOANS_FEED_STATISTICS_DEFINITION =
            new CBMLoansFeedStatisticsDefinition();

    }

    /**
     * Private, so the static field is the only instance.
     */
    private CBMLoansFeedStatisticsDefinition() {
        super(CBM_LOANS_FEED_STATISTICS_COLLECTION);
    }

    public String getTableName() {
        return CBMLoansFeedStatisticsComponents.TABLENAME;
    }

    /**
     * Returns the static component count, 11, which matches the collection size used above.
     */
    public int getCount() {
        return CBMLoansFeedStatisticsComponents.getCount();
    }

    public String getClassName() {
        return "CBMLoansFeedStatisticsDefinition";
    }

    /**
     * Returns the LastModified key component, for callers that need the timestamp column directly.
     */
    public AbstractComponent getLastModifiedComponent() {
        return (CBMLoansFeedStatisticsComponents.LAST_MODIFIED);
    }

    /**
     * Builds a new empty row on each call, bound to this same definition.
     */
    public AbstractDataObject getDataObject() {
        return new CBMLoansFeedStatisticsDataObject();

    }

}
