package com.ralbenia.oasys.util.primitive;

/**
 *
 * <p>Title: AccessPrivilegeEnumeration</p>
 *
 * <p>Description: AccessPrivilegeEnumeration enumerations.  These enumerations can be:<br><br>
 * <UL>
 * <LI>UNDEFINED</LI>
 * <LI>VIEW</LI>
 * <LI>MODIFY</LI>
 * <LI>DELETE</LI>
 * </UL>
 * </p>
 */
public final class AccessPrivilegeEnumeration extends OTCEnumeration {

    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AccessPrivilegeEnumValues = new OTCCollection();
    /**
     * The four lists are parallel: a constant's value is its position in each, so MODIFY (2) finds
     * "MODIFY" and "Modify privilege" at index 2.
     */
    private static OTCCollection AccessPrivilegeShortNames = new OTCCollection();
    private static OTCCollection AccessPrivilegeLongNames = new OTCCollection();
    private static OTCCollection AccessPrivilegeDescriptions = new OTCCollection();

    /**
     * Private, so the four constants below are the only values made from a raw int.
     */
    private AccessPrivilegeEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AccessPrivilegeEnumeration instance
     */
    public AccessPrivilegeEnumeration(AccessPrivilegeEnumeration e) {
        // A copy has the same value but is a new object, so it is never == to a constant; compare
        // by value. A null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

     /**
     * Predefined AccessPrivilegeEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>VIEW
     * <LI>MODIFY
     * <LI>DELETE
     * </UL>
     */
    public static final AccessPrivilegeEnumeration UNDEFINED = new AccessPrivilegeEnumeration(0);
    public static final AccessPrivilegeEnumeration VIEW = new AccessPrivilegeEnumeration(1);
    public static final AccessPrivilegeEnumeration MODIFY = new AccessPrivilegeEnumeration(2);
    public static final AccessPrivilegeEnumeration DELETE = new AccessPrivilegeEnumeration(3);

    /**
     * The static constructor. <br>
     *
     */
    static {
        // Initialies AccessPrivilegeEnumeration value
        AccessPrivilegeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // This block comes after the constant declarations, so the constants exist when inserted.
        // The inserts run in value order, 0 to 3.
        AccessPrivilegeEnumValues.insertElementAt(VIEW, VIEW.getValue());
        AccessPrivilegeEnumValues.insertElementAt(MODIFY, MODIFY.getValue());
        AccessPrivilegeEnumValues.insertElementAt(DELETE, DELETE.getValue());

        // Initialise AccessPrivilegeEnumeration shortnames
        AccessPrivilegeShortNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        AccessPrivilegeShortNames.insertElementAt("VIEW", VIEW.getValue());
        AccessPrivilegeShortNames.insertElementAt("MODIFY", MODIFY.getValue());
        AccessPrivilegeShortNames.insertElementAt("DELETE", DELETE.getValue());

        // Initialise AccessPrivilegeEnumeration longnames
        AccessPrivilegeLongNames.insertElementAt("UNDEFINED",  UNDEFINED.getValue());
        AccessPrivilegeLongNames.insertElementAt("VIEW", VIEW.getValue());
        AccessPrivilegeLongNames.insertElementAt("MODIFY", MODIFY.getValue());
        AccessPrivilegeLongNames.insertElementAt("DELETE", DELETE.getValue());

        // Initialises AccessPrivilegeEnumeration descriptions
        AccessPrivilegeDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AccessPrivilegeDescriptions.insertElementAt("View privilege", VIEW.getValue());
        AccessPrivilegeDescriptions.insertElementAt("Modify privilege", MODIFY.getValue());
        AccessPrivilegeDescriptions.insertElementAt("Delete privilege", DELETE.getValue());
    }

    /**
     *
     * @return Collection of Enum AccessPrivilege values
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, not a copy, so a change made through it shows for
        // every instance.
        return AccessPrivilegeEnumValues;
    }

    /**
     *
     * @return Collection of Enum AccessPrivilege short name values
     */
    public OTCCollection getShortNames() {
        return AccessPrivilegeShortNames;
    }

    /**
     *
     * @return Collection of Enum AccessPrivilege long name values
     */
    public OTCCollection getLongNames() {
        return AccessPrivilegeLongNames;
    }

    /**
     *
     * @return Collection of Enum AccessPrivilege description values
     */
    public OTCCollection getDescriptions() {
        return AccessPrivilegeDescriptions;
    }

    /**
     * Returns the class name
     *
     * @return String name of class
     */
    public String getClassName() {
        // Literal name, kept in step with the class name by hand.
        return "AccessPrivilegeEnumeration";
    }
}
