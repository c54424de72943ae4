/*
 * Static helpers for the GUI layer. They convert and validate integer yyyymmdd dates, "ddMONyy"
 * strings and "yyyyMMdd HH:mm:ss.SSS" timestamps, and they format locale numbers. They also send
 * System.out and System.err to timestamped log files, prompt on the console, and copy or build
 * objects field by field through reflection. The date helpers build on each other: verifyDate and
 * isValidDateTime go through isValidDate, and the ddMONyy parsers go through
 * MATRIXDateString_To_JavaDate and the shared MonthArr table. A main method runs a date round-trip
 * demo or parses options for a CORBA ping mode.
 */
package com.ralbenia.oasys.gui.guiutil;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * Every member is static, so callers use the class name and never need an instance; final blocks
 * subclassing.
 */
public final class SLUtility implements SLConstants {

    // The exact format of the returned string is relied upon for version labeling.
    public static String getMatrixVersion () {
        return "@(#)SLUtility.java\t3.1 04/26/03 "; 
    }

    /**
     * Bit masks for weekdays, kept parallel to MarkDaysNameArr by index, so index i pairs mask 2^i
     * with the i-th day name.
     */
    public static int[]    MarkDaysMaskArr  = {  1,     2,     4,     8,     16};
    public static String[] MarkDaysNameArr  = {"Mon ", "Tue ", "Wed ", "Thu ", "Fri"};
    private static String JAPANESE_ENCODE = "SJIS";

    /**
     * Builds a space-separated list of weekday names from a bit mask. Mark 5 (bits 1 and 4) gives
     * "Mon Wed", and 31 gives all five days. Bits above 16 are ignored.
     */
    public static String getMarkDays(int Mark) {
        // Zero and negative masks give an empty string before the loop runs.
        if (Mark <= 0) return "";

        int len = MarkDaysMaskArr.length;
        StringBuffer days = new StringBuffer(20);
        for (int i = 0; i < len; i++) {
            if ((MarkDaysMaskArr[i] & Mark) != 0)
                days.append(MarkDaysNameArr[i]);
        }
        // Every name except "Fri" carries a trailing space, so trim drops the space left after the
        // last matched day, for example "Mon Tue " becomes "Mon Tue".
        return days.toString().trim();
    }

    /**
     * Shared formatter for the full timestamp layout that isValidDateTime checks by length (17
     * characters without milliseconds, 21 with); getDatetime, convertDatetime and the
     * getCurrentTime methods all format or parse through it.
     */
    public final static SimpleDateFormat dateformat         = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS");
    public final static SimpleDateFormat dateformat_msg     = new SimpleDateFormat("MMdd HH:mm:ss");
    public final static SimpleDateFormat dateformatYYYYMMDD = new SimpleDateFormat("yyyyMMdd");
    public final static SimpleDateFormat dateformatHHMI     = new SimpleDateFormat("HHmm");
    public final static SimpleDateFormat dateformatHHMISS   = new SimpleDateFormat("HHmmss");

    public static final String OUTFILE_PROP   = "OUTPUT_FILE";              // Property names for file streams
    public static final String ERRFILE_PROP   = "ERROR_FILE";
    public static final String TMP_DBPROP_FILE = "tmp_dbprop.txt";          // temporary DB Property settings file

    /**
     * Lookup of naming values keyed by server code plus a suffix: "<code>_INTERFACE" and
     * "<code>_OBJECT" hold the two name strings for that server, and "NS_MODULE" is the only
     * module entry.
     */
    private static final Hashtable hmap = new Hashtable(50);

    /**
     * Server codes; each one listed here has both an _INTERFACE and an _OBJECT entry in hmap, so
     * adding a code here means adding both keys below.
     */
    private static final String[] ServerArr =
          {"UC", "CC", "TC", "RC", "PC", "EC",
           "TES","TMM","TSM","PLS","BMS","SM",
	   "CMS","GSS","CHS","DEP","PLM","CLS",
           "ICS","RMS","CES","APS", "DTC", "UPD"};

    static {

        // Filled once when the class is initialised; the Hashtable is never changed after this
        // block in the shown code.
        hmap.put("NS_INTERFACE",   "NamingContext");
        hmap.put("UC_INTERFACE",   "UserService");
        hmap.put("CC_INTERFACE",   "CCService");
        hmap.put("TC_INTERFACE",   "TCFactory");
        hmap.put("EC_INTERFACE",   "EntityService");
        hmap.put("BAM_INTERFACE",  "BAMService");
        hmap.put("EBS_INTERFACE",  "SessionService");
        hmap.put("EBM_INTERFACE",  "EBMService");
        hmap.put("PC_INTERFACE",   "PCService");
        hmap.put("RC_INTERFACE",   "RateService");
        hmap.put("TMM_INTERFACE",  "TMMTradeService");
        hmap.put("TSM_INTERFACE",  "TSMTradeService");
        hmap.put("PLS_INTERFACE",  "PLSService");
        hmap.put("PLM_INTERFACE",  "PLMService");
        hmap.put("TES_INTERFACE",  "TEService");
        hmap.put("BMS_INTERFACE",  "DailyStatsService");
        hmap.put("CMS_INTERFACE",  "CashManagementService");
        hmap.put("GSS_INTERFACE",  "GlobalStatisticsService");
        hmap.put("CHS_INTERFACE",  "ContractsHistoryService");
        hmap.put("SM_INTERFACE",   "ProfileManagerService");
        hmap.put("DEP_INTERFACE",  "DEPService");
        hmap.put("CLS_INTERFACE",  "ContractLoadService");
        hmap.put("ICS_INTERFACE",  "InventoryService");
        hmap.put("RMS_INTERFACE",  "RateManagementService");
        hmap.put("CES_INTERFACE",  "ContractEntryService");
        hmap.put("APS_INTERFACE",  "APSService");
        hmap.put("DTC_INTERFACE",  "DTCQueryService");
        hmap.put("INV_INTERFACE",  "INVQueryService");
        hmap.put("UPD_INTERFACE",  "UPDbatch");

        hmap.put("NS_OBJECT",   "root");
        hmap.put("UC_OBJECT",   "UserServiceObj");
        hmap.put("CC_OBJECT",   "CustomerCache");
        hmap.put("TC_OBJECT",   "TCFactory");
        hmap.put("EC_OBJECT",   "EntityService");
        hmap.put("BAM_OBJECT",  "BAMServiceObj");
        hmap.put("EBS_OBJECT",  "SessionService");
        hmap.put("EBM_OBJECT",  "EBMService");
        hmap.put("PC_OBJECT",   "PCService");
        hmap.put("RC_OBJECT",   "RateService");
        hmap.put("TMM_OBJECT",  "TMMTradeService");
        hmap.put("TSM_OBJECT",  "TSMTradeService");
        hmap.put("TES_OBJECT",  "TEService");
        hmap.put("PLS_OBJECT",  "PLSService");
        hmap.put("PLM_OBJECT",  "PLMService");
        hmap.put("BMS_OBJECT",  "DailyStatsService");
        hmap.put("CMS_OBJECT",  "CashManagementService");
        hmap.put("GSS_OBJECT",  "GlobalStatisticsService");
        hmap.put("CHS_OBJECT",  "ContractsHistoryService");
        hmap.put("SM_OBJECT",   "ProfileManagerService");
        hmap.put("DEP_OBJECT",  "DEPService");
	hmap.put("CLS_OBJECT",  "ContractLoadService");
	hmap.put("ICS_OBJECT",  "InventoryService");
	hmap.put("RMS_OBJECT",  "RateManagementService");
	hmap.put("CES_OBJECT",  "ContractEntryService");
	hmap.put("APS_OBJECT",  "APSService");
	hmap.put("DTC_OBJECT",  "DTCQueryService");
	hmap.put("INV_OBJECT",  "InternationalInventoryService");
	hmap.put("UPD_OBJECT",  "UPDbatch");

        hmap.put("NS_MODULE",   "CosNaming");
   }

