/*
 * Row object for TaxLink: the constructor binds it to TaxLinkDefinition.TAX_LINK_DEFINITION, and
 * setValue and getValue accept only TaxLinkComponents before delegating unchanged to the base
 * class.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TaxLinkDataObject extends AbstractDataObject 
{
    public TaxLinkDataObject()
    {
       super(TaxLinkDefinition.TAX_LINK_DEFINITION);
    }
    
    
    public void setValue(TaxLinkComponents componentObject, Object value) {
            super.setValue(componentObject, value);
    }
        
    public Object getValue(TaxLinkComponents componentObject) {
            return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
       return "TaxLinkDataObject";
    }
}
