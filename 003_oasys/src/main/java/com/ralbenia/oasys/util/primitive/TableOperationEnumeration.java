/*
 * Encodes a table operation as one of four integer-coded constants: UNDEFINED 0, UPDATE 1, DELETE
 * 2 and INSERT 3. The static block builds four static lookup collections that pair each value with
 * its constant, names and description. Every instance returns those same shared collections, so
 * the tables reflect the whole set of operations rather than the receiver.
 */
package com.ralbenia.oasys.util.primitive;

public final class TableOperationEnumeration extends OTCEnumeration {
    private static OTCCollection TableOperationEnumValues = new OTCCollection();
    private static OTCCollection TableOperationShortNames = new OTCCollection();
    private static OTCCollection TableOperationLongNames = new OTCCollection();
    private static OTCCollection TableOperationDescriptions = new OTCCollection();

    private TableOperationEnumeration(int val) {
        super(val);
    }

    public TableOperationEnumeration(TableOperationEnumeration e) {
        super(e.getValue());
    }

    /**
     * These integer codes are the positions the static block uses. Changing a value such as
     * DELETE's 2 moves its entries in all four collections.
     */
    public static final TableOperationEnumeration UNDEFINED = new TableOperationEnumeration(0);
    public static final TableOperationEnumeration UPDATE = new TableOperationEnumeration(1);
    public static final TableOperationEnumeration DELETE = new TableOperationEnumeration(2);
    public static final TableOperationEnumeration INSERT = new TableOperationEnumeration(3);

    // Static Initializer
    static {
        // Value 0 is entered first, then 1, 2 and 3, in the same order in each group, so the four
        // collections stay aligned by value.
        TableOperationEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        TableOperationEnumValues.insertElementAt(UPDATE, UPDATE.getValue());
        TableOperationEnumValues.insertElementAt(DELETE, DELETE.getValue());
        TableOperationEnumValues.insertElementAt(INSERT, INSERT.getValue());

        TableOperationShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TableOperationShortNames.insertElementAt("UPDATE", UPDATE.getValue());
        TableOperationShortNames.insertElementAt("DELETE", DELETE.getValue());
        TableOperationShortNames.insertElementAt("INSERT", INSERT.getValue());

        TableOperationLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TableOperationLongNames.insertElementAt("UPDATE", UPDATE.getValue());
        TableOperationLongNames.insertElementAt("DELETE", DELETE.getValue());
        TableOperationLongNames.insertElementAt("INSERT", INSERT.getValue());

        // UPDATE, DELETE and INSERT get empty descriptions, and only UNDEFINED has text.
        TableOperationDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        TableOperationDescriptions.insertElementAt("", UPDATE.getValue());
        TableOperationDescriptions.insertElementAt("", DELETE.getValue());
        TableOperationDescriptions.insertElementAt("", INSERT.getValue());

    }

    public OTCCollection getEnumValues() {
        return TableOperationEnumValues;
    }

    public OTCCollection getShortNames() {
        return TableOperationShortNames;
    }

    public OTCCollection getLongNames() {
        return TableOperationLongNames;
    }

    public OTCCollection getDescriptions() {
        return TableOperationDescriptions;
    }

    /**
     * A fixed literal, so it does not follow a rename of the class.
     */
    public String getClassName() {
        return "TableOperationEnumeration";
    }

}
