/*
 * Holds one HaircutSchedule row's values and is bound at construction to the shared definition
 * singleton. The typed setValue and getValue accept only HaircutSchedule columns and pass them
 * unchanged to the superclass.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class HaircutScheduleDataObject extends AbstractDataObject
{

    public HaircutScheduleDataObject()
    {
        super(HaircutScheduleDefinition.HAIRCUT_SCHEDULE_DEFINITION);
    }

    public void setValue(HaircutScheduleComponents componentObject, Object data)
    {
        super.setValue(componentObject, data);
    }

    public Object getValue(HaircutScheduleComponents componentObject)
    {
        return super.getValue(componentObject);
    }

	public String getClassName(){
		return "HaircutScheduleDataObject";
	}
}
