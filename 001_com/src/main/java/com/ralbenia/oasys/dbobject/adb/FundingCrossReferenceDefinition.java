/*
 * Publishes the single table definition for FundingCrossReference. A static block places each of
 * the five components at the index equal to its column id, then builds the one instance through a
 * private constructor, which hands the filled collection to AbstractDataDefinition. The definition
 * also supplies the table and class names and creates new data objects.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *   Table definition for the FundingCrossReference table
 */

public final class FundingCrossReferenceDefinition extends
    AbstractDataDefinition {

    /**
     * This field is kept above the static block because the constructor invoked there passes it to
     * the superclass, so it must already hold its collection. Reading getCount here initializes
     * the components class first, which gives 5.
     */
    private static OTCCollection FUNDING_CROSS_REFERENCE_COLLECTION =
        new OTCCollection(FundingCrossReferenceComponents.getCount());

    public static final FundingCrossReferenceDefinition
        FUNDING_CROSS_REFERENCE_DEFINITION;
    static {
        // Components are inserted in id order 0, 1, 2, 3, 4, so each component's index matches its
        // id.
        FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(
            FundingCrossReferenceComponents.P_L_C_I,
            FundingCrossReferenceComponents.P_L_C_I.getColumnId());
        FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(
            FundingCrossReferenceComponents.BANK, FundingCrossReferenceComponents.BANK.getColumnId());
        FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(
            FundingCrossReferenceComponents.ACCOUNT_NUMBER,
            FundingCrossReferenceComponents.ACCOUNT_NUMBER.getColumnId());
        FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(
            FundingCrossReferenceComponents.P_L_C_STATUS,
            FundingCrossReferenceComponents.P_L_C_STATUS.getColumnId());
        FUNDING_CROSS_REFERENCE_COLLECTION.insertElementAt(
            FundingCrossReferenceComponents.LINE_CODE, FundingCrossReferenceComponents.LINE_CODE.getColumnId());
        FUNDING_CROSS_REFERENCE_DEFINITION =
            new FundingCrossReferenceDefinition();
    }

    /*  This class cannot be instantiated. */
    private FundingCrossReferenceDefinition() {
        super(FUNDING_CROSS_REFERENCE_COLLECTION);
    }

    public String getTableName() {
        return TABLENAME;
    }

    /*
     *  Get the total number of components for funding cross reference.
     */
    public int getCount() {
        // Returns 5, the component count, rather than the collection's size.
        return FundingCrossReferenceComponents.getCount();
    }

    public String getClassName() {
        return CLASSNAME;
    }

    /*
     *  Creates a FundingCrossReferenceDataObject.
     */
    public AbstractDataObject getDataObject() {
        // Returns a new data object on each call.
        return new FundingCrossReferenceDataObject();
    }

    private final static String TABLENAME =
        FundingCrossReferenceComponents.TABLENAME;
    private final static String CLASSNAME =
        "FundingCrossReferenceDefinition";
}
