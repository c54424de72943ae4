/*
 * Declares the fixed set of DTCCPayment table columns as shared constants, each with its column
 * name, key and nullable flags, a sample value of its data type and a description. The private
 * constructor numbers the constants in declaration order through a static counter. getCount
 * reports how many were made, and the browser definition adds that figure in when it builds its
 * combined layout.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class DTCCPaymentComponents extends AbstractComponent
{
	/**
	 * Must stay declared above the constants, because static initialisers run in text order; it is
	 * zero before the first constant increments it and holds 47 once initialisation ends.
	 */
	private static int COUNT = 0;
	/**
	 * Table name returned by getTableName for non-composite columns and listed by the browser
	 * definition among its involved tables.
	 */
	public static final String TABLENAME = "DTCCPayment";

	/**
	 * Private, so the constants below are the only instances. Each call passes the current counter
	 * and then increments it, giving PAYMENT_I_D 0, VERSION_NUMBER 1 and so on up to 46 for the
	 * last constant; inserting or moving a constant shifts every later number.
	 */
	private DTCCPaymentComponents(String columnName, boolean isKey, boolean nullable, Object datatype,
																String description, boolean isIterator, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnName, isKey, nullable, datatype, description, isIterator, dataDefinition);
	}

	/**
	 * PaymentID and VersionNumber are the only columns flagged as key and not nullable; the
	 * browser row object builds its key string from these two.
	 */
	public static final DTCCPaymentComponents PAYMENT_I_D = new DTCCPaymentComponents("PaymentID",
																																										true, false, new Integer(0),
																																										"PaymentID", false, null);
	/**
	 * Like PAYMENT_I_D, this uses an Integer sample, so both parts of the key are Integer values.
	 */
	public static final DTCCPaymentComponents VERSION_NUMBER = new DTCCPaymentComponents("VersionNumber",
																																										true, false, new Integer(0),
																																										"VersionNumber", false, null);
	/**
	 * Every column after the two keys is non-key and nullable, passes false for isIterator and
	 * null for the data definition. The third argument is only a sample object of the column's
	 * Java type, here OTCDate.
	 */
	public static final DTCCPaymentComponents PAYMENT_DATE = new DTCCPaymentComponents("PaymentDate",
																																										false, true, new OTCDate(),
																																										"PaymentDate", false, null);
	public static final DTCCPaymentComponents OPERATIONS_FILE = new DTCCPaymentComponents("OperationsFile",
																																									false, true, new String(),
																																									"OperationsFile", false, null);
	/**
	 * Both status columns here use an Integer sample, while EntryStatus and CancelStatus below are
	 * typed as String.
	 */
	public static final DTCCPaymentComponents OASYS_PAYMENT_STATUS = new DTCCPaymentComponents("OasysPaymentStatus",
																																									false, true, new Integer(0),
																																									"OasysPaymentStatus", false, null);
	public static final DTCCPaymentComponents D_T_C_C_PAYMENT_STATUS = new DTCCPaymentComponents("DTCCPaymentStatus",
																																									false, true, new Integer(0),
																																									"DTCCPaymentStatus", false, null);
	public static final DTCCPaymentComponents ENTRY_STATUS = new DTCCPaymentComponents("EntryStatus",
																																									false, true, new String(),
																																									"EntryStatus", false, null);
	public static final DTCCPaymentComponents CANCEL_STATUS = new DTCCPaymentComponents("CancelStatus",
																																									false, true, new String(),
																																									"CancelStatus", false, null);
	/**
	 * Each Timestamp column is followed by a String column for its time zone, so a time and its
	 * zone are stored as two separate columns; Timestamp(0) serves only as a type sample.
	 */
	public static final DTCCPaymentComponents ENTRY_STATUS_MODIFIED = new DTCCPaymentComponents("EntryStatusModified",
																																									false, true, new Timestamp(0),
																																									"EntryStatusModified", false, null);
	public static final DTCCPaymentComponents ENTRY_STATUS_MODIFIED_TIME_ZONE = new DTCCPaymentComponents("EntryStatusModifiedTimeZone",
																																									false, true, new String(),
																																									"EntryStatusModifiedTimeZone", false, null);
	public static final DTCCPaymentComponents CANCEL_STATUS_MODIFIED = new DTCCPaymentComponents("CancelStatusModified",
																																									false, true, new Timestamp(0),
																																									"CancelStatusModified", false, null);
	public static final DTCCPaymentComponents CANCEL_STATUS_MODIFIED_TIME_ZONE = new DTCCPaymentComponents("CancelStatusModifiedTimeZone",
																																									false, true, new String(),
																																									"CancelStatusModifiedTimeZone", false, null);
	public static final DTCCPaymentComponents ENTRY_TIME = new DTCCPaymentComponents("EntryTime",
																																									false, true, new Timestamp(0),
																																									"EntryTime", false, null);
	public static final DTCCPaymentComponents ENTRY_TIME_TIME_ZONE = new DTCCPaymentComponents("EntryTimeTimeZone",
																																									false, true, new String(),
																																									"EntryTimeTimeZone", false, null);
	public static final DTCCPaymentComponents LAST_MODIFIED = new DTCCPaymentComponents("LastModified",
																																									false, true, new Timestamp(0),
																																									"LastModified", false, null);
	public static final DTCCPaymentComponents LAST_MODIFIED_TIME_ZONE = new DTCCPaymentComponents("LastModifiedTimeZone",
																																									false, true, new String(),
																																									"LastModifiedTimeZone", false, null);
	public static final DTCCPaymentComponents LAST_MODIFIED_BY = new DTCCPaymentComponents("LastModifiedBy",
																																									false, true, new String(),
																																									"LastModifiedBy", false, null);
	/**
	 * Identifier columns such as the DTCC customer and user IDs are typed as String, unlike the
	 * Integer PaymentID.
	 */
	public static final DTCCPaymentComponents D_T_C_C_CUSTOMER_I_D = new DTCCPaymentComponents("DTCCCustomerID",
																																									false, true, new String(),
																																									"DTCCCustomerID", false, null);
	public static final DTCCPaymentComponents D_T_C_C_USER_I_D = new DTCCPaymentComponents("DTCCUserID",
																																									false, true, new String(),
																																									"DTCCUserID", false, null);
	public static final DTCCPaymentComponents PARTY_LEGAL_ENTITY = new DTCCPaymentComponents("PartyLegalEntity",
																																									false, true, new String(),
																																									"PartyLegalEntity", false, null);
	/**
	 * Amounts use an OTCMoney sample, and the currency sits in the separate String column that
	 * follows, as PaymentCurrency does here and NotionalCurrency does for NotionalAmount.
	 */
	public static final DTCCPaymentComponents PAYMENT_AMOUNT = new DTCCPaymentComponents("PaymentAmount",
																																									false, true, new OTCMoney(),
																																									"PaymentAmount", false, null);
	public static final DTCCPaymentComponents PAYMENT_CURRENCY = new DTCCPaymentComponents("PaymentCurrency",
																																									false, true, new String(),
																																									"PaymentCurrency", false, null);
	/**
	 * The trade, effective and termination dates share the OTCDate type with PaymentDate.
	 */
	public static final DTCCPaymentComponents TRADE_DATE = new DTCCPaymentComponents("TradeDate",
																																									false, true, new OTCDate(),
																																									"TradeDate", false, null);
	public static final DTCCPaymentComponents EFFECTIVE_DATE = new DTCCPaymentComponents("EffectiveDate",
																																									false, true, new OTCDate(),
																																									"EffectiveDate", false, null);
	public static final DTCCPaymentComponents TERMINATION_DATE = new DTCCPaymentComponents("TerminationDate",
																																									false, true, new OTCDate(),
																																									"TerminationDate", false, null);
	public static final DTCCPaymentComponents NOTIONAL_AMOUNT = new DTCCPaymentComponents("NotionalAmount",
																																									false, true, new OTCMoney(),
																																									"NotionalAmount", false, null);
	public static final DTCCPaymentComponents NOTIONAL_CURRENCY = new DTCCPaymentComponents("NotionalCurrency",
																																									false, true, new String(),
																																									"NotionalCurrency", false, null);
	/**
	 * EffectiveRate is the only column typed as Double, with 0.0 as its sample.
	 */
	public static final DTCCPaymentComponents EFFECTIVE_RATE = new DTCCPaymentComponents("EffectiveRate",
																																									false, true, new Double(0.0),
																																									"EffectiveRate", false, null);
	/**
	 * The sample is a LongShortEnumeration set to UNDEFINED, so values for this column are of that
	 * enumeration type.
	 */
	public static final DTCCPaymentComponents PARTY_POSITION = new DTCCPaymentComponents("PartyPosition",
																																									false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
																																									"PartyPosition", false, null);
	public static final DTCCPaymentComponents REFERENCE_ENTITY = new DTCCPaymentComponents("ReferenceEntity",
																																									false, true, new String(),
																																									"ReferenceEntity", false, null);
	/**
	 * Has the same column name as the key of the DTCCPaymentControl table, but here it is an
	 * ordinary nullable column.
	 */
	public static final DTCCPaymentComponents D_T_C_C_PRODUCT_CLASS = new DTCCPaymentComponents("DTCCProductClass",
																																									false, true, new String(),
																																									"DTCCProductClass", false, null);
	public static final DTCCPaymentComponents ASSET_CLASS = new DTCCPaymentComponents("AssetClass",
																																									false, true, new String(),
																																									"AssetClass", false, null);
	/**
	 * The match, contra-reference and link columns are all nullable Strings.
	 */
	public static final DTCCPaymentComponents MATCH_STATUS = new DTCCPaymentComponents("MatchStatus",
																																									false, true, new String(),
																																									"MatchStatus", false, null);
	public static final DTCCPaymentComponents CONTRA_REFERENCE = new DTCCPaymentComponents("ContraReference",
																																									false, true, new String(),
																																									"ContraReference", false, null);
	public static final DTCCPaymentComponents CONTRA_REFERENCE_ENTITY = new DTCCPaymentComponents("ContraReferenceEntity",
																																									false, true, new String(),
																																									"ContraReferenceEntity", false, null);
	public static final DTCCPaymentComponents LINK_I_D = new DTCCPaymentComponents("LinkID",
																																									false, true, new String(),
																																									"LinkID", false, null);
	public static final DTCCPaymentComponents MATCH_I_D = new DTCCPaymentComponents("MatchID",
																																									false, true, new String(),
																																									"MatchID", false, null);
	/**
	 * Follows the same pairing of a Timestamp with a String time-zone column.
	 */
	public static final DTCCPaymentComponents MESSAGE_RECEIVE_TIME = new DTCCPaymentComponents("MessageReceiveTime",
																																									false, true, new Timestamp(0),
																																									"MessageReceiveTime", false, null);
	public static final DTCCPaymentComponents MESSAGE_RECEIVE_TIME_TIME_ZONE = new DTCCPaymentComponents("MessageReceiveTimeTimeZone",
																																									false, true, new String(),
																																									"MessageReceiveTimeTimeZone", false, null);
	/**
	 * The four error columns are all nullable Strings.
	 */
	public static final DTCCPaymentComponents ERROR_MESSAGE_NAME = new DTCCPaymentComponents("ErrorMessageName",
																																									false, true, new String(),
																																									"ErrorMessageName", false, null);
	public static final DTCCPaymentComponents ERROR_STRING = new DTCCPaymentComponents("ErrorString",
																																									false, true, new String(),
																																									"ErrorString", false, null);
	public static final DTCCPaymentComponents ERROR_LOCATION = new DTCCPaymentComponents("ErrorLocation",
																																									false, true, new String(),
																																									"ErrorLocation", false, null);
	public static final DTCCPaymentComponents ERROR_CODE = new DTCCPaymentComponents("ErrorCode",
																																									false, true, new String(),
																																									"ErrorCode", false, null);
	public static final DTCCPaymentComponents D_T_C_C_CALC_STATUS = new DTCCPaymentComponents("DTCCCalcStatus",
																																									false, true, new String(),
																																									"DTCCCalcStatus", false, null);
	/**
	 * Typed as Integer, not Boolean, so values set for this column are Integer objects.
	 */
	public static final DTCCPaymentComponents D_T_C_C_C_L_S_ELIGIBLE = new DTCCPaymentComponents("DTCCCLSEligible",
																																									false, true, new Integer(0),
																																									"DTCCCLSEligible", false, null);
	public static final DTCCPaymentComponents D_T_C_C_T_R_I = new DTCCPaymentComponents("DTCCTRI",
																																									false, true, new String(),
																																									"DTCCTRI", false, null);
	/**
	 * Last constant, taking index 46; once it is built, COUNT is 47, the value getCount returns.
	 */
	public static final DTCCPaymentComponents D_T_C_C_CASH_FLOW_I_D = new DTCCPaymentComponents("DTCCCashFlowID",
																																									false, true, new String(),
																																									"DTCCCashFlowID", false, null);
																																								

	/**
	 * Calling this static method triggers class initialisation first, so it always sees the final
	 * count. DTCCPaymentBrowserDefinition relies on this when it builds its collection.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Returns DTCCPayment for a simple column; for a composite one it defers to the table name of
	 * the component's own data definition.
	 */
	public String getTableName()
	{
		if (!isComposite())
			return TABLENAME;
		return getDataDefinition().getTableName();
	}
}
