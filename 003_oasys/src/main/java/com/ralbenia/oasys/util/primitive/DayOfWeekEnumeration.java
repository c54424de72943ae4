/*
 * Represents the seven weekdays plus UNDEFINED and a BUSINESS_DAY marker as fixed constants
 * numbered 0 to 8, with Sunday at 1 and Saturday at 7. Four static tables hold each constant, its
 * short name, its long name and its description at the index matching its value. The static block
 * fills them once at class load, after the constants exist, and the getters return those shared
 * tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class DayOfWeekEnumeration extends OTCEnumeration {

    /**
     * Declared before the constants so the tables are already constructed when the static block,
     * which follows the constants, fills them.
     */
    private static OTCCollection DayOfWeekEnumValues = new OTCCollection();
    private static OTCCollection DayOfWeekShortNames = new OTCCollection();
    private static OTCCollection DayOfWeekLongNames = new OTCCollection();
    private static OTCCollection DayOfWeekDescriptions = new OTCCollection();

    /**
     * Private so that only the nine constants below receive chosen values; outside code can only
     * copy one of them.
     */
    private DayOfWeekEnumeration( int val ) {
        super( val );
    }

    /**
     * Creates a distinct object with the same value as the given constant, so comparing it to that
     * constant with == yields false.
     */
    public DayOfWeekEnumeration(DayOfWeekEnumeration e){
        super(e.getValue());
    }

    public static final DayOfWeekEnumeration UNDEFINED = new DayOfWeekEnumeration( 0 );
    public static final DayOfWeekEnumeration SUNDAY = new DayOfWeekEnumeration( 1 );
    public static final DayOfWeekEnumeration MONDAY = new DayOfWeekEnumeration( 2 );
    public static final DayOfWeekEnumeration TUESDAY = new DayOfWeekEnumeration( 3 );
    public static final DayOfWeekEnumeration WEDNESDAY = new DayOfWeekEnumeration( 4 );
    public static final DayOfWeekEnumeration THURSDAY = new DayOfWeekEnumeration( 5 );
    public static final DayOfWeekEnumeration FRIDAY = new DayOfWeekEnumeration( 6 );
    public static final DayOfWeekEnumeration SATURDAY = new DayOfWeekEnumeration( 7 );
    public static final DayOfWeekEnumeration BUSINESS_DAY = new DayOfWeekEnumeration( 8 );



    static {

        // Values are inserted in ascending order 0 to 8, each using its value as the index;
        // MONDAY, value 2, therefore sits at index 2 in every table.
        DayOfWeekEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        DayOfWeekEnumValues.insertElementAt( SUNDAY, SUNDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( MONDAY, MONDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( TUESDAY, TUESDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( WEDNESDAY, WEDNESDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( THURSDAY, THURSDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( FRIDAY, FRIDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( SATURDAY, SATURDAY.getValue() );
        DayOfWeekEnumValues.insertElementAt( BUSINESS_DAY, BUSINESS_DAY.getValue() );


        DayOfWeekShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DayOfWeekShortNames.insertElementAt("SUNDAY", SUNDAY.getValue());
        DayOfWeekShortNames.insertElementAt("MONDAY", MONDAY.getValue());
        DayOfWeekShortNames.insertElementAt("TUESDAY", TUESDAY.getValue());
        DayOfWeekShortNames.insertElementAt("WEDNESDAY", WEDNESDAY.getValue());
        DayOfWeekShortNames.insertElementAt("THURSDAY", THURSDAY.getValue());
        DayOfWeekShortNames.insertElementAt("FRIDAY", FRIDAY.getValue());
        DayOfWeekShortNames.insertElementAt("SATURDAY", SATURDAY.getValue());
        // The short name keeps the underscore of BUSINESS_DAY, while the long name at the same
        // index replaces it with a space.
        DayOfWeekShortNames.insertElementAt("BUSINESS_DAY", BUSINESS_DAY.getValue());


        DayOfWeekLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DayOfWeekLongNames.insertElementAt("SUNDAY", SUNDAY.getValue());
        DayOfWeekLongNames.insertElementAt("MONDAY", MONDAY.getValue());
        DayOfWeekLongNames.insertElementAt("TUESDAY", TUESDAY.getValue());
        DayOfWeekLongNames.insertElementAt("WEDNESDAY", WEDNESDAY.getValue());
        DayOfWeekLongNames.insertElementAt("THURSDAY", THURSDAY.getValue());
        DayOfWeekLongNames.insertElementAt("FRIDAY", FRIDAY.getValue());
        DayOfWeekLongNames.insertElementAt("SATURDAY", SATURDAY.getValue());
        DayOfWeekLongNames.insertElementAt("BUSINESS DAY", BUSINESS_DAY.getValue());

        DayOfWeekDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Every weekday still gets a description entry so that indexes 1 to 8 are filled and this
        // table stays aligned with the other three.
        DayOfWeekDescriptions.insertElementAt("", SUNDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", MONDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", TUESDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", WEDNESDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", THURSDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", FRIDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", SATURDAY.getValue());
        DayOfWeekDescriptions.insertElementAt("", BUSINESS_DAY.getValue());
    };

    /**
     * Returns the shared static table itself, so a change made through the result is visible to
     * all instances.
     */
    public OTCCollection getEnumValues(){return DayOfWeekEnumValues;}
    public OTCCollection getShortNames(){return DayOfWeekShortNames;}
    public OTCCollection getLongNames(){return DayOfWeekLongNames;}
    public OTCCollection getDescriptions(){return DayOfWeekDescriptions;}


    public String getClassName(){return "DayOfWeekEnumeration";}
}
