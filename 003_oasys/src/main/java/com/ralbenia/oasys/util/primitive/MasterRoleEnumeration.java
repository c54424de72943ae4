/*
 * Defines three role values (0 undefined, 1 party, 2 counterparty) as OTCEnumeration constants.
 * Four static tables hold the instances, short names, long names and descriptions, each indexed by
 * the value. The static block fills the tables at class load, and the getters return them to any
 * instance.
 */
package com.ralbenia.oasys.util.primitive;

public final class MasterRoleEnumeration extends OTCEnumeration {

	/**
	 * Shared across instances; entry n belongs to the constant whose value is n.
	 */
	private static OTCCollection MasterRoleEnumValues = new OTCCollection();
    private static OTCCollection MasterRoleShortNames = new OTCCollection();
    private static OTCCollection MasterRoleLongNames = new OTCCollection();
    private static OTCCollection  MasterRoleDescriptions = new OTCCollection();

    /**
     * Private, so only the three constants are built from raw ints.
     */
    private MasterRoleEnumeration(int val) {
	super(val);
    }

    /**
     * The copy holds the same number but is a new object, so == against PARTY or COUNTERPARTY is
     * false.
     */
    public MasterRoleEnumeration(MasterRoleEnumeration e) {
	super(e.getValue());
    }

    /**
     * Values 0 to 2 also serve as table positions in all four tables.
     */
    public static final MasterRoleEnumeration UNDEFINED = new MasterRoleEnumeration(0);
    public static final MasterRoleEnumeration PARTY = new MasterRoleEnumeration(1);
    public static final MasterRoleEnumeration COUNTERPARTY = new MasterRoleEnumeration(2);     

    /*****
     *** the enum objects themselves for permanent EnumTypes
     *****/
    static {
        // Must come after the constants, since static initialization runs in textual order and the
        // fields would otherwise still be null.
        MasterRoleEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        MasterRoleEnumValues.insertElementAt(PARTY, PARTY.getValue());
        MasterRoleEnumValues.insertElementAt(COUNTERPARTY, COUNTERPARTY.getValue());

        MasterRoleShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterRoleShortNames.insertElementAt("PARTY", PARTY.getValue());
        MasterRoleShortNames.insertElementAt("COUNTERPARTY", COUNTERPARTY.getValue());

        MasterRoleLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterRoleLongNames.insertElementAt("PARTY", PARTY.getValue());
        MasterRoleLongNames.insertElementAt("COUNTERPARTY", COUNTERPARTY.getValue());

        // Only UNDEFINED has non-empty description text.
        MasterRoleDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        MasterRoleDescriptions.insertElementAt("", PARTY.getValue());
        MasterRoleDescriptions.insertElementAt("", COUNTERPARTY.getValue());

    }

    /*****
     *** basic EnumType methods
     *****/
    public  OTCCollection getEnumValues() { return MasterRoleEnumValues; }
    /**
     * Returns the shared static table rather than a copy.
     */
    public  OTCCollection getShortNames() { return MasterRoleShortNames; }
    public  OTCCollection getLongNames() { return MasterRoleLongNames; }
    public  OTCCollection getDescriptions() { return MasterRoleDescriptions; }
    /**
     * A literal, not derived from the actual class name.
     */
    public String getClassName() { return "MasterRoleEnumeration"; }

}
