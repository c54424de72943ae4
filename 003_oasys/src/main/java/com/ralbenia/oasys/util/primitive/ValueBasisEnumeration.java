/*
 * Defines six value-basis constants, built with the ints 0 to 5, on OTCEnumeration. Each constant
 * has a short name, a long name and a description held in four static collections. The static
 * block files every entry at its constant's getValue() index, so a value reads matching entries
 * across all four. Short names match the constant identifiers; long names spell them out with
 * spaces.
 */
package com.ralbenia.oasys.util.primitive;

public final class ValueBasisEnumeration extends OTCEnumeration {
    private static OTCCollection ValueBasisEnumValues = new OTCCollection();
    private static OTCCollection ValueBasisShortNames = new OTCCollection();
    private static OTCCollection ValueBasisLongNames = new OTCCollection();
    private static OTCCollection ValueBasisDescriptions = new OTCCollection();

    /**
     * Private, so no basis outside this class is built from an arbitrary int.
     */
    private ValueBasisEnumeration( int val ) { super( val ); }
    /**
     * Copies another instance's value. A null argument throws NullPointerException at
     * e.getValue().
     */
    public ValueBasisEnumeration( ValueBasisEnumeration e ) {
        super( e.getValue() );
    }


    /**
     * Created after the collections and before the static block. Moving the block above these
     * lines would make getValue() run on null and fail during class loading.
     */
    public static final ValueBasisEnumeration UNDEFINED = new ValueBasisEnumeration(0);
    public static final ValueBasisEnumeration CREDIT_BASED_AMOUNT = new ValueBasisEnumeration(1);
    public static final ValueBasisEnumeration SCHEDULED_AMOUNT = new ValueBasisEnumeration(2);
    public static final ValueBasisEnumeration SPECIFIED_AMOUNT = new ValueBasisEnumeration(3);
    public static final ValueBasisEnumeration PERCENTAGE_OF_NOTIONAL = new ValueBasisEnumeration(4);
    public static final ValueBasisEnumeration VOLATILITY_BASED_STD_DEV = new ValueBasisEnumeration(5);

    static {
	  // PERCENTAGE_OF_NOTIONAL, built with 4, goes in at PERCENTAGE_OF_NOTIONAL.getValue() in this
	  // collection and in each string collection.
	  ValueBasisEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
	  ValueBasisEnumValues.insertElementAt( CREDIT_BASED_AMOUNT, CREDIT_BASED_AMOUNT.getValue() );
	  ValueBasisEnumValues.insertElementAt( SCHEDULED_AMOUNT, SCHEDULED_AMOUNT.getValue() );
	  ValueBasisEnumValues.insertElementAt( SPECIFIED_AMOUNT, SPECIFIED_AMOUNT.getValue() );
	  ValueBasisEnumValues.insertElementAt( PERCENTAGE_OF_NOTIONAL, PERCENTAGE_OF_NOTIONAL.getValue() );
	  ValueBasisEnumValues.insertElementAt( VOLATILITY_BASED_STD_DEV, VOLATILITY_BASED_STD_DEV.getValue() );
	  // Short names keep the underscores of the constant identifiers, for example
	  // "CREDIT_BASED_AMOUNT".
	  ValueBasisShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	  ValueBasisShortNames.insertElementAt( "CREDIT_BASED_AMOUNT", CREDIT_BASED_AMOUNT.getValue() );
	  ValueBasisShortNames.insertElementAt( "SCHEDULED_AMOUNT", SCHEDULED_AMOUNT.getValue() );
	  ValueBasisShortNames.insertElementAt( "SPECIFIED_AMOUNT", SPECIFIED_AMOUNT.getValue() );
	  ValueBasisShortNames.insertElementAt( "PERCENTAGE_OF_NOTIONAL", PERCENTAGE_OF_NOTIONAL.getValue() );
	  ValueBasisShortNames.insertElementAt( "VOLATILITY_BASED_STD_DEV", VOLATILITY_BASED_STD_DEV.getValue() );
	   // Long names differ from short ones by using spaces. VOLATILITY_BASED_STD_DEV's long name
	   // is "VOLATILITY BASED STANDARD DEVIATION", so the two lookups can return different text
	   // for the same index.
	   ValueBasisLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   ValueBasisLongNames.insertElementAt( "CREDIT BASED AMOUNT", CREDIT_BASED_AMOUNT.getValue() );
	   ValueBasisLongNames.insertElementAt( "SCHEDULED AMOUNT", SCHEDULED_AMOUNT.getValue() );
	   ValueBasisLongNames.insertElementAt( "SPECIFIED AMOUNT", SPECIFIED_AMOUNT.getValue() );
	   ValueBasisLongNames.insertElementAt( "PERCENTAGE OF NOTIONAL", PERCENTAGE_OF_NOTIONAL.getValue() );
	   ValueBasisLongNames.insertElementAt( "VOLATILITY BASED STANDARD DEVIATION", VOLATILITY_BASED_STD_DEV.getValue() );
	   ValueBasisDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
	   ValueBasisDescriptions.insertElementAt( "", CREDIT_BASED_AMOUNT.getValue() );
	   ValueBasisDescriptions.insertElementAt( "", SCHEDULED_AMOUNT.getValue() );
	   ValueBasisDescriptions.insertElementAt( "", SPECIFIED_AMOUNT.getValue() );
	   ValueBasisDescriptions.insertElementAt( "", PERCENTAGE_OF_NOTIONAL.getValue() );
	   ValueBasisDescriptions.insertElementAt( "", VOLATILITY_BASED_STD_DEV.getValue() );
    }

    /**
     * Returns the shared static collection, not a per-instance one.
     */
    public OTCCollection getEnumValues() {
  		return ValueBasisEnumeration.ValueBasisEnumValues;
	}
  	public OTCCollection getShortNames() {
  	    return ValueBasisEnumeration.ValueBasisShortNames;
  	}
  	public OTCCollection getLongNames() {
  	    return ValueBasisEnumeration.ValueBasisLongNames;
  	}
  	public OTCCollection getDescriptions() {
  	    return ValueBasisEnumeration.ValueBasisDescriptions;
  	}
  	/**
  	 * A fixed literal, so it stays the same if the class is renamed.
  	 */
  	public String getClassName() {
  	    return "ValueBasisEnumeration";
  	}

}
