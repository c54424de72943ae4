/*
 * Defines the 42 account sub-code values, numbered 0 for UNDEFINED through 41 for ZALL, as
 * constants of an OTCEnumeration subclass. For each value it records the constant, a short name, a
 * long name and a description in four shared static collections. The collections are created
 * first, then the constants, and then the static block files every entry at the index equal to the
 * constant's value, so the four collections stay parallel. The instance getters return those same
 * collections whichever constant they are called on, and getClassName supplies a fixed label.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Declared final, so no subclass can add values or override the getters that return the tables
 * below.
 */
public final class AccountSubCodeEnumeration extends OTCEnumeration {

	/**
	 * Holds the constant objects themselves, positioned by value. It is declared before the
	 * constants, so it already exists when the static block further down runs.
	 */
	private static OTCCollection AccountSubCodeEnumValues = new OTCCollection();
	/**
	 * Short names, whose text matches the constant identifiers; for example, index 10 holds
	 * "CUST".
	 */
	private static OTCCollection AccountSubCodeShortNames = new OTCCollection();
	private static OTCCollection AccountSubCodeLongNames = new OTCCollection();
	/**
	 * Descriptions: only index 0 holds text, and every other code maps to an empty string.
	 */
	private static OTCCollection AccountSubCodeDescriptions = new OTCCollection();

	/**
	 * Private, so new values can't be minted from an int outside this class; callers use the 42
	 * constants or copies of them.
	 */
	private AccountSubCodeEnumeration(int val) {
		super(val);
	}

	/**
	 * Copy constructor.
	 */
	public AccountSubCodeEnumeration(AccountSubCodeEnumeration e) {
		// A null argument throws NullPointerException here. The copy shares the value but is a
		// different object, so compare it by value: getValue() == CUST.getValue() is true for a
		// copy of CUST, while copy == CUST is false.
		super(e.getValue());
	}

	/**
	 * Values run consecutively from 0, and after UNDEFINED the codes follow the alphabetical order
	 * of their short names. Inserting a code mid-alphabet would renumber every later constant and
	 * every index in the static block. Appending it as 42 leaves the existing numbers unchanged.
	 */
	public static final AccountSubCodeEnumeration UNDEFINED = new AccountSubCodeEnumeration(0);
	public static final AccountSubCodeEnumeration AAVP = new AccountSubCodeEnumeration(1);
	public static final AccountSubCodeEnumeration BKR = new AccountSubCodeEnumeration(2);
	public static final AccountSubCodeEnumeration BUYN = new AccountSubCodeEnumeration(3);
	public static final AccountSubCodeEnumeration CAVP = new AccountSubCodeEnumeration(4);
	public static final AccountSubCodeEnumeration CMTA = new AccountSubCodeEnumeration(5);
	public static final AccountSubCodeEnumeration COLL = new AccountSubCodeEnumeration(6);
	public static final AccountSubCodeEnumeration CONF = new AccountSubCodeEnumeration(7);
	public static final AccountSubCodeEnumeration CONS = new AccountSubCodeEnumeration(8);
	public static final AccountSubCodeEnumeration CRI = new AccountSubCodeEnumeration(9);
	public static final AccountSubCodeEnumeration CUST = new AccountSubCodeEnumeration(10);
	public static final AccountSubCodeEnumeration CXL = new AccountSubCodeEnumeration(11);
	public static final AccountSubCodeEnumeration DOC = new AccountSubCodeEnumeration(12);
	public static final AccountSubCodeEnumeration DUMY = new AccountSubCodeEnumeration(13);
	public static final AccountSubCodeEnumeration FUSD = new AccountSubCodeEnumeration(14);
	public static final AccountSubCodeEnumeration GAVP = new AccountSubCodeEnumeration(15);
	public static final AccountSubCodeEnumeration HALL = new AccountSubCodeEnumeration(16);
	public static final AccountSubCodeEnumeration IAP = new AccountSubCodeEnumeration(17);
	public static final AccountSubCodeEnumeration IBKR = new AccountSubCodeEnumeration(18);
	public static final AccountSubCodeEnumeration INST = new AccountSubCodeEnumeration(19);
	public static final AccountSubCodeEnumeration INTA = new AccountSubCodeEnumeration(20);
	public static final AccountSubCodeEnumeration INTB = new AccountSubCodeEnumeration(21);
	public static final AccountSubCodeEnumeration INTI = new AccountSubCodeEnumeration(22);
	public static final AccountSubCodeEnumeration LGP = new AccountSubCodeEnumeration(23);
	public static final AccountSubCodeEnumeration OPCT = new AccountSubCodeEnumeration(24);
	public static final AccountSubCodeEnumeration PBBK = new AccountSubCodeEnumeration(25);
	public static final AccountSubCodeEnumeration PBSB = new AccountSubCodeEnumeration(26);
	public static final AccountSubCodeEnumeration PRIV = new AccountSubCodeEnumeration(27);
	public static final AccountSubCodeEnumeration PSYF = new AccountSubCodeEnumeration(28);
	public static final AccountSubCodeEnumeration RECL = new AccountSubCodeEnumeration(29);
	public static final AccountSubCodeEnumeration REPO = new AccountSubCodeEnumeration(30);
	public static final AccountSubCodeEnumeration RHDG = new AccountSubCodeEnumeration(31);
	public static final AccountSubCodeEnumeration SBAL = new AccountSubCodeEnumeration(32);
	public static final AccountSubCodeEnumeration SHED = new AccountSubCodeEnumeration(33);
	public static final AccountSubCodeEnumeration SPLT = new AccountSubCodeEnumeration(34);
	public static final AccountSubCodeEnumeration SUSP = new AccountSubCodeEnumeration(35);
	public static final AccountSubCodeEnumeration SWNG = new AccountSubCodeEnumeration(36);
	public static final AccountSubCodeEnumeration SWPC = new AccountSubCodeEnumeration(37);
	public static final AccountSubCodeEnumeration SYND = new AccountSubCodeEnumeration(38);
	public static final AccountSubCodeEnumeration TEMP = new AccountSubCodeEnumeration(39);
	public static final AccountSubCodeEnumeration TEST = new AccountSubCodeEnumeration(40);
	/**
	 * This is the highest value, so each collection receives 42 insertions, at indexes 0 through
	 * 41.
	 */
	public static final AccountSubCodeEnumeration ZALL = new AccountSubCodeEnumeration(41);

