/*
 * Defines four equity product types, UNDEFINED (0), INDEX_VARIANCE (1), INDEX_VOLATILITY (2) and
 * SINGLE_STOCK_VARIANCE (3), as singletons built once when the class loads. A static block then
 * fills four shared parallel collections of instances, short names, long names and descriptions,
 * giving insertElementAt each constant's number as the position so the lists stay aligned by
 * number.
 */
package com.ralbenia.oasys.util.primitive;

public final class EquityProductEnumeration extends OTCEnumeration {

    // the following statements are required for handling the enumeration
    private EquityProductEnumeration(int val ) {super(val);};
    /**
     * Returns a new object with the same number, so equality with a constant must be tested
     * through getValue(), not ==.
     */
    public EquityProductEnumeration( EquityProductEnumeration e ) {super(e.getValue() );}; // copy constructor

    private static OTCCollection EquityProductEnumValues  = new OTCCollection(); 
    private static OTCCollection EquityProductShortNames  = new OTCCollection(); 
    private static OTCCollection EquityProductLongNames   = new OTCCollection(); 
    private static OTCCollection EquityProductDescriptions= new OTCCollection(); 

    /**
     * The number is also this product's position in each of the four collections below, so two
     * products must never share one.
     */
    public static final EquityProductEnumeration UNDEFINED    = new EquityProductEnumeration( 0 );
    public static final EquityProductEnumeration INDEX_VARIANCE    	= new EquityProductEnumeration( 1 );
    public static final EquityProductEnumeration INDEX_VOLATILITY      = new EquityProductEnumeration( 2 );
    public static final EquityProductEnumeration SINGLE_STOCK_VARIANCE      = new EquityProductEnumeration( 3 );

    /**
     * These give back the shared static collections, not copies, so every instance sees one set of
     * lists.
     */
    public OTCCollection getEnumValues()        { return EquityProductEnumValues;       }
    public OTCCollection getShortNames()        { return EquityProductShortNames;       }
    public OTCCollection getLongNames()         { return EquityProductLongNames;        }
    public OTCCollection getDescriptions()      { return EquityProductDescriptions;     }


    static {
       EquityProductEnumValues.insertElementAt   ( UNDEFINED  ,UNDEFINED.getValue() );
       EquityProductEnumValues.insertElementAt   ( INDEX_VARIANCE   ,INDEX_VARIANCE.getValue()   );
       EquityProductEnumValues.insertElementAt   ( INDEX_VOLATILITY    ,INDEX_VOLATILITY.getValue()    );
       EquityProductEnumValues.insertElementAt   ( SINGLE_STOCK_VARIANCE,SINGLE_STOCK_VARIANCE.getValue());

       EquityProductShortNames.insertElementAt   ( "UNDEFINED"  ,UNDEFINED.getValue() );
       // Names swap underscores for spaces: SINGLE_STOCK_VARIANCE, number 3, is stored as "SINGLE
       // STOCK VARIANCE" at position 3 of both name lists.
       EquityProductShortNames.insertElementAt   ( "INDEX VARIANCE"   ,INDEX_VARIANCE.getValue()   );
       EquityProductShortNames.insertElementAt   ( "INDEX VOLATILITY"    ,INDEX_VOLATILITY.getValue()    );
       EquityProductShortNames.insertElementAt   ( "SINGLE STOCK VARIANCE"    ,SINGLE_STOCK_VARIANCE.getValue()    );
       
       EquityProductLongNames.insertElementAt    ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       EquityProductLongNames.insertElementAt    ( "INDEX VARIANCE"   ,INDEX_VARIANCE.getValue()    );
       EquityProductLongNames.insertElementAt    ( "INDEX VOLATILITY"    ,INDEX_VOLATILITY.getValue()     );
       EquityProductLongNames.insertElementAt    ( "SINGLE STOCK VARIANCE"    ,SINGLE_STOCK_VARIANCE.getValue()     );

       // Only UNDEFINED carries description text; the three products get empty strings.
       EquityProductDescriptions.insertElementAt ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       EquityProductDescriptions.insertElementAt ( "" ,INDEX_VARIANCE.getValue()   );
       EquityProductDescriptions.insertElementAt ( "" ,INDEX_VOLATILITY.getValue()   );
       EquityProductDescriptions.insertElementAt ( "" ,SINGLE_STOCK_VARIANCE.getValue()   );

    };

    /**
     * Fixed literal matching the simple class name, which must be changed by hand if the class is
     * renamed.
     */
    public String  getClassName () { return "EquityProductEnumeration"; }

}
