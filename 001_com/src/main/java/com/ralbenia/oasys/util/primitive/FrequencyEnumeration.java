/*
 * Defines a closed set of frequency constants, each an OTCEnumeration carrying an int code from 0
 * to 17, together with four class-level tables indexed by that code: the constants themselves,
 * short names, long names and descriptions. Java runs static field initializers and the static
 * block in textual order. So the four tables are created first, then the eighteen constants, then
 * the block that fills every table at each constant's code. The result is that position n in any
 * table refers to the constant whose value is n. The getters let any instance reach those same
 * shared tables.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Contains the type-safe enumerated values for the types of frequency.
 */
public final class FrequencyEnumeration extends OTCEnumeration 
{
  /**
   * Holds the constant objects by code, so for example index 3 yields QUARTERLY. These four table
   * declarations must stay above the static block, or the block would run against null references.
   */
  private static OTCCollection FrequencyEnumValues = new OTCCollection();
  private static OTCCollection FrequencyShortNames = new OTCCollection();
  private static OTCCollection FrequencyLongNames  = new OTCCollection( );
  private static OTCCollection FrequencyDescriptions  = new OTCCollection( );

  /**
   * Private, so only the constants declared below can be created with a fresh code, and the set
   * stays fixed at these eighteen values.
   */
  private FrequencyEnumeration(int val) {
    super( val) ;
  } 

	/**
	 * Builds a distinct object carrying the same int code as e, rather than returning the shared
	 * constant. A null argument throws NullPointerException at e.getValue().
	 */
	public FrequencyEnumeration( FrequencyEnumeration e) 
	{
		super(e.getValue( ) );
	} 

  /**
   * The codes run from 0 to 17 without gaps because each one doubles as a table position. A new
   * constant would take code 18 and needs a matching entry in all four tables below.
   */
  public static final FrequencyEnumeration  UNDEFINED = new FrequencyEnumeration( 0);
  public static final FrequencyEnumeration    ANNUALLY = new FrequencyEnumeration( 1);
  public static final FrequencyEnumeration SEMIANNUALLY = new FrequencyEnumeration( 2);
  public static final FrequencyEnumeration   QUARTERLY = new FrequencyEnumeration( 3);
  public static final FrequencyEnumeration     MONTHLY = new FrequencyEnumeration( 4);
  public static final FrequencyEnumeration      WEEKLY = new FrequencyEnumeration( 5);
  public static final FrequencyEnumeration       DAILY = new FrequencyEnumeration( 6);
  public static final FrequencyEnumeration        ONCE = new FrequencyEnumeration( 7);
  public static final FrequencyEnumeration       NEVER = new FrequencyEnumeration( 8);
  public static final FrequencyEnumeration   BIMONTHLY = new FrequencyEnumeration( 9);
  public static final FrequencyEnumeration  BIANNUALLY = new FrequencyEnumeration( 10);
  /**
   * The F-prefixed constants are named after day counts. Their table strings drop the prefix, so
   * F28D, code 11, maps to "28D" in every table.
   */
  public static final FrequencyEnumeration         F28D = new FrequencyEnumeration( 11);
  public static final FrequencyEnumeration         F35D = new FrequencyEnumeration( 12);
  public static final FrequencyEnumeration         F56D = new FrequencyEnumeration( 13);
  public static final FrequencyEnumeration         F91D = new FrequencyEnumeration( 14);
  public static final FrequencyEnumeration        F182D = new FrequencyEnumeration( 15);
  public static final FrequencyEnumeration        F364D = new FrequencyEnumeration( 16);
  public static final FrequencyEnumeration    BIWEEKLY = new FrequencyEnumeration( 17);

