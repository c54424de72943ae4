/*
 * Defines thirteen comparison operators, values 0 to 12, as instances of an OTCEnumeration
 * subclass. Each operator maps to display names, a description and an SQL operator string. Five
 * shared static OTCCollections are filled by the static block so that the entry at index n in each
 * belongs to the constant with value n. sqlValue reads the SQL list at the instance's own value,
 * turning an operator choice into query text, while the other getters expose the lists themselves.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Represents various types of relational operators.
 */
public final class RelationalOperatorEnumeration extends OTCEnumeration {
    /*****************************************
     *     Fields
     *****************************************/
    private static OTCCollection relationalOperatorEnumValues = new OTCCollection();

    /**
     * All five lists are declared before the constants and the static block, so Java's textual
     * static initialization creates them first and the block can fill them.
     */
    private static OTCCollection relationalOperatorShortNames = new OTCCollection();

    private static OTCCollection relationalOperatorLongNames = new OTCCollection();

    private static OTCCollection relationalOperatorDescriptions = new OTCCollection();

    /**
     * Reached through the protected getSQLValues in a final class, so code outside this package
     * gets SQL text only by calling sqlValue.
     */
    private static OTCCollection relationalOperatorSQLValues = new OTCCollection();

    /**
     * Creates a new RelationalOperatorEnumeration object.
     * 
     * @param val
     *            input being <code>int</code>
     */
    private RelationalOperatorEnumeration(int val) {
        // Private, so values 0 to 12 come only from the constants below or copies of them.
        super(val);
    }

    /**
     * Creates a new RelationalOperatorEnumeration object using a supplied
     * instance.
     * 
     * @param e
     *            input being <code>RelationalOperatorEnumeration</code>
     */
    public RelationalOperatorEnumeration(RelationalOperatorEnumeration e) {
        // The copy is a new object, so == against the matching constant is false even though the
        // values agree. A null e throws NullPointerException.
        super(e.getValue());
    }

    /*****************************************
     *     Constants
     *****************************************/
    public static final RelationalOperatorEnumeration UNDEFINED = new RelationalOperatorEnumeration(
            0);

    /**
     * Values run from 0 up to NOT_IN at 12 with no gaps, and each is used as a list index in the
     * static block. A new operator takes 13 and needs an entry in all five lists, or lookups by
     * its value will not find matching data.
     */
    public static final RelationalOperatorEnumeration EQUAL_TO = new RelationalOperatorEnumeration(
            1);

    public static final RelationalOperatorEnumeration GREATER_THAN = new RelationalOperatorEnumeration(
            2);

    public static final RelationalOperatorEnumeration LESS_THAN = new RelationalOperatorEnumeration(
            3);

    public static final RelationalOperatorEnumeration GREATER_THAN_OR_EQUAL = new RelationalOperatorEnumeration(
            4);

    public static final RelationalOperatorEnumeration LESS_THAN_OR_EQUAL = new RelationalOperatorEnumeration(
            5);

    public static final RelationalOperatorEnumeration LIKE = new RelationalOperatorEnumeration(
            6);

    public static final RelationalOperatorEnumeration NOT_LIKE = new RelationalOperatorEnumeration(
            7);

    public static final RelationalOperatorEnumeration NOT_EQUALS = new RelationalOperatorEnumeration(
            8);

    public static final RelationalOperatorEnumeration BEGINS_WITH = new RelationalOperatorEnumeration(
            9);

    public static final RelationalOperatorEnumeration ENDS_WITH = new RelationalOperatorEnumeration(
            10);

    public static final RelationalOperatorEnumeration IN = new RelationalOperatorEnumeration(
            11);

    public static final RelationalOperatorEnumeration NOT_IN = new RelationalOperatorEnumeration(
            12);

    /*****************************************
     *     Static Initializer
     *****************************************/

