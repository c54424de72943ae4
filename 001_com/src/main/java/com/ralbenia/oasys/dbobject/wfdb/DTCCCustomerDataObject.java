/*
 * Row holder for the DTCCCustomer table. It is tied to the single DTCCCustomerDefinition instance
 * and takes only DTCCCustomerComponents as keys, which it passes to the base class unchanged.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCCustomerDataObject extends AbstractDataObject {
    // ----------------------------------------------------------------
    // constructor
    // ----------------------------------------------------------------
    public DTCCCustomerDataObject() {
        // Every instance shares the same definition object. The definition's getDataObject creates
        // instances through this constructor.
        super(DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION);
    }
    
    // ----------------------------------------------------------------
    // accessors
    // ----------------------------------------------------------------
    public void setValue(DTCCCustomerComponents componentObject, Object value) {
        // The typed signature keeps keys from other tables out at compile time; the value is
        // stored by AbstractDataObject.
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DTCCCustomerComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    // ----------------------------------------------------------------
    // misc
    // ----------------------------------------------------------------
    public String getClassName(){
        return "DTCCCustomerDataObject";
    }
}
