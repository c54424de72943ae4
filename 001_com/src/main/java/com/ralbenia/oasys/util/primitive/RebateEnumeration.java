/*
 * Defines three rebate timing constants, UNDEFINED, AT_HIT and AT_EXPIRY with values 0 to 2, and
 * four lookup collections indexed by those values. The static block fills each collection in value
 * order, and the getters return these shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class RebateEnumeration extends OTCEnumeration {
    private static OTCCollection RebateEnumValues = new OTCCollection();
    private static OTCCollection RebateShortNames = new OTCCollection();
    private static OTCCollection RebateLongNames = new OTCCollection();
    private static OTCCollection RebateDescriptions = new OTCCollection();

    private RebateEnumeration( int val ) { super( val ); }
    public RebateEnumeration( RebateEnumeration e ) {
        super( e.getValue() );
    }

    public static final RebateEnumeration UNDEFINED = new RebateEnumeration( 0 );
    public static final RebateEnumeration AT_HIT = new RebateEnumeration( 1 );
    public static final RebateEnumeration AT_EXPIRY = new RebateEnumeration( 2 );

    static {
        // Runs after the constants above are created, so each getValue() call here has a real
        // object; for example AT_EXPIRY goes to index 2 in all four collections.
        RebateEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
        RebateEnumValues.insertElementAt( AT_HIT, AT_HIT.getValue() );
        RebateEnumValues.insertElementAt( AT_EXPIRY, AT_EXPIRY.getValue() );

        RebateShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        RebateShortNames.insertElementAt( "AT_HIT", AT_HIT.getValue() );
        RebateShortNames.insertElementAt( "AT_EXPIRY", AT_EXPIRY.getValue() );

        RebateLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        RebateLongNames.insertElementAt( "AT_HIT", AT_HIT.getValue() );
        RebateLongNames.insertElementAt( "AT_EXPIRY", AT_EXPIRY.getValue() );

        RebateDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
        // Descriptions for values 1 and 2 are blank, unlike UNDEFINED, whose description repeats
        // its name.
        RebateDescriptions.insertElementAt( "", AT_HIT.getValue() );
        RebateDescriptions.insertElementAt( "", AT_EXPIRY.getValue() );
    }

    public OTCCollection getEnumValues() { return RebateEnumValues; }
    public OTCCollection getShortNames() { return RebateShortNames; }
    public OTCCollection getLongNames() { return RebateLongNames; }
    public OTCCollection getDescriptions() { return RebateDescriptions; }
    /**
     * Returns a fixed literal rather than the runtime class name, so renaming the class leaves
     * this value unchanged unless it is edited here.
     */
    public String getClassName() {
        return "RebateEnumeration";
    }
}
