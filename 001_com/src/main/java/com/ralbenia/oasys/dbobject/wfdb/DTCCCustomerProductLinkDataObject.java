/*
 * Row holder for DTCCCustomerProductLink, built against the single
 * DTCCCustomerProductLinkDefinition instance. It accepts only DTCCCustomerProductLinkComponents as
 * keys.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCCustomerProductLinkDataObject extends AbstractDataObject {
    // ----------------------------------------------------------------
    // constructor
    // ----------------------------------------------------------------
    public DTCCCustomerProductLinkDataObject() {
        // Using the definition constant here loads and fills that definition on first use, if that
        // has not happened yet.
        super(DTCCCustomerProductLinkDefinition.
              D_T_C_C_CUSTOMER_PRODUCT_LINK_DEFINITION);
    }
    
    // ----------------------------------------------------------------
    // accessors
    // ----------------------------------------------------------------
    public void setValue(DTCCCustomerProductLinkComponents componentObject, Object value) {
        // Only narrows the key type; AbstractDataObject does the storage.
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DTCCCustomerProductLinkComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    // ----------------------------------------------------------------
    // misc
    // ----------------------------------------------------------------
    public String getClassName(){
        return "DTCCCustomerProductLinkDataObject";
    }
}
