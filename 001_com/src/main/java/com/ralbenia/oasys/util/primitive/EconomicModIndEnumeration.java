/*
 * Defines four IDs, UNDEFINED 0, NONECONOMIC 1, ECONOMIC 2 and BOTH 3, as shared constants. Each
 * constant and its name strings are stored at its ID in four private static collections filled
 * during class loading. The getters return those collections. For each ID, the short name, long
 * name and description are the same string.
 */
package com.ralbenia.oasys.util.primitive;

/*
   EconomicModIndEnumeration
*/

public final class EconomicModIndEnumeration extends OTCEnumeration
{
   /**
    * Created before the constants and the static block, because static initialization runs in
    * source order and the block inserts into these collections.
    */
   private static OTCCollection EnumValues        = new OTCCollection();
   private static OTCCollection ShortNames        = new OTCCollection();
   private static OTCCollection LongNames         = new OTCCollection();
   private static OTCCollection Descriptions      = new OTCCollection();

   private EconomicModIndEnumeration( int val )
   {
      super( val );
   }

   /**
    * Builds a new instance from the integer ID that the argument's getValue() returns. The result
    * is a separate object from the constants defined below, and a null argument throws
    * NullPointerException.
    */
   public EconomicModIndEnumeration( IndicatorEnumeration e )
   {
      super( e.getValue() );
   }

   public static final EconomicModIndEnumeration UNDEFINED          = new EconomicModIndEnumeration(0);
   public static final EconomicModIndEnumeration NONECONOMIC        = new EconomicModIndEnumeration(1);
   public static final EconomicModIndEnumeration ECONOMIC           = new EconomicModIndEnumeration(2);
   public static final EconomicModIndEnumeration BOTH               = new EconomicModIndEnumeration(3);

   static
   {
      // Inserts follow ascending ID order from 0; for example, BOTH's index 3 comes after three
      // earlier inserts.
      EnumValues.insertElementAt  ( UNDEFINED, UNDEFINED.getValue() );
      EnumValues.insertElementAt  ( NONECONOMIC, NONECONOMIC.getValue() );
      EnumValues.insertElementAt  ( ECONOMIC, ECONOMIC.getValue() );
      EnumValues.insertElementAt  ( BOTH, BOTH.getValue() );

      ShortNames.insertElementAt  ( "UNDEFINED", UNDEFINED.getValue() );
      ShortNames.insertElementAt  ( "NONECONOMIC", NONECONOMIC.getValue() );
      ShortNames.insertElementAt  ( "ECONOMIC", ECONOMIC.getValue() );
      ShortNames.insertElementAt  ( "BOTH", BOTH.getValue() );

      LongNames.insertElementAt   ( "UNDEFINED", UNDEFINED.getValue() );
      LongNames.insertElementAt   ( "NONECONOMIC", NONECONOMIC.getValue() );
      LongNames.insertElementAt   ( "ECONOMIC", ECONOMIC.getValue() );
      LongNames.insertElementAt   ( "BOTH", BOTH.getValue() );

      Descriptions.insertElementAt( "UNDEFINED", UNDEFINED.getValue() );
      Descriptions.insertElementAt( "NONECONOMIC", NONECONOMIC.getValue() );
      Descriptions.insertElementAt( "ECONOMIC", ECONOMIC.getValue() );
      Descriptions.insertElementAt( "BOTH", BOTH.getValue() );
   }

   /**
    * These return the static collections themselves, which all instances share.
    */
   public  OTCCollection getEnumValues   () { return EnumValues;   }
   public  OTCCollection getShortNames   () { return ShortNames;   }
   public  OTCCollection getLongNames    () { return LongNames;    }
   public  OTCCollection getDescriptions () { return Descriptions; }

   public  String getClassName          () { return "EconomicModIndEnumeration";  }
}
