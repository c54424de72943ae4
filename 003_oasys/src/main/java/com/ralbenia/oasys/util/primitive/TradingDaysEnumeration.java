/*
 * Defines three fixed constants, built with the ints 0, 1 and 2, on top of OTCEnumeration, and
 * gives each a short name, a long name and a description. Class loading creates the four shared
 * collections, then the constants, then the static block. That block files each constant and its
 * three strings at the index its getValue() returns, so one index reads matching entries from all
 * four collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class TradingDaysEnumeration extends OTCEnumeration {
    /**
     * Declared above the constants and the static block because Java runs static initializers in
     * textual order. Each collection must exist before the block inserts into it.
     */
    private static OTCCollection TradingDaysEnumValues = new OTCCollection();
    private static OTCCollection TradingDaysShortNames = new OTCCollection();
    private static OTCCollection TradingDaysLongNames = new OTCCollection();
    private static OTCCollection TradingDaysDescriptions = new OTCCollection();

    private TradingDaysEnumeration( int val ) { super( val ); }
    /**
     * Copies another instance's value. A null argument throws NullPointerException at
     * e.getValue().
     */
    public TradingDaysEnumeration( TradingDaysEnumeration e ) {
        super( e.getValue() );
    }

    public static final TradingDaysEnumeration UNDEFINED = new TradingDaysEnumeration(0);
    public static final TradingDaysEnumeration N_ACTUAL = new TradingDaysEnumeration(1);
    public static final TradingDaysEnumeration N_EXPECTED = new TradingDaysEnumeration(2);

    static {
	  // N_ACTUAL, built with 1, goes in at N_ACTUAL.getValue() in every collection, as do "N
	  // ACTUAL" and its description. One index therefore reaches all four entries.
	  TradingDaysEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  TradingDaysEnumValues.insertElementAt( N_ACTUAL, N_ACTUAL.getValue() );
	  TradingDaysEnumValues.insertElementAt( N_EXPECTED, N_EXPECTED.getValue() );
	  TradingDaysShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TradingDaysShortNames.insertElementAt( "N ACTUAL", N_ACTUAL.getValue() );
	  TradingDaysShortNames.insertElementAt( "N EXPECTED", N_EXPECTED.getValue() );
	   TradingDaysLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TradingDaysLongNames.insertElementAt( "N ACTUAL", N_ACTUAL.getValue() );
	   TradingDaysLongNames.insertElementAt( "N EXPECTED", N_EXPECTED.getValue() );
	   TradingDaysDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TradingDaysDescriptions.insertElementAt( "", N_ACTUAL.getValue() );
	   TradingDaysDescriptions.insertElementAt( "", N_EXPECTED.getValue() );
    }

    public OTCCollection getEnumValues() {
  		return TradingDaysEnumeration.TradingDaysEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return TradingDaysEnumeration.TradingDaysShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return TradingDaysEnumeration.TradingDaysLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return TradingDaysEnumeration.TradingDaysDescriptions;
  	}
  	public String getClassName() {
  	    return "TradingDaysEnumeration";
  	}

}
