/*
 * Describes the ConfResAllocAge table to the shared data-object framework as one singleton
 * definition. When the class loads, a column collection sized by the component count is filled
 * with RULE_I_D and AGE_BUCKET at their column ids and passed to the private constructor.
 * getDataObject then makes new data objects bound to that definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/* 
 * Table Name ConfResAllocAge 
 */
public final class ConfResAllocAgeDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here loads the components class first, so the size equals the number of
     * component constants already built.
     */
    private static OTCCollection CONF_RES_ALLOC_AGE_COLLECTION = new OTCCollection(ConfResAllocAgeComponents.getCount());
   
    static {
        CONF_RES_ALLOC_AGE_COLLECTION.insertElementAt(ConfResAllocAgeComponents.RULE_I_D, ConfResAllocAgeComponents.RULE_I_D.getColumnId());
        CONF_RES_ALLOC_AGE_COLLECTION.insertElementAt(ConfResAllocAgeComponents.AGE_BUCKET, ConfResAllocAgeComponents.AGE_BUCKET.getColumnId());
    }

    private ConfResAllocAgeDefinition() {
        super(CONF_RES_ALLOC_AGE_COLLECTION);
    }

    /**
     * Must stay below the collection and the static block: static members initialize in textual
     * order, so if this were declared earlier the constructor would receive a null collection.
     */
    public static final ConfResAllocAgeDefinition CONF_RES_ALLOC_AGE_DEFINITION = new ConfResAllocAgeDefinition();

    public String  getTableName() {
        return "ConfResAllocAge";
    }

    public int getCount() {
        return ConfResAllocAgeComponents.getCount();
    }

    public String getClassName() {
        return "ConfResAllocAgeDefinition";
    }
    /**
     * Factory used by the framework; each call returns a fresh, separate data object.
     */
    public AbstractDataObject getDataObject() {
        return new ConfResAllocAgeDataObject();
    }

}
