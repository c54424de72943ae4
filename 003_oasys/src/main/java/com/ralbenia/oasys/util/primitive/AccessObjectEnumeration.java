/*
 * Defines five numbered access objects, 0 through 4, and four class-wide tables holding each
 * constant, its short name, long name and description. The static block inserts each row at the
 * constant's getValue(), keeping the tables aligned by number. Instances come only from the
 * constants or the copy constructor, and the getters return the shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccessObjectEnumeration extends OTCEnumeration {
	
    /**
     * Private, so the static constants are the only instances created from a raw number.
     */
    private AccessObjectEnumeration(int i) {
        // Constructor for each enum constant
        super( i);
    }

    /**
     * Produces a new object with the argument's number. It is not identical to the constant, and
     * it throws NullPointerException on null.
     */
    public AccessObjectEnumeration(AccessObjectEnumeration enumeration) {
        //Constructor Shallow Copy
        super(enumeration.getValue( ));

    }
    
    /**
     * These must precede the static block in the source, since static initializers run top to
     * bottom.
     */
    private static OTCCollection AccessObjectEnumValues 	   	 = new OTCCollection();
    private static OTCCollection AccessObjectShortNames 	   	 = new OTCCollection();
    private static OTCCollection AccessObjectLongNames 	   	 = new OTCCollection();
    private static OTCCollection AccessObjectDescriptions 	   	 = new OTCCollection();

    //Enumeration declarations
     public final static AccessObjectEnumeration UNDEFINED = new AccessObjectEnumeration(0);
    /**
     * The numbers 0 to 4 are also the row positions, so adding an object means taking number 5 and
     * adding one row to each table.
     */
    public final static AccessObjectEnumeration TRANSACTION = new AccessObjectEnumeration(1);
    public final static AccessObjectEnumeration CUSTOMER = new AccessObjectEnumeration(2);
    public final static AccessObjectEnumeration ACTIVITY = new AccessObjectEnumeration(3);
    public final static AccessObjectEnumeration FIRM_ACCOUNT = new AccessObjectEnumeration(4);


    //Enumeration name assignments
      static
      {
         // For example, CUSTOMER is built with 2, so its constant and its three strings all go in
         // at position 2.
         AccessObjectEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue() );
        AccessObjectEnumValues.insertElementAt(TRANSACTION, TRANSACTION.getValue() );
        AccessObjectEnumValues.insertElementAt(CUSTOMER, CUSTOMER.getValue() );
        AccessObjectEnumValues.insertElementAt(ACTIVITY, ACTIVITY.getValue() );
        AccessObjectEnumValues.insertElementAt(FIRM_ACCOUNT, FIRM_ACCOUNT.getValue() );
       

         AccessObjectShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessObjectShortNames.insertElementAt("TRANSACTION", TRANSACTION.getValue() );
        AccessObjectShortNames.insertElementAt("CUSTOMER", CUSTOMER.getValue() );
        AccessObjectShortNames.insertElementAt("ACTIVITY", ACTIVITY.getValue() );
        // For FIRM_ACCOUNT the short and long names use a space, so unlike the other entries they
        // do not equal the identifier.
        AccessObjectShortNames.insertElementAt("FIRM ACCOUNT", FIRM_ACCOUNT.getValue() );
       

         AccessObjectLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessObjectLongNames.insertElementAt("TRANSACTION", TRANSACTION.getValue() );
        AccessObjectLongNames.insertElementAt("CUSTOMER", CUSTOMER.getValue() );
        AccessObjectLongNames.insertElementAt("ACTIVITY", ACTIVITY.getValue() );
        AccessObjectLongNames.insertElementAt("FIRM ACCOUNT", FIRM_ACCOUNT.getValue() );
       

         AccessObjectDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessObjectDescriptions.insertElementAt("Transaction", TRANSACTION.getValue() );
        AccessObjectDescriptions.insertElementAt("Customer", CUSTOMER.getValue() );
        AccessObjectDescriptions.insertElementAt("Activity", ACTIVITY.getValue() );
        AccessObjectDescriptions.insertElementAt("Firm Account", FIRM_ACCOUNT.getValue() );
       
      }

    /**
     * These return the class-wide static tables, so the same objects come back from every
     * instance.
     */
    public OTCCollection getEnumValues( ){ return this.AccessObjectEnumValues; }
    public OTCCollection getShortNames( ){ return this.AccessObjectShortNames; }
    public OTCCollection getLongNames( ){ return this.AccessObjectLongNames; }
    public OTCCollection getDescriptions( ){ return this.AccessObjectDescriptions; }

    /**
     * This is a hand-written literal that does not follow a class rename.
     */
    public String getClassName() { return "AccessObjectEnumeration"; }	
}
