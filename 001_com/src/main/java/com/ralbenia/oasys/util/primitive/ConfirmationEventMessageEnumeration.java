package com.ralbenia.oasys.util.primitive;

/**
 * 
 * ConfirmationEventMessageEnumeration enumerated constants.
 * 
 */
public final class ConfirmationEventMessageEnumeration extends OTCEnumeration {
	
	/**
	 * <code>private</code> <i>constructor </i> restricts
	 * <code>ConfirmationEventMessage</code> enumeration to only those
	 * constants specified in the <code>ConfirmationEventMessage</code> class.
	 * 
	 * @param val Enumerated integer value to be mapped into the Enumerated
	 *        String name
	 *  
	 */
	private ConfirmationEventMessageEnumeration(final int val) {
		// Only this class can create instances from an int, so the constants declared below are
		// the only values in use.
		super(val);
	}

	/**
	 * Constructs a new <code>ConfirmationEventMessage</code> object from the
	 * specified <code>ConfirmationEventMessage</code> object.
	 * 
	 * @param e The <code>ConfirmationEventMessage</code> object from which the
	 *        initial value is obtained.
	 */
	public ConfirmationEventMessageEnumeration(final ConfirmationEventMessageEnumeration e) {
		
		// The copy has the same value as its source but is a new object, so an == test against a
		// constant is false for it.
		super(e.getValue());
	}

	/**
	 * Reserved for the UNDEFINED constant.
	 */
	public static final ConfirmationEventMessageEnumeration UNDEFINED = new ConfirmationEventMessageEnumeration(0);
	/**
	 * Each value doubles as the position of its entry in the four collections built below, so a
	 * new constant needs the next unused value and an entry in every collection.
	 */
	public static final ConfirmationEventMessageEnumeration OASYS_SCRITTURA_OUT = new ConfirmationEventMessageEnumeration(1);
	public static final ConfirmationEventMessageEnumeration OASYS_SCRITTURA_IN = new ConfirmationEventMessageEnumeration(2);
	public static final ConfirmationEventMessageEnumeration JUNK = new ConfirmationEventMessageEnumeration(3);
	
	/**
	 * Reserved for constants for the enumerated type
	 * <code>ConfirmationEventMessageEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageEnumValues;

	/**
	 * Reserved for the short names(java identifier) of the constants of the
	 * enumerated type <code>ConfirmationEventMessageEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageShortNames;

	/**
	 * Reserved for the long names(name tag) of the constants of the enumerated
	 * type <code>ConfirmationEventMessageEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageLongNames;

	/**
	 * Reserved for the description of the constants of the enumerated type
	 * <code> ConfirmationEventMessageEnumeration</code>.
	 */
	private static OTCCollection ConfirmationEventMessageDescriptions;
	
	
	// Initialize the ConfirmationEventMessageEnumeration static enum collection
	static {
		// Static initializers run in textual order, so this block must stay below the constants;
		// placed above them, getValue() would be called on null.
		ConfirmationEventMessageEnumValues = new OTCCollection();
		ConfirmationEventMessageShortNames = new OTCCollection();
		ConfirmationEventMessageLongNames = new OTCCollection();
		ConfirmationEventMessageDescriptions = new OTCCollection();
		// Inserting in ascending value order keeps each constant at the position equal to its
		// value: UNDEFINED at 0 through JUNK at 3.
		ConfirmationEventMessageEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		ConfirmationEventMessageEnumValues.insertElementAt(OASYS_SCRITTURA_OUT, OASYS_SCRITTURA_OUT.getValue());
		ConfirmationEventMessageEnumValues.insertElementAt(OASYS_SCRITTURA_IN, OASYS_SCRITTURA_IN.getValue());
		ConfirmationEventMessageEnumValues.insertElementAt(JUNK, JUNK.getValue());

		ConfirmationEventMessageShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ConfirmationEventMessageShortNames.insertElementAt("OASYS_SCRITTURA_OUT", OASYS_SCRITTURA_OUT.getValue());
		ConfirmationEventMessageShortNames.insertElementAt("OASYS_SCRITTURA_IN", OASYS_SCRITTURA_IN.getValue());
		ConfirmationEventMessageShortNames.insertElementAt("JUNK", JUNK.getValue());

		// Long names are the same as the short names for this type.
		ConfirmationEventMessageLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		ConfirmationEventMessageLongNames.insertElementAt("OASYS_SCRITTURA_OUT", OASYS_SCRITTURA_OUT.getValue());
		ConfirmationEventMessageLongNames.insertElementAt("OASYS_SCRITTURA_IN", OASYS_SCRITTURA_IN.getValue());
		ConfirmationEventMessageLongNames.insertElementAt("JUNK", JUNK.getValue());

		ConfirmationEventMessageDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// The description text is all that records the direction of each message type.
		ConfirmationEventMessageDescriptions.insertElementAt("Confirm Event Message sent from oasys to scrittura", OASYS_SCRITTURA_OUT.getValue());
		ConfirmationEventMessageDescriptions.insertElementAt("Confirm Event Message sent from scrittura to oasys", OASYS_SCRITTURA_IN.getValue());
		ConfirmationEventMessageDescriptions.insertElementAt("Unknown message", JUNK.getValue());
	}

	/**
	 * Returns the enumerated constants for the
	 * <code>ConfirmationEventMessageEnumeration</code> object.
	 * 
	 * @return Enumerated constants.
	 */
	public OTCCollection getEnumValues() {
		// The shared static collection is returned, not a copy, so a change made by a caller is
		// seen by every instance.
		return ConfirmationEventMessageEnumValues;
	}

	/**
	 * Returns the short name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Short name.
	 */
	public OTCCollection getShortNames() {
		return ConfirmationEventMessageShortNames;
	}

	/**
	 * Returns the long name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Long name.
	 */
	public OTCCollection getLongNames() {
		return ConfirmationEventMessageLongNames;
	}

	/**
	 * Returns the description for the <code>OTCEnumeration</code> object.
	 * 
	 * @return A description of the constant.
	 */
	public OTCCollection getDescriptions() {
		return ConfirmationEventMessageDescriptions;
	}

	/**
	 * Returns the <code>ConfirmationEventMessage</code> class name.
	 * 
	 * @return Class name.
	 */
	public String getClassName() {
		// This literal does not follow a class rename and must be edited by hand.
		return "ConfirmationEventMessageEnumeration";
	}
}
