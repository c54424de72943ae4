/*
 * Models sixteen day-count conventions, from UNDEFINED at 0 to BUS252 at 15, as fixed constants of
 * a closed set. Each constant is paired with a short code, a longer display name and a prose
 * description. The four static tables line up by value, so index n in every table belongs to the
 * constant whose value is n. Class loading builds the empty tables, then the constants, then runs
 * the static block that fills the tables. The instance getters expose those shared tables, and
 * getClassName supplies a fixed type label.
 */
package com.ralbenia.oasys.util.primitive;

public final class DayCountEnumeration extends OTCEnumeration {

    /**
     * The four tables are class-wide and shared by every instance, including copies made with the
     * public constructor; they must be declared before the constants so they exist when the static
     * block fills them.
     */
    private static OTCCollection DayCountEnumValues = new OTCCollection();
    private static OTCCollection DayCountShortNames = new OTCCollection();
    private static OTCCollection DayCountLongNames = new OTCCollection();
    private static OTCCollection DayCountDescriptions = new OTCCollection();

    /**
     * Private so that only the constants below can fix a value; adding a new value therefore also
     * means adding an entry for it to all four tables in the static block.
     */
    private DayCountEnumeration( int val ) {
        super( val );
    }

    /**
     * Builds a new object carrying the same value as the given constant; it is a separate
     * instance, so an == test against the original constant is false even though getValue matches.
     */
    public DayCountEnumeration(DayCountEnumeration e){
        super(e.getValue());
    }

    /**
     * Values run 0 to 15 with no gaps, and the static block depends on that because each value
     * doubles as the index in every table.
     */
    public static final DayCountEnumeration UNDEFINED = new DayCountEnumeration( 0 );
    public static final DayCountEnumeration X30360 = new DayCountEnumeration( 1 );
    public static final DayCountEnumeration ACT360 = new DayCountEnumeration( 2 );
    public static final DayCountEnumeration ACTACT = new DayCountEnumeration( 3 );
    public static final DayCountEnumeration ACT365 = new DayCountEnumeration( 4 );
    public static final DayCountEnumeration X30E360 = new DayCountEnumeration( 5 );
    public static final DayCountEnumeration X1OVER1 = new DayCountEnumeration( 6 );
    public static final DayCountEnumeration ACT1 = new DayCountEnumeration( 7 );
    public static final DayCountEnumeration X30OVER1 = new DayCountEnumeration( 8 );
    public static final DayCountEnumeration ACTACTPEDT = new DayCountEnumeration( 9 );
    public static final DayCountEnumeration ACTACTEQUAL = new DayCountEnumeration( 10 );
    public static final DayCountEnumeration X30B360 = new DayCountEnumeration( 11 );
    public static final DayCountEnumeration X30S360 = new DayCountEnumeration( 12 );
    public static final DayCountEnumeration FULL = new DayCountEnumeration( 13 );
    public static final DayCountEnumeration X360360 = new DayCountEnumeration( 14 );
    public static final DayCountEnumeration BUS252 = new DayCountEnumeration( 15 );



    static {

        // Entries go in ascending order with the constant's own value as the index, so table
        // position equals value; for example ACT365, value 4, lands at index 4 of each table.
        DayCountEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue());
        DayCountEnumValues.insertElementAt( X30360, X30360.getValue());
        DayCountEnumValues.insertElementAt( ACT360, ACT360.getValue());
        DayCountEnumValues.insertElementAt( ACTACT, ACTACT.getValue());
        DayCountEnumValues.insertElementAt( ACT365, ACT365.getValue());
        DayCountEnumValues.insertElementAt( X30E360, X30E360.getValue());
        DayCountEnumValues.insertElementAt( X1OVER1, X1OVER1.getValue());
        DayCountEnumValues.insertElementAt( ACT1, ACT1.getValue());
        DayCountEnumValues.insertElementAt( X30OVER1, X30OVER1.getValue());
        DayCountEnumValues.insertElementAt( ACTACTPEDT, ACTACTPEDT.getValue());
        DayCountEnumValues.insertElementAt( ACTACTEQUAL, ACTACTEQUAL.getValue());
        DayCountEnumValues.insertElementAt( X30B360, X30B360.getValue());
        DayCountEnumValues.insertElementAt( X30S360, X30S360.getValue());
        DayCountEnumValues.insertElementAt( FULL, FULL.getValue());
        DayCountEnumValues.insertElementAt( X360360, X360360.getValue());
        DayCountEnumValues.insertElementAt( BUS252, BUS252.getValue());


