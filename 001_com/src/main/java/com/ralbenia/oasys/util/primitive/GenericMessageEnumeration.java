/*
 * Defines a closed set of message-type constants, each a single instance holding a fixed integer
 * from 0 to 23, plus four parallel static collections that map each integer to its constant, a
 * short name, a long name and a description. The static blocks fill the collections in the order
 * the constants are declared, placing every entry at the index equal to the constant's value. One
 * integer therefore reads the matching entry from each collection. The instance getters hand back
 * those shared collections to any caller holding one of the constants.
 */
package com.ralbenia.oasys.util.primitive;

public final class GenericMessageEnumeration extends OTCEnumeration {
	/**
	 * These four collections are shared by every instance and indexed by constant value. They must
	 * be declared, and so initialised, before the static blocks below: Java runs static
	 * initialisers in textual order, and otherwise the blocks would call insertElementAt on null.
	 */
	private static OTCCollection GenericMessageEnumValues = new OTCCollection();
	private static OTCCollection GenericMessageShortNames = new OTCCollection();
	private static OTCCollection GenericMessageLongNames = new OTCCollection();
	private static OTCCollection GenericMessageDescriptions = new OTCCollection();

	/**
	 * Private, so the only values are the constants declared below. The integer passed in becomes
	 * the index used in all four collections, so a new constant takes the next integer after
	 * JUNK's 23 and needs a matching entry in each static block.
	 */
	private GenericMessageEnumeration(int val) {
		super(val);
	}

	/**
	 * Creates a separate object carrying the same integer as e. Because it is a new instance,
	 * comparing it with == against the constant it was copied from gives false. A null e throws
	 * NullPointerException at e.getValue().
	 */
	public GenericMessageEnumeration(GenericMessageEnumeration e) {
		super(e.getValue());
	}

	/**
	 * UNDEFINED takes value 0, so it occupies the first slot of each collection, and its
	 * description is simply its own name.
	 */
	public static final GenericMessageEnumeration UNDEFINED = new GenericMessageEnumeration(
			0);

	public static final GenericMessageEnumeration MUREX_TRADE_OUT = new GenericMessageEnumeration(
			1);

	public static final GenericMessageEnumeration MUREX_TRADE_IN = new GenericMessageEnumeration(
			2);

	public static final GenericMessageEnumeration MUREX_PAYMENT_OUT = new GenericMessageEnumeration(
			3);

	public static final GenericMessageEnumeration MUREX_PAYMENT_IN = new GenericMessageEnumeration(
			4);

	public static final GenericMessageEnumeration MUREX_INDEX_DEF_OUT = new GenericMessageEnumeration(
			5);

	public static final GenericMessageEnumeration MUREX_INDEX_DEF_IN = new GenericMessageEnumeration(
			6);

	public static final GenericMessageEnumeration TED_PAYMENT_OUT = new GenericMessageEnumeration(
			7);

	public static final GenericMessageEnumeration TED_PAYMENT_IN = new GenericMessageEnumeration(
			8);

	public static final GenericMessageEnumeration GAC_PAYMENT_OUT = new GenericMessageEnumeration(
			9);

	public static final GenericMessageEnumeration GAC_PAYMENT_IN = new GenericMessageEnumeration(
			10);

	public static final GenericMessageEnumeration CETIP_PAYMENT_OUT = new GenericMessageEnumeration(
			11);

	public static final GenericMessageEnumeration SPB_B_PAYMENT_OUT = new GenericMessageEnumeration(
			12);

	public static final GenericMessageEnumeration SPB_O_PAYMENT_OUT = new GenericMessageEnumeration(
			13);
	
	public static final GenericMessageEnumeration DTCC_PAYMENT_OUT = new GenericMessageEnumeration(
			14);
	
	public static final GenericMessageEnumeration DTCC_PAYMENT_IN = new GenericMessageEnumeration(
			15);
	
	public static final GenericMessageEnumeration OASYS_CDMS_OUT = new GenericMessageEnumeration(
			16);
	
