/*
 * Row holder for DTCCBackLoadAgreemTypeVldtr, bound to its definition's shared instance. Its
 * getValue and setValue overloads accept only DTCCBackLoadAgreemTypeVldtrComponents and forward to
 * AbstractDataObject, and getClassName returns the class name as a fixed string.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCBackLoadAgreemTypeVldtrDataObject extends AbstractDataObject {

	public DTCCBackLoadAgreemTypeVldtrDataObject() {
		super(DTCCBackLoadAgreemTypeVldtrDefinition.D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_DEFINITION);
	}

	public void setValue(DTCCBackLoadAgreemTypeVldtrComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(DTCCBackLoadAgreemTypeVldtrComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "DTCCBackLoadAgreemTypeVldtrDataObject";
	}
	
}
