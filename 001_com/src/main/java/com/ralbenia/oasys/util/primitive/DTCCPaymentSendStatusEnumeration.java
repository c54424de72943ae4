package com.ralbenia.oasys.util.primitive;

/**
 * 
 * DTCCPaymentSendStatus enumerated constants.
 * 
 */
public final class DTCCPaymentSendStatusEnumeration extends OTCEnumeration {
	
	/**
	 * <code>private</code> <i>constructor </i> restricts
	 * <code>DTCCPaymentSendStatus</code> enumeration to only those
	 * constants specified in the <code>DTCCPaymentSendStatus</code> class.
	 * 
	 * @param val Enumerated integer value to be mapped into the Enumerated
	 *        String name
	 *  
	 */
	private DTCCPaymentSendStatusEnumeration(final int val) {
		// Only this class can create instances from an int, so the four constants below are the
		// only values in use.
		super(val);
	}

	/**
	 * Constructs a new <code>DTCCPaymentSendStatus</code> object from the
	 * specified <code>DTCCPaymentSendStatus</code> object.
	 * 
	 * @param e The <code>DTCCPaymentSendStatus</code> object from which the
	 *        initial value is obtained.
	 */
	public DTCCPaymentSendStatusEnumeration(final DTCCPaymentSendStatusEnumeration e) {
		
		// The copy has the same value as its source but is a new object, so an == test against a
		// constant is false for it.
		super(e.getValue());
	}

	/**
	 * Reserved for the UNDEFINED constant.
	 */
	public static final DTCCPaymentSendStatusEnumeration UNDEFINED = new DTCCPaymentSendStatusEnumeration(0);
	/**
	 * Each value doubles as the position of its entries in the collections below, so values stay
	 * consecutive from 0.
	 */
	public static final DTCCPaymentSendStatusEnumeration PENDING = new DTCCPaymentSendStatusEnumeration(1);
	public static final DTCCPaymentSendStatusEnumeration DO_NOT_SEND = new DTCCPaymentSendStatusEnumeration(2);
	public static final DTCCPaymentSendStatusEnumeration ERROR = new DTCCPaymentSendStatusEnumeration(3);

	
	
	/**
	 * Reserved for constants for the enumerated type
	 * <code>DTCCPaymentSendStatusEnumeration</code>.
	 */
	private static OTCCollection IndicatorEnumValues;

	/**
	 * Reserved for the short names(java identifier) of the constants of the
	 * enumerated type <code>DTCCPaymentSendStatusEnumeration</code>.
	 */
	private static OTCCollection IndicatorShortNames;

	/**
	 * Reserved for the long names(name tag) of the constants of the enumerated
	 * type <code>DTCCPaymentSendStatusEnumeration</code>.
	 */
	private static OTCCollection IndicatorLongNames;

	/**
	 * Reserved for the description of the constants of the enumerated type
	 * <code> DTCCPaymentSendStatusEnumeration</code>.
	 */
	private static OTCCollection IndicatorDescriptions;
	
	
	// Initialize the DTCC indicator static enum collection
	static {
		// Static initializers run in textual order, so this block must stay below the constants
		// that it reads.
		IndicatorEnumValues = new OTCCollection();
		IndicatorShortNames = new OTCCollection();
		IndicatorLongNames = new OTCCollection();
		IndicatorDescriptions = new OTCCollection();

		IndicatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		IndicatorEnumValues.insertElementAt(PENDING, PENDING.getValue());
		IndicatorEnumValues.insertElementAt(DO_NOT_SEND, DO_NOT_SEND.getValue());
		IndicatorEnumValues.insertElementAt(ERROR, ERROR.getValue());
		
		IndicatorShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndicatorShortNames.insertElementAt("PENDING", PENDING.getValue());
		IndicatorShortNames.insertElementAt("DO_NOT_SEND", DO_NOT_SEND.getValue());
		IndicatorShortNames.insertElementAt("ERROR", ERROR.getValue());

		IndicatorLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		IndicatorLongNames.insertElementAt("PENDING", PENDING.getValue());
		IndicatorLongNames.insertElementAt("DO_NOT_SEND", DO_NOT_SEND.getValue());
		IndicatorLongNames.insertElementAt("ERROR", ERROR.getValue());

		IndicatorDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// These three constants have empty descriptions, so a description lookup for them returns
		// an empty string and not a name.
		IndicatorDescriptions.insertElementAt("", PENDING.getValue());
		IndicatorDescriptions.insertElementAt("", DO_NOT_SEND.getValue());
		IndicatorDescriptions.insertElementAt("", ERROR.getValue());

	}

	/**
	 * Returns the enumerated constants for the
	 * <code>DTCCPaymentSendStatusEnumeration</code> object.
	 * 
	 * @return Enumerated constants.
	 */
	public OTCCollection getEnumValues() {
		return IndicatorEnumValues;
	}

	/**
	 * Returns the short name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Short name.
	 */
	public OTCCollection getShortNames() {
		return IndicatorShortNames;
	}

	/**
	 * Returns the long name for the <code>OTCEnumeration</code> object.
	 * 
	 * @return Long name.
	 */
	public OTCCollection getLongNames() {
		return IndicatorLongNames;
	}

	/**
	 * Returns the description for the <code>OTCEnumeration</code> object.
	 * 
	 * @return A description of the constant.
	 */
	public OTCCollection getDescriptions() {
		return IndicatorDescriptions;
	}

	/**
	 * Returns the <code>DTCCPaymentSendStatus</code> class name.
	 * 
	 * @return Class name.
	 */
	public String getClassName() {
		// This literal does not follow a class rename and must be edited by hand.
		return "DTCCPaymentSendStatusEnumeration";
	}
}
