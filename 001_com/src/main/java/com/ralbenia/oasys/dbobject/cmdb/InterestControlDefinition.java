/*
 * Builds the single column layout shared by InterestControl rows. A static collection sized from
 * the component count is filled with each InterestControlComponents constant at its column id, and
 * then the one instance is created over it. The superclass receives that collection, while this
 * class supplies the table name, element count, class name and a factory for empty rows.
 * Declaration order matters: collection field, then static block, then singleton, so the
 * constructor always receives a filled collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the definition for "InterestControl" table.
 *
 */
public final class InterestControlDefinition
        extends AbstractDataDefinition {
    /*
     * the collection for this table definition
     */
    private static OTCCollection INTEREST_CONTROL_COLLECTION = new OTCCollection(InterestControlComponents.getCount());

    static {
        // Reading getCount in the field above has already initialized InterestControlComponents,
        // so every constant has its id before these inserts run. The inserts go in id order, SHELF
        // at 0 up to ACCRUALROWS at 19, so each index is the next free position.
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.SHELF,
                InterestControlComponents.SHELF.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.MNEMONIC,
                InterestControlComponents.MNEMONIC.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.EXTENSION,
                InterestControlComponents.EXTENSION.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.TYPE,
                InterestControlComponents.TYPE.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTEREST_START_DATE,
                InterestControlComponents.INTEREST_START_DATE.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTEREST_END_DATE,
                InterestControlComponents.INTEREST_END_DATE.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTEREST_CURRENCY,
                InterestControlComponents.INTEREST_CURRENCY.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.PARTY_LEGAL_ENTITY,
                InterestControlComponents.PARTY_LEGAL_ENTITY.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.COUNTER_PARTY_NAME,
                InterestControlComponents.COUNTER_PARTY_NAME.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.COMPANY_NAME,
                InterestControlComponents.COMPANY_NAME.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.POSITION_TYPE,
                InterestControlComponents.POSITION_TYPE.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTEREST_DUE,
                InterestControlComponents.INTEREST_DUE.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.SETTLED_CURRENCY,
                InterestControlComponents.SETTLED_CURRENCY.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.COLL_INTEREST_DUE,
                InterestControlComponents.COLL_INTEREST_DUE.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.I_A_INTEREST_DUE,
                InterestControlComponents.I_A_INTEREST_DUE.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.PAYMENT_LAG_DATE,
                InterestControlComponents.PAYMENT_LAG_DATE.
                getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTEREST_PAYMENT_DELAY,
                InterestControlComponents.INTEREST_PAYMENT_DELAY.
                getColumnId());
        // HEADER_ROW and the two iterables after it take ids 17 to 19; a new component has to be
        // inserted here too, in id order, for the layout to include it.
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.HEADER_ROW,
                InterestControlComponents.HEADER_ROW.getColumnId());

        /* iterables */
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.INTERESTROWS,
                InterestControlComponents.INTERESTROWS.getColumnId());
        INTEREST_CONTROL_COLLECTION.insertElementAt(InterestControlComponents.ACCRUALROWS,
                InterestControlComponents.ACCRUALROWS.getColumnId());
    }

    /**
     * static reference to an instances of this object to be used by the
     * component model objects as the repository for this definition.
     */
    public final static InterestControlDefinition INTEREST_CONTROL_DEFINITION =
            new InterestControlDefinition();

    /**
     * Create a definition of an "InterestControl" table.
     */
    private InterestControlDefinition() {
        // Hands the pre-filled collection to the superclass; with the constructor private,
        // INTEREST_CONTROL_DEFINITION is the only instance.
        super(INTEREST_CONTROL_COLLECTION);
    }

    /**
     * Implement parent method
     *
     * @return String the name of the table in SQL
     */
    public String getTableName() {
        // Matches InterestControlComponents.TABLENAME, which plain components report, so the two
        // literals must be kept equal.
        return "InterestControl";
    }

    /**
     * Implement parent method
     *
     * @return int the count of elements in this table
     */
    public int getCount() {
        // Delegates to the component counter, 20 once the components are initialized, so the count
        // tracks the constants.
        return InterestControlComponents.getCount();
    }

    /**
     * Implement parent method
     *
     * @return String the classID
     */
    public String getClassName() {
        return "InterestControlDefinition";
    }

    /**
     * Implement parent method
     *
     * @return AbstractDataObject a new object container for this table
     */
    public AbstractDataObject getDataObject() {
        // Each call returns a fresh empty row bound back to INTEREST_CONTROL_DEFINITION.
        return new InterestControlDataObject();
    }
}
