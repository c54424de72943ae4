/*
 * Defines eleven numbered cash collateral categories, values 0 to 10, and ties each one to a short
 * name, a long name and a description. The static block fills four parallel collections so that
 * index n in each matches the constant whose value is n. The getters return these shared
 * collections through the OTCEnumeration base type. The static fields, then the constants, then
 * the static block run in textual order, which is why the collections are non-null when the block
 * fills them.
 */
package com.ralbenia.oasys.util.primitive;

public final class CashCollateralEnumeration extends OTCEnumeration {
    /**
     * Static lookup tables shared by all instances, each indexed by a constant's value; for
     * example, IGP_TRANSFER (value 10) sits at index 10 in all four.
     */
    private static OTCCollection CashCollateralEnumValues = new OTCCollection();
    private static OTCCollection CashCollateralShortNames = new OTCCollection();
    private static OTCCollection CashCollateralLongNames = new OTCCollection();
    private static OTCCollection CashCollateralDescriptions = new OTCCollection();

    /**
     * The constructor is private, so the eleven constants below are the only values made from a
     * chosen number.
     */
    private CashCollateralEnumeration(int val) {
        super(val);
    }

    /**
     * A copy keeps e's value but is a new object, so it is never the same reference as any of the
     * constants.
     */
    public CashCollateralEnumeration(CashCollateralEnumeration e) {
        super(e.getValue());
    }

    /**
     * Values run from 0 to 10 with no gaps, which keeps each value usable as a position in the
     * four collections.
     */
    public static final CashCollateralEnumeration UNDEFINED = new CashCollateralEnumeration(0);
    public static final CashCollateralEnumeration COLLATERAL = new CashCollateralEnumeration(1);
    public static final CashCollateralEnumeration INDEPENDENT_AMOUNT = new CashCollateralEnumeration(2);
    public static final CashCollateralEnumeration CUSHION_AMOUNT = new CashCollateralEnumeration(3);
    public static final CashCollateralEnumeration PAY_INTEREST = new CashCollateralEnumeration(4);
    public static final CashCollateralEnumeration RCV_INTEREST = new CashCollateralEnumeration(5);
    public static final CashCollateralEnumeration INV_GRADE_PREMIUM = new CashCollateralEnumeration(6);
    public static final CashCollateralEnumeration FEE = new CashCollateralEnumeration(7);
    public static final CashCollateralEnumeration COLL_TRANSFER  = new CashCollateralEnumeration(8);
    public static final CashCollateralEnumeration IND_AMT_TRANSFER = new CashCollateralEnumeration(9);
    public static final CashCollateralEnumeration IGP_TRANSFER = new CashCollateralEnumeration(10);

