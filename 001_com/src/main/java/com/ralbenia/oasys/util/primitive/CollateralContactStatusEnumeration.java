/*
 * Enumerates the approval states of a collateral contact as OTCEnumeration constants 0 to 3:
 * UNDEFINED, PENDING_APPROVAL, APPROVED and REJECT. A static block writes each constant and its
 * names into four class-wide tables at the index given by its value. The getters expose those
 * tables for lookups from a value to its constant or its text.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Collateral Contact Status Enum
 */

public final class CollateralContactStatusEnumeration extends OTCEnumeration {
    /**
     * These four tables are initialised ahead of the constants, so they are non-null when the
     * static block fills them.
     */
    private static OTCCollection CollateralContactStatusEnumValues = new OTCCollection();
    private static OTCCollection CollateralContactStatusShortNames = new OTCCollection();
    private static OTCCollection CollateralContactStatusLongNames = new OTCCollection();
    private static OTCCollection CollateralContactStatusDescriptions = new OTCCollection();

    /**
     * Private: no new state can be made from an int outside this class.
     */
    private CollateralContactStatusEnumeration(int val) {
        super(val);
    }

    public CollateralContactStatusEnumeration(CollateralContactStatusEnumeration e) {
        // Copies only the int, yielding a separate object that is not == to the constant passed
        // in.
        super(e.getValue());
    }

    public static final CollateralContactStatusEnumeration UNDEFINED = new CollateralContactStatusEnumeration(0);
    public static final CollateralContactStatusEnumeration PENDING_APPROVAL = new CollateralContactStatusEnumeration(1);
    public static final CollateralContactStatusEnumeration APPROVED = new CollateralContactStatusEnumeration(2);
    /**
     * REJECT is the highest value, 3; the tables hold four entries, one per value.
     */
    public static final CollateralContactStatusEnumeration REJECT = new CollateralContactStatusEnumeration(3);



    /*
     * Build collections of values, short names, long names and descriptions
     */
    static {
        // Depends on the constants being assigned first, which source order guarantees; moving
        // this block above them would make getValue() run on null.
        CollateralContactStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CollateralContactStatusEnumValues.insertElementAt(PENDING_APPROVAL, PENDING_APPROVAL.getValue());
        CollateralContactStatusEnumValues.insertElementAt(APPROVED, APPROVED.getValue());
        CollateralContactStatusEnumValues.insertElementAt(REJECT, REJECT.getValue());


        CollateralContactStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralContactStatusShortNames.insertElementAt("PENDING_APPROVAL", PENDING_APPROVAL.getValue());
        CollateralContactStatusShortNames.insertElementAt("APPROVED", APPROVED.getValue());
        CollateralContactStatusShortNames.insertElementAt("REJECT", REJECT.getValue());


        // Long names match the short names exactly here.
        CollateralContactStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralContactStatusLongNames.insertElementAt("PENDING_APPROVAL", PENDING_APPROVAL.getValue());
        CollateralContactStatusLongNames.insertElementAt("APPROVED", APPROVED.getValue());
        CollateralContactStatusLongNames.insertElementAt("REJECT", REJECT.getValue());




        // UNDEFINED alone has text; APPROVED at index 2, for example, maps to an empty
        // description.
        CollateralContactStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CollateralContactStatusDescriptions.insertElementAt("", PENDING_APPROVAL.getValue());
        CollateralContactStatusDescriptions.insertElementAt("", APPROVED.getValue());
        CollateralContactStatusDescriptions.insertElementAt("", REJECT.getValue());

    }


    /**
     * Returns the enum Values for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getEnumValues() {
        // The static table is returned by reference, so every instance shares it.
        return CollateralContactStatusEnumValues;
    }

    /**
     * Returns the short names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getShortNames() {
        return CollateralContactStatusShortNames;
    }

    /**
     * Returns the long names for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getLongNames() {
        return CollateralContactStatusLongNames;
    }

    /**
     * Returns the descriptions for this enum
     *
     * @return OTCCollection
     */
    public OTCCollection getDescriptions() {
        return CollateralContactStatusDescriptions;
    }

    public String getClassName() {
        return "CollateralContactStatusEnumeration";
    }
}
