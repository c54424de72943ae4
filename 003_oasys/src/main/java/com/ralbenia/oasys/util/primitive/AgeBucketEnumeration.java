package com.ralbenia.oasys.util.primitive;

/**
 *  <p>Title: AgeBucketEnumeration</p>
 *
 * <p>Description: Age Bucket enumerations.  These enumerations can be:<br><br>
 * <UL>
 * <LI>UNDEFINED
 * <LI>Age0to7
 * <LI>Age8to30
 * <LI>Age31to60
 * <LI>Age61to90
 * <LI>Age91to120
 * <LI>Age121to150
 * <LI>Age151to180
 * <LI>Age181to360
 * <LI>Age361plus
 * </UL>
 * </p>
 */
 public final class AgeBucketEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AgeBucketEnumValues = new OTCCollection();
    /**
     * Parallel lists indexed by value, 0 to 9. Age31to60 is 3, so "31 - 60" sits at index 3 in
     * each name list.
     */
    private static OTCCollection AgeBucketShortNames = new OTCCollection();
    private static OTCCollection AgeBucketLongNames = new OTCCollection();
    private static OTCCollection AgeBucketDescriptions = new OTCCollection();

    /**
     * Private, so the ten constants are the only values made from a raw int.
     */
    private AgeBucketEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AgeBucket instance
     */
    public AgeBucketEnumeration(AgeBucketEnumeration e) {
        // A copy has the same value but is a new object, never == to a constant, so compare by
        // value. A null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

    /**
     * Predefined AgeBucketEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>Age0to7
     * <LI>Age8to30
     * <LI>Age31to60
     * <LI>Age61to90
     * <LI>Age91to120
     * <LI>Age121to150
     * <LI>Age151to180
     * <LI>Age181to360
     * <LI>Age361plus
     * </UL>
     */
    public static final AgeBucketEnumeration UNDEFINED = new AgeBucketEnumeration(0);
    /**
     * Values rise with the age range, from 1 for the youngest bucket to 9 for the oldest, so
     * comparing values orders the buckets by age. UNDEFINED, at 0, sorts before all.
     */
    public static final AgeBucketEnumeration Age0to7 = new AgeBucketEnumeration(1);
    public static final AgeBucketEnumeration Age8to30 = new AgeBucketEnumeration(2);
    public static final AgeBucketEnumeration Age31to60 = new AgeBucketEnumeration(3);
    public static final AgeBucketEnumeration Age61to90 = new AgeBucketEnumeration(4);
    public static final AgeBucketEnumeration Age91to120 = new AgeBucketEnumeration(5);
    public static final AgeBucketEnumeration Age121to150 = new AgeBucketEnumeration(6);
    public static final AgeBucketEnumeration Age151to180 = new AgeBucketEnumeration(7);
    public static final AgeBucketEnumeration Age181to360 = new AgeBucketEnumeration(8);
    public static final AgeBucketEnumeration Age361plus = new AgeBucketEnumeration(9);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies AgeBucket value
        AgeBucketEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Inserted in value order, 0 to 9, after the constants are declared, so each bucket sits
        // at its value as index.
        AgeBucketEnumValues.insertElementAt(Age0to7, Age0to7.getValue());
        AgeBucketEnumValues.insertElementAt(Age8to30, Age8to30.getValue());
        AgeBucketEnumValues.insertElementAt(Age31to60,  Age31to60.getValue());
        AgeBucketEnumValues.insertElementAt(Age61to90, Age61to90.getValue());
        AgeBucketEnumValues.insertElementAt(Age91to120, Age91to120.getValue());
        AgeBucketEnumValues.insertElementAt(Age121to150, Age121to150.getValue());
        AgeBucketEnumValues.insertElementAt(Age151to180, Age151to180.getValue());
        AgeBucketEnumValues.insertElementAt(Age181to360, Age181to360.getValue());
        AgeBucketEnumValues.insertElementAt(Age361plus, Age361plus.getValue());

        //Initialise the AgeBucket shortnames
        AgeBucketShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // The name lists hold range labels, not constant names: a lookup by short name must use "8
        // - 30", not "Age8to30".
        AgeBucketShortNames.insertElementAt("0 - 7",  Age0to7.getValue());
        AgeBucketShortNames.insertElementAt("8 - 30",  Age8to30.getValue());
        AgeBucketShortNames.insertElementAt("31 - 60", Age31to60.getValue());
        AgeBucketShortNames.insertElementAt("61 - 90",  Age61to90.getValue());
        AgeBucketShortNames.insertElementAt("91 - 120", Age91to120.getValue());
        AgeBucketShortNames.insertElementAt("121 - 150",  Age121to150.getValue());
        AgeBucketShortNames.insertElementAt("151 - 180",  Age151to180.getValue());
        AgeBucketShortNames.insertElementAt("181 - 360",  Age181to360.getValue());
        // The label text is "360 plus" while the constant is Age361plus; lookups by name must use
        // the label as written.
        AgeBucketShortNames.insertElementAt("360 plus",  Age361plus.getValue());

        //Initialise the AgeBucket longnames
        AgeBucketLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AgeBucketLongNames.insertElementAt("0 - 7", Age0to7.getValue());
        AgeBucketLongNames.insertElementAt("8 - 30", Age8to30.getValue());
        AgeBucketLongNames.insertElementAt("31 - 60", Age31to60.getValue());
        AgeBucketLongNames.insertElementAt("61 - 90", Age61to90.getValue());
        AgeBucketLongNames.insertElementAt("91 - 120", Age91to120.getValue());
        AgeBucketLongNames.insertElementAt("121 - 150", Age121to150.getValue());
        AgeBucketLongNames.insertElementAt("151 - 180", Age151to180.getValue());
        AgeBucketLongNames.insertElementAt("181 - 360", Age181to360.getValue());
        AgeBucketLongNames.insertElementAt("360 plus", Age361plus.getValue());

        //Initialises the AgeBucket descriptions
        AgeBucketDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // The descriptions repeat the long-name labels one for one.
        AgeBucketDescriptions.insertElementAt("0 - 7", Age0to7.getValue());
        AgeBucketDescriptions.insertElementAt("8 - 30", Age8to30.getValue());
        AgeBucketDescriptions.insertElementAt("31 - 60", Age31to60.getValue());
        AgeBucketDescriptions.insertElementAt("61 - 90", Age61to90.getValue());
        AgeBucketDescriptions.insertElementAt("91 - 120", Age91to120.getValue());
        AgeBucketDescriptions.insertElementAt("121 - 150", Age121to150.getValue());
        AgeBucketDescriptions.insertElementAt("151 - 180", Age151to180.getValue());
        AgeBucketDescriptions.insertElementAt("181 - 360", Age181to360.getValue());
        AgeBucketDescriptions.insertElementAt("360 plus", Age361plus.getValue());
        }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum AgeBucketEnumeration values
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, the same object for every instance.
        return AgeBucketEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum AgeBucketEnumeration short name values
     */
    public OTCCollection getShortNames() {
        return AgeBucketShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum AgeBucketEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return AgeBucketLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum AgeBucketEnumeration description values
     */
    public OTCCollection getDescriptions() {
        return AgeBucketDescriptions;
    }

    /**
     * @return String name of this class.
     */
    public String getClassName() {
        // Literal class name, kept in step with the class by hand.
        return "AgeBucketEnumeration";
    }

}
