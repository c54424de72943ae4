package com.ralbenia.oasys.util.primitive;

/**
 *  Operability of a process as a measure of the utilization of the platform resources. 
 *<ul>
 *<li> The process requires manual intervention.
 *<li> A dedicated software implements the process.
 *<li> The process is supported by the system.
 *</ul>
 */

public final class OperabilityEnumeration extends OTCEnumeration {

  /********************************************/
  /** ENUMERATION COLLECTIONS **/
  /**
   * Collection of all enumeration values for this class
   */
  private static OTCCollection OperabilityEnumValues         = new OTCCollection();
  /** 
   * Collection of all short names for this enumeration class
   */
  private static OTCCollection OperabilityShortNames         = new OTCCollection();
  /**
   * Collection of all long names for this enumeration class
   */
  private static OTCCollection OperabilityLongNames         = new OTCCollection();
  /**
   * Collection of all descriptions for this enumeration class
   */
  private static OTCCollection OperabilityDescriptions         = new OTCCollection();
  /******************************************** */
  /** CONSTRUCTORS **/
  private OperabilityEnumeration(int val)
  {
    // Private, so only the constants below exist with raw int values and no other operability
    // level can be created.
    super(val);
  }
  
  /**
   * The copy is a separate object with the same value. It is not == to the matching constant, so
   * compare copies by value.
   */
  public OperabilityEnumeration(OperabilityEnumeration e)
  {
    super(e.getValue());
  }
  /********************************************/

  
  /** 
   * enumeration options 
   */
  public static final OperabilityEnumeration UNDEFINED = new OperabilityEnumeration(0);
  /**
   * Values run 0 to 3 with no gaps. Each value is also the position of that constant's entry in
   * the four collections below.
   */
  public static final OperabilityEnumeration MANUAL                       = new OperabilityEnumeration(1);
  public static final OperabilityEnumeration CUSTOMIZED                  = new OperabilityEnumeration(2);
  public static final OperabilityEnumeration BUILT_IN                 = new OperabilityEnumeration(3);

  
  /** static initialization of the enumeration values **/  
  static {
    // Static blocks run in source order, so they must stay after the constants. A new level needs
    // one line in each block using its value.
    OperabilityEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    OperabilityEnumValues.insertElementAt(MANUAL, MANUAL.getValue());
    OperabilityEnumValues.insertElementAt(CUSTOMIZED, CUSTOMIZED.getValue());
    OperabilityEnumValues.insertElementAt(BUILT_IN, BUILT_IN.getValue());

  }
  
  static {
    // Short and long names are the same strings, equal to the constant identifiers.
    OperabilityShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OperabilityShortNames.insertElementAt("MANUAL", MANUAL.getValue());
    OperabilityShortNames.insertElementAt("CUSTOMIZED", CUSTOMIZED.getValue());
    OperabilityShortNames.insertElementAt("BUILT_IN", BUILT_IN.getValue());

  }

  static {
    OperabilityLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    OperabilityLongNames.insertElementAt("MANUAL", MANUAL.getValue());
    OperabilityLongNames.insertElementAt("CUSTOMIZED", CUSTOMIZED.getValue());
    OperabilityLongNames.insertElementAt("BUILT_IN", BUILT_IN.getValue());
    
  }
  
  static {
    OperabilityDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Unlike most enumerations here, each level carries real description text. UNDEFINED's
    // description is its own name.
    OperabilityDescriptions.insertElementAt("The process requires manual intervention.", MANUAL.getValue());
    OperabilityDescriptions.insertElementAt("The process is implemented with dedicated software.", CUSTOMIZED.getValue());
    OperabilityDescriptions.insertElementAt("The process is supported by the system.", BUILT_IN.getValue());
  }
  
    /** 
    * returns the internal values of the enumeration 
    */
  public OTCCollection getEnumValues()
  {
    // Returns the shared static collection itself, so changes made through one instance are seen
    // by every instance.
    return OperabilityEnumValues;
  }
  
    /**
     * returns the short names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getShortNames()
  {
    return OperabilityShortNames;
  }
  
    /**
     * returns the long names for this enumeration class
     * @return OTCCollection
     */
  public OTCCollection getLongNames()
  {
    return OperabilityLongNames;
  }
  
  /**
   * Return the descriptions for this enumeration class
   * @return OTCCollection
   */
  public OTCCollection getDescriptions()
  {
    return OperabilityDescriptions;
  }

  public String getClassName()
  {
    // Hard-coded; it must be kept equal to the class name by hand.
    return "OperabilityEnumeration";
  }
  


}
