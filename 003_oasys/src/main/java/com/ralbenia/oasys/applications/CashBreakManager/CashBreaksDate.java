package com.ralbenia.oasys.applications.CashBreakManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

//
// DATE CLASS TYPE
//   This class extends the java.util.Date class to render dates
//   of either string (MM/dd/yyyy) or integer (yyyyMMdd) formats.
//   Makes use of the SimpleDateFormat formatting provided in the JVM
//

public class CashBreaksDate extends Date implements Comparable<Date> {

  // The Date object will be rendered in two forms:
  private String dateString;  // MM/dd/yyyy
  /**
   * Holds the parsed date re-formatted as yyyyMMdd.
   */
  private String dateInt;     // yyyyMMdd

  // Constructors:
  // One basic String arg constructor.
  public CashBreaksDate(String date) throws ParseException {

    // First: take whatever integer format is received (yyyyMMdd)
    // and store that; it is re-rendered from the parsed time below.
    dateInt = date;

    // Next: apply the date format of yyyyMMdd to the parse method and get it's time.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

    // Obtain the base Date time in milliseconds and set it.
    setTime(formatter.parse(date).getTime());
    dateInt = formatter.format(this);

    // Now change the format and apply to obtain a date of
    // MM/dd/yyyy.
    formatter.applyPattern("MM/dd/yyyy");
    // This formats the time set just above using the default time zone. SimpleDateFormat is
    // lenient by default, so a month of 13 rolls into the next year here, as it does in dateInt.
    dateString = formatter.format(this);
  }

  // Format the date value based on the String argument received.
  public Object print(String format) {

    //Send back the dateString object
    if (format.equals("MM/dd/yyyy"))
      return dateString;

    //Send back the dateInt object
    if (format.equals("yyyyMMdd"))
      return dateInt;

    //Send back whatever else applies to the input format
    SimpleDateFormat formatter = new SimpleDateFormat(format);
    // Any other pattern is formatted fresh on each call. A null format throws at the first equals.
    String fmtDate = formatter.format(this);
    return fmtDate;
  }

  // The interface toString:
  // Renders the date in the yyyyMMdd form.
  public String toString() {
    // Returns the stored yyyyMMdd form of the parsed value.
    return (String) print("yyyyMMdd");
  }

}
