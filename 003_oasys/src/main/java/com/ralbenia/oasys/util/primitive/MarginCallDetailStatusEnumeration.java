/*
 * Defines a closed set of eight status values, numbered 0 to 7, as shared constant instances of an
 * OTCEnumeration subclass. It also keeps four parallel tables, indexed by those numbers, holding
 * the instances, short names, long names and descriptions. The static block fills every table
 * once, when the class is loaded. The instance getters hand back those same static tables, so
 * every instance sees identical data, and position n in each table belongs to the constant whose
 * value is n.
 */
package com.ralbenia.oasys.util.primitive;

public final class MarginCallDetailStatusEnumeration extends OTCEnumeration {

	/**
	 * Shared by all instances and filled only by the static block below, with one entry per
	 * constant in value order 0 to 7.
	 */
	private static OTCCollection MarginCallDetailStatusEnumValues = new OTCCollection();
    private static OTCCollection MarginCallDetailStatusShortNames = new OTCCollection();
    private static OTCCollection MarginCallDetailStatusLongNames = new OTCCollection();
    private static OTCCollection  MarginCallDetailStatusDescriptions = new OTCCollection();

    /**
     * Private, so only the constants declared below are built from a raw int, and outside code
     * cannot mint a new number through this class.
     */
    private MarginCallDetailStatusEnumeration(int val) {
	super(val);
    }

    /**
     * Builds a new object carrying an existing constant's number; the copy is a distinct
     * reference, so == against UNDEFINED, DISPUTE and the rest is false for it.
     */
    public MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration e) {
	super(e.getValue());
    }

    /**
     * The numbers run 0 to 7 without gaps, and each one is also the constant's position in all
     * four tables. Adding a status means giving it the next number and adding one insert to each
     * table.
     */
    public static final MarginCallDetailStatusEnumeration UNDEFINED = new MarginCallDetailStatusEnumeration(0);
    public static final MarginCallDetailStatusEnumeration INVALID = new MarginCallDetailStatusEnumeration(1);
    public static final MarginCallDetailStatusEnumeration UNCONFIRMED = new MarginCallDetailStatusEnumeration(2);
    public static final MarginCallDetailStatusEnumeration DISPUTE = new MarginCallDetailStatusEnumeration(3);
    public static final MarginCallDetailStatusEnumeration RESOLVED= new MarginCallDetailStatusEnumeration(4);
    public static final MarginCallDetailStatusEnumeration AGREED= new MarginCallDetailStatusEnumeration(5);
    public static final MarginCallDetailStatusEnumeration INTERNALXFER= new MarginCallDetailStatusEnumeration(6);
    public static final MarginCallDetailStatusEnumeration EXCEPTION= new MarginCallDetailStatusEnumeration(7);
     

    /*****
     *** the enum objects themselves for permanent EnumTypes
     *****/
    static {
        // This block must stay after the constant fields, because static initializers run in
        // textual order; placed above them, UNDEFINED would still be null here and getValue()
        // would throw a NullPointerException. Inserts go in ascending order from 0, so the
        // position passed always equals the count of entries already added.
        MarginCallDetailStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(INVALID, INVALID.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(UNCONFIRMED, UNCONFIRMED.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(DISPUTE, DISPUTE.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(RESOLVED, RESOLVED.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(AGREED, AGREED.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(INTERNALXFER, INTERNALXFER.getValue());
        MarginCallDetailStatusEnumValues.insertElementAt(EXCEPTION, EXCEPTION.getValue());

        // Short and long names are identical strings for every status of this type.
        MarginCallDetailStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("INVALID", INVALID.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("UNCONFIRMED", UNCONFIRMED.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("DISPUTE", DISPUTE.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("RESOLVED", RESOLVED.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("AGREED", AGREED.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("INTERNALXFER", INTERNALXFER.getValue());
        MarginCallDetailStatusShortNames.insertElementAt("EXCEPTION", EXCEPTION.getValue());

        MarginCallDetailStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("INVALID", INVALID.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("UNCONFIRMED", UNCONFIRMED.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("DISPUTE", DISPUTE.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("RESOLVED", RESOLVED.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("AGREED", AGREED.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("INTERNALXFER", INTERNALXFER.getValue());
        MarginCallDetailStatusLongNames.insertElementAt("EXCEPTION", EXCEPTION.getValue());

        // Only UNDEFINED gets non-empty description text; positions 1 to 7 all receive an empty
        // string.
        MarginCallDetailStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", INVALID.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", UNCONFIRMED.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", DISPUTE.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", RESOLVED.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", AGREED.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", INTERNALXFER.getValue());
        MarginCallDetailStatusDescriptions.insertElementAt("", EXCEPTION.getValue());

    }

    /*****
     *** basic EnumType methods
     *****/
    public  OTCCollection getEnumValues() { return MarginCallDetailStatusEnumValues; }
    /**
     * These getters return the static tables themselves, not copies, so a caller that changes one
     * changes it for every instance and every later caller.
     */
    public  OTCCollection getShortNames() { return MarginCallDetailStatusShortNames; }
    public  OTCCollection getLongNames() { return MarginCallDetailStatusLongNames; }
    public  OTCCollection getDescriptions() { return MarginCallDetailStatusDescriptions; }
    /**
     * A fixed literal, so renaming the class does not change the string returned here.
     */
    public String getClassName() { return "MarginCallDetailStatusEnumeration"; }

}
