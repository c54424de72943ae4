/*
 * Defines three payment statuses, UNDEFINED, CANCELLED and ACTIVE, as OTCEnumeration instances
 * holding the integer values 0, 1 and 2. A static block fills four shared collections, holding the
 * constants, short names, long names and descriptions. Each entry sits at the index equal to its
 * status's value, so a value picks out the matching entry in any of the four collections that the
 * getters return.
 */
package com.ralbenia.oasys.util.primitive;

/**
**
*   PaymentStatusEnumeration  type safe enum.
*
**/
final public class PaymentStatusEnumeration			extends OTCEnumeration 
{

    private static OTCCollection PaymentStatusEnumValues = new OTCCollection() ;
    private static OTCCollection PaymentStatusShortNames = new OTCCollection() ;
    private static OTCCollection PaymentStatusLongNames = new OTCCollection() ;
    private static OTCCollection PaymentStatusDescriptions = new OTCCollection() ;
   
    
    /**
     * Only this class can build a status from a raw integer. The public copy constructor makes a
     * new object with the same value, which is not == to the constant it copies, so compare copies
     * with getValue().
     */
    private PaymentStatusEnumeration(int val){     super(val) ;  }
    public PaymentStatusEnumeration(PaymentStatusEnumeration e)   {     super(e.getValue()) ;}
    
    public static final PaymentStatusEnumeration UNDEFINED = new 		PaymentStatusEnumeration(0);
    public static final PaymentStatusEnumeration CANCELLED = new 		PaymentStatusEnumeration(1);
    public static final PaymentStatusEnumeration ACTIVE = new 		PaymentStatusEnumeration(2);
   

    // Initialize the enumeration values, short names, long names and descriptions
    static {
        // Static initialization runs in textual order, so this block must stay below the constants
        // or it would insert nulls. Values 0, 1, 2 go in sequence, so each entry lands at the
        // position equal to its value.
        PaymentStatusEnumValues.insertElementAt(UNDEFINED ,UNDEFINED.getValue() ) ; 
        PaymentStatusEnumValues.insertElementAt(CANCELLED ,CANCELLED.getValue() ) ; 
        PaymentStatusEnumValues.insertElementAt(ACTIVE ,ACTIVE.getValue()) ; 

        PaymentStatusShortNames.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
        PaymentStatusShortNames.insertElementAt("CANCELLED" ,CANCELLED.getValue()) ;
        PaymentStatusShortNames.insertElementAt("ACTIVE" ,ACTIVE.getValue()) ;
        
        PaymentStatusLongNames.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
        PaymentStatusLongNames.insertElementAt("CANCELLED" ,CANCELLED.getValue()) ;
        PaymentStatusLongNames.insertElementAt("ACTIVE" ,ACTIVE.getValue()) ;
        
        PaymentStatusDescriptions.insertElementAt("UNDEFINED" ,UNDEFINED.getValue()) ;
        // Only UNDEFINED gets description text, but every value still gets an entry.
        PaymentStatusDescriptions.insertElementAt("" ,CANCELLED.getValue()) ;
        PaymentStatusDescriptions.insertElementAt("" ,ACTIVE.getValue()) ;
                      
    }

   /**
   *  @return an OTCCollection of enumerations.
   */
    public OTCCollection getEnumValues()
    {
        return PaymentStatusEnumValues;
    }

   /**
   *  @return an OTCCollection of the Enumeration ShortNames.
   */
    public OTCCollection getShortNames()
    {
        return PaymentStatusShortNames;
    }

   /**
   *  @return an OTCCollection of the Enumeration LongNames.
   */
    public OTCCollection getLongNames()
    {
        return PaymentStatusLongNames;
    }

   /**
   *  @return an OTCCollection of the Enumeration Description Strings
   */
    public OTCCollection getDescriptions()
    {
        return PaymentStatusDescriptions;
    }

    public String getClassName() 
    {
        return "PaymentStatusEnumeration" ; 
    }


}
