/*
 * Row holder for DTCCCustomerCurrencyLink, bound at construction to the single
 * DTCCCustomerCurrencyLinkDefinition instance. Its overloads accept only
 * DTCCCustomerCurrencyLinkComponents keys and forward them to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCCustomerCurrencyLinkDataObject extends AbstractDataObject {
    // ----------------------------------------------------------------
    // constructor
    // ----------------------------------------------------------------
    public DTCCCustomerCurrencyLinkDataObject() {
        // Referencing the definition constant triggers DTCCCustomerCurrencyLinkDefinition's
        // initialization if it has not run yet.
        super(DTCCCustomerCurrencyLinkDefinition.
              D_T_C_C_CUSTOMER_CURRENCY_LINK_DEFINITION);
    }
    
    // ----------------------------------------------------------------
    // accessors
    // ----------------------------------------------------------------
    public void setValue(DTCCCustomerCurrencyLinkComponents componentObject, Object value) {
        // Narrows the key type at compile time; storage is left to AbstractDataObject.
        super.setValue(componentObject, value);
    }
    
    public Object getValue(DTCCCustomerCurrencyLinkComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    // ----------------------------------------------------------------
    // misc
    // ----------------------------------------------------------------
    public String getClassName(){
        return "DTCCCustomerCurrencyLinkDataObject";
    }
}
