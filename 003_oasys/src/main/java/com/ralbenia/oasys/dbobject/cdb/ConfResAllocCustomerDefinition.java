/*
 * Builds the single definition object for the ConfResAllocCustomer table. Class loading first
 * sizes a collection from the component count, then the static block places RULE_I_D and
 * NAME_BEGINS_WITH at their column ids, and only then is the singleton constructed around that
 * collection. The table name, count and data-object factory methods answer the framework's
 * questions about this table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/* 
 * Table Name ConfResAllocCustomer 
 */
public final class ConfResAllocCustomerDefinition extends AbstractDataDefinition {

    /**
     * Sized from getCount, which forces the components class to load, giving room for both
     * constants.
     */
    private static OTCCollection CONF_RES_ALLOC_CUSTOMER_COLLECTION = new OTCCollection(ConfResAllocCustomerComponents.getCount());
   
    static {
        CONF_RES_ALLOC_CUSTOMER_COLLECTION.insertElementAt(ConfResAllocCustomerComponents.RULE_I_D, ConfResAllocCustomerComponents.RULE_I_D.getColumnId());
        CONF_RES_ALLOC_CUSTOMER_COLLECTION.insertElementAt(ConfResAllocCustomerComponents.NAME_BEGINS_WITH, ConfResAllocCustomerComponents.NAME_BEGINS_WITH.getColumnId());
    }

    private ConfResAllocCustomerDefinition() {
        super(CONF_RES_ALLOC_CUSTOMER_COLLECTION);
    }

    /**
     * Declared after the static block on purpose; moving it above would run the constructor while
     * the collection field is still null.
     */
    public static final ConfResAllocCustomerDefinition CONF_RES_ALLOC_CUSTOMER_DEFINITION = new ConfResAllocCustomerDefinition();

    public String  getTableName() {
        return "ConfResAllocCustomer";
    }

    public int getCount() {
        return ConfResAllocCustomerComponents.getCount();
    }

    public String getClassName() {
        return "ConfResAllocCustomerDefinition";
    }
    /**
     * Returns a new ConfResAllocCustomerDataObject, whose constructor links back to the singleton
     * above.
     */
    public AbstractDataObject getDataObject() {
        return new ConfResAllocCustomerDataObject();
    }

}
