/*
 * Defines a closed set of ten day-of-week IDs, 0 through 9, as shared constants of an
 * OTCEnumeration subclass. Four static lookup collections map each ID to its constant, short name,
 * long name and description. Class loading creates the empty collections first, then the
 * constants, and then the static block that fills the collections. The instance getters hand the
 * same four collections to every caller, so all instances share one lookup table. Callers cannot
 * add IDs, because the only public constructor copies the value of an existing instance.
 */
package com.ralbenia.oasys.util.primitive;

/*
    DayOfWeekEnumeration
    The enumerated DayOfWeek IDs have the following meanings:

    0  UNDEFINED
    1  SUNDAY
    2  MONDAY
    3  TUESDAY
    4  WEDNESDAY
    5  THURSDAY
    6  FRIDAY
    7  SATURDAY
    8  BUSINESS_DAY
    9  CALENDAR_DAY

    The int constructor is private.  This prevents multiple
    enumerations with the same ID value.

    Each enumeration's short name, long name and description are stored
    at its ID in the collections.  This welds the associated elements to
    a fixed id value.
*/

public final class DayOfWeekEnumeration extends OTCEnumeration
{
   /**
    * This collection is indexed by ID and holds the constants themselves. All four collections are
    * declared above the constants and the static block because static initializers run in source
    * order. A collection declared below the block would still be null when the block calls
    * insertElementAt on it.
    */
   private static OTCCollection DayOfWeekEnumValues    = new OTCCollection();
   private static OTCCollection DayOfWeekShortNames    = new OTCCollection();
   private static OTCCollection DayOfWeekLongNames     = new OTCCollection();
   private static OTCCollection DayOfWeekDescriptions  = new OTCCollection();

   /**
    * Called only by the ten constant declarations in this class.
    */
   private DayOfWeekEnumeration( int val )
   {
      super( val );
   }

   /**
    * Builds a new object that carries the ID of e. The copy is a distinct object from the
    * constant, so comparing it with == against SUNDAY is false even when getValue() matches. A
    * null argument throws NullPointerException at e.getValue().
    */
   public DayOfWeekEnumeration( DayOfWeekEnumeration e )
   {
      super( e.getValue() );
   }

   public static final DayOfWeekEnumeration UNDEFINED      = new DayOfWeekEnumeration(0);
   public static final DayOfWeekEnumeration SUNDAY         = new DayOfWeekEnumeration(1);
   public static final DayOfWeekEnumeration MONDAY         = new DayOfWeekEnumeration(2);
   public static final DayOfWeekEnumeration TUESDAY        = new DayOfWeekEnumeration(3);
   public static final DayOfWeekEnumeration WEDNESDAY      = new DayOfWeekEnumeration(4);
   public static final DayOfWeekEnumeration THURSDAY       = new DayOfWeekEnumeration(5);
   public static final DayOfWeekEnumeration FRIDAY         = new DayOfWeekEnumeration(6);
   public static final DayOfWeekEnumeration SATURDAY       = new DayOfWeekEnumeration(7);
   public static final DayOfWeekEnumeration BUSINESS_DAY   = new DayOfWeekEnumeration(8);
   public static final DayOfWeekEnumeration CALENDAR_DAY   = new DayOfWeekEnumeration(9);

   /* Initialize the collections */

   static
   {
      // Inserts run in ascending ID order starting at 0, so each call's index equals the number of
      // entries already inserted into the same collection. For example, FRIDAY's index 6 follows
      // the six inserts for IDs 0 through 5. A new constant needs one line at its ID in each of
      // the four groups.
      DayOfWeekEnumValues.insertElementAt  ( UNDEFINED,      UNDEFINED.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( SUNDAY,         SUNDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( MONDAY,         MONDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( TUESDAY,        TUESDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( WEDNESDAY,      WEDNESDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( THURSDAY,       THURSDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( FRIDAY,         FRIDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( SATURDAY,       SATURDAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( BUSINESS_DAY,   BUSINESS_DAY.getValue() );
      DayOfWeekEnumValues.insertElementAt  ( CALENDAR_DAY,   CALENDAR_DAY.getValue() );

      DayOfWeekShortNames.insertElementAt  ( "UNDEFINED",    UNDEFINED.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "SUNDAY",       SUNDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "MONDAY",       MONDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "TUESDAY",      TUESDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "WEDNESDAY",    WEDNESDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "THURSDAY",     THURSDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "FRIDAY",       FRIDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "SATURDAY",     SATURDAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "BUSINESS_DAY", BUSINESS_DAY.getValue() );
      DayOfWeekShortNames.insertElementAt  ( "CALENDAR_DAY", CALENDAR_DAY.getValue() );

      // Long names match the short names except for IDs 8 and 9, where the underscore becomes a
      // space: short BUSINESS_DAY becomes long BUSINESS DAY.
      DayOfWeekLongNames.insertElementAt   ( "UNDEFINED",    UNDEFINED.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "SUNDAY",       SUNDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "MONDAY",       MONDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "TUESDAY",      TUESDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "WEDNESDAY",    WEDNESDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "THURSDAY",     THURSDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "FRIDAY",       FRIDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "SATURDAY",     SATURDAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "BUSINESS DAY", BUSINESS_DAY.getValue() );
      DayOfWeekLongNames.insertElementAt   ( "CALENDAR DAY", CALENDAR_DAY.getValue() );

      // Only UNDEFINED has non-empty description text; IDs 1 through 9 each store an empty string.
      DayOfWeekDescriptions.insertElementAt( "UNDEFINED",    UNDEFINED.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             SUNDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             MONDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             TUESDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             WEDNESDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             THURSDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             FRIDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             SATURDAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             BUSINESS_DAY.getValue() );
      DayOfWeekDescriptions.insertElementAt( "",             CALENDAR_DAY.getValue() );
   }

   /**
    * Each getter returns the static collection itself, not a copy. Every instance, including those
    * made by the copy constructor, sees the same objects, and a change made through one returned
    * collection is visible to all callers.
    */
   public  OTCCollection getEnumValues   () { return DayOfWeekEnumValues;   }
   public  OTCCollection getShortNames   () { return DayOfWeekShortNames;   }
   public  OTCCollection getLongNames    () { return DayOfWeekLongNames;    }
   public  OTCCollection getDescriptions () { return DayOfWeekDescriptions; }

   /**
    * Fixed literal; renaming the class does not change this string.
    */
   public  String getClassName          () { return "DayOfWeekEnumeration";  }
}
