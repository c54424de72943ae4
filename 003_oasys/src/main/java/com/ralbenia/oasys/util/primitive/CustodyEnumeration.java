package com.ralbenia.oasys.util.primitive;

/**
 Class CustodyEnumeration
 */
public final class CustodyEnumeration extends OTCEnumeration {
	/**
	 private  OTCCollection CustodyEnumValues
	 private  OTCCollection CustodyShortNames
	 private  OTCCollection CustodyLongNames
	 private  OTCCollection CustodyDescriptions
	 */

	private static OTCCollection CustodyEnumValues = new OTCCollection();
	private static OTCCollection CustodyShortNames = new OTCCollection();
	private static OTCCollection CustodyLongNames = new OTCCollection();
	private static OTCCollection CustodyDescriptions = new OTCCollection();

	/**
	 private constructor CustodyEnumeration
	 */
	private CustodyEnumeration (int val) {
		super(val);
	}

	// Copy ctor for CustodyEnumeration
	public CustodyEnumeration(CustodyEnumeration e) {
		// The copy is a new instance that shares only the integer value, so comparing it with ==
		// against UNDEFINED, TRIPARTY or DVP is false.
		super(e.getValue());
	}

	/**
	 public  CustodyEnumeration UNDEFINED
	 public  CustodyEnumeration TRIPARTY
	 public  CustodyEnumeration DVP
	 */

	public static final CustodyEnumeration UNDEFINED = new CustodyEnumeration(0);
	/**
	 * Values run 0, 1, 2 with no gaps because each value is also the index used in the four
	 * collections below.
	 */
	public static final CustodyEnumeration TRIPARTY	= new CustodyEnumeration(1);
	public static final CustodyEnumeration DVP =  new CustodyEnumeration(2);

	/**
	 public OTCCollection getEnumValues
	 */
	public OTCCollection getEnumValues() {
		// This returns the shared static collection, so a change made through any instance is seen
		// by all of them.
		return CustodyEnumValues;
	}
	/**
	 public OTCCollection getShortNames
	 */
	public OTCCollection getShortNames() {
		return CustodyShortNames;
	}
	/**
	 public OTCCollection getLongNames
	 */
	public OTCCollection getLongNames() {
		return CustodyLongNames;
	}
	/**
	 public OTCCollection getDescriptions
	 */
	public OTCCollection getDescriptions() {
		return CustodyDescriptions;
	}

	/**
	* public String getClassName returns the classname
	* @return String
	*/

	public String getClassName() {
			return "CustodyEnumeration";
	}

	/**
	 static block CustodyEnumeration
	 */
	static {

		// Each entry is inserted at the index equal to its value, which keeps the four collections
		// aligned. This block must stay below the constant declarations, because static
		// initialisers run in textual order and the constants would still be null.
		CustodyEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		CustodyEnumValues.insertElementAt(TRIPARTY, TRIPARTY.getValue());
		CustodyEnumValues.insertElementAt(DVP, DVP.getValue());

		CustodyShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CustodyShortNames.insertElementAt("TRIPARTY", TRIPARTY.getValue());
		CustodyShortNames.insertElementAt("DVP", DVP.getValue());

		CustodyLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CustodyLongNames.insertElementAt("TRIPARTY", TRIPARTY.getValue());
		CustodyLongNames.insertElementAt("DVP", DVP.getValue());

		CustodyDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CustodyDescriptions.insertElementAt("Triparty", TRIPARTY.getValue());
		CustodyDescriptions.insertElementAt("DVP", DVP.getValue());
	}
}
