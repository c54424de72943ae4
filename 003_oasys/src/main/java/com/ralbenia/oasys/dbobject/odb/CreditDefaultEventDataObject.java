/*
 * Carries values for the CreditDefaultEvent table, bound to the shared event definition, with get
 * and set methods typed to that table's component constants.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultEventDataObject extends AbstractDataObject { 

	/**
	 * Every instance shares the single CREDIT_DEFAULT_EVENT_DEFINITION, so creating the first one
	 * triggers that definition's static setup.
	 */
	public CreditDefaultEventDataObject() {
		super(CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_DEFINITION); 
	}   	    

	public void setValue( CreditDefaultEventComponents componentObject, Object value ) {
		super.setValue( componentObject, value ); 
	}
    
	public Object getValue( CreditDefaultEventComponents componentObject ) {
		return super.getValue( componentObject );                                   
	}
    
	public String getClassName() {
		return "CreditDefaultEventDataObject";
	}


}
