/*
 * Defines a fixed set of message delivery states as singleton instances of an OTCEnumeration
 * subclass, each wrapping an int value from 0 to 10. At class load it builds four parallel tables,
 * placing each entry at the position equal to its constant's value, so entry n of the instance,
 * short-name, long-name and description tables all belong to the same constant. The getters return
 * these tables, which are static and so shared by every object. Java runs the static field
 * initializers and the static block in source order, so the tables and constants exist before the
 * block fills them.
 */
package com.ralbenia.oasys.util.primitive;

public final class MessageStatusEnumeration extends OTCEnumeration {

	/**
	 * Shared by all instances and declared above the constants and the static block, so each table
	 * is already constructed when the block inserts into it.
	 */
	private static OTCCollection MessageStatusEnumValues = new OTCCollection();
	private static OTCCollection MessageStatusShortNames = new OTCCollection();
	private static OTCCollection MessageStatusLongNames = new OTCCollection();
	private static OTCCollection MessageStatusDescriptions = new OTCCollection();
	
	/**
	 * Private, so the eleven constants below are the only instances made from a raw int; outside
	 * code can get a new object only by copying an existing one.
	 */
	private MessageStatusEnumeration(int val) {
		super(val);
	}
	
	/**
	 * Builds a new object with e's value, so the copy is a different reference from the constant:
	 * copy == PENDING is false while copy.getValue() == PENDING.getValue() is true. A null e
	 * throws NullPointerException at e.getValue().
	 */
	public MessageStatusEnumeration( MessageStatusEnumeration e ) {
		super(e.getValue());
	}
	
	/**
	 * Values run 0 to 10 with no gaps; a new status needs the next unused number plus a matching
	 * insertion in each of the four tables, or the tables stop lining up by position.
	 */
	public static final MessageStatusEnumeration UNDEFINED = new MessageStatusEnumeration (0);
	public static final MessageStatusEnumeration PENDING = new MessageStatusEnumeration (1);
	public static final MessageStatusEnumeration FAILED_IN_OASYS = new MessageStatusEnumeration (2);
	public static final MessageStatusEnumeration SENT_TO_CLEARANCE_SYSTEM = new MessageStatusEnumeration (3);
	public static final MessageStatusEnumeration FAILED_IN_CLEARANCE_SYSTEM = new MessageStatusEnumeration (4);
    public static final MessageStatusEnumeration FAILED_IN_GCN = new MessageStatusEnumeration (5);
	public static final MessageStatusEnumeration FAILED_IN_SWIFT_NETWORK = new MessageStatusEnumeration (6);
	public static final MessageStatusEnumeration SUCCESSFULLY_DELIVERED = new MessageStatusEnumeration (7);
	public static final MessageStatusEnumeration FTI_RCV_SUCCESS = new MessageStatusEnumeration(8);
	public static final MessageStatusEnumeration FTI_RCV_DUPLICATE = new MessageStatusEnumeration(9);
	public static final MessageStatusEnumeration FTI_SEND_SUCCESS = new MessageStatusEnumeration(10);
	