    /**
     * Returns the index of m in MonthArr by exact, case-sensitive match, so "MAR" gives 3 but
     * "Mar" gives 0; 0 also means no match, because index 0 holds the "000" placeholder.
     */
    public static int getMonthNo(String m) {
        int j = MonthArr.length;
        for (int i = 0; i < j; i++)
            if (MonthArr[i].equals(m)) return i;
        return 0;
    }

    /**
     * Pads the month number to two digits, so "MAR" gives "03" and "DEC" gives "12"; an unknown
     * name gives "00", which MATRIXDateString_To_JavaDate treats as a parse error.
     */
    public static String getMonthNoString(String m) {
            int mm = getMonthNo(m);
            if (mm < 10)
                return "0"+String.valueOf(mm);
            else
                return String.valueOf(mm);
    }

    /**
     * Maps a month number 1..12 to its three-letter name; anything outside that range returns the
     * "000" placeholder rather than throwing.
     */
    public static String getMonthString(int m) {
        if (m < 1 || m > 12)
            return MonthArr[0];
        else
            return MonthArr[m];
    }

    /**
     * Years outside 1970..9999 (the sentinel year) are rejected. Days are checked against
     * the month length, with February at 29 only in leap years.
     */
    public static boolean isValidDate(int yr, int mm, int dd) {
        
        if (yr < 1970 || yr > 9999) return false;

        if (mm < 1 || mm > 12) return false;

        if (dd < 1 || dd > 31) return false;

        int ly = 0;
        int mday = 31;
        // Gregorian leap rule: 2000 is divisible by 400 and is leap, 1900 is divisible by 100 but
        // not 400 and is not; unlike isLeapYear there is no switch at 1752, which the 1970 lower
        // bound makes irrelevant here.
        if ((yr %4 == 0 && yr % 100 != 0) ||yr % 400 == 0) ly = 1;

        if (mm == 4 || mm == 6 || mm == 9 || mm == 11) 
            mday = 30;
        else if (mm == 2 && ly == 0) 
            mday = 28;
        else if (mm == 2 && ly == 1) 
            mday = 29;

        // The earlier check against 31 catches values like 0 or 40 cheaply; this one catches days
        // that exist in some months but not in this one, such as 30 in February.
        if (dd > mday) return false;

        return true;
    }
    
    public static boolean isValidDate(int dt) {
        // Splits a packed yyyymmdd integer: dividing by 10000 gives the year, the middle two
        // digits give the month and the last two give the day; a value without eight digits yields
        // a year below 1970 and is rejected.
        return isValidDate(dt/10000, dt%10000/100, dt%10000%100);
    }

