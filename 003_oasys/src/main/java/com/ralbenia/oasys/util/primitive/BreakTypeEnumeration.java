/*
 * Defines seven break type codes, 0 to 6, as constant instances of an OTCEnumeration subclass,
 * with four static lookup collections of values, short names, long names and descriptions filled
 * in a static block, each entry at the index equal to its code. The getters return those shared
 * collections, and compareTo orders instances by their integer code.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Final with a private int constructor, so only the seven constants' codes exist; the copy
 * constructor duplicates one of them as a new object.
 */
public final class BreakTypeEnumeration extends OTCEnumeration {

    private BreakTypeEnumeration(int val) {
        super(val);
    }

    /**
     * New object with e's code, not the constant itself; a null e throws NullPointerException.
     */
    public BreakTypeEnumeration(BreakTypeEnumeration e) {
        super(e.getValue());
    }

    public static final BreakTypeEnumeration UNDEFINED = new BreakTypeEnumeration(0);
    public static final BreakTypeEnumeration OTHER = new BreakTypeEnumeration(1);
    public static final BreakTypeEnumeration PAYABLE = new BreakTypeEnumeration(2);
    public static final BreakTypeEnumeration RECEIVABLE = new BreakTypeEnumeration(3);
    public static final BreakTypeEnumeration INTERCOMPANY_POSTING = new BreakTypeEnumeration(4);
    public static final BreakTypeEnumeration TRADE_BOOKING_ADJUSTMENTS = new BreakTypeEnumeration(5);
    public static final BreakTypeEnumeration UNIDENTIFIED_DR_CR = new BreakTypeEnumeration(6);

    private static OTCCollection BreakTypeEnumValues = new OTCCollection();
    private static OTCCollection BreakTypeShortNames = new OTCCollection();
    private static OTCCollection BreakTypeLongNames = new OTCCollection();
    private static OTCCollection BreakTypeDescriptions = new OTCCollection();

    static {
        // Inserted in code order 0 to 6 so each collection position equals the code; index 4, for
        // instance, holds INTERCOMPANY_POSTING here, "INTERCOMPANY_POSTING" in both name lists and
        // "Inter Company Posting" in the descriptions.
        BreakTypeEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        BreakTypeEnumValues.insertElementAt(OTHER, OTHER.getValue());
        BreakTypeEnumValues.insertElementAt(PAYABLE, PAYABLE.getValue());
        BreakTypeEnumValues.insertElementAt(RECEIVABLE, RECEIVABLE.getValue());
        BreakTypeEnumValues.insertElementAt(INTERCOMPANY_POSTING, INTERCOMPANY_POSTING.getValue());
        BreakTypeEnumValues.insertElementAt(TRADE_BOOKING_ADJUSTMENTS, TRADE_BOOKING_ADJUSTMENTS.getValue());
        BreakTypeEnumValues.insertElementAt(UNIDENTIFIED_DR_CR, UNIDENTIFIED_DR_CR.getValue());

        BreakTypeShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakTypeShortNames.insertElementAt("OTHER",OTHER.getValue());
        BreakTypeShortNames.insertElementAt("PAYABLE",PAYABLE.getValue());
        BreakTypeShortNames.insertElementAt("RECEIVABLE",RECEIVABLE.getValue());
        BreakTypeShortNames.insertElementAt("INTERCOMPANY_POSTING",INTERCOMPANY_POSTING.getValue());
        BreakTypeShortNames.insertElementAt("TRADE_BOOKING_ADJUSTMENTS",TRADE_BOOKING_ADJUSTMENTS.getValue());
        BreakTypeShortNames.insertElementAt("UNIDENTIFIED_DR_CR",UNIDENTIFIED_DR_CR.getValue());

        BreakTypeLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakTypeLongNames.insertElementAt("OTHER",OTHER.getValue());
        BreakTypeLongNames.insertElementAt("PAYABLE",PAYABLE.getValue());
        BreakTypeLongNames.insertElementAt("RECEIVABLE",RECEIVABLE.getValue());
        BreakTypeLongNames.insertElementAt("INTERCOMPANY_POSTING",INTERCOMPANY_POSTING.getValue());
        BreakTypeLongNames.insertElementAt("TRADE_BOOKING_ADJUSTMENTS",TRADE_BOOKING_ADJUSTMENTS.getValue());
        BreakTypeLongNames.insertElementAt("UNIDENTIFIED_DR_CR",UNIDENTIFIED_DR_CR.getValue());

        // Descriptions reword the names for display, e.g. UNIDENTIFIED_DR_CR reads "Unidentified
        // Dr or Cr".
        BreakTypeDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
        BreakTypeDescriptions.insertElementAt("Other",OTHER.getValue());
        BreakTypeDescriptions.insertElementAt("Payable",PAYABLE.getValue());
        BreakTypeDescriptions.insertElementAt("Receivable",RECEIVABLE.getValue());
        BreakTypeDescriptions.insertElementAt("Inter Company Posting",INTERCOMPANY_POSTING.getValue());
        BreakTypeDescriptions.insertElementAt("Trade Booking Adjustments",TRADE_BOOKING_ADJUSTMENTS.getValue());
        BreakTypeDescriptions.insertElementAt("Unidentified Dr or Cr",UNIDENTIFIED_DR_CR.getValue());
    }

    /**
     * Returns the shared static collection, not a copy, so changes made through it are seen by
     * every instance.
     */
    public OTCCollection getEnumValues() {
        return BreakTypeEnumValues;
    }

    public OTCCollection getShortNames() {
        return BreakTypeShortNames;
    }

    public OTCCollection getLongNames() {
        return BreakTypeLongNames;
    }

    public OTCCollection getDescriptions() {
        return BreakTypeDescriptions;
    }

    public String getClassName() {
        return "BreakTypeEnumeration";
    }

    /**
     * Orders by integer code: PAYABLE (2) against RECEIVABLE (3) gives -1, the reverse gives 1,
     * and two objects with the same code, such as a constant and its copy, give 0.
     */
    public int compareTo(Object o) {
        int ret = 0;
        if (o instanceof BreakTypeEnumeration) {
            BreakTypeEnumeration otherEnum = (BreakTypeEnumeration) o;
            if (this.getValue() > otherEnum.getValue()) {
                ret = 1;
            } else if (this.getValue() < otherEnum.getValue()) {
                ret = -1;
            }
            return ret;
        }
        // Any argument that is not a BreakTypeEnumeration throws ClassCastException, including
        // null, since instanceof is false for null.
        throw new ClassCastException();
    }
}
