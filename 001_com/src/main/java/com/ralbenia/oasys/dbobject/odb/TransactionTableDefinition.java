/*
 * Builds one shared description of the table named "TransactionTable" for the generic
 * data-definition layer. A static initializer sizes an OTCCollection from
 * TransactionTableComponents.getCount(), inserts each column component, passing that component's
 * own getColumnId() as the position, and only then creates the single instance, whose private
 * constructor hands the filled collection to AbstractDataDefinition. Callers reach that instance
 * through TRANSACTION_TABLE_DEFINITION, read the table name, column count and class name from it,
 * and call getDataObject to get a new row object.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor, so the instance built in the static block is the only one.
 */
public final class TransactionTableDefinition  extends AbstractDataDefinition{

    /**
     * Static, non-final holder for the column list: null until the static block assigns it, then
     * the same object is handed to the superclass, so the instance and this field refer to one
     * collection.
     */
    private static OTCCollection TRANSACTION_TABLE_COLLECTION = null;
       /**
        * The single instance. It is assigned last in the static block, so by the time any caller
        * can read it, every column component has already been inserted.
        */
       public static final  TransactionTableDefinition TRANSACTION_TABLE_DEFINITION;

       static {
    	   // The capacity comes from TransactionTableComponents.getCount(), the same source
    	   // getCount() below reports, so the collection size and the reported column count come
    	   // from one number.
    	   TRANSACTION_TABLE_COLLECTION = new OTCCollection(TransactionTableComponents.getCount());
    	   // Each call below pairs a component with that same component's getColumnId(); copying a
    	   // line and renaming only one of the two references would put one column at another
    	   // column's position.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.DEAL, TransactionTableComponents.DEAL.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRANSACTION_I_D, TransactionTableComponents.TRANSACTION_I_D.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PRODUCT_CLASS, TransactionTableComponents.PRODUCT_CLASS.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.MIRRORED_TRANSACTION, TransactionTableComponents.MIRRORED_TRANSACTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TERMINATION_LINK, TransactionTableComponents.TERMINATION_LINK.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ORIGINATION_LINK, TransactionTableComponents.ORIGINATION_LINK.getColumnId());
    	   // The date, term and status columns, plus the early, actual and plain termination
    	   // columns, appear in this block; the later termination date, time and time-zone entries
    	   // sit further down, so positions are not grouped by meaning.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ENTRY_DATE, TransactionTableComponents.ENTRY_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_DATE, TransactionTableComponents.TRADE_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.SETTLEMENT_DATE, TransactionTableComponents.SETTLEMENT_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TERM, TransactionTableComponents.TERM.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_STATUS, TransactionTableComponents.TRADE_STATUS.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_TERMINATION_REASON, TransactionTableComponents.TRADE_TERMINATION_REASON.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EARLY_TERMINATION_TRADE_DATE, TransactionTableComponents.EARLY_TERMINATION_TRADE_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EARLY_TERMINATION_DATE, TransactionTableComponents.EARLY_TERMINATION_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EARLY_TERMINATION_SETTLEMENT_DT, TransactionTableComponents.EARLY_TERMINATION_SETTLEMENT_DT.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ACTUAL_TERMINATION_DATE, TransactionTableComponents.ACTUAL_TERMINATION_DATE.getColumnId());
    	   // Party and counterparty account and branch columns come next; like every other entry,
    	   // their position is whatever their component reports as its column id.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PARTY_RELATIONSHIP, TransactionTableComponents.PARTY_RELATIONSHIP.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PARTY_ACCOUNT_NUMBER, TransactionTableComponents.PARTY_ACCOUNT_NUMBER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PARTY_BRANCH, TransactionTableComponents.PARTY_BRANCH.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER, TransactionTableComponents.COUNTER_PARTY_ACCOUNT_NUMBER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.COUNTER_PARTY_BRANCH, TransactionTableComponents.COUNTER_PARTY_BRANCH.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.NET_PAYMENTS_INDICATOR, TransactionTableComponents.NET_PAYMENTS_INDICATOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADER, TransactionTableComponents.TRADER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CREDIT_OFFICER, TransactionTableComponents.CREDIT_OFFICER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CALCULATION_AGENT, TransactionTableComponents.CALCULATION_AGENT.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.OPERATIONS_FILE, TransactionTableComponents.OPERATIONS_FILE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CUSTOMER_REFERENCE, TransactionTableComponents.CUSTOMER_REFERENCE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BACKING_ASSET_SAFE_KEPT_INDICATOR, TransactionTableComponents.BACKING_ASSET_SAFE_KEPT_INDICATOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BACKING_ASSET_SAFE_KEEPER, TransactionTableComponents.BACKING_ASSET_SAFE_KEEPER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BACKING_ASSET_PLEDGE_INDICATOR, TransactionTableComponents.BACKING_ASSET_PLEDGE_INDICATOR.getColumnId());
    	   // The liquidation concession and the trade-date forex rate components go in here, the
    	   // rate as three separate components (rate, numerator, denominator), each inserted at
    	   // its own column id.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LIQUIDATION_MID_MKT_CONCESSION, TransactionTableComponents.LIQUIDATION_MID_MKT_CONCESSION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_DATE_FOREX_RATE, TransactionTableComponents.TRADE_DATE_FOREX_RATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_DATE_FOREX_RATE_NUMERATOR, TransactionTableComponents.TRADE_DATE_FOREX_RATE_NUMERATOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_DATE_FOREX_RATE_DENOMINATOR, TransactionTableComponents.TRADE_DATE_FOREX_RATE_DENOMINATOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.FEE_ROLL_CONVENTION, TransactionTableComponents.FEE_ROLL_CONVENTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.FEE_CALENDARS, TransactionTableComponents.FEE_CALENDARS.getColumnId());
    	   // Several timestamp columns here are paired with a separate time-zone component, and
    	   // each member of a pair is inserted on its own, so adding a timestamp column means
    	   // adding both lines.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_ECONOMIC_MODIFICATION, TransactionTableComponents.LAST_ECONOMIC_MODIFICATION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_ECONOMIC_MODIFICATION_T_Z, TransactionTableComponents.LAST_ECONOMIC_MODIFICATION_T_Z.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_FEE_MODIFICATION, TransactionTableComponents.LAST_FEE_MODIFICATION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_FEE_MODIFICATION_TIME_ZONE, TransactionTableComponents.LAST_FEE_MODIFICATION_TIME_ZONE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.M_T_M_EXPORT_OPERABILITY, TransactionTableComponents.M_T_M_EXPORT_OPERABILITY.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_CREDIT_REVIEW_MOD, TransactionTableComponents.LAST_CREDIT_REVIEW_MOD.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_CREDIT_REVIEW_MOD_T_Z, TransactionTableComponents.LAST_CREDIT_REVIEW_MOD_T_Z.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LOCATION, TransactionTableComponents.LOCATION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TERMINATION_DATE, TransactionTableComponents.TERMINATION_DATE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BUY_BACK_PERCENTAGE, TransactionTableComponents.BUY_BACK_PERCENTAGE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BUY_BACK_AMOUNT, TransactionTableComponents.BUY_BACK_AMOUNT.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BUY_BACK_CURRENCY, TransactionTableComponents.BUY_BACK_CURRENCY.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.AGENCY_DESK, TransactionTableComponents.AGENCY_DESK.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.FIRM_ROLE, TransactionTableComponents.FIRM_ROLE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CROSSED_AS_AN_AGENT_FIRM, TransactionTableComponents.CROSSED_AS_AN_AGENT_FIRM.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE, TransactionTableComponents.CUSTOMER_RETAIL_ACCOUNT_TYPE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.T_E_S_ACCOUNT_NUMBER, TransactionTableComponents.T_E_S_ACCOUNT_NUMBER.getColumnId());
    	   // Trade, termination and actual trade/termination times, each with a matching time-zone
    	   // component, are inserted in that order.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_TIME, TransactionTableComponents.TRADE_TIME.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRADE_TIME_TIME_ZONE, TransactionTableComponents.TRADE_TIME_TIME_ZONE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TERMINATION_TIME, TransactionTableComponents.TERMINATION_TIME.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TERMINATION_TIME_TIME_ZONE, TransactionTableComponents.TERMINATION_TIME_TIME_ZONE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ACTUAL_TRADE_TIME, TransactionTableComponents.ACTUAL_TRADE_TIME.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ACTUAL_TRADE_TIME_T_Z, TransactionTableComponents.ACTUAL_TRADE_TIME_T_Z.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ACTUAL_TERMINATION_TIME, TransactionTableComponents.ACTUAL_TERMINATION_TIME.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ACTUAL_TERMINATION_TIME_T_Z, TransactionTableComponents.ACTUAL_TERMINATION_TIME_T_Z.getColumnId());
    	   // Primary system and primary transaction id, then sales, refer and external-system
    	   // modification columns, follow the same pattern of one insertion per component.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PRIMARY_SYSTEM, TransactionTableComponents.PRIMARY_SYSTEM.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PRIMARY_TRANSACTION_I_D, TransactionTableComponents.PRIMARY_TRANSACTION_I_D.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.SALES_PERSON, TransactionTableComponents.SALES_PERSON.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.REFER_INDICATOR, TransactionTableComponents.REFER_INDICATOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED, TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z, TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.BLOCKED_TRADE_REF, TransactionTableComponents.BLOCKED_TRADE_REF.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.REGISTRATION_DEAL_NUMBER, TransactionTableComponents.REGISTRATION_DEAL_NUMBER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CUSTODY_HOUSE, TransactionTableComponents.CUSTODY_HOUSE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CONTRACT_NUMBER, TransactionTableComponents.CONTRACT_NUMBER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ORIGINAL_DEAL_NUMBER, TransactionTableComponents.ORIGINAL_DEAL_NUMBER.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.PARTY_COLLATERAL, TransactionTableComponents.PARTY_COLLATERAL.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.COUNTER_PARTY_COLLATERAL, TransactionTableComponents.COUNTER_PARTY_COLLATERAL.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.FACTOR, TransactionTableComponents.FACTOR.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LINKED_TRANSACTION, TransactionTableComponents.LINKED_TRANSACTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.REGISTRATION_STATUS, TransactionTableComponents.REGISTRATION_STATUS.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.AMENDMENT_ACTION, TransactionTableComponents.AMENDMENT_ACTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.AMENDMENT_REASON, TransactionTableComponents.AMENDMENT_REASON.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_BY, TransactionTableComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_BY.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_MODIFIED_FOR_RECONCILE, TransactionTableComponents.LAST_MODIFIED_FOR_RECONCILE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z, TransactionTableComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z.getColumnId());
    	   // The correlation, contact link, expected value, documentation and fee components that
    	   // start here, and the corpus and option-style components after them, are inserted the
    	   // same way as the scalar columns, with no special handling in this class.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EXTERNAL_TRANSACTION_CORRELATION, TransactionTableComponents.EXTERNAL_TRANSACTION_CORRELATION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRANSACTION_CONTACT_LINK, TransactionTableComponents.TRANSACTION_CONTACT_LINK.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.EXPECTED_VALUE, TransactionTableComponents.EXPECTED_VALUE.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.DOCUMENTATION, TransactionTableComponents.DOCUMENTATION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.FEES, TransactionTableComponents.FEES.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.CASH_FLOW_CORPUS, TransactionTableComponents.CASH_FLOW_CORPUS.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.F_I_OPTION, TransactionTableComponents.F_I_OPTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.O_T_C_OPTION, TransactionTableComponents.O_T_C_OPTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.INDEX_OPTION, TransactionTableComponents.INDEX_OPTION.getColumnId());
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.F_X_FORWARD, TransactionTableComponents.F_X_FORWARD.getColumnId());
    	   // This is the last insertion in the unbroken run; across the whole static block there
    	   // are 95 insertElementAt calls, and a component added to TransactionTableComponents
    	   // without a line here would be left out of this collection while still counted by
    	   // getCount().
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.V_V_CORPUS, TransactionTableComponents.V_V_CORPUS.getColumnId());
    	   
    	   // Inserted on its own after a blank line, but it follows the same rule as the entries
    	   // above: position taken from the component's own column id.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.ELECTRONICPROCESSING, TransactionTableComponents.ELECTRONICPROCESSING.getColumnId());
    	   
    	   // Final insertion; it must stay above the instance creation so the collection is
    	   // complete before the constructor runs.
    	   TRANSACTION_TABLE_COLLECTION.insertElementAt(TransactionTableComponents.TRANSACTION_P_L_C_LINK, TransactionTableComponents.TRANSACTION_P_L_C_LINK.getColumnId());
    	   // Creating the instance here, after every insertion, means the superclass constructor
    	   // receives the fully populated collection; moving this line earlier would give it a
    	   // partially built list at the moment it runs.
    	   TRANSACTION_TABLE_DEFINITION = new TransactionTableDefinition();
    	   
       }

       /**
        * Only the static block calls this, so no second definition of this table can be made.
        */
       private TransactionTableDefinition()
       {
           // Passes the static collection itself rather than building a new one, so changes made
           // to TRANSACTION_TABLE_COLLECTION later would be visible through the superclass as
           // well.
           super(TRANSACTION_TABLE_COLLECTION ) ;
	     }

       /**
        * Returns a fixed literal, so the table name used by callers does not depend on the class
        * name or on any column data.
        */
       public String getTableName(){
		  return "TransactionTable";
	   }

       /**
        * Delegates to TransactionTableComponents rather than asking the collection, so the value
        * matches the capacity chosen in the static block even if some components were not
        * inserted.
        */
       public int getCount()
       { 
    	   return TransactionTableComponents.getCount();
    	   }

       /**
        * A hard-coded string rather than a reflective lookup, so renaming the class requires
        * changing this literal too.
        */
       public String getClassName()
       {
           return "TransactionTableDefinition";
       }

       /**
        * Creates a new TransactionTableDataObject on every call instead of sharing one, so each
        * caller gets its own object to fill and changes to it do not reach other callers.
        */
       public AbstractDataObject getDataObject()
       {
           return new TransactionTableDataObject() ;
       }

}
