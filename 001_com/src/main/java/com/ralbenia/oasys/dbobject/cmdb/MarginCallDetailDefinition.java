/*
 * Builds the single row definition for the MarginCallDetail table. A static collection is sized
 * from the component count and filled with each MarginCallDetailComponents column at its own
 * column id. Only then is the one instance created and published. The constructor hands that
 * filled collection to AbstractDataDefinition, so the static block's inserts must finish before
 * the instance exists. The overrides report the table name, column count and class name, and give
 * out a fresh MarginCallDetailDataObject for building rows.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Defines a row in the MarginCallDetail table. The table contains all data
 * related to a margin call.
 */
public final class MarginCallDetailDefinition extends AbstractDataDefinition {

    /**
     * Holds the column components, keyed by column id. Reading getCount here triggers class
     * initialization of MarginCallDetailComponents, so its constants exist before the collection
     * is sized and before the static block reads them.
     */
    private static OTCCollection MARGIN_CALL_DETAIL_COLLECTION = new OTCCollection(MarginCallDetailComponents.getCount());

    /**
     * The only instance. It is final and assigned once, at the end of the static block, so code
     * that reads it after class initialization sees the filled collection.
     */
    public static final MarginCallDetailDefinition MARGIN_CALL_DETAIL_DEFINITION;

    static {

        // Each call passes the component's own column id as the position argument, so adding a
        // column needs both its component constant and a matching insert line here. Twenty-nine
        // components are inserted in all.
        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.SHELF,
                MarginCallDetailComponents.SHELF.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.MNEMONIC,
                MarginCallDetailComponents.MNEMONIC.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.EXTENSION,
                MarginCallDetailComponents.EXTENSION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.TYPE,
                MarginCallDetailComponents.TYPE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.DISPUTE_NUMBER,
                MarginCallDetailComponents.DISPUTE_NUMBER.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.ENTRY_DATE,
                MarginCallDetailComponents.ENTRY_DATE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_TYPE,
                MarginCallDetailComponents.CALL_TYPE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CREATED_BY_USER,
                MarginCallDetailComponents.CREATED_BY_USER.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_TIME_STAMP,
                MarginCallDetailComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE,
                MarginCallDetailComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.LAST_MODIFIED_BY_USER,
                MarginCallDetailComponents.LAST_MODIFIED_BY_USER.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_STATUS,
                MarginCallDetailComponents.CALL_STATUS.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CALL_REASON,
                MarginCallDetailComponents.CALL_REASON.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.TRADE_COUNT,
                MarginCallDetailComponents.TRADE_COUNT.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CASH_POSITION,
                MarginCallDetailComponents.CASH_POSITION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.SECURITY_POSITION,
                MarginCallDetailComponents.SECURITY_POSITION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL,
                MarginCallDetailComponents.CUSTOMER_COLLATERAL_CALL.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.M_T_M_COUNTERPARTY,
                MarginCallDetailComponents.M_T_M_COUNTERPARTY.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE,
                MarginCallDetailComponents.CUSTOMER_COLLATERAL_BALANCE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION,
                MarginCallDetailComponents.CUSTOMER_IND_AMOUNT_POSITION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CURRENCY,
                MarginCallDetailComponents.CURRENCY.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE,
                MarginCallDetailComponents.COLLATERAL_DELIVERY_DATE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COMMENT,
                MarginCallDetailComponents.COMMENT.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.AMOUNT_DUE,
                MarginCallDetailComponents.AMOUNT_DUE.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.COLLATERAL_POSITION,
                MarginCallDetailComponents.COLLATERAL_POSITION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION,
                MarginCallDetailComponents.INDEPENDENT_AMOUNT_POSITION.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT,
                MarginCallDetailComponents.INDEPENDENT_AMOUNT_REQUIREMENT.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.AMOUNT_TRANSFER,
                MarginCallDetailComponents.AMOUNT_TRANSFER.getColumnId());

        MARGIN_CALL_DETAIL_COLLECTION.insertElementAt(MarginCallDetailComponents.CASH_POSITION_CURRENCY,
                MarginCallDetailComponents.CASH_POSITION_CURRENCY.getColumnId());

        // Created last so the superclass constructor runs after all twenty-nine inserts. Moving
        // this line above them would build the definition before the columns are in place.
        MARGIN_CALL_DETAIL_DEFINITION = new MarginCallDetailDefinition();
    }

    /**
     * Being private, it leaves MARGIN_CALL_DETAIL_DEFINITION as the only instance the class can
     * hold; the shared static collection is what the superclass receives.
     */
    private MarginCallDetailDefinition() {
        super(MARGIN_CALL_DETAIL_COLLECTION);
    }

    /**
     * The table name is a fixed literal here, whereas SecurityPositionJDefinition reads its name
     * from its components class.
     */
    @Override
    public String getTableName() {
        return "MarginCallDetail";
    }

    @Override
    public int getCount() {
        // Delegates to the components class, so this count and the size given to the collection
        // come from the same source.
        return MarginCallDetailComponents.getCount();
    }

    @Override
    public String getClassName() {
        // A fixed string that has to be edited by hand if the class is renamed.
        return "MarginCallDetailDefinition";
    }

    @Override
    public AbstractDataObject getDataObject() {
        // Returns a new MarginCallDetailDataObject on every call, so callers never share one row
        // object through this method.
        return new MarginCallDetailDataObject();
    }
}
