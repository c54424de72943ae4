/*
 * Defines the set of external systems as singleton instances with integer codes 0 to 10, plus four
 * class-wide tables that map each code to its constant, short name, long name and description. The
 * static initializer fills every table at the position equal to the constant's code, and the
 * instance accessors return those shared tables. New instances come only from the declared
 * constants or from the copy constructor, which reuses an existing constant's code.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Final, so the codes and tables below are the complete set for this type.
 */
public final class ExternalSystemEnumeration extends OTCEnumeration {

	/**
	 * Constant table positioned by code. The four tables are declared before the constants and the
	 * static block, so they already exist when the block runs.
	 */
	private static OTCCollection ExternalSystemEnumValues = new OTCCollection();
	private static OTCCollection ExternalSystemShortNames = new OTCCollection();
	private static OTCCollection ExternalSystemLongNames = new OTCCollection();
	/**
	 * Descriptions by code; unlike the name tables, these entries are sentences, e.g. position 1
	 * holds "External System is Electronic Blotter".
	 */
	private static OTCCollection ExternalSystemDescriptions = new OTCCollection();

	/**
	 * Private, so only the constants below can introduce a code.
	 */
	private ExternalSystemEnumeration(int val) {
		super(val);
	}

	/**
	 * Copies an existing constant's code into a new, distinct object, so == against that constant
	 * is false for the copy. Passing null throws NullPointerException at getValue().
	 */
	public ExternalSystemEnumeration(
			ExternalSystemEnumeration externalSystem) {
		super(externalSystem.getValue());
	}

	/**
	 * Code 0 is the unset value, named and described as "UNDEFINED" in every table.
	 */
	public static final ExternalSystemEnumeration UNDEFINED = new ExternalSystemEnumeration(
			0);
	public static final ExternalSystemEnumeration ELECTRONIC_BLOTTER = new ExternalSystemEnumeration(
			1);
	public static final ExternalSystemEnumeration MACCA = new ExternalSystemEnumeration(
			2);
	public static final ExternalSystemEnumeration MUREX = new ExternalSystemEnumeration(
			3);
	public static final ExternalSystemEnumeration IMACE = new ExternalSystemEnumeration(
			4);
	public static final ExternalSystemEnumeration DPS = new ExternalSystemEnumeration(
			5);
	public static final ExternalSystemEnumeration WTR = new ExternalSystemEnumeration(
			6);
	public static final ExternalSystemEnumeration EQRMS = new ExternalSystemEnumeration(
			7);
	public static final ExternalSystemEnumeration GK = new ExternalSystemEnumeration(
			8);
	public static final ExternalSystemEnumeration NYETICKET = new ExternalSystemEnumeration(
			9); // NY Eticket for Equity Swaps
	/**
	 * Highest code, 10. A system added later would take code 11 and need an entry in each table of
	 * the static block.
	 */
	public static final ExternalSystemEnumeration PRIMESWAP = new ExternalSystemEnumeration(
			10); // Portfolio Swaps

