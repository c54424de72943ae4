package com.ralbenia.oasys.util.primitive;

/**
 *  <p>Title: AffirmationStatusEnumeration</p>
 *
 * <p>Description: Affirmation enumerations.  These enumerations can be:<br><br>
 * <UL>
 * <LI>UNDEFINED
 * <LI>PENDING
 * <LI>AGREE
 * <LI>DISAGREE_AMT
 * <LI>DISAGREE_PI
 * <LI>DISAGREE_AMT_PI
 * </UL>
 * </p>
 */
public final class AffirmationStatusEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AffirmationStatusEnumValues = new OTCCollection();
    /**
     * Parallel lists indexed by value, 0 to 5. DISAGREE_PI is 4, so "DISAGREE WITH CP ON PAYMENT
     * INSTRUCTIONS" is at index 4 of the descriptions.
     */
    private static OTCCollection AffirmationStatusShortNames = new OTCCollection();
    private static OTCCollection AffirmationStatusLongNames = new OTCCollection();
    private static OTCCollection AffirmationStatusDescriptions = new OTCCollection();

    /**
     * Private, so the six constants are the only values made from a raw int.
     */
    private AffirmationStatusEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AffirmationStatus enumeration instance
     */
    public AffirmationStatusEnumeration(AffirmationStatusEnumeration e) {
        // A copy shares the value but not the identity; it is never == to a constant, so compare
        // by value. A null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

    /**
     * Predefined AffirmationStatusEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>PENDING
     * <LI>AGREE
     * <LI>"DISAGREE_AMT"
     * <LI>"DISAGREE_PI"
     * <LI>"DISAGREE_AMT_PI"
     * </UL>
     */
    public static final AffirmationStatusEnumeration UNDEFINED = new AffirmationStatusEnumeration(0);
    public static final AffirmationStatusEnumeration PENDING = new AffirmationStatusEnumeration(1);
    public static final AffirmationStatusEnumeration AGREE = new AffirmationStatusEnumeration(2);
    public static final AffirmationStatusEnumeration DISAGREE_AMT = new AffirmationStatusEnumeration(3);
    public static final AffirmationStatusEnumeration DISAGREE_PI = new AffirmationStatusEnumeration(4);
    /**
     * DISAGREE_AMT_PI is its own value, 5, not a bit combination: 3 OR 4 would give 7. Test for
     * both disagreements by this value, not by combining DISAGREE_AMT and DISAGREE_PI.
     */
    public static final AffirmationStatusEnumeration DISAGREE_AMT_PI = new AffirmationStatusEnumeration(5);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies AffirmationStatus value
        AffirmationStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Inserts run in value order after the constants are declared, so each constant sits at
        // its value as index. Adding a value means adding a line to all four lists.
        AffirmationStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(AGREE, AGREE.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_AMT, DISAGREE_AMT.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_PI, DISAGREE_PI.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_AMT_PI, DISAGREE_AMT_PI.getValue());

        // Initialise AffirmationStatus shortnames
        AffirmationStatusShortNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        AffirmationStatusShortNames.insertElementAt("PENDING",  PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("AGREE", AGREE.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_AMT", DISAGREE_AMT.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_PI", DISAGREE_PI.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_AMT_PI", DISAGREE_AMT_PI.getValue());

        // Initialise AffirmationStatus longnames
        AffirmationStatusLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        AffirmationStatusLongNames.insertElementAt("PENDING",  PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("AGREE", AGREE.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_AMT", DISAGREE_AMT.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_PI", DISAGREE_PI.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_AMT_PI", DISAGREE_AMT_PI.getValue());

        // Initialises AffirmationStatus descriptions
        AffirmationStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AffirmationStatusDescriptions.insertElementAt("PENDING", PENDING.getValue());
        // The descriptions spell out the short names; the short and long names are the same text
        // for every value here.
        AffirmationStatusDescriptions.insertElementAt("AGREE WITH CP", AGREE.getValue());
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON AMOUNT", DISAGREE_AMT.getValue());
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON PAYMENT INSTRUCTIONS", DISAGREE_PI.getValue());
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON AMOUNT AND PAYMENT INSTRUCTIONS", DISAGREE_AMT_PI.getValue());
    }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration values
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, the same object for every instance.
        return AffirmationStatusEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration short name values
     */
    public OTCCollection getShortNames() {
        return AffirmationStatusShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return AffirmationStatusLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration description values
     */
    public OTCCollection getDescriptions() {
        return AffirmationStatusDescriptions;
    }

    /**
     * @return String name of class
     */
    public String getClassName() {
        return "AffirmationStatusEnumeration";
    }

}
