package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbobject.cdb.HolidayCalendar;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
	*
	* Wrapper class for java.util.Date
*/

public class OTCDate extends GregorianCalendar implements Comparable<Calendar> {

	/**
	* Backward direction
	*/

	public static final int BACKWARD = - 1;

	/**
	* Forward direction
	*/

	public static final int FORWARD = 1;

	/**
	 * Per-instance pattern used by getyyyymmdd and the string constructor, and so by every copy
	 * made through addDays, addMonths, setToNearestBusinessDate and roll. An 8-digit result such
	 * as 99991231 still fits in an int, which intValue relies on.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Cached copy of the calendar time. The is* comparisons, compareTo, equals, print and asString
	 * read this field rather than the calendar, so it must be refreshed (recalc or getyyyymmdd)
	 * after any add.
	 */
	private Date date = null;

	/**
	* Constructs an OTCDate corresponding to current time
	*/

	public OTCDate() {

		date = new Date();

		// initializing base class with current time
		setTime(date);
	}

	/**
	* Constructs an OTCDate corresponding to current time
	*
	* @param dt 		not used
	*/

	public OTCDate(int dt) {

		// The argument is ignored; this behaves like the no-arg constructor.
		date = new Date();

		setTime(date);
	}

	/**
	* Constructs an OTCDate from date value contained in the input string
	*
	* @param yyyymmdd	string containing date specified as yyyymmdd
	* @exception ParseException Thrown if the input string is an illegal date value
	*/

	public OTCDate(String yyyymmdd) throws ParseException {

		// specifying "strict" parsing since constructor is supposed to throw an exception
		// in the event of corruption of the input string

		setLenient(false);
		// Strict mode rejects impossible days, such as day 31 in a 30-day month, with
		// ParseException instead of rolling them into the next month.
		formatter.setLenient(false);

		date = formatter.parse(yyyymmdd);

		setTime(date);
	}

	/**
	* Constructs an OTCDate from date value contained in the input string
	*
	* @param dt 	  string containing the date
	* @param formatter SimpleDateFormat to use to parse the input date string
	*/

	public OTCDate(String dt, SimpleDateFormat formatter) throws ParseException {

		// specifying "strict" parsing since constructor is supposed to throw an exception
		// in the event of corruption of the input string

		setLenient(false);
		// This switches the caller's formatter to strict mode and leaves it that way.
		formatter.setLenient(false);

		date = formatter.parse(dt);

		setTime(date);
	}

	/**
	*  Returns a string representation of the date in yyyymmdd format.
	*
	* @return Date in yyyymmdd format
	*/

	public String toString() {

		String yyyymmdd = getyyyymmdd();

		return yyyymmdd;
	}

	/**
	* Returns a string representation of the date in yyyymmdd format.
	*
	* @return Date in yyyymmdd format
	*/

	public String getyyyymmdd() {

		setLenient(false);

		date = getTime();

		String dateString = formatter.format(date);

		return dateString;
	}

	/**
	* Returns an integer representation of the date in yyyymmdd format.
	*
	* @return Integer representation of the date in yyyymmdd format.
	*/

	public Integer printAsInteger() {

		Integer dt = new Integer(getyyyymmdd());

		return dt;
	}

	/**
	* Returns an integer representation of the date in yyyymmdd format.
	*
	* @return Integer representation of the date in yyyymmdd format.
	*/

	public int intValue() {

		Integer dt = new Integer(getyyyymmdd());

		return dt;
	}

	/**
	*  Creates a new date by adding the number of days passed in and 
		using the date count type
	*
	* @param days Number of days to be added
	* @return The new OTCDate 
	*/

