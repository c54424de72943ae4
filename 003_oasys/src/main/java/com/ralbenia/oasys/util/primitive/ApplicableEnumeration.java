package com.ralbenia.oasys.util.primitive;

/**
 *  <p>Title: ApplicableEnumeration</p>
 *
 * <p>Description: Applicable enumerations.  These enumerations can be:<br><br>
 * <UL>
 * <LI>UNDEFINED
 * <LI>NOT_APPLICABLE
 * <LI>IS_APPLICABLE
 * </UL>
 * </p>
 */
public final class ApplicableEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection ApplicableEnumValues = new OTCCollection();
    /**
     * Parallel lists indexed by value, 0 to 2. IS_APPLICABLE is 2, so "IS APPLICABLE" is at index
     * 2 of each name list.
     */
    private static OTCCollection ApplicableShortNames = new OTCCollection();
    private static OTCCollection ApplicableLongNames = new OTCCollection();
    private static OTCCollection ApplicableDescriptions = new OTCCollection();

    /**
     * Private, so the three constants are the only values made from a raw int.
     */
    private ApplicableEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - Applicable enumeration instance
     */
    public ApplicableEnumeration(ApplicableEnumeration e) {
        // A copy is a new object with the same value, never == to a constant, so compare by value.
        // A null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

    /**
     * Predefined ApplicableEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>NOT_APPLICABLE
     * <LI>IS_APPLICABLE
     * </UL>
     */
     public static final ApplicableEnumeration UNDEFINED = new ApplicableEnumeration(0);
     /**
      * 0 is UNDEFINED and NOT_APPLICABLE is 1, so the value cannot be read as a 0/1 flag; test
      * against IS_APPLICABLE instead.
      */
     public static final ApplicableEnumeration NOT_APPLICABLE = new ApplicableEnumeration(1);
     public static final ApplicableEnumeration IS_APPLICABLE = new ApplicableEnumeration(2);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies Applicable value
        ApplicableEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        ApplicableEnumValues.insertElementAt(NOT_APPLICABLE, NOT_APPLICABLE.getValue());
        ApplicableEnumValues.insertElementAt(IS_APPLICABLE, IS_APPLICABLE.getValue());

        // Initialise Applicable shortnames
        ApplicableShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // The names use a space where the constants use an underscore, so lookups by name need
        // "NOT APPLICABLE".
        ApplicableShortNames.insertElementAt("NOT APPLICABLE", NOT_APPLICABLE.getValue());
        ApplicableShortNames.insertElementAt("IS APPLICABLE", IS_APPLICABLE.getValue());

        // Initialise Applicable longnames
        ApplicableLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        ApplicableLongNames.insertElementAt("NOT APPLICABLE", NOT_APPLICABLE.getValue());
        ApplicableLongNames.insertElementAt("IS APPLICABLE", IS_APPLICABLE.getValue());

        // Initialises Applicable descriptions
        ApplicableDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Empty strings keep one description per value so that the indexes stay aligned.
        ApplicableDescriptions.insertElementAt("", NOT_APPLICABLE.getValue());
        ApplicableDescriptions.insertElementAt("", IS_APPLICABLE.getValue());
    }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum ApplicableEnumeration values
     */
    public OTCCollection getEnumValues() {
        return ApplicableEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum ApplicableEnumeration short name values
     */
    public OTCCollection getShortNames() {
        return ApplicableShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum ApplicableEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return ApplicableLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum ApplicableEnumeration description values
     */
    public OTCCollection getDescriptions() {
        return ApplicableDescriptions;
    }

    /**
     * @return String name of class
     */
    public String getClassName() {
        return "ApplicableEnumeration";
    }

}
