/*
 * Defines the fixed set of column descriptors for the transaction table as a type-safe
 * enumeration. Each public constant is built once during class initialization. It hands
 * AbstractComponent a sequential index drawn from the shared COUNT counter, followed by its column
 * name, key flag, nullability flag, a sample value, a description, an iterable flag and an
 * optional nested definition. getCount reports how many constants were created. getTableName
 * answers the table name either from a nested definition or from TABLENAME. The last four
 * constants describe nested collections backed by their own data objects and definitions, while
 * every other constant passes null for the definition.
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
 * Final, with only a private constructor, so the constants declared below are the complete set of
 * instances and can be compared by identity.
 */
public final class TransactionTableComponents extends AbstractComponent
{
	/**
	 * Shared index counter that each constructor call reads and then increments. It must stay
	 * declared above the constants: Java runs static initializers in textual order, so moving this
	 * line below them would reset it to zero after they were numbered, and getCount would then
	 * return 0.
	 */
	private static int COUNT = 0;

	/**
	 * Private, so no instance can exist beyond the constants below; the arguments go to
	 * AbstractComponent in the order shown, with the next index placed first.
	 */
	private TransactionTableComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
	{
		// COUNT++ passes the current value and then advances it, so DEAL gets 0, TRANSACTION_I_D
		// gets 1, and indices follow declaration order. Inserting a constant in the middle shifts
		// the index of every constant after it.
		super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
	}

