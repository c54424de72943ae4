package com.ralbenia.oasys.util.primitive;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * OTCTimestamp is a wrapper around Java's Timestamp provided to reduce coding.
 * OTCTimestamp may be instantiated for the current time or from a target Timestamp instance.
 * Likewise, OTCTimestamp may be converted to a String representation in various formats.
 */

public class OTCTimestamp extends java.sql.Timestamp {

    /**
     * Instance Variables 
     */
   
    /**
     * Defines the default timezone for the US system, Eastern Daylight Time (EDT)
     */
    public static final String DEFAULT_TIME_ZONE = "EDT";

    /**
     * formatter instance variable is used to return the date instance into formatted output
     */
    private SimpleDateFormat formatter = new SimpleDateFormat ("MMM dd yyyy hh:mm:ss:SSS a");
    
    /**
     * Constructs an instance for the current system time.
     */
    public OTCTimestamp() {
      // Takes the current time in milliseconds since the epoch.
      super((new Date()).getTime());
    }
    
    /**
     * Copies the field values, nanoseconds included. They are read and rebuilt in the default time
     * zone, so the result shows the same wall-clock time.
     */
    public OTCTimestamp(Timestamp ts) {
      // java timestamp (year-1900, month-1, date, hour,min,sec,nanoseconds)
      super(ts.getYear(), ts.getMonth(), ts.getDate(), ts.getHours(), ts.getMinutes(), ts.getSeconds(), ts.getNanos());
    }

     /**
     * @return String representation of the system time in java Time format
     */
    public String toString () {
       String timeString = null;
       // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff.
       timeString  = super.toString();
       return timeString;
    }
    
     /**
     * @param format Java formatter string (see java.text.SimpleDateFormat documentation)
     * @return String representation of the system time in appropriate format
     */
    public String print (String format) {
       String timeString = null;
       // A local formatter per call avoids sharing a SimpleDateFormat, which holds mutable state,
       // between threads.
       SimpleDateFormat fmt = new SimpleDateFormat(format);
       timeString = fmt.format(this);
       return timeString;
    }
    
        /**
     * compares two OTCTimestamp objects by their string representations.
     * @param OTCTimestamp ts
     * @return boolean
     */
   public boolean equals (OTCTimestamp ts) {
      // This overloads rather than overrides equals(Object), so collections still use
      // Timestamp.equals. A null ts throws NullPointerException.
      String tsString = ts.toString();
      String myString = this.toString();
      if (myString.compareTo(tsString) == 0)
         return true;
      else
         return false;
    }
        
}