    /**
     * Accepts exactly eight characters laid out as HH?mm?ss; hours come from positions 0-1,
     * minutes from 3-4 and seconds from 6-7, so the characters at positions 2 and 5 are not
     * parsed.
     */
    public static boolean isValidTime(String dt) {
        if  (dt == null || dt.length() != 8) return false;
        int ss = 0;
        int mi = 0; 
        int hr = 0;
        try {
            // Any non-numeric part makes parseInt throw, and the catch below turns that into
            // false.
            hr = Integer.parseInt(dt.substring(0, 2));
            mi = Integer.parseInt(dt.substring(3, 5));
            ss = Integer.parseInt(dt.substring(6));
            if (hr < 0 || hr > 23 || mi < 0 || mi > 59 || ss < 0)
                    return false;
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
    
    public static int verifyDate(String dt) {
        // Needs at least eight characters after trimming; only the first eight are read, so
        // anything after them is ignored.
        if (dt == null || dt.trim().length() < 8) return 0;

        int yr = 0;
        int mm = 0;
        int dd = 0;
        int ly = 0;
        int mday = 0;
        try {
            // Fields are fixed-width: year at 0-3, month at 4-5, day at 6-7; a non-digit anywhere
            // among them makes parseInt throw and the method return 0.
            yr = Integer.parseInt(dt.trim().substring(0,4)); 
            mm = Integer.parseInt(dt.trim().substring(4,6));
            dd = Integer.parseInt(dt.trim().substring(6,8));

            if (!isValidDate(yr, mm, dd)) return 0;

        } catch (Throwable th) {
            return 0;
        }
        // Returns the date packed as yyyymmdd, which is always positive for valid input because
        // isValidDate requires year 1970 or later; 0 is the single failure value, and callers such
        // as askUserDate test for it.
        return 10000*yr+100*mm+dd;
    }

    public static boolean isValidDateTime(String dtime) {
        if (dtime == null) return false;

        String dtm = dtime.trim();
        int len = dtm.length();
        // 17 characters is "yyyyMMdd HH:mm:ss" and 21 adds ".SSS", the two layouts produced by
        // dateformat with or without milliseconds; other lengths fail without parsing.
        if (len != 17 && len != 21) return false;

        // The date part must pass verifyDate, which returns 0 for any invalid or unparsable date.
        if (verifyDate(dtm.substring(0,8)) <= 0) return false;

        if (dtm.charAt(8) != ' ') return false;

        // Characters 9-16 hold the time, which isValidTime checks for ranges.
        if (!isValidTime(dtm.substring(9,17))) return false;
        if (len == 17) return true;
        
        // A 21-character value must have '.' at index 17, and the three characters after it must
        // parse as a non-negative integer.
        if (dtm.charAt(17) != '.') return false;

        try {
            int ms = Integer.parseInt(dtm.substring(18));
            if (ms < 0) return false;
            
            return true;
        } catch (Throwable th) {
            return false;
        }
        
    }


    /**
     * Turns a packed yyyymmdd number into "dd-MON-yy", or into one of the error strings below; it
     * never throws for a bad month or day.
     */
    public static String getFormatedDate(long longDate)
    {
        String []monthList = {"JAN","FEB","MAR","APR",
                "MAY","JUN","JUL","AUG",
                "SEP","OCT","NOV","DEC"};
        int iDays[] = {31,28,31,30,31,30,31,31,30,31,30,31};

        String date = String.valueOf(longDate);

        // Month and day come from the low four digits; the year is only used for the February leap
        // check and for the two-digit year in the output.
        int month = (int)(longDate / 100) % 100;
        int day = (int)longDate % 100;

        if (month > 12 || month < 1)
        {
            // Wrong Month Number
            return "ERROR on month number";
        }

        // The cast applies before the division, so the year is (int)longDate / 10000; a non-leap
        // February falls through to the else branch and is checked against 28 from iDays.
        if (month == 2 && isLeapYear((int)longDate / 10000))
        {
            // FEB
            if(day == 0 || day > 29)
            {
                // ERROR in the number of days
                return "ERROR on number of days";
            }
        } else
        if (day == 0 || day > iDays[month - 1]) {
            return "ERROR of number of days";
        }

        // substring(6) takes everything after the year and month, which is the two day digits for
        // an eight-digit value, and substring(2,4) keeps the last two digits of a four-digit year.
        return new String(date.substring(6) +
            "-" +
            monthList[(int)(longDate / 100  % 100 - 1)] +
            "-"+
            date.substring(2,4));
    }

    /**
     * Applies the Julian rule up to 1752, where every fourth year is leap, so 1700 returns true;
     * after 1752 the Gregorian rule applies, so 1900 returns false and 2000 returns true.
     */
    public static boolean isLeapYear(int iYear) {

        if (iYear % 4 > 0)
            return false;          // not a leap year
        else if (iYear > 1752 && iYear % 100 == 0)
        {
            // Gregorian Calendar
            if (iYear % 400 == 0)
                return true;
            else
                return false;
        } else
            return true;           // leap year
    }

    /**
     * Inserts a colon after the first two digits: 1430 gives "14:30". A three-digit value is first
     * padded with a leading zero, so 930 gives "09:30". Fewer than two digits makes
     * substring throw, which is not caught.
     */
    public static String getFormatedTime(int intTime) {
        String time=null;
        try {
        time = String.valueOf(intTime);
        if (time.length() == 3) time = "0" + time;
        } catch (Exception e){
            return "Invalid format";
        }

        // A four-digit value is split as given, so 2359 gives "23:59"; with five or more digits
        // the colon still goes after the first two.
        return new String(time.substring(0,2) + ":" + time.substring(2));
    }

    /**
     * Adds iNumDays (negative values go back) to a packed yyyymmdd date through Calendar, so month
     * and year rollovers follow the calendar, and returns the result packed the same way.
     */
    public static int dateAdd(int iDate, int iNumDays){
        
        // Zero days and a zero date both short-circuit, so 0 used as "no date" stays 0 instead of
        // becoming a date near year 0.
        if (iNumDays == 0) return iDate;

        if (iDate == 0) return iDate;

        Calendar cn = Calendar.getInstance();
        int dt = iDate;
        int yr = iDate/10000;
        int x  = iDate%10000;
        // Calendar months are 0-based, hence the -1 here and the +1 when the result is repacked.
        int mm = x/100-1;
        int dd = x%100;
        
        // clear() resets all fields, including the time of day, so only the year, month and day
        // set next affect the result; the lenient Calendar rolls an out-of-range day such as 31 in
        // a 30-day month into the next month.
        cn.clear();
        cn.set(yr, mm, dd);

        cn.add(Calendar.DAY_OF_MONTH, iNumDays);
        dt = cn.get(Calendar.YEAR)*10000 + (cn.get(Calendar.MONTH)+1)*100 + cn.get(Calendar.DAY_OF_MONTH);

        return dt;
    }
        
    public static long convertDatetime(String dtm) {
        // An empty string maps to 0, the same value getDatetime treats as "no time"; a null
        // argument throws NullPointerException here.
        if (dtm.length() == 0) return (long) 0;
        
        // parse with a ParsePosition returns null instead of throwing when the text does not match
        // dateformat, and getTime then throws NullPointerException.
        Date dt =  dateformat.parse(dtm, new ParsePosition(0));
        return dt.getTime();
    }

    public static String getDatetime(long ms) {
        // Zero and negative millisecond values give an empty string, matching convertDatetime's
        // mapping of "" to 0.
        if (ms <= 0) return "";

        return new String(dateformat.format(new Date(ms)));
    }       
    
    public static String getCurrentTime() {
        return dateformat.format(new Date());
    }
    
    public static String getCurrentDateYYYYMMDD() {
        return dateformatYYYYMMDD.format(new Date());
    }
    
    public static String getCurrentTimeHHMI() {
        return dateformatHHMI.format(new Date());
    }
    
    public static String getCurrentTimeHHMISS() {
        return dateformatHHMISS.format(new Date());
    }
    
    public static String getDateMsg() {
        return dateformat_msg.format(new Date());
    }


    public static String getCurrentTimeCentral() {
        Calendar cnEST = Calendar.getInstance( TimeZone.getTimeZone("EST"));
        return dateformat.format(cnEST.getTime());
    }
    
    /**
     * add moves the Calendar's instant, so the formatted result is the current time shifted by
     * Hours and Minutes; passing both as zero gives the same value as getCurrentTimeCentral.
     */
    public static String getCurrentTimeLocal(int Hours, int Minutes) {
        Calendar cnEST = Calendar.getInstance( TimeZone.getTimeZone("EST"));
        if (Hours != 0)
            cnEST.add(Calendar.HOUR_OF_DAY, Hours);
        if (Minutes != 0)
            cnEST.add(Calendar.MINUTE,  Minutes);
        return dateformat.format(cnEST.getTime());
    }
    
    public static String getCurrentTimeGMT() {
        Calendar cnGMT = Calendar.getInstance( TimeZone.getTimeZone("GMT"), Locale.US);
        Date dt = cnGMT.getTime();

        // Works on a clone so that setting the GMT zone does not change the shared dateformat used
        // by every other timestamp method.
        SimpleDateFormat gmtFormat = (SimpleDateFormat) dateformat.clone();
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return gmtFormat.format(dt);
    }

    /**
     * Command-line entry point with two modes, picked by argument count: exactly one argument runs
     * the date round trip, and five or more are parsed as options when the first is -ping or
     * -getior.
     */
    public static void main(String[] args) {

        // The value of the single argument is never read. The current date goes to both string
        // layouts and back through MATRIXDateString_To_JavaDate, which drops the time of day.
        if (args.length == 1) {
            Date jdt = new Date();
            String str = JavaDate_To_MATRIXDateTimeString(jdt);
            System.out.println("Current Datetime: "+str);

            str = JavaDate_To_MATRIXDateString(jdt);
            System.out.println("Current Date: "+str);

            try {
                jdt = MATRIXDateString_To_JavaDate(str);
            } catch (Throwable th) {
                System.out.println("Current Datetime(no time) Exception(Exiting..):\n"+th.toString());
                return;
            }

            str = JavaDate_To_MATRIXDateTimeString(jdt);
            System.out.println("Current Datetime(no time): "+str);
            return;
        }

        // Two to four arguments print usage and end the JVM with status 1; zero arguments also
        // reach this branch.
        if (args.length < 5) {
            System.out.println ("Different Utility Run-time functions:"+args.length);       
            System.out.println ("Usage:\nSLUtility -ping|-getior|-connect|-test\n        -host=<IP|Fully Qualified HostName (FQNM)>\n        -context=test|devl|prod|cntg\n        -location=comma separated list of locations\n        -server=comma separated list of Servers\n        -domain=IDL Interface Domain.loans.example is assumed if not supplied\n        -port=orbixd daemon port, 2070 is assumed if not supplied\n");
            System.out.println ("For -connect: '<DBURL> <User> <Password> <Program|-Pstoredproc> <OUT: -i|-c|-v|-Cclassfile> <IN: -i<int>|-c<String>|-v<String>>' must be supplied.");
            System.out.println ("\nExample: -ping -host=host1.ny.loans.example -context=devl -location=NY,All -server=UC,TC");      
            System.exit(1);
        }
        
        boolean done = false;
        boolean error = false;
        boolean ping = false;

        String host = "";
        String domain = "loans.example";
        String context = "";
        String locations = "";
        String servers = "";

        int port = 2070;
        int k = 0;
        int j = 0;
        int i = 0;
        int spare = 0;
        
	// Options are scanned in any order from index 1; unrecognised arguments are skipped without a
	// message.
	if (args[0].equals("-ping") || args[0].equals("-getior")) {
            try {
                if (args[0].equals("-ping")) ping = true;
                i = 1;
                done = false;
                while (done == false && i < args.length) {
                    if (args[i].startsWith("-host=")){
                        host = args[i].substring(6);
                        // A host name without a dot stops the scan at once, so options after it
                        // are not read, although the rest of the branch still runs.
                        if ((j = host.indexOf(".")) == -1) {
                            System.out.println("Please supply Fully Qualified Host Name");
                            done = true;
                        }
                    } else if (args[i].startsWith("-domain=")){
                        domain = args[i].substring(8);
                    } else if (args[i].startsWith("-port=")){
                        // A non-numeric port makes parseInt throw; the catch below sets error,
                        // which skips the ORB start.
                        port = Integer.parseInt(args[i].substring(6));
                    } else if (args[i].startsWith("-context=")){
                        context = args[i].substring(9);
                    } else if (args[i].startsWith("-location=")){
                        locations = args[i].substring(10);
                    } else if (args[i].startsWith("-server=")){
                        servers = args[i].substring(8);
                    } 
                    i++;
                } 
                // When no -location is given, the server list doubles as the location list.
                if (locations.length() == 0) locations = servers;
            } catch (Exception e) {
                System.err.println("ERROR(SLUtility(-run))"+e);
                error = true;

            }
            if (error == false) {
                System.out.println("Running with:"+host+" "+domain+" "+port+" "+context+" "+locations+" "+servers);
                try {        

                   // ORB.init is given a one-element argument array holding an empty string and
                   // null properties, so it starts with default ORB settings.
                   String[] orbparam = {""};
                   ORB.init(orbparam, null);             
              } catch (SystemException se) {
                System.out.println("ERROR(CORBA): SLUtility(-run)::"+se);
                error = true;
              } catch (Exception e) {
                System.out.println("ERROR: SLUtility(-run)::"+e);
                error = true;
              }
            }
        }
    }

    /**
     * Reads the system property named by filenameprop and appends ".yyyyMMdd_HHmm.log" from the
     * current time, so a property value "out" gives "out.<date>_<time>.log"; a missing property
     * gives null.
     */
    private static String getStreamName(String filenameprop) {
        Properties env = System.getProperties();
        String outfile = env.getProperty(filenameprop);
        if (outfile == null) return null;
        
        // Because the suffix has minute resolution, two calls in the same minute produce the same
        // file name, and getStream then appends to that file.
        outfile += "."+SLUtility.getCurrentDateYYYYMMDD()+"_"+SLUtility.getCurrentTimeHHMI()+".log";
        
        return outfile;
    }
    
    /**
     * Opens outfile for appending with an auto-flushing PrintStream, or returns null after
     * printing the reason to System.err.
     */
    private static PrintStream getStream(String outfile) {
        if (outfile == null) return null;
        
        // err records how far the open got: 1 while the file is being opened, 2 while it is
        // wrapped, so the message shows which step failed.
        int err = 0;
        PrintStream ps = null;
        try {
            err = 1;
            FileOutputStream fs = new FileOutputStream(outfile, true);
            
            err = 2;
            ps = new PrintStream(fs, true);
            
        } catch (java.io.IOException ioe) {
            System.err.println("ERROR in Fileopen(UTILTools.SLUtility.getStream:"+err+"):"+ioe);

            return null;
        } catch (Exception e) {
            System.err.println("ERROR in Fileopen(UTILTools.SLUtility.getStream:"+err+"):"+e);
            return null;
        }

        // A stream already in an error state is discarded so callers never redirect output to it.
        if (ps == null || ps.checkError()) ps = null;
        
        return ps;
    }
    
    public static String setOutput() {
        return setOutput(null);
    }
    
    /**
     * Redirects System.out to the file named by the OUTPUT_FILE property and returns the file
     * name, or returns null and leaves System.out unchanged if the property is missing or the file
     * cannot be opened.
     */
    public static String setOutput(LogThread thrd) {
        String outfile = getStreamName(OUTFILE_PROP);
        if (outfile == null) return null;
        
        PrintStream ps = getStream(outfile);
        if (ps == null) return null;
        // The redirect happens before the thread check, so the "LogThread Started." message below
        // is already written to the new file.
        System.setOut(ps);
        
        // A new LogThread is started only when no thread is passed in; a non-null thrd is not used
        // by this method.
        if (thrd == null) {
            LogThread th = new LogThread();
            try {
                th.start();
                System.out.println("LogThread Started.");
            } catch (IllegalThreadStateException itse) {
                System.err.println("ERROR - UNABLE to Start LogThread:"+itse);
            }
        }
        
        return outfile;
    }
    
    /**
     * Redirects System.err the same way as setOutput, falling back to the OUTPUT_FILE property
     * when ERROR_FILE is not set; no thread is started.
     */
    public static String setError() {
        String outfile = getStreamName(ERRFILE_PROP);
        if (outfile == null) {
            // In the fallback case, a call within the same minute as setOutput gets the same file
            // name, so output and errors are appended to one file through two separate streams.
            outfile = getStreamName(OUTFILE_PROP);
        }
        if (outfile == null) return null;
        
        PrintStream ps = getStream(outfile);
        if (ps == null) return null;
        System.setErr(ps);
         
        return outfile;
    }
    
    
  public static String dumpObject(Object obj) {
      return dumpObject(obj, null);
  } 

  /**
   * Lists the fields declared by the object's own runtime class, not inherited ones. Only public
   * field values are printed, through string concatenation; the others get a marker for their
   * access level.
   */
  public static String dumpObject(Object obj, String label) {
  Field fields[];
  Class c;
    if (obj == null) {
        return ("dumpObject() called with null object!");
    }

 StringBuffer buf = new StringBuffer(4096);
    c = obj.getClass();
    fields = c.getDeclaredFields();
    // Without a label the header uses the object's own toString.
    if (label == null) buf.append ("Dumping "+obj+":\n"); else {
        buf.append(label);
        buf.append('\n');
    }
    for (int i=0; i< fields.length; i++)
    {
       try
       {
          // Package-private fields match none of the three modifier tests and fall through to the
          // "not public" marker.
          int m=fields[i].getModifiers();
          if (Modifier.isPrivate(m))
             buf.append("\t"+fields[i].getName()+" = ***private***\n");
          else
          if (Modifier.isProtected(m))
             buf.append("\t"+fields[i].getName()+" = ***protected***\n");
          else
          if (Modifier.isPublic(m))
             buf.append("\t"+fields[i].getName()+" = ["+fields[i].get(obj)+"]\n");
          else
             buf.append("\t"+fields[i].getName()+" = ***not public***\n");
       }
       catch (IllegalAccessException iae)
       {
          // A public field can still be unreadable, for example when its class is not public; that
          // case is recorded per field and the dump continues.
          buf.append("\t"+fields[i].getName()+" = ***IllegalAccessException***\n");
       }
    }
    return buf.toString();
  }

    /**
     * Encodes to Shift_JIS bytes (SJIS is Java's charset name for it) and decodes those bytes with
     * the platform default charset; an unknown charset name makes getBytes throw
     * UnsupportedEncodingException.
     */
    public static String unicode2japanese(String unicode) throws Exception {
        return new String(unicode.getBytes(JAPANESE_ENCODE));
    }

    /**
     * Reverses unicode2japanese: encodes with the platform default charset, then decodes those
     * bytes as Shift_JIS.
     */
    public static String japanese2unicode(String encoded) throws Exception {
        return new String(encoded.getBytes(), JAPANESE_ENCODE);
    }


    /**
     * Class objects cached by ObjectMap on first use through classForName, so each type name is
     * looked up once.
     */
    static Class stringClass, doubleClass, floatClass, integerClass, longClass, 
                 shortClass, booleanClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * ObjectMap can use it inside its comparisons without a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    private static final int   _debug = 1;
    /**
     * Index 0 holds the "000" placeholder so months 1..12 index directly; getMonthNo returns that
     * index 0 when there is no match, and getMonthString returns "000" for months out of range.
     */
    private static String [] MonthArr = {"000",
                                        "JAN",
                                        "FEB",
                                        "MAR",
                                        "APR",
                                        "MAY",
                                        "JUN",
                                        "JUL",
                                        "AUG",
                                        "SEP",
                                        "OCT",
                                        "NOV",
                                        "DEC"};

    /**
     * Builds "yyyyMMdd HH:mm:ss.SSS" by hand from a Calendar in the default time zone, the same
     * layout dateformat produces; a null dt makes setTime throw, and the catch returns "".
     */
    public static String JavaDate_To_MATRIXDateTimeString(Date dt) {
        StringBuffer tmpStr = new StringBuffer(22);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            tmpStr.append(cal.get(Calendar.YEAR));
            int d = cal.get(Calendar.MONTH)+1;
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            d = cal.get(Calendar.DATE);
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            tmpStr.append(" ");
            d = cal.get(Calendar.HOUR_OF_DAY);
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            tmpStr.append(":");
            d = cal.get(Calendar.MINUTE);
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            tmpStr.append(":");
            d = cal.get(Calendar.SECOND);
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            tmpStr.append(".");
            d = cal.get(Calendar.MILLISECOND);
            // Milliseconds are padded to three digits, so 5 becomes "005" and 42 becomes "042";
            // the year is appended without padding.
            if (d < 10)
                tmpStr.append("00");
            else
                if (d < 100)
                    tmpStr.append("0");
            tmpStr.append(d);
        } catch (Throwable th) {
            return "";
        }
        return tmpStr.toString();
    }    
        
    /**
     * Builds "ddMONyy": a two-digit day, the three-letter name from MonthArr and the year with its
     * first two characters removed; a null dt ends in the catch and returns "".
     */
    public static String JavaDate_To_MATRIXDateString(Date dt) {
        StringBuffer tmpStr = new StringBuffer(9);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            int d = cal.get(Calendar.DATE);
            if (d < 10) tmpStr.append("0");
            tmpStr.append(d);
            d = cal.get(Calendar.MONTH)+1;
            tmpStr.append(getMonthString(d));
            tmpStr.append(String.valueOf(cal.get(Calendar.YEAR)).substring(2));
        } catch (Exception e) {
            return "";
        }
        
        return tmpStr.toString();
    }

