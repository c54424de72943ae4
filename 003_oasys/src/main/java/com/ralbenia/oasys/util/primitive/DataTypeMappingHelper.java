/*
 * Converts a text value into a typed object, choosing the target type from the runtime class of a
 * sample object, then passes the result through a per-type hook that returns it unchanged unless a
 * subclass overrides it. For most types an empty string yields null rather than a parse error. Two
 * query-building helpers sit alongside: escapeRegex backslash-escapes a few regex metacharacters,
 * and tokenizeInString splits a comma list while respecting double quotes, then rejoins it as SQL
 * values.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCDateFormatException;
import com.ralbenia.oasys.util.exception.OTCException;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;

public class DataTypeMappingHelper implements DataTypeMappingInterface {
  /**
   * Holds the latest result of map. A call whose sample matches no branch leaves it untouched, so
   * map then returns the previous result, or null on a fresh instance.
   */
  protected Object mappedObject = null;

  /**
   *
   * @param dataTypeObject  This parameter is used to determine the datatype of the String
   * @param value   This is the String value for conversion.
   * @return Object
   * @exception OTCException If ther is any problem converting from String to specific datatype then this is
   *                          thrown.
   */
  public Object map(Object dataTypeObject, String value)
                    throws OTCException {
    if(dataTypeObject instanceof String) {
      String string = new String(value);

      mappedObject = processString(string);
    }

    else if (dataTypeObject instanceof OTCMoney) {
      OTCMoney    moneyObject = null;

      // Empty input skips construction and hands null to the hook. Commas are stripped first so
      // grouped amounts parse, e.g. "1,234.50" becomes "1234.50".
      if(value.length() > 0) {
        if(value.indexOf(',') >=0) {
          StringBuffer newValue = new StringBuffer();
          for(int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c !=',') {
              newValue.append(c);
            }
          }
          moneyObject = new OTCMoney(newValue.toString());
        }
        else {
          moneyObject = new OTCMoney(value);
        }
      }
      mappedObject  = processOTCMoney(moneyObject);
    }
    else if (dataTypeObject instanceof java.math.BigDecimal) {
      BigDecimal bigDecimal = null;
      // Same comma stripping as the money branch: "1,000" becomes BigDecimal 1000, and text still
      // not numeric afterwards raises NumberFormatException.
      if (value.length() > 0) {
        if ( value.indexOf(',') >= 0) {
          StringBuffer newValue = new StringBuffer();
          for( int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != ',') {
              newValue.append(c);
            }
          }
          bigDecimal = new BigDecimal(newValue.toString());
        }
        else {
          bigDecimal = new BigDecimal(value);
        }
      }
      mappedObject = processBigDecimal(bigDecimal);
    }
    else if (dataTypeObject instanceof Boolean) {
      Boolean    booleanObject = null;

      if(value.length() > 0) {
        // The Boolean(String) constructor gives true only for "true" in any letter case; other
        // non-empty text such as "yes" or "1" gives false.
        booleanObject = new Boolean(value);
      }
      mappedObject  = processBoolean(booleanObject);
    }
    else if (dataTypeObject instanceof Integer) {
      Integer    integer = null;

      if(value.length() > 0) {
        // No comma stripping here, so "1,000" raises NumberFormatException instead of giving 1000.
        integer = new Integer(value);
      }
      mappedObject  = processInteger(integer);
    }
    else if (dataTypeObject instanceof Double) {
      Double    doubleObject = null;

      if(value.length() > 0) {
        doubleObject = new Double(value);
      }
      else {
        // Unlike the other branches, empty input becomes 0.0 rather than null, so processDouble
        // never receives null from map.
        doubleObject = new Double(0);
      }
      mappedObject  = processDouble(doubleObject);
    }
    else if (dataTypeObject instanceof Float) {
      Float   floatObject = null;

      if(value.length() > 0) {
        floatObject = new Float(value);
      }
      mappedObject = processFloat(floatObject);
      }
    else if(dataTypeObject instanceof java.sql.Timestamp) {
      Timestamp   timeStamp = null;

      if(value.length() > 0) {
        // Timestamp.valueOf accepts only the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
        // IllegalArgumentException otherwise; Time.valueOf below needs hh:mm:ss.
        timeStamp = Timestamp.valueOf(value);
      }
      mappedObject =processTimestamp(timeStamp);
    }
    else if(dataTypeObject instanceof Time) {
      Time   time = null;

      if(value.length() > 0) {
        time = Time.valueOf(value);
      }
      mappedObject =processTime(time);
    }
    else if (dataTypeObject instanceof OTCEnumeration) {
      OTCEnumeration enumObject = (OTCEnumeration)dataTypeObject;

      if(value.length() > 0) {
        // Text made only of digits and minus signs, such as "2" or "-1", is looked up as a numeric
        // value; anything else, such as "ROLL", as a short name. Empty input returns the sample
        // enumeration itself.
        if (value.matches("[-0-9]+")){
          enumObject = enumObject.getEnumValue(value);
        }
        else {
          enumObject = enumObject.getEnumByShortName(value);
        }
      }
      mappedObject  = processOTCEnumeration(enumObject);
    }
    else if (dataTypeObject instanceof OTCDate) {
      OTCDate     dateObject = null;

      if(value.length() > 0) {
        try {
          // A ParseException is wrapped in OTCDateFormatException with a message naming the
          // rejected text.
          dateObject  = new OTCDate(value);
        }
        catch(ParseException e) {
          StringBuffer sr = new StringBuffer();
          sr.append("Error in processing date: ").append(value).append(". Format should be yyyymmdd");

          OTCDateFormatException ex = new OTCDateFormatException(e, sr.toString());
          throw ex;
        }
      }
      mappedObject  = processOTCDate(dateObject);
    }
    else if (dataTypeObject instanceof CalendarMask) {
      // The value string is not read; the result is a newly built default CalendarMask.
      CalendarMask calMask = new CalendarMask();
      mappedObject = processCalendarMask(calMask);
    }

    return mappedObject;
  }

  /**
   * Hooks that sub-classes may override if they need
   * any specific details. By default the value is returned unchanged.
   */
  public OTCMoney processOTCMoney(OTCMoney value) throws OTCException {
    // Identity hooks. map calls one per matched branch and passes null for empty input in most
    // branches, so an override should accept null.
    return value;
  }
  public OTCDate  processOTCDate(OTCDate value) throws OTCException {
    return value;
  }
  public BigDecimal  processBigDecimal(BigDecimal value) throws OTCException {
    return value;
  }
  public Boolean  processBoolean(Boolean value) throws OTCException {
    return value;
  }
  public Double  processDouble(Double value) throws OTCException {
    return value;
  }
  public Float  processFloat(Float value) throws OTCException {
    return value;
  }
  public Integer  processInteger(Integer value) throws OTCException {
    return value;
  }
  public String  processString(String value) throws OTCException {
    return value;
  }
  public Timestamp  processTimestamp(Timestamp value) throws OTCException {
    return value;
  }
  public Time  processTime(Time value) throws OTCException {
    return value;
  }
  public OTCEnumeration  processOTCEnumeration(OTCEnumeration value) throws OTCException {
    return value;
  }
  public CalendarMask  processCalendarMask(CalendarMask value) throws OTCException {
    return value;
  }

  /**
   * This will convert the character according to the regular expression. Currently
   * only a limited character list is converted.
   * 
   * @param c         the delimiter character
   * @return          the converted delimiter character
   */
  public static String escapeRegex(char c) {
    // Returns the character as a one-character string unless it is one of ( ) ' ^ . * \ | $, which
    // get a leading backslash; for example '|' becomes \| so it matches literally in a regex.
    String regex = c + "";

    switch (c) {
      case '(':
      case ')':
      case '\'':
        regex = "\\" + c;
        break;
      case '^':
        regex = "\\" + c;
        break;
      case '.':
      case '*':
        regex = "\\" + c;
        break;
      case '\\':
        regex = "\\" + c;
        break;
      case '|':
        regex = "\\" + c;
        break;
      case '$':
        regex = "\\" + c;
        break;
      default:
        break;
    }
    return regex;
  }

  /**
   * 
   * @param component ref to the input parameter
   * @param inString  the input string value
   * @param formatFlag
   * @return the comma separated SQL values of the tokens
   * @throws OTCException
   */
  public String tokenizeInString(AbstractComponent component,
                               String inString, boolean formatFlag) throws OTCException {
    
    String val = null;
    int count;

    OTCCollection inStringCol = new OTCCollection();

    //Divide the inString token based on the delimiter(,) and store them in
    //collection object "inStringCol". Commas inside double quotes are kept.

    StringBuffer token = new StringBuffer();

    boolean tokenStartedWithQuotes = false;
    boolean tokenEndedWithQuotes = false;

    // Quote characters are dropped, not copied. After a token's first quote any later quote marks
    // it closed, and a comma splits only if no quote opened or one has closed. Example: a, "b,c"
    // ,d yields a, b,c and d after trimming.
    for(int i = 0; i < inString.length(); i++) {
      if(inString.charAt(i) == '"') {
        if(!tokenStartedWithQuotes) {
          tokenStartedWithQuotes = true;
        }
        else {
          tokenEndedWithQuotes = true;
        }
      }
      else if(inString.charAt(i) == ',') {
        if(!tokenStartedWithQuotes || (tokenStartedWithQuotes && tokenEndedWithQuotes)) {
          inStringCol.add(token.toString());
          token.delete(0, token.length());
          tokenStartedWithQuotes = false;
          tokenEndedWithQuotes = false;
        }
        else {
          token.append(inString.charAt(i));
        }
      }
      else {
        token.append(inString.charAt(i));
      }
    }

    // The last token is added even when empty, so empty input or a trailing comma still sends one
    // empty token through SQLValueAdapter.
    inStringCol.add(token.toString());

    for(count = 0; count < inStringCol.size(); count++) {

      String token1 = (String) inStringCol.elementAt(count);
      String tokenWithoutSpaces = token1.trim();
      SQLValueAdapter adapter = new SQLValueAdapter(component, tokenWithoutSpaces, formatFlag);
      String newToken = adapter.getSQLValue();
      if (val == null){
        val = newToken;
      }
      else {
        val = val + "," + newToken;
      }
    }
    return val;
  }
}
