/*
 * Holds one AnticipatedCashPosition record and is bound at construction to the shared definition
 * singleton. Its typed get and set accept only AnticipatedCashPositionComponents keys and pass
 * straight through to the inherited storage.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AnticipatedCashPositionDataObject extends AbstractDataObject {

	public AnticipatedCashPositionDataObject() {
		super(AnticipatedCashPositionDefinition.ANTICIPATED_CASH_POSITION_DEFINITION);
	}

	public void setValue (AnticipatedCashPositionComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue (AnticipatedCashPositionComponents componentObject) {

		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "AnticipatedCashPositionDataObject";
	}

}
