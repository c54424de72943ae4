/*
 * Defines a closed set of message-type codes, each an instance of an OTCEnumeration subclass
 * wrapping an int from 0 to 14. Four static tables map each code to its constant, its short name,
 * its long name and its description. Java runs static initializers in source order, so the tables
 * and the fifteen constants are created first, and the four static blocks then fill the tables,
 * each entry keyed by the Integer of a constant's code. The instance getters return these
 * class-wide tables, so any instance, even UNDEFINED, gives access to the full mapping.
 */
package com.ralbenia.oasys.util.primitive;

public final class MessageEnumeration extends OTCEnumeration {

  /**
   * Shared by every instance and filled once during class initialization. The four tables must
   * stay in step, with one entry per code in each.
   */
  private static OTCCollection MessageEnumValues = new OTCCollection();
  private static OTCCollection MessageShortNames = new OTCCollection();
  private static OTCCollection MessageLongNames = new OTCCollection();
  private static OTCCollection MessageDescriptions = new OTCCollection();
  
  /**
   * Private, so apart from the copy constructor the constants below are the only codes that can be
   * created; the int goes to OTCEnumeration and is read back through getValue in the static
   * blocks.
   */
  private MessageEnumeration(int enumValue) {
    super(enumValue);
  }

  /**
   * Builds a new object carrying the same code as the given one. It is a distinct object, so ==
   * against a constant such as DPS_OASYS_TRADE is false, and a null argument throws
   * NullPointerException.
   */
  public MessageEnumeration(MessageEnumeration message) {
    super(message.getValue());
  }

