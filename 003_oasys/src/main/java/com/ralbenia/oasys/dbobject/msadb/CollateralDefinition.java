/*
 * Builds the one shared description of the Collateral table, which is a collection of
 * CollateralComponents column descriptors. Each descriptor is stored at the index its own column
 * id reports, and the collection is handed to the AbstractDataDefinition constructor. Java runs
 * static initializers in source order, so the first static block fills the collection before the
 * second block creates COLLATERAL_DEFINITION. The private constructor keeps that instance the only
 * one. Callers use it for the table name and the column count, and through getDataObject they get
 * a new CollateralDataObject for each row.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class definition CollateralDefinition is a derivation of
 * {@link com.ralbenia.oasys.util.primitive.AbstractDataDefinition}.
 * However, in the OTC Library, CollateralDefinition is assumed to be
 * a particular sq_* database entity. In other words, CollateralDefinition
 * describes reference data table against which any CollateralDataObject instance
 * is instantiated. Therefore, it is a public and
 * accessible class within the OTC Library.
 */
public final class CollateralDefinition
    extends AbstractDataDefinition
    { // Open Database Entity Definition

    /**
     * The size comes from CollateralComponents.getCount(), and calling that static method first
     * initializes the CollateralComponents class. Its column constants therefore exist before the
     * static block below reads them. The collection object referenced here is passed to the
     * superclass constructor when the shared instance is built.
     */
    private static OTCCollection COLLATERAL_COLLECTION =
        new OTCCollection(CollateralComponents.getCount());

    /**
     * Each call puts one component at the index its own getColumnId() reports, so a position in
     * the collection matches that column's id. A column added to CollateralComponents needs a
     * matching call here. This block must stay above the block that builds COLLATERAL_DEFINITION.
     */
    static
        { // Open Definition Static Block
        // Argument one is the component descriptor and argument two is the index it takes; both
        // refer to the same constant, so the descriptor and its position cannot drift apart.
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.SHELF,
                                              CollateralComponents.
                                              SHELF.
                                              getColumnId());
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.MNEMONIC,
                                              CollateralComponents.
                                              MNEMONIC.
                                              getColumnId());
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.EXTENSION,
                                              CollateralComponents.
                                              EXTENSION.
                                              getColumnId());
        COLLATERAL_COLLECTION.insertElementAt(CollateralComponents.TYPE,
                                              CollateralComponents.
                                              TYPE.
                                              getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_ROUNDING_DIRECTION,
                            CollateralComponents.COLLATERAL_ROUNDING_DIRECTION.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_ROUNDING_NUMERATOR,
                            CollateralComponents.COLLATERAL_ROUNDING_NUMERATOR.
                            getColumnId());
        // The long constant names are only wrapped across lines; the call has the same
        // two-argument form as the ones above.
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            COLLATERAL_ROUNDING_DENOMINATOR,
                            CollateralComponents.COLLATERAL_ROUNDING_DENOMINATOR.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_CALCULATION_AGENT,
                            CollateralComponents.COLLATERAL_CALCULATION_AGENT.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.INTEREST_RESET_FREQUENCY,
                            CollateralComponents.INTEREST_RESET_FREQUENCY.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            INTEREST_PAYMENT_EFFECTIVE_DATE,
                            CollateralComponents.INTEREST_PAYMENT_EFFECTIVE_DATE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.INTEREST_COMPOUNDING,
                            CollateralComponents.INTEREST_COMPOUNDING.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_SECURITIES_TERM,
                            CollateralComponents.COLLATERAL_SECURITIES_TERM.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_CALL_DEADLINE,
                            CollateralComponents.COLLATERAL_CALL_DEADLINE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            COLLATERAL_VALUATION_FREQUENCY,
                            CollateralComponents.COLLATERAL_VALUATION_FREQUENCY.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.CASH_COLLATERAL_INTEREST_INDEX,
                            CollateralComponents.
                            CASH_COLLATERAL_INTEREST_INDEX.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            CASH_COLLATERAL_INTEREST_SPREAD,
                            CollateralComponents.
                            CASH_COLLATERAL_INTEREST_SPREAD.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.CASH_COLLATERAL_INDEX_TIME,
                            CollateralComponents.CASH_COLLATERAL_INDEX_TIME.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.CASH_COLL_DELIVERY_DEADLINE,
                            CollateralComponents.CASH_COLL_DELIVERY_DEADLINE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.CASH_DELIVERY_BANKING_DAYS,
                            CollateralComponents.CASH_DELIVERY_BANKING_DAYS.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            SECURITIES_DELIVERY_BANKING_DAYS,
                            CollateralComponents.
                            SECURITIES_DELIVERY_BANKING_DAYS.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            INCREMENTAL_MOVEMENT_AMOUNT,
                            CollateralComponents.INCREMENTAL_MOVEMENT_AMOUNT.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COMPOUNDING_CONVENTION,
                            CollateralComponents.COMPOUNDING_CONVENTION.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.INTEREST_DAY_COUNT,
                            CollateralComponents.INTEREST_DAY_COUNT.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            C_P_INCREMENTAL_MOVEMENT_AMOUNT,
                            CollateralComponents.
                            C_P_INCREMENTAL_MOVEMENT_AMOUNT.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            CASH_COLLATERAL_RATE_RESET_CONV,
                            CollateralComponents.
                            CASH_COLLATERAL_RATE_RESET_CONV.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.ACCEPTABLE_COLLATERAL,
                            CollateralComponents.ACCEPTABLE_COLLATERAL.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.HAIRCUT_SCHEDULE,
                            CollateralComponents.HAIRCUT_SCHEDULE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_REUSE,
                            CollateralComponents.COLLATERAL_REUSE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_COVERAGE,
                            CollateralComponents.COLLATERAL_COVERAGE.
                            getColumnId());
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.COLLATERAL_CURRENCY,
                            CollateralComponents.COLLATERAL_CURRENCY.
                            getColumnId());
        // This is the last insertion; a column that CollateralComponents declares but that is not
        // inserted here has no entry in the collection the definition receives.
        COLLATERAL_COLLECTION.
            insertElementAt(CollateralComponents.
                            INTEREST_PAYMENT_FREQUENCY,
                            CollateralComponents.INTEREST_PAYMENT_FREQUENCY.
                            getColumnId());
        } // Close Definition Static Block

    /**
     * This is the public shared instance, assigned only in the next static block. Code that reads
     * it after class initialization sees a definition built from the filled column collection.
     */
    public static final CollateralDefinition COLLATERAL_DEFINITION;

    static
        { // Open Shared Instance Accessor Block
        // This line must stay after the block that fills COLLATERAL_COLLECTION. Static
        // initializers run in source order, so moving this earlier would build the definition
        // before any columns were inserted.
        COLLATERAL_DEFINITION = new CollateralDefinition();
        } // Close Shared Instance Accessor Block

    /**
     * The constructor is private, so COLLATERAL_DEFINITION is the only instance. It passes the
     * static column collection up to AbstractDataDefinition.
     */
    private CollateralDefinition() // Open Constructor Block
        {
        super(COLLATERAL_COLLECTION);
        }   // Close Constructor Block

    public String getTableName() // Open getTableName Block
        {
        // The table name is returned as a fixed literal, so a change to the table's name must be
        // made here by hand.
        return "Collateral";
        }   // Close getTableName Block

    public int getCount() // Open getCount Block
        {
        // This delegates to the component class's own counter. The result is the number of
        // CollateralComponents constants, not the number of entries the static block above
        // inserted.
        return CollateralComponents.getCount();
        }   // Close getCount Block

    public String getClassName()    // Open getClassName Block
        {
        // The name is a fixed string, not taken from getClass(), so it must be edited by hand if
        // the class is renamed.
        return "CollateralDefinition";
        } // Close getClassName Block

    public AbstractDataObject getDataObject()   // Open getDataObject Block
        {
        // A new CollateralDataObject is built on every call, so each caller gets its own row
        // object rather than a shared one.
        return (AbstractDataObject) new CollateralDataObject();
        }   // Close getDataObject Block


    } // Close Database Entity Definition