    static {
        // Entries are added in ascending value order starting at 0, so each constant's position
        // matches its getValue(); this block depends on the constants above already existing.
        CashCollateralEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        CashCollateralEnumValues.insertElementAt(COLLATERAL, COLLATERAL.getValue());
        CashCollateralEnumValues.insertElementAt(INDEPENDENT_AMOUNT, INDEPENDENT_AMOUNT.getValue());
        CashCollateralEnumValues.insertElementAt(CUSHION_AMOUNT, CUSHION_AMOUNT.getValue());
        CashCollateralEnumValues.insertElementAt(PAY_INTEREST, PAY_INTEREST.getValue());
        CashCollateralEnumValues.insertElementAt(RCV_INTEREST, RCV_INTEREST.getValue());
        CashCollateralEnumValues.insertElementAt(INV_GRADE_PREMIUM, INV_GRADE_PREMIUM.getValue());
        CashCollateralEnumValues.insertElementAt(FEE, FEE.getValue());
        CashCollateralEnumValues.insertElementAt(COLL_TRANSFER, COLL_TRANSFER.getValue());
        CashCollateralEnumValues.insertElementAt(IND_AMT_TRANSFER, IND_AMT_TRANSFER.getValue());
        CashCollateralEnumValues.insertElementAt(IGP_TRANSFER, IGP_TRANSFER.getValue());

        // Short names repeat the field names exactly, so FEE (value 7) maps to "FEE" at index 7.
        CashCollateralShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashCollateralShortNames.insertElementAt("COLLATERAL", COLLATERAL.getValue());
        CashCollateralShortNames.insertElementAt("INDEPENDENT_AMOUNT", INDEPENDENT_AMOUNT.getValue());
        CashCollateralShortNames.insertElementAt("CUSHION_AMOUNT", CUSHION_AMOUNT.getValue());
        CashCollateralShortNames.insertElementAt("PAY_INTEREST", PAY_INTEREST.getValue());
        CashCollateralShortNames.insertElementAt("RCV_INTEREST", RCV_INTEREST.getValue());
        CashCollateralShortNames.insertElementAt("INV_GRADE_PREMIUM", INV_GRADE_PREMIUM.getValue());
        CashCollateralShortNames.insertElementAt("FEE", FEE.getValue());
        CashCollateralShortNames.insertElementAt("COLL_TRANSFER", COLL_TRANSFER.getValue());
        CashCollateralShortNames.insertElementAt("IND_AMT_TRANSFER", IND_AMT_TRANSFER.getValue());
        CashCollateralShortNames.insertElementAt("IGP_TRANSFER", IGP_TRANSFER.getValue());

        // Long names here are identical to the short names, so either collection gives the same
        // string for any given index.
        CashCollateralLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashCollateralLongNames.insertElementAt("COLLATERAL", COLLATERAL.getValue());
        CashCollateralLongNames.insertElementAt("INDEPENDENT_AMOUNT", INDEPENDENT_AMOUNT.getValue());
        CashCollateralLongNames.insertElementAt("CUSHION_AMOUNT", CUSHION_AMOUNT.getValue());
        CashCollateralLongNames.insertElementAt("PAY_INTEREST", PAY_INTEREST.getValue());
        CashCollateralLongNames.insertElementAt("RCV_INTEREST", RCV_INTEREST.getValue());
        CashCollateralLongNames.insertElementAt("INV_GRADE_PREMIUM", INV_GRADE_PREMIUM.getValue());
        CashCollateralLongNames.insertElementAt("FEE", FEE.getValue());
        CashCollateralLongNames.insertElementAt("COLL_TRANSFER", COLL_TRANSFER.getValue());
        CashCollateralLongNames.insertElementAt("IND_AMT_TRANSFER", IND_AMT_TRANSFER.getValue());
        CashCollateralLongNames.insertElementAt("IGP_TRANSFER", IGP_TRANSFER.getValue());

        // Only UNDEFINED has text here; values 1 to 10 all get an empty string, so a description
        // lookup for any of them returns "".
        CashCollateralDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        CashCollateralDescriptions.insertElementAt("", COLLATERAL.getValue());
        CashCollateralDescriptions.insertElementAt("", INDEPENDENT_AMOUNT.getValue());
        CashCollateralDescriptions.insertElementAt("", CUSHION_AMOUNT.getValue());
        CashCollateralDescriptions.insertElementAt("", PAY_INTEREST .getValue());
        CashCollateralDescriptions.insertElementAt("", RCV_INTEREST .getValue());
        CashCollateralDescriptions.insertElementAt("", INV_GRADE_PREMIUM.getValue());
        CashCollateralDescriptions.insertElementAt("", FEE.getValue());
        CashCollateralDescriptions.insertElementAt("", COLL_TRANSFER.getValue());
        CashCollateralDescriptions.insertElementAt("", IND_AMT_TRANSFER.getValue());
        CashCollateralDescriptions.insertElementAt("", IGP_TRANSFER.getValue());
    }

    /**
     * Each getter returns the shared static collection itself, not a copy, so the result is the
     * same object for every instance.
     */
    public OTCCollection getEnumValues() { return CashCollateralEnumValues; }
    public OTCCollection getShortNames() { return CashCollateralShortNames; }
    public OTCCollection getLongNames() { return CashCollateralLongNames; }
    public OTCCollection getDescriptions() { return CashCollateralDescriptions; }

    @Override
    public String getClassName() {
        // The name is a hard-coded literal, so renaming the class does not change what this
        // returns.
        return "CashCollateralEnumeration";
    }
}
