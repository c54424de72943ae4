/*
 * Holds EventSchedule values for one row against the EVENT_SCHEDULE_DEFINITION singleton. Its
 * setValue and getValue overloads accept only EventScheduleComponents and delegate unchanged to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * @stereotype dbObject
 * 
 */
public class EventScheduleDataObject extends AbstractDataObject
{
    public EventScheduleDataObject()
    {
        // All rows share this one definition object.
        super(EventScheduleDefinition.EVENT_SCHEDULE_DEFINITION);
    }


    public void setValue(EventScheduleComponents componentObject,
                                                     Object value)
    {
        super.setValue(componentObject, value);
    }


    public Object getValue(EventScheduleComponents componentObject)
    {
        return super.getValue(componentObject);
    }


    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        return ("EventScheduleDataObject");
    }
}
