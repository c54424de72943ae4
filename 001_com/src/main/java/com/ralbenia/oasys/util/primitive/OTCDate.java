package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbobject.cdb.HolidayCalendar;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The OTCDate primitive attempts to supply the application with a simple class that
 * can handle the most common manipulations of the calendar.
 * In doing so this enables us to have consistency when performing calendar type calculations.
 */
public class OTCDate extends GregorianCalendar implements Comparable<Calendar>
{
  /*
   * The integer value for traversing a day cycle by subtracting day by day.
   *
   */
  public static final int BACKWARD = -1;

  /**
   * The integer value for traversing a day cycle by adding day by day.
   */
  public static final int FORWARD = 1;

  /**
   * The date format object used to parse the date string and convert it into a java.util.Date
   */
    private SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");

  /**
   * A java.util.Date contained in an OTCDate object
   */
    private Date date = null;
    /**
     * Populates OTCDate with the current date and time.
     */
    public OTCDate ()
  {
     super();
    date = new Date ();
    setTime(date);

  }

  /**
   * Populates OTCDate with the current date and time.
   * @param dt - ignored.  Better to use the constructor that takes
   * a date string.
   */
  public OTCDate (int dt)
      {
     super();
    date = new Date ();
    setTime(date);
  }


  /**
   * Populate OTCDate with a date string of format YYYYMMDD.  The TIME will be 00-00-00.
   * @param yyyymmdd - Date string of format YYYYMMDD.  i.e. 20040117 for Jan 17, 2004.
   * @exception ParseException
   */
  public OTCDate (String yyyymmdd) throws ParseException
  {
     super();
    // Both the calendar and the formatter are non-lenient, so a value such as "20041301" or
    // "20040132" raises ParseException instead of rolling into the next year or month. The pattern
    // has no time fields, so the time is midnight in the default time zone.
    setLenient(false);
   formatter.setLenient(false);
   date = formatter.parse(yyyymmdd);
   setTime(date);
  }

  public OTCDate(String dt, SimpleDateFormat formatter ) throws ParseException
  {
    super();
    setLenient(false);
    // This changes the caller's formatter, and it stays non-lenient after this constructor
    // returns.
    formatter.setLenient(false);
    date = formatter.parse(dt);
    setTime(date);
}

  /**
   * returns the the date as a String in the format YYYYMMDD.
   * @return String - the date as a String in the format YYYYMMDD.
   */
  public String toString()
  {
    String yyyymmdd = getyyyymmdd();
    return yyyymmdd;
  }

  /**
   * returns the the date as a String in the format YYYYMMDD.
   * @return String - the date as a String in the format YYYYMMDD.
   */
  public String getyyyymmdd()
  {
    setLenient(false);
    String dateString = null;
    // The date field is read by isEqual, the other comparisons and print, not the calendar fields.
    // After any add or set it must be resynced, here, in recalc or by a constructor, or those
    // methods still see the old instant.
    date = getTime();
    dateString = formatter.format(date);
    return dateString;
  }


  /**
   * prints the the date as an integer in the format YYYYMMDD.
   * @return Integer - the date as an Integer in the format YYYYMMDD.
   */
  public Integer printAsInteger()
  {
    // The result is like 20040117. Any four-digit year fits in an int.
    Integer dt = new Integer(this.getyyyymmdd());
    return dt;
  }

  public int intValue()
  {
    Integer dt = new Integer(this.getyyyymmdd());
    return dt;
  }

  /**
   * Returns a new OTCDate (with TIME 00-00-00) that has had the specified number of days
   * added to it according to the specified day count convention.  Days are only added for
   * ACTACT; for any other convention the copy is returned unchanged.
   * num of days = (endDate - startDate) => startDate + num of days
   * @param numOfDays - number of days to add to the OTCDate
   * @param dayCountType - the day count convention.
   * @return OTCDate - a new OTCDate object with the numOfDays added to it.
   */
  public OTCDate addDays (int numOfDays, DayCountEnumeration dayCountType)
  {
    OTCDate dt = null;
    try {
      // Copying through the yyyymmdd string drops the time of day, so the result is always at
      // 00:00:00 even when this object is not.
      dt = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e){
      e.printStackTrace();
    }

    // Only ACTACT moves the date. Any other convention returns the midnight copy of this date.
    if (dayCountType == DayCountEnumeration.ACTACT)
    {
      dt.add(DATE, numOfDays);
      // Resyncs the date field so the comparison methods see the moved day.
      dt.recalc();
    }
    return dt;
  }

