/*
 * Carries values for the CreditDefaultObligation table, bound to the shared obligation definition,
 * with get and set methods that accept only this table's component constants.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditDefaultObligationDataObject extends AbstractDataObject { 

	/**
	 * All instances share CREDIT_DEFAULT_OBLIGATION_DEFINITION, so the first construction runs
	 * that definition's static setup.
	 */
	public CreditDefaultObligationDataObject() {
		super(CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_DEFINITION); 
	}   	    

	public void setValue( CreditDefaultObligationComponents componentObject, Object value ) {
		super.setValue( componentObject, value ); 
	}
    
	public Object getValue( CreditDefaultObligationComponents componentObject ) {
		return super.getValue( componentObject );                                   
	}
    
	public String getClassName() {
		return "CreditDefaultObligationDataObject";
	}


}