    /**
     * Parses a trimmed "ddMONyy" string by splitting it at fixed positions, translating the month
     * name to a number and letting a US short-format DateFormat read "MM/dd/yy".
     */
    public static Date MATRIXDateString_To_JavaDate(String str) throws java.text.ParseException, Exception {
        try {
        str = str.trim();
        String dd = str.substring(0,2);
        // The month is upper-cased before lookup because getMonthNo matches case-sensitively, so
        // "mar" works as well as "MAR".
        String mm = str.substring(2,5).toUpperCase();
        String yy = str.substring(5);
        mm = getMonthNoString(mm);
        // "00" means the name was not found in MonthArr; the error offset 2 points at where the
        // month starts.
        if (mm.equals("00")) throw new java.text.ParseException(str, 2);
        // The US short format parses two-digit years relative to the current time, and a
        // DateFormat is lenient by default, so a day such as 31 for a 30-day month rolls over
        // instead of failing.
        DateFormat USDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        Date dt = USDateFormat.parse(mm+"/"+dd+"/"+yy);
        return dt;
	} catch (java.text.ParseException e) {
          throw e;
        } catch (Exception e) {
	  throw e;
        }
    }

    /**
     * Converts a "ddMONyy" string to packed yyyymmdd by parsing it to a Date and reading the
     * fields back; null, blank or unparsable input returns 0.
     */
    public static int MATRIXDateString_To_int(String argString) {
        int rtnInt = 0; 
        Date dt = null;

        if ((argString == null) || (argString.trim().length() < 1)) {
            return rtnInt;
        }

        // Convert date argString to a Date dt
        try {
            dt = MATRIXDateString_To_JavaDate(argString.trim());

        } catch(java.text.ParseException e) {
            return rtnInt;

        } catch(Exception e) {
            return rtnInt;
        }

        // Convert date dt into an Int value
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);

