/*
 * Defines three day-convention constants, UNDEFINED, BUSINESS and CALENDAR, numbered 0 to 2, and
 * four static lookup tables keyed by that number. The static block fills each table once at class
 * load. The getters return those shared tables, so index 1 in each gives BUSINESS's constant,
 * names and description.
 */
package com.ralbenia.oasys.util.primitive;

public final class DaysConventionEnumeration extends OTCEnumeration {

    private static OTCCollection DaysConventionEnumValues = new OTCCollection();
    private static OTCCollection DaysConventionShortNames = new OTCCollection();
    private static OTCCollection DaysConventionLongNames = new OTCCollection();
    private static OTCCollection DaysConventionDescriptions = new OTCCollection();

    /**
     * Private so that only the constants below carry the values 0 to 2; outside code can only copy
     * an existing constant.
     */
    private DaysConventionEnumeration( int val ) {
        super( val );
    }

    /**
     * Builds a new object holding the same value, but as a separate instance an == test against
     * the copied constant is false.
     */
    public DaysConventionEnumeration(DaysConventionEnumeration e){
        super(e.getValue());
    }

    public static final DaysConventionEnumeration UNDEFINED = new DaysConventionEnumeration( 0 );
    public static final DaysConventionEnumeration BUSINESS = new DaysConventionEnumeration( 1 );
    public static final DaysConventionEnumeration CALENDAR = new DaysConventionEnumeration( 2 );

    static {

        // This runs after the constants are built because static initializers execute in textual
        // order; placed above them, it would insert nulls.
        DaysConventionEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        DaysConventionEnumValues.insertElementAt( BUSINESS, BUSINESS.getValue() );
        DaysConventionEnumValues.insertElementAt( CALENDAR, CALENDAR.getValue() );

        DaysConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DaysConventionShortNames.insertElementAt("BUSINESS", BUSINESS.getValue());
        DaysConventionShortNames.insertElementAt("CALENDAR", CALENDAR.getValue());

        DaysConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DaysConventionLongNames.insertElementAt("BUSINESS", BUSINESS.getValue());
        DaysConventionLongNames.insertElementAt("CALENDAR", CALENDAR.getValue());

        DaysConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DaysConventionDescriptions.insertElementAt("A new rate should be determined each business day. The rate that applies to Friday should also apply to Saturday and Sunday.", BUSINESS.getValue());
        DaysConventionDescriptions.insertElementAt("A new rate should be determined every calendar day. The rate that applies to Monday should also apply to Saturday and Sunday.", CALENDAR.getValue());
    };

    public OTCCollection getEnumValues(){return DaysConventionEnumValues;}
    public OTCCollection getShortNames(){return DaysConventionShortNames;}
    public OTCCollection getLongNames(){return DaysConventionLongNames;}
    public OTCCollection getDescriptions(){return DaysConventionDescriptions;}


    public String getClassName(){return "DaysConventionEnumeration";}
}
