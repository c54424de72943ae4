/*
 * Holds one row of the LastCycleDate table. It is bound to the shared LastCycleDateDefinition, and
 * its getValue and setValue are typed to LastCycleDateComponents and forward to the base class.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class LastCycleDateDataObject extends AbstractDataObject {
	public LastCycleDateDataObject() {
		super( LastCycleDateDefinition.LAST_CYCLE_DATE_DEFINITION );
	}
	
	public void setValue (LastCycleDateComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public Object getValue(LastCycleDateComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return "LastCycleDateDataObject";
	}	

}
