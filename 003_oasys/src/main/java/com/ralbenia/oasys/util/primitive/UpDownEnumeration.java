/*
 * Defines UP and DOWN, plus UNDEFINED, as OTCEnumeration constants built with the ints 0, 1 and 2.
 * The constants and their short names, long names and descriptions sit in four static collections,
 * each entry at its constant's getValue() index. The getters expose those shared collections.
 */
package com.ralbenia.oasys.util.primitive;

public final class UpDownEnumeration extends OTCEnumeration {
    private static OTCCollection UpDownEnumValues = new OTCCollection();
    private static OTCCollection UpDownShortNames = new OTCCollection();
    private static OTCCollection UpDownLongNames = new OTCCollection();
    private static OTCCollection UpDownDescriptions = new OTCCollection();

    /**
     * Private, so a direction comes from one of the three constants or a copy of one.
     */
    private UpDownEnumeration( int val ) { super( val ); }
    public UpDownEnumeration( UpDownEnumeration e ) {
        super( e.getValue() );
    }


    public static final UpDownEnumeration UNDEFINED = new UpDownEnumeration(0);
    public static final UpDownEnumeration UP = new UpDownEnumeration(1);
    public static final UpDownEnumeration DOWN = new UpDownEnumeration(2);

    static {
	  // DOWN, built with 2, goes in at DOWN.getValue() here and in the three string collections,
	  // so one index finds all its entries.
	  UpDownEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  UpDownEnumValues.insertElementAt( UP, UP.getValue() );
	  UpDownEnumValues.insertElementAt( DOWN, DOWN.getValue() );
	  UpDownShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  UpDownShortNames.insertElementAt( "UP", UP.getValue() );
	  UpDownShortNames.insertElementAt( "DOWN", DOWN.getValue() );
	   UpDownLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   UpDownLongNames.insertElementAt( "UP", UP.getValue() );
	   UpDownLongNames.insertElementAt( "DOWN", DOWN.getValue() );
	   UpDownDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   UpDownDescriptions.insertElementAt( "", UP.getValue() );
	   UpDownDescriptions.insertElementAt( "", DOWN.getValue() );
    }

    public OTCCollection getEnumValues() {
  		return UpDownEnumeration.UpDownEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return UpDownEnumeration.UpDownShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return UpDownEnumeration.UpDownLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return UpDownEnumeration.UpDownDescriptions;
  	}
  	/**
  	 * A literal rather than a name read from the class, so a rename leaves it unchanged.
  	 */
  	public String getClassName() {
  	    return "UpDownEnumeration";
  	}

}
