/*
 * Defines five numbered access modes, 0 through 4, and four class-wide tables holding each mode's
 * constant, short name, long name and description. The rows are placed at each constant's
 * getValue(). Instances come only from the static constants or the copy constructor.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccessModeEnumeration extends OTCEnumeration {
	
    /**
     * Private, so the numbers 0 to 4 can only come from the constants declared below.
     */
    private AccessModeEnumeration(int i) {
        // Constructor for each enum constant
        super( i);
    }

    /**
     * Copies only the number into a new object, so == against VIEW or MODIFY is false for the
     * copy. A null argument throws NullPointerException.
     */
    public AccessModeEnumeration(AccessModeEnumeration enumeration) {
        //Constructor Shallow Copy
        super(enumeration.getValue( ));

    }
    
    /**
     * These are declared above the static block so that they exist when it inserts into them.
     */
    private static OTCCollection AccessModeEnumValues 	   	 = new OTCCollection();
    private static OTCCollection AccessModeShortNames 	   	 = new OTCCollection();
    private static OTCCollection AccessModeLongNames 	   	 = new OTCCollection();
    private static OTCCollection AccessModeDescriptions 	   	 = new OTCCollection();

    //Enumeration declarations
     public final static AccessModeEnumeration UNDEFINED = new AccessModeEnumeration(0);
    /**
     * The numbers are contiguous after UNDEFINED, and each one is the row position in every table.
     */
    public final static AccessModeEnumeration VIEW = new AccessModeEnumeration(1);
    public final static AccessModeEnumeration MODIFY = new AccessModeEnumeration(2);
    public final static AccessModeEnumeration NEW = new AccessModeEnumeration(3);
    public final static AccessModeEnumeration SIGNOFF = new AccessModeEnumeration(4);


    //Enumeration name assignments
      static
      {
         // For example, SIGNOFF is built with 4, so its entries go in at position 4 in all four
         // tables.
         AccessModeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue() );
        AccessModeEnumValues.insertElementAt(VIEW, VIEW.getValue() );
        AccessModeEnumValues.insertElementAt(MODIFY, MODIFY.getValue() );
        AccessModeEnumValues.insertElementAt(NEW, NEW.getValue() );
        AccessModeEnumValues.insertElementAt(SIGNOFF, SIGNOFF.getValue() );
       

         AccessModeShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessModeShortNames.insertElementAt("VIEW", VIEW.getValue() );
        AccessModeShortNames.insertElementAt("MODIFY", MODIFY.getValue() );
        AccessModeShortNames.insertElementAt("NEW", NEW.getValue() );
        AccessModeShortNames.insertElementAt("SIGNOFF", SIGNOFF.getValue() );
       

         AccessModeLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessModeLongNames.insertElementAt("VIEW", VIEW.getValue() );
        AccessModeLongNames.insertElementAt("MODIFY", MODIFY.getValue() );
        AccessModeLongNames.insertElementAt("NEW", NEW.getValue() );
        AccessModeLongNames.insertElementAt("SIGNOFF", SIGNOFF.getValue() );
       

         AccessModeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessModeDescriptions.insertElementAt("", VIEW.getValue() );
        AccessModeDescriptions.insertElementAt("", MODIFY.getValue() );
        AccessModeDescriptions.insertElementAt("", NEW.getValue() );
        AccessModeDescriptions.insertElementAt("", SIGNOFF.getValue() );
       
      }

    /**
     * Every instance returns the same static tables, so changes made through a returned table
     * affect all callers.
     */
    public OTCCollection getEnumValues( ){ return this.AccessModeEnumValues; }
    public OTCCollection getShortNames( ){ return this.AccessModeShortNames; }
    public OTCCollection getLongNames( ){ return this.AccessModeLongNames; }
    public OTCCollection getDescriptions( ){ return this.AccessModeDescriptions; }

    /**
     * This is a literal, not derived from the runtime class.
     */
    public String getClassName() { return "AccessModeEnumeration"; }	
}
