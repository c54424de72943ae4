/*
 * Row object for the Tax table. It binds the base data object to TaxDefinition.TAX_DEFINITION, and
 * its typed setValue and getValue accept only TaxComponents while delegating to the base class.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TaxDataObject extends AbstractDataObject 
{
	public TaxDataObject()
	{
		super(TaxDefinition.TAX_DEFINITION);
	}
        
        public void setValue(TaxComponents componentObject, Object value) {
            super.setValue(componentObject, value);
        }
        
        public Object getValue(TaxComponents componentObject) {
            return super.getValue(componentObject);
        }
	
	public String getClassName()
	{
	   return "TaxDataObject";
	}
}