	public OTCDate addDays(int days, DayCountEnumeration dayCountType) {

		OTCDate dt = null;

		try {

			// The round trip through the yyyymmdd string makes an independent copy at midnight. It
			// drops the time of day and leaves this date untouched.
			dt = new OTCDate(getyyyymmdd());

		}
				
		catch(ParseException e) {

			e.printStackTrace();
		}

		// Only the ACTACT constant, compared by reference, moves the date. Any other day count
		// returns the unchanged copy.
		if(dayCountType == DayCountEnumeration.ACTACT) {

			dt.add(Calendar.DATE, days);

			dt.recalc();
		}

		return dt;
	}

	/**
	* This method does not adjust the date based on the calendar
	*/

	public OTCDate addDays(int days) {

		OTCDate dt = null;

		try {

			dt = new OTCDate(getyyyymmdd());

		}

		catch(ParseException e) {

			e.printStackTrace();
		}

		dt.add(Calendar.DATE, days);

		// add() changes only the calendar fields. Without recalc the comparisons would still see
		// the old date.
		dt.recalc();

		return dt;
	}

	/**
	* This method recalculates the the date from the calender 
	*/

	private void recalc() {

		date = getTime();
	}

	/**
	* Returns the date corresponding to the addition of the specified months
	*
	* @param months	Number of months to add to the current date. Negative values result in
						 decreasing the date by months.
	* @return OTCDate created from adjusting the current date by specified months.
	*/

	public OTCDate addMonths(int months) {

		OTCDate dt = null;

		try {

			dt = new OTCDate(getyyyymmdd());

		}

		catch(ParseException e) {

			e.printStackTrace();
		}

		// Month arithmetic clamps to the month's last day. For example, day 31 plus one month into
		// a 30-day month gives day 30.
		dt.add(Calendar.MONTH, months);

		dt.recalc();

		return dt;
	}

	/**
	* Compares current date with the specified date
	*
	* @param anotherDate OTCDate to compare with
	* @return True if the current date is equal to the specified date,false otherwise
	*/

	public boolean isEqual(OTCDate anotherDate) {

		// Compares to the millisecond, so two dates on the same day with different times are not
		// equal.
		if(date.compareTo(anotherDate.getTime()) == 0) {

			return true;

		}

		return false;
	}

	/**
	* Compares current date with the specified date
	*
	* @param anotherDate OTCDate to compare with
	* @return True if the current date is less then the specified date,false otherwise
	*/

	public boolean isLessThan(OTCDate anotherDate) {

		if(date.compareTo(anotherDate.getTime()) < 0) {

			return true;

		}

		return false;
	}

	/**
	* Compares current date with the specified date
	*
	* @param anotherDate OTCDate to compare with
	* @return True if the current date is less then or equal to the specified date
	*			,false otherwise
	*/

	public boolean isLessThanOrEqual(OTCDate anotherDate) {

		if(date.compareTo(anotherDate.getTime()) <= 0) {

			return true;

		}

		return false;
	}

	/**
	* Compares current date with the specified date
	*
	* @param anotherDate OTCDate to compare with
	* @return True if the current date is greater that the specified date,false otherwise
	*/

	public boolean isGreaterThan(OTCDate anotherDate) {

		if(date.compareTo(anotherDate.getTime()) > 0) {

			return true;

		}

		return false;
	}

	/**
	*   This method is used to compare  two dates
	* <P> It returns
	* <UL>
	* <LI>-1 if this day is less than the other
	* <LI> 1 if this day is greater than the other
	* <LI> 0 if this day is equal to the other
	* </UL>
	* 
	* @param o The object to compare to
	*	Supports Java core infrastructure for ordering collections.
	* @return Result of object comparison
	*/

	public int compareTo(Calendar o) {

		int ret = 0;

		if(o instanceof OTCDate) {

			OTCDate otherDate = (OTCDate)o;

			if(isLessThan(otherDate)) {

				ret = - 1;

			}

			else if(isGreaterThan(otherDate)) {

				ret = 1;
			}

			return ret;

		}

		throw new ClassCastException();
	}

