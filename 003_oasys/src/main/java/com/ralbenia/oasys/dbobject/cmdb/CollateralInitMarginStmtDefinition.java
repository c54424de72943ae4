/*
 * Builds one shared column definition for the CollateralInitMarginStmt table. A static collection,
 * sized by the component count, is filled with each listed component at its own column id. Only
 * after that is the singleton built, handing that collection to the superclass constructor. The
 * getters report the table name, the column count and the class name, and getDataObject creates a
 * fresh CollateralInitMarginStmtDataObject on each call. Java runs static initializers in textual
 * order, so the collection field, the filling block and the singleton must stay in that sequence
 * or the singleton would receive an unfilled collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Represents the zero-dimensional DataDefinition for the CollateralInitMarginStmt table.
 *
 * File: CollateralInitMarginStmtDefinition.java
 *
 */

public final class CollateralInitMarginStmtDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount here first forces the components class to initialize, so every component
     * constant exists and its counter has stopped changing before this collection is created. The
     * field is static and mutable, and the singleton receives this same object.
     */
    private static OTCCollection COLLATERAL_INIT_MARGIN_STMT_COLLECTION
            = new OTCCollection(CollateralInitMarginStmtComponents.getCount());


    static {
        // Each component is passed with its own column id as the insertion index. Seventeen
        // components are inserted here, ending with TRANSACTION_IND_AMT. A component constant
        // added to the components class must also get a matching insert in this block, or this
        // definition will not hold it.
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.SHELF, CollateralInitMarginStmtComponents.SHELF.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.MNEMONIC, CollateralInitMarginStmtComponents.MNEMONIC.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.EXTENSION, CollateralInitMarginStmtComponents.EXTENSION.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TYPE, CollateralInitMarginStmtComponents.TYPE.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY, CollateralInitMarginStmtComponents.PARTY_LEGAL_ENTITY.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.COMPANY_NAME, CollateralInitMarginStmtComponents.COMPANY_NAME.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME, CollateralInitMarginStmtComponents.COUNTER_PARTY_NAME.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.CUSTOMER_NAME, CollateralInitMarginStmtComponents.CUSTOMER_NAME.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE, CollateralInitMarginStmtComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.CONTACT_PERSON, CollateralInitMarginStmtComponents.CONTACT_PERSON.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.CONTACT_FAX, CollateralInitMarginStmtComponents.CONTACT_FAX.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TRANSACTION_COUNT, CollateralInitMarginStmtComponents.TRANSACTION_COUNT.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TOTAL_MARKET_VALUE, CollateralInitMarginStmtComponents.TOTAL_MARKET_VALUE.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TOTAL_MARKET_VALUE_CURRENCY, CollateralInitMarginStmtComponents.TOTAL_MARKET_VALUE_CURRENCY.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TOTAL_CUSHION_VALUE, CollateralInitMarginStmtComponents.TOTAL_CUSHION_VALUE.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY, CollateralInitMarginStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY.getColumnId());
        COLLATERAL_INIT_MARGIN_STMT_COLLECTION.insertElementAt(
                CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT, CollateralInitMarginStmtComponents.TRANSACTION_IND_AMT.getColumnId());
    }

    //
    // Public Member Data
    //

    public static final CollateralInitMarginStmtDefinition COLLATERAL_INIT_MARGIN_STMT_DEFINITION
            = new CollateralInitMarginStmtDefinition();

    //
    // Constructor(s)
    //

    private CollateralInitMarginStmtDefinition() {
        // The constructor is private, so the public singleton is the only instance. It depends on
        // the static block above having already filled the collection.
        super(COLLATERAL_INIT_MARGIN_STMT_COLLECTION);
    }

    //
    // Public Methods
    //

    public String getTableName() {
        return "CollateralInitMarginStmt";
    }

    /**
     * Delegates to the components class instead of counting the collection. The two agree only
     * while every component is also inserted in the static block.
     */
    public int getCount() {
        return CollateralInitMarginStmtComponents.getCount();
    }

    public String getClassName() {
        return "CollateralInitMarginStmtDefinition";
    }

    /**
     * Returns a new object on every call, and nothing is cached here, so each caller owns the
     * object it receives.
     */
    public AbstractDataObject getDataObject() {
        return new CollateralInitMarginStmtDataObject();
    }

}  // End com.ralbenia.oasys.dbobject.cmdb.CollateralInitMarginStmtDefinition class...
