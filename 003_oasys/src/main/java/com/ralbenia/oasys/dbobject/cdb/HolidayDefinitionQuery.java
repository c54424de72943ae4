/*
 * Query over the HolidayDefinition table; its setComponentValue takes only
 * HolidayDefinitionComponents, such as the CALENDAR filter HolidayCalendar sets.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class HolidayDefinitionQuery extends DBQuery{

	public HolidayDefinitionQuery(){
		super(HolidayDefinitionDefinition.HOLIDAY_DEFINITION_DEFINITION);
	}

	public void setComponentValue(HolidayDefinitionComponents entityComponent, Object value){
		super.setComponentValue(entityComponent, value);
	}

}
