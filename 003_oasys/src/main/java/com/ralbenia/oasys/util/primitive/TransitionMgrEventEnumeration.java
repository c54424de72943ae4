/*
 * Defines five event constants, built with the ints 0 to 4, as OTCEnumeration subclasses. Each is
 * paired with a short name, a long name and a description in four static collections. The static
 * block files each constant and its strings at the constant's getValue() index, so the four
 * collections line up by position. Each getter returns one of these shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class TransitionMgrEventEnumeration extends OTCEnumeration {
    private static OTCCollection TransitionMgrEventEnumValues = new OTCCollection();
    private static OTCCollection TransitionMgrEventShortNames = new OTCCollection();
    private static OTCCollection TransitionMgrEventLongNames = new OTCCollection();
    private static OTCCollection TransitionMgrEventDescriptions = new OTCCollection();

    /**
     * Private, so only the constants declared here are created from a raw int. Other instances can
     * only copy an existing value through the public constructor.
     */
    private TransitionMgrEventEnumeration( int val ) { super( val ); }
    public TransitionMgrEventEnumeration( TransitionMgrEventEnumeration e ) {
        super( e.getValue() );
    }


    /**
     * Built after the collections and before the static block. That order keeps both the target
     * collections and these constants non-null when the block runs.
     */
    public static final TransitionMgrEventEnumeration UNDEFINED = new TransitionMgrEventEnumeration(0);
    public static final TransitionMgrEventEnumeration START = new TransitionMgrEventEnumeration(1);
    public static final TransitionMgrEventEnumeration CASHBREAKSMGR = new TransitionMgrEventEnumeration(2);
    public static final TransitionMgrEventEnumeration VIEW_EDIT = new TransitionMgrEventEnumeration(3);
    public static final TransitionMgrEventEnumeration QUERY = new TransitionMgrEventEnumeration(4);

    static {
	  // Entries go in with ascending values. QUERY, built with 4, lands at QUERY.getValue() in
	  // this collection and in the three string collections below.
	  TransitionMgrEventEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  TransitionMgrEventEnumValues.insertElementAt( START, START.getValue() );
	  TransitionMgrEventEnumValues.insertElementAt( CASHBREAKSMGR, CASHBREAKSMGR.getValue() );
	  TransitionMgrEventEnumValues.insertElementAt( VIEW_EDIT, VIEW_EDIT.getValue() );
	  TransitionMgrEventEnumValues.insertElementAt( QUERY, QUERY.getValue());
	  // Short and long names use the same string for each constant, so both lookups return
	  // identical text here.
	  TransitionMgrEventShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TransitionMgrEventShortNames.insertElementAt( "START", START.getValue() );
	  TransitionMgrEventShortNames.insertElementAt( "CASHBREAKSMGR", CASHBREAKSMGR.getValue() );
	  TransitionMgrEventShortNames.insertElementAt( "VIEW_EDIT", VIEW_EDIT.getValue() );
	  TransitionMgrEventShortNames.insertElementAt( "QUERY", QUERY.getValue() );
	  TransitionMgrEventLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TransitionMgrEventLongNames.insertElementAt( "START", START.getValue() );
	  TransitionMgrEventLongNames.insertElementAt( "CASHBREAKSMGR", CASHBREAKSMGR.getValue() );
	  TransitionMgrEventLongNames.insertElementAt( "VIEW_EDIT", VIEW_EDIT.getValue() );
	  TransitionMgrEventLongNames.insertElementAt( "QUERY", QUERY.getValue() );
	  // Index 0 repeats "UNDEFINED" like the two name collections, keeping the descriptions
	  // collection aligned with the others at every position.
	  TransitionMgrEventDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TransitionMgrEventDescriptions.insertElementAt( "", START.getValue() );
	  TransitionMgrEventDescriptions.insertElementAt( "", CASHBREAKSMGR.getValue() );
      TransitionMgrEventDescriptions.insertElementAt( "", VIEW_EDIT.getValue() );
      TransitionMgrEventDescriptions.insertElementAt( "", QUERY.getValue() );

    }

    public OTCCollection getEnumValues() {
  		return TransitionMgrEventEnumeration.TransitionMgrEventEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return TransitionMgrEventEnumeration.TransitionMgrEventShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return TransitionMgrEventEnumeration.TransitionMgrEventLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return TransitionMgrEventEnumeration.TransitionMgrEventDescriptions;
  	}
  	/**
  	 * A fixed literal, so it does not follow a rename of the class.
  	 */
  	public String getClassName() {
  	    return "TransitionMgrEventEnumeration";
  	}

}