	static {
		// Insertions go in ascending value order from 0, so each targets the slot just after the
		// last filled one; for example FAILED_IN_GCN goes to position 5 once positions 0 to 4 hold
		// UNDEFINED through FAILED_IN_CLEARANCE_SYSTEM.
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.UNDEFINED, MessageStatusEnumeration.UNDEFINED.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.PENDING, MessageStatusEnumeration.PENDING.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FAILED_IN_OASYS, MessageStatusEnumeration.FAILED_IN_OASYS.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM, MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM.getValue());
                MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FAILED_IN_GCN, MessageStatusEnumeration.FAILED_IN_GCN.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FAILED_IN_SWIFT_NETWORK, MessageStatusEnumeration.FAILED_IN_SWIFT_NETWORK.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.SUCCESSFULLY_DELIVERED, MessageStatusEnumeration.SUCCESSFULLY_DELIVERED.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FTI_RCV_SUCCESS, MessageStatusEnumeration.FTI_RCV_SUCCESS.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FTI_RCV_DUPLICATE, MessageStatusEnumeration.FTI_RCV_DUPLICATE.getValue());
		MessageStatusEnumValues.insertElementAt(MessageStatusEnumeration.FTI_SEND_SUCCESS, MessageStatusEnumeration.FTI_SEND_SUCCESS.getValue());
		
		
		// Short names match the constant identifiers exactly, e.g. position 3 holds
		// "SENT_TO_CLEARANCE_SYSTEM".
		MessageStatusShortNames.insertElementAt("UNDEFINED", MessageStatusEnumeration.UNDEFINED.getValue());
		MessageStatusShortNames.insertElementAt("PENDING", MessageStatusEnumeration.PENDING.getValue());
		MessageStatusShortNames.insertElementAt("FAILED_IN_OASYS", MessageStatusEnumeration.FAILED_IN_OASYS.getValue());
		MessageStatusShortNames.insertElementAt("SENT_TO_CLEARANCE_SYSTEM", MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM.getValue());
		MessageStatusShortNames.insertElementAt("FAILED_IN_CLEARANCE_SYSTEM", MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM.getValue());
                MessageStatusShortNames.insertElementAt("FAILED_IN_GCN", MessageStatusEnumeration.FAILED_IN_GCN.getValue());
		MessageStatusShortNames.insertElementAt("FAILED_IN_SWIFT_NETWORK", MessageStatusEnumeration.FAILED_IN_SWIFT_NETWORK.getValue());
		MessageStatusShortNames.insertElementAt("SUCCESSFULLY_DELIVERED", MessageStatusEnumeration.SUCCESSFULLY_DELIVERED.getValue());
		MessageStatusShortNames.insertElementAt("FTI_RCV_SUCCESS", MessageStatusEnumeration.FTI_RCV_SUCCESS.getValue());
		MessageStatusShortNames.insertElementAt("FTI_RCV_DUPLICATE", MessageStatusEnumeration.FTI_RCV_DUPLICATE.getValue());
		MessageStatusShortNames.insertElementAt("FTI_SEND_SUCCESS", MessageStatusEnumeration.FTI_SEND_SUCCESS.getValue());
		
		// Holds the same string as the short-name table at every position.
		MessageStatusLongNames.insertElementAt("UNDEFINED", MessageStatusEnumeration.UNDEFINED.getValue());
		MessageStatusLongNames.insertElementAt("PENDING", MessageStatusEnumeration.PENDING.getValue());
		MessageStatusLongNames.insertElementAt("FAILED_IN_OASYS", MessageStatusEnumeration.FAILED_IN_OASYS.getValue());
		MessageStatusLongNames.insertElementAt("SENT_TO_CLEARANCE_SYSTEM", MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM.getValue());
		MessageStatusLongNames.insertElementAt("FAILED_IN_CLEARANCE_SYSTEM", MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM.getValue());
                MessageStatusLongNames.insertElementAt("FAILED_IN_GCN", MessageStatusEnumeration.FAILED_IN_GCN.getValue());
		MessageStatusLongNames.insertElementAt("FAILED_IN_SWIFT_NETWORK", MessageStatusEnumeration.FAILED_IN_SWIFT_NETWORK.getValue());
		MessageStatusLongNames.insertElementAt("SUCCESSFULLY_DELIVERED", MessageStatusEnumeration.SUCCESSFULLY_DELIVERED.getValue());
		MessageStatusLongNames.insertElementAt("FTI_RCV_SUCCESS", MessageStatusEnumeration.FTI_RCV_SUCCESS.getValue());
		MessageStatusLongNames.insertElementAt("FTI_RCV_DUPLICATE", MessageStatusEnumeration.FTI_RCV_DUPLICATE.getValue());
		MessageStatusLongNames.insertElementAt("FTI_SEND_SUCCESS", MessageStatusEnumeration.FTI_SEND_SUCCESS.getValue());
		
		// From value 3 on, descriptions replace underscores with spaces, e.g. value 6 reads
		// "FAILED IN SWIFT NETWORK", while values 0 to 2 keep the identifier form.
		MessageStatusDescriptions.insertElementAt("UNDEFINED", MessageStatusEnumeration.UNDEFINED.getValue());
		MessageStatusDescriptions.insertElementAt("PENDING", MessageStatusEnumeration.PENDING.getValue());
		MessageStatusDescriptions.insertElementAt("FAILED_IN_OASYS", MessageStatusEnumeration.FAILED_IN_OASYS.getValue());
		MessageStatusDescriptions.insertElementAt("SENT TO CLEARANCE SYSTEM", MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM.getValue());
		MessageStatusDescriptions.insertElementAt("FAILED IN CLEARANCE SYSTEM", MessageStatusEnumeration.FAILED_IN_CLEARANCE_SYSTEM.getValue());
                MessageStatusDescriptions.insertElementAt("FAILED IN GCN", MessageStatusEnumeration.FAILED_IN_GCN.getValue());
		MessageStatusDescriptions.insertElementAt("FAILED IN SWIFT NETWORK", MessageStatusEnumeration.FAILED_IN_SWIFT_NETWORK.getValue());
		MessageStatusDescriptions.insertElementAt("SUCCESSFULLY DELIVERED", MessageStatusEnumeration.SUCCESSFULLY_DELIVERED.getValue());
		MessageStatusDescriptions.insertElementAt("FTI RCV SUCCESS", MessageStatusEnumeration.FTI_RCV_SUCCESS.getValue());
		MessageStatusDescriptions.insertElementAt("FTI RCV DUPLICATE", MessageStatusEnumeration.FTI_RCV_DUPLICATE.getValue());
		MessageStatusDescriptions.insertElementAt("FTI SEND SUCCESS", MessageStatusEnumeration.FTI_SEND_SUCCESS.getValue());
		
	}
	
	/**
	 * Returns the shared static table itself, not a per-instance copy, so an insertion or removal
	 * made through it changes lookups for every instance.
	 */
	public OTCCollection getEnumValues(){
		return MessageStatusEnumValues;
	} 
	
	public OTCCollection getShortNames(){
		return MessageStatusShortNames;
	}
	
	public OTCCollection getLongNames(){
		return MessageStatusLongNames;
	}
	
	public OTCCollection getDescriptions(){
		return MessageStatusDescriptions;
	}

	 /**
	  * A hard-coded string rather than one taken from the runtime class, so it must be edited by
	  * hand if the class is renamed.
	  */
	 public String getClassName() {
        return "MessageStatusEnumeration";
    }
}
