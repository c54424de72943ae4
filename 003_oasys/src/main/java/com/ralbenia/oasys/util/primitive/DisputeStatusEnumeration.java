/*
 * Defines a closed set of dispute status constants, each wrapping an int code from 0 to 2. A
 * static block files each constant, with its names and description, into four parallel static
 * collections at the index given by its code. The instance getters return those shared
 * collections.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Implements the elements of the enumeration that consists 
 * of the following values:
 * <p>
 * <ul>
 * <li>DisputeStatusEnumeration.UNDEFINED
 * <li>DisputeStatusEnumeration.INITIAL
 * <li>DisputeStatusEnumeration.AGREED
 * </ul>
 */


final public class DisputeStatusEnumeration extends OTCEnumeration
{
  private static OTCCollection DisputeStatusEnumValues = new OTCCollection();

  private static OTCCollection DisputeStatusShortNames = new OTCCollection();

  private static OTCCollection DisputeStatusLongNames = new OTCCollection();

  private static OTCCollection DisputeStatusDescriptions = new OTCCollection();

  /**
   * Keeping this constructor private means only the three constants below are built from raw
   * codes. The copy constructor makes a new object, so a copy is never == to its constant.
   */
  private  DisputeStatusEnumeration(int val)
  {
    super(val);
  }

  public DisputeStatusEnumeration(DisputeStatusEnumeration e)
  {
    super(e.getValue());
  }
    

  /**
   * Each code is also the constant's index in all four collections. A new status would need code 3
   * and an entry in each collection.
   */
  public static final DisputeStatusEnumeration UNDEFINED = new DisputeStatusEnumeration(0);

  public static final DisputeStatusEnumeration INITIAL = new DisputeStatusEnumeration(1);

  public static final DisputeStatusEnumeration AGREED = new DisputeStatusEnumeration(2);

    
  /**
   * This block must stay after the constant declarations. Static initializers run in textual
   * order, so moving it earlier would call getValue() on null.
   */
  static
  {

    DisputeStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    DisputeStatusEnumValues.insertElementAt(INITIAL,   INITIAL.getValue());
    DisputeStatusEnumValues.insertElementAt(AGREED,    AGREED.getValue());

    DisputeStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    DisputeStatusShortNames.insertElementAt("INITIAL", INITIAL.getValue());
    DisputeStatusShortNames.insertElementAt("AGREED", AGREED.getValue());

    DisputeStatusLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
    DisputeStatusLongNames.insertElementAt("INITIAL", INITIAL.getValue());
    DisputeStatusLongNames.insertElementAt("AGREED",  AGREED.getValue());

    DisputeStatusDescriptions.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
    DisputeStatusDescriptions.insertElementAt("", INITIAL.getValue());
    DisputeStatusDescriptions.insertElementAt("", AGREED.getValue());
  }


  /**
   * Returns the static collection itself, the same one for every instance, rather than per-object
   * data.
   */
  public OTCCollection getEnumValues() { return DisputeStatusEnumValues; }

  public OTCCollection getShortNames() { return DisputeStatusShortNames; }

  public OTCCollection getLongNames() { return DisputeStatusLongNames; }

  public OTCCollection getDescriptions() { return DisputeStatusDescriptions; }


  public String  getClassName()
  {   return "DisputeStatusEnumeration";  }

}
