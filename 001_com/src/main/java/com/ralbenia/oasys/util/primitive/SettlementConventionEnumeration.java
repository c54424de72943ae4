/*
 * Defines five settlement convention constants, values 0 to 4, and keeps four collections of the
 * constants, short names, long names and descriptions, each indexed by value. The static block
 * builds them once at class load in ascending order. Every instance's getters return the same
 * shared collections, so a value read from any instance finds its names at the matching position.
 */
package com.ralbenia.oasys.util.primitive;

public final class SettlementConventionEnumeration extends OTCEnumeration {
    private static OTCCollection SettlementConventionEnumValues = new OTCCollection();
    private static OTCCollection SettlementConventionShortNames = new OTCCollection();
    private static OTCCollection SettlementConventionLongNames = new OTCCollection();
    /**
     * All four collections must be declared above the constants and the static block, because Java
     * runs static initializers in textual order.
     */
    private static OTCCollection SettlementConventionDescriptions = new OTCCollection();

    /**
     * Private, so no int outside 0 to 4 can become an instance; new objects otherwise come only
     * from the copy constructor below.
     */
    private SettlementConventionEnumeration( int val ) { super( val ); }
    /**
     * Builds a separate object with the argument's value; it is not the same reference as the
     * matching constant, and a null argument throws NullPointerException.
     */
    public SettlementConventionEnumeration( SettlementConventionEnumeration e ) {
        super( e.getValue() );
    }

    public static final SettlementConventionEnumeration UNDEFINED = new SettlementConventionEnumeration( 0 );
    public static final SettlementConventionEnumeration EXCLUDE_EFFECTIVE_DATE = new SettlementConventionEnumeration( 1 );
    public static final SettlementConventionEnumeration INCLUDE_EFFECTIVE_DATE = new SettlementConventionEnumeration( 2 );
    public static final SettlementConventionEnumeration INCLUDE_EFFECTIVE_TERMINATION_DATE = new SettlementConventionEnumeration( 3 );
    public static final SettlementConventionEnumeration EXCLUDE_ALL_PERIOD_START = new SettlementConventionEnumeration( 4 );

    static {
        // Inserting in ascending value order keeps indexes and values aligned; for example
        // INCLUDE_EFFECTIVE_TERMINATION_DATE has value 3, so it and its three strings all sit at
        // index 3.
        SettlementConventionEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        SettlementConventionEnumValues.insertElementAt( EXCLUDE_EFFECTIVE_DATE, EXCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionEnumValues.insertElementAt( INCLUDE_EFFECTIVE_DATE, INCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionEnumValues.insertElementAt( INCLUDE_EFFECTIVE_TERMINATION_DATE, INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue() );
        SettlementConventionEnumValues.insertElementAt( EXCLUDE_ALL_PERIOD_START, EXCLUDE_ALL_PERIOD_START.getValue() );

        SettlementConventionShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        SettlementConventionShortNames.insertElementAt( "EXCLUDE_EFFECTIVE_DATE", EXCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionShortNames.insertElementAt( "INCLUDE_EFFECTIVE_DATE", INCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionShortNames.insertElementAt( "INCLUDE_EFFECTIVE_TERMINATION_DATE", INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue() );
        SettlementConventionShortNames.insertElementAt( "EXCLUDE_ALL_PERIOD_START", EXCLUDE_ALL_PERIOD_START.getValue() );

        SettlementConventionLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        SettlementConventionLongNames.insertElementAt( "EXCLUDE_EFFECTIVE_DATE", EXCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionLongNames.insertElementAt( "INCLUDE_EFFECTIVE_DATE", INCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionLongNames.insertElementAt( "INCLUDE_EFFECTIVE_TERMINATION_DATE", INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue() );
        SettlementConventionLongNames.insertElementAt( "EXCLUDE_ALL_PERIOD_START", EXCLUDE_ALL_PERIOD_START.getValue() );

        SettlementConventionDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        // Only UNDEFINED has a non-empty description; entries 1 to 4 get blank text.
        SettlementConventionDescriptions.insertElementAt( "", EXCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionDescriptions.insertElementAt( "", INCLUDE_EFFECTIVE_DATE.getValue() );
        SettlementConventionDescriptions.insertElementAt( "", INCLUDE_EFFECTIVE_TERMINATION_DATE.getValue() );
        SettlementConventionDescriptions.insertElementAt( "", EXCLUDE_ALL_PERIOD_START.getValue() );

    }

    /**
     * Hands out the static collection directly, so edits by a caller change the lookup data for
     * every instance.
     */
    public OTCCollection getEnumValues() { return SettlementConventionEnumValues; }
    public OTCCollection getShortNames() { return SettlementConventionShortNames; }
    public OTCCollection getLongNames() { return SettlementConventionLongNames; }
    public OTCCollection getDescriptions() { return SettlementConventionDescriptions; }
    public String getClassName() {
        return "SettlementConventionEnumeration";
    }
}
