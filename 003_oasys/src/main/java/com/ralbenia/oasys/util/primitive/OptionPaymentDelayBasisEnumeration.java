/*
 * Defines a closed set of five payment-delay-basis values as singletons of an OTCEnumeration
 * subclass: UNDEFINED, EXERCISE_DATE, EXERCISE_END_DATE, SWAP_EFFECTIVE_DATE and
 * CORPUS_PAYMENT_DATE, numbered 0 to 4. A static block inserts each constant, its short name, long
 * name and description into four class-wide tables at the index given by its getValue(). The
 * instance getters return those shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class OptionPaymentDelayBasisEnumeration extends OTCEnumeration {
	/**
	 * Private, so the five constants below are the only instances built from a raw int.
	 */
	private OptionPaymentDelayBasisEnumeration(int val) {
		super(val);
	}

	/**
	 * Creates a separate object with e's value. It will not be == to the constant, so compare by
	 * getValue(); a null e throws a NullPointerException.
	 */
	public OptionPaymentDelayBasisEnumeration(
			OptionPaymentDelayBasisEnumeration e) {
		super(e.getValue());
	}

	private static OTCCollection OptionPaymentDelayBasisEnumValues = new OTCCollection();
	private static OTCCollection OptionPaymentDelayBasisShortNames = new OTCCollection();
	private static OTCCollection OptionPaymentDelayBasisLongNames = new OTCCollection();
	private static OTCCollection OptionPaymentDelayBasisDescriptions = new OTCCollection();

	/**
	 * The ints 0 to 4 are also each value's index in the four tables, so a new value needs the
	 * next number and an entry in each of the four insertion groups.
	 */
	public static final OptionPaymentDelayBasisEnumeration UNDEFINED = new OptionPaymentDelayBasisEnumeration(
			0);
	public static final OptionPaymentDelayBasisEnumeration EXERCISE_DATE = new OptionPaymentDelayBasisEnumeration(
			1);
	public static final OptionPaymentDelayBasisEnumeration EXERCISE_END_DATE = new OptionPaymentDelayBasisEnumeration(
			2);
	public static final OptionPaymentDelayBasisEnumeration SWAP_EFFECTIVE_DATE = new OptionPaymentDelayBasisEnumeration(
			3);
	public static final OptionPaymentDelayBasisEnumeration CORPUS_PAYMENT_DATE = new OptionPaymentDelayBasisEnumeration(
			4);

	static {
		// Initialize Enumeration Values
		OptionPaymentDelayBasisEnumValues.insertElementAt(UNDEFINED,
				UNDEFINED.getValue());
		OptionPaymentDelayBasisEnumValues.insertElementAt(EXERCISE_DATE,
				EXERCISE_DATE.getValue());
		OptionPaymentDelayBasisEnumValues.insertElementAt(EXERCISE_END_DATE,
				EXERCISE_END_DATE.getValue());
		OptionPaymentDelayBasisEnumValues.insertElementAt(SWAP_EFFECTIVE_DATE,
				SWAP_EFFECTIVE_DATE.getValue());
		OptionPaymentDelayBasisEnumValues.insertElementAt(CORPUS_PAYMENT_DATE,
				CORPUS_PAYMENT_DATE.getValue());

		// Initialize Enumeration ShortNames
		OptionPaymentDelayBasisShortNames.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		OptionPaymentDelayBasisShortNames.insertElementAt("EXERCISE_DATE",
				EXERCISE_DATE.getValue());
		OptionPaymentDelayBasisShortNames.insertElementAt("EXERCISE_END_DATE",
				EXERCISE_END_DATE.getValue());
		OptionPaymentDelayBasisShortNames.insertElementAt(
				"SWAP_EFFECTIVE_DATE", SWAP_EFFECTIVE_DATE.getValue());
		OptionPaymentDelayBasisShortNames.insertElementAt(
				"CORPUS_PAYMENT_DATE", CORPUS_PAYMENT_DATE.getValue());

		// Initialize Enumeration LongNames
		OptionPaymentDelayBasisLongNames.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		// Long names are identical to short names here, underscores included, so both tables hold
		// the same text for each value.
		OptionPaymentDelayBasisLongNames.insertElementAt("EXERCISE_DATE",
				EXERCISE_DATE.getValue());
		OptionPaymentDelayBasisLongNames.insertElementAt("EXERCISE_END_DATE",
				EXERCISE_END_DATE.getValue());
		OptionPaymentDelayBasisLongNames.insertElementAt("SWAP_EFFECTIVE_DATE",
				SWAP_EFFECTIVE_DATE.getValue());
		OptionPaymentDelayBasisLongNames.insertElementAt("CORPUS_PAYMENT_DATE",
				CORPUS_PAYMENT_DATE.getValue());

		// Initialize Enumeration Descriptions
		OptionPaymentDelayBasisDescriptions.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		// Apart from UNDEFINED, which repeats its name, every value gets an empty description.
		OptionPaymentDelayBasisDescriptions.insertElementAt("",
				EXERCISE_DATE.getValue());
		OptionPaymentDelayBasisDescriptions.insertElementAt("",
				EXERCISE_END_DATE.getValue());
		OptionPaymentDelayBasisDescriptions.insertElementAt("",
				SWAP_EFFECTIVE_DATE.getValue());
		OptionPaymentDelayBasisDescriptions.insertElementAt("",
				CORPUS_PAYMENT_DATE.getValue());
	}

	/**
	 * Returns the shared static table itself, so changes made through it are seen by every
	 * instance.
	 */
	public OTCCollection getEnumValues() {
		return OptionPaymentDelayBasisEnumValues;
	}

	public OTCCollection getShortNames() {
		return OptionPaymentDelayBasisShortNames;
	}

	public OTCCollection getLongNames() {
		return OptionPaymentDelayBasisLongNames;
	}

	public OTCCollection getDescriptions() {
		return OptionPaymentDelayBasisDescriptions;
	}

	public String getClassName() {
		return "OptionPaymentDelayBasisEnumeration";
	}
}
