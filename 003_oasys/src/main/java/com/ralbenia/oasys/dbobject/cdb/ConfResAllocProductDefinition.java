/*
 * Creates the only ConfResAllocProduct definition, used to describe this table to the framework.
 * The collection is sized from the component count and then filled by the static block with
 * RULE_I_D and PRODUCT at their column ids. Next the singleton is constructed around it. The table
 * name, count and getDataObject answers are fixed for this table.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/* 
 * Table Name ConfResAllocProduct 
 */
public final class ConfResAllocProductDefinition extends AbstractDataDefinition {

    /**
     * Sizing via getCount loads the components class, so the two constants already exist when this
     * runs.
     */
    private static OTCCollection CONF_RES_ALLOC_PRODUCT_COLLECTION = new OTCCollection(ConfResAllocProductComponents.getCount());
   
    static {
        CONF_RES_ALLOC_PRODUCT_COLLECTION.insertElementAt(ConfResAllocProductComponents.RULE_I_D, ConfResAllocProductComponents.RULE_I_D.getColumnId());
        CONF_RES_ALLOC_PRODUCT_COLLECTION.insertElementAt(ConfResAllocProductComponents.PRODUCT, ConfResAllocProductComponents.PRODUCT.getColumnId());
    }

    private ConfResAllocProductDefinition() {
        super(CONF_RES_ALLOC_PRODUCT_COLLECTION);
    }

    /**
     * Keep this below the static block, since earlier placement would pass a null collection to
     * the constructor.
     */
    public static final ConfResAllocProductDefinition CONF_RES_ALLOC_PRODUCT_DEFINITION = new ConfResAllocProductDefinition();

    public String  getTableName() {
        return "ConfResAllocProduct";
    }

    public int getCount() {
        return ConfResAllocProductComponents.getCount();
    }

    public String getClassName() {
        return "ConfResAllocProductDefinition";
    }
    /**
     * Each call returns a new, separate ConfResAllocProductDataObject.
     */
    public AbstractDataObject getDataObject() {
        return new ConfResAllocProductDataObject();
    }

}
