/*
 * Provides the one ConfResAllocGroup definition the framework uses. On class load, the collection
 * is sized from the component count and filled with RULE_I_D and BELONGS_TO at their column ids.
 * Only after that does the singleton field call the private constructor with the filled
 * collection. Its other methods return the table name, the column count and new group data
 * objects.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/* 
 * Table Name ConfResAllocGroup 
 */
public final class ConfResAllocGroupDefinition extends AbstractDataDefinition {

    /**
     * Reading getCount here triggers loading of the components class, so both constants exist
     * before the collection is sized.
     */
    private static OTCCollection CONF_RES_ALLOC_GROUP_COLLECTION = new OTCCollection(ConfResAllocGroupComponents.getCount());
   
    static {
        CONF_RES_ALLOC_GROUP_COLLECTION.insertElementAt(ConfResAllocGroupComponents.RULE_I_D, ConfResAllocGroupComponents.RULE_I_D.getColumnId());
        CONF_RES_ALLOC_GROUP_COLLECTION.insertElementAt(ConfResAllocGroupComponents.BELONGS_TO, ConfResAllocGroupComponents.BELONGS_TO.getColumnId());
    }

    private ConfResAllocGroupDefinition() {
        super(CONF_RES_ALLOC_GROUP_COLLECTION);
    }

    /**
     * Initialized after the static block, so the constructor sees the populated collection; placed
     * earlier it would get null.
     */
    public static final ConfResAllocGroupDefinition CONF_RES_ALLOC_GROUP_DEFINITION = new ConfResAllocGroupDefinition();

    public String  getTableName() {
        return "ConfResAllocGroup";
    }

    public int getCount() {
        return ConfResAllocGroupComponents.getCount();
    }

    public String getClassName() {
        return "ConfResAllocGroupDefinition";
    }
    /**
     * Returns a new, unfilled ConfResAllocGroupDataObject on every call.
     */
    public AbstractDataObject getDataObject() {
        return new ConfResAllocGroupDataObject();
    }

}
