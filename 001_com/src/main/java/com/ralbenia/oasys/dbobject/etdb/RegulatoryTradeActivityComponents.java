/*
 * Defines the fixed set of columns for the RegulatoryTradeActivity table as singleton constants of
 * a closed, enum-like class. Each constant is built once during class initialization, in
 * declaration order, and receives the next value of a static counter as its first superclass
 * argument. Along with that number, each constant records a column name, key and null flags, a
 * sample value of the column's Java type, and a description. RegulatoryTradeActivityDefinition
 * reads the final count and each constant's column id to build its ordered collection, so adding,
 * removing or reordering constants changes the numbering it depends on.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.TESStatusEnumeration;

import java.sql.Timestamp;

public final class RegulatoryTradeActivityComponents extends AbstractComponent {

    /**
     * Running counter shared by every constant; it must be declared and initialized before the
     * constants, because a "= 0" initializer placed after them would run later and reset the count
     * to zero once they were built.
     */
    private static int COUNT = 0;
    /**
     * Table name returned by RegulatoryTradeActivityDefinition.getTableName; the non-composite
     * branch of getTableName below returns the same text as a separate literal, so both must
     * change together.
     */
    public static final String TABLENAME = "RegulatoryTradeActivity";

    /**
     * Private so that the static constants below are the only instances; callers compare and look
     * up columns through these shared objects.
     */
    private RegulatoryTradeActivityComponents(String columnName,
			boolean isKey,
			boolean allowNull,
			Object dataType,
			String description,
			boolean isIterable,
			AbstractDataDefinition dataDefinition) {
		// Post-increment hands the current count to the superclass and then advances it, so DEAL
		// receives 0 and COUNT becomes 1, TRANSACTION_I_D receives 1, and so on through the last
		// constant.
		super(COUNT++, 
		      columnName, 
		      isKey, 
		      allowNull, 
		      dataType, 
		      description, 
		      isIterable, 
		      dataDefinition);
    }
	/**
	 * The first four constants form the table key and are the only ones declared non-null; every
	 * later constant is a nullable non-key column, and none of them is iterable or carries a data
	 * definition.
	 */
	public static final RegulatoryTradeActivityComponents DEAL = new RegulatoryTradeActivityComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	public static final RegulatoryTradeActivityComponents TRANSACTION_I_D = new RegulatoryTradeActivityComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
	public static final RegulatoryTradeActivityComponents PRODUCT_CORPUS = new RegulatoryTradeActivityComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
	public static final RegulatoryTradeActivityComponents VERSION_NUMBER = new RegulatoryTradeActivityComponents("VersionNumber", true, false, new Integer(0), "VersionNumber", false, null);
	/**
	 * Enumeration-typed columns take an instance set to UNDEFINED as their type sample, rather
	 * than a plain Integer or String.
	 */
	public static final RegulatoryTradeActivityComponents PRODUCT_CLASS = new RegulatoryTradeActivityComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
	public static final RegulatoryTradeActivityComponents ENTRY_STATUS = new RegulatoryTradeActivityComponents("EntryStatus", false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "EntryStatus", false, null);
	/**
	 * A Timestamp at epoch millisecond zero serves only as a type sample for timestamp columns;
	 * each such column is paired with a following String column whose name ends in TZ.
	 */
	public static final RegulatoryTradeActivityComponents LAST_ENTRY_MODIFIED = new RegulatoryTradeActivityComponents("LastEntryModified", false, true, new Timestamp(0), "LastEntryModified", false, null);
	public static final RegulatoryTradeActivityComponents LAST_ENTRY_MODIFIED_T_Z = new RegulatoryTradeActivityComponents("LastEntryModifiedTZ", false, true, new String(), "LastEntryModifiedTZ", false, null);
	public static final RegulatoryTradeActivityComponents CANCEL_STATUS = new RegulatoryTradeActivityComponents("CancelStatus", false, true, new TESStatusEnumeration(TESStatusEnumeration.UNDEFINED), "CancelStatus", false, null);
	public static final RegulatoryTradeActivityComponents LAST_CANCEL_MODIFIED = new RegulatoryTradeActivityComponents("LastCancelModified", false, true, new Timestamp(0), "LastCancelModified", false, null);
	public static final RegulatoryTradeActivityComponents LAST_CANCEL_MODIFIED_T_Z = new RegulatoryTradeActivityComponents("LastCancelModifiedTZ", false, true, new String(), "LastCancelModifiedTZ", false, null);
	public static final RegulatoryTradeActivityComponents CURRENT_TRANSACTION = new RegulatoryTradeActivityComponents("CurrentTransaction", false, true, new Integer(0), "CurrentTransaction", false, null);
	public static final RegulatoryTradeActivityComponents S_I_B_CODE = new RegulatoryTradeActivityComponents("SIBCode", false, true, new Integer(0), "SIBCode", false, null);
	public static final RegulatoryTradeActivityComponents CANCEL_INDICATOR = new RegulatoryTradeActivityComponents("CancelIndicator", false, true, new String(), "CancelIndicator", false, null);
	public static final RegulatoryTradeActivityComponents COUNTERPARTY_CODE_TYPE = new RegulatoryTradeActivityComponents("CounterpartyCodeType", false, true, new String(), "CounterpartyCodeType", false, null);
	public static final RegulatoryTradeActivityComponents COUNTERPARTY_ROOT_CODE = new RegulatoryTradeActivityComponents("CounterpartyRootCode", false, true, new String(), "CounterpartyRootCode", false, null);
	public static final RegulatoryTradeActivityComponents COUNTERPARTY_SUB_CODE = new RegulatoryTradeActivityComponents("CounterpartySubCode", false, true, new String(), "CounterpartySubCode", false, null);
	/**
	 * Quantity and the other monetary amounts use an empty OTCMoney as their type sample, while
	 * TradePrice below uses a Double.
	 */
	public static final RegulatoryTradeActivityComponents TRADE_QUANTITY = new RegulatoryTradeActivityComponents("TradeQuantity", false, true, new OTCMoney(), "TradeQuantity", false, null);
	public static final RegulatoryTradeActivityComponents BUY_SELL_INDICATOR = new RegulatoryTradeActivityComponents("BuySellIndicator", false, true, new String(), "BuySellIndicator", false, null);
	public static final RegulatoryTradeActivityComponents TRADE_CURRENCY = new RegulatoryTradeActivityComponents("TradeCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TradeCurrency", false, null);
	/**
	 * Unlike the monetary columns above and below, TradePrice is typed by a Double with value
	 * zero.
	 */
	public static final RegulatoryTradeActivityComponents TRADE_PRICE = new RegulatoryTradeActivityComponents("TradePrice", false, true, new Double(0), "TradePrice", false, null);
	/**
	 * Date-only columns use an empty OTCDate sample, distinct from the Timestamp samples used for
	 * date-time columns.
	 */
	public static final RegulatoryTradeActivityComponents TRADE_DATE = new RegulatoryTradeActivityComponents("TradeDate", false, true, new OTCDate(), "TradeDate", false, null);
	public static final RegulatoryTradeActivityComponents SETTLEMENT_DATE = new RegulatoryTradeActivityComponents("SettlementDate", false, true, new OTCDate(), "SettlementDate", false, null);
	public static final RegulatoryTradeActivityComponents TERMINATION_DATE = new RegulatoryTradeActivityComponents("TerminationDate", false, true, new OTCDate(), "TerminationDate", false, null);
	public static final RegulatoryTradeActivityComponents SETTLEMENT_CURRENCY = new RegulatoryTradeActivityComponents("SettlementCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "SettlementCurrency", false, null);
	public static final RegulatoryTradeActivityComponents SECURITY_CODE = new RegulatoryTradeActivityComponents("SecurityCode", false, true, new String(), "SecurityCode", false, null);
	public static final RegulatoryTradeActivityComponents INSTRUMENT_DESCRIPTION = new RegulatoryTradeActivityComponents("InstrumentDescription", false, true, new String(), "InstrumentDescription", false, null);
	public static final RegulatoryTradeActivityComponents RECORD_TYPE = new RegulatoryTradeActivityComponents("RecordType", false, true, new Integer(0), "RecordType", false, null);
	public static final RegulatoryTradeActivityComponents INSTRUMENT_TYPE = new RegulatoryTradeActivityComponents("InstrumentType", false, true, new String(), "InstrumentType", false, null);
	public static final RegulatoryTradeActivityComponents BARGAIN_CONDITIONS = new RegulatoryTradeActivityComponents("BargainConditions", false, true, new String(), "BargainConditions", false, null);
	public static final RegulatoryTradeActivityComponents MARKET_IDENTIFIER = new RegulatoryTradeActivityComponents("MarketIdentifier", false, true, new String(), "MarketIdentifier", false, null);
	public static final RegulatoryTradeActivityComponents DEALING_CAPACITY = new RegulatoryTradeActivityComponents("DealingCapacity", false, true, new String(), "DealingCapacity", false, null);
	public static final RegulatoryTradeActivityComponents SECOND_COUNTERPARTY_CODE_TYPE = new RegulatoryTradeActivityComponents("SecondCounterpartyCodeType", false, true, new String(), "SecondCounterpartyCodeType", false, null);
	public static final RegulatoryTradeActivityComponents SECOND_COUNTERPARTY_ROOT_CODE = new RegulatoryTradeActivityComponents("SecondCounterpartyRootCode", false, true, new String(), "SecondCounterpartyRootCode", false, null);
	public static final RegulatoryTradeActivityComponents SECOND_COUNTERPARTY_SUB_CODE = new RegulatoryTradeActivityComponents("SecondCounterpartySubCode", false, true, new String(), "SecondCounterpartySubCode", false, null);
	public static final RegulatoryTradeActivityComponents SECURITY_CODE_TYPE = new RegulatoryTradeActivityComponents("SecurityCodeType", false, true, new String(), "SecurityCodeType", false, null);
	public static final RegulatoryTradeActivityComponents ISSUER_NAME = new RegulatoryTradeActivityComponents("IssuerName", false, true, new String(), "IssuerName", false, null);
	public static final RegulatoryTradeActivityComponents OPTION_EXERCISE_PRICE = new RegulatoryTradeActivityComponents("OptionExercisePrice", false, true, new OTCMoney(), "OptionExercisePrice", false, null);
	public static final RegulatoryTradeActivityComponents DERIVATIVE_TYPE = new RegulatoryTradeActivityComponents("DerivativeType", false, true, new String(), "DerivativeType", false, null);
	public static final RegulatoryTradeActivityComponents CONSIDERATION = new RegulatoryTradeActivityComponents("Consideration", false, true, new OTCMoney(), "Consideration", false, null);
	public static final RegulatoryTradeActivityComponents PRICE_MULTIPLIER = new RegulatoryTradeActivityComponents("PriceMultiplier", false, true, new OTCMoney(), "PriceMultiplier", false, null);
	public static final RegulatoryTradeActivityComponents R_T_A_ERROR_MESSAGE = new RegulatoryTradeActivityComponents("RTAErrorMessage", false, true, new String(), "RTAErrorMessage", false, null);
	public static final RegulatoryTradeActivityComponents TRADE_DATE_TIME = new RegulatoryTradeActivityComponents("TradeDateTime", false, true, new Timestamp(0), "TradeDateTime", false, null);
	/**
	 * The last constant, the forty-fourth, receives 43, leaving COUNT at 44 once class
	 * initialization finishes.
	 */
	public static final RegulatoryTradeActivityComponents TRADE_DATE_TIME_T_Z = new RegulatoryTradeActivityComponents("TradeDateTimeTZ", false, true, new String(), "TradeDateTimeTZ", false, null);

    /**
     * Returns the number of constants built so far; after class initialization this is 44, and
     * RegulatoryTradeActivityDefinition uses it to size its collection.
     */
    public static int getCount() {
        return COUNT;
    }
    
    /**
     * Non-composite columns answer with the fixed table name; composite ones defer to their data
     * definition's table name.
     */
    public String getTableName()
  {    
   // Composite components take the table name from their data definition
   if( !isComposite() )
      return "RegulatoryTradeActivity";

   return getDataDefinition().getTableName();
  }
}