	public String print(String format) {

		// A new formatter is built on each call, so any SimpleDateFormat pattern can be used. An
		// invalid pattern throws IllegalArgumentException.
		SimpleDateFormat fmt = new SimpleDateFormat(format);

		String fmtDate = fmt.format(date);

		return fmtDate;
	}

	public String asString() {

		return date.toString();
	}

	/**
	* Returns the year
	*
	* @return Year if the date
	*/

	public int getYear() {

		return get(Calendar.YEAR);
	}

	/**
	*
	* Returns the month(from 0 to 11)
	*
	* @return Month from 0 to 11
	*/

	public int getMonth() {

		return get(Calendar.MONTH);
	}

	/**
	*
	* Returns the day of the month
	*
	* @return Day of the month
	*/

	public int getDate() {

		return get(Calendar.DAY_OF_MONTH);
	}

	/**
	*
	* Returns the day of the month
	*
	* @return Day of the month
	*/

	public int getDay() {

		return get(Calendar.DAY_OF_MONTH);
	}

	/**
	*
	* Returns the day of the week
	*
	* @return Day of the week (SUNDAY to SATURDAY)
	*/

	public int getDayOfWeek() {

		return get(Calendar.DAY_OF_WEEK);
	}

	/**
	*
	* Returns the hour (from 0 to 11)
	*
	* @return Hour of the day (from 0 to 11)
	*/

	public int getHours() {

		return get(Calendar.HOUR);
	}

	/**
	*
	* Returns minutes (from 0 to 59)
	*
	* @return Minutes (from 0 to 59)
	*/

	public int getMinutes() {

		return get(Calendar.MINUTE);
	}

	/**
	*
	* Returns seconds(0 to 59)
	*
	* @return Seconds (from 0 to 59)
	*/

	public int getSeconds() {

		return get(Calendar.SECOND);
	}

	/**
	*
	* Returns millisecons (from 0 to 999)
	*
	* @return Milliseconds (from 0 to 999)
	*/

	public int getMilliSeconds() {

		return get(Calendar.MILLISECOND);
	}

	/**
	*
	* Returns the AM/PM indicator (Calendar.AM,Calendar.PM)
	* 
	* @return Indicator if it is before or after noon
	*/

	public int getAMPM() {

		return get(Calendar.AM_PM);
	}

	/**
	* Finds the previous or the next date given a cycle day.
	* Only the daily frequency is handled; other frequencies return resultDate unchanged.
	*
	* @param  Object of OTCDate, the cycle_date, No of cycles, Object of FrequencyEnumeration, end of month indicator
	*			 and cycle day of month if yearly
	* @return The previous or next date
	*/

	public OTCDate periodicDate(
		OTCDate resultDate,
		int cycles,
		FrequencyEnumeration freq,
		OTCDate onCycleDate,
		boolean EOM,
		int cycleDayOfMonth) {

		// only for Daily

		if(freq == FrequencyEnumeration.DAILY) {

			//check if the cycle date is greater than asOfDate

			if(onCycleDate.isGreaterThan(this)) {

				// subtract days until the result is no longer after asOfDate

				while(resultDate.isGreaterThan(this)) {

					// Steps one day at a time, so the loop runs once per day between the two
					// dates. Each step returns a new object.
					resultDate = resultDate.addDays(- 1, DayCountEnumeration.ACTACT);

				}

				return resultDate;
			}

			// check if cycle date is < asOfDate

			else if(onCycleDate.isLessThan(this)) {

				// if so, add days until the result is no longer before asOfDate

				while(resultDate.isLessThan(this)) {

					// Ends on the first day that is not before this date.
					resultDate = resultDate.addDays(1, DayCountEnumeration.ACTACT);

				}

				// return (cycleDate - 1 cycle)

				if(!resultDate.isEqual(this)) {

					resultDate = resultDate.addDays(- 1, DayCountEnumeration.ACTACT);

				}

				return resultDate;
			}

			else {

				// means (cycle date== asOfDate) -> add one cycle

				resultDate = resultDate.addDays(1, DayCountEnumeration.ACTACT);
			}
		}

		return resultDate;
	}

