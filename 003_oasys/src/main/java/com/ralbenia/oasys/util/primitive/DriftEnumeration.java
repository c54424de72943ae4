/*
 * Defines three drift settings, UNDEFINED (0), WITH_DRIFT (1) and WITHOUT_DRIFT (2), as singletons
 * built when the class loads, and a static block fills four shared collections of instances, short
 * names, long names and descriptions, using each setting's number as its position so all four
 * lists line up.
 */
package com.ralbenia.oasys.util.primitive;

public final class DriftEnumeration extends OTCEnumeration {

    // the following statements are required for handling the enumeration
    private DriftEnumeration(int val ) {super(val);};
    /**
     * Makes a new object with the same number, so compare it to the constants by getValue() rather
     * than ==.
     */
    public DriftEnumeration( DriftEnumeration e ) {super(e.getValue() );}; // copy constructor

    private static OTCCollection DriftEnumValues  = new OTCCollection(); 
    private static OTCCollection DriftShortNames  = new OTCCollection(); 
    private static OTCCollection DriftLongNames   = new OTCCollection(); 
    private static OTCCollection DriftDescriptions= new OTCCollection(); 

    public static final DriftEnumeration UNDEFINED    = new DriftEnumeration( 0 );
    public static final DriftEnumeration WITH_DRIFT    	= new DriftEnumeration( 1 );
    public static final DriftEnumeration WITHOUT_DRIFT      = new DriftEnumeration( 2 );

    /**
     * These return the shared static collections themselves, common to every instance.
     */
    public OTCCollection getEnumValues()        { return DriftEnumValues;       }
    public OTCCollection getShortNames()        { return DriftShortNames;       }
    public OTCCollection getLongNames()         { return DriftLongNames;        }
    public OTCCollection getDescriptions()      { return DriftDescriptions;     }


    static {
       DriftEnumValues.insertElementAt   ( UNDEFINED  ,UNDEFINED.getValue() );
       DriftEnumValues.insertElementAt   ( WITH_DRIFT   ,WITH_DRIFT.getValue()   );
       DriftEnumValues.insertElementAt   ( WITHOUT_DRIFT    ,WITHOUT_DRIFT.getValue()    );
       
       DriftShortNames.insertElementAt   ( "UNDEFINED"  ,UNDEFINED.getValue() );
       // Display names use a space where the constant names use an underscore: WITH_DRIFT at
       // position 1 shows as "WITH DRIFT" in both name lists.
       DriftShortNames.insertElementAt   ( "WITH DRIFT"   ,WITH_DRIFT.getValue()   );
       DriftShortNames.insertElementAt   ( "WITHOUT DRIFT"    ,WITHOUT_DRIFT.getValue()    );
       
       DriftLongNames.insertElementAt    ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       DriftLongNames.insertElementAt    ( "WITH DRIFT"   ,WITH_DRIFT.getValue()    );
       DriftLongNames.insertElementAt    ( "WITHOUT DRIFT"    ,WITHOUT_DRIFT.getValue()     );
       
       DriftDescriptions.insertElementAt ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       DriftDescriptions.insertElementAt ( "" ,WITH_DRIFT.getValue()   );
       DriftDescriptions.insertElementAt ( "" ,WITHOUT_DRIFT.getValue()   );
    };
    public String  getClassName () { return "DriftEnumeration"; }

}
