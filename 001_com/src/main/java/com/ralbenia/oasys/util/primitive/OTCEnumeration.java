package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;

/**
*  Abstract class used as a Primitive implementing a template for each Enumeration type
* (i.e. RollConventionEnumeration.java).
* Keeps the number of classes required for Enumerations at a minimum due to the dynamic nature
* of the definition of the class variables {enumValue, shortNames, longNames, etc.)
*/



public abstract class OTCEnumeration implements Comparable
{
  public static final String ENUMERATION_UNDEFINED_VALUE = "UNDEFINED";

  /* enumValue - Enumerations are stored as a single integer identifying the unique element
   *in the master table.
   */
  private int enumValue = 0;

  public static final String FIELD_SEPARATOR =  String.valueOf(((char) 0x1C));

  /* The constructor for an abstract class is simply to be used by its subclasses
   *All implementation issues will take place within the specific class
   */
  protected OTCEnumeration(int val)
  {
    // The value is also the index into the short name, long name, description and value
    // collections. Subclasses must keep all four in the same order, with element i having value i.
    enumValue  = val;
  }


  /**
   * Method use to get the Enumerated Value of the current Enumeration Object.
   *  *
   * @return int - enumerated value of the current object.
   */
  public int getValue()
  {
    return enumValue;
  }

  public abstract OTCCollection getShortNames();
  public abstract OTCCollection getLongNames();
  public abstract OTCCollection getDescriptions();
  public abstract OTCCollection getEnumValues();
  public abstract String getClassName();

  /**
   * Method used to obtain Short Name representation of an Enumeration Object.
   *
   * @return String - String representation of an Enumeration Object.
   */
  public String shortName()
  {
    OTCCollection shortNames = getShortNames();
    // There is no bounds check here; it relies on the value being within the collection.
    return (String )shortNames.elementAt(getValue());
  }

  /**
    * Method used to obtain Long Name representation of an Enumeration Object.
    *
    * @return String - String representation of an Enumeration Object.
    */
  public String longName()
  {
    OTCCollection longNames = getLongNames();
    return (String)longNames.elementAt(getValue());
  }

  /**
   * Method used to obtain the description of the Enumeration Object.  Similar in use to "shortName".
   *
   * @return String - String representation of an Enumeration Object description.
   */
  public String description()
  {
    OTCCollection descriptions = getDescriptions();
    return (String)descriptions.elementAt (getValue());
  }
  public void printAll()
  {
      OTCCollection enumValues = getEnumValues();
    for (int i=0; i<enumValues.size(); i++)
    {
      OTCEnumeration e = (OTCEnumeration)enumValues.elementAt(i);
      System.out.println("COLUMN NUMBER=" + e.getValue() );
      System.out.println("SHORT NAME=" + e.shortName() );
      System.out.println("LONG NAME=" + e.longName() );
      System.out.println("DESCRIPTION=" + e.description() );
      System.out.println("*********************************");
    }
  }

  /**
   * Method reverses the getValue process.  Returns an OTCEnumeration Object given
   * an integer passed in.
   *
   * @param i - int value (depending on the enumeration class this object is
   * currently instantiated from) EnumeratedValue to find.
   * @return OTCEnumeration Object - object represented by an enumerated value
   * given an integer.
   */
  public OTCEnumeration getEnumValue(int  i) throws EnumerationOutOfBoundsException
  {
    OTCCollection enumValues = getEnumValues();
    // Valid values run from 0 to size - 1.
    if (i >= enumValues.size() || i<0 )
    {
      String exceptionString ="Illegal Value " + i + " Passed for " + getClassName();
      EnumerationOutOfBoundsException e = new EnumerationOutOfBoundsException(null, exceptionString);
      throw e;
    }
        OTCEnumeration enumeration =  (OTCEnumeration) enumValues.elementAt(i);
        return enumeration;
    }

    public OTCEnumeration getEnumValue( String str) throws EnumerationOutOfBoundsException
    {
      Integer val = null;
      // A null or empty string maps to 0, the undefined entry. A non-numeric string throws
      // NumberFormatException from the Integer constructor.
      if (str!= null && !str.equals(""))
      {
        val = new Integer(str);
      }
      else
      {
        val = new Integer(0);
      }
      return getEnumValue(val.intValue() );
    }


   /**
   * Method used to get the enumerated value of the Object in the form of String.
   * @return String - representation of Enumeration Object integer.
   */
    public String toString()
    {
      Integer enumV = new Integer(this.getValue());
      return enumV.toString();
    }



  /**
   * Method use to obtain an enumeration by passing in its short name.
   * @param val - String - short name representation used to get an enumeration.
   * @return OTCEnumeration Object - instantiation of the OTCEnumeration object (which the enumeration
   * represents).
   */
  public OTCEnumeration getEnumByShortName(String val) throws EnumerationOutOfBoundsException
  {
    OTCEnumeration e = null;
    OTCCollection enumValues = getEnumValues();
    OTCCollection shortNames = getShortNames();

    // Matching is exact and case-sensitive, and the first match wins. shortNames must be at least
    // as long as enumValues. A null val throws NullPointerException.
    for (int i = 0; i < enumValues.size(); i++)
    {
      String shortName = (String)shortNames.elementAt(i);
      if (val.compareTo(shortName)==0)
      {
        e = (OTCEnumeration)enumValues.elementAt(i);
        break;
       }
    }
      if (e == null)
     {
       String errMessage =  "Short Name " + val + " is not a valid " + getClassName();
       EnumerationOutOfBoundsException ex = new EnumerationOutOfBoundsException(null, errMessage);
       throw ex;
     }
     return e;
    }

  /**
   * Method used to get the 'undefined' enumeration object at index 0 of an
   * instantiated enumeration object.
   * @return OTCEnumeration Object - 'undefined' instantiation of the OTCEnumeration Object.
   */
  public OTCEnumeration getUndefinedEnumValue()
  {
    OTCCollection enumValues = getEnumValues();
    OTCEnumeration enumeration = null;
    // Returns null when the enumeration has no values.
    if( enumValues.size() > 0 )
    {
      enumeration = (OTCEnumeration )enumValues.elementAt(0);
    }
    return enumeration;
  }


 public boolean equals(Object obj){
    boolean ret = false;
    if (obj instanceof OTCEnumeration)
    {
      // Only the integer value is compared, so instances of two different enumeration subclasses
      // with the same value are equal.
      ret = enumValue==((OTCEnumeration)obj).enumValue;
    }
    return ret;
  }
  public int hashCode()
  {
    return enumValue;
  }
  public int compareTo(Object o)
  {
    int ret = 0;
    if (o instanceof OTCEnumeration)
    {
      OTCEnumeration other = (OTCEnumeration)o;
      // Orders by value only. Non-enumerations throw ClassCastException.
      if (enumValue < other.enumValue)
      {
        ret = -1;
      }
      else
      {
        if (enumValue > other.enumValue)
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

}
