/*
 * Row holder for DTCCAlleged, bound to the shared DTCCAllegedDefinition; its getValue and setValue
 * overloads accept only DTCCAllegedComponents and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCAllegedDataObject extends AbstractDataObject {

	public DTCCAllegedDataObject() {
		super(DTCCAllegedDefinition.D_T_C_C_ALLEGED_DEFINITION);
	}

	public void setValue(DTCCAllegedComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(DTCCAllegedComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "DTCCAllegedDataObject";
	}
	
}
