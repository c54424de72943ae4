/*
 * Defines a closed set of eleven numbered access conventions, 0 through 10, and four class-wide
 * tables that hold, for each constant, the constant itself, a short name, a long name and a
 * description. The static block fills every table using the constant's own getValue() as the
 * position, so one number reaches the same row in all four tables. Instances come only from the
 * private numbered constructor, which is used for the static constants, or from the copy
 * constructor. The getters hand out the shared tables, and getClassName reports a fixed type name.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccessConventionEnumeration extends OTCEnumeration {
	
    /**
     * Private, so the static constants below are the only numbered instances; code outside the
     * class cannot create a new number.
     */
    private AccessConventionEnumeration(int i) {
        // Constructor for each enum constant
        super( i);
    }

    /**
     * Builds a separate object that carries the given object's number. It is never the static
     * constant itself, so == against SAME_DAY is false even when the numbers match. A null
     * argument throws NullPointerException at the getValue() call.
     */
    public AccessConventionEnumeration(AccessConventionEnumeration enumeration) {
        //Constructor Shallow Copy
        super(enumeration.getValue( ));

    }
    
    /**
     * These declarations must stay above the static block: Java runs static initializers in
     * textual order, and the block would otherwise call insertElementAt on null fields.
     */
    private static OTCCollection AccessConventionEnumValues 	   	 = new OTCCollection();
    private static OTCCollection AccessConventionShortNames 	   	 = new OTCCollection();
    private static OTCCollection AccessConventionLongNames 	   	 = new OTCCollection();
    private static OTCCollection AccessConventionDescriptions 	   	 = new OTCCollection();

    //Enumeration declarations
     public final static AccessConventionEnumeration UNDEFINED = new AccessConventionEnumeration(0);
    /**
     * Numbers run from 0 to 10 with no gaps, and UNDEFINED takes 0. Each number is also the row
     * position in all four tables, so a new constant needs the next free number and a row in each
     * table.
     */
    public final static AccessConventionEnumeration SAME_DAY = new AccessConventionEnumeration(1);
    public final static AccessConventionEnumeration PRECEDING_BUSINESS_DAYS = new AccessConventionEnumeration(2);
    public final static AccessConventionEnumeration FOLLOWING_BUSINESS_DAYS = new AccessConventionEnumeration(3);
    public final static AccessConventionEnumeration PRECEDING_CALENDAR_DAYS = new AccessConventionEnumeration(4);
    public final static AccessConventionEnumeration NTH_BUSINESS_DAY_SAME_WEEK = new AccessConventionEnumeration(5);
    public final static AccessConventionEnumeration NTH_BUSINESS_DAY_SAME_MONTH = new AccessConventionEnumeration(6);
    public final static AccessConventionEnumeration FOLLOWING_CALENDAR_DAYS = new AccessConventionEnumeration(7);
    public final static AccessConventionEnumeration NTH_CALENDAR_DAY_SAME_MONTH = new AccessConventionEnumeration(8);
    public final static AccessConventionEnumeration NTH_CALENDAR_DAY_PRIOR_MONTH = new AccessConventionEnumeration(9);
    public final static AccessConventionEnumeration NTH_CALENDAR_DAY_FOLLOWING_MONTH = new AccessConventionEnumeration(10);


    //Enumeration name assignments
      static
      {
         // Runs once at class initialization, after the constants above exist. For example,
         // SAME_DAY is built with 1, so it goes in at position 1 here, and "SAME_DAY", "SAME DAY"
         // and its same-day description go in at position 1 in the other three tables.
         AccessConventionEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue() );
        AccessConventionEnumValues.insertElementAt(SAME_DAY, SAME_DAY.getValue() );
        AccessConventionEnumValues.insertElementAt(PRECEDING_BUSINESS_DAYS, PRECEDING_BUSINESS_DAYS.getValue() );
        AccessConventionEnumValues.insertElementAt(FOLLOWING_BUSINESS_DAYS, FOLLOWING_BUSINESS_DAYS.getValue() );
        AccessConventionEnumValues.insertElementAt(PRECEDING_CALENDAR_DAYS, PRECEDING_CALENDAR_DAYS.getValue() );
        AccessConventionEnumValues.insertElementAt(NTH_BUSINESS_DAY_SAME_WEEK, NTH_BUSINESS_DAY_SAME_WEEK.getValue() );
        AccessConventionEnumValues.insertElementAt(NTH_BUSINESS_DAY_SAME_MONTH, NTH_BUSINESS_DAY_SAME_MONTH.getValue() );
        AccessConventionEnumValues.insertElementAt(FOLLOWING_CALENDAR_DAYS, FOLLOWING_CALENDAR_DAYS.getValue() );
        AccessConventionEnumValues.insertElementAt(NTH_CALENDAR_DAY_SAME_MONTH, NTH_CALENDAR_DAY_SAME_MONTH.getValue() );
        AccessConventionEnumValues.insertElementAt(NTH_CALENDAR_DAY_PRIOR_MONTH, NTH_CALENDAR_DAY_PRIOR_MONTH.getValue() );
        AccessConventionEnumValues.insertElementAt(NTH_CALENDAR_DAY_FOLLOWING_MONTH, NTH_CALENDAR_DAY_FOLLOWING_MONTH.getValue() );
       

         // Each short name is spelled exactly like its constant's identifier.
         AccessConventionShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessConventionShortNames.insertElementAt("SAME_DAY", SAME_DAY.getValue() );
        AccessConventionShortNames.insertElementAt("PRECEDING_BUSINESS_DAYS", PRECEDING_BUSINESS_DAYS.getValue() );
        AccessConventionShortNames.insertElementAt("FOLLOWING_BUSINESS_DAYS", FOLLOWING_BUSINESS_DAYS.getValue() );
        AccessConventionShortNames.insertElementAt("PRECEDING_CALENDAR_DAYS", PRECEDING_CALENDAR_DAYS.getValue() );
        AccessConventionShortNames.insertElementAt("NTH_BUSINESS_DAY_SAME_WEEK", NTH_BUSINESS_DAY_SAME_WEEK.getValue() );
        AccessConventionShortNames.insertElementAt("NTH_BUSINESS_DAY_SAME_MONTH", NTH_BUSINESS_DAY_SAME_MONTH.getValue() );
        AccessConventionShortNames.insertElementAt("FOLLOWING_CALENDAR_DAYS", FOLLOWING_CALENDAR_DAYS.getValue() );
        AccessConventionShortNames.insertElementAt("NTH_CALENDAR_DAY_SAME_MONTH", NTH_CALENDAR_DAY_SAME_MONTH.getValue() );
        AccessConventionShortNames.insertElementAt("NTH_CALENDAR_DAY_PRIOR_MONTH", NTH_CALENDAR_DAY_PRIOR_MONTH.getValue() );
        AccessConventionShortNames.insertElementAt("NTH_CALENDAR_DAY_FOLLOWING_MONTH", NTH_CALENDAR_DAY_FOLLOWING_MONTH.getValue() );
       

         // For values 1 through 6 the long names put spaces in place of underscores; for values 7
         // through 10 they keep the identifier text.
         AccessConventionLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessConventionLongNames.insertElementAt("SAME DAY", SAME_DAY.getValue() );
        AccessConventionLongNames.insertElementAt("PRECEDING BUSINESS DAYS", PRECEDING_BUSINESS_DAYS.getValue() );
        AccessConventionLongNames.insertElementAt("FOLLOWING BUSINESS DAYS", FOLLOWING_BUSINESS_DAYS.getValue() );
        AccessConventionLongNames.insertElementAt("PRECEDING CALENDAR DAYS", PRECEDING_CALENDAR_DAYS.getValue() );
        AccessConventionLongNames.insertElementAt("NTH BUSINESS DAY SAME WEEK", NTH_BUSINESS_DAY_SAME_WEEK.getValue() );
        AccessConventionLongNames.insertElementAt("NTH BUSINESS DAY SAME MONTH", NTH_BUSINESS_DAY_SAME_MONTH.getValue() );
        AccessConventionLongNames.insertElementAt("FOLLOWING_CALENDAR_DAYS", FOLLOWING_CALENDAR_DAYS.getValue() );
        AccessConventionLongNames.insertElementAt("NTH_CALENDAR_DAY_SAME_MONTH", NTH_CALENDAR_DAY_SAME_MONTH.getValue() );
        AccessConventionLongNames.insertElementAt("NTH_CALENDAR_DAY_PRIOR_MONTH", NTH_CALENDAR_DAY_PRIOR_MONTH.getValue() );
        AccessConventionLongNames.insertElementAt("NTH_CALENDAR_DAY_FOLLOWING_MONTH", NTH_CALENDAR_DAY_FOLLOWING_MONTH.getValue() );
       

         AccessConventionDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        // Descriptions place the quote date relative to the effective date of the index. The
        // Nth-day entries at 5 and 6 take N from a separate Days value, not from the constant's
        // number.
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is the same day", SAME_DAY.getValue() );
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is a number of business days prior", PRECEDING_BUSINESS_DAYS.getValue() );
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is a number of business days after", FOLLOWING_BUSINESS_DAYS.getValue() );
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is a number of calendar days prior", PRECEDING_CALENDAR_DAYS.getValue() );
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is the day that is the Nth business day in the same week as the effective date, with N specified by the value of Days", NTH_BUSINESS_DAY_SAME_WEEK.getValue() );
        AccessConventionDescriptions.insertElementAt("With respect to the effective date of the index for calculations, the quote date is the day that is the Nth business day in the same month as the effective date, with N specified by the value of Days", NTH_BUSINESS_DAY_SAME_MONTH.getValue() );
        AccessConventionDescriptions.insertElementAt("", FOLLOWING_CALENDAR_DAYS.getValue() );
        AccessConventionDescriptions.insertElementAt("", NTH_CALENDAR_DAY_SAME_MONTH.getValue() );
        AccessConventionDescriptions.insertElementAt("", NTH_CALENDAR_DAY_PRIOR_MONTH.getValue() );
        AccessConventionDescriptions.insertElementAt("", NTH_CALENDAR_DAY_FOLLOWING_MONTH.getValue() );
       
      }

    /**
     * Each getter returns the static table itself, reached through this, so every instance returns
     * the same object. Any change a caller makes through it is seen by every other caller.
     */
    public OTCCollection getEnumValues( ){ return this.AccessConventionEnumValues; }
    public OTCCollection getShortNames( ){ return this.AccessConventionShortNames; }
    public OTCCollection getLongNames( ){ return this.AccessConventionLongNames; }
    public OTCCollection getDescriptions( ){ return this.AccessConventionDescriptions; }

    /**
     * The name is a literal rather than read from getClass(), so renaming the class leaves this
     * string unchanged unless it is edited too.
     */
    public String getClassName() { return "AccessConventionEnumeration"; }	
}
