/*
 * Defines five status constants, built with the ints 0 to 4, on OTCEnumeration. Each has a short
 * name, a long name and a description, held in four static collections. Each entry goes in at the
 * index given by its constant's getValue(), so the collections line up by that number. Every
 * instance's getters hand back these same shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class TransactionStatusEnumeration extends OTCEnumeration {
    private static OTCCollection TransactionStatusEnumValues = new OTCCollection();
    private static OTCCollection TransactionStatusShortNames = new OTCCollection();
    private static OTCCollection TransactionStatusLongNames = new OTCCollection();
    private static OTCCollection TransactionStatusDescriptions = new OTCCollection();

    /**
     * Private, so outside code cannot mint a status from an arbitrary int. New instances come only
     * from the copy constructor, which reuses an existing value.
     */
    private TransactionStatusEnumeration( int val ) { super( val ); }
    public TransactionStatusEnumeration( TransactionStatusEnumeration e ) {
        super( e.getValue() );
    }

    /**
     * The constants must be created before the static block reads them. With the block placed
     * above them, UNDEFINED would still be null and getValue() would throw during class loading.
     */
    public static final TransactionStatusEnumeration UNDEFINED = new TransactionStatusEnumeration(0);
    public static final TransactionStatusEnumeration OPENED = new TransactionStatusEnumeration(1);
    public static final TransactionStatusEnumeration ACTIVE = new TransactionStatusEnumeration(2);
    public static final TransactionStatusEnumeration TERMINATED = new TransactionStatusEnumeration(3);
    public static final TransactionStatusEnumeration CLOSED = new TransactionStatusEnumeration(4);

    static {
	  // The inserts run in the order the constants were built, 0 through 4. TERMINATED, built with
	  // 3, and the strings "TERMINATED" and its description all go in at TERMINATED.getValue().
	  TransactionStatusEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  TransactionStatusEnumValues.insertElementAt( OPENED, OPENED.getValue() );
	  TransactionStatusEnumValues.insertElementAt( ACTIVE, ACTIVE.getValue() );
	  TransactionStatusEnumValues.insertElementAt( TERMINATED, TERMINATED.getValue() );
	  TransactionStatusEnumValues.insertElementAt( CLOSED, CLOSED.getValue() );
	  TransactionStatusShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  TransactionStatusShortNames.insertElementAt( "OPENED", OPENED.getValue() );
	  TransactionStatusShortNames.insertElementAt( "ACTIVE", ACTIVE.getValue() );
	  TransactionStatusShortNames.insertElementAt( "TERMINATED", TERMINATED.getValue() );
	  TransactionStatusShortNames.insertElementAt( "CLOSED", CLOSED.getValue() );
	   TransactionStatusLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TransactionStatusLongNames.insertElementAt( "OPENED", OPENED.getValue() );
	   TransactionStatusLongNames.insertElementAt( "ACTIVE", ACTIVE.getValue() );
	   TransactionStatusLongNames.insertElementAt( "TERMINATED", TERMINATED.getValue() );
	   TransactionStatusLongNames.insertElementAt( "CLOSED", CLOSED.getValue() );
	   TransactionStatusDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   TransactionStatusDescriptions.insertElementAt( "", OPENED.getValue() );
	   TransactionStatusDescriptions.insertElementAt( "", ACTIVE.getValue() );
	   TransactionStatusDescriptions.insertElementAt( "", TERMINATED.getValue() );
	   TransactionStatusDescriptions.insertElementAt( "", CLOSED.getValue() );
    }

    /**
     * Returns the static collection itself, so all instances share one object. A change made
     * through any caller is seen by every other caller.
     */
    public OTCCollection getEnumValues() {
  		return TransactionStatusEnumeration.TransactionStatusEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return TransactionStatusEnumeration.TransactionStatusShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return TransactionStatusEnumeration.TransactionStatusLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return TransactionStatusEnumeration.TransactionStatusDescriptions;
  	}
  	/**
  	 * A fixed literal, not read from the class. Renaming the class leaves this string as it is.
  	 */
  	public String getClassName() {
  	    return "TransactionStatusEnumeration";
  	}

}