            String date;
            String month;

            // Zero-padding day and month to two digits keeps the concatenated string at eight
            // digits for four-digit years, so parsing it gives yyyymmdd.
            if( cal.get(cal.DAY_OF_MONTH) <= 9) {
              date = "0" + String.valueOf(cal.get(cal.DAY_OF_MONTH));
            } else {
              date = String.valueOf(cal.get(cal.DAY_OF_MONTH));
            }

            // MONTH is 0-based, so values 0..8 are January to September and need a leading zero
            // after the +1.
            if( cal.get(cal.MONTH) <= 8) {
              month = "0" + String.valueOf(cal.get(cal.MONTH)+1);
            } else {
              month = String.valueOf(cal.get(cal.MONTH)+1);
            }

            String tmpStr = 
              (String.valueOf(cal.get(cal.YEAR)))+
              (month)+
              (date);

            rtnInt = (Integer.valueOf(tmpStr)).intValue();

        } catch(IllegalArgumentException e) {
            return rtnInt;

        } catch(Exception e) {
            return rtnInt;
        }

        return rtnInt;
    }

   /**
    * Formats a packed yyyymmdd integer as "dd-MON-yy"; any value that does not have exactly eight
    * digits returns "".
    */
   public static String Int_to_SLCalendarDateString(int yyyymmdd) {
    String dateStr = "";
    String s = String.valueOf(yyyymmdd);

    if(s.length() == 8 ) {
      String yy = s.substring(2,4);
      String dd = s.substring(6,8);
      String months[] = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL","AUG", "SEP","OCT","NOV","DEC"};
      // The month digits index a zero-based table, so 01 maps to "JAN"; a month outside 01..12
      // throws ArrayIndexOutOfBoundsException, which is not caught.
      String mm = months[Integer.valueOf(s.substring(4,6)).intValue()-1];
      dateStr = dd +"-"+mm+"-"+yy;
    }
    return dateStr;
   }

   /**
    * Removes every hyphen so "dd-MON-yy" becomes "ddMONyy" and reuses MATRIXDateString_To_int,
    * making it the reverse of Int_to_SLCalendarDateString; a null argument throws
    * NullPointerException.
    */
   public static int SLCalendarDateString_to_Int(String calendarStr) {
    String matrix_str = "";
    for(int i=0; i< calendarStr.length(); i++)
      if(calendarStr.charAt(i) != '-' )
         matrix_str += (calendarStr.charAt(i));
    return MATRIXDateString_To_int(matrix_str);
   }


    public static String  parseNumberString(String str, int numDecimal) {
        // Parses str as a locale number and reformats it with numDecimal fraction digits;
        // returns "" if str cannot be parsed.

        NumberFormat formatter = NumberFormat.getNumberInstance(); 
        // Both the minimum and maximum fraction digits are set, so formatting always shows exactly
        // numDecimal decimals, padding with zeros or rounding.
        formatter.setMaximumFractionDigits(numDecimal);
        formatter.setMinimumFractionDigits(numDecimal);

        Number num = null;

        try {
            // NumberFormat.parse reads the longest valid prefix, so "12abc" parses as 12; a
            // ParseException is thrown only when no number starts the text.
            num = formatter.parse(str);
        } catch( java.text.ParseException e) {
            num = null;
        } catch (Exception e) {
            num = null;
        }
        try {
            if( num == null)
                str = "";
            else
                str = formatter.format(num.doubleValue());
        } catch(NumberFormatException e) {
            str = "";
        } catch(Exception e) {
            str = "";
        }
        return str;
    }
    
    /**
     * Parses a locale-formatted number into a double; null or unparsable input returns 0.0 instead
     * of throwing.
     */
    public static double  parseStringToNumber(String str, int numDecimal){
        
        NumberFormat formatter = NumberFormat.getNumberInstance(); 
        formatter.setMaximumFractionDigits(numDecimal);
        formatter.setMinimumFractionDigits(numDecimal);
        Number num = null;
        double num1;
        try {
            num = formatter.parse(str);
        } catch( java.text.ParseException e) {
            num = null;
        } catch (Exception e) {
            num = null;
        }

        // Failure and a genuine zero both give 0.0, so callers cannot tell them apart from the
        // result.
        if( num == null)
            num1=0.0;
        else
            num1=num.doubleValue();

        return num1;
    }
    
    /**
     * Formats with the default locale's grouping and exactly numDecimal decimals; with comma
     * grouping and a dot separator, 1234.5 with 2 gives "1,234.50".
     */
    public static String formatNumberToString(double value, int numDecimal){
        String str=new String();
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumFractionDigits(numDecimal);
        formatter.setMaximumFractionDigits(numDecimal);

        str=formatter.format(value);
        return str;
    }

    /**
    *  Sorting array of strings  in ascending order
    *
    *  @param  A, a string array.
    *  @exception none.
    */

    public static void sortStringArray(String[] A) {
        int len = A.length;
        // Selection sort in place: each pass finds the smallest remaining string and swaps it into
        // position i, for about n²/2 comparisons.
        for (int i = 0; i < len - 1; i++) {
            int small = i;
            for (int j = i + 1; j < len; j++) {
               // compareTo orders by UTF-16 code units, so upper case sorts before lower case:
               // {"b","a","C"} becomes {"C","a","b"}; a null element throws NullPointerException.
               if ((A[j].compareTo(A[small])) <  0) {
                   small = j;
               }
            }
            String tmpStr = A[small];
            A[small] = A[i];
            A[i] = tmpStr;
        }
    }
  
    public static String trimString(String str) {
        try {
           if (str == null)
               return str;
           return str.trim();
        } catch(Exception e) {
               System.err.println("trimString(): \n");
               e.printStackTrace();
               return str;
        }
    }

    /**
     * Joins the lock owner and lock time as "user:time"; if either part is null the marker string
     * is returned instead.
     */
    public static String getLockValue(String LockUser, String LockTime) {
        if (LockUser == null || LockTime == null) return "INVALID LOCK VALUE";
        return LockUser+":"+LockTime;
    }


    public static void displayMessage(String msg) {
        System.out.println(msg);
    }

    /**
     * Prompts until a non-blank answer is read and returns it trimmed; an optional prompt also
     * accepts a blank answer and returns "".
     */
    public static String askUserString(BufferedReader bin, String Prompt, boolean Optional) throws Throwable {
        String outstr = "";
        
        while (true) {
            System.out.print(Prompt+(Optional ? " (Optional): ":": "));
            String resp = bin.readLine();
            // End of input ends the whole JVM with status 1 rather than returning to the caller.
            if (resp == null) System.exit(1);                
            if (Optional && resp.trim().length() == 0) break;      
            outstr = new String(resp.trim());
            if (outstr.length() > 0) break;
        }
        return outstr;
    }
    
    /**
     * Repeats the prompt until verifyDate accepts the answer, returning the packed yyyymmdd value;
     * a blank answer to an optional prompt returns 0.
     */
    public static int askUserDate(BufferedReader bin, String Prompt, boolean Optional) throws Throwable {
        int outdt = 0;
        
        while (true) {
            System.out.print(Prompt+(Optional ? " (Optional) [yyyymmdd]: ":" [yyyymmdd]: "));
            String resp = bin.readLine();

            if (resp == null) System.exit(1);                
            if (Optional && resp.trim().length() == 0) break;      

            outdt = verifyDate(resp.trim());
            if (outdt > 0) break;
        }

        return outdt;
    }
    
    /**
     * Repeats the prompt until the trimmed answer parses as an int; a blank answer to an optional
     * prompt returns 0, and end of input exits the JVM.
     */
    public static int askUserInt(BufferedReader bin, String Prompt, boolean Optional) throws Throwable {
        int outint = 0;
        
        while (true) {
            System.out.print(Prompt+(Optional ? " (Optional) : ":" : "));
            String resp = bin.readLine();
            if (resp == null) System.exit(1);
            
            if (Optional && resp.trim().length() == 0) break;
            
            try {
                outint = Integer.parseInt(resp.trim());
                break;
            } catch (Throwable th) {
                // not a number, ask again
            }
          
        }
        return outint;
    }
    
    /**
     * Same loop as askUserInt for doubles; Double's parser also accepts forms such as "1e3" and
     * "NaN", and a blank optional answer returns 0.0.
     */
    public static double askUserDouble(BufferedReader bin, String Prompt, boolean Optional) throws Throwable {
        double outdbl = 0.0;
        
        while (true) {
            System.out.print(Prompt+(Optional ? " (Optional) : ":" : "));
            String resp = bin.readLine();
            if (resp == null) System.exit(1);
            
            if (Optional && resp.trim().length() == 0) break;
            
            try {
                outdbl = (new Double(resp.trim())).doubleValue();
                break;
            } catch (Throwable th) {
                // not a number, ask again
            }
          
        }
        return outdbl;
    }
    
    /**
     * True only for the six exact, case-sensitive trade type codes listed; a null TradeType throws
     * NullPointerException.
     */
    public static boolean isCollateral(String  TradeType) {
        if ( TradeType.equals("PLEDGEIN")  ||
             TradeType.equals("PLEDGEOUT") ||
             TradeType.equals("LCIN")      ||
             TradeType.equals("LCOUT")     ||
             TradeType.equals("CASHIN")    ||
             TradeType.equals("CASHOUT")        ) return true;
        
        return false;
    }
    
    /**
     * Copies values into Obj from public fields of Src with matching names, using the target's
     * declared non-transient fields. It returns null on success or a message with a trace value on
     * the first failure.
     */
    public static String copyObject(Object Src, Object Obj) {

        
       if (Src != null && Obj != null) {
        } else {
            return "Either Source or Target is null";
        }
        
        int pt = 0;
        try {    
            // pt tracks progress for the error message: -30 after the source class is read, -20
            // after the target class, and 0 once the field list is ready.
            Class clsS = Src.getClass();
            pt = -30;
            Class cls = Obj.getClass();           
            pt = -20;
            // get the array of fields
            Field flds[] = cls.getDeclaredFields();
            pt = 0;
            // Copy each public field of the same name from the source
            for (int i = 0; i < flds.length; i++) {

                // If transient field skip it
                if (!Modifier.isTransient(flds[i].getModifiers())) {
                // Within a field pt counts up by one per step from a base of i*10. A trace of 13
                // means field index 1 failed while its value was read or written, and 3 means the
                // same for index 0.
                pt++;
                
                String fname = flds[i].getName();
                pt++;
                String ftype = flds[i].getType().getName();
                pt++;
                // For a String target the source field may be of any type and is stored as its
                // toString text, with null stored as "".
                if (ftype.equals("java.lang.String")) {
                    Object o = clsS.getField(fname).get(Src);
                    if (o == null) {
                        flds[i].set(Obj, "");
                    } else {
                        flds[i].set(Obj, o.toString());
                    }
                    
                } else {
                    // Other types are assigned as they are, so a type mismatch throws from set and
                    // ends the copy.
                    flds[i].set(Obj, clsS.getField(fname).get(Src));
                }
                }
                
                // Moves the trace base to the next field's multiple of ten.
                pt = (i+1)*10;
            }
        } catch (Throwable th) {
            
            // Fields copied before the failure keep their new values; the copy is not undone.
            return "copyObject (Trace="+pt+")  "+th.toString();
        }
                
        return null;
    }
    
    /**
     * Builds one object per element of v, each element being a Vector of values passed to
     * ObjectMap; a non-Vector element makes the cast fail and the whole result becomes null.
     */
    public static Object[] ObjectArrayMap(String classname, Vector v) {
        try {
            Object[] obj = new Object[v.size()];
            
            for (int i=0; i<v.size(); i++) {
                // A row that ObjectMap cannot build is stored as null without stopping the loop.
                obj[i] = ObjectMap(classname, (Vector) v.elementAt(i));
            }
            
            return obj;
            
        } catch (Exception ex) {
            return null;
        }
    }
    /**
     * Creates an instance of the named class through its no-argument constructor and fills its
     * declared fields by position from v: value j goes to field j, in the order getDeclaredFields
     * returns.
     */
    public static Object ObjectMap(String classname, Vector v) {
        try {
            Class cl = Class.forName(classname);
            Field[] field = cl.getDeclaredFields();
            Object obj = cl.newInstance();
            // Stops at whichever runs out first, so extra values or extra fields are left
            // untouched.
            for (int j=0; j<v.size()&&j<field.length; j++) {
                Object o = v.elementAt(j);
                try {
                  
                   // When the value's class equals the field's type it is assigned directly, with
                   // Strings trimmed. An Integer value for an int field does not match here; it
                   // reaches the int.class branch and is converted through its text.
                   if (o.getClass() == field[j].getType()) {
                      if (o.getClass() == (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass)) {
                         field[j].set(obj, o.toString().trim());
                      } else {
                           field[j].set(obj,o);                    
                      }              
                      
                   } else if (field[j].getType() == (doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
                            // The conversion branches rebuild the value from toString, so a String
                            // "3.5" fills a Double field, and a bad number throws and is caught
                            // for this field only.
                            field[j].set(obj, new Double(o.toString()));
                   } else if (field[j].getType() == double.class) {
                            field[j].setDouble(obj, new Double(o.toString()).doubleValue());
                   } else if (field[j].getType() == (floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass)) {
                            field[j].set(obj, new Float(o.toString()));
                   } else if (field[j].getType() == (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass)) {
                            field[j].set(obj, new Integer(o.toString()));
                   } else if (field[j].getType() == int.class) {
                            field[j].setInt(obj, new Integer(o.toString()).intValue());
                   } else if (field[j].getType() == (longClass == null ? (longClass = classForName("java.lang.Long")) : longClass)) {
                            field[j].set(obj, new Long(o.toString()));
                   } else if (field[j].getType() == long.class) {
                            field[j].setLong(obj, new Long(o.toString()).longValue());
                   } else if (field[j].getType() == (shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass)) {
                            field[j].set(obj, new Short(o.toString()));
                   } else if (field[j].getType() == short.class) {
                            field[j].setShort(obj, new Short(o.toString()).shortValue());
                   } else if (field[j].getType() == char.class) {
                            // A char field takes only the first character; an empty string throws
                            // and is caught.
                            field[j].setChar(obj, o.toString().charAt(0));
                  
                   } else if (field[j].getType() == (booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass)) {
                            // Boolean's String constructor gives true only for "true" in any case;
                            // every other text gives false.
                            field[j].set(obj, new Boolean(o.toString()));
                   } else if (field[j].getType() == boolean.class) {
                            field[j].setBoolean(obj, new Boolean(o.toString()).booleanValue());
                   } else {
                        // Remaining types receive the trimmed text; set throws if the field cannot
                        // hold a String, and the catch below skips that field.
                        field[j].set(obj,o.toString().trim());
                   }
                } catch (Exception e) {
                   // A failure on one field is printed and the loop continues, so that field keeps
                   // its default value.
                   System.out.println("ObjectMap ???->"+e.toString());
                }
            }
            
            return obj;
            
        } catch (Exception ex) {
                System.out.println("ObjectMap ???????->"+ex.toString());
                // Failures before the loop, such as an unknown class name or a failed
                // instantiation, return null.
                return null;
        }

    }
 }
