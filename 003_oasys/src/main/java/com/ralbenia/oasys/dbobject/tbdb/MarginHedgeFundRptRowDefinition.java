/*
 * Describes the column layout of a MarginHedgeFundRptRow record as a single AbstractDataDefinition
 * instance. One shared OTCCollection is sized by the component count. A static block fills it with
 * every MarginHedgeFundRptRowComponents constant, each passed with its own column id, and the
 * private constructor hands that collection to the base class. Callers reach the layout only
 * through MARGIN_HEDGE_FUND_RPT_ROW_DEFINITION, which also reports the table name and column count
 * and creates an empty row object. Java runs static initializers in textual order, so the
 * collection is created and filled before the singleton is built.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its only constructor is private, so the public constant below is the only
 * instance that exists.
 */
public final class MarginHedgeFundRptRowDefinition extends AbstractDataDefinition {

    /**
     * Capacity is MarginHedgeFundRptRowComponents.getCount(), the same number getCount() reports.
     * A component added there must also get an insert line in the block below, or this class never
     * fills its slot.
     */
    private static OTCCollection MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION = new OTCCollection(MarginHedgeFundRptRowComponents.getCount());

    static {
        // Each component is passed with its own getColumnId() as the position argument, which ties
        // its place in the collection to its column id. The order of these lines does not set that
        // position.
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.SHELF,   MarginHedgeFundRptRowComponents.SHELF.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.MNEMONIC,   MarginHedgeFundRptRowComponents.MNEMONIC.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.EXTENSION,   MarginHedgeFundRptRowComponents.EXTENSION.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.TYPE,   MarginHedgeFundRptRowComponents.TYPE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY,   MarginHedgeFundRptRowComponents.PARTY_LEGAL_ENTITY.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.OPERATIONS_FILE,   MarginHedgeFundRptRowComponents.OPERATIONS_FILE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.DEAL,   MarginHedgeFundRptRowComponents.DEAL.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.TXN_I_D,   MarginHedgeFundRptRowComponents.TXN_I_D.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE,   MarginHedgeFundRptRowComponents.CUSTOMER_REFERENCE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME,   MarginHedgeFundRptRowComponents.COUNTER_PARTY_NAME.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.PRODUCT_CLASS,   MarginHedgeFundRptRowComponents.PRODUCT_CLASS.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.TRADE_DATE,   MarginHedgeFundRptRowComponents.TRADE_DATE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.TERMINATION_DATE,   MarginHedgeFundRptRowComponents.TERMINATION_DATE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.REFERENCE_ENTITY,   MarginHedgeFundRptRowComponents.REFERENCE_ENTITY.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.OPTN_TYPE,   MarginHedgeFundRptRowComponents.OPTN_TYPE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.PARTY_POSITION,   MarginHedgeFundRptRowComponents.PARTY_POSITION.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.NOTIONAL,   MarginHedgeFundRptRowComponents.NOTIONAL.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL,   MarginHedgeFundRptRowComponents.RCV_SIDE_NOTIONAL.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY,   MarginHedgeFundRptRowComponents.RCV_SIDE_CURRENCY.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.CURRENCY,   MarginHedgeFundRptRowComponents.CURRENCY.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.STRIKE_RATE,   MarginHedgeFundRptRowComponents.STRIKE_RATE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS,   MarginHedgeFundRptRowComponents.NUMBER_OF_CONTRACTS.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP,   MarginHedgeFundRptRowComponents.UNDERLYING_CUSIP.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION,   MarginHedgeFundRptRowComponents.UNDERLYING_DESCRIPTION.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS,   MarginHedgeFundRptRowComponents.BASIC_AMOUNT_BASIS.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE,   MarginHedgeFundRptRowComponents.BASIC_AMOUNT_VALUE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.BASIC_AMOUNT,   MarginHedgeFundRptRowComponents.BASIC_AMOUNT.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR,   MarginHedgeFundRptRowComponents.BASIC_AMOUNT_CUR.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE,   MarginHedgeFundRptRowComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.M_T_M_VALUE,   MarginHedgeFundRptRowComponents.M_T_M_VALUE.getColumnId());
        MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION.insertElementAt( MarginHedgeFundRptRowComponents.M_T_M_CURRENCY,   MarginHedgeFundRptRowComponents.M_T_M_CURRENCY.getColumnId());
    }

    /**
     * The singleton must stay below the static block. Moved above it, the constructor would
     * receive the collection before any component had been inserted.
     */
    public static final MarginHedgeFundRptRowDefinition MARGIN_HEDGE_FUND_RPT_ROW_DEFINITION = new MarginHedgeFundRptRowDefinition();

    /**
     * The constructor is private so that no second definition with its own collection can be made.
     * The base class gets the already filled shared collection.
     */
    private MarginHedgeFundRptRowDefinition() {
        super(MARGIN_HEDGE_FUND_RPT_ROW_COLLECTION);
    }
    
    /**
     * The table name is a fixed literal and is kept separate from getClassName, which returns the
     * class's own name.
     */
    public String getTableName() {
        return "MarginHedgeFundRptRow";
    }

    public int getCount() {
        return MarginHedgeFundRptRowComponents.getCount();
    }

    public String getClassName() {
        return "MarginHedgeFundRptRowDefinition";
    }

    /**
     * A new data object is returned on every call, so callers never share row state through this
     * definition.
     */
    public AbstractDataObject getDataObject() {
        return new MarginHedgeFundRptRowDataObject();
    }

}
