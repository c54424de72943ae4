/*
 * Defines six deal setup status IDs, 0 through 5, as shared constants and registers each one, with
 * its display strings, in four static collections indexed by ID. The collections are created
 * first, the constants next, and the static block then fills them in that textual order. The
 * getters expose those same collections to every instance, so the lookup tables are global to the
 * class.
 */
package com.ralbenia.oasys.util.primitive;

/*
    DealSetupStatusEnumeration
    The enumerated DealSetupStatus IDs have the following meanings:

    0  UNDEFINED
    1  NOT_REQUIRED
    2  REQUIRED
    3  IN_PROGRESS
    4  COMPLETED
    5  REJECTED

    NOTE: Convention requires that all enumeration names be ALL CAPS separated
          by underscores.

    The int constructor is private.  This prevents multiple
    enumerations with the same ID value.

    Each enumeration's short name, long name and description are stored
    at its ID in the collections.  This welds the associated elements to
    a fixed id value.
*/

public final class DealSetupStatusEnumeration extends OTCEnumeration
{
   /**
    * Declared ahead of the constants and the static block because static initialization follows
    * source order. A collection declared after the block would still be null when insertElementAt
    * runs.
    */
   private static OTCCollection DealSetupStatusEnumValues    = new OTCCollection();
   private static OTCCollection DealSetupStatusShortNames    = new OTCCollection();
   private static OTCCollection DealSetupStatusLongNames     = new OTCCollection();
   private static OTCCollection DealSetupStatusDescriptions  = new OTCCollection();

   private DealSetupStatusEnumeration( int val )
   {
      super( val );
   }

   /**
    * Copies only the ID of e into a new object, so the result is not the same reference as the
    * constant it came from, and identity checks such as == COMPLETED fail on it. A null argument
    * throws NullPointerException.
    */
   public DealSetupStatusEnumeration( DealSetupStatusEnumeration e )
   {
      super( e.getValue() );
   }

   public static final DealSetupStatusEnumeration UNDEFINED    = new DealSetupStatusEnumeration(0);
   public static final DealSetupStatusEnumeration NOT_REQUIRED = new DealSetupStatusEnumeration(1);
   public static final DealSetupStatusEnumeration REQUIRED     = new DealSetupStatusEnumeration(2);
   public static final DealSetupStatusEnumeration IN_PROGRESS  = new DealSetupStatusEnumeration(3);
   public static final DealSetupStatusEnumeration COMPLETED    = new DealSetupStatusEnumeration(4);
   public static final DealSetupStatusEnumeration REJECTED     = new DealSetupStatusEnumeration(5);

   /* Initialize the collections */

   static
   {
      // Inserts go in ascending ID order from 0, so each index equals the count of entries already
      // inserted. For example, REJECTED goes to index 5 after five earlier calls.
      DealSetupStatusEnumValues.insertElementAt   ( UNDEFINED,    UNDEFINED.getValue() );
      DealSetupStatusEnumValues.insertElementAt   ( NOT_REQUIRED, NOT_REQUIRED.getValue() );
      DealSetupStatusEnumValues.insertElementAt   ( REQUIRED,     REQUIRED.getValue() );
      DealSetupStatusEnumValues.insertElementAt   ( IN_PROGRESS,  IN_PROGRESS.getValue() );
      DealSetupStatusEnumValues.insertElementAt   ( COMPLETED,    COMPLETED.getValue() );
      DealSetupStatusEnumValues.insertElementAt   ( REJECTED,     REJECTED.getValue() );

      DealSetupStatusShortNames.insertElementAt   ( "UNDEFINED",    UNDEFINED.getValue() );
      DealSetupStatusShortNames.insertElementAt   ( "NOT_REQUIRED", NOT_REQUIRED.getValue() );
      DealSetupStatusShortNames.insertElementAt   ( "REQUIRED",     REQUIRED.getValue() );
      DealSetupStatusShortNames.insertElementAt   ( "IN_PROGRESS",  IN_PROGRESS.getValue() );
      DealSetupStatusShortNames.insertElementAt   ( "COMPLETED",    COMPLETED.getValue() );
      DealSetupStatusShortNames.insertElementAt   ( "REJECTED",     REJECTED.getValue() );

      // Long names and descriptions repeat the short names verbatim, underscores included, so all
      // three lookups return the same text for any ID.
      DealSetupStatusLongNames.insertElementAt    ( "UNDEFINED",    UNDEFINED.getValue() );
      DealSetupStatusLongNames.insertElementAt    ( "NOT_REQUIRED", NOT_REQUIRED.getValue() );
      DealSetupStatusLongNames.insertElementAt    ( "REQUIRED",     REQUIRED.getValue() );
      DealSetupStatusLongNames.insertElementAt    ( "IN_PROGRESS",  IN_PROGRESS.getValue() );
      DealSetupStatusLongNames.insertElementAt    ( "COMPLETED",    COMPLETED.getValue() );
      DealSetupStatusLongNames.insertElementAt    ( "REJECTED",     REJECTED.getValue() );

      DealSetupStatusDescriptions.insertElementAt ( "UNDEFINED",    UNDEFINED.getValue() );
      DealSetupStatusDescriptions.insertElementAt ( "NOT_REQUIRED", NOT_REQUIRED.getValue() );
      DealSetupStatusDescriptions.insertElementAt ( "REQUIRED",     REQUIRED.getValue() );
      DealSetupStatusDescriptions.insertElementAt ( "IN_PROGRESS",  IN_PROGRESS.getValue() );
      DealSetupStatusDescriptions.insertElementAt ( "COMPLETED",    COMPLETED.getValue() );
      DealSetupStatusDescriptions.insertElementAt ( "REJECTED",     REJECTED.getValue() );
   }

   /**
    * These return the shared static collections directly, so modifying one alters the table seen
    * by every instance of this class.
    */
   public  OTCCollection getEnumValues() { return DealSetupStatusEnumValues; }
   public  OTCCollection getShortNames() { return DealSetupStatusShortNames; }
   public  OTCCollection getLongNames() { return DealSetupStatusLongNames; }
   public  OTCCollection getDescriptions() { return DealSetupStatusDescriptions; }

   /**
    * Hard-coded literal that does not change if the class is renamed.
    */
   public  String getClassName         () { return "DealSetupStatusEnumeration"; }
}
