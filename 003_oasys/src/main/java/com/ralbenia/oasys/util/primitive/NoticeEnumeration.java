/*
 * Defines kinds of notice, such as payment, reset, exercise, late interest, withholding tax and
 * bond, as fixed instances valued 0 to 9 with UNDEFINED at 0. At class load the static block fills
 * an instance table and three label tables, placing each entry at the position equal to its
 * constant's value. For example, position 7 holds LATE_INTEREST, "LATE_INTEREST", "LATE INTEREST"
 * and "Late Interest Payment". The getters return these static tables, so all instances see the
 * same data.
 */
package com.ralbenia.oasys.util.primitive;

public final class NoticeEnumeration extends OTCEnumeration {

	/**
	 * Static and initialized before the constants and the static block, so they are ready to
	 * receive entries when the block runs.
	 */
	private static OTCCollection NoticeEnumValues = new OTCCollection();
	private static OTCCollection NoticeShortNames = new OTCCollection();
	private static OTCCollection NoticeLongNames = new OTCCollection();
	private static OTCCollection NoticeDescriptions = new OTCCollection();
	
	/**
	 * Private, so the ten constants below are the only instances built from a raw int.
	 */
	private NoticeEnumeration(int val) {
		super(val);
	}
	/**
	 * Copies e's value into a new object that is not the same reference as any constant, so ==
	 * against e.g. BOND is false while a getValue() comparison matches. A null e throws
	 * NullPointerException.
	 */
	public NoticeEnumeration( NoticeEnumeration e ) {
		super(e.getValue());
	}
	/**
	 * Values are consecutive from 0; a new notice kind takes the next value, 10, and needs an
	 * insertion in all four tables in the same ascending order.
	 */
	public static final NoticeEnumeration UNDEFINED = new NoticeEnumeration (0);
	public static final NoticeEnumeration PAYMENT = new NoticeEnumeration (1);
	public static final NoticeEnumeration RESET = new NoticeEnumeration (2);
	public static final NoticeEnumeration EXERCISE = new NoticeEnumeration (3);
	public static final NoticeEnumeration ADVICE= new NoticeEnumeration (4);
	public static final NoticeEnumeration PAYMENT_AUTHORIZATION= new NoticeEnumeration (5);
	public static final NoticeEnumeration CONFIRMATION = new NoticeEnumeration (6);
	public static final NoticeEnumeration LATE_INTEREST = new NoticeEnumeration (7);
	public static final NoticeEnumeration WITHHOLDING_TAX = new NoticeEnumeration (8);
	public static final NoticeEnumeration BOND = new NoticeEnumeration (9);
	
	
	//static block, intialize collection variables
	static {
		// Each insertion targets the slot just after the previous one, keeping position equal to
		// value; the constants are already built here because static initializers run in source
		// order.
		NoticeEnumValues.insertElementAt(NoticeEnumeration.UNDEFINED, NoticeEnumeration.UNDEFINED.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.PAYMENT, NoticeEnumeration.PAYMENT.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.RESET, NoticeEnumeration.RESET.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.EXERCISE, NoticeEnumeration.EXERCISE.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.ADVICE, NoticeEnumeration.ADVICE.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.PAYMENT_AUTHORIZATION, NoticeEnumeration.PAYMENT_AUTHORIZATION.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.CONFIRMATION, NoticeEnumeration.CONFIRMATION.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.LATE_INTEREST, NoticeEnumeration.LATE_INTEREST.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.WITHHOLDING_TAX, NoticeEnumeration.WITHHOLDING_TAX.getValue());
		NoticeEnumValues.insertElementAt(NoticeEnumeration.BOND, NoticeEnumeration.BOND.getValue());
		
		// Short names equal the constant identifiers, underscores included.
		NoticeShortNames.insertElementAt("UNDEFINED", NoticeEnumeration.UNDEFINED.getValue());
		NoticeShortNames.insertElementAt("PAYMENT", NoticeEnumeration.PAYMENT.getValue());
		NoticeShortNames.insertElementAt("RESET", NoticeEnumeration.RESET.getValue());
		NoticeShortNames.insertElementAt("EXERCISE", NoticeEnumeration.EXERCISE.getValue());
		NoticeShortNames.insertElementAt("ADVICE", NoticeEnumeration.ADVICE.getValue());
		NoticeShortNames.insertElementAt("PAYMENT_AUTHORIZATION", NoticeEnumeration.PAYMENT_AUTHORIZATION.getValue());
		NoticeShortNames.insertElementAt("CONFIRMATION", NoticeEnumeration.CONFIRMATION.getValue());
		NoticeShortNames.insertElementAt("LATE_INTEREST", NoticeEnumeration.LATE_INTEREST.getValue());
		NoticeShortNames.insertElementAt("WITHHOLDING_TAX", NoticeEnumeration.WITHHOLDING_TAX.getValue());
		NoticeShortNames.insertElementAt("BOND", NoticeEnumeration.BOND.getValue());
		
		// Long names swap underscores for spaces, e.g. "PAYMENT AUTHORIZATION" at position 5, and
		// otherwise match the short names.
		NoticeLongNames.insertElementAt("UNDEFINED", NoticeEnumeration.UNDEFINED.getValue());
		NoticeLongNames.insertElementAt("PAYMENT", NoticeEnumeration.PAYMENT.getValue());
		NoticeLongNames.insertElementAt("RESET", NoticeEnumeration.RESET.getValue());
		NoticeLongNames.insertElementAt("EXERCISE", NoticeEnumeration.EXERCISE.getValue());
		NoticeLongNames.insertElementAt("ADVICE", NoticeEnumeration.ADVICE.getValue());
		NoticeLongNames.insertElementAt("PAYMENT AUTHORIZATION", NoticeEnumeration.PAYMENT_AUTHORIZATION.getValue());
		NoticeLongNames.insertElementAt("CONFIRMATION", NoticeEnumeration.CONFIRMATION.getValue());
		NoticeLongNames.insertElementAt("LATE INTEREST", NoticeEnumeration.LATE_INTEREST.getValue());
		NoticeLongNames.insertElementAt("WITHHOLDING TAX", NoticeEnumeration.WITHHOLDING_TAX.getValue());
		NoticeLongNames.insertElementAt("BOND", NoticeEnumeration.BOND.getValue());
		
		
		// Descriptions are mixed-case display text and can add words, as "Late Interest Payment"
		// at position 7 shows.
		NoticeDescriptions.insertElementAt("UNDEFINED", NoticeEnumeration.UNDEFINED.getValue()); 
		NoticeDescriptions.insertElementAt("Payment", NoticeEnumeration.PAYMENT.getValue());
		NoticeDescriptions.insertElementAt("Reset", NoticeEnumeration.RESET.getValue());
		NoticeDescriptions.insertElementAt("Exercise", NoticeEnumeration.EXERCISE.getValue());
		NoticeDescriptions.insertElementAt("Advice", NoticeEnumeration.ADVICE.getValue());
		NoticeDescriptions.insertElementAt("Payment Authorization", NoticeEnumeration.PAYMENT_AUTHORIZATION.getValue());
		NoticeDescriptions.insertElementAt("Confirmation", NoticeEnumeration.CONFIRMATION.getValue());
		NoticeDescriptions.insertElementAt("Late Interest Payment", NoticeEnumeration.LATE_INTEREST.getValue());
		NoticeDescriptions.insertElementAt("Withholding Tax", NoticeEnumeration.WITHHOLDING_TAX.getValue());
		NoticeDescriptions.insertElementAt("Bond", NoticeEnumeration.BOND.getValue());

	}

	/**
	 * Returns the shared static table rather than a copy, so any change through it is seen by
	 * every instance.
	 */
	public OTCCollection getEnumValues(){
		return NoticeEnumValues;
	} 
	
	public OTCCollection getShortNames(){
		return NoticeShortNames;
	}
	
	public OTCCollection getLongNames(){
		return NoticeLongNames;
	}
	
	public OTCCollection getDescriptions(){
		return NoticeDescriptions;
	}

	 /**
	  * A literal string; it must be edited by hand if the class is renamed.
	  */
	 public String getClassName() {
        return "NoticeEnumeration";
    }

}
