/*
 * Describes the TESTransaction table to the shared data-definition machinery. A single static
 * OTCCollection is sized from TESTransactionComponents.getCount() and then filled, in a static
 * block, with every column component this class knows of. The collection is handed to the
 * AbstractDataDefinition superclass when the one shared instance is built. The remaining methods
 * answer fixed questions about the table: its name, how many columns it has, the class name, and a
 * way to get an empty data object for one row. Static initialisation runs in textual order, so the
 * collection is always filled before the instance that uses it exists.
 */
package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Marked final and given only a private constructor, so T_E_S_TRANSACTION_DEFINITION is the one
 * instance that code outside this class can reach.
 */
public final class TESTransactionDefinition extends AbstractDataDefinition{

   //This OTC collection holds the definition for the table TESTransaction

   private static OTCCollection T_E_S_TRANSACTION_COLLECTION = new OTCCollection(TESTransactionComponents.getCount());

   /**
    * Runs once when the class is loaded, after the collection field above has been created and
    * before the public instance below is built. Each call passes a component together with that
    * component's own column id as the index. The column position therefore comes from
    * TESTransactionComponents, not from anything written in this block. Sixty-four components are
    * registered here.
    */
   static
   {
       // Every line in this block follows one pattern: a component is inserted at the index its
       // getColumnId() reports. A column added to TESTransactionComponents needs a matching line
       // here, because nothing in this class adds it on its own.
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.DEAL, TESTransactionComponents.DEAL.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRANSACTION_I_D, TESTransactionComponents.TRANSACTION_I_D.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PRODUCT_CORPUS, TESTransactionComponents.PRODUCT_CORPUS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRADE_POSITION_NUMBER, TESTransactionComponents.TRADE_POSITION_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRADE_VERSION_NUMBER, TESTransactionComponents.TRADE_VERSION_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_TRADE_DATE, TESTransactionComponents.T_E_S_TRADE_DATE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_TRADE_NUMBER, TESTransactionComponents.T_E_S_TRADE_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_VERSION_NUMBER, TESTransactionComponents.T_E_S_VERSION_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_TRADE_STATUS, TESTransactionComponents.T_E_S_TRADE_STATUS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CUSIP, TESTransactionComponents.CUSIP.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PRODUCT_I_D, TESTransactionComponents.PRODUCT_I_D.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.APPROVAL_INDICATOR, TESTransactionComponents.APPROVAL_INDICATOR.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ORIGINATION_TRANSACTION, TESTransactionComponents.ORIGINATION_TRANSACTION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRADE_ORIGINATION_REASON, TESTransactionComponents.TRADE_ORIGINATION_REASON.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRADE_DATE, TESTransactionComponents.TRADE_DATE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ENTRY_DATE, TESTransactionComponents.ENTRY_DATE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.SETTLEMENT_DATE, TESTransactionComponents.SETTLEMENT_DATE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.AS_OF_DATE, TESTransactionComponents.AS_OF_DATE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PARTY_RELATIONSHIP, TESTransactionComponents.PARTY_RELATIONSHIP.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PARTY_ACCOUNT_NUMBER, TESTransactionComponents.PARTY_ACCOUNT_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PARTY_LEGAL_ENTITY, TESTransactionComponents.PARTY_LEGAL_ENTITY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COUNTER_PARTY_LEGAL_ENTITY, TESTransactionComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COUNTER_PARTY_ACCOUNT_NUMBER, TESTransactionComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE, TESTransactionComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TRADE_POSITION, TESTransactionComponents.TRADE_POSITION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.TYPE_OF_OPTION, TESTransactionComponents.TYPE_OF_OPTION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.NUMBER_OF_CONTRACTS, TESTransactionComponents.NUMBER_OF_CONTRACTS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PRICE_PER_UNIT, TESTransactionComponents.PRICE_PER_UNIT.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PREMIUM, TESTransactionComponents.PREMIUM.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CURRENCY, TESTransactionComponents.CURRENCY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_CURRENCY, TESTransactionComponents.T_E_S_CURRENCY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PARTY_POSITION, TESTransactionComponents.PARTY_POSITION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.BRANCH, TESTransactionComponents.BRANCH.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.SALESPERSON, TESTransactionComponents.SALESPERSON.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.SALESPERSON_I_D, TESTransactionComponents.SALESPERSON_I_D.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.LOCATION, TESTransactionComponents.LOCATION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.BILLING_INDICATOR, TESTransactionComponents.BILLING_INDICATOR.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PRODUCT_HISTORY, TESTransactionComponents.PRODUCT_HISTORY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.HISTORY_I_D, TESTransactionComponents.HISTORY_I_D.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ENTRY_STATUS, TESTransactionComponents.ENTRY_STATUS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CANCEL_STATUS, TESTransactionComponents.CANCEL_STATUS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.RELOAD_STATUS, TESTransactionComponents.RELOAD_STATUS.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.T_E_S_MESSAGE, TESTransactionComponents.T_E_S_MESSAGE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CORRECTED_VERSION_NUMBER, TESTransactionComponents.CORRECTED_VERSION_NUMBER.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.LAST_MODIFIED, TESTransactionComponents.LAST_MODIFIED.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.LAST_MODIFIED_TIME_ZONE, TESTransactionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COMMISSION, TESTransactionComponents.COMMISSION.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.IS_AGENCY_TRADE, TESTransactionComponents.IS_AGENCY_TRADE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ENTRY_SERVER_TIME_STAMP, TESTransactionComponents.ENTRY_SERVER_TIME_STAMP.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CANCEL_SERVER_TIME_STAMP, TESTransactionComponents.CANCEL_SERVER_TIME_STAMP.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.PARTY_MNEMONIC, TESTransactionComponents.PARTY_MNEMONIC.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COUNTER_PARTY_MNEMONIC, TESTransactionComponents.COUNTER_PARTY_MNEMONIC.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COUNTER_PARTY_B_I_C_CODE, TESTransactionComponents.COUNTER_PARTY_B_I_C_CODE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.OPERATIONS_FILE, TESTransactionComponents.OPERATIONS_FILE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ENTRY_LAST_MODIFIED, TESTransactionComponents.ENTRY_LAST_MODIFIED.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.ENTRY_LAST_MODIFIED_TIME_ZONE, TESTransactionComponents.ENTRY_LAST_MODIFIED_TIME_ZONE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CANCEL_LAST_MODIFIED, TESTransactionComponents.CANCEL_LAST_MODIFIED.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.CANCEL_LAST_MODIFIED_TIME_ZONE, TESTransactionComponents.CANCEL_LAST_MODIFIED_TIME_ZONE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.RELOAD_LAST_MODIFIED, TESTransactionComponents.RELOAD_LAST_MODIFIED.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.RELOAD_LAST_MODIFIED_TIME_ZONE, TESTransactionComponents.RELOAD_LAST_MODIFIED_TIME_ZONE.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COMMISSION_CURRENCY, TESTransactionComponents.COMMISSION_CURRENCY.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COMMISSION_LAST_MOD, TESTransactionComponents.COMMISSION_LAST_MOD.getColumnId());
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.COMMISSION_LAST_MOD_TIME_ZONE, TESTransactionComponents.COMMISSION_LAST_MOD_TIME_ZONE.getColumnId());
       // This is the last registration, and the block ends right after it. All insertions must be
       // finished before the static instance on the next declaration is constructed.
       T_E_S_TRANSACTION_COLLECTION.insertElementAt(TESTransactionComponents.DESK_I_D, TESTransactionComponents.DESK_I_D.getColumnId());
   }
    /**
     * Declared after the static block, so this instance is built with the fully populated
     * collection. If this declaration were moved above the block, the superclass would get the
     * collection before any components had been inserted.
     */
    public static final TESTransactionDefinition T_E_S_TRANSACTION_DEFINITION = new TESTransactionDefinition();

    /**
     * Private, so the static field above is the only place in this class where an instance is
     * made.
     */
    private TESTransactionDefinition()
    {
        // The superclass receives the shared static collection, and no copy is made here. Any
        // change made to that collection later would be visible through this definition.
        super( T_E_S_TRANSACTION_COLLECTION);
    }

    /**
     * Gives back a fixed literal that names the table. Renaming the class does not change this
     * value.
     */
    public String getTableName()
    {
        return "TESTransaction";
    }

    /**
     * Delegates to the same count that sized the collection, so the two numbers cannot drift
     * apart. Any change to the component count in TESTransactionComponents shows up in both
     * places.
     */
    public int getCount()
    {
        return TESTransactionComponents.getCount();
    }



    /**
     * A hard-coded string and not a reflective lookup, so it must be edited by hand if the class
     * is ever renamed.
     */
    public String getClassName()
    {
        return  "TESTransactionDefinition";
    }

    /**
     * Builds a new TESTransactionDataObject on every call. Two callers therefore never share a row
     * object through this method.
     */
    public AbstractDataObject getDataObject()
    {
        return new TESTransactionDataObject();
    }


}
