package com.ralbenia.oasys.util.primitive;

/**
 * OTCFieldEnumeration provides the enumeration of supported option field types.  
 * Its enumeration values consists of: 
 * <br>STRIKE
 * <br>MULTIPLIER
 * <br>NUMBER_OF_CONTRACTS 
 */

public final class OTCFieldEnumeration extends OTCEnumeration {

  /********************************************/
  /** ENUMERATION COLLECTIONS **/
  
  /**
   * Collection of all enumeration values for this class
   */
  private static OTCCollection OTCFieldEnumValues         = new OTCCollection();
  
  /** 
   * Collection of all short names for this enumeration class
   */
  private static OTCCollection OTCFieldShortNames         = new OTCCollection();
  
  /**
   * Collection of all long names for this enumeration class
   */
  private static OTCCollection OTCFieldLongNames         = new OTCCollection();
  
  /**
   * Collection of all descriptions for this enumeration class
   */
  private static OTCCollection OTCFieldDescriptions         = new OTCCollection();
  
  /******************************************** */
  /** CONSTRUCTORS **/
  private OTCFieldEnumeration(int val)
  {
    // Private, so the constants below are the only instances built from a raw int and the set of
    // values stays fixed.
    super(val);
  }
  
  /**
   * The copy is a new object with the same value, so comparing it with a constant such as STRIKE
   * using == gives false.
   */
  public OTCFieldEnumeration(OTCFieldEnumeration e)
  {
    super(e.getValue());
  }
  
  /********************************************/

  
  /** 
   * OTCFieldEnumeration options 
   */
  public static final OTCFieldEnumeration UNDEFINED = new OTCFieldEnumeration(0);

  /**
   * Values run 0 to 3 with no gaps. Each value is also the position of its entry in the four
   * collections filled below.
   */
  public static final OTCFieldEnumeration STRIKE                       = new OTCFieldEnumeration(1);

  public static final OTCFieldEnumeration MULTIPLIER                       = new OTCFieldEnumeration(2);

  public static final OTCFieldEnumeration NUMBER_OF_CONTRACTS                       = new OTCFieldEnumeration(3);

  
  /** static initialization of the enumeration values **/  
  static {
    // Static blocks run in source order, so they must stay after the constant declarations. Adding
    // a constant means adding one line with the same value to each of the four blocks.
    OTCFieldEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    OTCFieldEnumValues.insertElementAt(STRIKE, STRIKE.getValue());
    OTCFieldEnumValues.insertElementAt(MULTIPLIER, MULTIPLIER.getValue());
    OTCFieldEnumValues.insertElementAt(NUMBER_OF_CONTRACTS, NUMBER_OF_CONTRACTS.getValue());
  }
  
  static {
    OTCFieldShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OTCFieldShortNames.insertElementAt("STRIKE", STRIKE.getValue());
    OTCFieldShortNames.insertElementAt("MULTIPLIER", MULTIPLIER.getValue());
    OTCFieldShortNames.insertElementAt("NUMBER_OF_CONTRACTS", NUMBER_OF_CONTRACTS.getValue());
  }

  static {
    OTCFieldLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OTCFieldLongNames.insertElementAt("STRIKE", STRIKE.getValue());
    OTCFieldLongNames.insertElementAt("MULTIPLIER", MULTIPLIER.getValue());
    OTCFieldLongNames.insertElementAt("NUMBER_OF_CONTRACTS", NUMBER_OF_CONTRACTS.getValue());
  }
  
  static {
    OTCFieldDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Only UNDEFINED carries a description text; the other entries are empty strings.
    OTCFieldDescriptions.insertElementAt("", STRIKE.getValue());
    OTCFieldDescriptions.insertElementAt("", MULTIPLIER.getValue());
    OTCFieldDescriptions.insertElementAt("", NUMBER_OF_CONTRACTS.getValue());
    
  }
  
    /** 
    * returns the internal values of the enumeration 
    */
  public OTCCollection getEnumValues()
  {
    // Returns the shared static collection itself, so a change made through any instance is seen
    // by all.
    return OTCFieldEnumValues;
  }
  
    /**
     * returns the short names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getShortNames()
  {
    return OTCFieldShortNames;
  }
  
    /**
     * returns the long names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getLongNames()
  {
    return OTCFieldLongNames;
  }
  
  /**
   * Return the descriptions for this enumeration class
   * @return OTCCollection
   */
  public OTCCollection getDescriptions()
  {
    return OTCFieldDescriptions;
  }

  public String getClassName()
  {
    // Hard-coded; keep it in step with the class name if the class is renamed.
    return "OTCFieldEnumeration";
  }
  


}
