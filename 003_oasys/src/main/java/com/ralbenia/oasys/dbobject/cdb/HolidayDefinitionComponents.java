/*
 * Declares the columns of the HolidayDefinition table as static constants. Only CALENDAR is a key
 * column and the only one that may not be null. Each constructor call takes the next value of a
 * shared counter as its column id, giving CALENDAR 0, WEEKEND 1 and CALENDAR_NAME 2. Those ids fix
 * each component's slot in HolidayDefinitionDefinition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;

public final  class HolidayDefinitionComponents extends AbstractComponent {

    /**
     * This starts at 0 before any constant is built. It ends at 3 once class initialisation
     * finishes, which is the value getCount then reports.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "HolidayDefinition";

    private HolidayDefinitionComponents(String columnName,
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
      // All three constants pass a null data definition, so this returns the fixed
      // HolidayDefinition table name.
      if(!isComposite()) {
        return TABLENAME;
      }
      return this.getDataDefinition().getTableName();
    }

    public static final HolidayDefinitionComponents CALENDAR =
            new HolidayDefinitionComponents("Calendar", true, false, new CalendarEnumeration(CalendarEnumeration.UNDEFINED), "Calendar", false,null);

    public static final HolidayDefinitionComponents WEEKEND =
            new HolidayDefinitionComponents("Weekend", false, true, new String(), "Weekend", false,null);

    public static final HolidayDefinitionComponents CALENDAR_NAME =
            new HolidayDefinitionComponents("CalendarName", false, true, new String(), "CalendarName", false,null);

}