  /**
   * This block must follow the constant declarations, since each insert reads getValue() from a
   * constant that has to be initialized already.
   */
  static
  {
    // Inserts go in ascending code order, 0 through 17. Each element therefore lands at the
    // position equal to its own code, and the four tables stay aligned with one another.
    FrequencyEnumValues.insertElementAt(   UNDEFINED,  UNDEFINED.getValue( ) );
    FrequencyEnumValues.insertElementAt(   ANNUALLY, ANNUALLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( SEMIANNUALLY,  SEMIANNUALLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( QUARTERLY, QUARTERLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( MONTHLY, MONTHLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( WEEKLY, WEEKLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( DAILY, DAILY.getValue( ) );
    FrequencyEnumValues.insertElementAt( ONCE, ONCE.getValue( ) );
    FrequencyEnumValues.insertElementAt( NEVER, NEVER.getValue( ) );
    FrequencyEnumValues.insertElementAt( BIMONTHLY,    BIMONTHLY.getValue( )  );
    FrequencyEnumValues.insertElementAt( BIANNUALLY,   BIANNUALLY.getValue( ) );
    FrequencyEnumValues.insertElementAt( F28D,         F28D.getValue( ) );
    FrequencyEnumValues.insertElementAt( F35D,         F35D.getValue( ) );
    FrequencyEnumValues.insertElementAt( F56D,         F56D.getValue( ) );
    FrequencyEnumValues.insertElementAt( F91D,         F91D.getValue( ) );
    FrequencyEnumValues.insertElementAt( F182D,        F182D.getValue( ) );
    FrequencyEnumValues.insertElementAt( F364D,        F364D.getValue( ) );
    FrequencyEnumValues.insertElementAt( BIWEEKLY,     BIWEEKLY.getValue( ) ); 

    // Short names are the plain constant names, except the day-count ones, which drop the F
    // prefix.
    FrequencyShortNames.insertElementAt(   "UNDEFINED", UNDEFINED.getValue( ) );
    FrequencyShortNames.insertElementAt(   "ANNUALLY", ANNUALLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "SEMIANNUALLY", SEMIANNUALLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "QUARTERLY", QUARTERLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "MONTHLY", MONTHLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "WEEKLY", WEEKLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "DAILY", DAILY.getValue( ) );
    FrequencyShortNames.insertElementAt( "ONCE", ONCE.getValue( ) );
    FrequencyShortNames.insertElementAt( "NEVER", NEVER.getValue( ) );
    FrequencyShortNames.insertElementAt( "BIMONTHLY", BIMONTHLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "BIANNUALLY", BIANNUALLY.getValue( ) );
    FrequencyShortNames.insertElementAt( "28D", F28D.getValue( ) );
    FrequencyShortNames.insertElementAt( "35D", F35D.getValue( ) );
    FrequencyShortNames.insertElementAt( "56D", F56D.getValue( ) );
    FrequencyShortNames.insertElementAt( "91D", F91D.getValue( ) );
    FrequencyShortNames.insertElementAt( "182D", F182D.getValue( ) );
    FrequencyShortNames.insertElementAt( "364D", F364D.getValue( ) ); 
    FrequencyShortNames.insertElementAt( "BIWEEKLY", BIWEEKLY.getValue( ) ); 

    // The long-name table holds exactly the same strings as the short-name table, position for
    // position.
    FrequencyLongNames.insertElementAt(   "UNDEFINED", UNDEFINED.getValue( ) );
    FrequencyLongNames.insertElementAt(   "ANNUALLY", ANNUALLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "SEMIANNUALLY", SEMIANNUALLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "QUARTERLY", QUARTERLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "MONTHLY", MONTHLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "WEEKLY", WEEKLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "DAILY", DAILY.getValue( ) );
    FrequencyLongNames.insertElementAt( "ONCE", ONCE.getValue( ) );
    FrequencyLongNames.insertElementAt( "NEVER", NEVER.getValue( ) );
    FrequencyLongNames.insertElementAt( "BIMONTHLY", BIMONTHLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "BIANNUALLY", BIANNUALLY.getValue( ) );
    FrequencyLongNames.insertElementAt( "28D", F28D.getValue( ) );
    FrequencyLongNames.insertElementAt( "35D", F35D.getValue( ) );
    FrequencyLongNames.insertElementAt( "56D", F56D.getValue( ) );
    FrequencyLongNames.insertElementAt( "91D", F91D.getValue( ) );
    FrequencyLongNames.insertElementAt( "182D", F182D.getValue( ) );
    FrequencyLongNames.insertElementAt( "364D", F364D.getValue( ) ); 
    FrequencyLongNames.insertElementAt( "BIWEEKLY", BIWEEKLY.getValue( ) ); 

    // Descriptions give readable wording for most codes. UNDEFINED and the day-count codes reuse
    // their short names, for example code 15 gives "182D". BIWEEKLY, code 17, reads "Every Two
    // Weeks".
    FrequencyDescriptions.insertElementAt(     "UNDEFINED", UNDEFINED.getValue( ) );
    FrequencyDescriptions.insertElementAt(     "Every Twelve Months", ANNUALLY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Every Six Months", SEMIANNUALLY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Every Three Months", QUARTERLY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Once Each  Month", MONTHLY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Once Each Week", WEEKLY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Once Each Day", DAILY.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "One Time Only", ONCE.getValue( ) );
    FrequencyDescriptions.insertElementAt(   "Never", NEVER.getValue( ) );
    FrequencyDescriptions.insertElementAt( "BiMonthly", BIMONTHLY.getValue( ) );
    FrequencyDescriptions.insertElementAt( "BiAnnually", BIANNUALLY.getValue( ) );
    FrequencyDescriptions.insertElementAt( "28D", F28D.getValue( ) );
    FrequencyDescriptions.insertElementAt( "35D", F35D.getValue( ) );
    FrequencyDescriptions.insertElementAt( "56D", F56D.getValue( ) );
    FrequencyDescriptions.insertElementAt( "91D", F91D.getValue( ) );
    FrequencyDescriptions.insertElementAt( "182D", F182D.getValue( ) );
    FrequencyDescriptions.insertElementAt( "364D", F364D.getValue( ) ); 
    FrequencyDescriptions.insertElementAt( "Every Two Weeks", BIWEEKLY.getValue( ) );   
  }

  /**
   * Returns the static table itself rather than a copy. Any change a caller makes is seen through
   * every FrequencyEnumeration instance, including the constants.
   */
  public OTCCollection getEnumValues( )
  {
    return( FrequencyEnumValues );
  }

  /**
   * Like the other getters, hands back the one shared table, whichever instance it is called on.
   */
  public OTCCollection getShortNames( )
    { return( FrequencyShortNames );  }

  public OTCCollection getLongNames( )
    { return( FrequencyLongNames );  } 

  public OTCCollection getDescriptions( )
    { return( FrequencyDescriptions );  }

  /**
   * Returns a fixed literal rather than reading the runtime class, so renaming the class would not
   * change this string.
   */
  public String getClassName( )
    { return( "FrequencyEnumeration" );  }
}