	static {

		// Each insert passes the constant's own code as the position, and the calls go in
		// ascending order 0 to 10. The constants must be declared above this block, or they would
		// still be null here.
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.UNDEFINED,
				ExternalSystemEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.ELECTRONIC_BLOTTER,
				ExternalSystemEnumeration.ELECTRONIC_BLOTTER.getValue()); //value: 1
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.MACCA,
				ExternalSystemEnumeration.MACCA.getValue()); //value: 2
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.MUREX,
				ExternalSystemEnumeration.MUREX.getValue()); //value: 3
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.IMACE,
				ExternalSystemEnumeration.IMACE.getValue()); //value: 4
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.DPS,
				ExternalSystemEnumeration.DPS.getValue()); //value: 5
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.WTR,
				ExternalSystemEnumeration.WTR.getValue()); //value: 6
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.EQRMS,
				ExternalSystemEnumeration.EQRMS.getValue()); //value: 7
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.GK,
				ExternalSystemEnumeration.GK.getValue()); //value: 8
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.NYETICKET,
				ExternalSystemEnumeration.NYETICKET.getValue()); //value: 9
		ExternalSystemEnumValues.insertElementAt(ExternalSystemEnumeration.PRIMESWAP,
				ExternalSystemEnumeration.PRIMESWAP.getValue()); //value: 10

		// Short names equal the field names at the same positions, e.g. code 1 maps to
		// "ELECTRONIC_BLOTTER".
		ExternalSystemShortNames.insertElementAt("UNDEFINED",
				ExternalSystemEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemShortNames.insertElementAt("ELECTRONIC_BLOTTER",
				ExternalSystemEnumeration.ELECTRONIC_BLOTTER.getValue()); //value: 1
		ExternalSystemShortNames.insertElementAt("MACCA",
				ExternalSystemEnumeration.MACCA.getValue()); //value: 2
		ExternalSystemShortNames.insertElementAt("MUREX",
				ExternalSystemEnumeration.MUREX.getValue()); //value: 3
		ExternalSystemShortNames.insertElementAt("IMACE",
				ExternalSystemEnumeration.IMACE.getValue()); //value: 4
		ExternalSystemShortNames.insertElementAt("DPS",
				ExternalSystemEnumeration.DPS.getValue()); //value: 5
		ExternalSystemShortNames.insertElementAt("WTR",
				ExternalSystemEnumeration.WTR.getValue()); //value: 6
		ExternalSystemShortNames.insertElementAt("EQRMS",
				ExternalSystemEnumeration.EQRMS.getValue()); //value: 7
		ExternalSystemShortNames.insertElementAt("GK",
				ExternalSystemEnumeration.GK.getValue()); //value: 8
		ExternalSystemShortNames.insertElementAt("NYETICKET",
				ExternalSystemEnumeration.NYETICKET.getValue()); //value: 9
		ExternalSystemShortNames.insertElementAt("PRIMESWAP",
				ExternalSystemEnumeration.PRIMESWAP.getValue()); //value: 10

		// Long names hold the same strings as the short names, entry for entry.
		ExternalSystemLongNames.insertElementAt("UNDEFINED",
				ExternalSystemEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemLongNames.insertElementAt("ELECTRONIC_BLOTTER",
				ExternalSystemEnumeration.ELECTRONIC_BLOTTER.getValue()); //value: 1
		ExternalSystemLongNames.insertElementAt("MACCA",
				ExternalSystemEnumeration.MACCA.getValue()); //value: 2
		ExternalSystemLongNames.insertElementAt("MUREX",
				ExternalSystemEnumeration.MUREX.getValue()); //value: 3
		ExternalSystemLongNames.insertElementAt("IMACE",
				ExternalSystemEnumeration.IMACE.getValue()); //value: 4
		ExternalSystemLongNames.insertElementAt("DPS",
				ExternalSystemEnumeration.DPS.getValue()); //value: 5
		ExternalSystemLongNames.insertElementAt("WTR",
				ExternalSystemEnumeration.WTR.getValue()); //value: 6
		ExternalSystemLongNames.insertElementAt("EQRMS",
				ExternalSystemEnumeration.EQRMS.getValue()); //value: 7
		ExternalSystemLongNames.insertElementAt("GK",
				ExternalSystemEnumeration.GK.getValue()); //value: 8
		ExternalSystemLongNames.insertElementAt("NYETICKET",
				ExternalSystemEnumeration.NYETICKET.getValue()); //value: 9
		ExternalSystemLongNames.insertElementAt("PRIMESWAP",
				ExternalSystemEnumeration.PRIMESWAP.getValue()); //value: 10

		// Every description after code 0 starts with "External System is " followed by the
		// system's label.
		ExternalSystemDescriptions.insertElementAt("UNDEFINED",
				ExternalSystemEnumeration.UNDEFINED.getValue()); //value: 0
		ExternalSystemDescriptions.insertElementAt("External System is Electronic Blotter",
				ExternalSystemEnumeration.ELECTRONIC_BLOTTER.getValue()); //value: 1
		ExternalSystemDescriptions.insertElementAt("External System is Macca",
				ExternalSystemEnumeration.MACCA.getValue()); //value: 2
		ExternalSystemDescriptions.insertElementAt("External System is Murex",
				ExternalSystemEnumeration.MUREX.getValue()); //value: 3
		ExternalSystemDescriptions.insertElementAt("External System is IMace",
				ExternalSystemEnumeration.IMACE.getValue()); //value: 4
		ExternalSystemDescriptions.insertElementAt("External System is DPS",
				ExternalSystemEnumeration.DPS.getValue()); //value: 5
		ExternalSystemDescriptions.insertElementAt(
				"External System is Web Ticket Router for Equity Swaps",
				ExternalSystemEnumeration.WTR.getValue()); //value: 6
		ExternalSystemDescriptions.insertElementAt("External System is EQRMS for Equity Swaps",
				ExternalSystemEnumeration.EQRMS.getValue()); //value: 7
		ExternalSystemDescriptions.insertElementAt("External System is GK for Credit Default Swaps",
				ExternalSystemEnumeration.GK.getValue()); //value: 8
		ExternalSystemDescriptions.insertElementAt("External System is NYETICKET for New York Equity Swaps",
				ExternalSystemEnumeration.NYETICKET.getValue()); //value: 9
		ExternalSystemDescriptions.insertElementAt("External System is PRIMESWAP for Portfolio Swaps",
				ExternalSystemEnumeration.PRIMESWAP.getValue()); //value: 10

	}

	/**
	 * Returns the shared constant table; every instance returns the same object.
	 */
	public OTCCollection getEnumValues() {
		return ExternalSystemEnumValues;
	}

	public OTCCollection getShortNames() {
		return ExternalSystemShortNames;
	}

	public OTCCollection getLongNames() {
		return ExternalSystemLongNames;
	}

	/**
	 * Description lookup uses the same positions as the name tables, e.g. code 0 gives
	 * "UNDEFINED".
	 */
	public OTCCollection getDescriptions() {
		return ExternalSystemDescriptions;
	}

	/**
	 * Literal class name, so renaming the class does not change the returned string.
	 */
	public String getClassName() {
		return "ExternalSystemEnumeration";
	}
}
