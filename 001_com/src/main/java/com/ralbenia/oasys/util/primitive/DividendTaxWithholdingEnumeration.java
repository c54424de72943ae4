/*
 * Defines three dividend tax withholding IDs, UNDEFINED 0, NET 1 and GROSS 2, as shared constants.
 * Each constant, with its short name, long name and description, is recorded at its ID in four
 * static collections. The static block fills those collections once during class loading, after
 * the constants exist. The instance getters return the same collections from every instance.
 */
package com.ralbenia.oasys.util.primitive;

/*
    DividendTaxWithholdingEnumeration
    The enumerated DividendTaxWithholding IDs have the following meanings:

    0  UNDEFINED
    1  NET
    2  GROSS

    The int constructor is private.  This prevents multiple
    enumerations with the same ID value.

    Each enumeration's short name, long name and description are stored
    at its ID in the collections.  This welds the associated elements to
    a fixed id value.
*/

public final class DividendTaxWithholdingEnumeration extends OTCEnumeration
{
   /**
    * Declared before the static block so they already exist when it runs, since static
    * initialization follows source order.
    */
   private static OTCCollection DividendTaxWithholdingEnumValues        = new OTCCollection();
   private static OTCCollection DividendTaxWithholdingShortNames        = new OTCCollection();
   private static OTCCollection DividendTaxWithholdingLongNames         = new OTCCollection();
   private static OTCCollection DividendTaxWithholdingDescriptions      = new OTCCollection();

   private DividendTaxWithholdingEnumeration( int val )
   {
      super( val );
   }

   /**
    * Creates a new object with the same ID as e. It is not the NET or GROSS constant itself, so an
    * identity comparison against them fails. A null input throws NullPointerException.
    */
   public DividendTaxWithholdingEnumeration( DividendTaxWithholdingEnumeration e )
   {
      super( e.getValue() );
   }

   public static final DividendTaxWithholdingEnumeration UNDEFINED               = new DividendTaxWithholdingEnumeration(0);
   public static final DividendTaxWithholdingEnumeration NET                     = new DividendTaxWithholdingEnumeration(1);
   public static final DividendTaxWithholdingEnumeration GROSS                   = new DividendTaxWithholdingEnumeration(2);

   static
   {
      // Ascending ID order from 0 means each index equals the count of earlier inserts; for
      // example, GROSS goes in at index 2 after two calls.
      DividendTaxWithholdingEnumValues.insertElementAt  ( UNDEFINED,                UNDEFINED.getValue() );
      DividendTaxWithholdingEnumValues.insertElementAt  ( NET,                      NET.getValue() );
      DividendTaxWithholdingEnumValues.insertElementAt  ( GROSS,                    GROSS.getValue() );

      DividendTaxWithholdingShortNames.insertElementAt  ( "UNDEFINED",              UNDEFINED.getValue() );
      DividendTaxWithholdingShortNames.insertElementAt  ( "NET",                    NET.getValue() );
      DividendTaxWithholdingShortNames.insertElementAt  ( "GROSS",                  GROSS.getValue() );

      // All three text lookups hold the same string for each ID.
      DividendTaxWithholdingLongNames.insertElementAt   ( "UNDEFINED",              UNDEFINED.getValue() );
      DividendTaxWithholdingLongNames.insertElementAt   ( "NET",                    NET.getValue() );
      DividendTaxWithholdingLongNames.insertElementAt   ( "GROSS",                  GROSS.getValue() );

      DividendTaxWithholdingDescriptions.insertElementAt( "UNDEFINED",              UNDEFINED.getValue() );
      DividendTaxWithholdingDescriptions.insertElementAt( "NET",                    NET.getValue() );
      DividendTaxWithholdingDescriptions.insertElementAt( "GROSS",                  GROSS.getValue() );
   }

   /**
    * Shared static collections are returned as they are, so changes made through them affect every
    * instance.
    */
   public  OTCCollection getEnumValues   () { return DividendTaxWithholdingEnumValues;    }
   public  OTCCollection getShortNames   () { return DividendTaxWithholdingShortNames;    }
   public  OTCCollection getLongNames    () { return DividendTaxWithholdingLongNames;     }
   public  OTCCollection getDescriptions () { return DividendTaxWithholdingDescriptions; }

   public  String getClassName          () { return "DividendTaxWithholdingEnumeration";  }
}
