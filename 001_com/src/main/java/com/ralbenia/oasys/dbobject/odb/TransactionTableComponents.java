/*
 * Describes every column of the TransactionTable as a fixed set of constants, in the style of a
 * type-safe enumeration. Each constant hands the base AbstractComponent a sequential index, its
 * database column name, key and null flags, a value object for its data type, a property name and,
 * for composite entries, a definition object. The index comes from the shared static counter
 * __iCount, which class initialization advances once per constant in declaration order, so
 * getCount reports how many constants exist once the class is loaded. getTableName decides which
 * table a column belongs to: plain columns report TABLENAME, while composite ones ask their data
 * definition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RoleEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;
import com.ralbenia.oasys.util.primitive.TradeStatusEnumeration;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

import java.sql.Timestamp;

/**
 * Final, and its only constructor is private, so neither subclasses nor outside code can add
 * columns. The set of instances is exactly the static fields declared in this class, and callers
 * compare or look up columns through these constants rather than building their own.
 */
public final class TransactionTableComponents extends AbstractComponent
{
    /**
     * Running index handed to each new constant. It must stay declared, with its = 0 initializer,
     * above every constant. Java runs static initializers in textual order, so if this line came
     * after the constants, it would reset the counter to 0 once all of them had been built.
     * getCount would then return 0 while the constants still held indices 0 to 94. The counter is
     * changed only during class initialization.
     */
    private static int __iCount = 0;
    /**
     * Table name that getTableName returns for every non-composite column. Composite columns
     * report their definition's table instead.
     */
    public static final String TABLENAME = "TransactionTable";

    /**
     * Private, so the constant initializers below are the only callers. The argument order must
     * match the base constructor: the column name as stored in the database, whether it is part of
     * the key, whether nulls are allowed, the data-type value, the property name, the composite
     * flag, and the definition. Every constant here passes null as the definition when the
     * composite flag is false, and a definition constant when it is true.
     */
    private TransactionTableComponents(String dbColumnName, boolean isKey,
            boolean allowNulls, Object dataType, String propertyName,
            boolean isComposite, AbstractDataDefinition compositeDefinition)
    {
        // The post-increment passes the current value and then bumps the counter. DEAL, built
        // first, gets 0; TRANSACTION_I_D gets 1; and the last constant, TRANSACTION_P_L_C_LINK,
        // gets 94. An index therefore follows source position, so inserting or removing a constant
        // renumbers every constant after it.
        super(__iCount++, dbColumnName, isKey, allowNulls, dataType, propertyName, isComposite, compositeDefinition);
    }

    /**
     * DEAL and TRANSACTION_I_D are the only constants built with isKey true and allowNulls false,
     * so together they make up the key of a row. Every other column is non-key and nullable.
     */
    public static final TransactionTableComponents DEAL     = new TransactionTableComponents
                                                             ("Deal", true, false, new Integer(0), "Deal", false, null);

    /**
     * The property name differs from the column name here: TxnID against TransactionID. The same
     * holds for TradeStatus/Status, PartyRelationship/Party, PartyAccountNumber/PartyAccount and
     * CounterPartyAccountNumber/CounterPartyAccount. Code that maps columns to properties must use
     * the matching string of each pair and not assume the two are equal.
     */
    public static final TransactionTableComponents TRANSACTION_I_D     = new TransactionTableComponents
                                                             ("TransactionID", true, false, new Integer(0), "TxnID", false, null);

