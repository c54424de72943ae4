/*
 * Builds the single ResAllocPaymentType table definition when the class loads. The static block
 * inserts both payment-type components at their column ids, and only after that does the private
 * constructor hand the collection to the superclass. The singleton supplies the table name and
 * column count and creates fresh ResAllocPaymentTypeDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocPaymentTypeDefinition extends AbstractDataDefinition
{
    private static OTCCollection RESALLOCPAYMENTTYPE_COLLECTION;

    public static final ResAllocPaymentTypeDefinition RESALLOCPAYMENTTYPE_DEFINITION;

    static
    {
        // Sized by getCount(), which first loads ResAllocPaymentTypeComponents, so the count is 2.
        RESALLOCPAYMENTTYPE_COLLECTION = new OTCCollection(ResAllocPaymentTypeComponents.getCount());
        
        RESALLOCPAYMENTTYPE_COLLECTION.insertElementAt(ResAllocPaymentTypeComponents.RULE_ID, 
                ResAllocPaymentTypeComponents.RULE_ID.getColumnId());

        RESALLOCPAYMENTTYPE_COLLECTION.insertElementAt(ResAllocPaymentTypeComponents.PAYMENT_TYPES,
                ResAllocPaymentTypeComponents.PAYMENT_TYPES.getColumnId());
        RESALLOCPAYMENTTYPE_DEFINITION = new ResAllocPaymentTypeDefinition();

    }

    private ResAllocPaymentTypeDefinition(){
        super(RESALLOCPAYMENTTYPE_COLLECTION);
    }

    public String getTableName()
    {
        return "ResAllocPaymentType";
    }
    public int getCount()
    {
        return ResAllocPaymentTypeComponents.getCount();
    }

    public String getClassName()
    {
        return "ResAllocPaymentTypeDefinition";
    }

    /**
     * The new data object's constructor reads RESALLOCPAYMENTTYPE_DEFINITION. That field is null
     * until the static block finishes, so this method must not be called from inside that block.
     */
    public AbstractDataObject getDataObject()
    {
        return new ResAllocPaymentTypeDataObject();
    
    }
}
