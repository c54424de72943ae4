/*
 * Defines four dividend payment basis IDs, 0 through 3, as shared constants and stores each
 * constant and its display strings at its ID in four static collections. Initialization runs in
 * source order: the empty collections first, then the constants, then the static block that fills
 * them. The getters hand out those same collections to every instance, so all instances share one
 * lookup table.
 */
package com.ralbenia.oasys.util.primitive;

/*
    DividendPaymentBasisEnumeration
    The enumerated DividendPaymentBasis IDs have the following meanings:

    0  UNDEFINED
    1  DIVIDEND_PAYMENT_DATE
    2  NEXT_SETTLEMENT_DATE
    3  TERMINATION_DATE

    The int constructor is private.  This prevents multiple
    enumerations with the same ID value.

    Each enumeration's short name, long name and description are stored
    at its ID in the collections.  This welds the associated elements to
    a fixed id value.
*/

public final class DividendPaymentBasisEnumeration extends OTCEnumeration
{
   /**
    * Must stay above the constants and the static block. Static initializers run top to bottom, so
    * a collection declared later would be null when the block inserts into it.
    */
   private static OTCCollection DividendPaymentBasisEnumValues    = new OTCCollection();
   private static OTCCollection DividendPaymentBasisShortNames    = new OTCCollection();
   private static OTCCollection DividendPaymentBasisLongNames     = new OTCCollection();
   private static OTCCollection DividendPaymentBasisDescriptions  = new OTCCollection();

   private DividendPaymentBasisEnumeration( int val )
   {
      super( val );
   }

   /**
    * Produces a new object with the ID of e rather than a reference to the constant, so ==
    * TERMINATION_DATE is false for a copy. A null argument throws NullPointerException.
    */
   public DividendPaymentBasisEnumeration( DividendPaymentBasisEnumeration e )
   {
      super( e.getValue() );
   }

   public static final DividendPaymentBasisEnumeration UNDEFINED               = new DividendPaymentBasisEnumeration(0);
   public static final DividendPaymentBasisEnumeration DIVIDEND_PAYMENT_DATE   = new DividendPaymentBasisEnumeration(1);
   public static final DividendPaymentBasisEnumeration NEXT_SETTLEMENT_DATE    = new DividendPaymentBasisEnumeration(2);
   public static final DividendPaymentBasisEnumeration TERMINATION_DATE        = new DividendPaymentBasisEnumeration(3);
   
   static
   {
      // Calls run in ascending ID order from 0, so each index equals the number of earlier inserts
      // into that collection. For example, TERMINATION_DATE lands at index 3 after three earlier
      // calls.
      DividendPaymentBasisEnumValues.insertElementAt  ( UNDEFINED,               UNDEFINED.getValue() );
      DividendPaymentBasisEnumValues.insertElementAt  ( DIVIDEND_PAYMENT_DATE,   DIVIDEND_PAYMENT_DATE.getValue() );
      DividendPaymentBasisEnumValues.insertElementAt  ( NEXT_SETTLEMENT_DATE,    NEXT_SETTLEMENT_DATE.getValue() );
      DividendPaymentBasisEnumValues.insertElementAt  ( TERMINATION_DATE,        TERMINATION_DATE.getValue() );

      DividendPaymentBasisShortNames.insertElementAt  ( "UNDEFINED",               UNDEFINED.getValue() );
      DividendPaymentBasisShortNames.insertElementAt  ( "DIVIDEND_PAYMENT_DATE",   DIVIDEND_PAYMENT_DATE.getValue() );
      DividendPaymentBasisShortNames.insertElementAt  ( "NEXT_SETTLEMENT_DATE",    NEXT_SETTLEMENT_DATE.getValue() );
      DividendPaymentBasisShortNames.insertElementAt  ( "TERMINATION_DATE",        TERMINATION_DATE.getValue() );

      // Long names keep the underscores of the short names, so both lookups give identical text
      // for every ID.
      DividendPaymentBasisLongNames.insertElementAt   ( "UNDEFINED",               UNDEFINED.getValue() );
      DividendPaymentBasisLongNames.insertElementAt   ( "DIVIDEND_PAYMENT_DATE",   DIVIDEND_PAYMENT_DATE.getValue() );
      DividendPaymentBasisLongNames.insertElementAt   ( "NEXT_SETTLEMENT_DATE",    NEXT_SETTLEMENT_DATE.getValue() );
      DividendPaymentBasisLongNames.insertElementAt   ( "TERMINATION_DATE",        TERMINATION_DATE.getValue() );

      DividendPaymentBasisDescriptions.insertElementAt( "UNDEFINED",               UNDEFINED.getValue() );
      DividendPaymentBasisDescriptions.insertElementAt( "",                        DIVIDEND_PAYMENT_DATE.getValue() );
      DividendPaymentBasisDescriptions.insertElementAt( "NEXT_SETTLEMENT_DATE",    NEXT_SETTLEMENT_DATE.getValue() );
      DividendPaymentBasisDescriptions.insertElementAt( "TERMINATION_DATE",        TERMINATION_DATE.getValue() );
   }

   /**
    * These return the static collections themselves, so a change made through any returned
    * reference is seen by all instances.
    */
   public  OTCCollection getEnumValues   () { return DividendPaymentBasisEnumValues;   }
   public  OTCCollection getShortNames   () { return DividendPaymentBasisShortNames;   }
   public  OTCCollection getLongNames    () { return DividendPaymentBasisLongNames;    }
   public  OTCCollection getDescriptions () { return DividendPaymentBasisDescriptions; }

   /**
    * Literal string, unaffected by renaming the class.
    */
   public  String getClassName          () { return "DividendPaymentBasisEnumeration";  }
}