	/**
	 * DEAL and TRANSACTION_I_D are the only constants with isKey true and allowNull false; every
	 * later constant passes false and true for those two flags.
	 */
	public static final TransactionTableComponents DEAL = new TransactionTableComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	/**
	 * The description here is the shorter "TxnID". Descriptions are separate strings from column
	 * names and differ for this constant, TRADE_STATUS, PARTY_RELATIONSHIP and both account-number
	 * constants, so renaming a column means editing both strings.
	 */
	public static final TransactionTableComponents TRANSACTION_I_D = new TransactionTableComponents("TransactionID", true, false, new Integer(0), "TxnID", false, null);
	/**
	 * Enumeration-typed columns pass an instance built from that enumeration's UNDEFINED value as
	 * their sample value, not null.
	 */
	public static final TransactionTableComponents PRODUCT_CLASS = new TransactionTableComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
	/**
	 * MIRRORED_TRANSACTION, TERMINATION_LINK and ORIGINATION_LINK take an Integer sample value,
	 * the same type as TRANSACTION_I_D.
	 */
	public static final TransactionTableComponents MIRRORED_TRANSACTION = new TransactionTableComponents("MirroredTransaction", false, true, new Integer(0), "MirroredTransaction", false, null);
	public static final TransactionTableComponents TERMINATION_LINK = new TransactionTableComponents("TerminationLink", false, true, new Integer(0), "TerminationLink", false, null);
	public static final TransactionTableComponents ORIGINATION_LINK = new TransactionTableComponents("OriginationLink", false, true, new Integer(0), "OriginationLink", false, null);
	/**
	 * Date columns use OTCDate(0) as their sample value, while the moment-in-time columns further
	 * down use java.sql.Timestamp(0), the epoch instant.
	 */
	public static final TransactionTableComponents ENTRY_DATE = new TransactionTableComponents("EntryDate", false, true, new OTCDate(0), "EntryDate", false, null);
	public static final TransactionTableComponents TRADE_DATE = new TransactionTableComponents("TradeDate", false, true, new OTCDate(0), "TradeDate", false, null);
	public static final TransactionTableComponents SETTLEMENT_DATE = new TransactionTableComponents("SettlementDate", false, true, new OTCDate(0), "SettlementDate", false, null);
	public static final TransactionTableComponents TERM = new TransactionTableComponents("Term", false, true, new Integer(0), "Term", false, null);
	public static final TransactionTableComponents TRADE_STATUS = new TransactionTableComponents("TradeStatus", false, true, new TradeStatusEnumeration(TradeStatusEnumeration.UNDEFINED), "Status", false, null);
	public static final TransactionTableComponents TRADE_TERMINATION_REASON = new TransactionTableComponents("TradeTerminationReason", false, true, new TradeTerminationReasonEnumeration(TradeTerminationReasonEnumeration.UNDEFINED), "TradeTerminationReason", false, null);
	public static final TransactionTableComponents EARLY_TERMINATION_TRADE_DATE = new TransactionTableComponents("EarlyTerminationTradeDate", false, true, new OTCDate(0), "EarlyTerminationTradeDate", false, null);
	public static final TransactionTableComponents EARLY_TERMINATION_DATE = new TransactionTableComponents("EarlyTerminationDate", false, true, new OTCDate(0), "EarlyTerminationDate", false, null);
	public static final TransactionTableComponents EARLY_TERMINATION_SETTLEMENT_DT = new TransactionTableComponents("EarlyTerminationSettlementDt", false, true, new OTCDate(0), "EarlyTerminationSettlementDt", false, null);
	public static final TransactionTableComponents ACTUAL_TERMINATION_DATE = new TransactionTableComponents("ActualTerminationDate", false, true, new OTCDate(0), "ActualTerminationDate", false, null);
	public static final TransactionTableComponents PARTY_RELATIONSHIP = new TransactionTableComponents("PartyRelationship", false, true, new PartyRelationshipEnumeration(PartyRelationshipEnumeration.UNDEFINED), "Party", false, null);
	public static final TransactionTableComponents PARTY_ACCOUNT_NUMBER = new TransactionTableComponents("PartyAccountNumber", false, true, new Integer(0), "PartyAccount", false, null);
	/**
	 * String columns use new String(), an empty string that is a distinct object from the literal,
	 * as their sample value.
	 */
	public static final TransactionTableComponents PARTY_BRANCH = new TransactionTableComponents("PartyBranch", false, true, new String(), "PartyBranch", false, null);
	public static final TransactionTableComponents COUNTER_PARTY_ACCOUNT_NUMBER = new TransactionTableComponents("CounterPartyAccountNumber", false, true, new Integer(0), "CounterPartyAccount", false, null);
	public static final TransactionTableComponents COUNTER_PARTY_BRANCH = new TransactionTableComponents("CounterPartyBranch", false, true, new String(), "CounterPartyBranch", false, null);
	public static final TransactionTableComponents NET_PAYMENTS_INDICATOR = new TransactionTableComponents("NetPaymentsIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "NetPaymentsIndicator", false, null);
	public static final TransactionTableComponents TRADER = new TransactionTableComponents("Trader", false, true, new String(), "Trader", false, null);
	public static final TransactionTableComponents CREDIT_OFFICER = new TransactionTableComponents("CreditOfficer", false, true, new String(), "CreditOfficer", false, null);
	public static final TransactionTableComponents CALCULATION_AGENT = new TransactionTableComponents("CalculationAgent", false, true, new String(), "CalculationAgent", false, null);
	public static final TransactionTableComponents OPERATIONS_FILE = new TransactionTableComponents("OperationsFile", false, true, new String(), "OperationsFile", false, null);
	public static final TransactionTableComponents CUSTOMER_REFERENCE = new TransactionTableComponents("CustomerReference", false, true, new String(), "CustomerReference", false, null);
	public static final TransactionTableComponents BACKING_ASSET_SAFE_KEPT_INDICATOR = new TransactionTableComponents("BackingAssetSafeKeptIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BackingAssetSafeKeptIndicator", false, null);
	public static final TransactionTableComponents BACKING_ASSET_SAFE_KEEPER = new TransactionTableComponents("BackingAssetSafeKeeper", false, true, new Integer(0), "BackingAssetSafeKeeper", false, null);
	public static final TransactionTableComponents BACKING_ASSET_PLEDGE_INDICATOR = new TransactionTableComponents("BackingAssetPledgeIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BackingAssetPledgeIndicator", false, null);
	/**
	 * Double columns (this one, the trade-date forex rate and the buy-back percentage and amount)
	 * use a Double zero as their sample value.
	 */
	public static final TransactionTableComponents LIQUIDATION_MID_MKT_CONCESSION = new TransactionTableComponents("LiquidationMidMktConcession", false, true, new Double(0), "LiquidationMidMktConcession", false, null);
	/**
	 * The rate itself is a Double, while its numerator and denominator currencies are kept in the
	 * two following CurrencyEnumeration columns.
	 */
	public static final TransactionTableComponents TRADE_DATE_FOREX_RATE = new TransactionTableComponents("TradeDateForexRate", false, true, new Double(0), "TradeDateForexRate", false, null);
	public static final TransactionTableComponents TRADE_DATE_FOREX_RATE_NUMERATOR = new TransactionTableComponents("TradeDateForexRateNumerator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TradeDateForexRateNumerator", false, null);
	public static final TransactionTableComponents TRADE_DATE_FOREX_RATE_DENOMINATOR = new TransactionTableComponents("TradeDateForexRateDenominator", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TradeDateForexRateDenominator", false, null);
	public static final TransactionTableComponents FEE_ROLL_CONVENTION = new TransactionTableComponents("FeeRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "FeeRollConvention", false, null);
	public static final TransactionTableComponents FEE_CALENDARS = new TransactionTableComponents("FeeCalendars", false, true, new String(), "FeeCalendars", false, null);
	/**
	 * Each Timestamp column is followed by a String column named for its time zone, for example
	 * LAST_ECONOMIC_MODIFICATION with LAST_ECONOMIC_MODIFICATION_T_Z. The pairing rests only on
	 * naming and declaration order; nothing in this class links the two.
	 */
	public static final TransactionTableComponents LAST_ECONOMIC_MODIFICATION = new TransactionTableComponents("LastEconomicModification", false, true, new Timestamp(0), "LastEconomicModification", false, null);
	public static final TransactionTableComponents LAST_ECONOMIC_MODIFICATION_T_Z = new TransactionTableComponents("LastEconomicModificationTZ", false, true, new String(), "LastEconomicModificationTZ", false, null);
	public static final TransactionTableComponents LAST_FEE_MODIFICATION = new TransactionTableComponents("LastFeeModification", false, true, new Timestamp(0), "LastFeeModification", false, null);
	public static final TransactionTableComponents LAST_FEE_MODIFICATION_TIME_ZONE = new TransactionTableComponents("LastFeeModificationTimeZone", false, true, new String(), "LastFeeModificationTimeZone", false, null);
	public static final TransactionTableComponents M_T_M_EXPORT_OPERABILITY = new TransactionTableComponents("MTMExportOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "MTMExportOperability", false, null);
	public static final TransactionTableComponents LAST_CREDIT_REVIEW_MOD = new TransactionTableComponents("LastCreditReviewMod", false, true, new Timestamp(0), "LastCreditReviewMod", false, null);
	public static final TransactionTableComponents LAST_CREDIT_REVIEW_MOD_T_Z = new TransactionTableComponents("LastCreditReviewModTZ", false, true, new String(), "LastCreditReviewModTZ", false, null);
	public static final TransactionTableComponents LOCATION = new TransactionTableComponents("Location", false, true, new String(), "Location", false, null);
	public static final TransactionTableComponents TERMINATION_DATE = new TransactionTableComponents("TerminationDate", false, true, new OTCDate(0), "TerminationDate", false, null);
	public static final TransactionTableComponents BUY_BACK_PERCENTAGE = new TransactionTableComponents("BuyBackPercentage", false, true, new Double(0), "BuyBackPercentage", false, null);
	public static final TransactionTableComponents BUY_BACK_AMOUNT = new TransactionTableComponents("BuyBackAmount", false, true, new Double(0), "BuyBackAmount", false, null);
	public static final TransactionTableComponents BUY_BACK_CURRENCY = new TransactionTableComponents("BuyBackCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "BuyBackCurrency", false, null);
	public static final TransactionTableComponents AGENCY_DESK = new TransactionTableComponents("AgencyDesk", false, true, new String(), "AgencyDesk", false, null);
	public static final TransactionTableComponents FIRM_ROLE = new TransactionTableComponents("FirmRole", false, true, new RoleEnumeration(RoleEnumeration.UNDEFINED), "FirmRole", false, null);
	public static final TransactionTableComponents CROSSED_AS_AN_AGENT_FIRM = new TransactionTableComponents("CrossedAsAnAgentFirm", false, true, new String(), "CrossedAsAnAgentFirm", false, null);
	public static final TransactionTableComponents CUSTOMER_RETAIL_ACCOUNT_TYPE = new TransactionTableComponents("CustomerRetailAccountType", false, true, new String(), "CustomerRetailAccountType", false, null);
	public static final TransactionTableComponents T_E_S_ACCOUNT_NUMBER = new TransactionTableComponents("TESAccountNumber", false, true, new Integer(0), "TESAccountNumber", false, null);
	/**
	 * TRADE_TIME and TERMINATION_TIME are Integer columns rather than Timestamps, yet each still
	 * has a companion time-zone String column, whereas ACTUAL_TRADE_TIME and
	 * ACTUAL_TERMINATION_TIME use Timestamp.
	 */
	public static final TransactionTableComponents TRADE_TIME = new TransactionTableComponents("TradeTime", false, true, new Integer(0), "TradeTime", false, null);
	public static final TransactionTableComponents TRADE_TIME_TIME_ZONE = new TransactionTableComponents("TradeTimeTimeZone", false, true, new String(), "TradeTimeTimeZone", false, null);
	public static final TransactionTableComponents TERMINATION_TIME = new TransactionTableComponents("TerminationTime", false, true, new Integer(0), "TerminationTime", false, null);
	public static final TransactionTableComponents TERMINATION_TIME_TIME_ZONE = new TransactionTableComponents("TerminationTimeTimeZone", false, true, new String(), "TerminationTimeTimeZone", false, null);
	public static final TransactionTableComponents ACTUAL_TRADE_TIME = new TransactionTableComponents("ActualTradeTime", false, true, new Timestamp(0), "ActualTradeTime", false, null);
	public static final TransactionTableComponents ACTUAL_TRADE_TIME_T_Z = new TransactionTableComponents("ActualTradeTimeTZ", false, true, new String(), "ActualTradeTimeTZ", false, null);
	public static final TransactionTableComponents ACTUAL_TERMINATION_TIME = new TransactionTableComponents("ActualTerminationTime", false, true, new Timestamp(0), "ActualTerminationTime", false, null);
	public static final TransactionTableComponents ACTUAL_TERMINATION_TIME_T_Z = new TransactionTableComponents("ActualTerminationTimeTZ", false, true, new String(), "ActualTerminationTimeTZ", false, null);
	public static final TransactionTableComponents PRIMARY_SYSTEM = new TransactionTableComponents("PrimarySystem", false, true, new String(), "PrimarySystem", false, null);
	public static final TransactionTableComponents PRIMARY_TRANSACTION_I_D = new TransactionTableComponents("PrimaryTransactionID", false, true, new String(), "PrimaryTransactionID", false, null);
	public static final TransactionTableComponents SALES_PERSON = new TransactionTableComponents("SalesPerson", false, true, new String(), "SalesPerson", false, null);
	public static final TransactionTableComponents REFER_INDICATOR = new TransactionTableComponents("ReferIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "ReferIndicator", false, null);
    /**
     * Index is 65 here, counting DEAL as 0. This and the next constant are the last ones declared
     * with a null definition.
     */
    public static final TransactionTableComponents EXTERNAL_SYSTEM_LAST_MODIFIED = new TransactionTableComponents("ExternalSystemLastModified", false, true, new Timestamp(0), "ExternalSystemLastModified", false, null);
    public static final TransactionTableComponents EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z = new TransactionTableComponents("ExternalSystemLastModifiedTZ", false, true, new String(), "ExternalSystemLastModifiedTZ", false, null);
    /**
     * From here on, each constant passes isIterable true, a newly built data object of the nested
     * type as its sample value, and that type's static definition. Referencing that definition
     * initializes its class while this class is still initializing.
     */
    public static final TransactionTableComponents EXTERNAL_TRANSACTION_CORRELATION = new TransactionTableComponents("ExternalTransactionCorrelation", false, true, new ExternalTransactionCorrelationDataObject(), "ExternalTransactionCorrelation", true, ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION);
    public static final TransactionTableComponents TRANSACTION_CONTACT_LINK = new TransactionTableComponents("TransactionContactLink", false, true, new TransactionContactLinkDataObject(), "TransactionContactLink", true, TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);
    public static final TransactionTableComponents DOCUMENTATION = new TransactionTableComponents("Documentation", false, true, new DocumentationDataObject(), "Documentation", true, DocumentationDefinition.DOCUMENTATION_DEFINITION);
    /**
     * Declared last, so it receives index 70; with 71 constants in total, COUNT ends at 71.
     */
    public static final TransactionTableComponents CASH_FLOW_CORPUS = new TransactionTableComponents("CashFlowCorpus", false, true, new CashFlowCorpusDataObject(), "CashFlowCorpus", true, CashFlowCorpusDefinition.CASH_FLOW_CORPUS_DEFINITION);

	/**
	 * Returns the number of constants created, 71 once class initialization finishes. Because only
	 * the constructor increments COUNT, the value serves as the exclusive upper bound of the
	 * component indices.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Resolves the table a component's data belongs to: composite components report their nested
	 * definition's table, and all others report TABLENAME.
	 */
	public String getTableName()
	{
		if (isComposite())
		{
			// This branch dereferences getDataDefinition(), so it relies on a definition having
			// been passed to the constructor. Among the constants above, only the four nested ones
			// pass a non-null definition.
			return getDataDefinition().getTableName();
		}
		return TABLENAME;
	}

	/**
	 * A compile-time constant, so it is available to getTableName regardless of where it sits
	 * relative to the constants above.
	 */
	public static final String TABLENAME = "TransactionTable";
}
