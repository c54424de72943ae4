/*
 * Defines a closed set of 52 integer-coded message identifiers, from 0 for UNDEFINED up to 51,
 * each held as one shared constant object of this class. Four static tables run in parallel, all
 * indexed by the same integer: the constant objects themselves, short names, long names and
 * descriptions, so a single value selects one matching row across all four. The static block fills
 * every table once at class load, after all constants have been built, and always in ascending
 * value order, which keeps each table position equal to the value it describes. The four getters
 * hand those same shared tables to any instance, and getClassName supplies a fixed type label, so
 * code holding an instance can turn its getValue result into a name or a description text.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Each instance wraps one integer passed to the base constructor. The class is final, so the
 * codes, tables and getters cannot be widened by a subclass. A new code needs its constant plus
 * one entry in each of the four table sections of the static block, all at the same index.
 */
public final class GCMSEventMessageEnumeration extends OTCEnumeration {

	/**
	 * Table of the constant objects by value, so position n holds the instance whose getValue
	 * returns n. Java runs static initializers in textual order, so this declaration and the three
	 * below are created before the constants and before the static block uses them; moving them
	 * below the block would leave them null when the block runs.
	 */
	static private OTCCollection GCMSEventMessageEnumValues = new OTCCollection();
	/**
	 * Short names by value. For every entry the stored string is exactly the constant's field
	 * name, so index 1 holds "EVENT_MSG_ACK01" and index 51 holds "EVENT_MSG_ER0041".
	 */
	static private OTCCollection GCMSEventMessageShortNames = new OTCCollection();
	/**
	 * Long names by value. All 52 entries receive the same strings as the short-name table, so for
	 * any value both tables give identical text.
	 */
	static private OTCCollection GCMSEventMessageLongNames = new OTCCollection();
	/**
	 * Description texts by value. For values 0 through 10 the text is only the field name, while
	 * values 11 through 51 carry a full sentence that states a validation or processing error in
	 * words.
	 */
	static private OTCCollection GCMSEventMessageDescriptions = new OTCCollection();

	/**
	 * Private, so outside code cannot create an instance from a raw integer and produce a value
	 * with no row in the four tables. The integer doubles as the index into every table, so each
	 * constant needs a unique value that matches the position the static block uses for it.
	 */
	private GCMSEventMessageEnumeration(int val) {
		super(val);
	}

	/**
	 * Copy constructor: builds a new object with the same integer as e. The copy is a distinct
	 * object, so comparing it by reference with == against a constant gives false even though the
	 * two getValue results match; compare the integers instead. A null argument throws a
	 * NullPointerException at the e.getValue() call.
	 */
	public GCMSEventMessageEnumeration(GCMSEventMessageEnumeration e) {
		super(e.getValue());
	}

	/**
	 * Value 0 heads every table. From here each constant takes the next integer with no gaps and
	 * no repeats, ending at 51, so the values form the unbroken run 0 to 51.
	 */
	static public final GCMSEventMessageEnumeration UNDEFINED = new GCMSEventMessageEnumeration(0);

	/**
	 * Values 1 through 10 are the codes whose description, set in the static block, is only their
	 * own name rather than a sentence.
	 */
	static public final GCMSEventMessageEnumeration EVENT_MSG_ACK01 = new GCMSEventMessageEnumeration(1);

	static public final GCMSEventMessageEnumeration EVENT_MSG_CAN01 = new GCMSEventMessageEnumeration(2);

	static public final GCMSEventMessageEnumeration EVENT_MSG_CMPT01 = new GCMSEventMessageEnumeration(3);

	/**
	 * The five DEL constants take the consecutive values 4 through 8, between CMPT01 at 3 and
	 * NACK01 at 9.
	 */
	static public final GCMSEventMessageEnumeration EVENT_MSG_DEL01 = new GCMSEventMessageEnumeration(4);

	static public final GCMSEventMessageEnumeration EVENT_MSG_DEL02 = new GCMSEventMessageEnumeration(5);

	static public final GCMSEventMessageEnumeration EVENT_MSG_DEL03 = new GCMSEventMessageEnumeration(6);

