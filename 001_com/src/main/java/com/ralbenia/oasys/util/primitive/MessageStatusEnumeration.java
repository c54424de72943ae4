/*
 * Defines a closed set of message-status codes 0 to 11 as OTCEnumeration instances. Four static
 * tables, keyed by each code's Integer, map it to its constant, short name, long name and
 * description. Static initialization runs in source order, so the tables and the twelve constants
 * exist before the static blocks fill the tables. The instance getters then return these
 * class-wide tables from any instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class MessageStatusEnumeration extends OTCEnumeration {

  /**
   * Class-wide and filled once at class initialization. Every code needs an entry in all four
   * tables, added in the matching static block.
   */
  private static OTCCollection MessageStatusEnumValues = new OTCCollection();
  private static OTCCollection MessageStatusShortNames = new OTCCollection();
  private static OTCCollection MessageStatusLongNames = new OTCCollection();
  private static OTCCollection MessageStatusDescriptions = new OTCCollection();
  
  /**
   * Private, so outside the copy constructor only the twelve constants below can be created.
   */
  private MessageStatusEnumeration(int enumValue) {
    super(enumValue);
  }

  /**
   * Copies the code into a new object, which == treats as different from the constant it copies. A
   * null argument throws NullPointerException.
   */
  public MessageStatusEnumeration(MessageStatusEnumeration message) {
    super(message.getValue());
  }

  /**
   * Codes are contiguous from 0 to 11, and the int, not the declaration position, keys each table.
   * A new status takes 12 and must appear in all four static blocks.
   */
  public static final MessageStatusEnumeration UNDEFINED = new MessageStatusEnumeration(0);
  public static final MessageStatusEnumeration PENDING = new MessageStatusEnumeration(1);
  public static final MessageStatusEnumeration FAILED_IN_OASYS = new MessageStatusEnumeration(2);
  public static final MessageStatusEnumeration SENT_TO_CLEARANCE_SYSTEM = new MessageStatusEnumeration(3);
  public static final MessageStatusEnumeration FAILED_IN_CLEARANCE_SYSTEM = new MessageStatusEnumeration(4);
  public static final MessageStatusEnumeration FAILED_IN_GCN = new MessageStatusEnumeration(5);
  public static final MessageStatusEnumeration FAILED_IN_SWIFT_NETWORK = new MessageStatusEnumeration(6);
  public static final MessageStatusEnumeration SUCCESSFULLY_DELIVERED = new MessageStatusEnumeration(7);
  public static final MessageStatusEnumeration FTI_RCV_SUCCESS = new MessageStatusEnumeration(8);
  public static final MessageStatusEnumeration FTI_RCV_DUPLICATE = new MessageStatusEnumeration(9);
  public static final MessageStatusEnumeration FTI_SEND_SUCCESS = new MessageStatusEnumeration(10);
  public static final MessageStatusEnumeration SENT_TO_SWIFT_NETWORK = new MessageStatusEnumeration(11);
  
  //*** make sure all after any additions in this seciton are consistent ***
  static{

    // Must follow the constant declarations: a block run earlier would read getValue from a null
    // field, and class initialization would fail.
    MessageStatusEnumValues.insertElementAt(UNDEFINED, new Integer(UNDEFINED.getValue()));
    MessageStatusEnumValues.insertElementAt(PENDING, new Integer(PENDING.getValue()));
    MessageStatusEnumValues.insertElementAt(FAILED_IN_OASYS, new Integer(FAILED_IN_OASYS.getValue()));
    MessageStatusEnumValues.insertElementAt(SENT_TO_CLEARANCE_SYSTEM, new Integer(SENT_TO_CLEARANCE_SYSTEM.getValue()));
    MessageStatusEnumValues.insertElementAt(FAILED_IN_CLEARANCE_SYSTEM, new Integer(FAILED_IN_CLEARANCE_SYSTEM.getValue()));
    MessageStatusEnumValues.insertElementAt(FAILED_IN_GCN, new Integer(FAILED_IN_GCN.getValue()));
    MessageStatusEnumValues.insertElementAt(FAILED_IN_SWIFT_NETWORK, new Integer(FAILED_IN_SWIFT_NETWORK.getValue()));
    MessageStatusEnumValues.insertElementAt(SUCCESSFULLY_DELIVERED, new Integer(SUCCESSFULLY_DELIVERED.getValue()));
    MessageStatusEnumValues.insertElementAt(FTI_RCV_SUCCESS, new Integer(FTI_RCV_SUCCESS.getValue()));
    MessageStatusEnumValues.insertElementAt(FTI_RCV_DUPLICATE, new Integer(FTI_RCV_DUPLICATE.getValue()));
    MessageStatusEnumValues.insertElementAt(FTI_SEND_SUCCESS, new Integer(FTI_SEND_SUCCESS.getValue()));
    // The last entry is code 11, so each table holds the twelve keys 0 through 11.
    MessageStatusEnumValues.insertElementAt(SENT_TO_SWIFT_NETWORK, new Integer(SENT_TO_SWIFT_NETWORK.getValue()));
  }

    //*** make sure all after any additions in this seciton are consistent ***
  static{
    // Short names are the field identifiers spelled exactly; for example, code 4 maps to
    // "FAILED_IN_CLEARANCE_SYSTEM".
    MessageStatusShortNames.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageStatusShortNames.insertElementAt("PENDING", new Integer(PENDING.getValue()));
    MessageStatusShortNames.insertElementAt("FAILED_IN_OASYS", new Integer(FAILED_IN_OASYS.getValue()));
    MessageStatusShortNames.insertElementAt("SENT_TO_CLEARANCE_SYSTEM", new Integer(SENT_TO_CLEARANCE_SYSTEM.getValue()));
    MessageStatusShortNames.insertElementAt("FAILED_IN_CLEARANCE_SYSTEM", new Integer(FAILED_IN_CLEARANCE_SYSTEM.getValue()));
    MessageStatusShortNames.insertElementAt("FAILED_IN_GCN", new Integer(FAILED_IN_GCN.getValue()));
    MessageStatusShortNames.insertElementAt("FAILED_IN_SWIFT_NETWORK", new Integer(FAILED_IN_SWIFT_NETWORK.getValue()));
    MessageStatusShortNames.insertElementAt("SUCCESSFULLY_DELIVERED", new Integer(SUCCESSFULLY_DELIVERED.getValue()));
    MessageStatusShortNames.insertElementAt("FTI_RCV_SUCCESS", new Integer(FTI_RCV_SUCCESS.getValue()));
    MessageStatusShortNames.insertElementAt("FTI_RCV_DUPLICATE", new Integer(FTI_RCV_DUPLICATE.getValue()));
    MessageStatusShortNames.insertElementAt("FTI_SEND_SUCCESS", new Integer(FTI_SEND_SUCCESS.getValue()));
    MessageStatusShortNames.insertElementAt("SENT_TO_SWIFT_NETWORK", new Integer(SENT_TO_SWIFT_NETWORK.getValue()));
  }

  //*** make sure all after any additions in this seciton are consistent ***
  static{
    // Long names are the same strings as the short names in this class.
    MessageStatusLongNames.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageStatusLongNames.insertElementAt("PENDING", new Integer(PENDING.getValue()));
    MessageStatusLongNames.insertElementAt("FAILED_IN_OASYS", new Integer(FAILED_IN_OASYS.getValue()));
    MessageStatusLongNames.insertElementAt("SENT_TO_CLEARANCE_SYSTEM", new Integer(SENT_TO_CLEARANCE_SYSTEM.getValue()));
    MessageStatusLongNames.insertElementAt("FAILED_IN_CLEARANCE_SYSTEM", new Integer(FAILED_IN_CLEARANCE_SYSTEM.getValue()));
    MessageStatusLongNames.insertElementAt("FAILED_IN_GCN", new Integer(FAILED_IN_GCN.getValue()));
    MessageStatusLongNames.insertElementAt("FAILED_IN_SWIFT_NETWORK", new Integer(FAILED_IN_SWIFT_NETWORK.getValue()));
    MessageStatusLongNames.insertElementAt("SUCCESSFULLY_DELIVERED", new Integer(SUCCESSFULLY_DELIVERED.getValue()));
    MessageStatusLongNames.insertElementAt("FTI_RCV_SUCCESS", new Integer(FTI_RCV_SUCCESS.getValue()));
    MessageStatusLongNames.insertElementAt("FTI_RCV_DUPLICATE", new Integer(FTI_RCV_DUPLICATE.getValue()));
    MessageStatusLongNames.insertElementAt("FTI_SEND_SUCCESS", new Integer(FTI_SEND_SUCCESS.getValue()));
    MessageStatusLongNames.insertElementAt("SENT_TO_SWIFT_NETWORK", new Integer(SENT_TO_SWIFT_NETWORK.getValue()));
  }

  //*** make sure all after any additions in this seciton are consistent ***
  static{
    // Descriptions mostly turn the underscores of the short name into spaces, so code 9 becomes
    // "FTI RCV DUPLICATE". Codes 0 to 2 repeat the short name unchanged.
    MessageStatusDescriptions.insertElementAt("UNDEFINED", new Integer(UNDEFINED.getValue()));
    MessageStatusDescriptions.insertElementAt("PENDING", new Integer(PENDING.getValue()));
    MessageStatusDescriptions.insertElementAt("FAILED_IN_OASYS", new Integer(FAILED_IN_OASYS.getValue()));
    MessageStatusDescriptions.insertElementAt("SENT TO CLEARANCE SYSTEM", new Integer(SENT_TO_CLEARANCE_SYSTEM.getValue()));
    MessageStatusDescriptions.insertElementAt("FAILED IN CLEARANCE SYSTEM", new Integer(FAILED_IN_CLEARANCE_SYSTEM.getValue()));
    MessageStatusDescriptions.insertElementAt("FAILED IN GCN", new Integer(FAILED_IN_GCN.getValue()));
    MessageStatusDescriptions.insertElementAt("FAILED IN SWIFT NETWORK", new Integer(FAILED_IN_SWIFT_NETWORK.getValue()));
    MessageStatusDescriptions.insertElementAt("SUCCESSFULLY DELIVERED", new Integer(SUCCESSFULLY_DELIVERED.getValue()));
    MessageStatusDescriptions.insertElementAt("FTI RCV SUCCESS", new Integer(FTI_RCV_SUCCESS.getValue()));
    MessageStatusDescriptions.insertElementAt("FTI RCV DUPLICATE", new Integer(FTI_RCV_DUPLICATE.getValue()));
    MessageStatusDescriptions.insertElementAt("FTI SEND SUCCESS", new Integer(FTI_SEND_SUCCESS.getValue()));
    MessageStatusDescriptions.insertElementAt("SENT TO SWIFT NETWORK", new Integer(SENT_TO_SWIFT_NETWORK.getValue()));
  }

  /**
   * Returns the shared static table, the same object for every instance whatever its code.
   */
  public OTCCollection getEnumValues(){
    return MessageStatusEnumValues;
  }

  /**
   * Same class-wide object for every instance.
   */
  public OTCCollection getShortNames(){
    return MessageStatusShortNames;
  }
  
  /**
   * Returns the class-wide long-name table, whose strings equal the short names here.
   */
  public OTCCollection getLongNames(){
    return MessageStatusLongNames;
  }

  /**
   * Returns the class-wide description table, the only one with spaced, readable text.
   */
  public OTCCollection getDescriptions(){
    return MessageStatusDescriptions;
  }

  /**
   * A fixed literal, not taken from the runtime class, so it must be edited by hand if the class
   * is renamed.
   */
  public String getClassName(){
    return "MessageStatusEnumeration";
  }

}
