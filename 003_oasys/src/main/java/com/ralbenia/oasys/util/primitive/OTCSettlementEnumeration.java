package com.ralbenia.oasys.util.primitive;

/**
 * OTCSettlementEnumeration provides the enumeration of supported settlement types.  
 * Its enumeration values consists of: 
 * <br>CASH
 * <br>PHYSICAL
 * <br>CASH_ELECTION_FOR_PHYSICAL 
 * <br>PHYSICAL_ELECTION_FOR_CASH
 * <br>NET_SHARE_SETTLEMENT
 */

public final class OTCSettlementEnumeration extends OTCEnumeration {

  /********************************************/
  /** ENUMERATION COLLECTIONS **/
  
  /**
   * Collection of all enumeration values for this class
   */
  private static OTCCollection OTCSettlementEnumValues         = new OTCCollection();
  
  /** 
   * Collection of all short names for this enumeration class
   */
  private static OTCCollection OTCSettlementShortNames         = new OTCCollection();
  
  /**
   * Collection of all long names for this enumeration class
   */
  private static OTCCollection OTCSettlementLongNames         = new OTCCollection();
  
  /**
   * Collection of all descriptions for this enumeration class
   */
  private static OTCCollection OTCSettlementDescriptions         = new OTCCollection();
  
  /******************************************** */
  /** CONSTRUCTORS **/
  private OTCSettlementEnumeration(int val)
  {
    // Private, so only the constants declared below exist with raw int values and callers cannot
    // invent new ones.
    super(val);
  }
  
  /**
   * Produces a distinct object with the same value. It is not == to the matching constant, so
   * compare such copies by value.
   */
  public OTCSettlementEnumeration(OTCSettlementEnumeration e)
  {
    super(e.getValue());
  }
  
  /********************************************/

  
  /** 
   * OTCSettlementEnumeration options 
   */
  public static final OTCSettlementEnumeration UNDEFINED = new OTCSettlementEnumeration(0);

  /**
   * Values run 0 to 5 with no gaps, and each value doubles as the position of its entry in every
   * collection filled below.
   */
  public static final OTCSettlementEnumeration CASH                       = new OTCSettlementEnumeration(1);

  public static final OTCSettlementEnumeration PHYSICAL                       = new OTCSettlementEnumeration(2);

  public static final OTCSettlementEnumeration CASH_ELECTION_FOR_PHYSICAL                       = new OTCSettlementEnumeration(3);

  public static final OTCSettlementEnumeration PHYSICAL_ELECTION_FOR_CASH                       = new OTCSettlementEnumeration(4);

  /**
   * A new constant needs the next unused value and a matching line in each of the four static
   * blocks.
   */
  public static final OTCSettlementEnumeration NET_SHARE_SETTLEMENT                       = new OTCSettlementEnumeration(5);

  
  /** static initialization of the enumeration values **/  
  static {
    // Static blocks run in source order, so they must follow the constant declarations. Each entry
    // is placed at the position given by its constant's value.
    OTCSettlementEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    OTCSettlementEnumValues.insertElementAt(CASH, CASH.getValue());
    OTCSettlementEnumValues.insertElementAt(PHYSICAL, PHYSICAL.getValue());
    OTCSettlementEnumValues.insertElementAt(CASH_ELECTION_FOR_PHYSICAL, CASH_ELECTION_FOR_PHYSICAL.getValue());
    OTCSettlementEnumValues.insertElementAt(PHYSICAL_ELECTION_FOR_CASH, PHYSICAL_ELECTION_FOR_CASH.getValue());
    OTCSettlementEnumValues.insertElementAt(NET_SHARE_SETTLEMENT, NET_SHARE_SETTLEMENT.getValue());
  }
  
  static {
    // Short names are the constant names themselves, so they match the Java identifiers exactly.
    OTCSettlementShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OTCSettlementShortNames.insertElementAt("CASH", CASH.getValue());
    OTCSettlementShortNames.insertElementAt("PHYSICAL", PHYSICAL.getValue());
    OTCSettlementShortNames.insertElementAt("CASH_ELECTION_FOR_PHYSICAL", CASH_ELECTION_FOR_PHYSICAL.getValue());
    OTCSettlementShortNames.insertElementAt("PHYSICAL_ELECTION_FOR_CASH", PHYSICAL_ELECTION_FOR_CASH.getValue());
    OTCSettlementShortNames.insertElementAt("NET_SHARE_SETTLEMENT", NET_SHARE_SETTLEMENT.getValue());
  }

  static {
    OTCSettlementLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OTCSettlementLongNames.insertElementAt("CASH", CASH.getValue());
    OTCSettlementLongNames.insertElementAt("PHYSICAL", PHYSICAL.getValue());
    OTCSettlementLongNames.insertElementAt("CASH_ELECTION_FOR_PHYSICAL", CASH_ELECTION_FOR_PHYSICAL.getValue());
    OTCSettlementLongNames.insertElementAt("PHYSICAL_ELECTION_FOR_CASH", PHYSICAL_ELECTION_FOR_CASH.getValue());
    OTCSettlementLongNames.insertElementAt("NET_SHARE_SETTLEMENT", NET_SHARE_SETTLEMENT.getValue());
  }
  
  static {
    OTCSettlementDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Only UNDEFINED carries a description; every other settlement type has an empty string.
    OTCSettlementDescriptions.insertElementAt("", CASH.getValue());
    OTCSettlementDescriptions.insertElementAt("", PHYSICAL.getValue());
    OTCSettlementDescriptions.insertElementAt("", CASH_ELECTION_FOR_PHYSICAL.getValue());
    OTCSettlementDescriptions.insertElementAt("", PHYSICAL_ELECTION_FOR_CASH.getValue());
    OTCSettlementDescriptions.insertElementAt("", NET_SHARE_SETTLEMENT.getValue());
    
  }
  
    /** 
    * returns the internal values of the enumeration 
    */
  public OTCCollection getEnumValues()
  {
    // Returns the shared static collection itself, not a copy, so any modification through one
    // instance is seen by all of them.
    return OTCSettlementEnumValues;
  }
  
    /**
     * returns the short names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getShortNames()
  {
    return OTCSettlementShortNames;
  }
  
    /**
     * returns the long names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getLongNames()
  {
    return OTCSettlementLongNames;
  }
  
  /**
   * Return the descriptions for this enumeration class
   * @return OTCCollection
   */
  public OTCCollection getDescriptions()
  {
    return OTCSettlementDescriptions;
  }

  /**
   * Hard-coded string; it must change together with the class name.
   */
  public String getClassName()
  {
    return "OTCSettlementEnumeration";
  }
  


}