	static public final GCMSEventMessageEnumeration EVENT_MSG_DEL04 = new GCMSEventMessageEnumeration(7);

	static public final GCMSEventMessageEnumeration EVENT_MSG_DEL05 = new GCMSEventMessageEnumeration(8);

	static public final GCMSEventMessageEnumeration EVENT_MSG_NACK01 = new GCMSEventMessageEnumeration(9);

	static public final GCMSEventMessageEnumeration EVENT_MSG_CNF01 = new GCMSEventMessageEnumeration(10);

	/**
	 * Error codes start here. Each ERnnnn constant has the value nnnn plus 10, so ER0001 is 11,
	 * ER0016 is 26 and ER0041 is 51; this fixed offset is what ties each error code to its
	 * sentence in the description table.
	 */
	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0001 = new GCMSEventMessageEnumeration(11);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0002 = new GCMSEventMessageEnumeration(12);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0003 = new GCMSEventMessageEnumeration(13);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0004 = new GCMSEventMessageEnumeration(14);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0005 = new GCMSEventMessageEnumeration(15);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0006 = new GCMSEventMessageEnumeration(16);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0007 = new GCMSEventMessageEnumeration(17);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0008 = new GCMSEventMessageEnumeration(18);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0009 = new GCMSEventMessageEnumeration(19);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0010 = new GCMSEventMessageEnumeration(20);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0011 = new GCMSEventMessageEnumeration(21);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0012 = new GCMSEventMessageEnumeration(22);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0013 = new GCMSEventMessageEnumeration(23);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0014 = new GCMSEventMessageEnumeration(24);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0015 = new GCMSEventMessageEnumeration(25);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0016 = new GCMSEventMessageEnumeration(26);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0017 = new GCMSEventMessageEnumeration(27);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0018 = new GCMSEventMessageEnumeration(28);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0019 = new GCMSEventMessageEnumeration(29);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0020 = new GCMSEventMessageEnumeration(30);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0021 = new GCMSEventMessageEnumeration(31);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0022 = new GCMSEventMessageEnumeration(32);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0023 = new GCMSEventMessageEnumeration(33);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0024 = new GCMSEventMessageEnumeration(34);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0025 = new GCMSEventMessageEnumeration(35);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0026 = new GCMSEventMessageEnumeration(36);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0027 = new GCMSEventMessageEnumeration(37);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0028 = new GCMSEventMessageEnumeration(38);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0029 = new GCMSEventMessageEnumeration(39);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0030 = new GCMSEventMessageEnumeration(40);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0031 = new GCMSEventMessageEnumeration(41);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0032 = new GCMSEventMessageEnumeration(42);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0033 = new GCMSEventMessageEnumeration(43);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0034 = new GCMSEventMessageEnumeration(44);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0035 = new GCMSEventMessageEnumeration(45);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0036 = new GCMSEventMessageEnumeration(46);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0037 = new GCMSEventMessageEnumeration(47);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0038 = new GCMSEventMessageEnumeration(48);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0039 = new GCMSEventMessageEnumeration(49);

	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0040 = new GCMSEventMessageEnumeration(50);

	/**
	 * Highest value, 51. A further constant would take 52 and need an entry appended at the end of
	 * each of the four table sections below, keeping the unbroken ascending run of insert
	 * positions that every table now has.
	 */
	static public final GCMSEventMessageEnumeration EVENT_MSG_ER0041 = new GCMSEventMessageEnumeration(51);