  /**
   * Returns a new OTCDate (with TIME 00-00-00) that has had the specified number of days added to it.
   * num of days = (endDate - startDate) => startDate + num of days
   * @param numOfDays - number of days to add to the OTCDate
   * @return OTCDate - a new OTCDate object with the numOfDays added to it.
   */
  public OTCDate  addDays ( int numOfDays)
  {
    OTCDate dt = null;
    try {
      dt = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e){
      e.printStackTrace();
    }
    dt.add(DATE, numOfDays);
    dt.recalc();
    return dt;
  }

    /**
      * adds a specified numberOfBusinessDays to the date, NOT including the date.
     * ie: excludes weekends and any days included in the mask.
     * @param businessDays - number of days to move the  OTCDate
     * @param mask - calendar mask to take into consideration.
     * @return OTCDate - a new OTCDate object representing the business day N days
     * from this date.
      */
    public OTCDate addBusinessDays (int businessDays, CalendarMask mask)
  {
    OTCDate newDate = null;
    try
    {
        newDate = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e)
    {
        e.printStackTrace();
    }
    //assert: newDate = this
    if (businessDays>0)
    {
         while (businessDays>0)
         {
            newDate = newDate.setNextBusinessDay(mask);
            businessDays--;
         }
         return newDate;
    }
    else
    {
         while (businessDays<0)
         {
            newDate = newDate.setPrevBusinessDay(mask);
            businessDays++;
         }
         return newDate;
    }
  }

  /**
   * subtracts a day from the date, then checks to see if that date is
   * a weekend date or if it falls into the mask.
   * If it's not a week end and if it's not in the mask then that date is
   * returned, if either of those conditions is true, another day is subtracted
   * and the process is repeated;
   * @param mask - calendar mask to take into consideration.
   * @return OTCDate - a new OTCDate object - the nearest previous business date
   * of the date implicitly represented by 'this'.
   */
   public OTCDate setPrevBusinessDay (CalendarMask mask)
  {
    OTCDate newDate = null;
    try
    {
      newDate = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }

   while(true)
   {
        // This always moves at least one day, so the start date is never returned even when it is
        // a business day. The loop has no limit and ends only on a day that passes both checks.
        newDate = newDate.addDays(BACKWARD);
        // The weekend test comes first, so Saturdays and Sundays never reach the holiday calendar
        // lookup.
        if( ( !newDate.isWeekEnd() ) && newDate.isBusinessDate(mask) )
          break;
   }

   return newDate;
  }


   public OTCDate setPrevBusinessDay (CalendarEnumeration calendar)
  {
    OTCDate newDate = null;
    try
    {
      newDate = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }

   while(true)
   {
        newDate = newDate.addDays(BACKWARD);
        if( ( !newDate.isWeekEnd() ) && newDate.isBusinessDate(calendar) )
          break;
   }

   return newDate;
  }

  /**
   * Add a day to the date, then checks to see if that date is
   * a weekend date or if it falls into the mask.
   * If it's not a week end and if it's not in the mask then that date is
   * returned, if either of those conditions is true, another day is added
   * and the process is repeated;
   *
   * @return OTCDate - a new OTCDate object that represents the
   * next business date implicit in 'this'.
   *
   */
  public OTCDate setNextBusinessDay (CalendarMask mask)
  {
        OTCDate newDate = null;
        try
        {
          newDate = new OTCDate (this.getyyyymmdd());
        }
        catch (ParseException e)
        {
          e.printStackTrace();
        }

       while(true)
       {
            newDate = newDate.addDays(FORWARD);
            if( ( !newDate.isWeekEnd() ) && newDate.isBusinessDate(mask) )
              break;
       }

       return newDate;
  }


  public OTCDate setNextBusinessDay (CalendarEnumeration calendar)
  {
        OTCDate newDate = null;
        try
        {
          newDate = new OTCDate (this.getyyyymmdd());
        }
        catch (ParseException e)
        {
          e.printStackTrace();
        }

       while(true)
       {
            newDate = newDate.addDays(FORWARD);
            if( ( !newDate.isWeekEnd() ) && newDate.isBusinessDate(calendar) )
              break;
       }

       return newDate;
  }

  private void recalc()
  {
    date = getTime();
  }


  /**
   * Returns a new OTCDate (with TIME 00-00-00) that has had the specified number of months added to it.
   * num of months = (endDate - startDate) => startDate + num of months
   * @param numOfMonths - number of months to add to the OTCDate
   * @return OTCDate - a new OTCDate object with the numOfMonths added to it.
   */
  public OTCDate addMonths (int numOfMonths)
  {
    OTCDate dt = null;
    try {
      dt = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e){
      e.printStackTrace();
    }
    // Calendar.add clamps the day to the target month. For example, 20040131 plus one month gives
    // 20040229, and 20050131 plus one month gives 20050228.
    dt.add(MONTH, numOfMonths);
    dt.recalc();
    return dt;
  }

