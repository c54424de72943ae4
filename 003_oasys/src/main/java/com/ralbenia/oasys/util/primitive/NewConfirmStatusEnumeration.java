/*
 * Defines the confirmation states of a trade as fixed instances valued 0 to 6, from UNDEFINED
 * through LINKED_TRADES, and fills four parallel tables at class load. Each table entry sits at
 * the position equal to its constant's value, so value 2 indexes UNSENT, the short name "UNSENT",
 * the long name "Draft Unsent" and the description "Draft Unsent". The getters expose these
 * tables, which are static and therefore shared by every instance. The static block relies on the
 * table fields and constants above it being initialized first, which Java's top-to-bottom static
 * initialization guarantees.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * NewConfirmStatus
 */

public final class NewConfirmStatusEnumeration extends OTCEnumeration {
    /**
     * Static and created before the constants, so the static block can insert into them; each ends
     * up with one entry per value, seven in all.
     */
    private static OTCCollection NewConfirmStatusEnumValues    = new OTCCollection();
    private static OTCCollection NewConfirmStatusShortNames    = new OTCCollection();
    private static OTCCollection NewConfirmStatusLongNames     = new OTCCollection();
    private static OTCCollection NewConfirmStatusDescriptions = new OTCCollection();

    
    
    
    /**
     * Private, so only the seven constants below are built from an int; callers cannot create a
     * value outside 0 to 6 through this class.
     */
    private NewConfirmStatusEnumeration(int val) {
        super(val);
    }
    /**
     * Produces a distinct object with e's value; == against a constant is false, so only a
     * getValue() comparison matches. A null e throws NullPointerException.
     */
    public NewConfirmStatusEnumeration( NewConfirmStatusEnumeration e ) {
        super(e.getValue());
    }
    public static final NewConfirmStatusEnumeration UNDEFINED = new NewConfirmStatusEnumeration (0);
    public static final NewConfirmStatusEnumeration  TO_BE_DRAFTED= new NewConfirmStatusEnumeration(1);
    public static final NewConfirmStatusEnumeration UNSENT = new NewConfirmStatusEnumeration(2);
    public static final NewConfirmStatusEnumeration  UNCONFIRMED= new NewConfirmStatusEnumeration (3);
    public static final NewConfirmStatusEnumeration  CONFIRMED= new NewConfirmStatusEnumeration (4);
    public static final NewConfirmStatusEnumeration  NO_DOCUMENTATION_REQUIRED= new NewConfirmStatusEnumeration (5);
    public static final NewConfirmStatusEnumeration  LINKED_TRADES= new NewConfirmStatusEnumeration (6);
    
        
    static {
        // Inserted in ascending value order from 0, each at the slot just past the previous one,
        // which keeps every entry's position equal to its value.
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.UNDEFINED, NewConfirmStatusEnumeration.UNDEFINED.getValue());
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.TO_BE_DRAFTED, NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue());        
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.UNSENT, NewConfirmStatusEnumeration.UNSENT.getValue());
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.UNCONFIRMED, NewConfirmStatusEnumeration.UNCONFIRMED.getValue());
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.CONFIRMED, NewConfirmStatusEnumeration.CONFIRMED.getValue());
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED, NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue());
        NewConfirmStatusEnumValues.insertElementAt(NewConfirmStatusEnumeration.LINKED_TRADES, NewConfirmStatusEnumeration.LINKED_TRADES.getValue());
        

        NewConfirmStatusShortNames.insertElementAt("UNDEFINED", NewConfirmStatusEnumeration.UNDEFINED.getValue());
        // Short names use spaces, e.g. "TO BE DRAFTED" at position 1, while position 6 holds
        // "LINKED_TRADES" with its underscore.
        NewConfirmStatusShortNames.insertElementAt("TO BE DRAFTED", NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue());      
        NewConfirmStatusShortNames.insertElementAt("UNSENT", NewConfirmStatusEnumeration.UNSENT.getValue());
        NewConfirmStatusShortNames.insertElementAt("UNCONFIRMED", NewConfirmStatusEnumeration.UNCONFIRMED.getValue());
        NewConfirmStatusShortNames.insertElementAt("CONFIRMED", NewConfirmStatusEnumeration.CONFIRMED.getValue());
        NewConfirmStatusShortNames.insertElementAt("NO DOCUMENTATION REQUIRED", NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue());
        NewConfirmStatusShortNames.insertElementAt("LINKED_TRADES", NewConfirmStatusEnumeration.LINKED_TRADES.getValue());
              
        
        NewConfirmStatusLongNames.insertElementAt("UNDEFINED", NewConfirmStatusEnumeration.UNDEFINED.getValue());
        // Long names are display text and equal the descriptions below at every position except 1,
        // where the wording differs.
        NewConfirmStatusLongNames.insertElementAt("New trade, confirm currently being drafted.", NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue());      
        NewConfirmStatusLongNames.insertElementAt("Draft Unsent", NewConfirmStatusEnumeration.UNSENT.getValue());
        NewConfirmStatusLongNames.insertElementAt("Unconfirmed", NewConfirmStatusEnumeration.UNCONFIRMED.getValue());
        NewConfirmStatusLongNames.insertElementAt("Confirmed", NewConfirmStatusEnumeration.CONFIRMED.getValue());
        NewConfirmStatusLongNames.insertElementAt("No Documentation Required", NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue());
        NewConfirmStatusLongNames.insertElementAt("Linked Trades", NewConfirmStatusEnumeration.LINKED_TRADES.getValue());
        
        NewConfirmStatusDescriptions.insertElementAt("UNDEFINED", NewConfirmStatusEnumeration.UNDEFINED.getValue());
        NewConfirmStatusDescriptions.insertElementAt("New customer transaction, confirm is being drafted.", NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue());      
        NewConfirmStatusDescriptions.insertElementAt("Draft Unsent", NewConfirmStatusEnumeration.UNSENT.getValue());
        NewConfirmStatusDescriptions.insertElementAt("Unconfirmed", NewConfirmStatusEnumeration.UNCONFIRMED.getValue());
        NewConfirmStatusDescriptions.insertElementAt("Confirmed", NewConfirmStatusEnumeration.CONFIRMED.getValue());
        NewConfirmStatusDescriptions.insertElementAt("No Documentation Required", NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue());
        NewConfirmStatusDescriptions.insertElementAt("Linked Trades", NewConfirmStatusEnumeration.LINKED_TRADES.getValue());
    }
    
    /**
     * Returns the shared static table, not a copy, so changes made through it affect every
     * instance.
     */
    public OTCCollection getEnumValues(){
        return NewConfirmStatusEnumValues;
    }
    
    public OTCCollection getShortNames(){
        return NewConfirmStatusShortNames;
    }
    public OTCCollection getLongNames(){
        return NewConfirmStatusLongNames;
    }
    public OTCCollection getDescriptions(){
        return NewConfirmStatusDescriptions;
    }
    
    /**
     * A literal string, so it does not follow a rename of the class.
     */
    public String getClassName() {

        return "NewConfirmStatusEnumeration";
    }
    
}
