/*
 * Defines seven numbered collateral reuse options, values 0 to 6, each with a short name, a long
 * name and a description. A static block fills four parallel collections so that index n in each
 * belongs to the constant whose value is n. The getters return those shared collections through
 * the OTCEnumeration base type. The collections are declared first, the constants next and the
 * filling block last, and Java initializes them in that order.
 */
package com.ralbenia.oasys.util.primitive;

public final class CollateralReuseEnumeration extends OTCEnumeration {
    /**
     * Shared static tables, one entry per constant at the index equal to its value.
     */
    private static OTCCollection CollateralReuseEnumValues = new OTCCollection();
    private static OTCCollection CollateralReuseShortNames = new OTCCollection();
    private static OTCCollection CollateralReuseLongNames = new OTCCollection();
    private static OTCCollection CollateralReuseDescriptions = new OTCCollection();

    /**
     * The constructor is private, so outside code can only obtain values through the constants or
     * the copy constructor.
     */
    private CollateralReuseEnumeration(int val) {
        super(val);
    }

    /**
     * Creates a distinct object with e's value, so reference equality against the original
     * constant fails for the copy.
     */
    public CollateralReuseEnumeration(CollateralReuseEnumeration e) {
        super(e.getValue());
    }

    public static final CollateralReuseEnumeration UNDEFINED = new CollateralReuseEnumeration(0);
    public static final CollateralReuseEnumeration SUBSTITUTION_OF_COLLATERAL = new CollateralReuseEnumeration(1);
    public static final CollateralReuseEnumeration EQUIVALENT_COLLATERAL = new CollateralReuseEnumeration(2);
    public static final CollateralReuseEnumeration REPO = new CollateralReuseEnumeration(3);
    public static final CollateralReuseEnumeration SELL = new CollateralReuseEnumeration(4);
    public static final CollateralReuseEnumeration REPLEDGE  = new CollateralReuseEnumeration(5);
    public static final CollateralReuseEnumeration COMMINGLE_CASH = new CollateralReuseEnumeration(6);

    static {
        // Entries go in ascending order from 0; for example, COMMINGLE_CASH (value 6) is the
        // seventh insert and lands at index 6.
        CollateralReuseEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CollateralReuseEnumValues.insertElementAt(SUBSTITUTION_OF_COLLATERAL,
                SUBSTITUTION_OF_COLLATERAL.getValue());
        CollateralReuseEnumValues.insertElementAt(EQUIVALENT_COLLATERAL, EQUIVALENT_COLLATERAL.getValue());
        CollateralReuseEnumValues.insertElementAt(REPO, REPO.getValue());
        CollateralReuseEnumValues.insertElementAt(SELL, SELL.getValue());
        CollateralReuseEnumValues.insertElementAt(REPLEDGE, REPLEDGE.getValue());
        CollateralReuseEnumValues.insertElementAt(COMMINGLE_CASH, COMMINGLE_CASH.getValue());

        CollateralReuseShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralReuseShortNames.insertElementAt("SUBSTITUTION_OF_COLLATERAL",
                SUBSTITUTION_OF_COLLATERAL.getValue());
        CollateralReuseShortNames.insertElementAt("EQUIVALENT_COLLATERAL", EQUIVALENT_COLLATERAL.getValue());
        CollateralReuseShortNames.insertElementAt("REPO", REPO.getValue());
        CollateralReuseShortNames.insertElementAt("SELL", SELL.getValue());
        CollateralReuseShortNames.insertElementAt("REPLEDGE", REPLEDGE.getValue());
        CollateralReuseShortNames.insertElementAt("COMMINGLE_CASH", COMMINGLE_CASH.getValue());

        CollateralReuseLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Multi-word long names use spaces where the short names use underscores, so "SUBSTITUTION
        // OF COLLATERAL" sits at index 1.
        CollateralReuseLongNames.insertElementAt("SUBSTITUTION OF COLLATERAL",
                SUBSTITUTION_OF_COLLATERAL.getValue());
        CollateralReuseLongNames.insertElementAt("EQUIVALENT COLLATERAL", EQUIVALENT_COLLATERAL.getValue());
        CollateralReuseLongNames.insertElementAt("REPO", REPO.getValue());
        CollateralReuseLongNames.insertElementAt("SELL", SELL.getValue());
        CollateralReuseLongNames.insertElementAt("REPLEDGE", REPLEDGE.getValue());
        CollateralReuseLongNames.insertElementAt("COMMINGLE CASH", COMMINGLE_CASH.getValue());

        // Values 1 to 6 receive empty description strings, while UNDEFINED reuses its name.
        CollateralReuseDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralReuseDescriptions.insertElementAt("", SUBSTITUTION_OF_COLLATERAL.getValue());
        CollateralReuseDescriptions.insertElementAt("", EQUIVALENT_COLLATERAL.getValue());
        CollateralReuseDescriptions.insertElementAt("", REPO.getValue());
        CollateralReuseDescriptions.insertElementAt("", SELL.getValue());
        CollateralReuseDescriptions.insertElementAt("", REPLEDGE.getValue());
        CollateralReuseDescriptions.insertElementAt("", COMMINGLE_CASH.getValue());
    }

    /**
     * These hand back the shared static collections, not copies.
     */
    public OTCCollection getEnumValues() { return CollateralReuseEnumValues; }
    public OTCCollection getShortNames() { return CollateralReuseShortNames; }
    public OTCCollection getLongNames() { return CollateralReuseLongNames; }
    public OTCCollection getDescriptions() { return CollateralReuseDescriptions; }

    @Override
    public String getClassName() {
        // The name is a hard-coded string and is not derived from the class itself.
        return "CollateralReuseEnumeration";
    }
}
