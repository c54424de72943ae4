/*
 * Defines a closed set of option-class values as singleton instances of an OTCEnumeration
 * subclass: UNDEFINED plus twelve others, numbered 0 to 12. It also keeps four class-wide lookup
 * tables: the instances themselves, short names, long names and descriptions. The static block
 * inserts each entry at the position given by its constant's getValue(), so all four entries for
 * one value sit at the same index. The instance getters return those shared tables, so any
 * instance gives access to the same class-wide data.
 */
package com.ralbenia.oasys.util.primitive;

public final class OptionClassEnumeration
       extends OTCEnumeration
{

   /**
    * Private, so outside code can only use the thirteen constants below or copies of them, never
    * an instance built from an arbitrary int.
    */
   private OptionClassEnumeration(int val)
    {
        super(val);
    }

    /**
     * Makes a new object with the same value as e, so the copy is not == to the matching constant
     * and must be compared by getValue(). A null e throws a NullPointerException when e.getValue()
     * is called.
     */
    public OptionClassEnumeration(OptionClassEnumeration e)
    {
       super(e.getValue());
    }

    /**
     * The four tables are declared above the constants and the static block, and Java runs static
     * initializers in text order, so the tables already exist when the block fills them.
     */
    private static OTCCollection OptionClassEnumValues = new OTCCollection();
    private static OTCCollection OptionClassShortNames = new OTCCollection();
    private static OTCCollection OptionClassLongNames = new OTCCollection();
    private static OTCCollection OptionClassDescriptions = new OTCCollection();

    /**
     * Each constant's int is also its index in all four tables. Adding a value means a new
     * constant with the next number plus one insertion in each of the four groups below, or the
     * tables fall out of step.
     */
    public static final OptionClassEnumeration UNDEFINED = new OptionClassEnumeration(0);
    public static final OptionClassEnumeration GENERIC = new OptionClassEnumeration(1);
    public static final OptionClassEnumeration QUANTO = new OptionClassEnumeration(2);
    public static final OptionClassEnumeration CAP = new OptionClassEnumeration(3);
    public static final OptionClassEnumeration FLOOR = new OptionClassEnumeration(4);
    public static final OptionClassEnumeration FORWARD_START = new OptionClassEnumeration(5);
    public static final OptionClassEnumeration CHOOSER = new OptionClassEnumeration(6);
    public static final OptionClassEnumeration BINARY = new OptionClassEnumeration(7);
    public static final OptionClassEnumeration LOOKBACK = new OptionClassEnumeration(8);
    public static final OptionClassEnumeration AVERAGE_STRIKE_ASIAN  = new OptionClassEnumeration(9);
    public static final OptionClassEnumeration AVERAGE_PRICE_ASIAN  = new OptionClassEnumeration(10);
    public static final OptionClassEnumeration BERMUDAN  = new OptionClassEnumeration(11);
    public static final OptionClassEnumeration SPLIT_FEE  = new OptionClassEnumeration(12);
    
    static {
        // Initialize Enumeration Values
        OptionClassEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        // Insertions run in ascending value order from 0, so each insertion index is one past the
        // previous. For example, GENERIC (value 1) is placed directly after UNDEFINED at 0.
        OptionClassEnumValues.insertElementAt(GENERIC, GENERIC.getValue());
        OptionClassEnumValues.insertElementAt(QUANTO, QUANTO.getValue());
        OptionClassEnumValues.insertElementAt(CAP, CAP.getValue());
        OptionClassEnumValues.insertElementAt(FLOOR, FLOOR.getValue());
        OptionClassEnumValues.insertElementAt(FORWARD_START, FORWARD_START.getValue());
        OptionClassEnumValues.insertElementAt(CHOOSER, CHOOSER.getValue());
        OptionClassEnumValues.insertElementAt(BINARY, BINARY.getValue());
        OptionClassEnumValues.insertElementAt(LOOKBACK, LOOKBACK.getValue());
        OptionClassEnumValues.insertElementAt(AVERAGE_STRIKE_ASIAN, AVERAGE_STRIKE_ASIAN.getValue());
        OptionClassEnumValues.insertElementAt(AVERAGE_PRICE_ASIAN, AVERAGE_PRICE_ASIAN.getValue());
        OptionClassEnumValues.insertElementAt(BERMUDAN, BERMUDAN.getValue());
        OptionClassEnumValues.insertElementAt(SPLIT_FEE, SPLIT_FEE.getValue());

        // Initialize Enumeration ShortNames
        OptionClassShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Short names match the constant identifiers exactly, underscores included; for example,
        // value 9 maps to "AVERAGE_STRIKE_ASIAN".
        OptionClassShortNames.insertElementAt("GENERIC", GENERIC.getValue());
        OptionClassShortNames.insertElementAt("QUANTO", QUANTO.getValue());
        OptionClassShortNames.insertElementAt("CAP", CAP.getValue());
        OptionClassShortNames.insertElementAt("FLOOR", FLOOR.getValue());
        OptionClassShortNames.insertElementAt("FORWARD_START", FORWARD_START.getValue());
        OptionClassShortNames.insertElementAt("CHOOSER", CHOOSER.getValue());
        OptionClassShortNames.insertElementAt("BINARY", BINARY.getValue());
        OptionClassShortNames.insertElementAt("LOOKBACK", LOOKBACK.getValue());
        OptionClassShortNames.insertElementAt("AVERAGE_STRIKE_ASIAN", AVERAGE_STRIKE_ASIAN.getValue());
        OptionClassShortNames.insertElementAt("AVERAGE_PRICE_ASIAN", AVERAGE_PRICE_ASIAN.getValue());
        OptionClassShortNames.insertElementAt("BERMUDAN", BERMUDAN.getValue());
        OptionClassShortNames.insertElementAt("SPLIT_FEE", SPLIT_FEE.getValue());

        // Initialize Enumeration LongNames
        OptionClassLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        OptionClassLongNames.insertElementAt("GENERIC", GENERIC.getValue());
        OptionClassLongNames.insertElementAt("QUANTO", QUANTO.getValue());
        OptionClassLongNames.insertElementAt("CAP", CAP.getValue());
        OptionClassLongNames.insertElementAt("FLOOR", FLOOR.getValue());
        OptionClassLongNames.insertElementAt("FORWARD_START", FORWARD_START.getValue());
        OptionClassLongNames.insertElementAt("CHOOSER", CHOOSER.getValue());
        OptionClassLongNames.insertElementAt("BINARY", BINARY.getValue());
        OptionClassLongNames.insertElementAt("LOOKBACK", LOOKBACK.getValue());
        // Long names replace underscores with spaces only for the three Asian and split-fee
        // values, so value 9 is "AVERAGE STRIKE ASIAN" here but "AVERAGE_STRIKE_ASIAN" in the
        // short-name table. FORWARD_START keeps its underscore in both tables.
        OptionClassLongNames.insertElementAt("AVERAGE STRIKE ASIAN", AVERAGE_STRIKE_ASIAN.getValue());
        OptionClassLongNames.insertElementAt("AVERAGE PRICE ASIAN", AVERAGE_PRICE_ASIAN.getValue());
        OptionClassLongNames.insertElementAt("BERMUDAN", BERMUDAN.getValue());
        OptionClassLongNames.insertElementAt("SPLIT FEE", SPLIT_FEE.getValue());

        // Initialize Enumeration Descriptions
        OptionClassDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        // Only UNDEFINED gets descriptive text, which repeats its name; values 1 to 12 all get
        // empty descriptions.
        OptionClassDescriptions.insertElementAt("", GENERIC.getValue());
        OptionClassDescriptions.insertElementAt("", QUANTO.getValue());
        OptionClassDescriptions.insertElementAt("", CAP.getValue());
        OptionClassDescriptions.insertElementAt("", FLOOR.getValue());
        OptionClassDescriptions.insertElementAt("", FORWARD_START.getValue());
        OptionClassDescriptions.insertElementAt("", CHOOSER.getValue());
        OptionClassDescriptions.insertElementAt("", BINARY.getValue());
        OptionClassDescriptions.insertElementAt("", LOOKBACK.getValue());
        OptionClassDescriptions.insertElementAt("", AVERAGE_STRIKE_ASIAN.getValue());
        OptionClassDescriptions.insertElementAt("", AVERAGE_PRICE_ASIAN.getValue());
        OptionClassDescriptions.insertElementAt("", BERMUDAN.getValue());
        OptionClassDescriptions.insertElementAt("", SPLIT_FEE.getValue());
    }


    /**
     * Returns the shared static table itself rather than a copy, so every instance returns the
     * same object and any change a caller makes is seen by all users of this enumeration.
     */
    public OTCCollection getEnumValues()
    {
        return OptionClassEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return OptionClassShortNames;
    }

    public OTCCollection getLongNames()
    {
        return OptionClassLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return OptionClassDescriptions;
    }

    /**
     * The name is a literal rather than taken from getClass(), so renaming the class leaves this
     * string unchanged unless it is edited too.
     */
    public String getClassName()
    {
        return "OptionClassEnumeration";
    }
}
