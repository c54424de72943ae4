/*
 * Declares the columns of the Holiday table as a fixed set of static constants. Each constant
 * carries a column name, key and null flags, an instance passed as its data type, and a
 * description. Each constructor call takes the next value of a shared counter as its column id, so
 * CALENDAR, HOLIDAY, HOLIDAY_NAME and C_R_C get ids 0 to 3 in declaration order. The definition
 * class then uses these ids as slot positions.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;

public final  class HolidayComponents extends AbstractComponent {

    /**
     * Declared before the constants, so it is 0 when the first constant is built. After class
     * initialisation it equals the number of constants, 4.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "Holiday";

    private HolidayComponents(String columnName,
                              boolean isKey,
                              boolean allowNull,
                              Object dataType,
                              String description,
                              boolean isIterable,
                              AbstractDataDefinition dataDefinition) {

        super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable, dataDefinition);

    }

    public static int getCount() {
        return COUNT;
    }

    public String getTableName(){
      // Every constant here passes a null data definition, so only the non-composite branch
      // returns the fixed table name.
      if(!isComposite()) {
        return TABLENAME;
      }
      return this.getDataDefinition().getTableName();
    }

    public static final HolidayComponents CALENDAR =
            new HolidayComponents("Calendar", true, false, new CalendarEnumeration(CalendarEnumeration.UNDEFINED), "Calendar", false,null);

    public static final HolidayComponents HOLIDAY =
            new HolidayComponents("Holiday", true, false, new Integer(0), "Holiday", false,null);

    public static final HolidayComponents HOLIDAY_NAME =
            new HolidayComponents("HolidayName", false, true, new String(), "HolidayName", false,null);

    public static final HolidayComponents C_R_C =
            new HolidayComponents("CRC", false, true, new Integer(0), "CRC", false,null);
}
