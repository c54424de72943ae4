/*
 * Defines three rebalancing choices, UNDEFINED, WEIGHTED_AVERAGE and OVERNIGHT with values 0 to 2,
 * as instances of an OTCEnumeration subclass. A static block fills four shared OTCCollections so
 * that index n holds, for the constant with value n, the constant, its short name, its long name
 * and its description. The getters return those collections to callers.
 */
package com.ralbenia.oasys.util.primitive;

public final class RebalanceEnumeration extends OTCEnumeration {


/*****************************************
 *     Fields
 *****************************************/

  private static OTCCollection RebalanceEnumValues = new OTCCollection();
  private static OTCCollection RebalanceShortNames = new OTCCollection();
  private static OTCCollection RebalanceLongNames = new OTCCollection();
  private static OTCCollection RebalanceDescriptions = new OTCCollection();
  
/*****************************************
   *     Methods
   *****************************************/

  private RebalanceEnumeration(int val) 
  {
      // Private, so the three constants are the only instances made from a raw int.
      super(val);
  }

  public RebalanceEnumeration(RebalanceEnumeration e) 
  {
    // Copies e's value into a new, distinct object, which is not == to the constant it came from;
    // a null e throws NullPointerException.
    super(e.getValue());
  }

/*****************************************
 *     Constants
 *****************************************/
    
  public static final RebalanceEnumeration UNDEFINED = 
      new RebalanceEnumeration(0);
  public static final RebalanceEnumeration WEIGHTED_AVERAGE = 
      new RebalanceEnumeration(1);
  public static final RebalanceEnumeration OVERNIGHT = 
      new RebalanceEnumeration(2);
  
/*****************************************
 *     Static Initializer
 *****************************************/

  static
  {
    // The block sits below the constants it reads, because static code runs in textual order.
    // Values are inserted in ascending order 0, 1, 2, so each index matches getValue().
    RebalanceEnumValues.insertElementAt(UNDEFINED, 
        UNDEFINED.getValue());
    RebalanceEnumValues.insertElementAt(WEIGHTED_AVERAGE, 
        WEIGHTED_AVERAGE.getValue());
    RebalanceEnumValues.insertElementAt(OVERNIGHT,
        OVERNIGHT.getValue());

    RebalanceShortNames.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    // The short name uses a space, not the underscore in the constant's name, so a lookup by short
    // name must match "WEIGHTED AVERAGE".
    RebalanceShortNames.insertElementAt("WEIGHTED AVERAGE",
        WEIGHTED_AVERAGE.getValue());
    RebalanceShortNames.insertElementAt("OVERNIGHT",
        OVERNIGHT.getValue());

    RebalanceLongNames.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    RebalanceLongNames.insertElementAt("WEIGHTED AVERAGE",
        WEIGHTED_AVERAGE.getValue());
    RebalanceLongNames.insertElementAt("OVERNIGHT",
        OVERNIGHT.getValue());

    RebalanceDescriptions.insertElementAt("UNDEFINED",
        UNDEFINED.getValue());
    RebalanceDescriptions.insertElementAt("Weighted rebalance of remaining schedule",
        WEIGHTED_AVERAGE.getValue());
    RebalanceDescriptions.insertElementAt("Overnight rebalance of remaining schedule",
        OVERNIGHT.getValue());
    
  }

/*****************************************
   *     Methods
   *****************************************/
    
  public OTCCollection getEnumValues()
  {
      // Returns the shared static list itself, so all callers see and can affect the same
      // value-indexed data.
      return RebalanceEnumValues;
  }

  public OTCCollection getShortNames()
  {
      return RebalanceShortNames;
  }

  public OTCCollection getLongNames()
  {
      return RebalanceLongNames;
  }

  public OTCCollection getDescriptions()
  {
      return RebalanceDescriptions;
  }

  public String getClassName()
  {
      return "RebalanceEnumeration";
  }  

}
