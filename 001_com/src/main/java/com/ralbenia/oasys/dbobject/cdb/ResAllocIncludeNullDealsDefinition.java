/*
 * Describes the ResAllocIncludeNullDeals table as one shared definition whose component collection
 * holds RuleID and IncludeNullDeals by column id. It also creates
 * ResAllocIncludeNullDealsDataObject instances for that table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocIncludeNullDealsDefinition extends AbstractDataDefinition {
    /**
     * Created with the component count, which loads the components class first, so the count
     * passed is 2.
     */
    private static OTCCollection RESALLOCINCLUDENULLDEALS_COLLECTION = new OTCCollection(ResAllocIncludeNullDealsComponents.getCount());
    public static final ResAllocIncludeNullDealsDefinition RESALLOCINCLUDENULLDEALS_DEFINITION;

    static {
        // Each component is inserted at its own column id. The collection is filled before the
        // single instance is built from it, and the private constructor allows no other instance.
        RESALLOCINCLUDENULLDEALS_COLLECTION.insertElementAt(ResAllocIncludeNullDealsComponents.RULE_ID, ResAllocIncludeNullDealsComponents.RULE_ID.getColumnId());
        RESALLOCINCLUDENULLDEALS_COLLECTION.insertElementAt(ResAllocIncludeNullDealsComponents.INCLUDE_NULL_DEALS, ResAllocIncludeNullDealsComponents.INCLUDE_NULL_DEALS.getColumnId());
        RESALLOCINCLUDENULLDEALS_DEFINITION = new ResAllocIncludeNullDealsDefinition();
    }

    private ResAllocIncludeNullDealsDefinition() {
        super(RESALLOCINCLUDENULLDEALS_COLLECTION);
    }

    @Override
    public String getTableName() {
        return "ResAllocIncludeNullDeals";
    }

    public int getCount() {
        return ResAllocIncludeNullDealsComponents.getCount();
    }

    @Override
    public String getClassName() {
        return "ResAllocIncludeNullDealsDefinition";
    }

    /**
     * Returns a new data object on every call, tied to this definition through its constructor.
     */
    public AbstractDataObject getDataObject() {
        return new ResAllocIncludeNullDealsDataObject();
    }
}
