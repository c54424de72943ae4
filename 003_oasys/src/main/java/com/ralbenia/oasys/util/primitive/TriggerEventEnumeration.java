/*
 * Defines three trigger constants, built with the ints 0, 1 and 2, on OTCEnumeration. Four static
 * collections hold the constants and their short names, long names and descriptions. Each entry
 * goes in at the index its constant's getValue() returns, which is how a value maps to its
 * strings.
 */
package com.ralbenia.oasys.util.primitive;

public final class TriggerEventEnumeration extends OTCEnumeration {
    private static OTCCollection TriggerEventEnumValues = new OTCCollection();
    private static OTCCollection TriggerEventShortNames = new OTCCollection();
    private static OTCCollection TriggerEventLongNames = new OTCCollection();
    private static OTCCollection TriggerEventDescriptions = new OTCCollection();

    /**
     * Private, so no trigger outside this class is built from a raw int.
     */
    private TriggerEventEnumeration( int val ) { super( val ); }
    /**
     * Copies an existing constant's value. Passing null throws NullPointerException at
     * e.getValue().
     */
    public TriggerEventEnumeration( TriggerEventEnumeration e ) {
        super( e.getValue() );
    }

    public static final TriggerEventEnumeration UNDEFINED = new TriggerEventEnumeration(0);
    public static final TriggerEventEnumeration RATING_DOWNGRADE = new TriggerEventEnumeration(1);
    public static final TriggerEventEnumeration MARGINING = new TriggerEventEnumeration(2);

    static {
	  // MARGINING, built with 2, goes in at MARGINING.getValue(), as do "MARGINING" and its
	  // description in the other collections. This keeps all four aligned.
	  TriggerEventEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  TriggerEventEnumValues.insertElementAt( RATING_DOWNGRADE, RATING_DOWNGRADE.getValue() );
	  TriggerEventEnumValues.insertElementAt( MARGINING, MARGINING.getValue() );
	  TriggerEventShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TriggerEventShortNames.insertElementAt( "RATING_DOWNGRADE", RATING_DOWNGRADE.getValue() );
	  TriggerEventShortNames.insertElementAt( "MARGINING", MARGINING.getValue() );
	   TriggerEventLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TriggerEventLongNames.insertElementAt( "RATING_DOWNGRADE", RATING_DOWNGRADE.getValue() );
	   TriggerEventLongNames.insertElementAt( "MARGINING", MARGINING.getValue() );
	   TriggerEventDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TriggerEventDescriptions.insertElementAt( "", RATING_DOWNGRADE.getValue() );
	   TriggerEventDescriptions.insertElementAt( "", MARGINING.getValue() );
    }

    public OTCCollection getEnumValues() {
  		return TriggerEventEnumeration.TriggerEventEnumValues;
	}
  	/**
  	 * Returns the shared static collection, the same object for every instance.
  	 */
  	public OTCCollection getShortNames() {
  	    return TriggerEventEnumeration.TriggerEventShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return TriggerEventEnumeration.TriggerEventLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return TriggerEventEnumeration.TriggerEventDescriptions;
  	}
  	public String getClassName() {
  	    return "TriggerEventEnumeration";
  	}

}
