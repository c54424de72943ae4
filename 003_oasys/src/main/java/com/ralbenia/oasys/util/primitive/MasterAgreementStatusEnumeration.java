/*
 * Defines seven agreement status values, numbered 0 to 6, as constant instances of an
 * OTCEnumeration subclass. Four class-wide tables are indexed by those numbers and hold the
 * instances, short names, long names and descriptions. The static block fills them once at class
 * load, and the getters expose the same tables from any instance, so a status's number is also its
 * position everywhere.
 */
package com.ralbenia.oasys.util.primitive;

public final class MasterAgreementStatusEnumeration extends OTCEnumeration {

	/**
	 * Static, and so shared by every instance; the static block is the only writer shown, and it
	 * adds entries in value order 0 to 6.
	 */
	private static OTCCollection MasterAgreementStatusEnumValues = new OTCCollection();
    private static OTCCollection MasterAgreementStatusShortNames = new OTCCollection();
    private static OTCCollection MasterAgreementStatusLongNames = new OTCCollection();
    private static OTCCollection  MasterAgreementStatusDescriptions = new OTCCollection();

    /**
     * Private, so raw ints become instances only through the seven constants below.
     */
    private MasterAgreementStatusEnumeration(int val) {
	super(val);
    }

    /**
     * Produces a separate object with the same number as the given constant; == against the
     * constant is false for the copy.
     */
    public MasterAgreementStatusEnumeration(MasterAgreementStatusEnumeration e) {
	super(e.getValue());
    }

    /**
     * Values run 0 to 6 with no gaps. A new status needs the next free number plus one insert in
     * each of the four tables.
     */
    public static final MasterAgreementStatusEnumeration UNDEFINED = new MasterAgreementStatusEnumeration(0);
    public static final MasterAgreementStatusEnumeration DRAFT_OUT = new MasterAgreementStatusEnumeration(1);
    public static final MasterAgreementStatusEnumeration REVISED_DRAFT_OUT = new MasterAgreementStatusEnumeration(2);
    public static final MasterAgreementStatusEnumeration EXECUTED = new MasterAgreementStatusEnumeration(3);
    public static final MasterAgreementStatusEnumeration TERMINATED= new MasterAgreementStatusEnumeration(4);
    public static final MasterAgreementStatusEnumeration INACTIVE= new MasterAgreementStatusEnumeration(5);
    public static final MasterAgreementStatusEnumeration PROPOSED= new MasterAgreementStatusEnumeration(6);     

    /*****
     *** the enum objects themselves for permanent EnumTypes
     *****/
    static {
        // Placed after the constants on purpose: static initializers run in source order, and
        // moving this block above them would call getValue() on null fields and throw a
        // NullPointerException.
        MasterAgreementStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(DRAFT_OUT, DRAFT_OUT.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(REVISED_DRAFT_OUT, REVISED_DRAFT_OUT.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(EXECUTED, EXECUTED.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(TERMINATED, TERMINATED.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(INACTIVE, INACTIVE.getValue());
        MasterAgreementStatusEnumValues.insertElementAt(PROPOSED, PROPOSED.getValue());

        MasterAgreementStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterAgreementStatusShortNames.insertElementAt("DRAFT_OUT", DRAFT_OUT.getValue());
        MasterAgreementStatusShortNames.insertElementAt("REVISED_DRAFT_OUT", REVISED_DRAFT_OUT.getValue());
        MasterAgreementStatusShortNames.insertElementAt("EXECUTED", EXECUTED.getValue());
        MasterAgreementStatusShortNames.insertElementAt("TERMINATED", TERMINATED.getValue());
        MasterAgreementStatusShortNames.insertElementAt("INACTIVE", INACTIVE.getValue());
        MasterAgreementStatusShortNames.insertElementAt("PROPOSED", PROPOSED.getValue());

        // Long names keep the underscores of the short names, so both tables hold the same text at
        // every position.
        MasterAgreementStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterAgreementStatusLongNames.insertElementAt("DRAFT_OUT", DRAFT_OUT.getValue());
        MasterAgreementStatusLongNames.insertElementAt("REVISED_DRAFT_OUT", REVISED_DRAFT_OUT.getValue());
        MasterAgreementStatusLongNames.insertElementAt("EXECUTED", EXECUTED.getValue());
        MasterAgreementStatusLongNames.insertElementAt("TERMINATED", TERMINATED.getValue());
        MasterAgreementStatusLongNames.insertElementAt("INACTIVE", INACTIVE.getValue());
        MasterAgreementStatusLongNames.insertElementAt("PROPOSED", PROPOSED.getValue());

        // Only UNDEFINED has non-empty description text; positions 1 to 6 all get an empty string.
        MasterAgreementStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", DRAFT_OUT.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", REVISED_DRAFT_OUT.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", EXECUTED.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", TERMINATED.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", INACTIVE.getValue());
        MasterAgreementStatusDescriptions.insertElementAt("", PROPOSED.getValue());        
    }

    /*****
     *** basic EnumType methods
     *****/
    public  OTCCollection getEnumValues() { return MasterAgreementStatusEnumValues; }
    /**
     * Returns the static table itself, so changes made through it are visible to every instance.
     */
    public  OTCCollection getShortNames() { return MasterAgreementStatusShortNames; }
    public  OTCCollection getLongNames() { return MasterAgreementStatusLongNames; }
    public  OTCCollection getDescriptions() { return MasterAgreementStatusDescriptions; }
    /**
     * A fixed literal, unaffected by renaming the class.
     */
    public String getClassName() { return "MasterAgreementStatusEnumeration"; }

}