    /**
     * Enumerated columns are seeded with an instance built from the enumeration's UNDEFINED value
     * instead of null. Every constant in this class passes a non-null data-type object: a zero
     * number, an UNDEFINED enumeration, a new String, a zero date or timestamp, or a new data
     * object.
     */
    public static final TransactionTableComponents PRODUCT_CLASS     = new TransactionTableComponents
                                                             ("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);

    /**
     * MirroredTransaction, TerminationLink and OriginationLink use Integer, the same type as the
     * TransactionID key column. LinkedTransaction further down does the same.
     */
    public static final TransactionTableComponents MIRRORED_TRANSACTION     = new TransactionTableComponents
                                                             ("MirroredTransaction", false, true, new Integer(0), "MirroredTransaction", false, null);

    public static final TransactionTableComponents TERMINATION_LINK     = new TransactionTableComponents
                                                             ("TerminationLink", false, true, new Integer(0), "TerminationLink", false, null);

    public static final TransactionTableComponents ORIGINATION_LINK     = new TransactionTableComponents
                                                             ("OriginationLink", false, true, new Integer(0), "OriginationLink", false, null);

    /**
     * Calendar-date columns use OTCDate seeded with 0. They are a different Java type from the
     * java.sql.Timestamp columns further down; for example, ActualTerminationDate is an OTCDate
     * while ActualTerminationTime is a Timestamp.
     */
    public static final TransactionTableComponents ENTRY_DATE     = new TransactionTableComponents
                                                             ("EntryDate", false, true, new OTCDate(0), "EntryDate", false, null);

    public static final TransactionTableComponents TRADE_DATE     = new TransactionTableComponents
                                                             ("TradeDate", false, true, new OTCDate(0), "TradeDate", false, null);

    public static final TransactionTableComponents SETTLEMENT_DATE     = new TransactionTableComponents
                                                             ("SettlementDate", false, true, new OTCDate(0), "SettlementDate", false, null);

    /**
     * Term is stored as a plain Integer, not as a date.
     */
    public static final TransactionTableComponents TERM     = new TransactionTableComponents
                                                             ("Term", false, true, new Integer(0), "Term", false, null);

    /**
     * The property is Status, not TradeStatus. The value type is TradeStatusEnumeration, seeded
     * with UNDEFINED.
     */
    public static final TransactionTableComponents TRADE_STATUS     = new TransactionTableComponents
                                                             ("TradeStatus", false, true, new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED), "Status", false, null);

