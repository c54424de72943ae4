/*
 * Defines five email content kinds numbered 0 to 4 (UNDEFINED, TEXT, FILE, URL and HTML) as
 * singletons created once at class load. A static block fills four shared parallel collections
 * (the instances, short names, long names and descriptions), passing each constant's number as the
 * insert position, so one number finds the matching entry in every list. Here the short and long
 * names are identical.
 */
package com.ralbenia.oasys.util.primitive;

public final class EMailContentEnumeration extends OTCEnumeration {

    // the following statements are required for handling the enumeration
    private EMailContentEnumeration(int val ) {super(val);};
    /**
     * The copy is a distinct object holding the same number, so == with a constant such as HTML
     * fails; compare with getValue().
     */
    public EMailContentEnumeration( EMailContentEnumeration e ) {super(e.getValue() );}; // copy constructor

    /**
     * Static and shared by all instances; they are set up before the static block because static
     * initializers run in the order written.
     */
    private static OTCCollection EMailContentEnumValues  = new OTCCollection(); 
    private static OTCCollection EMailContentShortNames  = new OTCCollection(); 
    private static OTCCollection EMailContentLongNames   = new OTCCollection(); 
    private static OTCCollection EMailContentDescriptions= new OTCCollection(); 

    public static final EMailContentEnumeration UNDEFINED    = new EMailContentEnumeration( 0 );
    public static final EMailContentEnumeration TEXT    	= new EMailContentEnumeration( 1 );
    public static final EMailContentEnumeration FILE    	= new EMailContentEnumeration( 2 );
    public static final EMailContentEnumeration URL       = new EMailContentEnumeration( 3 );
    public static final EMailContentEnumeration HTML       = new EMailContentEnumeration( 4 );

    /**
     * Each returns the shared collection itself, so changes made through any instance affect them
     * all.
     */
    public OTCCollection getEnumValues()        { return EMailContentEnumValues;       }
    public OTCCollection getShortNames()        { return EMailContentShortNames;       }
    public OTCCollection getLongNames()         { return EMailContentLongNames;        }
    public OTCCollection getDescriptions()      { return EMailContentDescriptions;     }


    static {
       // Example: URL is number 3, so position 3 gets URL here, "URL" in both name lists and an
       // empty description; a new kind needs number 5 and one entry in each of the four lists.
       EMailContentEnumValues.insertElementAt   ( UNDEFINED  ,UNDEFINED.getValue() );
       EMailContentEnumValues.insertElementAt   ( TEXT   ,TEXT.getValue()   );
       EMailContentEnumValues.insertElementAt   ( FILE    ,FILE.getValue()    );
       EMailContentEnumValues.insertElementAt   ( URL ,URL.getValue()   );
       EMailContentEnumValues.insertElementAt   ( HTML ,HTML.getValue()   );
       
       EMailContentShortNames.insertElementAt   ( "UNDEFINED"  ,UNDEFINED.getValue() );
       EMailContentShortNames.insertElementAt   ( "TEXT"   ,TEXT.getValue()   );
       EMailContentShortNames.insertElementAt   ( "FILE"    ,FILE.getValue()    );
       EMailContentShortNames.insertElementAt   ( "URL" ,URL.getValue()   );
       EMailContentShortNames.insertElementAt   ( "HTML" ,HTML.getValue()   );
       
       EMailContentLongNames.insertElementAt    ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       EMailContentLongNames.insertElementAt    ( "TEXT"   ,TEXT.getValue()    );
       EMailContentLongNames.insertElementAt    ( "FILE"    ,FILE.getValue()     );
       EMailContentLongNames.insertElementAt    ( "URL",URL.getValue() );
       EMailContentLongNames.insertElementAt    ( "HTML",HTML.getValue() );
       
       EMailContentDescriptions.insertElementAt ( "UNDEFINED"  ,UNDEFINED.getValue()   );
       EMailContentDescriptions.insertElementAt ( "" ,TEXT.getValue()   );
       EMailContentDescriptions.insertElementAt ( "" ,FILE.getValue()   );
       EMailContentDescriptions.insertElementAt ( "" ,URL.getValue()   );
       EMailContentDescriptions.insertElementAt ( "" ,HTML.getValue()   );
    };
    public String  getClassName () { return "EMailContentEnumeration"; }

}
