/*
 * Builds the single ResAllocCustomer table definition when the class loads. The static block fills
 * a collection with both customer components at their column ids, then the private constructor
 * gives that collection to the superclass. The instance reports the table name and column count
 * and creates ResAllocCustomerDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocCustomerDefinition extends AbstractDataDefinition
{
    private static OTCCollection RESALLOCCUSTOMER_COLLECTION;

    public static final ResAllocCustomerDefinition RESALLOCCUSTOMER_DEFINITION;

    static
    {
        // Sized by getCount(), which first loads ResAllocCustomerComponents, so the count is
        // already 2.
        RESALLOCCUSTOMER_COLLECTION = new OTCCollection(ResAllocCustomerComponents.getCount());
        
        RESALLOCCUSTOMER_COLLECTION.insertElementAt(ResAllocCustomerComponents.RULE_ID, 
                ResAllocCustomerComponents.RULE_ID.getColumnId());

        RESALLOCCUSTOMER_COLLECTION.insertElementAt(ResAllocCustomerComponents.NAME_BEGINS_WITH,
                ResAllocCustomerComponents.NAME_BEGINS_WITH.getColumnId());
        RESALLOCCUSTOMER_DEFINITION = new ResAllocCustomerDefinition();

    }

    private ResAllocCustomerDefinition(){
        super(RESALLOCCUSTOMER_COLLECTION);
    }

    public String getTableName()
    {
        return "ResAllocCustomer";
    }
    public int getCount()
    {
        return ResAllocCustomerComponents.getCount();
    }

    public String getClassName()
    {
        return "ResAllocCustomerDefinition";
    }

    /**
     * The data object's constructor reads RESALLOCCUSTOMER_DEFINITION. This must therefore not run
     * inside the static block, where that field is still null.
     */
    public AbstractDataObject getDataObject()
    {
        return new ResAllocCustomerDataObject();
    
    }
}
