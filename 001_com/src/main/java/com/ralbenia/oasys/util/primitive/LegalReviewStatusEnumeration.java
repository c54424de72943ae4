/*
 * Defines a fixed set of four legal review status values, 0 to 3, each held as a shared constant,
 * plus tables of their names and descriptions indexed by value. The static block fills these
 * tables once, when the class is initialized, and the getters return the same shared tables to
 * every instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class LegalReviewStatusEnumeration extends OTCEnumeration
{
	/**
	 * This constructor is private so that only the constants below are built from raw numbers;
	 * other code can only copy an existing status through the public constructor.
	 */
	private LegalReviewStatusEnumeration( int val )
        {
		super( val );
        }

	public LegalReviewStatusEnumeration( LegalReviewStatusEnumeration e )
        {
		super( e.getValue() );
        }

	/**
	 * These are declared before the constants and the static block because static initializers run
	 * in textual order, so the collections exist when the block inserts into them.
	 */
	private static OTCCollection LegalReviewStatusEnumValues      = new OTCCollection();
	private static OTCCollection LegalReviewStatusShortNames      = new OTCCollection();
	private static OTCCollection LegalReviewStatusLongNames       = new OTCCollection();
	private static OTCCollection LegalReviewStatusDescriptions    = new OTCCollection();

	public static final LegalReviewStatusEnumeration UNDEFINED = new LegalReviewStatusEnumeration( 0 );
	public static final LegalReviewStatusEnumeration ACCEPTED = new LegalReviewStatusEnumeration( 1 );
	public static final LegalReviewStatusEnumeration DISPUTED = new LegalReviewStatusEnumeration( 2 );
	public static final LegalReviewStatusEnumeration PENDING = new LegalReviewStatusEnumeration( 3 );

	static
	{
		// Each entry is inserted at the position equal to its constant's value, in ascending order
		// from 0 to 3, so index and value stay aligned across all four tables.
		LegalReviewStatusEnumValues.insertElementAt( UNDEFINED, UNDEFINED.getValue() );
            	LegalReviewStatusEnumValues.insertElementAt( ACCEPTED, ACCEPTED.getValue() );
            	LegalReviewStatusEnumValues.insertElementAt( DISPUTED, DISPUTED.getValue() );
            	LegalReviewStatusEnumValues.insertElementAt( PENDING, PENDING.getValue() );


		// Short and long names are identical here, and each matches the constant's field name.
		LegalReviewStatusShortNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
            	LegalReviewStatusShortNames.insertElementAt( "ACCEPTED", ACCEPTED.getValue() );
            	LegalReviewStatusShortNames.insertElementAt( "DISPUTED", DISPUTED.getValue() );
            	LegalReviewStatusShortNames.insertElementAt( "PENDING", PENDING.getValue() );


		LegalReviewStatusLongNames.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
            	LegalReviewStatusLongNames.insertElementAt( "ACCEPTED", ACCEPTED.getValue() );
            	LegalReviewStatusLongNames.insertElementAt( "DISPUTED", DISPUTED.getValue() );
            	LegalReviewStatusLongNames.insertElementAt( "PENDING", PENDING.getValue() );


		LegalReviewStatusDescriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
            	LegalReviewStatusDescriptions.insertElementAt( "", ACCEPTED.getValue() );
            	LegalReviewStatusDescriptions.insertElementAt( "", DISPUTED.getValue() );
            	LegalReviewStatusDescriptions.insertElementAt( "", PENDING.getValue() );

        }

    	/**
    	 * The getters return the static collections themselves, so a change made through any
    	 * instance is seen by all.
    	 */
    	public OTCCollection getEnumValues()
    	{ return LegalReviewStatusEnumValues; }

    	public OTCCollection getShortNames()
    	{  return LegalReviewStatusShortNames; }

    	public OTCCollection getLongNames()
    	{  return LegalReviewStatusLongNames; }

    	public OTCCollection getDescriptions()
    	{  return LegalReviewStatusDescriptions; }

   	/**
   	 * This returns a fixed literal rather than reading the runtime class, so it does not follow a
   	 * rename.
   	 */
   	public String getClassName()
    	{
            return "LegalReviewStatusEnumeration";
    	}

}
