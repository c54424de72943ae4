/*
 * Declares the columns of the StmtTxnMark table as a fixed group of shared constants, each built
 * once when the class loads. Every constructor call takes the current COUNT and then increments
 * it, so the constants receive 0, 1, 2 and so on in the order they are written, and getCount
 * reports how many exist once loading ends. The first four columns are passed as keys that
 * disallow null, and every later one as a nullable non-key column. Each is given a sample value as
 * its data type and no nested data definition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.PutCallEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

public final class StmtTxnMarkComponents extends AbstractComponent {
	/**
	 * Declared before the constants for a reason: Java runs static initializers in text order, so
	 * if this line moved below them the forty-three increments would happen first and this
	 * initializer would then reset COUNT to 0, breaking getCount.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "StmtTxnMark";

	/**
	 * Private, so the set of columns is closed and the only instances are the constants below.
	 */
	private StmtTxnMarkComponents(String columnName, boolean isKey, boolean allowNull,
			Object dataType, String description, boolean isIterable,
			AbstractDataDefinition dataDefinition) {
		// Post-increment passes the value before adding one, so SHELF gets 0 and CE_PRODUCT_CLASS,
		// the forty-third constant, gets 42, leaving COUNT at 43.
		super(COUNT++, columnName, isKey, allowNull, dataType,
				description, isIterable, dataDefinition);
	}

	/**
	 * Meaningful only after class loading finishes; called while the constants are still being
	 * created it would return the number built so far.
	 */
	public static int getCount() {
		return COUNT;
	}

	/**
	 * A plain column returns the fixed TABLENAME; when isComposite() reports true the name comes
	 * from the attached data definition instead, so getDataDefinition() must be non-null in that
	 * case.
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

	/**
	 * SHELF, MNEMONIC, EXTENSION and TYPE are the only entries passed isKey true and allowNull
	 * false.
	 */
	public static final StmtTxnMarkComponents SHELF = new StmtTxnMarkComponents("Shelf", true,
			false, new String(), "Shelf", false,
			null);

	public static final StmtTxnMarkComponents MNEMONIC = new StmtTxnMarkComponents("Mnemonic",
			true, false, new String(), "Mnemonic",
			false, null);

	public static final StmtTxnMarkComponents EXTENSION = new StmtTxnMarkComponents("Extension",
			true, false, new String(), "Extension",
			false, null);

	/**
	 * TYPE's sample value is a SecurityAgreementEnumeration set to UNDEFINED rather than a String,
	 * unlike the other three key columns.
	 */
	public static final StmtTxnMarkComponents TYPE = new StmtTxnMarkComponents("Type", true,
			false, new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED), "Type",
			false, null);

	/**
	 * From here on every entry passes isKey false, allowNull true, isIterable false and a null
	 * data definition.
	 */
	public static final StmtTxnMarkComponents DEAL = new StmtTxnMarkComponents("Deal", false,
			true, new Integer(0), "Deal", false,
			null);

	public static final StmtTxnMarkComponents TRANSACTION_I_D = new StmtTxnMarkComponents(
			"TransactionID", false, true, new Integer(0), "TransactionID", false,
			null);

	/**
	 * OPERATIONS_FILE holds a String; StmtTxnMarkDataObject reads it through getOperationsFile and
	 * orders rows by it.
	 */
	public static final StmtTxnMarkComponents OPERATIONS_FILE = new StmtTxnMarkComponents(
			"OperationsFile", false, true, new String(), "OperationsFile", false,
			null);

	public static final StmtTxnMarkComponents PRODUCT_CLASS = new StmtTxnMarkComponents(
			"ProductClass", false, true, new ProductClassEnumeration(
					ProductClassEnumeration.UNDEFINED), "ProductClass", false,
			null);

	public static final StmtTxnMarkComponents CUSTOMER_REFERENCE = new StmtTxnMarkComponents(
			"CustomerReference", false, true, new String(), "CustomerReference", false,
			null);

	public static final StmtTxnMarkComponents NOTIONAL = new StmtTxnMarkComponents("Notional",
			false, true, new OTCMoney(), "Notional", false,
			null);

	public static final StmtTxnMarkComponents NOTIONAL_CURRENCY = new StmtTxnMarkComponents(
			"NotionalCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "NotionalCurrency", false,
			null);

	/**
	 * Dates such as TradeDate and TerminationDate are declared with an Integer sample value, not a
	 * date type.
	 */
	public static final StmtTxnMarkComponents TRADE_DATE = new StmtTxnMarkComponents("TradeDate",
			false, true, new Integer(0), "TradeDate", false,
			null);

	public static final StmtTxnMarkComponents TERMINATION_DATE = new StmtTxnMarkComponents(
			"TerminationDate", false, true, new Integer(0), "TerminationDate", false,
			null);

	public static final StmtTxnMarkComponents M_T_M_MARKET_DATA_DATE = new StmtTxnMarkComponents(
			"MTMMarketDataDate", false, true, new Integer(0), "MTMMarketDataDate",
			false, null);

	public static final StmtTxnMarkComponents M_T_M_VALUE = new StmtTxnMarkComponents("MTMValue",
			false, true, new OTCMoney(), "MTMValue", false,
			null);

	public static final StmtTxnMarkComponents M_T_M_CURRENCY = new StmtTxnMarkComponents(
			"MTMCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "MTMCurrency", false,
			null);

	public static final StmtTxnMarkComponents SOURCE_SYSTEM = new StmtTxnMarkComponents(
			"SourceSystem", false, true, new String(), "SourceSystem", false,
			null);

	public static final StmtTxnMarkComponents SOURCE_DEAL_TRANSACTION = new StmtTxnMarkComponents(
			"SourceDealTransaction", false, true, new String(),
			"SourceDealTransaction", false, null);

	public static final StmtTxnMarkComponents PARTY_LEGAL_ENTITY = new StmtTxnMarkComponents(
			"PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false,
			null);

	public static final StmtTxnMarkComponents COUNTER_PARTY_NAME = new StmtTxnMarkComponents(
			"CounterPartyName", false, true, new String(), "CounterPartyName", false,
			null);

	public static final StmtTxnMarkComponents PARTY_POSITION = new StmtTxnMarkComponents(
			"PartyPosition", false, true, new LongShortEnumeration(
					LongShortEnumeration.UNDEFINED), "PartyPosition", false,
			null);

	public static final StmtTxnMarkComponents UNDERLYING_CUSIP = new StmtTxnMarkComponents(
			"UnderlyingCusip", false, true, new String(), "UnderlyingCusip", false,
			null);

	/**
	 * StrikeRate and NumberOfContracts are declared with Double samples, unlike the Integer-typed
	 * Deal and TransactionID.
	 */
	public static final StmtTxnMarkComponents STRIKE_RATE = new StmtTxnMarkComponents(
			"StrikeRate", false, true, new Double(0), "StrikeRate", false,
			null);

	public static final StmtTxnMarkComponents NUMBER_OF_CONTRACTS = new StmtTxnMarkComponents(
			"NumberOfContracts", false, true, new Double(0), "NumberOfContracts", false,
			null);

	public static final StmtTxnMarkComponents REFERENCE_ENTITY = new StmtTxnMarkComponents(
			"ReferenceEntity", false, true, new String(), "ReferenceEntity", false,
			null);

	public static final StmtTxnMarkComponents TYPE_OF_O_T_C_OPTION = new StmtTxnMarkComponents(
			"TypeOfOTCOption", false, true, new PutCallEnumeration(
					PutCallEnumeration.UNDEFINED), "TypeOfOTCOption", false,
			null);

	public static final StmtTxnMarkComponents RCV_SIDE_NOTIONAL = new StmtTxnMarkComponents(
			"RcvSideNotional", false, true, new OTCMoney(), "RcvSideNotional", false,
			null);

	/**
	 * The receive- and pay-side notional currencies are declared with a String sample, whereas
	 * NotionalCurrency and MTMCurrency use CurrencyEnumeration.
	 */
	public static final StmtTxnMarkComponents RCV_SIDE_NOTIONAL_CURRENCY = new StmtTxnMarkComponents(
			"RcvSideNotionalCurrency", false, true, new String(),
			"RcvSideNotionalCurrency", false, null);

	public static final StmtTxnMarkComponents PAY_SIDE_NOTIONAL = new StmtTxnMarkComponents(
			"PaySideNotional", false, true, new OTCMoney(), "PaySideNotional", false,
			null);

	public static final StmtTxnMarkComponents PAY_SIDE_NOTIONAL_CURRENCY = new StmtTxnMarkComponents(
			"PaySideNotionalCurrency", false, true, new String(),
			"PaySideNotionalCurrency", false, null);

	public static final StmtTxnMarkComponents BASIC_AMOUNT_VALUE = new StmtTxnMarkComponents(
			"BasicAmountValue", false, true, new OTCMoney(), "BasicAmountValue", false,
			null);

	public static final StmtTxnMarkComponents BASIC_AMOUNT_BASIS = new StmtTxnMarkComponents(
			"BasicAmountBasis", false, true, new ValueBasisEnumeration(
					ValueBasisEnumeration.UNDEFINED),
			"BasicAmountBasis", false, null);

	public static final StmtTxnMarkComponents BASIC_AMOUNT = new StmtTxnMarkComponents(
			"BasicAmount", false, true, new OTCMoney(), "BasicAmount", false,
			null);

	public static final StmtTxnMarkComponents BASIC_AMOUNT_CURRENCY = new StmtTxnMarkComponents(
			"BasicAmountCurrency", false, true, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED),
			"BasicAmountCurrency", false, null);

	public static final StmtTxnMarkComponents SALES_PERSON = new StmtTxnMarkComponents(
			"SalesPerson", false, true, new String(), "SalesPerson", false,
			null);

	public static final StmtTxnMarkComponents TRADER = new StmtTxnMarkComponents("Trader", false,
			true, new String(), "Trader", false,
			null);

	public static final StmtTxnMarkComponents STRATEGY = new StmtTxnMarkComponents("Strategy",
			false, true, new String(), "Strategy", false,
			null);

	public static final StmtTxnMarkComponents STRATEGY_CODE = new StmtTxnMarkComponents(
			"StrategyCode", false, true, new String(), "StrategyCode", false,
			null);

	public static final StmtTxnMarkComponents UNDERLYING_DESCRIPTION = new StmtTxnMarkComponents(
			"UnderlyingDescription", false, true, new String(),
			"UnderlyingDescription", false, null);

	public static final StmtTxnMarkComponents MTM_VALUE_DATE = new StmtTxnMarkComponents(
			"MTMValueDate", false, true, new Integer(0), "MTMValueDate", false,
			null);

	/**
	 * Accrual rates are declared with OTCMoney samples, the same type used for the notional
	 * amounts.
	 */
	public static final StmtTxnMarkComponents RCV_SIDE_ACCRUAL_RATE = new StmtTxnMarkComponents(
			"RcvSideAccrualRate", false, true, new OTCMoney(),
			"RcvSideAccrualRate", false, null);

	public static final StmtTxnMarkComponents PAY_SIDE_ACCRUAL_RATE = new StmtTxnMarkComponents(
			"PaySideAccrualRate", false, true, new OTCMoney(),
			"PaySideAccrualRate", false, null);

	/**
	 * Last constant, so its id is 42; a column added after it would take 43 and raise getCount to
	 * 44.
	 */
	public static final StmtTxnMarkComponents CE_PRODUCT_CLASS = new StmtTxnMarkComponents(
			"CEProductClass", false, true, new String(),
			"CEProductClass", false, null);
}
