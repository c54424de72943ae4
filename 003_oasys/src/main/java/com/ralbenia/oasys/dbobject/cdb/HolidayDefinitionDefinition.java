/*
 * Builds the single shared description of the HolidayDefinition table and passes it to the base
 * definition. The description is a collection of its three components, each stored at the slot
 * equal to its column id. The class also reports the table name and column count, and creates
 * empty HolidayDefinitionDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HolidayDefinitionDefinition  extends AbstractDataDefinition{

    /**
     * Calling getCount initialises HolidayDefinitionComponents first, so the collection is sized
     * 3, one slot per constant.
     */
    private static OTCCollection HOLIDAY_DEFINITION_COLLECTION = new OTCCollection(HolidayDefinitionComponents.getCount());

    public final static HolidayDefinitionDefinition HOLIDAY_DEFINITION_DEFINITION;

    static{
        HOLIDAY_DEFINITION_COLLECTION.insertElementAt(HolidayDefinitionComponents.CALENDAR, HolidayDefinitionComponents.CALENDAR.getColumnId());
        HOLIDAY_DEFINITION_COLLECTION.insertElementAt(HolidayDefinitionComponents.WEEKEND, HolidayDefinitionComponents.WEEKEND.getColumnId());
        HOLIDAY_DEFINITION_COLLECTION.insertElementAt(HolidayDefinitionComponents.CALENDAR_NAME, HolidayDefinitionComponents.CALENDAR_NAME.getColumnId());
        // This is created only after all three inserts, so the base constructor receives a
        // complete collection.
        HOLIDAY_DEFINITION_DEFINITION=new HolidayDefinitionDefinition();
    }

    private HolidayDefinitionDefinition(){  super(HOLIDAY_DEFINITION_COLLECTION); }

    public String getTableName() { return HolidayDefinitionComponents.TABLENAME; }

    public int getCount() { return HolidayDefinitionComponents.getCount(); }

    public String getClassName() { return "HolidayDefinitionDefinition"; }

    public AbstractDataObject getDataObject() { return new HolidayDefinitionDataObject(); }

}
