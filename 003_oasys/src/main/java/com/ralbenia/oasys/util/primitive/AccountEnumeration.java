package com.ralbenia.oasys.util.primitive;

/**
 *  <p>Title: AccountEnumeration</p>
 *
 * <p>Description: Account enumerations.  These enumerations can be:<br><br>
 * <UL>
 * <LI>UNDEFINED
 * <LI>CUSTOMER
 * <LI>FIRM
 * <LI>THIRD_PARTY
 * </UL>
 * </p>
 */
public final class AccountEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AccountEnumValues = new OTCCollection();
    /**
     * The lists are indexed by value: THIRD_PARTY is 3, so its short name, long name and
     * description all sit at position 3.
     */
    private static OTCCollection AccountShortNames = new OTCCollection();
    private static OTCCollection AccountLongNames = new OTCCollection();
    private static OTCCollection AccountDescriptions = new OTCCollection();

    /**
     * Private, so UNDEFINED, CUSTOMER, FIRM and THIRD_PARTY are the only values built from a raw
     * int.
     */
    private AccountEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param accTypeEnumeration - AccountEnumeration instance
     */
    public AccountEnumeration(AccountEnumeration accTypeEnumeration) {
        // Gives a new object with the same value, which is never == to a constant, so compare by
        // value. A null argument throws NullPointerException.
        super(accTypeEnumeration.getValue());
    } // copy constructor

    /**
     * Predefined AccountEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>CUSTOMER
     * <LI>FIRM
     * <LI>THIRD_PARTY
     * </UL>
     */
    public static final AccountEnumeration UNDEFINED = new AccountEnumeration(0);
    public static final AccountEnumeration CUSTOMER = new AccountEnumeration(1);
    public static final AccountEnumeration FIRM = new AccountEnumeration(2);
    public static final AccountEnumeration THIRD_PARTY = new AccountEnumeration(3);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies AccountType value
        AccountEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // The inserts go in value order, 0 to 3. This block follows the constant declarations, so
        // the constants exist by now.
        AccountEnumValues.insertElementAt(CUSTOMER, CUSTOMER.getValue());
        AccountEnumValues.insertElementAt(FIRM, FIRM.getValue());
        AccountEnumValues.insertElementAt(THIRD_PARTY, THIRD_PARTY.getValue());

        //Initialise the AccountType shortnames
        AccountShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AccountShortNames.insertElementAt("CUSTOMER", CUSTOMER.getValue());
        AccountShortNames.insertElementAt("FIRM", FIRM.getValue());
        AccountShortNames.insertElementAt("THIRD_PARTY", THIRD_PARTY.getValue());

        //Initialise the AccountType longnames
        AccountLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AccountLongNames.insertElementAt("CUSTOMER", CUSTOMER.getValue());
        AccountLongNames.insertElementAt("FIRM", FIRM.getValue());
        AccountLongNames.insertElementAt("THIRD_PARTY",  THIRD_PARTY.getValue());

        //Initialises the AccountType descriptions
        AccountDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Empty strings, rather than gaps, keep one description per value, so positions stay
        // aligned with the other lists.
        AccountDescriptions.insertElementAt("", CUSTOMER.getValue());
        AccountDescriptions.insertElementAt("", FIRM.getValue());
        AccountDescriptions.insertElementAt("", THIRD_PARTY.getValue());
    }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum AccountEnumeration values
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, the same object for every instance.
        return AccountEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum AccountEnumeration short name values
     */
    public OTCCollection getShortNames() {
        return AccountShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum AccountEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return AccountLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum AccountEnumeration description values
     */
    public OTCCollection getDescriptions() {
        return AccountDescriptions;
    }

    /**
     * @return String name of class
     */
    public String getClassName() {
        return "AccountEnumeration";
    }
}