  public OTCDate addMonths (int numOfMonths, boolean EOM, int nthDay)
  {
    OTCDate dt = null;
    try {
      dt = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e){
      e.printStackTrace();
    }
    dt.add(MONTH, numOfMonths);
    dt.recalc();
    return dt;
  }



  /**
   * Compares two OTCDates for equality.
   */
  public boolean isEqual (OTCDate anotherDate)
  {
    // This compares to the millisecond, so two objects on the same day but at different times are
    // not equal.
    if (date.compareTo (anotherDate.getTime () ) ==0)
      return true;
    else
      return false;
  }

  /**
   * Compares two dates to see if the start OTCDate is lessThan the end OTCDate (excluding the end date)
   * and returns a true if true.
   */
  public boolean isLessThan (OTCDate anotherDate)
  {

    if (date.compareTo (anotherDate.getTime () ) < 0)
      return true;
    else
      return false;
  }

  /**
   * Compares two dates to see if the start OTCDate is lessThan or equal to the end OTCDate
   * and returns a true if true.
   */
  public boolean isLessThanOrEqual (OTCDate anotherDate)
  {

    if (date.compareTo (anotherDate.getTime () ) <= 0)
      return true;
    else
      return false;
  }
  /**
   * Compares two dates to see if the current OTCDate is greater than the one passed in
   * and returns a true if true.
   */
  public boolean isGreaterThan (OTCDate anotherDate)
  {

    if (date.compareTo (anotherDate.getTime () ) > 0)
      return true;
    else
      return false;
  }

  /**
   * Returns 0 when neither isLessThan nor isGreaterThan holds. Any Calendar that is not an OTCDate
   * throws ClassCastException.
   */
  public int compareTo(Calendar o)
  {
    int ret = 0;
    if (o instanceof OTCDate)
    {
      OTCDate otherDate = (OTCDate)o;
      if (isLessThan(otherDate))
      {
        ret = -1;
      }
      else
      {
        if (isGreaterThan(otherDate))
        {
          ret = 1;
        }
      }
      return ret;
    }
    else
    {
      throw new ClassCastException();
    }
  }
    /**
     * prints the date according to passed in String parameter (format)
     */
   public String print (String format)
   {
    SimpleDateFormat fmt = new SimpleDateFormat (format);
    // Formats the cached date field, not the live calendar value.
    String fmtDate = fmt.format(date);
    return fmtDate;

  }

  public String asString()
  {
      return date.toString();
  }

    /*
   * Returns the YEAR section of DATE (i.e. YYYY-MM-DD) as an integer.
   * @return int - the YEAR part of the date.
   */
  public int getYear()
  {
    return get(YEAR);
  }
  public int getMonth ()
  {
    // Zero-based, as in Calendar: January is 0.
    return get(MONTH);
  }

  /**
   * DATE and DAY_OF_MONTH are the same Calendar field, so getDate and getDay return the same
   * value.
   */
  public int getDate()
  {
    return get(DATE);
  }

  public int getDay()
  {
    return get(DAY_OF_MONTH);
  }
  public int getDayOfWeek (){
    return get(DAY_OF_WEEK);
  }
  public int getHours ()
  {
    // HOUR is the 12-hour clock value, 0 to 11. Pair it with getAMPM.
    return get(HOUR);
  }

  public int getMinutes ()
  {
    return get(MINUTE);
  }

  public int getSeconds ()
  {
    return get(SECOND);
  }

  public int getMilliSeconds ()
  {
    return get(MILLISECOND);
  }

  public int getAMPM()
  {
    return get(AM_PM);
  }


