/*
 * Defines a closed set of cycle date conventions as singleton constants valued 0 to 2, each paired
 * with a short name, long name and description. The private constructor limits instances to the
 * constants here, plus any copies made through the copy constructor. A static block files each
 * constant and its texts into four parallel static collections at the index equal to its value,
 * and the instance getters return those shared collections.
 */
package com.ralbenia.oasys.util.primitive;

/**
Class CycleDateConventionEnumeration
*/
public final class CycleDateConventionEnumeration extends OTCEnumeration {

    /**
     * These are declared above the constants and the static block, and static initializers run in
     * source order, so the collections exist before the block writes into them.
     */
    private static OTCCollection CycleDateConventionEnumValues = new OTCCollection();
    private static OTCCollection CycleDateConventionShortNames = new OTCCollection();
    private static OTCCollection CycleDateConventionLongNames  = new OTCCollection();
    private static OTCCollection CycleDateConventionDescriptions = new OTCCollection();

    /**
	 * Ctor
	 */
    private CycleDateConventionEnumeration (int val) {
			super(val);
		}

    // Copy ctor for CycleDateConventionEnumeration
	public CycleDateConventionEnumeration(CycleDateConventionEnumeration e) {
		// Makes a separate object carrying the same integer value, so comparing it with a constant
		// such as SETTLEMENT using == gives false even though the values match.
		super(e.getValue());
	}
    /**
     public  CycleDateConventionEnumeration UNDEFINED
     public  CycleDateConventionEnumeration EQUITY_VALUATION
     public  CycleDateConventionEnumeration SETTLEMENT
     */
    public static final CycleDateConventionEnumeration UNDEFINED     = new CycleDateConventionEnumeration(0);
    public static final CycleDateConventionEnumeration EQUITY_VALUATION   = new CycleDateConventionEnumeration(1);
    public static final CycleDateConventionEnumeration SETTLEMENT = new CycleDateConventionEnumeration(2);

    /**
    * public OTCCollection getEnumValues
    * @return Collection of Enumeration values
    */
    public OTCCollection getEnumValues() {
        // Returns class-level data, so the result is the same whichever constant the method is
        // called on.
        return CycleDateConventionEnumValues;
    }

    /**
    * public OTCCollection getShortNames
    * @return Collection of short names
    */
    public OTCCollection getShortNames() {
        return CycleDateConventionShortNames;
    }

    /**
    * public OTCCollection getLongNames
    * @return Collection of Long names
    */
    public OTCCollection getLongNames() {
        return CycleDateConventionLongNames;
    }
    /**
    * public OTCCollection getDescriptions
    * @return Collection of descriptions
    */
    public OTCCollection getDescriptions() {
        return CycleDateConventionDescriptions;
    }

    /**
    * public class name
    * @return String classname
    */
    public String getClassName() {
            return "CycleDateConventionEnumeration";
    }

    /**
    static block CycleDateConventionEnumeration
    */
    static {
        // Each insert uses the constant's own value as its index, and the values ascend 0, 1, 2,
        // so index 1 of every collection describes EQUITY_VALUATION.
        CycleDateConventionEnumValues.insertElementAt(UNDEFINED,       UNDEFINED.getValue());
        CycleDateConventionEnumValues.insertElementAt(EQUITY_VALUATION,     EQUITY_VALUATION.getValue());
        CycleDateConventionEnumValues.insertElementAt(SETTLEMENT,   SETTLEMENT.getValue());

        CycleDateConventionShortNames.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
        CycleDateConventionShortNames.insertElementAt("EQUITY_VALUATION",     EQUITY_VALUATION.getValue());
        CycleDateConventionShortNames.insertElementAt("SETTLEMENT",   SETTLEMENT.getValue());

        CycleDateConventionLongNames.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
        CycleDateConventionLongNames.insertElementAt("EQUITY_VALUATION",     EQUITY_VALUATION.getValue());
        CycleDateConventionLongNames.insertElementAt("SETTLEMENT",   SETTLEMENT.getValue());

        CycleDateConventionDescriptions.insertElementAt("UNDEFINED",       UNDEFINED.getValue());
        CycleDateConventionDescriptions.insertElementAt("cycle dates are equity valuation dates",        EQUITY_VALUATION.getValue());
        CycleDateConventionDescriptions.insertElementAt("cycle dates are settlement dates",  SETTLEMENT.getValue());
    }
}
