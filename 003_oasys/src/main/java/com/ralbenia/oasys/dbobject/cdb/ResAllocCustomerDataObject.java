/*
 * Holds one ResAllocCustomer row, bound at construction to the shared ResAllocCustomerDefinition.
 * The typed setValue and getValue overloads only pass through to the superclass, but they accept
 * only this table's components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ResAllocCustomerDataObject extends AbstractDataObject
{
    public ResAllocCustomerDataObject()
    {
        super(ResAllocCustomerDefinition.RESALLOCCUSTOMER_DEFINITION);
    }

    public void setValue(ResAllocCustomerComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ResAllocCustomerComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ResAllocCustomerDataObject";
    }    
}
