/*
 * Query over the Holiday table; its typed setComponentValue accepts only HolidayComponents, such
 * as the CALENDAR filter.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class HolidayQuery extends DBQuery{

	public HolidayQuery(){
		super(HolidayDefinition.HOLIDAY_DEFINITION);
	}

	public void setComponentValue(HolidayComponents entityComponent, Object value){
		super.setComponentValue(entityComponent, value);
	}

}
