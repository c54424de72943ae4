package com.ralbenia.oasys.gui.guiutil;

import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Class for handling dates
 */


public final class DateManipulator {

    /**
     * Returns a Date object using the given year, month and date.
     *
     * @param  y year - 2000 is added to years below 50, 1900 to years from 50 to 99
     * @param  m month (0-11)
     * @param  d date number
     * @return Date
     */
     public static Date getDate(int y, int m, int d) {

        // Two-digit year pivot: 0-49 becomes 2000-2049 and 50-99 becomes 1900-1999. For example 4
        // becomes 2004 and 75 becomes 1975. Years of 100 or more are used as given.
        if (y < 50) y = y+2000;
        else if (y < 100) y = y+1900;

        Calendar cal = Calendar.getInstance();
        // Only year, month and day are set, so the returned Date keeps the current time of day. A
        // lenient Calendar rolls out-of-range days or months into the next month or year.
        cal.set(y,m,d);
        return cal.getTime();
    }

    /**
     * Returns a formatted date string
     * @param  datelong date as yyyymmdd
     * @return  String
     */
    public static String getFormatedDate(long datelong){

        //get dd, mm and yyyy
        int dd =  (int) datelong % 100;
        // For 20040725 this gives dd 25, mm 7 and yyyy 2004. The month is made 0-based when
        // getDate is called.
        int mm = (int) ((datelong / 100) % 100);
        int yyyy = (int) (datelong / 10000);

        Date dt = getDate(yyyy, mm-1, dd);

        return DateToString(dt);
    }