	static {
		// Static initializers run in source order, so this block sees all 42 constants already
		// built. If it were moved above them, each getValue() call would dereference null and
		// class initialization would fail. Each line passes the constant's own value as the index,
		// and the lines go from 0 to 41 in the same order the constants were declared.
		AccountSubCodeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		// Stores the constant object itself, so the entry at index 1 is the very AAVP instance and
		// compares equal to AAVP by reference, unlike copies made with the copy constructor.
		AccountSubCodeEnumValues.insertElementAt(AAVP, AAVP.getValue());
		AccountSubCodeEnumValues.insertElementAt(BKR, BKR.getValue());
		AccountSubCodeEnumValues.insertElementAt(BUYN, BUYN.getValue());
		AccountSubCodeEnumValues.insertElementAt(CAVP, CAVP.getValue());
		AccountSubCodeEnumValues.insertElementAt(CMTA, CMTA.getValue());
		AccountSubCodeEnumValues.insertElementAt(COLL, COLL.getValue());
		AccountSubCodeEnumValues.insertElementAt(CONF, CONF.getValue());
		AccountSubCodeEnumValues.insertElementAt(CONS, CONS.getValue());
		AccountSubCodeEnumValues.insertElementAt(CRI, CRI.getValue());
		AccountSubCodeEnumValues.insertElementAt(CUST, CUST.getValue());
		AccountSubCodeEnumValues.insertElementAt(CXL, CXL.getValue());
		AccountSubCodeEnumValues.insertElementAt(DOC, DOC.getValue());
		AccountSubCodeEnumValues.insertElementAt(DUMY, DUMY.getValue());
		AccountSubCodeEnumValues.insertElementAt(FUSD, FUSD.getValue());
		AccountSubCodeEnumValues.insertElementAt(GAVP, GAVP.getValue());
		AccountSubCodeEnumValues.insertElementAt(HALL, HALL.getValue());
		AccountSubCodeEnumValues.insertElementAt(IAP, IAP.getValue());
		AccountSubCodeEnumValues.insertElementAt(IBKR, IBKR.getValue());
		AccountSubCodeEnumValues.insertElementAt(INST, INST.getValue());
		AccountSubCodeEnumValues.insertElementAt(INTA, INTA.getValue());
		AccountSubCodeEnumValues.insertElementAt(INTB, INTB.getValue());
		AccountSubCodeEnumValues.insertElementAt(INTI, INTI.getValue());
		AccountSubCodeEnumValues.insertElementAt(LGP, LGP.getValue());
		AccountSubCodeEnumValues.insertElementAt(OPCT, OPCT.getValue());
		AccountSubCodeEnumValues.insertElementAt(PBBK, PBBK.getValue());
		AccountSubCodeEnumValues.insertElementAt(PBSB, PBSB.getValue());
		AccountSubCodeEnumValues.insertElementAt(PRIV, PRIV.getValue());
		AccountSubCodeEnumValues.insertElementAt(PSYF, PSYF.getValue());
		AccountSubCodeEnumValues.insertElementAt(RECL, RECL.getValue());
		AccountSubCodeEnumValues.insertElementAt(REPO, REPO.getValue());
		AccountSubCodeEnumValues.insertElementAt(RHDG, RHDG.getValue());
		AccountSubCodeEnumValues.insertElementAt(SBAL, SBAL.getValue());
		AccountSubCodeEnumValues.insertElementAt(SHED, SHED.getValue());
		AccountSubCodeEnumValues.insertElementAt(SPLT, SPLT.getValue());
		AccountSubCodeEnumValues.insertElementAt(SUSP, SUSP.getValue());
		AccountSubCodeEnumValues.insertElementAt(SWNG, SWNG.getValue());
		AccountSubCodeEnumValues.insertElementAt(SWPC, SWPC.getValue());
		AccountSubCodeEnumValues.insertElementAt(SYND, SYND.getValue());
		AccountSubCodeEnumValues.insertElementAt(TEMP, TEMP.getValue());
		AccountSubCodeEnumValues.insertElementAt(TEST, TEST.getValue());
		AccountSubCodeEnumValues.insertElementAt(ZALL, ZALL.getValue());

		// This block uses the same order and indexes as the one above. Adding a code means adding
		// one line with the same value to each of the four blocks; otherwise the collections fall
		// out of step and a value picks up another code's text.
		AccountSubCodeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// The literals repeat the identifier text by hand, so renaming a constant leaves its short
		// name unchanged unless this line is edited too.
		AccountSubCodeShortNames.insertElementAt("AAVP", AAVP.getValue());
		AccountSubCodeShortNames.insertElementAt("BKR", BKR.getValue());
		AccountSubCodeShortNames.insertElementAt("BUYN", BUYN.getValue());
		AccountSubCodeShortNames.insertElementAt("CAVP", CAVP.getValue());
		AccountSubCodeShortNames.insertElementAt("CMTA", CMTA.getValue());
		AccountSubCodeShortNames.insertElementAt("COLL", COLL.getValue());
		AccountSubCodeShortNames.insertElementAt("CONF", CONF.getValue());
		AccountSubCodeShortNames.insertElementAt("CONS", CONS.getValue());
		AccountSubCodeShortNames.insertElementAt("CRI", CRI.getValue());
		AccountSubCodeShortNames.insertElementAt("CUST", CUST.getValue());
		AccountSubCodeShortNames.insertElementAt("CXL", CXL.getValue());
		AccountSubCodeShortNames.insertElementAt("DOC", DOC.getValue());
		AccountSubCodeShortNames.insertElementAt("DUMY", DUMY.getValue());
		AccountSubCodeShortNames.insertElementAt("FUSD", FUSD.getValue());
		AccountSubCodeShortNames.insertElementAt("GAVP", GAVP.getValue());
		AccountSubCodeShortNames.insertElementAt("HALL", HALL.getValue());
		AccountSubCodeShortNames.insertElementAt("IAP", IAP.getValue());
		AccountSubCodeShortNames.insertElementAt("IBKR", IBKR.getValue());
		AccountSubCodeShortNames.insertElementAt("INST", INST.getValue());
		AccountSubCodeShortNames.insertElementAt("INTA", INTA.getValue());
		AccountSubCodeShortNames.insertElementAt("INTB", INTB.getValue());
		AccountSubCodeShortNames.insertElementAt("INTI", INTI.getValue());
		AccountSubCodeShortNames.insertElementAt("LGP", LGP.getValue());
		AccountSubCodeShortNames.insertElementAt("OPCT", OPCT.getValue());
		AccountSubCodeShortNames.insertElementAt("PBBK", PBBK.getValue());
		AccountSubCodeShortNames.insertElementAt("PBSB", PBSB.getValue());
		AccountSubCodeShortNames.insertElementAt("PRIV", PRIV.getValue());
		AccountSubCodeShortNames.insertElementAt("PSYF", PSYF.getValue());
		AccountSubCodeShortNames.insertElementAt("RECL", RECL.getValue());
		AccountSubCodeShortNames.insertElementAt("REPO", REPO.getValue());
		AccountSubCodeShortNames.insertElementAt("RHDG", RHDG.getValue());
		AccountSubCodeShortNames.insertElementAt("SBAL", SBAL.getValue());
		AccountSubCodeShortNames.insertElementAt("SHED", SHED.getValue());
		AccountSubCodeShortNames.insertElementAt("SPLT", SPLT.getValue());
		AccountSubCodeShortNames.insertElementAt("SUSP", SUSP.getValue());
		AccountSubCodeShortNames.insertElementAt("SWNG", SWNG.getValue());
		AccountSubCodeShortNames.insertElementAt("SWPC", SWPC.getValue());
		AccountSubCodeShortNames.insertElementAt("SYND", SYND.getValue());
		AccountSubCodeShortNames.insertElementAt("TEMP", TEMP.getValue());
		AccountSubCodeShortNames.insertElementAt("TEST", TEST.getValue());
		AccountSubCodeShortNames.insertElementAt("ZALL", ZALL.getValue());

		// Most long names differ from the identifier text; only UNDEFINED, CMTA and TEST repeat
		// their short name exactly.
		AccountSubCodeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AccountSubCodeLongNames.insertElementAt("AGGREGATED AVG PX", AAVP.getValue());
		AccountSubCodeLongNames.insertElementAt("BROKER", BKR.getValue());
		AccountSubCodeLongNames.insertElementAt("SUSPENSE - BUY INS", BUYN.getValue());
		AccountSubCodeLongNames.insertElementAt("CONSOLIDATED AVG PX", CAVP.getValue());
		AccountSubCodeLongNames.insertElementAt("CMTA", CMTA.getValue());
		AccountSubCodeLongNames.insertElementAt("RETAIL COLLATERAL / 04 COLLATERAL", COLL.getValue());
		AccountSubCodeLongNames.insertElementAt("CONFIDENTIAL", CONF.getValue());
		AccountSubCodeLongNames.insertElementAt("CONSOLIDATED", CONS.getValue());
		AccountSubCodeLongNames.insertElementAt("CREDIT INTEREST", CRI.getValue());
		AccountSubCodeLongNames.insertElementAt("STANDARD CUSTOMER", CUST.getValue());
		AccountSubCodeLongNames.insertElementAt("CUSTOMER CANCEL / CORRECT", CXL.getValue());
		AccountSubCodeLongNames.insertElementAt("DOCUMENTATION", DOC.getValue());
		AccountSubCodeLongNames.insertElementAt("DUMMY", DUMY.getValue());
		AccountSubCodeLongNames.insertElementAt("FOREIGN CURRENCY CONVERSION", FUSD.getValue());
		AccountSubCodeLongNames.insertElementAt("GOVERNMENT CONSOLIDATED AVG PX", GAVP.getValue());
		AccountSubCodeLongNames.insertElementAt("SBHC IN '078' RANGE - 'H' MNEMONIC", HALL.getValue());
		AccountSubCodeLongNames.insertElementAt("INDEX AVG PX", IAP.getValue());
		AccountSubCodeLongNames.insertElementAt("INTRODUCING BROKERS", IBKR.getValue());
		AccountSubCodeLongNames.insertElementAt("INSTITUTION", INST.getValue());
		AccountSubCodeLongNames.insertElementAt("INTERCO - OTHER AFFILIATE", INTA.getValue());
		AccountSubCodeLongNames.insertElementAt("INTERCO - BROKER DEALER AFFILIATE", INTB.getValue());
		AccountSubCodeLongNames.insertElementAt("INTRACO - INTERDEPARTMENTAL", INTI.getValue());
		AccountSubCodeLongNames.insertElementAt("LETTER OF GUARANTEE / PLEDGE", LGP.getValue());
		AccountSubCodeLongNames.insertElementAt("DIVIDENDS / REORG", OPCT.getValue());
		AccountSubCodeLongNames.insertElementAt("PRIME BROKER", PBBK.getValue());
		AccountSubCodeLongNames.insertElementAt("PB-SB INV PART", PBSB.getValue());
		AccountSubCodeLongNames.insertElementAt("PRIVATE", PRIV.getValue());
		AccountSubCodeLongNames.insertElementAt("EXAMPLE FX CORP", PSYF.getValue());
		AccountSubCodeLongNames.insertElementAt("SUSPENSE - RECLAIM", RECL.getValue());
		AccountSubCodeLongNames.insertElementAt("REPO PROCESSING", REPO.getValue());
		AccountSubCodeLongNames.insertElementAt("REPO HEDGE", RHDG.getValue());
		AccountSubCodeLongNames.insertElementAt("INTERCO - SBAL", SBAL.getValue());
		AccountSubCodeLongNames.insertElementAt("INTRACO - INTRADAY", SHED.getValue());
		AccountSubCodeLongNames.insertElementAt("SPLIT UP TO FOLLOW / ZTU", SPLT.getValue());
		AccountSubCodeLongNames.insertElementAt("ERROR/SUSPENSE", SUSP.getValue());
		AccountSubCodeLongNames.insertElementAt("SWING", SWNG.getValue());
		AccountSubCodeLongNames.insertElementAt("SWAPCO", SWPC.getValue());
		AccountSubCodeLongNames.insertElementAt("SYNDICATES", SYND.getValue());
		AccountSubCodeLongNames.insertElementAt("TEMPORARY", TEMP.getValue());
		AccountSubCodeLongNames.insertElementAt("TEST", TEST.getValue());
		// Trace for ZALL, value 41: the ZALL constant goes to index 41 of the constant collection,
		// "ZALL" to index 41 of the short names, this text to index 41 of the long names and an
		// empty string to index 41 of the descriptions, so all four lookups at 41 agree.
		AccountSubCodeLongNames.insertElementAt("SBHC IN '077' RANGE - 'Z' MNEMONIC", ZALL.getValue());

		// UNDEFINED is the only value with a non-empty description, and here it repeats its name
		// as it does in the other three collections.
		AccountSubCodeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		AccountSubCodeDescriptions.insertElementAt("", AAVP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", BKR.getValue());
		AccountSubCodeDescriptions.insertElementAt("", BUYN.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CAVP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CMTA.getValue());
		AccountSubCodeDescriptions.insertElementAt("", COLL.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CONF.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CONS.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CRI.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CUST.getValue());
		AccountSubCodeDescriptions.insertElementAt("", CXL.getValue());
		AccountSubCodeDescriptions.insertElementAt("", DOC.getValue());
		AccountSubCodeDescriptions.insertElementAt("", DUMY.getValue());
		AccountSubCodeDescriptions.insertElementAt("", FUSD.getValue());
		AccountSubCodeDescriptions.insertElementAt("", GAVP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", HALL.getValue());
		AccountSubCodeDescriptions.insertElementAt("", IAP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", IBKR.getValue());
		AccountSubCodeDescriptions.insertElementAt("", INST.getValue());
		AccountSubCodeDescriptions.insertElementAt("", INTA.getValue());
		AccountSubCodeDescriptions.insertElementAt("", INTB.getValue());
		AccountSubCodeDescriptions.insertElementAt("", INTI.getValue());
		AccountSubCodeDescriptions.insertElementAt("", LGP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", OPCT.getValue());
		AccountSubCodeDescriptions.insertElementAt("", PBBK.getValue());
		AccountSubCodeDescriptions.insertElementAt("", PBSB.getValue());
		AccountSubCodeDescriptions.insertElementAt("", PRIV.getValue());
		AccountSubCodeDescriptions.insertElementAt("", PSYF.getValue());
		AccountSubCodeDescriptions.insertElementAt("", RECL.getValue());
		AccountSubCodeDescriptions.insertElementAt("", REPO.getValue());
		AccountSubCodeDescriptions.insertElementAt("", RHDG.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SBAL.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SHED.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SPLT.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SUSP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SWNG.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SWPC.getValue());
		AccountSubCodeDescriptions.insertElementAt("", SYND.getValue());
		AccountSubCodeDescriptions.insertElementAt("", TEMP.getValue());
		AccountSubCodeDescriptions.insertElementAt("", TEST.getValue());
		AccountSubCodeDescriptions.insertElementAt("", ZALL.getValue());
	}

	/**
	 * Returns the shared static field itself, not a copy, so the result is the same object
	 * whichever constant it is called on, and any change made through it is seen by every caller.
	 */
	public OTCCollection getEnumValues() {
		return AccountSubCodeEnumValues;
	}

	/**
	 * Indexed by value like the other collections, so position 5 holds "CMTA", matching
	 * CMTA.getValue().
	 */
	public OTCCollection getShortNames() {
		return AccountSubCodeShortNames;
	}

	/**
	 * Position 23 holds the long text for LGP, since LGP was created with value 23.
	 */
	public OTCCollection getLongNames() {
		return AccountSubCodeLongNames;
	}

	/**
	 * Every entry except position 0 is an empty string, so for values 1 to 41 this gives no text
	 * beyond what the names carry.
	 */
	public OTCCollection getDescriptions() {
		return AccountSubCodeDescriptions;
	}

	/**
	 * A fixed literal rather than a name taken from the class at runtime, so a class rename leaves
	 * this string unchanged.
	 */
	public String getClassName() {
		return "AccountSubCodeEnumeration";
	}
}
