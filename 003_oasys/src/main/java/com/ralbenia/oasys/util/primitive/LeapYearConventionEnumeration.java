/*
 * Defines the leap-year conventions UNDEFINED (0), MARCH_TO_FEBRUARY (1) and JANUARY_TO_DECEMBER
 * (2) as fixed OTCEnumeration instances. Each code indexes four shared static tables holding the
 * instances, short names, long names and descriptions, and the descriptions tie each convention to
 * the day count fraction.
 */
package com.ralbenia.oasys.util.primitive;

public final class LeapYearConventionEnumeration
extends OTCEnumeration
{

  /**
   * Static tables shared by all instances, where an entry's index equals its code.
   */
  private static OTCCollection LeapYearConventionEnumValues      = new OTCCollection();
  private static OTCCollection LeapYearConventionShortNames      = new OTCCollection();
  private static OTCCollection LeapYearConventionLongNames       = new OTCCollection();
  private static OTCCollection LeapYearConventionDescriptions    = new OTCCollection();


  /**
   * Private, so only the constants below are created from raw codes; the public constructor copies
   * an existing instance's code.
   */
  private LeapYearConventionEnumeration(int val)
  {
    super(val);
  }
  
  public LeapYearConventionEnumeration(LeapYearConventionEnumeration e)
  {
    super(e.getValue());
  }
  
  public static final LeapYearConventionEnumeration UNDEFINED = new LeapYearConventionEnumeration(0);
  public static final LeapYearConventionEnumeration MARCH_TO_FEBRUARY = new LeapYearConventionEnumeration(1);
  public static final LeapYearConventionEnumeration JANUARY_TO_DECEMBER = new LeapYearConventionEnumeration(2);
  
  /**
   * Runs after the tables and constants above exist, because static initialization follows textual
   * order. Codes go in ascending from 0, so each entry sits at its code's index. Short names match
   * the constant names and long names replace the underscores with spaces, e.g. code 1 gives
   * "MARCH_TO_FEBRUARY" and "MARCH TO FEBRUARY".
   */
  static
  {
    LeapYearConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    LeapYearConventionEnumValues.insertElementAt(MARCH_TO_FEBRUARY, MARCH_TO_FEBRUARY.getValue());
    LeapYearConventionEnumValues.insertElementAt(JANUARY_TO_DECEMBER, JANUARY_TO_DECEMBER.getValue());

    LeapYearConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    LeapYearConventionShortNames.insertElementAt("MARCH_TO_FEBRUARY", MARCH_TO_FEBRUARY.getValue());
    LeapYearConventionShortNames.insertElementAt("JANUARY_TO_DECEMBER", JANUARY_TO_DECEMBER.getValue());

    LeapYearConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    LeapYearConventionLongNames.insertElementAt("MARCH TO FEBRUARY", MARCH_TO_FEBRUARY.getValue());
    LeapYearConventionLongNames.insertElementAt("JANUARY TO DECEMBER", JANUARY_TO_DECEMBER.getValue());

    LeapYearConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    LeapYearConventionDescriptions.insertElementAt("For calculating the day count fraction, " +
	  "leap year is considered to start on March 1 and end on February 29 the following year.", MARCH_TO_FEBRUARY.getValue());
    LeapYearConventionDescriptions.insertElementAt("For calculating the day count fraction, " + 
	  "leap year is considered to start on January 1 and end on December 31 the same year for each year " +
	  "that has February 29.", JANUARY_TO_DECEMBER.getValue());

  }

  /**
   * Each getter returns the shared static table itself, not a copy, so changes made through one
   * instance are visible through all.
   */
  public OTCCollection getEnumValues()
  {
    return LeapYearConventionEnumValues;
  }
  
  public OTCCollection getShortNames() 
  {
    return LeapYearConventionShortNames;
  }
  
  public OTCCollection getLongNames() 
  {
    return LeapYearConventionLongNames;
  }
  
  public OTCCollection getDescriptions() 
  {
    return LeapYearConventionDescriptions;
  }

  public String getClassName()
  {
    return "LeapYearConventionEnumeration";
  }

}