	/**
	*
	* Determines whether a date is a business day or not according to a CalendarEnumeration
	* This method accesses the database
	* @param calType 	- CalendarEnumeration
	* @return boolean 	true, date is a business day - false, date is not a business day
	*/

	public boolean isBusinessDate(CalendarEnumeration calType) {

		HolidayCalendar holyCal = null;

		// Check for weekend

		if(isWeekEnd()) {

			return false;

		}

		try {

			// Each call builds a new HolidayCalendar and so reaches the database. The weekend test
			// above avoids that for Saturdays and Sundays.
			holyCal = new HolidayCalendar(calType);

		}

		catch(DBConnectionFailedException e) {

			e.printStackTrace();
		}

		return holyCal.isBusinessDate(printAsInteger());
	}

	/**
	* Determines whether a date is a business day or not according to a list of CalendarEnumeration
	* This method accesses the database
	*
	* @param calMask - mask holding the list of CalendarEnumeration
	* @return boolean	true, date is a business day - false, date is not a business day
	*/

	public boolean isBusinessDate(CalendarMask calMask) {

		HolidayCalendar holyCal = null;

		OTCCollection coll = null;

		CalendarEnumeration calType = null;

		boolean val = true;

		// With no calendars the loop never runs and true is returned, even on a weekend.
		coll = calMask.getCalendars();

		// the date must be a business day in every calendar of the mask
		for(int k = 0; k < coll.size(); k ++) {
			calType =(CalendarEnumeration)coll.get(k);
			val = isBusinessDate(calType);

			if(val == false) {

				// A holiday in any one calendar is enough, so the remaining calendars are not
				// queried.
				break;
			}
		}
		return val;
	}

	/**
	* Determines whether a date is a week end (Saturday and Sunday are assumed weekend days)
	*
	* @return boolean true, if the date is a Saturday or a Sunday, else false
	*/

	private boolean isWeekEnd() {

		if(getDayOfWeek() == Calendar.SATURDAY || getDayOfWeek() == Calendar.SUNDAY) {

			return true;

		}

		return false;
	}

	/**
	* Sets the date to nearest business date according to a calendar mask
	*
	* @param calMask 	- CalendarMask
	* @param direction 	- integer. use OTCDate constants. 1 - forward -1 - backward
	*
	* @return OTCDate - the adjusted next or previous business date
	*/

