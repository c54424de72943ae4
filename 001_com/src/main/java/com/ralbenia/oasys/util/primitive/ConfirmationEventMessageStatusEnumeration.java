package com.ralbenia.oasys.util.primitive;

/**
 * 
 * ConfimationEventMessageStatus enumerated constants.
 * 
 */
public final class ConfirmationEventMessageStatusEnumeration extends OTCEnumeration {
	
	/**
	 * <code>private</code> <i>constructor </i> restricts
	 * <code>ConfirmationEventMessageStatus</code> enumeration to only those
	 * constants specified in the <code>ConfirmationEventMessageStatus</code> class.
	 * 
	 * @param val Enumerated integer value to be mapped into the Enumerated
	 *        String name
	 *  
	 */
	private ConfirmationEventMessageStatusEnumeration(final int val) {
		// Only this class can create instances from an int, so the eight constants below are the
		// only values in use.
		super(val);
	}

	/**
	 * Constructs a new <code>ConfirmationEventMessageStatus</code> object from the
	 * specified <code>ConfirmationEventMessageStatus</code> object.
	 * 
	 * @param e The <code>ConfirmationEventMessageStatus</code> object from which the
	 *        initial value is obtained.
	 */
	public ConfirmationEventMessageStatusEnumeration(final ConfirmationEventMessageStatusEnumeration e) {
		
		// The copy has the same value as its source but is a new object, so an == test against a
		// constant is false for it.
		super(e.getValue());
	}

	/**
	 * Reserved for the UNDEFINED constant.
	 */
	public static final ConfirmationEventMessageStatusEnumeration UNDEFINED = new ConfirmationEventMessageStatusEnumeration(0);
	/**
	 * Each value doubles as the position of its entries in the four collections below, so values
	 * run from 0 to 7 with no gaps. A new status takes value 8 and needs an entry in every
	 * collection.
	 */
	public static final ConfirmationEventMessageStatusEnumeration PENDING = new ConfirmationEventMessageStatusEnumeration(1);
	public static final ConfirmationEventMessageStatusEnumeration POSTED = new ConfirmationEventMessageStatusEnumeration(2);
	public static final ConfirmationEventMessageStatusEnumeration RECEIVED = new ConfirmationEventMessageStatusEnumeration(3);
	public static final ConfirmationEventMessageStatusEnumeration PROCESSING = new ConfirmationEventMessageStatusEnumeration(4);
	public static final ConfirmationEventMessageStatusEnumeration PROCESSED = new ConfirmationEventMessageStatusEnumeration(5);
	public static final ConfirmationEventMessageStatusEnumeration FAILED = new ConfirmationEventMessageStatusEnumeration(6);
	public static final ConfirmationEventMessageStatusEnumeration EXPIRED = new ConfirmationEventMessageStatusEnumeration(7);
	
	/**
	 * Reserved for constants for the enumerated type
	 * <code>ConfirmationEventMessageStatusEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageStatusEnumValues;

	/**
	 * Reserved for the short names(java identifier) of the constants of the
	 * enumerated type <code>ConfirmationEventMessageStatusEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageStatusShortNames;

	/**
	 * Reserved for the long names(name tag) of the constants of the enumerated
	 * type <code>ConfirmationEventMessageStatusEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageStatusLongNames;

	/**
	 * Reserved for the description of the constants of the enumerated type
	 * <code> ConfirmationEventMessageStatusEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageStatusDescriptions;
	
	// Initialize the ConfirmationEventMessageStatusEnumeration static enum collection
	static {
		// Static initializers run in textual order, so this block must stay below the constants;
		// placed above them, getValue() would be called on null.
		ConfirmationEventMessageStatusEnumValues = new OTCCollection();
		ConfirmationEventMessageStatusShortNames = new OTCCollection();
		ConfirmationEventMessageStatusLongNames = new OTCCollection();
		ConfirmationEventMessageStatusDescriptions = new OTCCollection();

		// Inserting in ascending value order keeps each constant at the position equal to its
		// value: UNDEFINED at 0 through EXPIRED at 7.
		ConfirmationEventMessageStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(POSTED, POSTED.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(RECEIVED, RECEIVED.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(PROCESSING, PROCESSING.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(PROCESSED, PROCESSED.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(FAILED, FAILED.getValue());
		ConfirmationEventMessageStatusEnumValues.insertElementAt(EXPIRED, EXPIRED.getValue());

		// Short names must match the constant identifiers, since lookups by short name return the
		// constant stored at the same position.
		ConfirmationEventMessageStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("PENDING", PENDING.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("POSTED", POSTED.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("RECEIVED", RECEIVED.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("PROCESSED", PROCESSED.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("FAILED", FAILED.getValue());
		ConfirmationEventMessageStatusShortNames.insertElementAt("EXPIRED", EXPIRED.getValue());

		// Long names are the same as the short names for this type.
		ConfirmationEventMessageStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("PENDING", PENDING.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("POSTED", POSTED.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("RECEIVED", RECEIVED.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("PROCESSED", PROCESSED.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("FAILED", FAILED.getValue());
		ConfirmationEventMessageStatusLongNames.insertElementAt("EXPIRED", EXPIRED.getValue());

		// By the descriptions, POSTED and EXPIRED apply to outgoing messages, RECEIVED, PROCESSING
		// and PROCESSED to incoming ones, and PENDING and FAILED to either.
		ConfirmationEventMessageStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Message ready for processing.", PENDING.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Outgoing message posted to message Queue/Topic.", POSTED.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Incoming message received from message Queue/Topic", RECEIVED.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Incoming message being processed by batch", PROCESSING.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Incoming message successfully processed", PROCESSED.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Message transmission/processing related error", FAILED.getValue());
		ConfirmationEventMessageStatusDescriptions.insertElementAt("Outgoing message expired or ignored", EXPIRED.getValue());
	}

	/**
	 * Returns the enumerated constants for the
	 * <code>ConfirmationEventMessageStatusEnumeration</code> object.
	 * 
	 * @return Enumerated constants.
	 */
	public OTCCollection getEnumValues() {
		// The shared static collection is returned, not a copy, so a change made by a caller is
		// seen by every instance.
		return ConfirmationEventMessageStatusEnumValues;
	}

	/**
	 * Returns the short name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Short name.
	 */
	public OTCCollection getShortNames() {
		return ConfirmationEventMessageStatusShortNames;
	}

	/**
	 * Returns the long name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Long name.
	 */
	public OTCCollection getLongNames() {
		return ConfirmationEventMessageStatusLongNames;
	}

	/**
	 * Returns the description for the <code>OTCEnumeration</code> object.
	 * 
	 * @return A description of the constant.
	 */
	public OTCCollection getDescriptions() {
		return ConfirmationEventMessageStatusDescriptions;
	}

	/**
	 * Returns the <code>ConfirmationEventMessageStatus</code> class name.
	 * 
	 * @return Class name.
	 */
	public String getClassName() {
		// This literal does not follow a class rename and must be edited by hand.
		return "ConfirmationEventMessageStatusEnumeration";
	}
}
