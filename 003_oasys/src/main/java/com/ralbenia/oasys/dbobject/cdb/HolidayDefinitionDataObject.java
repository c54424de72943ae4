/*
 * Holds one row of the HolidayDefinition table; HolidayCalendar keeps it when its query returns
 * exactly one record. The typed accessors accept only HolidayDefinitionComponents.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HolidayDefinitionDataObject extends AbstractDataObject {

	public HolidayDefinitionDataObject(){
		super(HolidayDefinitionDefinition.HOLIDAY_DEFINITION_DEFINITION);
	}

	public void setValue(HolidayDefinitionComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}

	public Object getValue(HolidayDefinitionComponents componentObject) {
		return super.getValue(componentObject);
	}


	public String getClassName(){
		return "HolidayDefinitionDataObject";
	}

}