    static {
        // Runs after all thirteen constants exist, since it sits below them. Each list is filled
        // in ascending value order, values first, then short names, long names, descriptions and
        // SQL strings.
        relationalOperatorEnumValues.insertElementAt(UNDEFINED, UNDEFINED
                .getValue());
        relationalOperatorEnumValues.insertElementAt(EQUAL_TO, EQUAL_TO
                .getValue());
        relationalOperatorEnumValues.insertElementAt(GREATER_THAN, GREATER_THAN
                .getValue());
        relationalOperatorEnumValues.insertElementAt(LESS_THAN, LESS_THAN
                .getValue());
        relationalOperatorEnumValues.insertElementAt(GREATER_THAN_OR_EQUAL,
                GREATER_THAN_OR_EQUAL.getValue());
        relationalOperatorEnumValues.insertElementAt(LESS_THAN_OR_EQUAL,
                LESS_THAN_OR_EQUAL.getValue());
        relationalOperatorEnumValues.insertElementAt(LIKE, LIKE.getValue());
        relationalOperatorEnumValues.insertElementAt(NOT_LIKE, NOT_LIKE
                .getValue());
        relationalOperatorEnumValues.insertElementAt(NOT_EQUALS, NOT_EQUALS
                .getValue());
        relationalOperatorEnumValues.insertElementAt(BEGINS_WITH, BEGINS_WITH
                .getValue());
        relationalOperatorEnumValues.insertElementAt(ENDS_WITH, ENDS_WITH
                .getValue());
        relationalOperatorEnumValues.insertElementAt(IN, IN.getValue());
        relationalOperatorEnumValues.insertElementAt(NOT_IN, NOT_IN.getValue());
        // Display texts differ in case between lists; for example, NOT_IN is "Not In" as a short
        // name but "not in" as a long name. Text lookups must use the exact list and casing.
        relationalOperatorShortNames.insertElementAt("Undefined", UNDEFINED
                .getValue());
        relationalOperatorShortNames.insertElementAt("Equal To", EQUAL_TO
                .getValue());
        relationalOperatorShortNames.insertElementAt("Greater Than",
                GREATER_THAN.getValue());
        relationalOperatorShortNames.insertElementAt("Less Than", LESS_THAN
                .getValue());
        relationalOperatorShortNames.insertElementAt("Greater Than or Equal",
                GREATER_THAN_OR_EQUAL.getValue());
        relationalOperatorShortNames.insertElementAt("Less than or Equal",
                LESS_THAN_OR_EQUAL.getValue());
        relationalOperatorShortNames.insertElementAt("Like", LIKE.getValue());
        relationalOperatorShortNames.insertElementAt("Not Like", NOT_LIKE
                .getValue());
        relationalOperatorShortNames.insertElementAt("Not Equals", NOT_EQUALS
                .getValue());
        relationalOperatorShortNames.insertElementAt("Begins With", BEGINS_WITH
                .getValue());
        relationalOperatorShortNames.insertElementAt("Ends With", ENDS_WITH
                .getValue());
        relationalOperatorShortNames.insertElementAt("In", IN.getValue());
        relationalOperatorShortNames
                .insertElementAt("Not In", NOT_IN.getValue());
        relationalOperatorLongNames.insertElementAt("Undefined", UNDEFINED
                .getValue());
        relationalOperatorLongNames.insertElementAt("Equal To", EQUAL_TO
                .getValue());
        relationalOperatorLongNames.insertElementAt("Greater Than",
                GREATER_THAN.getValue());
        relationalOperatorLongNames.insertElementAt("Less Than", LESS_THAN
                .getValue());
        relationalOperatorLongNames.insertElementAt("Greater than or Equal",
                GREATER_THAN_OR_EQUAL.getValue());
        relationalOperatorLongNames.insertElementAt("Less than or Equal",
                LESS_THAN_OR_EQUAL.getValue());
        relationalOperatorLongNames.insertElementAt("Like", LIKE.getValue());
        relationalOperatorLongNames.insertElementAt("Not Like", NOT_LIKE
                .getValue());
        relationalOperatorLongNames.insertElementAt("Not Equals", NOT_EQUALS
                .getValue());
        relationalOperatorLongNames.insertElementAt("Begins With", BEGINS_WITH
                .getValue());
        relationalOperatorLongNames.insertElementAt("Ends With", ENDS_WITH
                .getValue());
        relationalOperatorLongNames.insertElementAt("In", IN.getValue());
        relationalOperatorLongNames.insertElementAt("not in", NOT_IN.getValue());
        relationalOperatorDescriptions.insertElementAt("Undefined", UNDEFINED
                .getValue());
        relationalOperatorDescriptions.insertElementAt("Equal To", EQUAL_TO
                .getValue());
        relationalOperatorDescriptions.insertElementAt("Greater Than",
                GREATER_THAN.getValue());
        relationalOperatorDescriptions.insertElementAt("Less Than", LESS_THAN
                .getValue());
        relationalOperatorDescriptions.insertElementAt(
                "Greater than or Equal", GREATER_THAN_OR_EQUAL.getValue());
        relationalOperatorDescriptions.insertElementAt("Less than or Equal",
                LESS_THAN_OR_EQUAL.getValue());
        relationalOperatorDescriptions.insertElementAt("Like", LIKE.getValue());
        relationalOperatorDescriptions.insertElementAt("Not Like", NOT_LIKE
                .getValue());
        relationalOperatorDescriptions.insertElementAt("Not Equals",
                NOT_EQUALS.getValue());
        relationalOperatorDescriptions.insertElementAt("Begins With",
                BEGINS_WITH.getValue());
        relationalOperatorDescriptions.insertElementAt("Ends With", ENDS_WITH
                .getValue());
        relationalOperatorDescriptions.insertElementAt("In", IN.getValue());
        relationalOperatorDescriptions.insertElementAt("not in", NOT_IN
                .getValue());
        // For UNDEFINED, sqlValue returns the word "Undefined" rather than an operator symbol.
        relationalOperatorSQLValues.insertElementAt("Undefined", UNDEFINED
                .getValue());
        relationalOperatorSQLValues.insertElementAt("=", EQUAL_TO.getValue());
        relationalOperatorSQLValues.insertElementAt(">", GREATER_THAN
                .getValue());
        relationalOperatorSQLValues.insertElementAt("<", LESS_THAN.getValue());
        relationalOperatorSQLValues.insertElementAt(">=",
                GREATER_THAN_OR_EQUAL.getValue());
        relationalOperatorSQLValues.insertElementAt("<=",
                LESS_THAN_OR_EQUAL.getValue());
        relationalOperatorSQLValues.insertElementAt("like", LIKE.getValue());
        relationalOperatorSQLValues.insertElementAt("not like", NOT_LIKE
                .getValue());
        relationalOperatorSQLValues
                .insertElementAt("!=", NOT_EQUALS.getValue());
        // BEGINS_WITH and ENDS_WITH share "like" with LIKE, so sqlValue alone does not tell these
        // three apart.
        relationalOperatorSQLValues.insertElementAt("like", BEGINS_WITH
                .getValue());
        relationalOperatorSQLValues.insertElementAt("like", ENDS_WITH
                .getValue());
        relationalOperatorSQLValues.insertElementAt("in", IN.getValue());
        relationalOperatorSQLValues.insertElementAt("not in", NOT_IN
                .getValue());
    }

