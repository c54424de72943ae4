/*
 * Declares the 31 column components of the MarginHedgeFundRptRow table as constants, numbered 0 to
 * 30 in declaration order by the private constructor. Shelf, Mnemonic, Extension and Type are the
 * key columns and reject null, with the same sample types as the matching keys in
 * MarginHedgeFundReportComponents; every other column allows null. Each constant passes a default
 * instance as its data type, such as an empty String, Integer 0, an OTCDate or an UNDEFINED
 * enumeration. None is composite, so getTableName returns this table's name for all of them.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OptionEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

public final class MarginHedgeFundRptRowComponents extends AbstractComponent {
	/**
	 * Declared and zeroed before the constants because static initializers run top to bottom;
	 * placed after them, its own initializer would overwrite the count. It ends at 31, which
	 * getCount reports.
	 */
	private static int COUNT = 0;

	private MarginHedgeFundRptRowComponents(String columnName, boolean isKey, boolean allowNull, Object dataType,
			String desc, boolean isComposite, AbstractDataDefinition dataDefinition) {
		// Uses COUNT before incrementing it: SHELF gets 0, DEAL 6, M_T_M_CURRENCY 30. Inserting,
		// removing or reordering a constant shifts the number of every constant after it.
		super(COUNT++, columnName, isKey, allowNull, dataType, desc, isComposite, dataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	public static final MarginHedgeFundRptRowComponents SHELF = new MarginHedgeFundRptRowComponents("Shelf", true, false,
			new java.lang.String(), "Shelf", false, null);
	public static final MarginHedgeFundRptRowComponents MNEMONIC = new MarginHedgeFundRptRowComponents("Mnemonic", true,
			false, new java.lang.String(), "Mnemonic", false, null);
	public static final MarginHedgeFundRptRowComponents EXTENSION = new MarginHedgeFundRptRowComponents("Extension",
			true, false, new java.lang.String(), "Extension", false, null);
	public static final MarginHedgeFundRptRowComponents TYPE = new MarginHedgeFundRptRowComponents("Type", true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	/**
	 * From here on every column passes isKey false and allowNull true.
	 */
	public static final MarginHedgeFundRptRowComponents PARTY_LEGAL_ENTITY = new MarginHedgeFundRptRowComponents(
			"PartyLegalEntity", false, true, new java.lang.String(), "PartyLegalEntity", false, null);
	public static final MarginHedgeFundRptRowComponents OPERATIONS_FILE = new MarginHedgeFundRptRowComponents(
			"OperationsFile", false, true, new java.lang.String(), "OperationsFile", false, null);
	/**
	 * Deal and TxnID are typed by an Integer sample, not a String.
	 */
	public static final MarginHedgeFundRptRowComponents DEAL = new MarginHedgeFundRptRowComponents("Deal", false, true,
			new java.lang.Integer(0), "Deal", false, null);
	public static final MarginHedgeFundRptRowComponents TXN_I_D = new MarginHedgeFundRptRowComponents("TxnID", false,
			true, new java.lang.Integer(0), "TxnID", false, null);
	public static final MarginHedgeFundRptRowComponents CUSTOMER_REFERENCE = new MarginHedgeFundRptRowComponents(
			"CustomerReference", false, true, new java.lang.String(), "CustomerReference", false, null);
	public static final MarginHedgeFundRptRowComponents COUNTER_PARTY_NAME = new MarginHedgeFundRptRowComponents(
			"CounterPartyName", false, true, new java.lang.String(), "CounterPartyName", false, null);
	/**
	 * ProductClass, OptnType and PartyPosition each start from their enumeration's UNDEFINED
	 * value.
	 */
	public static final MarginHedgeFundRptRowComponents PRODUCT_CLASS = new MarginHedgeFundRptRowComponents(
			"ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
			"ProductClass", false, null);
	/**
	 * TradeDate, TerminationDate and MTMMarketDataDate take a new OTCDate as their sample type.
	 */
	public static final MarginHedgeFundRptRowComponents TRADE_DATE = new MarginHedgeFundRptRowComponents("TradeDate",
			false, true, new OTCDate(), "TradeDate", false, null);
	public static final MarginHedgeFundRptRowComponents TERMINATION_DATE = new MarginHedgeFundRptRowComponents(
			"TerminationDate", false, true, new OTCDate(), "TerminationDate", false, null);
	public static final MarginHedgeFundRptRowComponents REFERENCE_ENTITY = new MarginHedgeFundRptRowComponents(
			"ReferenceEntity", false, true, new java.lang.String(), "ReferenceEntity", false, null);
	public static final MarginHedgeFundRptRowComponents OPTN_TYPE = new MarginHedgeFundRptRowComponents("OptnType",
			false, true, new OptionEnumeration(OptionEnumeration.UNDEFINED), "OptnType", false, null);
	public static final MarginHedgeFundRptRowComponents PARTY_POSITION = new MarginHedgeFundRptRowComponents(
			"PartyPosition", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition",
			false, null);
	/**
	 * Notional, RcvSideNotional, BasicAmountValue, BasicAmount and MTMValue all take a new
	 * OTCMoney as their sample type.
	 */
	public static final MarginHedgeFundRptRowComponents NOTIONAL = new MarginHedgeFundRptRowComponents("Notional",
			false, true, new com.ralbenia.oasys.util.primitive.OTCMoney(), "Notional", false, null);
	public static final MarginHedgeFundRptRowComponents RCV_SIDE_NOTIONAL = new MarginHedgeFundRptRowComponents(
			"RcvSideNotional", false, true, new com.ralbenia.oasys.util.primitive.OTCMoney(), "RcvSideNotional",
			false, null);
	/**
	 * RcvSideCurrency and Currency are plain String columns, while BasicAmountCur and MTMCurrency
	 * take a CurrencyEnumeration, so values for the two groups are of different types.
	 */
	public static final MarginHedgeFundRptRowComponents RCV_SIDE_CURRENCY = new MarginHedgeFundRptRowComponents(
			"RcvSideCurrency", false, true, new java.lang.String(), "RcvSideCurrency", false, null);
	public static final MarginHedgeFundRptRowComponents CURRENCY = new MarginHedgeFundRptRowComponents("Currency",
			false, true, new java.lang.String(), "Currency", false, null);
	/**
	 * StrikeRate and NumberOfContracts are typed by a Double sample of 0.0.
	 */
	public static final MarginHedgeFundRptRowComponents STRIKE_RATE = new MarginHedgeFundRptRowComponents("StrikeRate",
			false, true, new java.lang.Double(0.0D), "StrikeRate", false, null);
	public static final MarginHedgeFundRptRowComponents NUMBER_OF_CONTRACTS = new MarginHedgeFundRptRowComponents(
			"NumberOfContracts", false, true, new java.lang.Double(0.0D), "NumberOfContracts", false, null);
	public static final MarginHedgeFundRptRowComponents UNDERLYING_CUSIP = new MarginHedgeFundRptRowComponents(
			"UnderlyingCusip", false, true, new java.lang.String(), "UnderlyingCusip", false, null);
	public static final MarginHedgeFundRptRowComponents UNDERLYING_DESCRIPTION = new MarginHedgeFundRptRowComponents(
			"UnderlyingDescription", false, true, new java.lang.String(), "UnderlyingDescription", false, null);
	/**
	 * The BasicAmount group spans four columns: a ValueBasisEnumeration basis, two OTCMoney
	 * amounts and a CurrencyEnumeration currency.
	 */
	public static final MarginHedgeFundRptRowComponents BASIC_AMOUNT_BASIS = new MarginHedgeFundRptRowComponents(
			"BasicAmountBasis", false, true, new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
			"BasicAmountBasis", false, null);
	public static final MarginHedgeFundRptRowComponents BASIC_AMOUNT_VALUE = new MarginHedgeFundRptRowComponents(
			"BasicAmountValue", false, true, new com.ralbenia.oasys.util.primitive.OTCMoney(), "BasicAmountValue",
			false, null);
	public static final MarginHedgeFundRptRowComponents BASIC_AMOUNT = new MarginHedgeFundRptRowComponents(
			"BasicAmount", false, true, new com.ralbenia.oasys.util.primitive.OTCMoney(), "BasicAmount", false, null);
	public static final MarginHedgeFundRptRowComponents BASIC_AMOUNT_CUR = new MarginHedgeFundRptRowComponents(
			"BasicAmountCur", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "BasicAmountCur",
			false, null);

	/**
	 * The MTM group holds an OTCDate, an OTCMoney value and a CurrencyEnumeration; its last
	 * constant takes number 30.
	 */
	public static final MarginHedgeFundRptRowComponents M_T_M_MARKET_DATA_DATE = new MarginHedgeFundRptRowComponents(
			"MTMMarketDataDate", false, true, new OTCDate(), "MTMMarketDataDate", false, null);
	public static final MarginHedgeFundRptRowComponents M_T_M_VALUE = new MarginHedgeFundRptRowComponents("MTMValue",
			false, true, new com.ralbenia.oasys.util.primitive.OTCMoney(), "MTMValue", false, null);
	public static final MarginHedgeFundRptRowComponents M_T_M_CURRENCY = new MarginHedgeFundRptRowComponents(
			"MTMCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "MTMCurrency", false,
			null);

	/**
	 * No constant here is composite, so only the first branch is taken; the second would return a
	 * nested definition's table name.
	 */
	public String getTableName() {
		if (isComposite() == false) {
			return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}

	public static final String TABLENAME = "MarginHedgeFundRptRow";
}
