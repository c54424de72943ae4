package com.ralbenia.oasys.util.primitive;

 /**
  *  <p>Title: AmountRateEnumeration</p>
  *
  * <p>Description: Amount Rate Enumeration enumerations.  These enumerations can be:<br><br>
  * <UL>
  * <LI>UNDEFINED
  * <LI>AMOUNT
  * <LI>RATE
  * </UL>
  * </p>
  */
  public final class AmountRateEnumeration extends OTCEnumeration {
    // enum values, shortnames, longnames, descriptions
    private static OTCCollection AmountRateEnumValues = new OTCCollection();
    /**
     * Parallel lists indexed by value: RATE is 2, so "Associated quantity is a percent." sits at
     * index 2 of the descriptions.
     */
    private static OTCCollection AmountRateShortNames = new OTCCollection();
    private static OTCCollection AmountRateLongNames = new OTCCollection();
    private static OTCCollection AmountRateDescriptions = new OTCCollection();

    /**
     * Private, so UNDEFINED, AMOUNT and RATE are the only values made from a raw int.
     */
    private AmountRateEnumeration(int val) {
        super(val);
    } // constructor

    /**
     * Copy constructor
     *
     * @param e - AmountRate instance
     */
    public AmountRateEnumeration(AmountRateEnumeration e) {
        // Same value, new object: a copy is never == to AMOUNT or RATE, so compare by value. A
        // null argument throws NullPointerException.
        super(e.getValue());
    } // copy constructor

    /**
     * Predefined AmountRateEnumeration Objects
     * <UL>
     * <LI>UNDEFINED
     * <LI>AMOUNT - "Associated quantity is an amount."
     * <LI>RATE - "Associated quantity is a percent."
     * </UL>
     */
     public static final AmountRateEnumeration UNDEFINED = new AmountRateEnumeration(0);
     public static final AmountRateEnumeration AMOUNT = new AmountRateEnumeration(1);
     /**
      * Per the descriptions, AMOUNT marks a quantity as an amount and RATE marks it as a percent;
      * UNDEFINED, at 0, marks neither.
      */
     public static final AmountRateEnumeration RATE = new AmountRateEnumeration(2);

    /**
     * The static constructor.
     *
     */
    static {
        // Initialies AmountRate value
        AmountRateEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Inserted in value order after the constants are declared, so each value sits at its own
        // index.
        AmountRateEnumValues.insertElementAt(AMOUNT, AMOUNT.getValue());
        AmountRateEnumValues.insertElementAt(RATE, RATE.getValue());

        //Initialise the AmountRate shortnames
        AmountRateShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AmountRateShortNames.insertElementAt("AMOUNT",AMOUNT.getValue());
        AmountRateShortNames.insertElementAt("RATE", RATE.getValue());

        //Initialise the AmountRate longnames
        AmountRateLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AmountRateLongNames.insertElementAt("AMOUNT", AMOUNT.getValue());
        AmountRateLongNames.insertElementAt("RATE", RATE.getValue());

        //Initialises the AmountRate descriptions
        AmountRateDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        AmountRateDescriptions.insertElementAt("Associated quantity is an amount.", AMOUNT.getValue());
        AmountRateDescriptions.insertElementAt("Associated quantity is a percent.", RATE.getValue());
     }

    /**
     * Get the List of values for this enumeration.
     *
     * @return Collection of Enum AmountRateEnumeration values
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, the same object for every instance.
        return AmountRateEnumValues;
    }

    /**
     * Get the List of shortnames for the enumeration.
     *
     * @return Collection of Enum AmountRateEnumeration short name values
     */
    public OTCCollection getShortNames() {
       return AmountRateShortNames;
    }

    /**
     * Get the List of longnames for the enumeration.
     *
     * @return Collection of Enum AmountRateEnumeration long name values
     */
    public OTCCollection getLongNames() {
        return AmountRateLongNames;
    }

    /**
     * Get the List of descriptions for the enumeration.
     *
     * @return Collection of Enum AmountRateEnumeration description values
     */
    public OTCCollection getDescriptions() {
       return AmountRateDescriptions;
    }

    /**
     * @return String name of this class.
     */
    public String getClassName() {
      return "AmountRateEnumeration";
    }

}
