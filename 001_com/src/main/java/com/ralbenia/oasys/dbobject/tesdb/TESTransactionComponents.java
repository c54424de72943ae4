/*
 * Declares the columns of the TESTransaction table as 64 static singleton instances, each built
 * through the private constructor, which passes the current value of COUNT to the superclass as
 * the component's number. Numbers therefore follow declaration order, from 0 for DEAL to 63 for
 * DESK_I_D, and getCount returns 64 once class initialization has finished. Every constant passes
 * identical id and description strings, false for composite and null for its data definition. Only
 * the first five constants are key columns that disallow null; all others are non-key and
 * nullable.
 */
package com.ralbenia.oasys.dbobject.tesdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.TESStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

/**
 * The class enumerating elements of the TESTransaction table.
 */
public final class TESTransactionComponents extends AbstractComponent {

    /**
     * The counter variable that keeps the number of elements representing the
     * table.
     */
    private static int COUNT = 0;

    /**
     * The variable holding the name of the table that comprises this component.
     */
    public static final String TABLENAME = "TESTransaction";

    /**
     * The constructor method which is declared private to prohibit the
     * instantiation of the class through any other class.
     */
    private
        TESTransactionComponents(String _id, boolean isKey, boolean allowNull,
                                 Object type , String desc , boolean composite,
                                 AbstractDataDefinition dataDefinition) {
        // COUNT++ passes the current value and then increments it, so the first constant gets 0.
        // COUNT must stay declared above the constants: static initializers run in textual order,
        // and an "= 0" initializer placed after them would reset the counter so getCount returned
        // 0. Inserting, removing or reordering a constant shifts the number of every constant
        // declared after it.
        super(COUNT++,
              _id, isKey, allowNull,
              type , desc , composite,
              dataDefinition);
    }
    /**
     * The five key columns DEAL through TRADE_VERSION_NUMBER take numbers 0 to 4, are flagged as
     * keys, reject null, and are typed by an Integer(0).
     */
    public static final TESTransactionComponents DEAL =
        new TESTransactionComponents("Deal",          true, false, new Integer(0),               "Deal",          false, null);
    public static final TESTransactionComponents TRANSACTION_I_D =
        new TESTransactionComponents("TransactionID", true, false, new Integer(0),               "TransactionID", false, null);
    public static final TESTransactionComponents PRODUCT_CORPUS =
        new TESTransactionComponents("ProductCorpus", true, false, new Integer(0),               "ProductCorpus", false, null);
    public static final TESTransactionComponents TRADE_POSITION_NUMBER =
        new TESTransactionComponents("TradePositionNumber", true, false, new Integer(0),         "TradePositionNumber", false, null);
    public static final TESTransactionComponents TRADE_VERSION_NUMBER =
        new TESTransactionComponents("TradeVersionNumber", true, false, new Integer(0),          "TradeVersionNumber", false, null);
    /**
     * From here on every column is a nullable non-key. The TES-prefixed trade date, trade number
     * and version number are carried as Strings, unlike the Integer TradeVersionNumber key and the
     * OTCDate TradeDate below.
     */
    public static final TESTransactionComponents T_E_S_TRADE_DATE =
        new TESTransactionComponents("TESTradeDate",  false, true, new String(),                  "TESTradeDate",  false, null);
    public static final TESTransactionComponents T_E_S_TRADE_NUMBER =
        new TESTransactionComponents("TESTradeNumber", false, true, new String(),                "TESTradeNumber", false, null);
    public static final TESTransactionComponents T_E_S_VERSION_NUMBER =
        new TESTransactionComponents("TESVersionNumber", false, true, new String(),              "TESVersionNumber", false, null);
    /**
     * TESTradeStatus, number 8, is an Integer, whereas the entry, cancel and reload statuses
     * further down use TESStatusEnumeration.
     */
    public static final TESTransactionComponents T_E_S_TRADE_STATUS =
        new TESTransactionComponents("TESTradeStatus",  false, true, new Integer(0),               "TESTradeStatus",  false, null);
    public static final TESTransactionComponents CUSIP =
        new TESTransactionComponents("Cusip",         false, true, new String(),                 "Cusip",         false, null);
    public static final TESTransactionComponents PRODUCT_I_D =
        new TESTransactionComponents("ProductID",     false, true, new Integer(0),               "ProductID",     false, null);
    public static final TESTransactionComponents APPROVAL_INDICATOR =
        new TESTransactionComponents("ApprovalIndicator", false, true, new String(),             "ApprovalIndicator", false, null);
    public static final TESTransactionComponents ORIGINATION_TRANSACTION =
        new TESTransactionComponents("OriginationTransaction", false, true, new Integer(0),      "OriginationTransaction", false, null);
    /**
     * Enumeration-typed columns are given an instance built from that enumeration's UNDEFINED
     * constant; this one, number 13, uses TradeTerminationReasonEnumeration.
     */
    public static final TESTransactionComponents TRADE_ORIGINATION_REASON =
        new TESTransactionComponents("TradeOriginationReason", false, true, new TradeTerminationReasonEnumeration
                                     (TradeTerminationReasonEnumeration.UNDEFINED), "TradeOriginationReason", false, null);
    /**
     * TradeDate, EntryDate, SettlementDate and AsOfDate (numbers 14 to 17) are each typed by a
     * fresh OTCDate.
     */
    public static final TESTransactionComponents TRADE_DATE =
        new TESTransactionComponents("TradeDate",     false, true, new OTCDate(),                 "TradeDate",     false, null);
    public static final TESTransactionComponents ENTRY_DATE =
        new TESTransactionComponents("EntryDate",     false, true, new OTCDate(),                 "EntryDate",     false, null);
    public static final TESTransactionComponents SETTLEMENT_DATE =
        new TESTransactionComponents("SettlementDate", false, true, new OTCDate(),               "SettlementDate", false, null);
    public static final TESTransactionComponents AS_OF_DATE =
        new TESTransactionComponents("AsOfDate",      false, true, new OTCDate(),                "AsOfDate",      false, null);
    /**
     * PartyRelationship, number 18, opens the party and counterparty block, where account numbers
     * are Integers and legal entities are Strings.
     */
    public static final TESTransactionComponents PARTY_RELATIONSHIP =
        new TESTransactionComponents("PartyRelationship", false, true, new PartyRelationshipEnumeration
                                     (PartyRelationshipEnumeration.UNDEFINED), "PartyRelationship", false, null);
    public static final TESTransactionComponents PARTY_ACCOUNT_NUMBER =
        new TESTransactionComponents("PartyAccountNumber", false, true, new Integer(0),          "PartyAccountNumber", false, null);
    public static final TESTransactionComponents PARTY_LEGAL_ENTITY =
        new TESTransactionComponents("PartyLegalEntity", false, true, new String(),              "PartyLegalEntity", false, null);
    public static final TESTransactionComponents COUNTER_PARTY_LEGAL_ENTITY =
        new TESTransactionComponents("CounterPartyLegalEntity", false, true, new String(),       "CounterPartyLegalEntity", false, null);
    public static final TESTransactionComponents COUNTER_PARTY_ACCOUNT_NUMBER =
        new TESTransactionComponents("CounterPartyAccountNumber", false, true, new Integer(0),  "CounterPartyAccountNumber", false, null);
    public static final TESTransactionComponents CUSTOMER_RETAIL_ACCOUNT_TYPE =
        new TESTransactionComponents("CustomerRetailAccountType", false, true, new String(),    "CustomerRetailAccountType", false, null);
    public static final TESTransactionComponents TRADE_POSITION =
        new TESTransactionComponents("TradePosition", false, true, new Integer(0),               "TradePosition", false, null);
    public static final TESTransactionComponents TYPE_OF_OPTION =
        new TESTransactionComponents("TypeOfOption",  false, true, new Integer(0),               "TypeOfOption",  false, null);
    /**
     * NumberOfContracts and PricePerUnit are the only Double-typed columns; the money amounts
     * Premium and Commission use OTCMoney instead.
     */
    public static final TESTransactionComponents NUMBER_OF_CONTRACTS =
        new TESTransactionComponents("NumberOfContracts", false, true, new Double(0),            "NumberOfContracts", false, null);
    public static final TESTransactionComponents PRICE_PER_UNIT =
        new TESTransactionComponents("PricePerUnit",  false, true, new Double(0),                "PricePerUnit",  false, null);
    public static final TESTransactionComponents PREMIUM =
        new TESTransactionComponents("Premium",       false, true, new OTCMoney(),               "Premium",       false, null);
    /**
     * Currency is held as a CurrencyEnumeration while TESCurrency right after it, number 30, is a
     * plain String.
     */
    public static final TESTransactionComponents CURRENCY =
        new TESTransactionComponents("Currency",      false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
    public static final TESTransactionComponents T_E_S_CURRENCY =
        new TESTransactionComponents("TESCurrency",   false, true, new String(), "TESCurrency", false, null);
    /**
     * PartyPosition is the only column typed by LongShortEnumeration.
     */
    public static final TESTransactionComponents PARTY_POSITION =
        new TESTransactionComponents("PartyPosition", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition", false, null);
    /**
     * Branch, Salesperson and Location are Strings, while SalespersonID between them is an Integer
     * (numbers 32 to 35).
     */
    public static final TESTransactionComponents BRANCH =
        new TESTransactionComponents("Branch",        false, true, new String(), "Branch",        false, null);
    public static final TESTransactionComponents SALESPERSON =
        new TESTransactionComponents("Salesperson",   false, true, new String(), "Salesperson",   false, null);
    public static final TESTransactionComponents SALESPERSON_I_D =
        new TESTransactionComponents("SalespersonID", false, true, new Integer(0),               "SalespersonID", false, null);
    public static final TESTransactionComponents LOCATION =
        new TESTransactionComponents("Location",      false, true, new String(),                  "Location",      false, null);
    /**
     * BillingIndicator, number 36, and IsAgencyTrade further down share IndicatorEnumeration.
     */
    public static final TESTransactionComponents BILLING_INDICATOR =
        new TESTransactionComponents("BillingIndicator", false, true, new IndicatorEnumeration
                                     (IndicatorEnumeration.UNDEFINED),                           "BillingIndicator", false, null);
    public static final TESTransactionComponents PRODUCT_HISTORY =
        new TESTransactionComponents("ProductHistory", false, true, new Integer(0),              "ProductHistory", false, null);
    public static final TESTransactionComponents HISTORY_I_D =
        new TESTransactionComponents("HistoryID",     false, true, new Integer(0),               "HistoryID",     false, null);
    /**
     * EntryStatus, CancelStatus and ReloadStatus each start from TESStatusEnumeration.UNDEFINED,
     * at numbers 39, 40 and 41.
     */
    public static final TESTransactionComponents ENTRY_STATUS =
        new TESTransactionComponents("EntryStatus",   false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "EntryStatus", false, null);
    public static final TESTransactionComponents CANCEL_STATUS =
        new TESTransactionComponents("CancelStatus",  false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "CancelStatus", false, null);
    public static final TESTransactionComponents RELOAD_STATUS =
        new TESTransactionComponents("ReloadStatus",  false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "ReloadStatus", false, null);
    public static final TESTransactionComponents T_E_S_MESSAGE =
        new TESTransactionComponents("TESMessage",    false, true, new String(),                  "TESMessage",    false, null);
    public static final TESTransactionComponents CORRECTED_VERSION_NUMBER =
        new TESTransactionComponents("CorrectedVersionNumber", false, true, new Integer(0),      "CorrectedVersionNumber", false, null);
    /**
     * Timestamp columns are typed by a java.sql.Timestamp of 0 milliseconds; LastModified,
     * EntryLastModified, CancelLastModified, ReloadLastModified and CommissionLastMod are each
     * immediately followed by a String column for their time zone.
     */
    public static final TESTransactionComponents LAST_MODIFIED =
        new TESTransactionComponents("LastModified",  false, true, new java.sql.Timestamp(0),     "LastModified",  false, null);
    public static final TESTransactionComponents LAST_MODIFIED_TIME_ZONE =
        new TESTransactionComponents("LastModifiedTimeZone", false, true, new String(),          "LastModifiedTimeZone", false, null);
    public static final TESTransactionComponents COMMISSION =
        new TESTransactionComponents("Commission",    false, true, new OTCMoney(),               "Commission",    false, null);
    public static final TESTransactionComponents IS_AGENCY_TRADE =
        new TESTransactionComponents("IsAgencyTrade", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "IsAgencyTrade", false, null);
    /**
     * The entry and cancel server timestamps, numbers 48 and 49, have no companion time-zone
     * column.
     */
    public static final TESTransactionComponents ENTRY_SERVER_TIME_STAMP =
        new TESTransactionComponents("EntryServerTimeStamp", false, true, new java.sql.Timestamp(0),"EntryServerTimeStamp", false, null);
    public static final TESTransactionComponents CANCEL_SERVER_TIME_STAMP =
        new TESTransactionComponents("CancelServerTimeStamp", false, true, new java.sql.Timestamp(0),"CancelServerTimeStamp", false, null);
    /**
     * The party and counterparty mnemonics, the counterparty BIC code and the operations file
     * (numbers 50 to 53) are all Strings.
     */
    public static final TESTransactionComponents PARTY_MNEMONIC =
        new TESTransactionComponents("PartyMnemonic", false, true, new String(),                 "PartyMnemonic", false, null);
    public static final TESTransactionComponents COUNTER_PARTY_MNEMONIC =
        new TESTransactionComponents("CounterPartyMnemonic", false, true, new String(),          "CounterPartyMnemonic", false, null);
    public static final TESTransactionComponents COUNTER_PARTY_B_I_C_CODE =
        new TESTransactionComponents("CounterPartyBICCode", false, true, new String(),           "CounterPartyBICCode", false, null);
    public static final TESTransactionComponents OPERATIONS_FILE =
        new TESTransactionComponents("OperationsFile", false, true, new String(),                "OperationsFile", false, null);
    /**
     * The entry, cancel and reload last-modified pairs occupy numbers 54 to 59, timestamp first
     * and zone second.
     */
    public static final TESTransactionComponents ENTRY_LAST_MODIFIED =
        new TESTransactionComponents("EntryLastModified", false, true, new java.sql.Timestamp(0),"EntryLastModified", false, null);
    public static final TESTransactionComponents ENTRY_LAST_MODIFIED_TIME_ZONE =
        new TESTransactionComponents("EntryLastModifiedTimeZone", false, true, new String(),     "EntryLastModifiedTimeZone", false, null);
    public static final TESTransactionComponents CANCEL_LAST_MODIFIED =
        new TESTransactionComponents("CancelLastModified", false, true, new java.sql.Timestamp(0),"CancelLastModified", false, null);
    public static final TESTransactionComponents CANCEL_LAST_MODIFIED_TIME_ZONE =
        new TESTransactionComponents("CancelLastModifiedTimeZone", false, true, new String(),   "CancelLastModifiedTimeZone", false, null);
    public static final TESTransactionComponents RELOAD_LAST_MODIFIED =
        new TESTransactionComponents("ReloadLastModified", false, true, new java.sql.Timestamp(0),"ReloadLastModified", false, null);
    public static final TESTransactionComponents RELOAD_LAST_MODIFIED_TIME_ZONE =
        new TESTransactionComponents("ReloadLastModifiedTimeZone", false, true, new String(),   "ReloadLastModifiedTimeZone", false, null);
    /**
     * CommissionCurrency, number 60, reuses CurrencyEnumeration; its last-modified timestamp and
     * zone follow at 61 and 62.
     */
    public static final TESTransactionComponents COMMISSION_CURRENCY =
        new TESTransactionComponents("CommissionCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "CommissionCurrency", false, null);
    public static final TESTransactionComponents COMMISSION_LAST_MOD =
        new TESTransactionComponents("CommissionLastMod", false, true, new java.sql.Timestamp(0),"CommissionLastMod", false, null);
    public static final TESTransactionComponents COMMISSION_LAST_MOD_TIME_ZONE =
        new TESTransactionComponents("CommissionLastModTimeZone", false, true, new String(),     "CommissionLastModTimeZone", false, null);
    /**
     * DESK_I_D is the last constant, number 63; a column appended after it would take 64 and raise
     * getCount by one without moving earlier numbers.
     */
    public static final TESTransactionComponents DESK_I_D =
        new TESTransactionComponents("DeskID",        false, true, new String(),                 "DeskID",        false, null);

    /**
       The method returned the count of components comprising the table.

       @return - the count of components

    */
    public static int getCount() {
        // Reads the static counter, so the value is complete only after all constants above have
        // been constructed; here it is 64.
        return COUNT;
    }

    /**
       The method returns the name of the table that comprises the component.

       @return - the name of the table that comprises this component

    */
    public String getTableName() {
        // Non-composite components report TABLENAME, while composite ones defer to the table name
        // of their attached data definition; every constant here is constructed with composite
        // false.
        return
            !isComposite()
            ? this.TABLENAME
            : this.getDataDefinition().getTableName();
    }
}
