package com.ralbenia.oasys.util.primitive;

/**
 *
 * <p>Title: AccountStatusEnumeration</p>
 *
 * <p>Description: AccountStatusEnumeration Enumeration---- Identifies the state of an account ----
 * <UL>
 * <LI>0 - UNDEFINED
 * <LI>1 - ACTIVE
 * <LI>2 - INACTIVE
 * </UL>
 * </p>
 *
 */

public final class AccountStatusEnumeration extends OTCEnumeration {

    // enum values, shortnames, longnames, descriptions
    private static OTCCollection accountStatusEnumValues = new OTCCollection();
    /**
     * The lists are indexed by value, 0 to 2, matching the value list built in the static block.
     */
    private static OTCCollection accountStatusShortNames = new OTCCollection();
    private static OTCCollection accountStatusLongNames = new OTCCollection();
    private static OTCCollection accountStatusDescriptions = new OTCCollection();

    /**
     * Private, so only the constants below are made from a raw int.
     */
    private AccountStatusEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AccountStatusEnumeration instance
     */
    public AccountStatusEnumeration(AccountStatusEnumeration e) {
        // Same value, new object: a copy is never == to ACTIVE or INACTIVE, so compare by value. A
        // null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

    /**
     * Predefined AccountStatusEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>ACTIVE
     * <LI>INACTIVE
     * </UL>
     */
    public static final AccountStatusEnumeration UNDEFINED = new AccountStatusEnumeration(0);
    public static final AccountStatusEnumeration ACTIVE = new AccountStatusEnumeration(1);
    public static final AccountStatusEnumeration INACTIVE = new AccountStatusEnumeration(2);

    /**
     * The static constructor. <br>
     *
     */
    static {
        // Initialies AccountStatusEnumeration value
        accountStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Inserted in value order after the constants are declared, so each constant lands at the
        // index equal to its value.
        accountStatusEnumValues.insertElementAt(ACTIVE, ACTIVE.getValue());
        accountStatusEnumValues.insertElementAt(INACTIVE, INACTIVE.getValue());

        // Initialise AccountStatusEnumeration shortnames
        accountStatusShortNames.insertElementAt("Undefined",  UNDEFINED.getValue());
        // UNDEFINED's name text is "Undefined" in mixed case, while ACTIVE and INACTIVE are upper
        // case; lookups by name must match that case.
        accountStatusShortNames.insertElementAt("ACTIVE", ACTIVE.getValue());
        accountStatusShortNames.insertElementAt("INACTIVE", INACTIVE.getValue());

        // Initialise AccountStatusEnumeration longnames
        accountStatusLongNames.insertElementAt("Undefined",  UNDEFINED.getValue());
        accountStatusLongNames.insertElementAt("ACTIVE", ACTIVE.getValue());
        accountStatusLongNames.insertElementAt("INACTIVE", INACTIVE.getValue());

        // Initialises AccountStatusEnumeration descriptions
        accountStatusDescriptions.insertElementAt("Undefined", UNDEFINED.getValue());
        // Empty strings fill the description slots so that indexes 1 and 2 still line up.
        accountStatusDescriptions.insertElementAt("", ACTIVE.getValue());
        accountStatusDescriptions.insertElementAt("", INACTIVE.getValue());
    }

    /**
     *
     * @return Collection of Enum AccountStatusEnumeration values
     */
    public OTCCollection getEnumValues() {
        return accountStatusEnumValues;
    }

    /**
     *
     * @return Collection of Enum AccountStatusEnumeration short name values
     */
    public OTCCollection getShortNames() {
        return accountStatusShortNames;
    }

    /**
     *
     * @return Collection of Enum AccountStatusEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return accountStatusLongNames;
    }

    /**
     *
     * @return Collection of Enum AccountStatusEnumeration description values
     */
    public OTCCollection getDescriptions() {
        return accountStatusDescriptions;
    }

    /**
     * Returns the class name
     *
     * @return String class name
     */
    public String getClassName() {
        return "AccountStatusEnumeration";
    }

}
