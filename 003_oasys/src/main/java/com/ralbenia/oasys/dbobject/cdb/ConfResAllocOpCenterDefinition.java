/*
 * Supplies the singleton definition of the ConfResAllocOpCenter table. Static initialization runs
 * in source order: the collection is sized from the component count, the static block puts
 * RULE_I_D and OP_CENTER at their column ids, and then the singleton is built from that
 * collection. The remaining methods report the table name and the column count, and create data
 * objects for this table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/* 
 * Table Name ConfResAllocOpCenter 
 */
public final class ConfResAllocOpCenterDefinition extends AbstractDataDefinition {

    /**
     * getCount loads the components class, so this collection has one slot per constant, two here.
     */
    private static OTCCollection CONF_RES_ALLOC_OP_CENTER_COLLECTION = new OTCCollection(ConfResAllocOpCenterComponents.getCount());
   
    static {
        CONF_RES_ALLOC_OP_CENTER_COLLECTION.insertElementAt(ConfResAllocOpCenterComponents.RULE_I_D, ConfResAllocOpCenterComponents.RULE_I_D.getColumnId());
        CONF_RES_ALLOC_OP_CENTER_COLLECTION.insertElementAt(ConfResAllocOpCenterComponents.OP_CENTER, ConfResAllocOpCenterComponents.OP_CENTER.getColumnId());
    }

    private ConfResAllocOpCenterDefinition() {
        super(CONF_RES_ALLOC_OP_CENTER_COLLECTION);
    }

    /**
     * Must come after the static block, or the private constructor would be handed a collection
     * field that is still null.
     */
    public static final ConfResAllocOpCenterDefinition CONF_RES_ALLOC_OP_CENTER_DEFINITION = new ConfResAllocOpCenterDefinition();

    public String  getTableName() {
        return "ConfResAllocOpCenter";
    }

    public int getCount() {
        return ConfResAllocOpCenterComponents.getCount();
    }

    public String getClassName() {
        return "ConfResAllocOpCenterDefinition";
    }
    /**
     * Factory returning a new ConfResAllocOpCenterDataObject; its constructor refers back to this
     * singleton.
     */
    public AbstractDataObject getDataObject() {
        return new ConfResAllocOpCenterDataObject();
    }

}