    public static int dateToInt(String date) {
        String formatedDate = "";

        // Null or blank input falls back to today's date.
        if (date == null ||date.trim().length() <1) {
            // getCurrentDate returns the 9-character dd-MMM-yy form, which the hyphen branch of
            // getFormatedDate accepts.
            date = getCurrentDate();
        }

        formatedDate = getFormatedDate(date);
        // An unrecognised input form makes this return 0.
        if (formatedDate.length() <1) return 0;

        Date dt = String2Date(formatedDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        int yyyy = cal.get(Calendar.YEAR);
        int mm = cal.get(Calendar.MONTH)+1;
        int dd = cal.get(Calendar.DATE);
        // For example, 25-JUL-04 becomes 2004*10000 + 7*100 + 25 = 20040725.
        int dtLong = yyyy * 10000 + mm * 100  + dd;
        return dtLong;
    }
    /**
     * Returns current date
     * @return  String
     */
    public static String getCurrentDate(){
        Date dt = new Date();
        String date = DateToString(dt);
        return date;
    }


    /**
     * Returns the 3lettered month STRING according to the month passed as int.
     *
     * @param  int representing the months from 0 to 11.
     * @return String
     */
    public static String convertIndexToMonth(int mon) {
        // Values outside 0-11 give an empty string, except multiples of 12, which give JAN.
        if (mon % 12 == 0) {
            return "JAN";
        } else if (mon == 1) {
            return "FEB";
        } else if (mon == 2) {
             return "MAR";
        } else if (mon == 3){
             return "APR";
        } else if (mon == 4){
            return "MAY";
        } else if (mon == 5)  {
            return "JUN";
        } else if (mon == 6){
            return "JUL";
        } else if (mon == 7){
            return "AUG";
        } else if (mon == 8){
            return "SEP";
        } else if( mon ==9) {
            return "OCT";
        } else if( mon ==10){
            return "NOV";
        } else if( mon ==11){
            return "DEC";
        } else return "";
    }

    /**
     * Returns a String in the form "dd-MMM-yy" for the passed date.
     *
     * @param  Date d - date to convert into String
     * @return String
     */
    public static String DateToString(Date d) {
     Calendar cal = Calendar.getInstance();
        cal.setTime(d);

        int year = cal.get(Calendar.YEAR);
        int mon  = cal.get(Calendar.MONTH);
        int dat = cal.get(Calendar.DATE);

        String sep = "-";
        // Adding 100 and dropping the first digit zero-pads to two digits. For 2004: 104 becomes
        // "04".
        String yearstr = new String(""+(100+year%100)).substring(1);
        String monstr = new String(""+convertIndexToMonth(mon));
        // The same padding applies to the day, so 5 becomes "05".
        String datstr = new String(""+(100+dat%100)).substring(1);

        return new String(datstr+sep+monstr+sep+yearstr);

    }

    /**
     * Returns a java.util.Date object that is n days after current day.
     * @param  n - Number of days after current date
     * @return Date - n days after current date
     */
    public static Date getNDaysAfterCurrentDate(int n) {
        String cdtStr     = new String(" ");
        Calendar current  = Calendar.getInstance();
        Calendar nDaysAfter = Calendar.getInstance();
        // Relies on Calendar leniency to carry past the month end, so 30 Jan plus 5 becomes 4 Feb.
        // The time of day stays at the current time.
        nDaysAfter.set(current.get(Calendar.YEAR),current.get(Calendar.MONTH),current.get(Calendar.DAY_OF_MONTH) + n);
        Date dt = nDaysAfter.getTime();
        return dt;
    }

    /**
     * Returns the date that is n days away from date d
     * @param d Date to add a number of days to
     * @param int number to add (+) or subtract (-) from date d
     * @return String Date, formatted as dd-MMM-yy
     */
    public static String DateAdd(Date d,  int days){
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // add carries across month and year boundaries. A negative count moves backwards.
        c.add(Calendar.DATE,days);
        return DateToString(c.getTime());
    }

     /**
     * Returns a java.util.Date object for the passed date string in the format "dd-MMM-yy".
     *
     * @param  dateStr - String Date in the form "dd-MMM-yy"
     * @return java.util.Date
     */
    public static Date String2Date(String dateStr) {

        int yyyy;
        int mm;
        int dd;

        // Input needs two hyphens. If one is missing, substring throws
        // StringIndexOutOfBoundsException.
        int sep1 = dateStr.indexOf("-");
        int sep2 = dateStr.indexOf("-", sep1+1);

        dd = Integer.parseInt(dateStr.substring(0,sep1));
        mm = convertMonthToIndex(dateStr.substring(sep1 + 1,sep2));
        // A two-digit year goes through the pivot in getDate. A four-digit year passes through
        // unchanged.
        yyyy = Integer.parseInt(dateStr.substring(sep2 + 1,dateStr.length()));
        return getDate(yyyy,mm,dd);
    }


    /**
     * Returns the month index (0 - 11) of a given month.
     *
     * @param  mon - String month to be converted into an int
     * @return int
     */
    private static int convertMonthToIndex(String mon){
        // Matching ignores case. A name not listed returns -1.
        if (mon.equalsIgnoreCase("JAN")|| mon.equalsIgnoreCase("JANUARY")) return 0;
        else if (mon.equalsIgnoreCase("FEB")|| mon.equalsIgnoreCase("FEBRUARY")) return 1;
        else if (mon.equalsIgnoreCase("MAR")|| mon.equalsIgnoreCase("MARCH")) return 2;
        else if (mon.equalsIgnoreCase("apr")|| mon.equalsIgnoreCase("APRIL")) return 3;
        else if (mon.equalsIgnoreCase("may")|| mon.equalsIgnoreCase("MAY")) return 4;
        else if (mon.equalsIgnoreCase("jun")|| mon.equalsIgnoreCase("JUNE")) return 5;
        else if (mon.equalsIgnoreCase("jul")|| mon.equalsIgnoreCase("JULY")) return 6;
        else if (mon.equalsIgnoreCase("aug")|| mon.equalsIgnoreCase("AUGUST")) return 7;
        else if (mon.equalsIgnoreCase("sep")|| mon.equalsIgnoreCase("SEPTEMBER")) return 8;
        else if (mon.equalsIgnoreCase("oct")|| mon.equalsIgnoreCase("OCTOBER")) return 9;
        else if (mon.equalsIgnoreCase("nov")|| mon.equalsIgnoreCase("NOVEMBER")) return 10;
        else if (mon.equalsIgnoreCase("dec")|| mon.equalsIgnoreCase("DECEMBER")) return 11;
        else return -1;
    }


    /**
     * Used to convert "25JUL04" type strings into 25-JUL-04 format
     * @param  dateStr date in one of the accepted input forms
     * @return String, empty if the form is not recognized
     *
     */
    public static String getFormatedDate(String dateStr){

        int yyyy =0;
        int mm = 0;
        int dd = 0;

        //25JUL04
        if (dateStr.indexOf("-") < 0 && dateStr.trim().length() == 7) {
            // Fixed positions: day in chars 0-1, month in 2-4, two-digit year in 5-6.
            dd = Integer.parseInt(dateStr.substring(0,2));
            mm = convertMonthToIndex(dateStr.substring(2,5));
            yyyy = Integer.parseInt(dateStr.substring(5,7));
        } else if (dateStr.indexOf("-") < 0 && dateStr.trim().length() == 5) {
            //JUL25
            mm = convertMonthToIndex(dateStr.substring(0,3));
            dd = Integer.parseInt(dateStr.substring(3,5));

            Calendar cal = Calendar.getInstance();
            // This form has no year, so the current year is used.
            yyyy = cal.get(Calendar.YEAR);
        } else if (dateStr.indexOf("-") > 0 && (dateStr.trim().length() == 9 || dateStr.trim().length() == 10) ) {
            // Only 9 or 10 characters with a hyphen after position 0 are accepted, for example
            // 25-JUL-04 (9) or 5-JUL-2004 (10).
            int sep1 = dateStr.indexOf("-");
            int sep2 = dateStr.indexOf("-", sep1+1);

            dd = Integer.parseInt(dateStr.substring(0,sep1));
            mm = convertMonthToIndex(dateStr.substring(sep1 + 1,sep2));
            yyyy = Integer.parseInt(dateStr.substring(sep2 + 1,dateStr.length()));
        } else if (dateStr.indexOf(",") > 0  && dateStr.trim().length() >= 8  ) {
            //JUL 25, 2004
            StringTokenizer t = new StringTokenizer(dateStr," ");
            // Splits on spaces, so "JUL 25, 2004" gives the tokens JUL, "25," and 2004.
            mm =  convertMonthToIndex(t.nextToken().trim());

            String ddTmp = t.nextToken().trim();
            // Removes the trailing comma from the day token.
            if (ddTmp.indexOf(",")> 0) ddTmp = ddTmp.substring(0, ddTmp.indexOf(","));
            dd = Integer.parseInt(ddTmp.trim());

            yyyy =  Integer.parseInt(t.nextToken().trim());
        } else {
            // Any other form returns an empty string, which callers treat as unrecognised.
            return "";
        }

        // Every accepted form is normalised to dd-MMM-yy.
        Date dt = getDate(yyyy, mm, dd);
        return DateToString(dt);
    }

    /**
     * Returns the difference between the days of the year of two dates
     * @return  int
     */
    public static int datediff(Date d1, Date d2){
        //find out days between the two calenders
        Calendar calBuffer1 = Calendar.getInstance();
        calBuffer1.setTime(d1);
        Calendar calBuffer2 = Calendar.getInstance();
        calBuffer2.setTime(d2);
        // Compares day-of-year only and ignores the year. For 2 Jan 2005 against 31 Dec 2004 this
        // gives 2 - 366 = -364.
        return ( calBuffer1.get(Calendar.DAY_OF_YEAR) -
                 calBuffer2.get(Calendar.DAY_OF_YEAR) );
    }

    /**
     *  Adds the given number of days to a date given as yyyymmdd
     */
    public static int dateAdd(int iDate, int iNumDays) {
		// A zero day count or a zero date returns the input unchanged.
		if( iNumDays == 0 || iDate == 0) {
		   return iDate;
		} else {
		    Calendar cn= Calendar.getInstance();
		    int dt = iDate;
		    int yr = iDate/10000;
		    int x = iDate% 10000;
		    int mm = (x/100)-1;
		    int dd = x%100;
		    // clear() resets the time fields, so only the date parts affect the result.
		    cn.clear();
		    cn.set(yr,mm,dd);
		    // For example, 20041230 plus 5 days gives 20050104.
		    cn.add(java.util.Calendar.DATE,iNumDays);
		    dt = cn.get(java.util.Calendar.YEAR)*10000 +
			  (cn.get(java.util.Calendar.MONTH)+1)*100 +
				  cn.get(java.util.Calendar.DATE);
		    return dt;
		}
    }
}
