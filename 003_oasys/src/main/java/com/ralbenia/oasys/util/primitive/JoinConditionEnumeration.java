/*
 * Defines the join condition codes UNDEFINED (0), OUTER (1), INNER (2) and FULL (3) as fixed
 * OTCEnumeration instances. Four static tables map each code, used as an index, to its instance,
 * short name, long name and description.
 */
package com.ralbenia.oasys.util.primitive;

public final class JoinConditionEnumeration
extends OTCEnumeration
{

  /**
   * Static, so all instances share these tables, and the getters hand out these same objects.
   */
  private static OTCCollection JoinConditionEnumValues      = new OTCCollection();
  private static OTCCollection JoinConditionShortNames      = new OTCCollection();
  private static OTCCollection JoinConditionLongNames       = new OTCCollection();
  private static OTCCollection JoinConditionDescriptions    = new OTCCollection();


  /**
   * Private, so the four constants below are the only instances built from a raw code; the public
   * constructor copies the code of an existing instance.
   */
  private JoinConditionEnumeration(int val)
  {
    super(val);
  }
  
  public JoinConditionEnumeration(JoinConditionEnumeration e)
  {
    super(e.getValue());
  }
  
  public static final JoinConditionEnumeration UNDEFINED = new JoinConditionEnumeration(0);
  public static final JoinConditionEnumeration OUTER = new JoinConditionEnumeration(1);
  public static final JoinConditionEnumeration INNER = new JoinConditionEnumeration(2);
  public static final JoinConditionEnumeration FULL  = new JoinConditionEnumeration(3) ;
  
  /**
   * Static initialization follows textual order, so the tables and the constants already exist
   * when this block runs. Codes go in ascending from 0, so each entry lands at the index equal to
   * its code, e.g. INNER (2) maps to "Inner." in the descriptions.
   */
  static
  {
    JoinConditionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    JoinConditionEnumValues.insertElementAt(OUTER, OUTER.getValue());
    JoinConditionEnumValues.insertElementAt(INNER, INNER.getValue());
    JoinConditionEnumValues.insertElementAt(FULL, FULL.getValue());

    JoinConditionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    JoinConditionShortNames.insertElementAt("OUTER", OUTER.getValue());
    JoinConditionShortNames.insertElementAt("INNER", INNER.getValue());
    JoinConditionShortNames.insertElementAt("FULL", FULL.getValue());
    
    JoinConditionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    JoinConditionLongNames.insertElementAt("OUTER", OUTER.getValue());
    JoinConditionLongNames.insertElementAt("INNER", INNER.getValue());
    JoinConditionLongNames.insertElementAt("FULL", FULL.getValue());

    JoinConditionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    JoinConditionDescriptions.insertElementAt("Outer.", OUTER.getValue());
    JoinConditionDescriptions.insertElementAt("Inner.", INNER.getValue());
    JoinConditionDescriptions.insertElementAt("Full.", FULL.getValue());

    
  }

  /**
   * Returns the shared static table itself rather than a copy, so anything a caller inserts is
   * seen through every instance.
   */
  public OTCCollection getEnumValues()
  {
    return JoinConditionEnumValues;
  }
  
  public OTCCollection getShortNames() 
  {
    return JoinConditionShortNames;
  }
  
  public OTCCollection getLongNames() 
  {
    return JoinConditionLongNames;
  }
  
  public OTCCollection getDescriptions() 
  {
   return JoinConditionDescriptions;
  }

  /**
   * Returns a fixed literal rather than reading the runtime class.
   */
  public String getClassName()
  {
    return "JoinConditionEnumeration";
  }

}
