/*
 * Defines thirty affirmation statuses, numbered 0 to 29, each one shared instance, and four static
 * lists that hold, at the index equal to each status's value, the instance itself, its short name,
 * its long name and its description. Java runs static initializers in textual order, so the empty
 * collections are created first, then the constants, then the static block that fills all four
 * lists in one pass. Callers reach the lists only through the four getters, which return the same
 * static objects whatever instance they are called on. A status's value therefore lines it up with
 * its entry in every list.
 */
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
 * <LI>RELEASE_, MANUAL_, EXCLUDE_, NET_RELEASE_, NET_MANUAL_ and NET_EXCLUDE_ each followed by
 * PENDING, CONFIRMED, UNCONFIRMED or DISCREPANCY (values 6 to 29)
 * </UL>
 * </p>
 */
public final class AffirmationStatusEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AffirmationStatusEnumValues = new OTCCollection();
    /**
     * Parallel lists indexed by value, 0 to 29. DISAGREE_PI is 4, so "DISAGREE WITH CP ON PAYMENT
     * INSTRUCTIONS" is at index 4 of the descriptions.
     */
    private static OTCCollection AffirmationStatusShortNames = new OTCCollection();
    /**
     * Long names get exactly the same strings as the short names: each is the constant's own
     * identifier, such as "NET_MANUAL_UNCONFIRMED" at 24.
     */
    private static OTCCollection AffirmationStatusLongNames = new OTCCollection();
    /**
     * Descriptions are the readable form: underscores become spaces, each DISCREPANCY status gains
     * "WITH", and values 2 to 5 carry longer wording about agreeing or disagreeing with CP.
     */
    private static OTCCollection AffirmationStatusDescriptions = new OTCCollection();

    /**
     * Private, so the thirty constants are the only values made from a raw int.
     */
    private AffirmationStatusEnumeration(int val) {
        // val must be unique and lie in 0 to 29 with no gaps, because the static block uses the
        // same number as the constant's index in all four lists; a new constant would need the
        // next number, 30, plus an insert into each list in that order.
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AffirmationStatus enumeration instance
     */
    public AffirmationStatusEnumeration(AffirmationStatusEnumeration e) {
        // Builds a new object with the same value, so it is a different object from the predefined
        // constant: comparing a copy of AGREE with == to AGREE gives false even though both hold
        // 2. A null argument throws NullPointerException at the getValue() call.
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
     * <LI>the release, manual and exclude statuses, plain and netted, each PENDING, CONFIRMED,
     * UNCONFIRMED or DISCREPANCY
     * </UL>
     */
    public static final AffirmationStatusEnumeration UNDEFINED = new AffirmationStatusEnumeration(0);
    /**
     * Value 1 is the plain pending status, separate from the per-group PENDING statuses at 6, 10,
     * 14, 18, 22 and 26.
     */
    public static final AffirmationStatusEnumeration PENDING = new AffirmationStatusEnumeration(1);
    public static final AffirmationStatusEnumeration AGREE = new AffirmationStatusEnumeration(2);
    /**
     * Values 3 to 5 split disagreement by cause: amount alone, payment instructions alone, or both
     * together.
     */
    public static final AffirmationStatusEnumeration DISAGREE_AMT = new AffirmationStatusEnumeration(3);
    public static final AffirmationStatusEnumeration DISAGREE_PI = new AffirmationStatusEnumeration(4);
    public static final AffirmationStatusEnumeration DISAGREE_AMT_PI = new AffirmationStatusEnumeration(5);
    /**
     * From 6 on, the values come in six groups of four (RELEASE, MANUAL, EXCLUDE, then the NET_
     * form of each), each group ordered PENDING, CONFIRMED, UNCONFIRMED, DISCREPANCY, so value = 6
     * + 4 × group + offset; NET_MANUAL_UNCONFIRMED is group 4, offset 2, giving 6 + 16 + 2 = 24.
     */
    public static final AffirmationStatusEnumeration RELEASE_PENDING = new AffirmationStatusEnumeration(6);
    public static final AffirmationStatusEnumeration RELEASE_CONFIRMED = new AffirmationStatusEnumeration(7);
    public static final AffirmationStatusEnumeration RELEASE_UNCONFIRMED = new AffirmationStatusEnumeration(8);
    public static final AffirmationStatusEnumeration RELEASE_DISCREPANCY = new AffirmationStatusEnumeration(9);
    public static final AffirmationStatusEnumeration MANUAL_PENDING = new AffirmationStatusEnumeration(10);
    public static final AffirmationStatusEnumeration MANUAL_CONFIRMED = new AffirmationStatusEnumeration(11);
    public static final AffirmationStatusEnumeration MANUAL_UNCONFIRMED = new AffirmationStatusEnumeration(12);
    public static final AffirmationStatusEnumeration MANUAL_DISCREPANCY = new AffirmationStatusEnumeration(13);
    public static final AffirmationStatusEnumeration EXCLUDE_PENDING = new AffirmationStatusEnumeration(14);
    public static final AffirmationStatusEnumeration EXCLUDE_CONFIRMED = new AffirmationStatusEnumeration(15);
    public static final AffirmationStatusEnumeration EXCLUDE_UNCONFIRMED = new AffirmationStatusEnumeration(16);
    public static final AffirmationStatusEnumeration EXCLUDE_DISCREPANCY = new AffirmationStatusEnumeration(17);
    /**
     * The NET_ groups repeat the first three groups shifted up by 12, so NET_RELEASE_PENDING at 18
     * is RELEASE_PENDING's 6 plus 12, and NET_EXCLUDE_DISCREPANCY at 29 is EXCLUDE_DISCREPANCY's
     * 17 plus 12.
     */
    public static final AffirmationStatusEnumeration NET_RELEASE_PENDING = new AffirmationStatusEnumeration(18);
    public static final AffirmationStatusEnumeration NET_RELEASE_CONFIRMED = new AffirmationStatusEnumeration(19);
    public static final AffirmationStatusEnumeration NET_RELEASE_UNCONFIRMED = new AffirmationStatusEnumeration(20);
    public static final AffirmationStatusEnumeration NET_RELEASE_DISCREPANCY = new AffirmationStatusEnumeration(21);
    public static final AffirmationStatusEnumeration NET_MANUAL_PENDING = new AffirmationStatusEnumeration(22);
    public static final AffirmationStatusEnumeration NET_MANUAL_CONFIRMED = new AffirmationStatusEnumeration(23);
    public static final AffirmationStatusEnumeration NET_MANUAL_UNCONFIRMED = new AffirmationStatusEnumeration(24);
    public static final AffirmationStatusEnumeration NET_MANUAL_DISCREPANCY = new AffirmationStatusEnumeration(25);
    public static final AffirmationStatusEnumeration NET_EXCLUDE_PENDING = new AffirmationStatusEnumeration(26);
    public static final AffirmationStatusEnumeration NET_EXCLUDE_CONFIRMED = new AffirmationStatusEnumeration(27);
    public static final AffirmationStatusEnumeration NET_EXCLUDE_UNCONFIRMED = new AffirmationStatusEnumeration(28);
    /**
     * This is the highest value, so each of the four lists receives thirty insertions, at indices
     * 0 to 29.
     */
    public static final AffirmationStatusEnumeration NET_EXCLUDE_DISCREPANCY = new AffirmationStatusEnumeration(29);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies AffirmationStatus value
        AffirmationStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // The inserts run in ascending value order, so each index passed is one past the previous
        // one. Any reordering would depend on how OTCCollection treats an index beyond its current
        // end. The block must stay below the constant declarations, because reading them by simple
        // name before they are declared is an illegal forward reference in Java.
        AffirmationStatusEnumValues.insertElementAt(PENDING, PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(AGREE, AGREE.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_AMT, DISAGREE_AMT.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_PI, DISAGREE_PI.getValue());
        AffirmationStatusEnumValues.insertElementAt(DISAGREE_AMT_PI, DISAGREE_AMT_PI.getValue());
        AffirmationStatusEnumValues.insertElementAt(RELEASE_PENDING, RELEASE_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(RELEASE_CONFIRMED, RELEASE_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(RELEASE_UNCONFIRMED, RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(RELEASE_DISCREPANCY, RELEASE_DISCREPANCY.getValue());
        AffirmationStatusEnumValues.insertElementAt(MANUAL_PENDING, MANUAL_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(MANUAL_CONFIRMED, MANUAL_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(MANUAL_UNCONFIRMED, MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(MANUAL_DISCREPANCY, MANUAL_DISCREPANCY.getValue());
        AffirmationStatusEnumValues.insertElementAt(EXCLUDE_PENDING, EXCLUDE_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(EXCLUDE_CONFIRMED, EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(EXCLUDE_UNCONFIRMED, EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(EXCLUDE_DISCREPANCY, EXCLUDE_DISCREPANCY.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_RELEASE_PENDING, NET_RELEASE_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_RELEASE_CONFIRMED, NET_RELEASE_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_RELEASE_UNCONFIRMED, NET_RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_RELEASE_DISCREPANCY, NET_RELEASE_DISCREPANCY.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_MANUAL_PENDING, NET_MANUAL_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_MANUAL_CONFIRMED, NET_MANUAL_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_MANUAL_UNCONFIRMED, NET_MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_MANUAL_DISCREPANCY, NET_MANUAL_DISCREPANCY.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_EXCLUDE_PENDING, NET_EXCLUDE_PENDING.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_EXCLUDE_CONFIRMED, NET_EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_EXCLUDE_UNCONFIRMED, NET_EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusEnumValues.insertElementAt(NET_EXCLUDE_DISCREPANCY, NET_EXCLUDE_DISCREPANCY.getValue());

        // Initialise AffirmationStatus shortnames
        AffirmationStatusShortNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        // Short names match the Java identifiers one for one and sit at the same indices as the
        // values list, so the entry at 9 is "RELEASE_DISCREPANCY".
        AffirmationStatusShortNames.insertElementAt("PENDING",  PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("AGREE", AGREE.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_AMT", DISAGREE_AMT.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_PI", DISAGREE_PI.getValue());
        AffirmationStatusShortNames.insertElementAt("DISAGREE_AMT_PI", DISAGREE_AMT_PI.getValue());
        AffirmationStatusShortNames.insertElementAt("RELEASE_PENDING", RELEASE_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("RELEASE_CONFIRMED", RELEASE_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("RELEASE_UNCONFIRMED", RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("RELEASE_DISCREPANCY", RELEASE_DISCREPANCY.getValue());
        AffirmationStatusShortNames.insertElementAt("MANUAL_PENDING", MANUAL_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("MANUAL_CONFIRMED", MANUAL_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("MANUAL_UNCONFIRMED", MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("MANUAL_DISCREPANCY", MANUAL_DISCREPANCY.getValue());
        AffirmationStatusShortNames.insertElementAt("EXCLUDE_PENDING", EXCLUDE_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("EXCLUDE_CONFIRMED", EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("EXCLUDE_UNCONFIRMED", EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("EXCLUDE_DISCREPANCY", EXCLUDE_DISCREPANCY.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_RELEASE_PENDING", NET_RELEASE_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_RELEASE_CONFIRMED", NET_RELEASE_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_RELEASE_UNCONFIRMED", NET_RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_RELEASE_DISCREPANCY", NET_RELEASE_DISCREPANCY.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_MANUAL_PENDING", NET_MANUAL_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_MANUAL_CONFIRMED", NET_MANUAL_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_MANUAL_UNCONFIRMED", NET_MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_MANUAL_DISCREPANCY", NET_MANUAL_DISCREPANCY.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_EXCLUDE_PENDING", NET_EXCLUDE_PENDING.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_EXCLUDE_CONFIRMED", NET_EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_EXCLUDE_UNCONFIRMED", NET_EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusShortNames.insertElementAt("NET_EXCLUDE_DISCREPANCY", NET_EXCLUDE_DISCREPANCY.getValue());

        // Initialise AffirmationStatus longnames
        AffirmationStatusLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        // These are filled with the same strings as the short names but in a separate list, so
        // editing one list's wording leaves the other unchanged.
        AffirmationStatusLongNames.insertElementAt("PENDING",  PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("AGREE", AGREE.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_AMT", DISAGREE_AMT.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_PI", DISAGREE_PI.getValue());
        AffirmationStatusLongNames.insertElementAt("DISAGREE_AMT_PI", DISAGREE_AMT_PI.getValue());
        AffirmationStatusLongNames.insertElementAt("RELEASE_PENDING", RELEASE_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("RELEASE_CONFIRMED", RELEASE_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("RELEASE_UNCONFIRMED", RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("RELEASE_DISCREPANCY", RELEASE_DISCREPANCY.getValue());
        AffirmationStatusLongNames.insertElementAt("MANUAL_PENDING", MANUAL_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("MANUAL_CONFIRMED", MANUAL_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("MANUAL_UNCONFIRMED", MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("MANUAL_DISCREPANCY", MANUAL_DISCREPANCY.getValue());
        AffirmationStatusLongNames.insertElementAt("EXCLUDE_PENDING", EXCLUDE_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("EXCLUDE_CONFIRMED", EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("EXCLUDE_UNCONFIRMED", EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("EXCLUDE_DISCREPANCY", EXCLUDE_DISCREPANCY.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_RELEASE_PENDING", NET_RELEASE_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_RELEASE_CONFIRMED", NET_RELEASE_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_RELEASE_UNCONFIRMED", NET_RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_RELEASE_DISCREPANCY", NET_RELEASE_DISCREPANCY.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_MANUAL_PENDING", NET_MANUAL_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_MANUAL_CONFIRMED", NET_MANUAL_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_MANUAL_UNCONFIRMED", NET_MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_MANUAL_DISCREPANCY", NET_MANUAL_DISCREPANCY.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_EXCLUDE_PENDING", NET_EXCLUDE_PENDING.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_EXCLUDE_CONFIRMED", NET_EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_EXCLUDE_UNCONFIRMED", NET_EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusLongNames.insertElementAt("NET_EXCLUDE_DISCREPANCY", NET_EXCLUDE_DISCREPANCY.getValue());

        // Initialises AffirmationStatus descriptions
        AffirmationStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AffirmationStatusDescriptions.insertElementAt("PENDING", PENDING.getValue());
        // AGREE at 2 is the one status whose description adds words after its name rather than
        // only replacing underscores.
        AffirmationStatusDescriptions.insertElementAt("AGREE WITH CP", AGREE.getValue());
        // Values 3, 4 and 5 share the "DISAGREE WITH CP ON" prefix and differ only in what
        // follows, matching the AMT, PI and AMT_PI suffixes of their names.
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON AMOUNT", DISAGREE_AMT.getValue());
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON PAYMENT INSTRUCTIONS", DISAGREE_PI.getValue());
        AffirmationStatusDescriptions.insertElementAt("DISAGREE WITH CP ON AMOUNT AND PAYMENT INSTRUCTIONS", DISAGREE_AMT_PI.getValue());
        AffirmationStatusDescriptions.insertElementAt("RELEASE PENDING", RELEASE_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("RELEASE CONFIRMED", RELEASE_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("RELEASE UNCONFIRMED", RELEASE_UNCONFIRMED.getValue());
        // Each DISCREPANCY description inserts "WITH" before the last word; this happens at 9, 13,
        // 17, 21, 25 and 29, every fourth value from 9.
        AffirmationStatusDescriptions.insertElementAt("RELEASE WITH DISCREPANCY", RELEASE_DISCREPANCY.getValue());
        AffirmationStatusDescriptions.insertElementAt("MANUAL PENDING", MANUAL_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("MANUAL CONFIRMED", MANUAL_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("MANUAL UNCONFIRMED", MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("MANUAL WITH DISCREPANCY", MANUAL_DISCREPANCY.getValue());
        AffirmationStatusDescriptions.insertElementAt("EXCLUDE PENDING", EXCLUDE_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("EXCLUDE CONFIRMED", EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("EXCLUDE UNCONFIRMED", EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("EXCLUDE WITH DISCREPANCY", EXCLUDE_DISCREPANCY.getValue());
        // The NET_ descriptions keep NET as a separate word, so "NET_RELEASE_PENDING" becomes "NET
        // RELEASE PENDING" and the twelve NET_ entries line up with the twelve plain entries 12
        // places earlier.
        AffirmationStatusDescriptions.insertElementAt("NET RELEASE PENDING", NET_RELEASE_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET RELEASE CONFIRMED", NET_RELEASE_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET RELEASE UNCONFIRMED", NET_RELEASE_UNCONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET RELEASE WITH DISCREPANCY", NET_RELEASE_DISCREPANCY.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET MANUAL PENDING", NET_MANUAL_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET MANUAL CONFIRMED", NET_MANUAL_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET MANUAL UNCONFIRMED", NET_MANUAL_UNCONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET MANUAL WITH DISCREPANCY", NET_MANUAL_DISCREPANCY.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET EXCLUDE PENDING", NET_EXCLUDE_PENDING.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET EXCLUDE CONFIRMED", NET_EXCLUDE_CONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET EXCLUDE UNCONFIRMED", NET_EXCLUDE_UNCONFIRMED.getValue());
        AffirmationStatusDescriptions.insertElementAt("NET EXCLUDE WITH DISCREPANCY", NET_EXCLUDE_DISCREPANCY.getValue());
    }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration values
     */
    public OTCCollection getEnumValues() {
        // Returns the static list itself, so every instance, including one built by the copy
        // constructor, gets the same object, and anything a caller inserts into it is seen by all
        // later callers.
        return AffirmationStatusEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration short name values
     */
    public OTCCollection getShortNames() {
        // Same shared list for every instance; the entry at a status's value is its identifier, so
        // index 0 gives "UNDEFINED".
        return AffirmationStatusShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration long name values
     */
    public OTCCollection getLongNames() {
        // Shared like the other lists; for every index from 0 to 29 the string here equals the one
        // returned by getShortNames.
        return AffirmationStatusLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum AffirmationStatusEnumeration description values
     */
    public OTCCollection getDescriptions() {
        // Shared list read by value: for example, NET_RELEASE_DISCREPANCY is 21, so index 21 gives
        // "NET RELEASE WITH DISCREPANCY".
        return AffirmationStatusDescriptions;
    }

    /**
     * @return String name of class
     */
    public String getClassName() {
        // This is a fixed string literal, so renaming the class leaves it unchanged unless it is
        // edited by hand as well.
        return "AffirmationStatusEnumeration";
    }

}
