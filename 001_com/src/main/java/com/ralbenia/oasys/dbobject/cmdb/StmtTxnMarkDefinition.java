/*
 * Builds the one shared description of the StmtTxnMark record when the class is first loaded. A
 * collection sized by the component count is filled with every StmtTxnMarkComponents entry, each
 * placed at the slot given by its own column id. The filled collection is then passed to the
 * superclass through the private constructor. Callers reach the result through
 * STMT_TXN_MARK_DEFINITION, which gives the table name, the component count and new data objects
 * for this record type.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition object of Class StmtTxnMarkDefinition
 *                       type = Primitive
 */

public final class StmtTxnMarkDefinition extends AbstractDataDefinition {
    
    /**
     * Sized by StmtTxnMarkComponents.getCount() before any component is added. Because each
     * component goes in at its own column id, that count has to cover every id used in the static
     * block below. A new component therefore needs both a matching count and its own insert line.
     */
    private static OTCCollection STMT_TXN_MARK_COLLECTION = new OTCCollection(StmtTxnMarkComponents.getCount());
    
    /**
     * The only instance of this class, since the constructor is private. It is assigned at the end
     * of the static block, after the collection has been filled, so it is final but not set where
     * it is declared.
     */
    public static final StmtTxnMarkDefinition STMT_TXN_MARK_DEFINITION;
    
    static {
        // Static fields and blocks run in source order, so the collection from the field above
        // already exists here. Each line below inserts one component at the index taken from its
        // getColumnId(). The layout of the collection follows those ids rather than the order of
        // these lines.
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.SHELF,StmtTxnMarkComponents.SHELF.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MNEMONIC,StmtTxnMarkComponents.MNEMONIC.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.EXTENSION,StmtTxnMarkComponents.EXTENSION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TYPE,StmtTxnMarkComponents.TYPE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.DEAL,StmtTxnMarkComponents.DEAL.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TRANSACTION_I_D,StmtTxnMarkComponents.TRANSACTION_I_D.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.OPERATIONS_FILE,StmtTxnMarkComponents.OPERATIONS_FILE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PRODUCT_CLASS,StmtTxnMarkComponents.PRODUCT_CLASS.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.CUSTOMER_REFERENCE,StmtTxnMarkComponents.CUSTOMER_REFERENCE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.NOTIONAL,StmtTxnMarkComponents.NOTIONAL.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.NOTIONAL_CURRENCY,StmtTxnMarkComponents.NOTIONAL_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TRADE_DATE,StmtTxnMarkComponents.TRADE_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TERMINATION_DATE,StmtTxnMarkComponents.TERMINATION_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.M_T_M_MARKET_DATA_DATE,StmtTxnMarkComponents.M_T_M_MARKET_DATA_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.M_T_M_VALUE,StmtTxnMarkComponents.M_T_M_VALUE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.M_T_M_CURRENCY,StmtTxnMarkComponents.M_T_M_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.SOURCE_SYSTEM,StmtTxnMarkComponents.SOURCE_SYSTEM.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.SOURCE_DEAL_TRANSACTION,StmtTxnMarkComponents.SOURCE_DEAL_TRANSACTION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PARTY_LEGAL_ENTITY,StmtTxnMarkComponents.PARTY_LEGAL_ENTITY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.COUNTER_PARTY_NAME,StmtTxnMarkComponents.COUNTER_PARTY_NAME.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PARTY_POSITION,StmtTxnMarkComponents.PARTY_POSITION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.UNDERLYING_CUSIP,StmtTxnMarkComponents.UNDERLYING_CUSIP.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.STRIKE_RATE,StmtTxnMarkComponents.STRIKE_RATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.NUMBER_OF_CONTRACTS,StmtTxnMarkComponents.NUMBER_OF_CONTRACTS.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.REFERENCE_ENTITY,StmtTxnMarkComponents.REFERENCE_ENTITY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TYPE_OF_O_T_C_OPTION,StmtTxnMarkComponents.TYPE_OF_O_T_C_OPTION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.RCV_SIDE_NOTIONAL,StmtTxnMarkComponents.RCV_SIDE_NOTIONAL.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.RCV_SIDE_NOTIONAL_CURRENCY,StmtTxnMarkComponents.RCV_SIDE_NOTIONAL_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PAY_SIDE_NOTIONAL,StmtTxnMarkComponents.PAY_SIDE_NOTIONAL.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PAY_SIDE_NOTIONAL_CURRENCY,StmtTxnMarkComponents.PAY_SIDE_NOTIONAL_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.BASIC_AMOUNT_VALUE,StmtTxnMarkComponents.BASIC_AMOUNT_VALUE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.BASIC_AMOUNT_BASIS,StmtTxnMarkComponents.BASIC_AMOUNT_BASIS.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.BASIC_AMOUNT,StmtTxnMarkComponents.BASIC_AMOUNT.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.BASIC_AMOUNT_CURRENCY,StmtTxnMarkComponents.BASIC_AMOUNT_CURRENCY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.SALES_PERSON,StmtTxnMarkComponents.SALES_PERSON.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.TRADER,StmtTxnMarkComponents.TRADER.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.STRATEGY,StmtTxnMarkComponents.STRATEGY.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.STRATEGY_CODE,StmtTxnMarkComponents.STRATEGY_CODE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.UNDERLYING_DESCRIPTION,StmtTxnMarkComponents.UNDERLYING_DESCRIPTION.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.MTM_VALUE_DATE,StmtTxnMarkComponents.MTM_VALUE_DATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.RCV_SIDE_ACCRUAL_RATE,StmtTxnMarkComponents.RCV_SIDE_ACCRUAL_RATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.PAY_SIDE_ACCRUAL_RATE,StmtTxnMarkComponents.PAY_SIDE_ACCRUAL_RATE.getColumnId());
        STMT_TXN_MARK_COLLECTION.insertElementAt(StmtTxnMarkComponents.CE_PRODUCT_CLASS,StmtTxnMarkComponents.CE_PRODUCT_CLASS.getColumnId());
        
        // Must stay after every insert. The constructor gives STMT_TXN_MARK_COLLECTION to the
        // superclass, so an insert moved below this line would run only after the definition had
        // been built from the collection.
        STMT_TXN_MARK_DEFINITION = new StmtTxnMarkDefinition();
    }
    
    /**
     * Private so that other code cannot make a second definition. It always passes the shared
     * static collection, so no instance gets its own component list.
     */
    private StmtTxnMarkDefinition(){
        super(STMT_TXN_MARK_COLLECTION);
    }
    
    /**
     * Returns a fixed literal and reads no instance state, so every call gives the same table
     * name.
     */
    public String getTableName(){
        return "StmtTxnMark";
    }
    
    /**
     * Hands the call on to StmtTxnMarkComponents.getCount(), the same value used to size the
     * collection, so the reported count and the collection's size come from one source.
     */
    public int getCount() {
        return (StmtTxnMarkComponents.getCount());
    }

    public String getClassName() {
        return "StmtTxnMarkDefinition";
    }
	
    /**
     * Each call returns a new StmtTxnMarkDataObject, so callers never share a data object through
     * this method.
     */
    public AbstractDataObject getDataObject(){
        return( new StmtTxnMarkDataObject());
    }
}