  /**
   *
   * @PARAMs
   * resultDate  = Date that is being updated according to frequency cycle.
   * cycles	= number of years that resultDate is advanced for an annual frequency
   * freq  = enumerated field used to determine cycles (i.e., daily, annually)
   * onCycleDate  = This is the relative date that is being updated
   * EOM= end of month flag, passed on to addMonths
   * cycleDayOfMonth= day of the month, passed on to addMonths
   *
   */
  public OTCDate periodicDate(OTCDate resultDate, int cycles, FrequencyEnumeration freq,
    OTCDate onCycleDate, boolean EOM, int cycleDayOfMonth)
  {
    // cycles is only applied for ANNUALLY. Any frequency other than DAILY or ANNUALLY returns
    // resultDate unchanged.
    if (freq ==    FrequencyEnumeration.DAILY)
    {
      // Steps resultDate back one day at a time until it is no longer after this date.
      if (onCycleDate.isGreaterThan(this))
      {
        while (resultDate.isGreaterThan(this))
        {
          resultDate = resultDate.addDays(-1, DayCountEnumeration.ACTACT);
        }
      }
      else if (onCycleDate.isLessThan(this))
      {
       while (resultDate.isLessThan(this))
        {
          resultDate = resultDate.addDays(1, DayCountEnumeration.ACTACT);
        }
        if (!resultDate.isEqual(this))
        {
          resultDate = resultDate.addDays(-1, DayCountEnumeration.ACTACT);
        }
      }
      else
      {
        resultDate = resultDate.addDays(1, DayCountEnumeration.ACTACT);
      }
    }
    if (freq == FrequencyEnumeration.ANNUALLY)
    {

      if (onCycleDate.isGreaterThan(this))
      {
        while (resultDate.isGreaterThan(this))
        {
          resultDate = resultDate.addMonths (-12, EOM, cycleDayOfMonth);
        }
      }
      else if (onCycleDate.isLessThan(this))
       {
        while (resultDate.isLessThan(this))
        {
          resultDate = resultDate.addMonths (12, EOM, cycleDayOfMonth);
        }
        if (!resultDate.isEqual(this))
        {
          resultDate = resultDate.addMonths(-12, EOM, cycleDayOfMonth);
        }
      }
      else
      {
        // Here resultDate is this object itself. The addMonths below returns a new object, so this
        // date is not modified.
        resultDate = this;
      }
      // Twelve months per cycle, so cycles = 2 moves the date 24 months.
      int numOfMonthsToAdd = 12 * cycles;
      resultDate = resultDate.addMonths (numOfMonthsToAdd, EOM, cycleDayOfMonth);

    }

    return resultDate;
  }


  /*This method checks to see if the OTCDate is on a generic Business Day, this means
  *
  * it is checked against the given holiday calendar to determine if it falls within the set of holidays.
  * If the OTCDate is a holiday or weekend it will return false.
  */
  public boolean isBusinessDate (CalendarEnumeration calType)
    {
      HolidayCalendar holyCal = null;
      if (this.isWeekEnd())
      {
        return false;
      }
      else
      {
        try
        {
          // A new HolidayCalendar is built for every call, and the business-day loops call this
          // once per day examined. Its constructor declares DBConnectionFailedException.
          holyCal = new HolidayCalendar (calType);
        }
        catch ( DBConnectionFailedException e)
        {
          e.printStackTrace();
        }

      // The date is passed in yyyymmdd integer form, for example 20040117.
      return holyCal.isBusinessDate(this.printAsInteger());
      }

    }

  /*This method checks to see if the OTCDate is on a generic Business Day, this means
  *
  * it is checked against each calendar of the mask provided to determine if it falls within the set of holidays.
  * If the OTCDate is a holiday or weekend it will return false.
  */
   public boolean isBusinessDate (CalendarMask calMask)
   {
     HolidayCalendar holyCal = null;
     OTCCollection coll = null;
     CalendarEnumeration calType = null;
     boolean val = true;
     // The date must be a business day in every calendar of the mask. The loop stops at the first
     // calendar that rejects it. An empty mask gives true, so only weekends are excluded.
     coll = calMask.getCalendars();

    /*---This loop iterates over CalendarEnumerations contained in the CalendarMask---*/
    for (int k=0; k<coll.size(); k++)
    {
     calType = (CalendarEnumeration) coll.get(k);
     val = isBusinessDate(calType);
     if (val == false ) break;
    }
    return val;

  }


