/*
 * Holds one row of the Holiday table, bound to the shared Holiday definition. Its setValue and
 * getValue accept only HolidayComponents and forward to the generic accessors.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HolidayDataObject extends AbstractDataObject {

	public HolidayDataObject(){
		super(HolidayDefinition.HOLIDAY_DEFINITION);
	}

	public void setValue(HolidayComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}

	public Object getValue(HolidayComponents componentObject) {
		return super.getValue(componentObject);
	}


	public String getClassName(){
		return "HolidayDataObject";
	}

}
