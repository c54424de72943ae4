/*
 * Builds the single shared description of the RegulatoryTradeActivity table from the
 * RegulatoryTradeActivityComponents constants. Class initialization first creates a collection
 * sized by the component count, then inserts every constant at the position given by its own
 * column id, and only then constructs the singleton around that filled collection. The definition
 * reports the table name and column count, and it produces new RegulatoryTradeActivityDataObject
 * rows. Each of those rows refers back to this singleton, so row creation relies on class
 * initialization having completed.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class RegulatoryTradeActivityDefinition extends AbstractDataDefinition {

    /**
     * Creating this collection calls RegulatoryTradeActivityComponents.getCount(), which forces
     * that class to initialize first, so all 44 constants already exist and the size passed in is
     * their full count rather than a partial one.
     */
    private static OTCCollection REGULATORY_TRADE_ACTIVITY_COLLECTION = new OTCCollection(RegulatoryTradeActivityComponents.getCount()); 
    /**
     * Final and assigned only at the end of the static block, after the collection is complete;
     * the RegulatoryTradeActivityDataObject constructor reads this field.
     */
    public static final RegulatoryTradeActivityDefinition REGULATORY_TRADE_ACTIVITY_DEFINITION;
    
    static {
        // Each insert places a component at its own column id, so the inserts run in ascending
        // order 0, 1, 2 and so on, matching the declaration order of the constants; DEAL goes to
        // position 0.
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.DEAL, RegulatoryTradeActivityComponents.DEAL.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRANSACTION_I_D, RegulatoryTradeActivityComponents.TRANSACTION_I_D.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.PRODUCT_CORPUS, RegulatoryTradeActivityComponents.PRODUCT_CORPUS.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.VERSION_NUMBER, RegulatoryTradeActivityComponents.VERSION_NUMBER.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.PRODUCT_CLASS, RegulatoryTradeActivityComponents.PRODUCT_CLASS.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.ENTRY_STATUS, RegulatoryTradeActivityComponents.ENTRY_STATUS.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.LAST_ENTRY_MODIFIED, RegulatoryTradeActivityComponents.LAST_ENTRY_MODIFIED.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.LAST_ENTRY_MODIFIED_T_Z, RegulatoryTradeActivityComponents.LAST_ENTRY_MODIFIED_T_Z.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.CANCEL_STATUS, RegulatoryTradeActivityComponents.CANCEL_STATUS.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.LAST_CANCEL_MODIFIED, RegulatoryTradeActivityComponents.LAST_CANCEL_MODIFIED.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.LAST_CANCEL_MODIFIED_T_Z, RegulatoryTradeActivityComponents.LAST_CANCEL_MODIFIED_T_Z.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.CURRENT_TRANSACTION, RegulatoryTradeActivityComponents.CURRENT_TRANSACTION.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.S_I_B_CODE, RegulatoryTradeActivityComponents.S_I_B_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.CANCEL_INDICATOR, RegulatoryTradeActivityComponents.CANCEL_INDICATOR.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.COUNTERPARTY_CODE_TYPE, RegulatoryTradeActivityComponents.COUNTERPARTY_CODE_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.COUNTERPARTY_ROOT_CODE, RegulatoryTradeActivityComponents.COUNTERPARTY_ROOT_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.COUNTERPARTY_SUB_CODE, RegulatoryTradeActivityComponents.COUNTERPARTY_SUB_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_QUANTITY, RegulatoryTradeActivityComponents.TRADE_QUANTITY.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.BUY_SELL_INDICATOR, RegulatoryTradeActivityComponents.BUY_SELL_INDICATOR.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_CURRENCY, RegulatoryTradeActivityComponents.TRADE_CURRENCY.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_PRICE, RegulatoryTradeActivityComponents.TRADE_PRICE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_DATE, RegulatoryTradeActivityComponents.TRADE_DATE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SETTLEMENT_DATE, RegulatoryTradeActivityComponents.SETTLEMENT_DATE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TERMINATION_DATE, RegulatoryTradeActivityComponents.TERMINATION_DATE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SETTLEMENT_CURRENCY, RegulatoryTradeActivityComponents.SETTLEMENT_CURRENCY.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SECURITY_CODE, RegulatoryTradeActivityComponents.SECURITY_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.INSTRUMENT_DESCRIPTION, RegulatoryTradeActivityComponents.INSTRUMENT_DESCRIPTION.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.RECORD_TYPE, RegulatoryTradeActivityComponents.RECORD_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.INSTRUMENT_TYPE, RegulatoryTradeActivityComponents.INSTRUMENT_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.BARGAIN_CONDITIONS, RegulatoryTradeActivityComponents.BARGAIN_CONDITIONS.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.MARKET_IDENTIFIER, RegulatoryTradeActivityComponents.MARKET_IDENTIFIER.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.DEALING_CAPACITY, RegulatoryTradeActivityComponents.DEALING_CAPACITY.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_CODE_TYPE, RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_CODE_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_ROOT_CODE, RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_ROOT_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_SUB_CODE, RegulatoryTradeActivityComponents.SECOND_COUNTERPARTY_SUB_CODE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.SECURITY_CODE_TYPE, RegulatoryTradeActivityComponents.SECURITY_CODE_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.ISSUER_NAME, RegulatoryTradeActivityComponents.ISSUER_NAME.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.OPTION_EXERCISE_PRICE, RegulatoryTradeActivityComponents.OPTION_EXERCISE_PRICE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.DERIVATIVE_TYPE, RegulatoryTradeActivityComponents.DERIVATIVE_TYPE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.CONSIDERATION, RegulatoryTradeActivityComponents.CONSIDERATION.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.PRICE_MULTIPLIER, RegulatoryTradeActivityComponents.PRICE_MULTIPLIER.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.R_T_A_ERROR_MESSAGE, RegulatoryTradeActivityComponents.R_T_A_ERROR_MESSAGE.getColumnId());
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_DATE_TIME, RegulatoryTradeActivityComponents.TRADE_DATE_TIME.getColumnId());
        // The final insert, for column id 43, completes the collection; any constant added to the
        // components class needs a matching insert here, or it will be missing from the
        // definition.
        REGULATORY_TRADE_ACTIVITY_COLLECTION.insertElementAt(RegulatoryTradeActivityComponents.TRADE_DATE_TIME_T_Z, RegulatoryTradeActivityComponents.TRADE_DATE_TIME_T_Z.getColumnId());

  
   
 // Construction comes last so that the superclass receives the collection with every column
 // already inserted.
 REGULATORY_TRADE_ACTIVITY_DEFINITION = new RegulatoryTradeActivityDefinition();
    }
    
    /**
     * Private constructor keeps REGULATORY_TRADE_ACTIVITY_DEFINITION as the only instance, and it
     * always wraps the one static collection.
     */
    private RegulatoryTradeActivityDefinition() {
		super(REGULATORY_TRADE_ACTIVITY_COLLECTION);
    }
    
    /**
     * Delegates to the components class constant so that both classes report the same table name.
     */
    public String getTableName() {
        return RegulatoryTradeActivityComponents.TABLENAME;
    }
    
    /**
     * Reads the live counter from the components class instead of a stored copy; after
     * initialization it returns 44.
     */
    public int getCount() {
        return RegulatoryTradeActivityComponents.getCount();
    }
    
    /**
     * Returns a fixed literal, so a rename of the class must update this string by hand.
     */
    public String getClassName() {
		return "RegulatoryTradeActivityDefinition";
    }

    /**
     * Returns a new, separate row object on each call, and each row is bound to the shared
     * singleton definition.
     */
    public AbstractDataObject getDataObject() {
		return new RegulatoryTradeActivityDataObject();
    } 
    
   
}
