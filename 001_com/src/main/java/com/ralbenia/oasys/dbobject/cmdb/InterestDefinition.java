/*
 * Builds the single column layout for Interest rows. A static collection sized from
 * InterestComponents.getCount is filled with each listed component at its column id, and the
 * private constructor passes it to the superclass when the one INTEREST_DEFINITION instance is
 * created. Field, static block and singleton are declared in that order, so the collection is
 * complete before the constructor runs. InterestControlComponents.INTERESTROWS points at this
 * definition, and the class also supplies table name, count, class name and a factory for empty
 * rows.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class represents the definition for "Interest" table.
 *
 */
public final class InterestDefinition
        extends AbstractDataDefinition {
    /*
     * the collection for this table definition
     */
    private static OTCCollection INTEREST_COLLECTION = new OTCCollection(InterestComponents.getCount());

    static {
        // Twenty components are registered: base columns first, then the I_M_ variants, then the
        // C_O_L_L_ variants, each at the index its getColumnId reports.
        INTEREST_COLLECTION.insertElementAt(InterestComponents.SHELF,
                InterestComponents.SHELF.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.MNEMONIC,
                InterestComponents.MNEMONIC.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.EXTENSION,
                InterestComponents.EXTENSION.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.TYPE,
                InterestComponents.TYPE.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.INTEREST_CURRENCY,
                InterestComponents.INTEREST_CURRENCY.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.INTEREST_DATE,
                InterestComponents.INTEREST_DATE.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.COLLATERAL_MOVEMENT,
                InterestComponents.COLLATERAL_MOVEMENT.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.PLEDGED_CASH,
                InterestComponents.PLEDGED_CASH.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.INDEX_OBSERVATION,
                InterestComponents.INDEX_OBSERVATION.
                getColumnId());
        // INDEX_QUOTE_DATE belongs to the layout even though InterestDataObject has no typed
        // getter for it, so it is read through getValue.
        INTEREST_COLLECTION.insertElementAt(InterestComponents.INDEX_QUOTE_DATE,
                InterestComponents.INDEX_QUOTE_DATE.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.ADJUSTED_AMOUNT,
                InterestComponents.ADJUSTED_AMOUNT.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.INTEREST,
                InterestComponents.INTEREST.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.I_M_COLLATERAL_MOVEMENT,
                InterestComponents.I_M_COLLATERAL_MOVEMENT.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.I_M_PLEDGED_CASH,
                InterestComponents.I_M_PLEDGED_CASH.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.I_M_ADJUSTED_AMOUNT,
                InterestComponents.I_M_ADJUSTED_AMOUNT.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.I_M_INTEREST,
                InterestComponents.I_M_INTEREST.getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT,
                InterestComponents.C_O_L_L_COLLATERAL_MOVEMENT.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.C_O_L_L_PLEDGED_CASH,
                InterestComponents.C_O_L_L_PLEDGED_CASH.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.C_O_L_L_ADJUSTED_AMOUNT,
                InterestComponents.C_O_L_L_ADJUSTED_AMOUNT.
                getColumnId());
        INTEREST_COLLECTION.insertElementAt(InterestComponents.C_O_L_L_INTEREST,
                InterestComponents.C_O_L_L_INTEREST.getColumnId());

    }

    /**
     * static reference to an instances of this object to be used by the
     * component model objects as the repository for this definition.
     */
    public final static InterestDefinition INTEREST_DEFINITION =
            new InterestDefinition();

    /**
     * Create a definition of an "Interest" table.
     */
    private InterestDefinition() {
        // Private, so INTEREST_DEFINITION is the only instance, and it receives the collection
        // already filled by the static block.
        super(INTEREST_COLLECTION);
    }

    /**
     * Implement parent method
     *
     * @return String the name of the table in SQL
     */
    public String getTableName() {
        // InterestControlComponents.getTableName returns this name for a composite component bound
        // to this definition.
        return "Interest";
    }

    /**
     * Implement parent method
     *
     * @return int the count of elements in this table
     */
    public int getCount() {
        // The count comes from InterestComponents' own counter, not from the number of inserts
        // above, so the two must match for every slot in the collection to be filled.
        return InterestComponents.getCount();
    }

    /**
     * Implement parent method
     *
     * @return String the classID
     */
    public String getClassName() {
        return "InterestDefinition";
    }

    /**
     * Implement parent method
     *
     * @return AbstractDataObject a new object container for this table
     */
    public AbstractDataObject getDataObject() {
        // Returns a new empty InterestDataObject, itself bound back to INTEREST_DEFINITION.
        return new InterestDataObject();
    }

}
