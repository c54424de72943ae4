/*
 * Carries values for the CreditSupport table, bound to the shared support definition, with get and
 * set methods that accept only this table's component constants.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditSupportDataObject extends AbstractDataObject { 

	/**
	 * All instances share CREDIT_SUPPORT_DEFINITION.
	 */
	public CreditSupportDataObject() {
		super(CreditSupportDefinition.CREDIT_SUPPORT_DEFINITION); 
	}   	    

	public void setValue( CreditSupportComponents componentObject, Object value ) {
		super.setValue( componentObject, value ); 
	}
    
	public Object getValue( CreditSupportComponents componentObject ) {
		return super.getValue( componentObject );                                   
	}
    
	public String getClassName() {
		return "CreditSupportDataObject";
	}


}