	public static final GenericMessageEnumeration OASYS_CDMS_IN = new GenericMessageEnumeration(
			17);

	public static final GenericMessageEnumeration GCMS_PAYMENT_IN = new GenericMessageEnumeration(
			18);
	
	public static final GenericMessageEnumeration GCMS_PAYMENT_OUT = new GenericMessageEnumeration(
			19);
	
	public static final GenericMessageEnumeration DTCC_CONFIRMS_OUT = new GenericMessageEnumeration(
			20);
	public static final GenericMessageEnumeration DTCC_CONFIRMS_IN = new GenericMessageEnumeration(
			21);
	public static final GenericMessageEnumeration DTCC_GOLDPAYMENT_IN = new GenericMessageEnumeration(
			22);
	/**
	 * JUNK is the last value, 23, and its description is the catch-all text for an unknown message
	 * type rather than a named route.
	 */
	public static final GenericMessageEnumeration JUNK = new GenericMessageEnumeration(
			23);			

	static {
		// Inserts each constant at the index given by its own value, in ascending order from 0 to
		// 23. The entry for a constant therefore sits at the same index here as its names and
		// description do in the three collections filled below.
		GenericMessageEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_TRADE_OUT, MUREX_TRADE_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_TRADE_IN, MUREX_TRADE_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_PAYMENT_OUT, MUREX_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_PAYMENT_IN, MUREX_PAYMENT_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_INDEX_DEF_OUT, MUREX_INDEX_DEF_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(MUREX_INDEX_DEF_IN, MUREX_INDEX_DEF_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(TED_PAYMENT_OUT, TED_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(TED_PAYMENT_IN, TED_PAYMENT_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(GAC_PAYMENT_OUT, GAC_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(GAC_PAYMENT_IN, GAC_PAYMENT_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(CETIP_PAYMENT_OUT, CETIP_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(SPB_B_PAYMENT_OUT, SPB_B_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(SPB_O_PAYMENT_OUT, SPB_O_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(DTCC_PAYMENT_OUT, DTCC_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(DTCC_PAYMENT_IN, DTCC_PAYMENT_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(OASYS_CDMS_OUT, OASYS_CDMS_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(OASYS_CDMS_IN, OASYS_CDMS_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(GCMS_PAYMENT_IN, GCMS_PAYMENT_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(GCMS_PAYMENT_OUT, GCMS_PAYMENT_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(DTCC_CONFIRMS_OUT, DTCC_CONFIRMS_OUT
				.getValue());
		GenericMessageEnumValues.insertElementAt(DTCC_CONFIRMS_IN, DTCC_CONFIRMS_IN
				.getValue());
		GenericMessageEnumValues.insertElementAt(DTCC_GOLDPAYMENT_IN, DTCC_GOLDPAYMENT_IN
				.getValue());		
		GenericMessageEnumValues.insertElementAt(JUNK, JUNK
				.getValue());
	}


	static {
		// Short names are the constant identifiers spelled as strings and use the same index
		// scheme. For example, MUREX_PAYMENT_IN, value 4, is stored at index 4 as
		// "MUREX_PAYMENT_IN".
		GenericMessageShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_TRADE_OUT", MUREX_TRADE_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_TRADE_IN", MUREX_TRADE_IN
				.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_PAYMENT_OUT", MUREX_PAYMENT_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_PAYMENT_IN", MUREX_PAYMENT_IN
				.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_INDEX_DEF_OUT", MUREX_INDEX_DEF_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("MUREX_INDEX_DEF_IN", MUREX_INDEX_DEF_IN
				.getValue());

		GenericMessageShortNames.insertElementAt("TED_PAYMENT_OUT", TED_PAYMENT_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("TED_PAYMENT_IN", TED_PAYMENT_IN
				.getValue());

		GenericMessageShortNames.insertElementAt("GAC_PAYMENT_OUT", GAC_PAYMENT_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("GAC_PAYMENT_IN", GAC_PAYMENT_IN
				.getValue());

		GenericMessageShortNames.insertElementAt("CETIP_PAYMENT_OUT", CETIP_PAYMENT_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("SPB_B_PAYMENT_OUT", SPB_B_PAYMENT_OUT
				.getValue());

		GenericMessageShortNames.insertElementAt("SPB_O_PAYMENT_OUT", SPB_O_PAYMENT_OUT
				.getValue());
		
		GenericMessageShortNames.insertElementAt("DTCC_PAYMENT_OUT", DTCC_PAYMENT_OUT
				.getValue());
		
		GenericMessageShortNames.insertElementAt("DTCC_PAYMENT_IN", DTCC_PAYMENT_IN
				.getValue());
		
		GenericMessageShortNames.insertElementAt("OASYS_CDMS_OUT", OASYS_CDMS_OUT
				.getValue());
		
		GenericMessageShortNames.insertElementAt("OASYS_CDMS_IN", OASYS_CDMS_IN
				.getValue());
		
		GenericMessageShortNames.insertElementAt("GCMS_PAYMENT_IN", GCMS_PAYMENT_IN
				.getValue());
		
		GenericMessageShortNames.insertElementAt("GCMS_PAYMENT_OUT", GCMS_PAYMENT_OUT
				.getValue());
		
		GenericMessageShortNames.insertElementAt("DTCC_CONFIRMS_OUT", DTCC_CONFIRMS_OUT
				.getValue());
		
		GenericMessageShortNames.insertElementAt("DTCC_CONFIRMS_IN", DTCC_CONFIRMS_IN
				.getValue());
		
		GenericMessageShortNames.insertElementAt("DTCC_GOLDPAYMENT_IN", DTCC_GOLDPAYMENT_IN
				.getValue());
		
		GenericMessageShortNames.insertElementAt("JUNK", JUNK
				.getValue());
		
	}

	static {
		// Long names repeat the short names exactly, entry for entry, so the short-name and
		// long-name collections give the same text for every value.
		GenericMessageLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_TRADE_OUT", MUREX_TRADE_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_TRADE_IN", MUREX_TRADE_IN
				.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_PAYMENT_OUT", MUREX_PAYMENT_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_PAYMENT_IN", MUREX_PAYMENT_IN
				.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_INDEX_DEF_OUT", MUREX_INDEX_DEF_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("MUREX_INDEX_DEF_IN", MUREX_INDEX_DEF_IN
				.getValue());

		GenericMessageLongNames.insertElementAt("TED_PAYMENT_OUT", TED_PAYMENT_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("TED_PAYMENT_IN", TED_PAYMENT_IN
				.getValue());

		GenericMessageLongNames.insertElementAt("GAC_PAYMENT_OUT", GAC_PAYMENT_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("GAC_PAYMENT_IN", GAC_PAYMENT_IN
				.getValue());

		GenericMessageLongNames.insertElementAt("CETIP_PAYMENT_OUT", CETIP_PAYMENT_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("SPB_B_PAYMENT_OUT", SPB_B_PAYMENT_OUT
				.getValue());

		GenericMessageLongNames.insertElementAt("SPB_O_PAYMENT_OUT", SPB_O_PAYMENT_OUT
				.getValue());
		
		GenericMessageLongNames.insertElementAt("DTCC_PAYMENT_OUT", DTCC_PAYMENT_OUT
				.getValue());
		
		GenericMessageLongNames.insertElementAt("DTCC_PAYMENT_IN", DTCC_PAYMENT_IN
				.getValue());
		
		GenericMessageLongNames.insertElementAt("OASYS_CDMS_OUT", OASYS_CDMS_OUT
				.getValue());
		
		GenericMessageLongNames.insertElementAt("OASYS_CDMS_IN", OASYS_CDMS_IN
				.getValue());
		
		GenericMessageLongNames.insertElementAt("GCMS_PAYMENT_IN", GCMS_PAYMENT_IN
				.getValue());
		
		GenericMessageLongNames.insertElementAt("GCMS_PAYMENT_OUT", GCMS_PAYMENT_OUT
				.getValue());
		
		GenericMessageLongNames.insertElementAt("DTCC_CONFIRMS_OUT", DTCC_CONFIRMS_OUT
				.getValue());
		
		GenericMessageLongNames.insertElementAt("DTCC_CONFIRMS_IN", DTCC_CONFIRMS_IN
				.getValue());
		
		GenericMessageLongNames.insertElementAt("DTCC_GOLDPAYMENT_IN", DTCC_GOLDPAYMENT_IN
				.getValue());
		
		GenericMessageLongNames.insertElementAt("JUNK", JUNK
				.getValue());
		
	}

	static {
		// Descriptions are free text keyed by the same values. Tracing value 4 again, index 4
		// holds "Payment data message from murex to oasys", the same index its constant and both
		// names occupy.
		GenericMessageDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());

		GenericMessageDescriptions.insertElementAt("Trade data message from oasys to murex",
				MUREX_TRADE_OUT.getValue());

		GenericMessageDescriptions.insertElementAt("Trade data message from murex to oasys",
				MUREX_TRADE_IN.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Payment data message from oasys to murex", MUREX_PAYMENT_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Payment data message from murex to oasys", MUREX_PAYMENT_IN
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Index definition message from oasys to murex", MUREX_INDEX_DEF_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Index definition message from murex to oasys", MUREX_INDEX_DEF_IN
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to TED from oasys to brazil", TED_PAYMENT_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Getting payment data in from brazil TED to oasys", TED_PAYMENT_IN
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to GAC from oasys to brazil", GAC_PAYMENT_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Getting payment data in from brazil GAC to oasys", GAC_PAYMENT_IN
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to CETIP from oasys to brazil", CETIP_PAYMENT_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to SPB Batch from oasys to brazil", SPB_B_PAYMENT_OUT
						.getValue());

		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to SPB Online from oasys to brazil", SPB_O_PAYMENT_OUT
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to DTCC from oasys", DTCC_PAYMENT_OUT
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Getting payment data in from DTCC to oasys", DTCC_PAYMENT_IN
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Outgoing Message to CDMS", OASYS_CDMS_OUT
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Incoming Messages from CDMS", OASYS_CDMS_IN
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Getting payment data in from gcms to oasys", GCMS_PAYMENT_IN
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Sending payment data out to gcms from oasys", GCMS_PAYMENT_OUT
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Confirms Trade message from Oasys to DTCC", DTCC_CONFIRMS_OUT
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Confirms Trade message from DTCC to Oasys", DTCC_CONFIRMS_IN
						.getValue());
		
		GenericMessageDescriptions.insertElementAt(
				"Getting GOLD Payment message from DTCC to Oasys", DTCC_GOLDPAYMENT_IN
						.getValue());
		
		// This final entry, at index 23, must stay in step with JUNK's value. A constant added
		// after it needs a matching line in all four static blocks, or the collections no longer
		// line up by index.
		GenericMessageDescriptions.insertElementAt("Unknown message type", JUNK
				.getValue());
		
	}

	/**
	 * Returns the shared static collection itself, not a copy. Every instance, whatever its value,
	 * returns the same object, and a change made through it is seen by all callers.
	 */
	public OTCCollection getEnumValues() {
		return GenericMessageEnumValues;
	}

	/**
	 * Same shared object for every instance; a constant's short name is found by using its
	 * getValue() as the index.
	 */
	public OTCCollection getShortNames() {
		return GenericMessageShortNames;
	}

	/**
	 * Holds the same strings as the short names, so callers get identical text from either getter.
	 */
	public OTCCollection getLongNames() {
		return GenericMessageLongNames;
	}

	/**
	 * Descriptions come back in the same index order, so value 23 yields "Unknown message type".
	 */
	public OTCCollection getDescriptions() {
		return GenericMessageDescriptions;
	}

	/**
	 * Returns a fixed literal rather than the runtime class name, so renaming the class would
	 * leave this string unchanged.
	 */
	public String getClassName() {
		return "GenericMessageEnumeration";
	}
}