  /*This method checks to see if the OTCDate is on a weekend date.
  *
   * It does not check the date to see if it is a holiday.
   * @return boolean - true if it's a weekend date, false if not.
   */
  private boolean isWeekEnd ()
  {
    // Only Saturday and Sunday count as weekend days.
    if ( (getDayOfWeek() != SATURDAY) && (getDayOfWeek() != SUNDAY) )
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Moves day by day in the given direction until a business date is reached.
   * @param mask - calendar mask to take into consideration.
   * @param direction - FORWARD or BACKWARD
   * @return OTCDate - a new OTCDate object, the nearest business date.
   */
  public OTCDate setToNearestBusinessDate(CalendarMask mask, int direction)
  {
    boolean businessDate = false;
    OTCDate newDate = null;

    try
    {
      newDate = new OTCDate (this.getyyyymmdd());
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }

    // Unlike setNextBusinessDay, this returns the start date itself when it is already a business
    // day. Any direction other than FORWARD moves backward.
    while (businessDate == false)
    {
      while (newDate.isWeekEnd() == true)
      {
        if (direction == FORWARD)
        {
          newDate = newDate.addDays(1);
        }
        else
        {
          newDate = newDate.addDays(-1);
        }
      }
      if (newDate.isBusinessDate(mask) == false)
      {
        if (direction == FORWARD)
          newDate = newDate.addDays(1);
        else
         newDate = newDate.addDays(-1);
      }
      else
       businessDate = true;
    }
    return newDate;
  }


  /**
   * Method used to roll a date according to the rollConvention, and calendar adjustments.
   * Any of the following rollconventions can be passed in and properly applied, (i.e.
   * following, modified following, preceding )
   */
   public  OTCDate roll(RollConventionEnumeration AccessRollConvention, CalendarMask Mask)
  {
    OTCDate newDate = null;

    try
     {
       newDate = new OTCDate (this.getyyyymmdd());
     }
    catch (ParseException e)
     {
       e.printStackTrace();
     }

    // NO_ADJUSTMENT and any convention not listed here return the midnight copy without rolling.
    if (AccessRollConvention == RollConventionEnumeration.FOLLOWING)
     {
       newDate = newDate.setToNearestBusinessDate(Mask, FORWARD);
     }
    else if (AccessRollConvention == RollConventionEnumeration.MODIFIED_FOLLOWING)
     {
       newDate = newDate.setToNearestBusinessDate(Mask, FORWARD);
       if (newDate.getMonth() == this.getMonth())
        {
          newDate = newDate.setToNearestBusinessDate(Mask, FORWARD);
        }
        else
        {
          newDate = newDate.setPrevBusinessDay(Mask);
        }
      }
    else if (AccessRollConvention == RollConventionEnumeration.PRECEDING)
    {
      newDate = newDate.setToNearestBusinessDate(Mask, BACKWARD);
    }
    else if  (AccessRollConvention == RollConventionEnumeration.NO_ADJUSTMENT)
    {
    }

   return newDate;

  }


  /**
   * Returns the number of days between two OTCDates.
   */

  public int daysDifference(OTCDate dt){
        int daysBetween=0;

        //compute the difference in milliseconds
        // The daylight saving offset is added so a 23 or 25 hour day counts as one day.
        long dt_millis = dt.getTimeInMillis() + dt.get(DST_OFFSET);
        long this_millis = getTimeInMillis() + get(DST_OFFSET);
        long difference = Math.abs( this_millis - dt_millis );

        //convert that difference into days.
        daysBetween+= Math.round(difference/(24*60*60*1000));

        return daysBetween;
  }

  /**
   * Returns the number of days between two OTCDates.  However, this one will assume
   * that every year has 365 days: 365 days are counted for each year the two dates
   * are apart, plus the difference of their days of the year.
   * Returns -1 if this date's year is before the year of dt.
   */
  public int daysDifferenceNonStrict(OTCDate dt){
        int daysBetween=0;
        OTCDate localDate = null;
      // work on a copy so the passed in date is not changed
      localDate = (OTCDate) dt.clone();

      // See if this this date's year is smaller than dt's year
      // if so, return a negative number.
      if (this.get(YEAR) < localDate.get(YEAR)){
        // This -1 can be told apart from real results, because every other return passes through
        // Math.abs.
        return -1;
      }
      // While I don't have the same year - add 365 days
      while ( this.get(YEAR) != localDate.get(YEAR) ){
          daysBetween+= 365;
          // For example, with dt 20040301 (day 61 of a leap year) and this 20050301 (day 60): one
          // step gives 20050301, so the result is 365 + (60 - 60) = 365.
          localDate.add(DAY_OF_YEAR,365);
      }
      //Now add the difference of the day of year of this occurrence and the day of the year in the incoming date

      daysBetween += ( this.get(DAY_OF_YEAR) - localDate.get(DAY_OF_YEAR) );
    // clean up the temporary OTCDate
      localDate = null;

      return( Math.abs(daysBetween) );

  }




 /**
  * Only other OTCDate objects can be equal, and only when they match to the millisecond.
  */
 public boolean equals(Object obj){
    boolean ret = false;
    if (obj instanceof OTCDate)
    {
      ret = this.isEqual((OTCDate)obj);
    }
    return ret;
  }


}
