/*
 * A plain mutable holder that pairs a calendar's numeric code and name with a holiday value and
 * that holiday's name. The fields stay 0 or null until the matching setter is called, and the
 * getters return them as stored.
 */
package com.ralbenia.oasys.applications.RDSOasys;

public class HolidayHelperObject
{
	private int calendar_code;
	private String calendar_name;
	private int _holiday;
	private String holiday_name;

	public int getCalendarCode()
	{
		return calendar_code;
	}

	public void setCalendarCode(int calendarCode)
	{
		this.calendar_code = calendarCode;
	}

	public String getCalendarName()
	{
		return calendar_name;
	}

	public void setCalendarName(String calendarName)
	{
		this.calendar_name = calendarName;
	}

	public int getHoliday()
	{
		return _holiday;
	}

	public void setHoliday(int holiday)
	{
		this._holiday = holiday;
	}

	public String getHolidayName()
	{
		return holiday_name;
	}

	public void setHolidayName(String holidayName)
	{
		this.holiday_name = holidayName;
	}
}