    /**
     * TradeTerminationReason has its own enumeration type, separate from the status enumeration
     * above.
     */
    public static final TransactionTableComponents TRADE_TERMINATION_REASON     = new TransactionTableComponents
                                                             ("TradeTerminationReason", false, true, new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED), "TradeTerminationReason", false, null);

    /**
     * Three early-termination dates follow, all OTCDate. The third column is spelled
     * EarlyTerminationSettlementDt in both its column and property strings, and those strings must
     * keep that exact spelling to match.
     */
    public static final TransactionTableComponents EARLY_TERMINATION_TRADE_DATE     = new TransactionTableComponents
                                                             ("EarlyTerminationTradeDate", false, true, new OTCDate(0), "EarlyTerminationTradeDate", false, null);

    public static final TransactionTableComponents EARLY_TERMINATION_DATE     = new TransactionTableComponents
                                                             ("EarlyTerminationDate", false, true, new OTCDate(0), "EarlyTerminationDate", false, null);

    public static final TransactionTableComponents EARLY_TERMINATION_SETTLEMENT_DT     = new TransactionTableComponents
                                                             ("EarlyTerminationSettlementDt", false, true, new OTCDate(0), "EarlyTerminationSettlementDt", false, null);

    public static final TransactionTableComponents ACTUAL_TERMINATION_DATE     = new TransactionTableComponents
                                                             ("ActualTerminationDate", false, true, new OTCDate(0), "ActualTerminationDate", false, null);

    /**
     * The property is the short Party, while the value type is PartyRelationshipEnumeration.
     */
    public static final TransactionTableComponents PARTY_RELATIONSHIP     = new TransactionTableComponents
                                                             ("PartyRelationship", false, true, new PartyRelationshipEnumeration(PartyRelationshipEnumeration.UNDEFINED), "Party", false, null);

    /**
     * Account numbers are Integer while the matching branch columns are String, for both the party
     * and the counterparty.
     */
    public static final TransactionTableComponents PARTY_ACCOUNT_NUMBER     = new TransactionTableComponents
                                                             ("PartyAccountNumber", false, true, new Integer(0), "PartyAccount", false, null);

    /**
     * Free-text columns such as branches, trader and officer names pass a new String() as their
     * data-type value.
     */
    public static final TransactionTableComponents PARTY_BRANCH     = new TransactionTableComponents
                                                             ("PartyBranch", false, true, new String(), "PartyBranch", false, null);

    public static final TransactionTableComponents COUNTER_PARTY_ACCOUNT_NUMBER     = new TransactionTableComponents
                                                             ("CounterPartyAccountNumber", false, true, new Integer(0), "CounterPartyAccount", false, null);

    public static final TransactionTableComponents COUNTER_PARTY_BRANCH     = new TransactionTableComponents
                                                             ("CounterPartyBranch", false, true, new String(), "CounterPartyBranch", false, null);

    /**
     * IndicatorEnumeration is shared by NetPaymentsIndicator, BackingAssetSafeKeptIndicator,
     * BackingAssetPledgeIndicator, ReferIndicator, PartyCollateral and CounterPartyCollateral.
     * Each of them is seeded with UNDEFINED.
     */
    public static final TransactionTableComponents NET_PAYMENTS_INDICATOR     = new TransactionTableComponents
                                                             ("NetPaymentsIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NetPaymentsIndicator", false, null);

    public static final TransactionTableComponents TRADER     = new TransactionTableComponents
                                                             ("Trader", false, true, new String(), "Trader", false, null);

    public static final TransactionTableComponents CREDIT_OFFICER     = new TransactionTableComponents
                                                             ("CreditOfficer", false, true, new String(), "CreditOfficer", false, null);

    public static final TransactionTableComponents CALCULATION_AGENT     = new TransactionTableComponents
                                                             ("CalculationAgent", false, true, new String(), "CalculationAgent", false, null);

    public static final TransactionTableComponents OPERATIONS_FILE     = new TransactionTableComponents
                                                             ("OperationsFile", false, true, new String(), "OperationsFile", false, null);

    public static final TransactionTableComponents CUSTOMER_REFERENCE     = new TransactionTableComponents
                                                             ("CustomerReference", false, true, new String(), "CustomerReference", false, null);

    public static final TransactionTableComponents BACKING_ASSET_SAFE_KEPT_INDICATOR     = new TransactionTableComponents
                                                             ("BackingAssetSafeKeptIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BackingAssetSafeKeptIndicator", false, null);

    /**
     * BackingAssetSafeKeeper is an Integer, even though the indicator columns on either side of it
     * are enumerations.
     */
    public static final TransactionTableComponents BACKING_ASSET_SAFE_KEEPER     = new TransactionTableComponents
                                                             ("BackingAssetSafeKeeper", false, true, new Integer(0), "BackingAssetSafeKeeper", false, null);

    public static final TransactionTableComponents BACKING_ASSET_PLEDGE_INDICATOR     = new TransactionTableComponents
                                                             ("BackingAssetPledgeIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BackingAssetPledgeIndicator", false, null);

    /**
     * Floating-point columns pass Double 0.0. They are LiquidationMidMktConcession,
     * TradeDateForexRate, BuyBackPercentage and BuyBackAmount.
     */
    public static final TransactionTableComponents LIQUIDATION_MID_MKT_CONCESSION     = new TransactionTableComponents
                                                             ("LiquidationMidMktConcession", false, true, new Double(0.0), "LiquidationMidMktConcession", false, null);

    /**
     * The rate itself is a bare Double. The currency pair it relates to is held in the Numerator
     * and Denominator columns that follow, both CurrencyEnumeration.
     */
    public static final TransactionTableComponents TRADE_DATE_FOREX_RATE     = new TransactionTableComponents
                                                             ("TradeDateForexRate", false, true, new Double(0.0), "TradeDateForexRate", false, null);

    public static final TransactionTableComponents TRADE_DATE_FOREX_RATE_NUMERATOR     = new TransactionTableComponents
                                                             ("TradeDateForexRateNumerator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TradeDateForexRateNumerator", false, null);

    public static final TransactionTableComponents TRADE_DATE_FOREX_RATE_DENOMINATOR     = new TransactionTableComponents
                                                             ("TradeDateForexRateDenominator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TradeDateForexRateDenominator", false, null);

    /**
     * FeeRollConvention is an enumeration, while FeeCalendars, which follows, is a single String
     * column.
     */
    public static final TransactionTableComponents FEE_ROLL_CONVENTION     = new TransactionTableComponents
                                                             ("FeeRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "FeeRollConvention", false, null);

    public static final TransactionTableComponents FEE_CALENDARS     = new TransactionTableComponents
                                                             ("FeeCalendars", false, true, new String(), "FeeCalendars", false, null);

    /**
     * A java.sql.Timestamp carries no time zone, so each timestamp column here has a companion
     * String column for its zone. The pairs are LastEconomicModification, LastFeeModification,
     * LastCreditReviewMod, ActualTradeTime, ActualTerminationTime, ExternalSystemLastModified and
     * LastModifiedForReconcile.
     */
    public static final TransactionTableComponents LAST_ECONOMIC_MODIFICATION     = new TransactionTableComponents
                                                             ("LastEconomicModification", false, true, new Timestamp(0), "LastEconomicModification", false, null);

    public static final TransactionTableComponents LAST_ECONOMIC_MODIFICATION_T_Z     = new TransactionTableComponents
                                                             ("LastEconomicModificationTZ", false, true, new String(), "LastEconomicModificationTZ", false, null);

    public static final TransactionTableComponents LAST_FEE_MODIFICATION     = new TransactionTableComponents
                                                             ("LastFeeModification", false, true, new Timestamp(0), "LastFeeModification", false, null);

    /**
     * This zone column ends in TimeZone, while its siblings end in TZ. Both strings are used
     * exactly as written, so the suffix cannot be normalized without changing the column mapping.
     */
    public static final TransactionTableComponents LAST_FEE_MODIFICATION_TIME_ZONE     = new TransactionTableComponents
                                                             ("LastFeeModificationTimeZone", false, true, new String(), "LastFeeModificationTimeZone", false, null);

    /**
     * MTMExportOperability uses OperabilityEnumeration; no other column in this class uses that
     * type.
     */
    public static final TransactionTableComponents M_T_M_EXPORT_OPERABILITY     = new TransactionTableComponents
                                                             ("MTMExportOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "MTMExportOperability", false, null);

    /**
     * The credit-review column is abbreviated to Mod in both its column and property names, and
     * its zone column keeps the same abbreviation.
     */
    public static final TransactionTableComponents LAST_CREDIT_REVIEW_MOD     = new TransactionTableComponents
                                                             ("LastCreditReviewMod", false, true, new Timestamp(0), "LastCreditReviewMod", false, null);

    public static final TransactionTableComponents LAST_CREDIT_REVIEW_MOD_T_Z     = new TransactionTableComponents
                                                             ("LastCreditReviewModTZ", false, true, new String(), "LastCreditReviewModTZ", false, null);

    public static final TransactionTableComponents LOCATION     = new TransactionTableComponents
                                                             ("Location", false, true, new String(), "Location", false, null);

    /**
     * TerminationDate is a fourth OTCDate column, separate from the early and actual termination
     * dates declared earlier.
     */
    public static final TransactionTableComponents TERMINATION_DATE     = new TransactionTableComponents
                                                             ("TerminationDate", false, true, new OTCDate(0), "TerminationDate", false, null);

    /**
     * The buy-back values are a Double percentage and a Double amount, with the amount's currency
     * held in BuyBackCurrency.
     */
    public static final TransactionTableComponents BUY_BACK_PERCENTAGE     = new TransactionTableComponents
                                                             ("BuyBackPercentage", false, true, new Double(0.0), "BuyBackPercentage", false, null);

    public static final TransactionTableComponents BUY_BACK_AMOUNT     = new TransactionTableComponents
                                                             ("BuyBackAmount", false, true, new Double(0.0), "BuyBackAmount", false, null);

    public static final TransactionTableComponents BUY_BACK_CURRENCY     = new TransactionTableComponents
                                                             ("BuyBackCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "BuyBackCurrency", false, null);

    public static final TransactionTableComponents AGENCY_DESK     = new TransactionTableComponents
                                                             ("AgencyDesk", false, true, new String(), "AgencyDesk", false, null);

    /**
     * FirmRole is the only column here that uses RoleEnumeration.
     */
    public static final TransactionTableComponents FIRM_ROLE     = new TransactionTableComponents
                                                             ("FirmRole", false, true, new RoleEnumeration(RoleEnumeration.UNDEFINED), "FirmRole", false, null);

    public static final TransactionTableComponents CROSSED_AS_AN_AGENT_FIRM     = new TransactionTableComponents
                                                             ("CrossedAsAnAgentFirm", false, true, new String(), "CrossedAsAnAgentFirm", false, null);

    public static final TransactionTableComponents CUSTOMER_RETAIL_ACCOUNT_TYPE     = new TransactionTableComponents
                                                             ("CustomerRetailAccountType", false, true, new String(), "CustomerRetailAccountType", false, null);

    public static final TransactionTableComponents T_E_S_ACCOUNT_NUMBER     = new TransactionTableComponents
                                                             ("TESAccountNumber", false, true, new Integer(0), "TESAccountNumber", false, null);

    /**
     * TradeTime and TerminationTime are Integer columns, each with its own String zone column.
     * ActualTradeTime and ActualTerminationTime, by contrast, are Timestamps, so the two groups
     * need different handling when read or written.
     */
    public static final TransactionTableComponents TRADE_TIME     = new TransactionTableComponents
                                                             ("TradeTime", false, true, new Integer(0), "TradeTime", false, null);

    public static final TransactionTableComponents TRADE_TIME_TIME_ZONE     = new TransactionTableComponents
                                                             ("TradeTimeTimeZone", false, true, new String(), "TradeTimeTimeZone", false, null);

    public static final TransactionTableComponents TERMINATION_TIME     = new TransactionTableComponents
                                                             ("TerminationTime", false, true, new Integer(0), "TerminationTime", false, null);

    public static final TransactionTableComponents TERMINATION_TIME_TIME_ZONE     = new TransactionTableComponents
                                                             ("TerminationTimeTimeZone", false, true, new String(), "TerminationTimeTimeZone", false, null);

    public static final TransactionTableComponents ACTUAL_TRADE_TIME     = new TransactionTableComponents
                                                             ("ActualTradeTime", false, true, new Timestamp(0), "ActualTradeTime", false, null);

    public static final TransactionTableComponents ACTUAL_TRADE_TIME_T_Z     = new TransactionTableComponents
                                                             ("ActualTradeTimeTZ", false, true, new String(), "ActualTradeTimeTZ", false, null);

    public static final TransactionTableComponents ACTUAL_TERMINATION_TIME     = new TransactionTableComponents
                                                             ("ActualTerminationTime", false, true, new Timestamp(0), "ActualTerminationTime", false, null);

    public static final TransactionTableComponents ACTUAL_TERMINATION_TIME_T_Z     = new TransactionTableComponents
                                                             ("ActualTerminationTimeTZ", false, true, new String(), "ActualTerminationTimeTZ", false, null);

    /**
     * PrimaryTransactionID is a String, although this table's own TransactionID key is an Integer.
     */
    public static final TransactionTableComponents PRIMARY_SYSTEM     = new TransactionTableComponents
                                                             ("PrimarySystem", false, true, new String(), "PrimarySystem", false, null);

    public static final TransactionTableComponents PRIMARY_TRANSACTION_I_D     = new TransactionTableComponents
                                                             ("PrimaryTransactionID", false, true, new String(), "PrimaryTransactionID", false, null);

    public static final TransactionTableComponents SALES_PERSON     = new TransactionTableComponents
                                                             ("SalesPerson", false, true, new String(), "SalesPerson", false, null);

    public static final TransactionTableComponents REFER_INDICATOR     = new TransactionTableComponents
                                                             ("ReferIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ReferIndicator", false, null);

    public static final TransactionTableComponents EXTERNAL_SYSTEM_LAST_MODIFIED     = new TransactionTableComponents
                                                             ("ExternalSystemLastModified", false, true, new Timestamp(0), "ExternalSystemLastModified", false, null);

    public static final TransactionTableComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z     = new TransactionTableComponents
                                                             ("ExternalSystemLastModifiedTZ", false, true, new String(), "ExternalSystemLastModifiedTZ", false, null);

    public static final TransactionTableComponents BLOCKED_TRADE_REF     = new TransactionTableComponents
                                                             ("BlockedTradeRef", false, true, new String(), "BlockedTradeRef", false, null);

    /**
     * RegistrationDealNumber and OriginalDealNumber are Integer, the same type as the Deal key
     * column.
     */
    public static final TransactionTableComponents REGISTRATION_DEAL_NUMBER     = new TransactionTableComponents
                                                             ("RegistrationDealNumber", false, true, new Integer(0), "RegistrationDealNumber", false, null);

    public static final TransactionTableComponents CUSTODY_HOUSE     = new TransactionTableComponents
                                                             ("CustodyHouse", false, true, new String(), "CustodyHouse", false, null);

    public static final TransactionTableComponents CONTRACT_NUMBER     = new TransactionTableComponents
                                                             ("ContractNumber", false, true, new String(), "ContractNumber", false, null);

    public static final TransactionTableComponents ORIGINAL_DEAL_NUMBER     = new TransactionTableComponents
                                                             ("OriginalDealNumber", false, true, new Integer(0), "OriginalDealNumber", false, null);

    public static final TransactionTableComponents PARTY_COLLATERAL     = new TransactionTableComponents
                                                             ("PartyCollateral", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PartyCollateral", false, null);

    public static final TransactionTableComponents COUNTER_PARTY_COLLATERAL     = new TransactionTableComponents
                                                             ("CounterPartyCollateral", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CounterPartyCollateral", false, null);

    /**
     * Factor is held as a String, not as a Double like the other numeric-looking columns.
     */
    public static final TransactionTableComponents FACTOR     = new TransactionTableComponents
                                                             ("Factor", false, true, new String(), "Factor", false, null);

    public static final TransactionTableComponents LINKED_TRANSACTION     = new TransactionTableComponents
                                                             ("LinkedTransaction", false, true, new Integer(0), "LinkedTransaction", false, null);

    /**
     * RegistrationStatus is free text, unlike TradeStatus, which uses an enumeration.
     */
    public static final TransactionTableComponents REGISTRATION_STATUS     = new TransactionTableComponents
                                                             ("RegistrationStatus", false, true, new String(), "RegistrationStatus", false, null);

    /**
     * AmendmentAction and AmendmentReason are plain Strings, not enumerations.
     */
    public static final TransactionTableComponents AMENDMENT_ACTION     = new TransactionTableComponents
                                                             ("AmendmentAction", false, true, new String(), "AmendmentAction", false, null);

    public static final TransactionTableComponents AMENDMENT_REASON     = new TransactionTableComponents
                                                             ("AmendmentReason", false, true, new String(), "AmendmentReason", false, null);

    public static final TransactionTableComponents EXTERNAL_SYSTEM_LAST_MODIFIED_BY     = new TransactionTableComponents
                                                             ("ExternalSystemLastModifiedBy", false, true, new String(), "ExternalSystemLastModifiedBy", false, null);

    /**
     * LastModifiedForReconcile is the last timestamp and zone pair, and the last of the plain
     * columns.
     */
    public static final TransactionTableComponents LAST_MODIFIED_FOR_RECONCILE     = new TransactionTableComponents
                                                             ("LastModifiedForReconcile", false, true, new Timestamp(0), "LastModifiedForReconcile", false, null);

    public static final TransactionTableComponents LAST_MODIFIED_FOR_RECONCILE_T_Z     = new TransactionTableComponents
                                                             ("LastModifiedForReconcileTZ", false, true, new String(), "LastModifiedForReconcileTZ", false, null);

    /**
     * From here to the end every constant is composite. The data-type value is a new data object
     * of the related type, and the last argument is that type's definition constant. getTableName
     * takes its definition branch for these constants, and they remain non-key and nullable like
     * the plain columns.
     */
    public static final TransactionTableComponents EXTERNAL_TRANSACTION_CORRELATION     = new TransactionTableComponents
                                                             ("ExternalTransactionCorrelation", false, true, new ExternalTransactionCorrelationDataObject(), "ExternalTransactionCorrelation", true, ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION);

    public static final TransactionTableComponents TRANSACTION_CONTACT_LINK     = new TransactionTableComponents
                                                             ("TransactionContactLink", false, true, new TransactionContactLinkDataObject(), "TransactionContactLink", true, TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);

    public static final TransactionTableComponents EXPECTED_VALUE     = new TransactionTableComponents
                                                             ("ExpectedValue", false, true, new ExpectedValueDataObject(), "ExpectedValue", true, ExpectedValueDefinition.EXPECTED_VALUE_DEFINITION);

    public static final TransactionTableComponents DOCUMENTATION     = new TransactionTableComponents
                                                             ("Documentation", false, true, new DocumentationDataObject(), "Documentation", true, DocumentationDefinition.DOCUMENTATION_DEFINITION);

    /**
     * The constant is named FEES, but both its column and property strings are Fee. A lookup by
     * string has to use Fee.
     */
    public static final TransactionTableComponents FEES     = new TransactionTableComponents
                                                             ("Fee", false, true, new FeeDataObject(), "Fee", true, FeeDefinition.FEE_DEFINITION);

    public static final TransactionTableComponents CASH_FLOW_CORPUS     = new TransactionTableComponents
                                                             ("CashFlowCorpus", false, true, new CashFlowCorpusDataObject(), "CashFlowCorpus", true, CashFlowCorpusDefinition.CASH_FLOW_CORPUS_DEFINITION);

    public static final TransactionTableComponents F_I_OPTION     = new TransactionTableComponents
                                                             ("FIOption", false, true, new FIOptionDataObject(), "FIOption", true, FIOptionDefinition.F_I_OPTION_DEFINITION);

    public static final TransactionTableComponents O_T_C_OPTION     = new TransactionTableComponents
                                                             ("OTCOption", false, true, new OTCOptionDataObject(), "OTCOption", true, OTCOptionDefinition.O_T_C_OPTION_DEFINITION);

    public static final TransactionTableComponents INDEX_OPTION     = new TransactionTableComponents
                                                             ("IndexOption", false, true, new IndexOptionDataObject(), "IndexOption", true, IndexOptionDefinition.INDEX_OPTION_DEFINITION);

    public static final TransactionTableComponents F_X_FORWARD     = new TransactionTableComponents
                                                             ("FXForward", false, true, new FXForwardDataObject(), "FXForward", true, FXForwardDefinition.F_X_FORWARD_DEFINITION);

    /**
     * The constant name V_V_CORPUS does not match its strings, which read
     * VarianceVolatilityCorpus. Searching for the column by its constant name will not find those
     * strings.
     */
    public static final TransactionTableComponents V_V_CORPUS     = new TransactionTableComponents
                                                             ("VarianceVolatilityCorpus", false, true, new VarianceVolatilityCorpusDataObject(), "VarianceVolatilityCorpus", true, VarianceVolatilityCorpusDefinition.VARIANCE_VOLATILITY_CORPUS_DEFINITION);

    /**
     * The constant name has no underscore between its words, unlike the other multi-word
     * constants.
     */
    public static final TransactionTableComponents ELECTRONICPROCESSING     = new TransactionTableComponents
                                                             ("ElectronicProcessing", false, true, new ElectronicProcessingDataObject(), "ElectronicProcessing", true, ElectronicProcessingDefinition.ELECTRONIC_PROCESSING_DEFINITION);

    /**
     * This is the last constant and receives index 94. A constant appended after it would get 95
     * and leave every existing index unchanged, whereas inserting one earlier renumbers the
     * constants that follow it.
     */
    public static final TransactionTableComponents TRANSACTION_P_L_C_LINK     = new TransactionTableComponents
                                                             ("TransactionPLCLink", false, true, new TransactionPLCLinkDataObject(), "TransactionPLCLink", true, TransactionPLCLinkDefinition.TRANSACTION_P_L_C_LINK_DEFINITION);

    /**
     * Returns the counter, which after class initialization equals the number of constants, 95, or
     * one more than the highest index. Calling a static method initializes the class first, so a
     * caller outside the class sees the full count.
     */
    public static int getCount() { return __iCount; }
    
    /**
     * Resolves the table that stores this column, using the composite flag the base class holds
     * from construction.
     */
    public String getTableName()
    {
        // A plain column lives directly in TransactionTable, so the constant name is returned
        // unchanged.
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            // A composite column is stored under its own definition's table, so the name comes
            // from the data definition the base class holds. For FEES, for example, the result is
            // the fee definition's table name rather than "TransactionTable".
            return getDataDefinition().getTableName();
        }
    }
}
