/*
 * Builds the single shared description of the Holiday table and hands it to the base definition.
 * The description is a collection of the four Holiday components, each placed at the slot equal to
 * its column id. The class also gives the table name and the column count, and creates empty
 * HolidayDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HolidayDefinition  extends AbstractDataDefinition{

    /**
     * Calling getCount initialises HolidayComponents first, so all four constants exist and the
     * collection is sized 4.
     */
    private static OTCCollection HOLIDAY_COLLECTION = new OTCCollection(HolidayComponents.getCount());

    public final static HolidayDefinition HOLIDAY_DEFINITION;

    static{
        HOLIDAY_COLLECTION.insertElementAt(HolidayComponents.CALENDAR, HolidayComponents.CALENDAR.getColumnId());
        HOLIDAY_COLLECTION.insertElementAt(HolidayComponents.HOLIDAY, HolidayComponents.HOLIDAY.getColumnId());
        HOLIDAY_COLLECTION.insertElementAt(HolidayComponents.HOLIDAY_NAME, HolidayComponents.HOLIDAY_NAME.getColumnId());
        HOLIDAY_COLLECTION.insertElementAt(HolidayComponents.C_R_C, HolidayComponents.C_R_C.getColumnId());
        // This is built last, so the collection already holds every component when it is passed to
        // the base constructor.
        HOLIDAY_DEFINITION=new HolidayDefinition();
    }

    private HolidayDefinition(){  super(HOLIDAY_COLLECTION); }

    public String getTableName() { return HolidayComponents.TABLENAME; }

    public int getCount() { return HolidayComponents.getCount(); }

    public String getClassName() { return "HolidayDefinition"; }

    public AbstractDataObject getDataObject() { return new HolidayDataObject(); }

}
