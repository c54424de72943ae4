/*
 * Enumerates six deal kinds, from UNDEFINED at 0 to QUEUE at 5, as fixed constants. Four static
 * tables holding values, short names, long names and descriptions are aligned by value. Class
 * loading creates the empty tables first, then the constants, then runs the static block that
 * fills the tables in ascending value order. The getters return those tables to any caller.
 */
package com.ralbenia.oasys.util.primitive;

public final class DealEnumeration extends OTCEnumeration {

    private static OTCCollection DealEnumValues = new OTCCollection();
    private static OTCCollection DealShortNames = new OTCCollection();
    private static OTCCollection DealLongNames = new OTCCollection();
    private static OTCCollection DealDescriptions = new OTCCollection();

    /**
     * Private, so the six constants are the only instances created with chosen values.
     */
    private DealEnumeration( int val ) {
        super( val );
    }

    /**
     * Copies only the value into a new instance, which is therefore not == to the constant it came
     * from.
     */
    public DealEnumeration(DealEnumeration e){
        super(e.getValue());
    }

    public static final DealEnumeration UNDEFINED = new DealEnumeration( 0 );
    public static final DealEnumeration TRADE = new DealEnumeration( 1 );
    public static final DealEnumeration PLAN = new DealEnumeration( 2 );
    public static final DealEnumeration TEST_CASE = new DealEnumeration( 3 );
    public static final DealEnumeration CALCULATION_AGENT = new DealEnumeration( 4 );
    public static final DealEnumeration QUEUE = new DealEnumeration( 5 );

    static {

        // Each entry goes in at the index equal to its constant's value, in order 0 to 5, so the
        // four tables stay aligned by value.
        DealEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue());
        DealEnumValues.insertElementAt( TRADE, TRADE.getValue());
        DealEnumValues.insertElementAt( PLAN, PLAN.getValue());
        DealEnumValues.insertElementAt( TEST_CASE, TEST_CASE.getValue());
        DealEnumValues.insertElementAt( CALCULATION_AGENT, CALCULATION_AGENT.getValue());
        DealEnumValues.insertElementAt( QUEUE, QUEUE.getValue());


        DealShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DealShortNames.insertElementAt("TRADE", TRADE.getValue());
        DealShortNames.insertElementAt("PLAN", PLAN.getValue());
        // TEST_CASE's short name is "TEST" rather than the constant's name, so a lookup by short
        // name must use this spelling.
        DealShortNames.insertElementAt("TEST", TEST_CASE.getValue());
        DealShortNames.insertElementAt("CALCULATION_AGENT", CALCULATION_AGENT.getValue());
        DealShortNames.insertElementAt("QUEUE", QUEUE.getValue());

        DealLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DealLongNames.insertElementAt("TRADE", TRADE.getValue());
        DealLongNames.insertElementAt("PLAN", PLAN.getValue());
        // Long names replace the underscores of the constant names with spaces, as in "TEST CASE"
        // and "CALCULATION AGENT".
        DealLongNames.insertElementAt("TEST CASE", TEST_CASE.getValue());
        DealLongNames.insertElementAt("CALCULATION AGENT", CALCULATION_AGENT.getValue());
        DealLongNames.insertElementAt("QUEUE", QUEUE.getValue());

        DealDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        DealDescriptions.insertElementAt("A deal that is a contractual commitment of the Firm.", TRADE.getValue());
        DealDescriptions.insertElementAt("A template for a deal; it is not a contractual commitment of the Firm.", PLAN.getValue());
        DealDescriptions.insertElementAt("A deal used for system testing; it is not a contractual commitment of the Firm.", TEST_CASE.getValue());
        DealDescriptions.insertElementAt("A deal where Firm acts as a calulation agent.", CALCULATION_AGENT.getValue());
        DealDescriptions.insertElementAt("An inactive deal that is in a pre-execution state that corresponds to a particular source. The source could be an external system, a user entered deal in UAT or any other source. It is not a contractual commitment of the Firm. Once executed, a QUEUE becomes a TRADE.", QUEUE.getValue());
    };

    /**
     * Returns the shared static table itself, not a copy, so a change made through it is seen by
     * every DealEnumeration.
     */
    public OTCCollection getEnumValues(){return DealEnumValues;}
    public OTCCollection getShortNames(){return DealShortNames;}
    public OTCCollection getLongNames(){return DealLongNames;}
    public OTCCollection getDescriptions(){return DealDescriptions;}


    /**
     * Fixed string rather than a runtime lookup of the class name.
     */
    public String getClassName(){return "DealEnumeration";}
}