	public OTCDate setToNearestBusinessDate(CalendarMask calMask,int direction)
	{
		boolean businessDate 	= false;
		OTCDate newDate			= null;
		
		try
		{
			// Works on a copy, so this date is not changed. A date that is already a business day
			// comes back unchanged.
			newDate	= new OTCDate(getyyyymmdd());
		}	
		catch(ParseException e)
		{
			e.printStackTrace();		
		}		
		
		// Logic to determine the next or previous business day
		
		while(businessDate == false)
		{
			// Weekends are skipped without a database lookup before the holiday check.
			while(newDate.isWeekEnd())
			{
				// Any direction other than FORWARD moves backward.
				if(direction == FORWARD)
				{
					newDate			=	newDate.addDays(1);
				}
				
				else
				{
					newDate 		= newDate.addDays(-1);
				}
			}
						
			if(newDate.isBusinessDate(calMask) != true)
			{
				if(direction == FORWARD)
				{
					newDate			=	newDate.addDays(1);
				}
				
				else
				{
					newDate			=	newDate.addDays(-1);
				}
			}
			
			else
			{
				businessDate	=	true;
			}
		}	
		
		return newDate;
	}		
	
	
	/**
	*
	* Rolls the date corresponding to RollConvention passed
	* @param AccessRollConvention  - RollConvention
	* @param Mask				   - Calendar Mask
	*				
	* @return OTCDate		- date depending upon RollConvention
	*/
	
	
	public OTCDate roll(RollConventionEnumeration AccessRollConvention,CalendarMask Mask)
	{
		OTCDate	newDate = null;
		
		try
		{
			newDate	= new OTCDate(getyyyymmdd());
		}	
		catch(ParseException e)
		{
			e.printStackTrace();		
		}		
		
		// Conventions are compared by reference, so only the constants themselves match. An
		// unlisted convention falls through and returns the unadjusted copy, like NO_ADJUSTMENT.
		if(AccessRollConvention == RollConventionEnumeration.FOLLOWING)
		{
			newDate 	= newDate.setToNearestBusinessDate(Mask,1);	
		}
		
		else if(AccessRollConvention == RollConventionEnumeration.MODIFIED_FOLLOWING)
		{
			newDate 	= newDate.setToNearestBusinessDate(Mask,1);
						
			if(newDate.getMonth() == this.getMonth())
			newDate 	= newDate.setToNearestBusinessDate(Mask,1);
			else
			newDate 	= setToNearestBusinessDate(Mask,-1);
		
		}
		
		else if(AccessRollConvention == RollConventionEnumeration.PRECEDING)
		{
			newDate 	= newDate.setToNearestBusinessDate(Mask,-1);
		}
		
		else if(AccessRollConvention == RollConventionEnumeration.NO_ADJUSTMENT)
		{
			// DO NO CHANGES IN NEWDATE				
		}							
		
		return newDate;
	}
	
	
	
	
	
	
	/**
	*
	* Difference between this date and the date passed in days
	*
	* @param dt Date to compare with
	*
	* @return Number of days between the dates
	*/

	public int daysDifference(OTCDate dt) {

		int daysBetween = 0;

		// The daylight saving offset is added so a 23 or 25 hour day counts as one day.
		long dt_millis = dt.getTimeInMillis() + dt.get(Calendar.DST_OFFSET);

		long this_millis = this.getTimeInMillis() + this.get(Calendar.DST_OFFSET);

		long difference = Math.abs(this_millis - dt_millis);

		// 24 * 3600 * 1000 = 86,400,000 ms per day. The long division truncates before Math.round,
		// so 1.9 days gives 1. The result is the same whichever date is earlier.
		daysBetween = (int)Math.round(difference / (24 * 3600 * 1000));

		return daysBetween;
	}

	/**
	*
	* Number of days between two dates. Method used where actual calendar dates
	* are not necessary (only for backward compatibility)
	*
	* @param dt		 Date to compare with
	* @return int	  Number of days between two dates
	*/

	public int daysDifferenceNonStrict(OTCDate dt) {

		int daysBetween = 0;

		// work on a copy so the caller's date is not changed
		dt = (OTCDate)dt.clone();

		// If this year is earlier than the argument's, the result is -1 rather than a count.
		if(this.get(Calendar.YEAR) < dt.get(Calendar.YEAR))

			return - 1;

		while(this.get(Calendar.YEAR) != dt.get(Calendar.YEAR)) {

			daysBetween = daysBetween + 360;

			// Steps the copy forward. Example:
			// argument at day 10 of a 365-day year and this at day 20 of the next. One step gives
			// 360 and day 5, then 360 + 20 - 5 = 375.
			dt.add(Calendar.DAY_OF_YEAR, 360);

		}

		daysBetween += this.get(Calendar.DAY_OF_YEAR) - dt.get(Calendar.DAY_OF_YEAR);

		return Math.abs(daysBetween);
	}

	/**
	*  Overrides Object.equals method. If two objects are of the same type and represent
		the same date, then this method will return true, otherwise it will return false.
	*
	* @param   	 obj	 Object to check equality with
	* @return boolean true, if the given object represents a date equal to this date;
	*					 false otherwise.
	*/

	public boolean equals(Object obj) {

		boolean ret = false;

		if(obj instanceof OTCDate) {

			ret = isEqual((OTCDate)obj);
		}

		return ret;
	}

}