	static {
		// Runs once, when the class is first initialized and after every constant above exists,
		// because static field initializers and static blocks execute top to bottom; placed above
		// the constants, each reference here would be null. Each table is filled in ascending
		// value order from 0, so every insert targets the position just after the previous one and
		// the index equals getValue for all 52 entries.
		GCMSEventMessageEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ACK01, EVENT_MSG_ACK01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_CAN01, EVENT_MSG_CAN01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_CMPT01, EVENT_MSG_CMPT01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_DEL01, EVENT_MSG_DEL01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_DEL02, EVENT_MSG_DEL02.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_DEL03, EVENT_MSG_DEL03.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_DEL04, EVENT_MSG_DEL04.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_DEL05, EVENT_MSG_DEL05.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_NACK01, EVENT_MSG_NACK01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_CNF01, EVENT_MSG_CNF01.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0001, EVENT_MSG_ER0001.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0002, EVENT_MSG_ER0002.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0003, EVENT_MSG_ER0003.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0004, EVENT_MSG_ER0004.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0005, EVENT_MSG_ER0005.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0006, EVENT_MSG_ER0006.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0007, EVENT_MSG_ER0007.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0008, EVENT_MSG_ER0008.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0009, EVENT_MSG_ER0009.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0010, EVENT_MSG_ER0010.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0011, EVENT_MSG_ER0011.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0012, EVENT_MSG_ER0012.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0013, EVENT_MSG_ER0013.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0014, EVENT_MSG_ER0014.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0015, EVENT_MSG_ER0015.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0016, EVENT_MSG_ER0016.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0017, EVENT_MSG_ER0017.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0018, EVENT_MSG_ER0018.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0019, EVENT_MSG_ER0019.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0020, EVENT_MSG_ER0020.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0021, EVENT_MSG_ER0021.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0022, EVENT_MSG_ER0022.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0023, EVENT_MSG_ER0023.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0024, EVENT_MSG_ER0024.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0025, EVENT_MSG_ER0025.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0026, EVENT_MSG_ER0026.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0027, EVENT_MSG_ER0027.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0028, EVENT_MSG_ER0028.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0029, EVENT_MSG_ER0029.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0030, EVENT_MSG_ER0030.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0031, EVENT_MSG_ER0031.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0032, EVENT_MSG_ER0032.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0033, EVENT_MSG_ER0033.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0034, EVENT_MSG_ER0034.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0035, EVENT_MSG_ER0035.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0036, EVENT_MSG_ER0036.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0037, EVENT_MSG_ER0037.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0038, EVENT_MSG_ER0038.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0039, EVENT_MSG_ER0039.getValue());
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0040, EVENT_MSG_ER0040.getValue());
		// Last insert into the value table, at position 51; the table now holds 52 constants at
		// positions 0 through 51.
		GCMSEventMessageEnumValues.insertElementAt(EVENT_MSG_ER0041, EVENT_MSG_ER0041.getValue());
		// Short names follow the same 0 to 51 order as the value table, so a position here lines
		// up with the same position there. Traced for value 26: the value table holds
		// EVENT_MSG_ER0016 at 26, and this section stores "EVENT_MSG_ER0016" at 26.
		GCMSEventMessageShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ACK01", EVENT_MSG_ACK01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_CAN01", EVENT_MSG_CAN01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_CMPT01", EVENT_MSG_CMPT01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_DEL01", EVENT_MSG_DEL01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_DEL02", EVENT_MSG_DEL02.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_DEL03", EVENT_MSG_DEL03.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_DEL04", EVENT_MSG_DEL04.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_DEL05", EVENT_MSG_DEL05.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_NACK01", EVENT_MSG_NACK01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_CNF01", EVENT_MSG_CNF01.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0001", EVENT_MSG_ER0001.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0002", EVENT_MSG_ER0002.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0003", EVENT_MSG_ER0003.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0004", EVENT_MSG_ER0004.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0005", EVENT_MSG_ER0005.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0006", EVENT_MSG_ER0006.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0007", EVENT_MSG_ER0007.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0008", EVENT_MSG_ER0008.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0009", EVENT_MSG_ER0009.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0010", EVENT_MSG_ER0010.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0011", EVENT_MSG_ER0011.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0012", EVENT_MSG_ER0012.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0013", EVENT_MSG_ER0013.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0014", EVENT_MSG_ER0014.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0015", EVENT_MSG_ER0015.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0016", EVENT_MSG_ER0016.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0017", EVENT_MSG_ER0017.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0018", EVENT_MSG_ER0018.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0019", EVENT_MSG_ER0019.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0020", EVENT_MSG_ER0020.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0021", EVENT_MSG_ER0021.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0022", EVENT_MSG_ER0022.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0023", EVENT_MSG_ER0023.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0024", EVENT_MSG_ER0024.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0025", EVENT_MSG_ER0025.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0026", EVENT_MSG_ER0026.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0027", EVENT_MSG_ER0027.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0028", EVENT_MSG_ER0028.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0029", EVENT_MSG_ER0029.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0030", EVENT_MSG_ER0030.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0031", EVENT_MSG_ER0031.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0032", EVENT_MSG_ER0032.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0033", EVENT_MSG_ER0033.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0034", EVENT_MSG_ER0034.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0035", EVENT_MSG_ER0035.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0036", EVENT_MSG_ER0036.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0037", EVENT_MSG_ER0037.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0038", EVENT_MSG_ER0038.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0039", EVENT_MSG_ER0039.getValue());
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0040", EVENT_MSG_ER0040.getValue());
		// Last short name, at 51, matching the last value-table entry so both tables have the same
		// 52 positions.
		GCMSEventMessageShortNames.insertElementAt("EVENT_MSG_ER0041", EVENT_MSG_ER0041.getValue());
		// The long-name section repeats the short-name strings one for one in the same order; a
		// renamed constant needs its string changed in both sections for the two tables to keep
		// matching.
		GCMSEventMessageLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ACK01", EVENT_MSG_ACK01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_CAN01", EVENT_MSG_CAN01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_CMPT01", EVENT_MSG_CMPT01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_DEL01", EVENT_MSG_DEL01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_DEL02", EVENT_MSG_DEL02.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_DEL03", EVENT_MSG_DEL03.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_DEL04", EVENT_MSG_DEL04.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_DEL05", EVENT_MSG_DEL05.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_NACK01", EVENT_MSG_NACK01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_CNF01", EVENT_MSG_CNF01.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0001", EVENT_MSG_ER0001.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0002", EVENT_MSG_ER0002.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0003", EVENT_MSG_ER0003.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0004", EVENT_MSG_ER0004.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0005", EVENT_MSG_ER0005.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0006", EVENT_MSG_ER0006.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0007", EVENT_MSG_ER0007.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0008", EVENT_MSG_ER0008.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0009", EVENT_MSG_ER0009.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0010", EVENT_MSG_ER0010.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0011", EVENT_MSG_ER0011.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0012", EVENT_MSG_ER0012.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0013", EVENT_MSG_ER0013.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0014", EVENT_MSG_ER0014.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0015", EVENT_MSG_ER0015.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0016", EVENT_MSG_ER0016.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0017", EVENT_MSG_ER0017.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0018", EVENT_MSG_ER0018.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0019", EVENT_MSG_ER0019.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0020", EVENT_MSG_ER0020.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0021", EVENT_MSG_ER0021.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0022", EVENT_MSG_ER0022.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0023", EVENT_MSG_ER0023.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0024", EVENT_MSG_ER0024.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0025", EVENT_MSG_ER0025.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0026", EVENT_MSG_ER0026.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0027", EVENT_MSG_ER0027.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0028", EVENT_MSG_ER0028.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0029", EVENT_MSG_ER0029.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0030", EVENT_MSG_ER0030.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0031", EVENT_MSG_ER0031.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0032", EVENT_MSG_ER0032.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0033", EVENT_MSG_ER0033.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0034", EVENT_MSG_ER0034.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0035", EVENT_MSG_ER0035.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0036", EVENT_MSG_ER0036.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0037", EVENT_MSG_ER0037.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0038", EVENT_MSG_ER0038.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0039", EVENT_MSG_ER0039.getValue());
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0040", EVENT_MSG_ER0040.getValue());
		// Last long name, at 51; the long-name table now mirrors the short-name table entry for
		// entry.
		GCMSEventMessageLongNames.insertElementAt("EVENT_MSG_ER0041", EVENT_MSG_ER0041.getValue());
		// Descriptions for the first eleven values, 0 through 10, reuse the constant names; only
		// the error codes from 11 upward get prose text.
		GCMSEventMessageDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_ACK01", EVENT_MSG_ACK01.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_CAN01", EVENT_MSG_CAN01.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_CMPT01", EVENT_MSG_CMPT01.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_DEL01", EVENT_MSG_DEL01.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_DEL02", EVENT_MSG_DEL02.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_DEL03", EVENT_MSG_DEL03.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_DEL04", EVENT_MSG_DEL04.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_DEL05", EVENT_MSG_DEL05.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_NACK01", EVENT_MSG_NACK01.getValue());
		GCMSEventMessageDescriptions.insertElementAt("EVENT_MSG_CNF01", EVENT_MSG_CNF01.getValue());
		// From here each error code's sentence is stored at nnnn plus 10. Traced for the first
		// two: ER0001 lands at 11 and ER0002 at 12, the same positions their constants and short
		// names hold in the other tables.
		GCMSEventMessageDescriptions.insertElementAt(
				"The following field is mandatory to be entered.", EVENT_MSG_ER0001.getValue());
		GCMSEventMessageDescriptions.insertElementAt(
				"The following field has invalid data.", EVENT_MSG_ER0002.getValue());
		GCMSEventMessageDescriptions.insertElementAt(
				"The Business Area is unknown or Inactive.", EVENT_MSG_ER0003.getValue());
		// Calls split over several lines behave exactly like the one-line calls: one string and
		// one index per call, the index always taken from the matching constant's getValue.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The Business Area and Agent Bank Account mapping is incorrect",
						EVENT_MSG_ER0004.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"GCMS could not create a SWIFT Compliant Message.",
						EVENT_MSG_ER0005.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Value Date is not a valid date, or it is a GCMS Holiday",
						EVENT_MSG_ER0006.getValue());
		// The limits named in these texts, such as one year here and one month for ER0021 at 31,
		// are message text only; this class stores them and performs no date check itself.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Value Date cannot be greater than 1 year.",
						EVENT_MSG_ER0007.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The following field Name/Value is not Defined in the Upstream System Configuration.",
						EVENT_MSG_ER0008.getValue());
		GCMSEventMessageDescriptions.insertElementAt(
				"The following field is mandatory to be left empty. ",
				EVENT_MSG_ER0009.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"ABACUS Bank Id is not valid in GCMS.",
						EVENT_MSG_ER0010.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt("Invalid ABA Code.", EVENT_MSG_ER0011.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Invalid CHIPS participant Code.",
						EVENT_MSG_ER0012.getValue());
		GCMSEventMessageDescriptions.insertElementAt(
				"Invalid SORT Code.", EVENT_MSG_ER0013.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Invalid Transaction Type for the agent bank account.",
						EVENT_MSG_ER0014.getValue());
		// ER0015 at index 25 says that no unique active account matched its four inputs, so by its
		// own wording the same text covers both no match and more than one match.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"A unique and active agent bank account could not be identified for the Agent Bank, Account No, Currency and Account Indicator.",
						EVENT_MSG_ER0015.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Duplicate Upstream Transaction Reference Number.",
						EVENT_MSG_ER0016.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Invalid Ordering Customer or Ledger Number in the CDB system.",
						EVENT_MSG_ER0017.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Invalid Ordering Customer or Ledger Number in the SALES system.",
						EVENT_MSG_ER0018.getValue());
		// Several texts, including this one and those of ER0001, ER0002 and ER0009, refer to "the
		// following field" without naming it; the table holds no field name, so any such name has
		// to be supplied outside this class when the message is shown.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The following field has either exceeded the maximum length or has incorrect format Data.",
						EVENT_MSG_ER0019.getValue());
		GCMSEventMessageDescriptions.insertElementAt(
				"The Pipe Delimited Format Message has format errors.",
				EVENT_MSG_ER0020.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Value Date cannot be back valued date more than one month.",
						EVENT_MSG_ER0021.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Upstream System Message Format is not Valid.",
						EVENT_MSG_ER0022.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Upstream System Message Field has an unaccepted Value.",
						EVENT_MSG_ER0023.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The Fixed Length Format Message has format errors.",
						EVENT_MSG_ER0024.getValue());
		// ER0025 at index 35, ER0026 at 36, ER0030 at 40 and ER0031 at 41 all describe reasons a
		// cancellation cannot go ahead, each keyed by its own value like every other entry.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"There is no unique Outgoing Instruction present in GCMS for cancellation.",
						EVENT_MSG_ER0025.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The field of the Cancellation Instruction does not match as that of the Original Instruction.",
						EVENT_MSG_ER0026.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Invalid Sender BIC or Entity BIC defined for the Agent Bank Account.",
						EVENT_MSG_ER0027.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The Ordering Customer Type should be the same as the Ledger Type of the Agent Bank Account.",
						EVENT_MSG_ER0028.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The Bookkeeping Ledger Type is not valid for this Agent Bank Account.",
						EVENT_MSG_ER0029.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"The following status of the Original Instruction does not allow Cancellation.",
						EVENT_MSG_ER0030.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"A Cancellation Request was already created for the Outgoing Instruction-GCMS cannot accept another one.",
						EVENT_MSG_ER0031.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Bookkeeping Ledger Information fields that are required for this instruction are missing.",
						EVENT_MSG_ER0032.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Confidential Name & Address Not Found or no IMS Number found for Confidential Lookup.",
						EVENT_MSG_ER0033.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Travel Rule requires a Streetside Ordering Customer Number for this instruction.",
						EVENT_MSG_ER0034.getValue());
		// ER0035 at index 45 reports a general system error while processing the message, rather
		// than a rule about one particular field or account.
		GCMSEventMessageDescriptions
				.insertElementAt(
						"A system error occurred in GCMS while processing this message. Please contact support.",
						EVENT_MSG_ER0035.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"IMS Number in Bookkeeping Ledger Number field not in the range 00000000-39999999",
						EVENT_MSG_ER0036.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Overriding DBS Ledger for the GCMS Agent Bank Account is not defined. GCMS Admin must update the Agent Bank Account.",
						EVENT_MSG_ER0037.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Duplicate SWIFT Tag 20 Ref No or duplicate combination of Tag 20 related fields.",
						EVENT_MSG_ER0038.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Intermediary Information is not allowed when the Beneficiary Bank Code Type is BIC with RT",
						EVENT_MSG_ER0039.getValue());
		GCMSEventMessageDescriptions
				.insertElementAt(
						"Beneficiary Bank Account field should be blank when the Beneficiary Bank Code Type is BIC with RT",
						EVENT_MSG_ER0040.getValue());
		// The two char literals are the Unicode left and right double quotation marks, joined by
		// string concatenation so the phrase BIC with RT appears in curly quotes in the stored
		// text. The result goes to index 51, the last position, for ER0041.
		GCMSEventMessageDescriptions
				.insertElementAt("Beneficiary Bank Code Type "
						+ '\u201c' + "BIC with RT"
						+ '\u201d' + " cannot be used with the Instruction Currency.", EVENT_MSG_ER0041.getValue());
	}

	/**
	 * Returns the shared static value table itself, not a copy, so every instance and every caller
	 * gets the same object. Position n holds the constant whose value is n, for example 10 gives
	 * EVENT_MSG_CNF01.
	 */
	public OTCCollection getEnumValues() {
		return (GCMSEventMessageEnumValues);
	}

	/**
	 * Returns the shared short-name table. Reading it at an instance's getValue gives that
	 * instance's name, for example 9 gives "EVENT_MSG_NACK01".
	 */
	public OTCCollection getShortNames() {
		return (GCMSEventMessageShortNames);
	}

	/**
	 * Returns the shared long-name table, whose 52 entries equal the short names, so it yields the
	 * same text as getShortNames for any value.
	 */
	public OTCCollection getLongNames() {
		return (GCMSEventMessageLongNames);
	}

	/**
	 * Returns the shared description table. For an error code ERnnnn the sentence sits at nnnn
	 * plus 10, for example 45 for ER0035, while values 0 through 10 give just the constant name.
	 */
	public OTCCollection getDescriptions() {
		return (GCMSEventMessageDescriptions);
	}

	/**
	 * Returns a fixed literal rather than reading the runtime class, so renaming the class leaves
	 * this string unchanged; it has to be edited by hand to stay in step with the class name.
	 */
	public String getClassName() {
		return ("GCMSEventMessageEnumeration");
	}
}
