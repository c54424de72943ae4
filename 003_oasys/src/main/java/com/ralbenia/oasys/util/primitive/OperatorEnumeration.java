package com.ralbenia.oasys.util.primitive;

/**
 * OperatorEnumeration
 * 
 * Comparison operators supported.  
 * <br>Values include the following:
 * <br>GT (greater than)
 * <br>GE (greater than or equal) 
 * <br>LT (less than) 
 */

public final class OperatorEnumeration extends OTCEnumeration {

  /********************************************/
  /** ENUMERATION COLLECTIONS **/
  /**
   * Collection of all enumeration values for this class
   */
  private static OTCCollection OperatorEnumValues         = new OTCCollection();
  /** 
   * Collection of all short names for this enumeration class
   */
  private static OTCCollection OperatorShortNames         = new OTCCollection();
  /**
   * Collection of all long names for this enumeration class
   */
  private static OTCCollection OperatorLongNames         = new OTCCollection();
  /**
   * Collection of all descriptions for this enumeration class
   */
  private static OTCCollection OperatorDescriptions         = new OTCCollection();
  /******************************************** */
  /** CONSTRUCTORS **/
  private OperatorEnumeration(int val)
  {
    // Private, so the operator set is fixed to the constants declared below.
    super(val);
  }
  
  /**
   * The copy is a new object with the same value, so == against a constant such as GT is false for
   * it.
   */
  public OperatorEnumeration(OperatorEnumeration e)
  {
    super(e.getValue());
  }
  /********************************************/

  
  /** 
   * OperatorEnumeration options 
   */
  public static final OperatorEnumeration UNDEFINED = new OperatorEnumeration(0);
  /**
   * Values set the positions, not the order of the class comment: GT is 1, LT is 2, GE is 3.
   * Changing a value moves that operator's entry in every collection.
   */
  public static final OperatorEnumeration GT                       = new OperatorEnumeration(1);
  public static final OperatorEnumeration LT                  = new OperatorEnumeration(2);
  public static final OperatorEnumeration GE                 = new OperatorEnumeration(3);

  
  /** static initialization of the enumeration values **/  
  static {
    // Static blocks run in source order after the constants. Each entry sits at the position given
    // by its operator's value.
    OperatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    OperatorEnumValues.insertElementAt(GT, GT.getValue());
    OperatorEnumValues.insertElementAt(LT, LT.getValue());
    OperatorEnumValues.insertElementAt(GE, GE.getValue());

  }
  
  static {
    OperatorShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OperatorShortNames.insertElementAt("GT", GT.getValue());
    OperatorShortNames.insertElementAt("LT", LT.getValue());
    OperatorShortNames.insertElementAt("GE", GE.getValue());

  }

  static {
    OperatorLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OperatorLongNames.insertElementAt("GT", GT.getValue());
    OperatorLongNames.insertElementAt("LT", LT.getValue());
    OperatorLongNames.insertElementAt("GE", GE.getValue());
    
  }
  
  static {
    OperatorDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Only UNDEFINED has a description; each operator's description is an empty string.
    OperatorDescriptions.insertElementAt("", GT.getValue());
    OperatorDescriptions.insertElementAt("", LT.getValue());
    OperatorDescriptions.insertElementAt("", GE.getValue());
    
  }
  
    /** 
    * returns the internal values of the enumeration 
    */
  public OTCCollection getEnumValues()
  {
    // Returns the shared static collection, not a copy, so a modification through any instance is
    // visible to all.
    return OperatorEnumValues;
  }
  
    /**
     * returns the short names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getShortNames()
  {
    return OperatorShortNames;
  }
  
    /**
     * returns the long names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getLongNames()
  {
    return OperatorLongNames;
  }
  
  /**
   * Return the descriptions for this enumeration class
   * @return OTCCollection
   */
  public OTCCollection getDescriptions()
  {
    return OperatorDescriptions;
  }

  public String getClassName()
  {
    // Hard-coded; update it if the class is renamed.
    return "OperatorEnumeration";
  }
  


}
