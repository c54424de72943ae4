/*
 * Defines a closed set of eight numbered access entities, 0 through 7, and four class-wide tables
 * filled per constant with the constant, a short name, a long name and a description. Every table
 * is filled at the position given by the constant's getValue(), which keeps the tables aligned by
 * number. New instances come only from the constants or the copy constructor, and the getters
 * expose the shared tables.
 */
package com.ralbenia.oasys.util.primitive;

public final class AccessEntityEnumeration extends OTCEnumeration {
	
    /**
     * Private, so only the constants below carry numbers minted here.
     */
    private AccessEntityEnumeration(int i) {
        // Constructor for each enum constant
        super( i);
    }

    /**
     * Returns a distinct object with the same number as the argument, so identity comparison with
     * a constant fails. A null argument throws NullPointerException.
     */
    public AccessEntityEnumeration(AccessEntityEnumeration enumeration) {
        //Constructor Shallow Copy
        super(enumeration.getValue( ));

    }
    
    /**
     * These must be declared before the static block runs, or the inserts would hit null fields.
     */
    private static OTCCollection AccessEntityEnumValues 	   	 = new OTCCollection();
    private static OTCCollection AccessEntityShortNames 	   	 = new OTCCollection();
    private static OTCCollection AccessEntityLongNames 	   	 = new OTCCollection();
    private static OTCCollection AccessEntityDescriptions 	   	 = new OTCCollection();

    //Enumeration declarations
     public final static AccessEntityEnumeration UNDEFINED = new AccessEntityEnumeration(0);
    /**
     * Numbers run from 0 to 7 and double as row positions, so any addition needs the next number
     * and one row in each of the four tables.
     */
    public final static AccessEntityEnumeration FIRM_LEGAL_ENTITY = new AccessEntityEnumeration(1);
    public final static AccessEntityEnumeration STRATEGY = new AccessEntityEnumeration(2);
    public final static AccessEntityEnumeration LOCATION = new AccessEntityEnumeration(3);
    public final static AccessEntityEnumeration TRADING_DESK = new AccessEntityEnumeration(4);
    public final static AccessEntityEnumeration SALESPERSON = new AccessEntityEnumeration(5);
    public final static AccessEntityEnumeration FUNCTIONAL_GROUP = new AccessEntityEnumeration(6);
    public final static AccessEntityEnumeration TRADER = new AccessEntityEnumeration(7);


    //Enumeration name assignments
      static
      {
         // For example, TRADER is built with 7, so its constant, "TRADER", "TRADER" and "Trader"
         // all sit at position 7 in their tables.
         AccessEntityEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue() );
        AccessEntityEnumValues.insertElementAt(FIRM_LEGAL_ENTITY, FIRM_LEGAL_ENTITY.getValue() );
        AccessEntityEnumValues.insertElementAt(STRATEGY, STRATEGY.getValue() );
        AccessEntityEnumValues.insertElementAt(LOCATION, LOCATION.getValue() );
        AccessEntityEnumValues.insertElementAt(TRADING_DESK, TRADING_DESK.getValue() );
        AccessEntityEnumValues.insertElementAt(SALESPERSON, SALESPERSON.getValue() );
        AccessEntityEnumValues.insertElementAt(FUNCTIONAL_GROUP, FUNCTIONAL_GROUP.getValue() );
        AccessEntityEnumValues.insertElementAt(TRADER, TRADER.getValue() );
       

         AccessEntityShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessEntityShortNames.insertElementAt("FIRM_LEGAL_ENTITY", FIRM_LEGAL_ENTITY.getValue() );
        AccessEntityShortNames.insertElementAt("STRATEGY", STRATEGY.getValue() );
        AccessEntityShortNames.insertElementAt("LOCATION", LOCATION.getValue() );
        AccessEntityShortNames.insertElementAt("TRADING_DESK", TRADING_DESK.getValue() );
        AccessEntityShortNames.insertElementAt("SALESPERSON", SALESPERSON.getValue() );
        AccessEntityShortNames.insertElementAt("FUNCTIONAL_GROUP", FUNCTIONAL_GROUP.getValue() );
        AccessEntityShortNames.insertElementAt("TRADER", TRADER.getValue() );
       

         // The long names match the short names and identifiers exactly.
         AccessEntityLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        AccessEntityLongNames.insertElementAt("FIRM_LEGAL_ENTITY", FIRM_LEGAL_ENTITY.getValue() );
        AccessEntityLongNames.insertElementAt("STRATEGY", STRATEGY.getValue() );
        AccessEntityLongNames.insertElementAt("LOCATION", LOCATION.getValue() );
        AccessEntityLongNames.insertElementAt("TRADING_DESK", TRADING_DESK.getValue() );
        AccessEntityLongNames.insertElementAt("SALESPERSON", SALESPERSON.getValue() );
        AccessEntityLongNames.insertElementAt("FUNCTIONAL_GROUP", FUNCTIONAL_GROUP.getValue() );
        AccessEntityLongNames.insertElementAt("TRADER", TRADER.getValue() );
       

         AccessEntityDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue() );
        // The descriptions give the entity in title case, so "Sales Person" is two words although
        // the identifier is one.
        AccessEntityDescriptions.insertElementAt("Firm Legal Entity", FIRM_LEGAL_ENTITY.getValue() );
        AccessEntityDescriptions.insertElementAt("Strategy", STRATEGY.getValue() );
        AccessEntityDescriptions.insertElementAt("Location", LOCATION.getValue() );
        AccessEntityDescriptions.insertElementAt("Trading Desk", TRADING_DESK.getValue() );
        AccessEntityDescriptions.insertElementAt("Sales Person", SALESPERSON.getValue() );
        AccessEntityDescriptions.insertElementAt("Functional Group", FUNCTIONAL_GROUP.getValue() );
        AccessEntityDescriptions.insertElementAt("Trader", TRADER.getValue() );
       
      }

    /**
     * These return the shared static tables themselves, not per-instance data, so a change made
     * through one instance shows up through all of them.
     */
    public OTCCollection getEnumValues( ){ return this.AccessEntityEnumValues; }
    public OTCCollection getShortNames( ){ return this.AccessEntityShortNames; }
    public OTCCollection getLongNames( ){ return this.AccessEntityLongNames; }
    public OTCCollection getDescriptions( ){ return this.AccessEntityDescriptions; }

    /**
     * This is a fixed literal that must be edited by hand if the class is renamed.
     */
    public String getClassName() { return "AccessEntityEnumeration"; }	
}