    /*****************************************
     *     Methods
     *****************************************/
    /**
     * Returns a collection of relational operator enumerations.
     * 
     * @return a collection of relational operator enumerations
     */
    public OTCCollection getEnumValues() {
        // Returns the shared static list itself, not a copy. Index n holds the constant whose
        // value is n, so elementAt(3) gives LESS_THAN.
        return relationalOperatorEnumValues;
    }

    /**
     * Returns a collection short names of relational operators.
     * 
     * @return a collection short names of relational operators
     */
    public OTCCollection getShortNames() {
        return relationalOperatorShortNames;
    }

    /**
     * Returns a collection containing long names of relational operators.
     * 
     * @return a collection containing long names of relational operators
     */
    public OTCCollection getLongNames() {
        return relationalOperatorLongNames;
    }

    /**
     * Returns a collection containing descriptions of relational operators.
     * 
     * @return a collection containing descriptions of relational operators
     */
    public OTCCollection getDescriptions() {
        return relationalOperatorDescriptions;
    }

    /**
     * Returns a collection containing the SQL values of relational operators.
     * 
     * @return a collection containing the SQL values of relational operators
     */
    protected OTCCollection getSQLValues() {
        // It is protected in a final class, so beyond this class only code in the same package can
        // call it.
        return relationalOperatorSQLValues;
    }

    /**
     * Returns SQL Value for this OTCEnumeration.
     * 
     * @return a SQL representation.
     */
    public String sqlValue() {
        // Uses this instance's own value as an index into the SQL list and casts the entry to
        // String. Every entry the static block inserts is a String, so the cast holds for all
        // thirteen values. For GREATER_THAN_OR_EQUAL, value 4, it returns ">="; for NOT_IN, value
        // 12, it returns "not in".
        OTCCollection sqlValues = getSQLValues();
        return (String) sqlValues.elementAt(getValue());
    }

    /**
     * Returns the class name of this object.
     * 
     * @return the class name of this object
     */
    public String getClassName() {
        // A fixed literal, unaffected by renaming the class.
        return "RelationalOperatorEnumeration";
    }
}
