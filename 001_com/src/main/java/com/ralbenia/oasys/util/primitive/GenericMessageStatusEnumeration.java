/*
 * Defines the eight status constants a generic message can carry, values 0 to 7, with four static
 * collections that map each value to its constant, short name, long name and description. The
 * static blocks fill the collections index by value, as the message-type enumeration does, and the
 * getters return those shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class GenericMessageStatusEnumeration extends OTCEnumeration {
	/**
	 * Declared ahead of the static blocks so they already exist when Java runs the blocks in
	 * textual order. All instances share them.
	 */
	private static OTCCollection GenericMessageStatusEnumValues = new OTCCollection();
	private static OTCCollection GenericMessageStatusShortNames = new OTCCollection();
	private static OTCCollection GenericMessageStatusLongNames = new OTCCollection();
	private static OTCCollection GenericMessageStatusDescriptions = new OTCCollection();

	/**
	 * Private, so these eight constants are the only values. A new status needs the next integer,
	 * 8, and a line in every static block.
	 */
	private GenericMessageStatusEnumeration(int val) {
		super(val);
	}

	/**
	 * Copies only the integer; the result is a distinct object, so == against the original
	 * constant is false. A null argument throws NullPointerException.
	 */
	public GenericMessageStatusEnumeration(GenericMessageStatusEnumeration e) {
		super(e.getValue());
	}

	public static final GenericMessageStatusEnumeration UNDEFINED = new GenericMessageStatusEnumeration(0);
	public static final GenericMessageStatusEnumeration PENDING = new GenericMessageStatusEnumeration(1);
	public static final GenericMessageStatusEnumeration POSTED = new GenericMessageStatusEnumeration(2);
	public static final GenericMessageStatusEnumeration RECEIVED = new GenericMessageStatusEnumeration(3);
	public static final GenericMessageStatusEnumeration PROCESSING = new GenericMessageStatusEnumeration(4);
	public static final GenericMessageStatusEnumeration PROCESSED = new GenericMessageStatusEnumeration(5);
	public static final GenericMessageStatusEnumeration FAILED = new GenericMessageStatusEnumeration(6);
	public static final GenericMessageStatusEnumeration EXPIRED = new GenericMessageStatusEnumeration(7);

	static {
		// Each status is inserted at its own value in ascending order. For example, index 6 holds
		// FAILED here, "FAILED" in both name collections and "Message transmission/processing
		// related error" in the descriptions.
		GenericMessageStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		GenericMessageStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
		GenericMessageStatusEnumValues.insertElementAt(POSTED, POSTED.getValue());
		GenericMessageStatusEnumValues.insertElementAt(RECEIVED, RECEIVED.getValue());
		GenericMessageStatusEnumValues.insertElementAt(PROCESSING, PROCESSING.getValue());
		GenericMessageStatusEnumValues.insertElementAt(PROCESSED, PROCESSED.getValue());
		GenericMessageStatusEnumValues.insertElementAt(FAILED, FAILED.getValue());
		GenericMessageStatusEnumValues.insertElementAt(EXPIRED, EXPIRED.getValue());
	}

	static {
		GenericMessageStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GenericMessageStatusShortNames.insertElementAt("PENDING", PENDING.getValue());
		GenericMessageStatusShortNames.insertElementAt("POSTED", POSTED.getValue());
		GenericMessageStatusShortNames.insertElementAt("RECEIVED", RECEIVED.getValue());
		GenericMessageStatusShortNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		GenericMessageStatusShortNames.insertElementAt("PROCESSED", PROCESSED.getValue());
		GenericMessageStatusShortNames.insertElementAt("FAILED", FAILED.getValue());
		GenericMessageStatusShortNames.insertElementAt("EXPIRED", EXPIRED.getValue());
	}

	static {
		// Long names duplicate the short names exactly.
		GenericMessageStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GenericMessageStatusLongNames.insertElementAt("PENDING", PENDING.getValue());
		GenericMessageStatusLongNames.insertElementAt("POSTED", POSTED.getValue());
		GenericMessageStatusLongNames.insertElementAt("RECEIVED", RECEIVED.getValue());
		GenericMessageStatusLongNames.insertElementAt("PROCESSING", PROCESSING.getValue());
		GenericMessageStatusLongNames.insertElementAt("PROCESSED", PROCESSED.getValue());
		GenericMessageStatusLongNames.insertElementAt("FAILED", FAILED.getValue());
		GenericMessageStatusLongNames.insertElementAt("EXPIRED", EXPIRED.getValue());
	}

	static {
		// Only UNDEFINED uses its own name as its description; the other seven entries are free
		// text.
		GenericMessageStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Message ready for processing.", PENDING.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Outgoing message posted to message Queue/Topic.", POSTED.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Incoming message received from message Queue/Topic", RECEIVED.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Incoming message being processed by batch", PROCESSING.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Incoming message successfully processed", PROCESSED.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Message transmission/processing related error", FAILED.getValue());
		GenericMessageStatusDescriptions.insertElementAt("Outgoing/Incoming message expired or ignored", EXPIRED.getValue());
	}

	/**
	 * Hands back the static collection itself, so all instances return the same object and any
	 * change made through it reaches every caller.
	 */
	public OTCCollection getEnumValues() {
		return GenericMessageStatusEnumValues;
	}

	public OTCCollection getShortNames() {
		return GenericMessageStatusShortNames;
	}

	public OTCCollection getLongNames() {
		return GenericMessageStatusLongNames;
	}

	public OTCCollection getDescriptions() {
		return GenericMessageStatusDescriptions;
	}

	/**
	 * A fixed literal, not derived from the runtime class, so it must be edited by hand if the
	 * class is renamed.
	 */
	public String getClassName() {
		return "GenericMessageStatusEnumeration";
	}
}