        // Short names use the slash form, so value 2 gives "ACT/360"; ACT365 is the only one whose
        // short name adds "FIXED".
        DayCountShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DayCountShortNames.insertElementAt("30/360", X30360.getValue());
        DayCountShortNames.insertElementAt("ACT/360", ACT360.getValue());
        DayCountShortNames.insertElementAt("ACT/ACT", ACTACT.getValue());
        DayCountShortNames.insertElementAt("ACT/365 FIXED", ACT365.getValue());
        DayCountShortNames.insertElementAt("30E/360", X30E360.getValue());
        DayCountShortNames.insertElementAt("1/1", X1OVER1.getValue());
        DayCountShortNames.insertElementAt("ACT/1", ACT1.getValue());
        DayCountShortNames.insertElementAt("30/1", X30OVER1.getValue());
        DayCountShortNames.insertElementAt("ACT/ACT PEDT", ACTACTPEDT.getValue());
        DayCountShortNames.insertElementAt("ACT/ACT EQUAL", ACTACTEQUAL.getValue());
        DayCountShortNames.insertElementAt("30B/360", X30B360.getValue());
        DayCountShortNames.insertElementAt("30S/360", X30S360.getValue());
        DayCountShortNames.insertElementAt("FULL", FULL.getValue());
        DayCountShortNames.insertElementAt("360/360", X360360.getValue());
        DayCountShortNames.insertElementAt("BUS/252", BUS252.getValue());

        // Long names spell out "Actual" where the short name says "ACT" for values 2, 3, 4, 9 and
        // 10, while ACT1 at value 7 keeps the short form "ACT/1".
        DayCountLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DayCountLongNames.insertElementAt("30/360", X30360.getValue());
        DayCountLongNames.insertElementAt("Actual/360", ACT360.getValue());
        DayCountLongNames.insertElementAt("Actual/Actual", ACTACT.getValue());
        DayCountLongNames.insertElementAt("Actual/365 Fixed", ACT365.getValue());
        DayCountLongNames.insertElementAt("30E/360", X30E360.getValue());
        DayCountLongNames.insertElementAt("1/1", X1OVER1.getValue());
        DayCountLongNames.insertElementAt("ACT/1", ACT1.getValue());
        DayCountLongNames.insertElementAt("30/1", X30OVER1.getValue());
        DayCountLongNames.insertElementAt("Actual/Actual Period End", ACTACTPEDT.getValue());
        DayCountLongNames.insertElementAt("Actual/Actual Equal", ACTACTEQUAL.getValue());
        DayCountLongNames.insertElementAt("30B/360", X30B360.getValue());
        DayCountLongNames.insertElementAt("30S/360", X30S360.getValue());
        DayCountLongNames.insertElementAt("FULL", FULL.getValue());
        DayCountLongNames.insertElementAt("360/360", X360360.getValue());
        DayCountLongNames.insertElementAt("BUS/252", BUS252.getValue());

        // Descriptions state how each convention counts days and what it divides by; nothing in
        // this class computes with them, they are held only for lookup and display.
        DayCountDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DayCountDescriptions.insertElementAt("30 days per month and 360 days per year except i) if last day of period is last day of February, February is not lengthened to 30 days; ii) if last day of period is 31st of a month and first day is not 30th or 31st, last month is lengthened to 31 days.", X30360.getValue());
        DayCountDescriptions.insertElementAt("The actual number of days in the period divided by 360.", ACT360.getValue());
        DayCountDescriptions.insertElementAt("The sum of i) the actual number of days in a leap year in the period divided by 366 and ii) the actual number of days in a non-leap year in the period divided by 365. Leap year is defined by Leap Year Convention.", ACTACT.getValue());
        DayCountDescriptions.insertElementAt("The actual number of days in the period divided by 365, regardless of leap year.", ACT365.getValue());
        DayCountDescriptions.insertElementAt("30 days per month and 360 days per year unless the Termination Date is the last day of February, in which case February is not lengthened to 30 days.", X30E360.getValue());
        // X1OVER1 still gets an entry here so that index 6 is filled and ACT1 lands at index 7 as
        // in the other tables.
        DayCountDescriptions.insertElementAt("", X1OVER1.getValue());
        DayCountDescriptions.insertElementAt("The actual number of days in the period divided by 1.", ACT1.getValue());
        DayCountDescriptions.insertElementAt("The number of days in the period based on 30 days per month divided by 1.  Number of days is calculated the same as for 30/360.", X30OVER1.getValue());
        DayCountDescriptions.insertElementAt("The actual number of days in the period divided by the actual number of days in the year in which the period end falls.", ACTACTPEDT.getValue());
        DayCountDescriptions.insertElementAt("The actual number of days in the period divided by the actual number of days in the coupon times payment frequency.", ACTACTEQUAL.getValue());
        DayCountDescriptions.insertElementAt("The PSA definition of 30/360", X30B360.getValue());
        DayCountDescriptions.insertElementAt("The SIA definition of 30/360", X30S360.getValue());
        DayCountDescriptions.insertElementAt("30/360 UnAdjusted", FULL.getValue());
        DayCountDescriptions.insertElementAt("Equal payments for full coupons and 30B360 for stubs", X360360.getValue());
        DayCountDescriptions.insertElementAt("Business over 252", BUS252.getValue());
    };

    /**
     * Each getter returns the shared static table itself, not a copy, so a change made through the
     * result is seen by every DayCountEnumeration.
     */
    public OTCCollection getEnumValues(){return DayCountEnumValues;}
    public OTCCollection getShortNames(){return DayCountShortNames;}
    public OTCCollection getLongNames(){return DayCountLongNames;}
    public OTCCollection getDescriptions(){return DayCountDescriptions;}


    /**
     * Returns a fixed label rather than reading the runtime class, so renaming the class would not
     * change this value.
     */
    public String getClassName(){return "DayCountEnumeration";}
}
