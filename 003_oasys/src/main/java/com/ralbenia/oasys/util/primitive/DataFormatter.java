package com.ralbenia.oasys.util.primitive;

/**
 * This class will provide the formatting capability for different data types.
 * Any part of the system which needs to format any data type to a String can use this class.
 *
 */
public class DataFormatter {
  private static final char NEW_LINE_CHAR         = '\n';
  private static final char NEW_LINE_REPLACE_CHAR =  '\t';

  public String print(Object object) {
    String formattedString = null;

    if (object == null) {
      formattedString = "";
    }
    else if (object instanceof OTCMoney){
      formattedString = ((OTCMoney)object).print();
    }
    else if (object instanceof OTCDate) {
      // Dates are always printed with a two-digit year, for example 03/15/24.
      formattedString = ((OTCDate)object).print("MM/dd/yy");
    }
    else if (object instanceof OTCEnumeration) {
      String enumValue = ((OTCEnumeration)object).shortName();
      // UNDEFINED in any letter case prints as an empty string, the same output as null.
      if(enumValue.compareToIgnoreCase("UNDEFINED") == 0) {
        formattedString = "";
      }
      else {
        formattedString = ((OTCEnumeration) object).shortName();
      }
    }
    else {
      String stringValue = object.toString();
      // Newlines become tabs so the result stays on one line. A carriage return is not replaced.
      formattedString = stringValue.replace(NEW_LINE_CHAR, NEW_LINE_REPLACE_CHAR);
    }
    return formattedString;
  }
}
