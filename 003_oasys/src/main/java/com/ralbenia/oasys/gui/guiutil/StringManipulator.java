package com.ralbenia.oasys.gui.guiutil;

import java.text.NumberFormat;
import java.util.StringTokenizer;

/**
 * Helper class for string manipulation <p>
 */
public final class StringManipulator
{
  public static final int LEFT = 0;
  public static final int RIGHT = 1;
  public static final String BLANKSTRING = "";
  public static final String LINEBREAK = "\n";
  public static final String DASH = "-";
  public static final String ZERO = "0";

  private StringManipulator() { } //Hide the constructor

  /**
  Utility function to pad blank spaces either to the left or to the right
  of a string. This method requires 3 parameters as explained below -
  @param str Original string
  @param len Number of spaces to add. Must be at least 1.
  @param alignment Align left or right to position padding
  @return Padded string
  */
  public static String padSpaces(String str, int len, int alignment)
    throws Exception
  {
    StringBuffer buffer = null;

    if(str == null) throw new Exception("String is null");

    try
    {
      switch(alignment)
      {
        case LEFT:
          buffer = getBlankStringBuffer(len);
          buffer.append(str);
          return buffer.toString();

        case RIGHT:
          buffer = new StringBuffer(str);
          buffer.append(getBlankString(len).intern());
          return buffer.toString();

        default:
          throw new Exception("Invalid Alignment");
      }
    }
    catch(Exception e)
    {
      throw e;
    }
  } //end of method

  public static String getBlankString(int len) throws Exception
  {
    if(len < 1) throw new Exception("Length cannot be less than 0");

    try
    {
      char [] blankCharArr = new char[len];
      for(int i=0; i<len; i++)
      {
        blankCharArr [i] = ' ';
      }

      return new String (blankCharArr).intern();
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public static StringBuffer getBlankStringBuffer(int len) throws Exception
  {
    try
    {
      return new StringBuffer(getBlankString(len));
    }
    catch(Exception e)
    {
      throw e;
    }
  } //end of method

  /**
  method to check if a string is empty
  @param string Original string
  @return boolean value
  */
  public static boolean isBlankString(String string)
  {
    return (string != null && string.trim().length() == 0);
  }

  /**
  Method that returns an array with a one item more then passed in array
  with the first element in the prepended array containing a space
  character
  @param arr Original String array
  @return new array and original array with one extra element
  */
  public static String[] addBlankToStringArray(String[] arr)
  {
    if(arr != null && arr.length > 0)
    {
      String[] tempArr = new String[arr.length + 1];
      tempArr[0] = " ";
      System.arraycopy(arr, 0, tempArr, 1, arr.length);

      return tempArr;
    }
    else
      return arr;
  }

  public static void copyStringArray(String src[], String dest[])
  throws Exception
  {
    if(src == null || dest == null)
    {
      throw new Exception("Source / Destination array is null");
    }

    if(src.length == dest.length)
      System.arraycopy(src, 0, dest, 0, src.length);
    else
      throw new Exception("Source & Destination array lengths are not equal");
  }
    
  public static final String NumToCommaSeparatedString(double dValue)
  {
        String str = new String();
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        str = formatter.format(dValue);
        return str;
  }
  
  public static final String NumToCommaSeparatedString(double dValue, int intfractionDigits)
  {
        String str = new String();
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(intfractionDigits);
        formatter.setMinimumFractionDigits(intfractionDigits);
        str = formatter.format(dValue);
        return str;
  }
  
  public final static boolean isNumber(String passedString)
  {
    if (passedString == null)
    {
      return false;
    }
    try
    {
      Integer.parseInt(passedString);
    }
    catch (NumberFormatException e)
    {
      return false;
    }
    return true;
  }
  
  /**
   * Determines whether the given string contains any letters A-Z.
   *
   * @param num the string
   */
  public static boolean hasChar(String num)
  {
    if (num == null)
      return false;

    num = num.toUpperCase();
    for (int i = 0; i < num.length(); i++)
    {
      if (num.charAt(i) >= 'A' &&
          num.charAt(i) <= 'Z')
      {
        return true;
      }
    }

    return false;
  }
  
  public static boolean hasNum(String num)
  {
    if(num == null) return false;

    for(int i=0; i<num.length(); i++)
    {
      if(num.charAt(i) >= '0' && num.charAt(i) <= '9')
      {
        return true;
      }
    }

    return false;
  }
  
  public static String rtrim(String s)
  {
    if (s == null) return null;
    int len;
    for (len = s.length() - 1; len >= 0; --len)
      if (s.charAt(len) != ' ') break;
    if (len < 0) return ""; // all space, return empty string
    if (len == s.length() - 1) return s; // no trimming
    return s.substring(0, len + 1); // trim
  }
  
  /**
   * Removes all leading spaces characters of a string.
   *
   * @param s a String whose spaces are to be trimmed
   * @return a String from which the leading spaces are removed
   */
  public static String ltrim(String s)
  {
    if (s == null) return null;
    int len = s.length(), startIndex;
    if (len == 0) return "";
    if (s.charAt(0) != ' ') return s; // no trimming
    for (startIndex = 1; startIndex < len; ++startIndex)
      if (s.charAt(startIndex) != ' ') break;
    if (startIndex == len) return ""; // all space, return empty string
    return s.substring(startIndex, len); // trim
  }
  
  public static String convertCommaStringToSqlString(String str)
  {
    if (str == null) return "";
    str = str.trim();
    StringTokenizer st = new StringTokenizer(str, ",");
    if (st.countTokens() <= 1) return str; //was not a comma delimited string
    StringBuffer buf = new StringBuffer();
    while (st.hasMoreTokens())
    {
      buf.append("'" + st.nextToken().trim() + "',");
    }
    int len = buf.length();
    if (len == 0) return "";
    //delete the last comma
    buf.deleteCharAt(len - 1);
    return buf.toString();
  }
  
  /**
   * Split the key (the input used for this method)
   * into several Strings, delimited by splitChar
   * @param input the key
   * @param splitChar the delimiter string, a single character
   */
  public static String[] split(String input, String splitChar)
  {
    if (input == null || input.length() == 0 || 
        splitChar == null || splitChar.length() != 1) return new String[0];

    StringTokenizer st = new StringTokenizer(input, splitChar);
    String retValue[] = new String[st.countTokens()];
    int index = 0;
    while (st.hasMoreTokens())
    {
      retValue[index++] = st.nextToken().trim();
    }
    return retValue;
  }
}
