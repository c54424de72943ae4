/*
 * Defines three underlying kinds, built with the ints 0, 1 and 2, on OTCEnumeration. Each kind has
 * a short name, a long name and a description held in four static collections. Entries go in at
 * each constant's getValue() index. Unlike most enumerations in this package, SECURITY and BASKET
 * carry written descriptions.
 */
package com.ralbenia.oasys.util.primitive;

public final class UnderlyingEnumeration extends OTCEnumeration {
    private static OTCCollection UnderlyingEnumValues = new OTCCollection();
    private static OTCCollection UnderlyingShortNames = new OTCCollection();
    private static OTCCollection UnderlyingLongNames = new OTCCollection();
    private static OTCCollection UnderlyingDescriptions = new OTCCollection();

    /**
     * Private, so only the constants below are created from a raw int.
     */
    private UnderlyingEnumeration( int val ) { super( val ); }
    public UnderlyingEnumeration( UnderlyingEnumeration e ) {
        super( e.getValue() );
    }

    public static final UnderlyingEnumeration UNDEFINED = new UnderlyingEnumeration(0);
    public static final UnderlyingEnumeration SECURITY = new UnderlyingEnumeration(1);
    public static final UnderlyingEnumeration BASKET = new UnderlyingEnumeration(2);

    static {
	  // Each entry is placed at the index its constant's getValue() returns, so BASKET, built with
	  // 2, shares one index with "BASKET" in both name collections.
	  UnderlyingEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  UnderlyingEnumValues.insertElementAt( SECURITY, SECURITY.getValue() );
	  UnderlyingEnumValues.insertElementAt( BASKET, BASKET.getValue() );
	  UnderlyingShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  UnderlyingShortNames.insertElementAt( "SECURITY", SECURITY.getValue() );
	  UnderlyingShortNames.insertElementAt( "BASKET", BASKET.getValue() );
	   UnderlyingLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   UnderlyingLongNames.insertElementAt( "SECURITY", SECURITY.getValue() );
	   UnderlyingLongNames.insertElementAt( "BASKET", BASKET.getValue() );
	   // These descriptions occupy the same positions as the names, so the index that finds
	   // "SECURITY" also finds its sentence.
	   UnderlyingDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   UnderlyingDescriptions.insertElementAt( "A Single Underlying security.", SECURITY.getValue() );
	   UnderlyingDescriptions.insertElementAt( "A Basket of containing one or more Underlying securities.", BASKET.getValue()
      );
    }

    public OTCCollection getEnumValues() {
  		return UnderlyingEnumeration.UnderlyingEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return UnderlyingEnumeration.UnderlyingShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return UnderlyingEnumeration.UnderlyingLongNames;
  	}
  	/**
  	 * Returns the static collection itself, so every instance shares it.
  	 */
  	public OTCCollection getDescriptions() {
  	    return UnderlyingEnumeration.UnderlyingDescriptions;
  	}
  	public String getClassName() {
  	    return "UnderlyingEnumeration";
  	}

}
