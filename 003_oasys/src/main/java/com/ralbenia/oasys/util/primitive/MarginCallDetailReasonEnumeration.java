/*
 * Models the reason behind a margin-call detail as one of nine singletons, with values 0 through
 * 8. A static block builds four parallel tables, one each for instances, short names, long names
 * and descriptions, each indexed by the constant's value. Static initialization runs top to
 * bottom, so the tables are created, then the constants, then the block that fills them.
 */
package com.ralbenia.oasys.util.primitive;

public final class MarginCallDetailReasonEnumeration extends OTCEnumeration {

	/**
	 * Private, so these nine constants are the only instances made from a raw int. A new reason
	 * needs a new constant here plus an entry in all four tables.
	 */
	private MarginCallDetailReasonEnumeration(int val) {
		super(val);
	}

	/**
	 * Builds a separate object with the same value, so an == check against a constant such as
	 * STALEMARKS fails for the copy, while getValue() matches. A null argument throws
	 * NullPointerException.
	 */
	public MarginCallDetailReasonEnumeration(MarginCallDetailReasonEnumeration ENUM) {
		super(ENUM.getValue());
	}

	/**
	 * Static, so every instance shares this one table. All four tables must stay declared above
	 * the static block, or the block would call insertElementAt on null.
	 */
	private static OTCCollection MarginCallDetailReasonEnumValues = new OTCCollection();

	private static OTCCollection MarginCallDetailReasonShortNames = new OTCCollection();

	private static OTCCollection MarginCallDetailReasonLongNames = new OTCCollection();

	private static OTCCollection MarginCallDetailReasonDescriptions = new OTCCollection();

	/**
	 * The values run 0 to 8 with no gaps, so 8, from NOVATIONISSUES, is the highest index any
	 * table receives.
	 */
	public static final MarginCallDetailReasonEnumeration UNDEFINED = new MarginCallDetailReasonEnumeration(0);

	public static final MarginCallDetailReasonEnumeration MTMDIFFERENCE = new MarginCallDetailReasonEnumeration(1);

	public static final MarginCallDetailReasonEnumeration TRADECAPTUREBREAK = new MarginCallDetailReasonEnumeration(2);

	public static final MarginCallDetailReasonEnumeration STALEMARKS = new MarginCallDetailReasonEnumeration(3);

	public static final MarginCallDetailReasonEnumeration COLLATERALDIFFERENCE = new MarginCallDetailReasonEnumeration(4);

	public static final MarginCallDetailReasonEnumeration MISSINGTRADES = new MarginCallDetailReasonEnumeration(5);

	public static final MarginCallDetailReasonEnumeration MARGINOPSERROR = new MarginCallDetailReasonEnumeration(6);
	
	public static final MarginCallDetailReasonEnumeration NOTAPPLICABLE = new MarginCallDetailReasonEnumeration(7);

	public static final MarginCallDetailReasonEnumeration NOVATIONISSUES = new MarginCallDetailReasonEnumeration(8);

	static {

		// The constant's value is passed as the index, so it keys every table. For example,
		// MISSINGTRADES (5) is stored at 5 here and with "MISSINGTRADES" at 5 in both name tables.
		MarginCallDetailReasonEnumValues.insertElementAt(UNDEFINED, UNDEFINED
				.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(MTMDIFFERENCE,
				MTMDIFFERENCE.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(TRADECAPTUREBREAK,
				TRADECAPTUREBREAK.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(STALEMARKS,
				STALEMARKS.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(COLLATERALDIFFERENCE,
				COLLATERALDIFFERENCE.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(MISSINGTRADES,
				MISSINGTRADES.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(MARGINOPSERROR,
				MARGINOPSERROR.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(NOTAPPLICABLE,
				NOTAPPLICABLE.getValue());
		MarginCallDetailReasonEnumValues.insertElementAt(NOVATIONISSUES,
				NOVATIONISSUES.getValue());

		// Each short name is the constant's identifier written as a string, so the names contain
		// no spaces.
		MarginCallDetailReasonShortNames.insertElementAt("UNDEFINED",
				UNDEFINED.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("MTMDIFFERENCE",
				MTMDIFFERENCE.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("TRADECAPTUREBREAK",
				TRADECAPTUREBREAK.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("STALEMARKS",
				STALEMARKS.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("COLLATERALDIFFERENCE",
				COLLATERALDIFFERENCE.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("MISSINGTRADES",
				MISSINGTRADES.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("MARGINOPSERROR",
				MARGINOPSERROR.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("NOTAPPLICABLE",
				NOTAPPLICABLE.getValue());
		MarginCallDetailReasonShortNames.insertElementAt("NOVATIONISSUES",
				NOVATIONISSUES.getValue());

		// The long names repeat the short names exactly, so the two tables give the same text for
		// each value.
		MarginCallDetailReasonLongNames.insertElementAt("UNDEFINED", UNDEFINED
				.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("MTMDIFFERENCE",
				MTMDIFFERENCE.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("TRADECAPTUREBREAK",
				TRADECAPTUREBREAK.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("STALEMARKS",
				STALEMARKS.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("COLLATERALDIFFERENCE",
				COLLATERALDIFFERENCE.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("MISSINGTRADES",
				MISSINGTRADES.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("MARGINOPSERROR",
				MARGINOPSERROR.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("NOTAPPLICABLE",
				NOTAPPLICABLE.getValue());
		MarginCallDetailReasonLongNames.insertElementAt("NOVATIONISSUES",
				NOVATIONISSUES.getValue());

		// Of the nine descriptions, only UNDEFINED carries its own name. The other eight are all
		// the same literal.
		MarginCallDetailReasonDescriptions.insertElementAt("UNDEFINED", 
				UNDEFINED.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				MTMDIFFERENCE.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				TRADECAPTUREBREAK.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				STALEMARKS.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				COLLATERALDIFFERENCE.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				MISSINGTRADES.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				MARGINOPSERROR.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				NOTAPPLICABLE.getValue());
		MarginCallDetailReasonDescriptions.insertElementAt("", 
				NOVATIONISSUES.getValue());

	}

	/**
	 * Returns the static table itself, not a copy, so a caller that changes it changes the lookups
	 * for every instance.
	 */
	public OTCCollection getEnumValues() {

		return MarginCallDetailReasonEnumValues;

	}

	public OTCCollection getShortNames() {

		return MarginCallDetailReasonShortNames;

	}

	public OTCCollection getLongNames() {

		return MarginCallDetailReasonLongNames;

	}

	public OTCCollection getDescriptions() {

		return MarginCallDetailReasonDescriptions;

	}

	/**
	 * A literal string, so renaming the class leaves it unchanged.
	 */
	public String getClassName() {

		return "MarginCallDetailReasonEnumeration";

	}

}
