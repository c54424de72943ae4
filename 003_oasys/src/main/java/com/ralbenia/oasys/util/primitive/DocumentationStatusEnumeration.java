/*
 * Builds a closed set of nine documentation statuses, numbered 0 through 8, as singleton instances
 * created once when the class loads. A static block then fills four shared parallel collections
 * (the instances, short names, long names and descriptions), handing each constant's number to
 * insertElementAt as the position, so one number reaches the matching entry in all four. The
 * instance getters return those collections, and getClassName supplies a fixed type name.
 */
package com.ralbenia.oasys.util.primitive;

public final class DocumentationStatusEnumeration extends OTCEnumeration {

    // the following statements are required for handling the enumeration
    private DocumentationStatusEnumeration(int val ) {super(val);};
    /**
     * The copy is a new object carrying the same number, so == against a constant such as DRAFTED
     * is false for it; compare through getValue() instead.
     */
    public DocumentationStatusEnumeration( DocumentationStatusEnumeration e ) {super(e.getValue() );}; // copy constructor

    /**
     * These four collections are static, so every instance of this class shares them, and they are
     * created before the static block runs because static initializers execute in the order they
     * are written.
     */
    private static OTCCollection DocumentationStatusEnumValues  = new OTCCollection(); 
    private static OTCCollection DocumentationStatusShortNames  = new OTCCollection(); 
    private static OTCCollection DocumentationStatusLongNames   = new OTCCollection(); 
    private static OTCCollection DocumentationStatusDescriptions= new OTCCollection(); 

    /**
     * Each number doubles as the position of this status in the four collections, so a new status
     * needs an unused number plus one entry in each list below, or the lists fall out of step.
     */
    public static final DocumentationStatusEnumeration UNDEFINED    = new DocumentationStatusEnumeration( 0 );
    public static final DocumentationStatusEnumeration REQUIRED    	= new DocumentationStatusEnumeration( 1 );
    public static final DocumentationStatusEnumeration DRAFTED      = new DocumentationStatusEnumeration( 2 );
    public static final DocumentationStatusEnumeration EXECUTED     = new DocumentationStatusEnumeration( 3 );
    public static final DocumentationStatusEnumeration NOT_COVERED  = new DocumentationStatusEnumeration( 4 );
    public static final DocumentationStatusEnumeration EVERGREEN   	= new DocumentationStatusEnumeration( 5 );
    public static final DocumentationStatusEnumeration PROPOSED   	= new DocumentationStatusEnumeration( 6 );
    public static final DocumentationStatusEnumeration TERMINATED   	= new DocumentationStatusEnumeration( 7 );
    public static final DocumentationStatusEnumeration INACTIVATED   	= new DocumentationStatusEnumeration( 8 );

    /**
     * Each getter returns the shared static collection itself, not a copy, so a change made
     * through one instance is seen by all of them.
     */
    public OTCCollection getEnumValues()        { return DocumentationStatusEnumValues;       }
    public OTCCollection getShortNames()        { return DocumentationStatusShortNames;       }
    public OTCCollection getLongNames()         { return DocumentationStatusLongNames;        }
    public OTCCollection getDescriptions()      { return DocumentationStatusDescriptions;     }


    static {
       // Example: EXECUTED has the number 3, so it goes in at position 3 here, and position 3 of
       // the other three lists receives "EXECUTED", "EXECUTED" and an empty description.
       DocumentationStatusEnumValues.insertElementAt   ( UNDEFINED  ,UNDEFINED.getValue() );
       DocumentationStatusEnumValues.insertElementAt   ( REQUIRED   ,REQUIRED.getValue()   );
       DocumentationStatusEnumValues.insertElementAt   ( DRAFTED    ,DRAFTED.getValue()    );
       DocumentationStatusEnumValues.insertElementAt   ( EXECUTED   ,EXECUTED.getValue()   );
       DocumentationStatusEnumValues.insertElementAt   ( NOT_COVERED,NOT_COVERED.getValue());
       DocumentationStatusEnumValues.insertElementAt   ( EVERGREEN  ,EVERGREEN.getValue()  );
       DocumentationStatusEnumValues.insertElementAt   ( PROPOSED   ,PROPOSED.getValue()   );
       DocumentationStatusEnumValues.insertElementAt   ( TERMINATED , TERMINATED .getValue());
       DocumentationStatusEnumValues.insertElementAt   ( INACTIVATED , INACTIVATED .getValue());
       
       DocumentationStatusShortNames.insertElementAt   ( "UNDEFINED"  ,UNDEFINED.getValue() );
       DocumentationStatusShortNames.insertElementAt   ( "REQUIRED"   ,REQUIRED.getValue()   );
       DocumentationStatusShortNames.insertElementAt   ( "DRAFTED"    ,DRAFTED.getValue()    );
       DocumentationStatusShortNames.insertElementAt   ( "EXECUTED"   ,EXECUTED.getValue()   );
       DocumentationStatusShortNames.insertElementAt   ( "NOT_COVERED",NOT_COVERED.getValue());
       DocumentationStatusShortNames.insertElementAt   ( "EVERGREEN"  ,EVERGREEN.getValue()   );
       DocumentationStatusShortNames.insertElementAt   ( "PROPOSED"  ,PROPOSED.getValue()   );

       DocumentationStatusShortNames.insertElementAt   ( "TERMINATED"  ,TERMINATED.getValue()  );
       DocumentationStatusShortNames.insertElementAt   ( "INACTIVATED"  ,INACTIVATED.getValue()  );


       DocumentationStatusLongNames.insertElementAt    ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       DocumentationStatusLongNames.insertElementAt    ( "REQUIRED"   ,REQUIRED.getValue()    );
       DocumentationStatusLongNames.insertElementAt    ( "DRAFTED"    ,DRAFTED.getValue()     );
       DocumentationStatusLongNames.insertElementAt    ( "EXECUTED"   ,EXECUTED.getValue()    );
       // Short and long names can differ: NOT_COVERED, number 4, has the short name "NOT_COVERED"
       // but the long name "NOT COVERED" with a space.
       DocumentationStatusLongNames.insertElementAt    ( "NOT COVERED",NOT_COVERED.getValue() );
       DocumentationStatusLongNames.insertElementAt    ( "EVERGREEN"  ,EVERGREEN.getValue()  );
       DocumentationStatusLongNames.insertElementAt    ( "PROPOSED"  ,PROPOSED.getValue()  );
 
       DocumentationStatusLongNames.insertElementAt    ( "TERMINATED"  ,TERMINATED.getValue()  );
       DocumentationStatusLongNames.insertElementAt    ( "INACTIVATED"  ,INACTIVATED.getValue()  );
 

       // Only UNDEFINED has description text; the other eight statuses get an empty string.
       DocumentationStatusDescriptions.insertElementAt ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,REQUIRED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,DRAFTED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,EXECUTED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,NOT_COVERED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,EVERGREEN.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,PROPOSED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,TERMINATED.getValue()   );
       DocumentationStatusDescriptions.insertElementAt ( "" ,INACTIVATED.getValue()   );


    };

    /**
     * Returns a fixed string equal to the simple class name, so renaming the class means changing
     * this literal too.
     */
    public String  getClassName () { return "DocumentationStatusEnumeration"; }

}
