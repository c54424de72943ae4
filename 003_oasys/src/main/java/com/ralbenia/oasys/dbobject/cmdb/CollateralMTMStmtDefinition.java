/*
 * Builds the single shared column definition for the CollateralMTMStmt table from the seventeen
 * CollateralMTMStmtComponents constants. The static collection is created with the component count
 * and filled with each component at its column id. Only then does the singleton's private
 * constructor pass it to the superclass. getDataObject creates fresh CollateralMTMStmtDataObject
 * instances, whose constructor points back to this singleton. Moving the singleton declaration
 * above the static block would build it before the collection is filled, because static
 * initializers run in textual order.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Represents the zero-dimensional DataDefinition for the CollateralMTMStmt table.
 *
 * File: CollateralMTMStmtDefinition.java
 *
 */

public final class CollateralMTMStmtDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount initializes the components class first, so the value passed here is the
     * final count of 17 rather than a partial one.
     */
    private static OTCCollection COLLATERAL_M_T_M_STMT_COLLECTION
            = new OTCCollection(CollateralMTMStmtComponents.getCount());


    static {
        // Each component is passed with its own column id as the index. These calls follow the
        // components' declaration order, from SHELF through STMT_TXN_MARK.
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.SHELF, CollateralMTMStmtComponents.SHELF.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.MNEMONIC, CollateralMTMStmtComponents.MNEMONIC.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.EXTENSION, CollateralMTMStmtComponents.EXTENSION.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TYPE, CollateralMTMStmtComponents.TYPE.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY, CollateralMTMStmtComponents.PARTY_LEGAL_ENTITY.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.COMPANY_NAME, CollateralMTMStmtComponents.COMPANY_NAME.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.COUNTER_PARTY_NAME, CollateralMTMStmtComponents.COUNTER_PARTY_NAME.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.CUSTOMER_NAME, CollateralMTMStmtComponents.CUSTOMER_NAME.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE, CollateralMTMStmtComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.CONTACT_PERSON, CollateralMTMStmtComponents.CONTACT_PERSON.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.CONTACT_FAX, CollateralMTMStmtComponents.CONTACT_FAX.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TRANSACTION_COUNT, CollateralMTMStmtComponents.TRANSACTION_COUNT.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TOTAL_MARKET_VALUE, CollateralMTMStmtComponents.TOTAL_MARKET_VALUE.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY, CollateralMTMStmtComponents.TOTAL_MARKET_VALUE_CURRENCY.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE, CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE.getColumnId());
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY, CollateralMTMStmtComponents.TOTAL_CUSHION_VALUE_CURRENCY.getColumnId());
        // STMT_TXN_MARK is the entry that carries a nested StmtTxnMarkDefinition. Any new
        // component constant needs a matching insert here, or this definition will not include it.
        COLLATERAL_M_T_M_STMT_COLLECTION.insertElementAt(
                CollateralMTMStmtComponents.STMT_TXN_MARK, CollateralMTMStmtComponents.STMT_TXN_MARK.getColumnId());
    }

    //
    // Public Member Data
    //

    public static final CollateralMTMStmtDefinition COLLATERAL_M_T_M_STMT_DEFINITION
            = new CollateralMTMStmtDefinition();

    //
    // Constructor(s)
    //

    private CollateralMTMStmtDefinition() {
        // This runs once, while COLLATERAL_M_T_M_STMT_DEFINITION is being initialized, which
        // happens after the static block has filled the collection.
        super(COLLATERAL_M_T_M_STMT_COLLECTION);
    }

    //
    // Public Methods
    //

    public String getTableName() {
        return "CollateralMTMStmt";
    }

    /**
     * Follows the components class rather than counting the collection.
     */
    public int getCount() {
        return CollateralMTMStmtComponents.getCount();
    }

    public String getClassName() {
        return "CollateralMTMStmtDefinition";
    }

    /**
     * Returns a new object on every call. CollateralMTMStmtDataObject's constructor reads
     * COLLATERAL_M_T_M_STMT_DEFINITION, which is already assigned by the time any caller can reach
     * this method.
     */
    public AbstractDataObject getDataObject() {
        return new CollateralMTMStmtDataObject();
    }

}  // End com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtDefinition class...