  /**
   * Codes run from 0 to 14 with no gaps or repeats, and each code is the key used in all four
   * tables. A new constant needs the next unused code (15) and an entry in every static block
   * below, and a reused code would be keyed the same as an existing entry.
   */
  public static final MessageEnumeration UNDEFINED = new MessageEnumeration(0);
  public static final MessageEnumeration DPS_OASYS_TRADE = new MessageEnumeration(1);
  public static final MessageEnumeration OASYS_DPS_TRADE = new MessageEnumeration(2);
  public static final MessageEnumeration WTR_OASYS_TRADE = new MessageEnumeration(3);
  public static final MessageEnumeration EQRMS_OASYS_TRADE = new MessageEnumeration(4);
  public static final MessageEnumeration WTR_OASYS_TERMINATION = new MessageEnumeration(5);
  public static final MessageEnumeration EQRMS_OASYS_TERMINATION = new MessageEnumeration(6);
  public static final MessageEnumeration OASYS_DPS_SBTRADE = new MessageEnumeration(7);
  public static final MessageEnumeration EQRMS_OASYS_FEE = new MessageEnumeration(8);
  public static final MessageEnumeration GK_OASYS_TRADE = new MessageEnumeration(9);
  public static final MessageEnumeration ESALES_OASYS_ACT = new MessageEnumeration(10);
  public static final MessageEnumeration PRIMESWAP_OASYS_TRADE = new MessageEnumeration(11);
  public static final MessageEnumeration PRIMESWAP_PORTFOLIO_ACTIVITY = new MessageEnumeration(12);
  public static final MessageEnumeration EQRMS_TRADE = new MessageEnumeration(13);
  public static final MessageEnumeration EQRMS_POSITION = new MessageEnumeration(14);

  
  //*** make sure all after any additions in this seciton are consistent ***
  static{
    // These blocks must stay after the constant declarations: static initialization follows source
    // order, and a block run earlier would call getValue on a still-null constant, so class
    // loading would fail with ExceptionInInitializerError.
    MessageEnumValues.insertElementAt(UNDEFINED, new Integer(UNDEFINED.getValue()));
    MessageEnumValues.insertElementAt(DPS_OASYS_TRADE, new Integer(DPS_OASYS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(OASYS_DPS_TRADE, new Integer(OASYS_DPS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(WTR_OASYS_TRADE, new Integer(WTR_OASYS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(EQRMS_OASYS_TRADE, new Integer(EQRMS_OASYS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(WTR_OASYS_TERMINATION, new Integer(WTR_OASYS_TERMINATION.getValue()));
    MessageEnumValues.insertElementAt(EQRMS_OASYS_TERMINATION, new Integer(EQRMS_OASYS_TERMINATION.getValue()));
    MessageEnumValues.insertElementAt(OASYS_DPS_SBTRADE, new Integer(OASYS_DPS_SBTRADE.getValue()));
    MessageEnumValues.insertElementAt(EQRMS_OASYS_FEE, new Integer(EQRMS_OASYS_FEE.getValue()));
    MessageEnumValues.insertElementAt(GK_OASYS_TRADE, new Integer(GK_OASYS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(ESALES_OASYS_ACT, new Integer(ESALES_OASYS_ACT.getValue()));
    MessageEnumValues.insertElementAt(PRIMESWAP_OASYS_TRADE, new Integer(PRIMESWAP_OASYS_TRADE.getValue()));
    MessageEnumValues.insertElementAt(PRIMESWAP_PORTFOLIO_ACTIVITY, new Integer(PRIMESWAP_PORTFOLIO_ACTIVITY.getValue()));
    MessageEnumValues.insertElementAt(EQRMS_TRADE, new Integer(EQRMS_TRADE.getValue()));  
	// The last entry in each block is code 14, so every table has the same fifteen keys, 0 through
	// 14.
	MessageEnumValues.insertElementAt(EQRMS_POSITION, new Integer(EQRMS_POSITION.getValue()));  
  }

    //*** make sure all after any additions in this seciton are consistent ***
  static{
    // Short names are the field identifiers spelled exactly, so code 9 maps to "GK_OASYS_TRADE"
    // and a stored name reads the same as the constant in source.
    MessageShortNames.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageShortNames.insertElementAt("DPS_OASYS_TRADE", new Integer(DPS_OASYS_TRADE.getValue()));
    MessageShortNames.insertElementAt("OASYS_DPS_TRADE", new Integer(OASYS_DPS_TRADE.getValue()));
    MessageShortNames.insertElementAt("WTR_OASYS_TRADE", new Integer(WTR_OASYS_TRADE.getValue()));
    MessageShortNames.insertElementAt("EQRMS_OASYS_TRADE", new Integer(EQRMS_OASYS_TRADE.getValue()));
    MessageShortNames.insertElementAt("WTR_OASYS_TERMINATION", new Integer(WTR_OASYS_TERMINATION.getValue()));
    MessageShortNames.insertElementAt("EQRMS_OASYS_TERMINATION", new Integer(EQRMS_OASYS_TERMINATION.getValue()));
    MessageShortNames.insertElementAt("OASYS_DPS_SBTRADE", new Integer(OASYS_DPS_SBTRADE.getValue()));
    MessageShortNames.insertElementAt("EQRMS_OASYS_FEE", new Integer(EQRMS_OASYS_FEE.getValue()));
    MessageShortNames.insertElementAt("GK_OASYS_TRADE", new Integer(GK_OASYS_TRADE.getValue()));
    MessageShortNames.insertElementAt("ESALES_OASYS_ACT", new Integer(ESALES_OASYS_ACT.getValue()));
    MessageShortNames.insertElementAt("PRIMESWAP_OASYS_TRADE", new Integer(PRIMESWAP_OASYS_TRADE.getValue()));
    MessageShortNames.insertElementAt("PRIMESWAP_PORTFOLIO_ACTIVITY", new Integer(PRIMESWAP_PORTFOLIO_ACTIVITY.getValue()));
    MessageShortNames.insertElementAt("EQRMS_TRADE", new Integer(EQRMS_TRADE.getValue()));
	MessageShortNames.insertElementAt("EQRMS_POSITION", new Integer(EQRMS_POSITION.getValue()));
  }
    
    //*** make sure all after any additions in this seciton are consistent ***
  static{
    // In this class the long names repeat the short names string for string; only the descriptions
    // below carry free text.
    MessageLongNames.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageLongNames.insertElementAt("DPS_OASYS_TRADE", new Integer(DPS_OASYS_TRADE.getValue()));
    MessageLongNames.insertElementAt("OASYS_DPS_TRADE", new Integer(OASYS_DPS_TRADE.getValue()));
    MessageLongNames.insertElementAt("WTR_OASYS_TRADE", new Integer(WTR_OASYS_TRADE.getValue()));
    MessageLongNames.insertElementAt("EQRMS_OASYS_TRADE", new Integer(EQRMS_OASYS_TRADE.getValue()));
    MessageLongNames.insertElementAt("WTR_OASYS_TERMINATION", new Integer(WTR_OASYS_TERMINATION.getValue()));
    MessageLongNames.insertElementAt("EQRMS_OASYS_TERMINATION", new Integer(EQRMS_OASYS_TERMINATION.getValue()));
    MessageLongNames.insertElementAt("OASYS_DPS_SBTRADE", new Integer(OASYS_DPS_SBTRADE.getValue()));
    MessageLongNames.insertElementAt("EQRMS_OASYS_FEE", new Integer(EQRMS_OASYS_FEE.getValue()));
    MessageLongNames.insertElementAt("GK_OASYS_TRADE", new Integer(GK_OASYS_TRADE.getValue()));
    MessageLongNames.insertElementAt("ESALES_OASYS_ACT", new Integer(ESALES_OASYS_ACT.getValue()));
    MessageLongNames.insertElementAt("PRIMESWAP_OASYS_TRADE", new Integer(PRIMESWAP_OASYS_TRADE.getValue()));
    MessageLongNames.insertElementAt("PRIMESWAP_PORTFOLIO_ACTIVITY", new Integer(PRIMESWAP_PORTFOLIO_ACTIVITY.getValue()));
    MessageLongNames.insertElementAt("EQRMS_TRADE", new Integer(EQRMS_TRADE.getValue()));
	MessageLongNames.insertElementAt("EQRMS_POSITION", new Integer(EQRMS_POSITION.getValue()));
  }

    //*** make sure all after any additions in this seciton are consistent ***
  static{
    // Descriptions hold readable text per code. For example, code 8, EQRMS_OASYS_FEE, maps here to
    // "A fee from EQRMS to oasys", while code 0 reuses the plain "UNDEFINED".
    MessageDescriptions.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageDescriptions.insertElementAt("A trade from DPS to Oasys", new Integer(DPS_OASYS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("A trade from oasys to dps", new Integer(OASYS_DPS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("A trade from WTR to Oasys", new Integer(WTR_OASYS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("A trade from EQRMS to Oasys", new Integer(EQRMS_OASYS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("A trade from WTR to Oasys to terminate an exsiting trade", new Integer(WTR_OASYS_TERMINATION.getValue()));
    MessageDescriptions.insertElementAt("A trade from EQRMS  to termination an exsiting tradeto Oasys", new Integer(EQRMS_OASYS_TERMINATION.getValue()));
    MessageDescriptions.insertElementAt("A shadow book trade from oasys to dps", new Integer(OASYS_DPS_SBTRADE.getValue()));
    MessageDescriptions.insertElementAt("A fee from EQRMS to oasys", new Integer(EQRMS_OASYS_FEE.getValue()));
    MessageDescriptions.insertElementAt("GK directly load trades from GK", new Integer(GK_OASYS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("An account update from ESales to Oasys", new Integer(ESALES_OASYS_ACT.getValue()));
    MessageDescriptions.insertElementAt("A portfolio swap trade from PRIMESWAP to Oasys", new Integer(PRIMESWAP_OASYS_TRADE.getValue()));
    MessageDescriptions.insertElementAt("List of portfolio corpus activity from PRIMESWAP to Oasys", new Integer(PRIMESWAP_PORTFOLIO_ACTIVITY.getValue()));
    MessageDescriptions.insertElementAt("EQRMS Trade Updates", new Integer(EQRMS_TRADE.getValue()));
	MessageDescriptions.insertElementAt("EQRMS Trade Activity", new Integer(EQRMS_POSITION.getValue()));
  }

  /**
   * Returns the shared static table itself rather than a per-instance one, so every
   * MessageEnumeration, whatever its code, returns the same object here.
   */
  public OTCCollection getEnumValues(){
    return MessageEnumValues;
  }

  /**
   * Same shared object for every instance, keyed by code like the other tables.
   */
  public OTCCollection getShortNames(){
    return MessageShortNames;
  }
  
  /**
   * Returns the class-wide long-name table, identical in content to the short names for this
   * class.
   */
  public OTCCollection getLongNames(){
    return MessageLongNames;
  }

  /**
   * Returns the class-wide description table, the only one of the four whose strings differ from
   * the identifiers.
   */
  public OTCCollection getDescriptions(){
    return MessageDescriptions;
  }

  /**
   * A fixed literal, not taken from the runtime class, so a rename of the class must update this
   * string by hand.
   */
  public String getClassName(){
    return "MessageEnumeration";
  }

}
