/*
 * Defines the fixed set of column descriptors for the CreditExposureReportElement table, one
 * shared constant per column, each carrying its database column name, key and nullability flags, a
 * default instance of the column's value type, and a display label. Column ids come from a static
 * counter that each private constructor call reads and then advances, so ids follow declaration
 * order from 0 and the thirty-nine constants get ids 0 to 38. The definition class sizes its
 * collection from getCount and places every constant at the slot matching its id, so the count is
 * only meaningful once all constants exist.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailReasonEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * The constructor is private, so the constants below are the complete column set; a new column
 * needs both a constant here and an insert into the definition's collection.
 */
public final class CreditExposureReportElementComponents extends
		AbstractComponent {
	// Next column id, incremented by each constructed component
	private static int COUNT = 0;

	/**
	 * Returns how many components have been constructed so far. A call from another class first
	 * triggers this class's static initialization, which builds every constant, so outside callers
	 * see the full count of 39.
	 */
	public static int getCount() {
		return (COUNT);
	}

	/**
	 * Table name reported by every non-composite component of this class.
	 */
	public static final String TABLENAME = "CreditExposureReportElement";
	public String getTableName() {
		// In the composite branch the name comes from the attached data definition instead; every
		// constant declared here is built with a null definition.
		if (!isComposite()) {
			return (TABLENAME);
		} else {
			return (getDataDefinition().getTableName());
		}
	}

	// Constructor
	private CreditExposureReportElementComponents(String _dbName, boolean _isPK,
			boolean _isNullable, Object _dataType, String _label,
			boolean _isIterable, AbstractDataDefinition _dataDef) {
		// COUNT++ passes the current value and then increments it, so SHELF, the first constant,
		// gets id 0 and MNEMONIC gets 1. COUNT must stay declared above the constants: static
		// fields initialize in textual order, so a COUNT = 0 placed below them would reset the
		// counter after the ids were handed out, and getCount would then return 0.
		super(COUNT++, _dbName, _isPK, _isNullable, _dataType, _label,
				_isIterable, _dataDef);
	}

	/**
	 * First of five columns built with isPK true and isNullable false (SHELF, MNEMONIC, EXTENSION,
	 * TYPE, RUN_DATE), which make up the key; every column after them is non-key and nullable.
	 * String columns pass an empty String only so the value type is known.
	 */
	public final static CreditExposureReportElementComponents SHELF = new CreditExposureReportElementComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public final static CreditExposureReportElementComponents MNEMONIC = new CreditExposureReportElementComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	/**
	 * EXTENSION gets id 2 and is the last String key column; TYPE, with id 3, is the key column
	 * typed by SecurityAgreementEnumeration.
	 */
	public final static CreditExposureReportElementComponents EXTENSION = new CreditExposureReportElementComponents(
			"Extension", true, false, new String(), "Extension", false, null);
			
	/**
	 * Enumeration-typed columns get an instance built from that enumeration's UNDEFINED constant,
	 * so the type is fixed without picking a real value; TYPE_OF_CALL, CALL_STATUS,
	 * AMOUNT_CURRENCY, ORIGINAL_CALL_REASON and CREDIT_ESCALATION follow the same pattern.
	 */
	public final static CreditExposureReportElementComponents TYPE = new CreditExposureReportElementComponents(
			"Type", true, false,  new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
	
	/**
	 * Columns named as dates, such as RunDate, CollateralDeliveryDate and MTMValuationDate, are
	 * typed Integer with a zero instance, as are the trade counts and day counts; monetary columns
	 * below use an OTCMoney instance, while AmountCurrency is kept as its own enumeration column.
	 */
	public final static CreditExposureReportElementComponents RUN_DATE = new CreditExposureReportElementComponents(
			"RunDate", true, false, new Integer(0), "RunDate", false, null);
			
	
	/** Field SERVICE_REP_NAME */
	public final static CreditExposureReportElementComponents SERVICE_REP_NAME = new CreditExposureReportElementComponents(
			"ServiceRepName", false, true, new String(), "ServiceRepName", false, null);
	
	/** Field TYPE_OF_CALL */
	public final static CreditExposureReportElementComponents TYPE_OF_CALL = new CreditExposureReportElementComponents(
			"TypeOfCall", false, true, new MarginCallDetailCallEnumeration(MarginCallDetailCallEnumeration.UNDEFINED), "TypeOfCall",false, null);
	
	/** Field CALL_STATUS */
	public final static CreditExposureReportElementComponents CALL_STATUS = new CreditExposureReportElementComponents(
			"CallStatus", false, true,  new MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration.UNDEFINED), "CallStatus", false, null);
	
	/** Field PARTY_LEGAL_ENTITY */
	public final static CreditExposureReportElementComponents PARTY_LEGAL_ENTITY = new CreditExposureReportElementComponents(
			"PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);
	
	/** Field COUNTER_PARTY_NAME */
	public final static CreditExposureReportElementComponents COUNTER_PARTY_NAME = new CreditExposureReportElementComponents(
			"CounterPartyName", false, true, new String(), "CounterPartyName", false, null);
	
	/** Field AMOUNT_DUE */
	public final static CreditExposureReportElementComponents AMOUNT_DUE = new CreditExposureReportElementComponents(
			"AmountDue", false, true, new OTCMoney(), "AmountDue", false, null);
	
	/** Field AMOUNT_CURRENCY */
	public final static CreditExposureReportElementComponents AMOUNT_CURRENCY = new CreditExposureReportElementComponents(
			"AmountCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "AmountCurrency", false, null);
	

	/** Field AGREED_CASH_AMOUNT */
	public final static CreditExposureReportElementComponents AGREED_CASH_AMOUNT = new CreditExposureReportElementComponents(
			"AgreedCashAmount", false, true, new OTCMoney(), "AgreedCashAmount", false, null);
	
	/** Field AGREED_SECURITY_AMOUNT */
	public final static CreditExposureReportElementComponents AGREED_SECURITY_AMOUNT = new CreditExposureReportElementComponents(
			"AgreedSecurityAmount", false, true, new OTCMoney(), "AgreedSecurityAmount", false, null);
	
	/** Field COLLATERAL_DELIVERY_DATE */
	public final static CreditExposureReportElementComponents COLLATERAL_DELIVERY_DATE = new CreditExposureReportElementComponents(
			"CollateralDeliveryDate", false, true, new Integer(0), "CollateralDeliveryDate", false, null);
	
	/** Field DISPUTE_AMOUNT */
	public final static CreditExposureReportElementComponents DISPUTE_AMOUNT = new CreditExposureReportElementComponents(
			"DisputeAmount", false, true, new OTCMoney(), "DisputeAmount", false, null);
	
	/** Field INITIAL_MARGIN_EXPOSURE */
	public final static CreditExposureReportElementComponents INITIAL_MARGIN_EXPOSURE = new CreditExposureReportElementComponents(
			"InitialMarginExposure", false, true, new OTCMoney(), "InitialMarginExposure", false, null);
	
	/** Field INDEPENDENT_AMOUNT_POSITION */
	public final static CreditExposureReportElementComponents INDEPENDENT_AMOUNT_POSITION = new CreditExposureReportElementComponents(
			"IndependentAmountPosition", false, true, new OTCMoney(), "IndependentAmountPosition", false, null);
		
	/** Field CUSTOMER_IND_AMOUNT_POSITION */
	public final static CreditExposureReportElementComponents CUSTOMER_IND_AMOUNT_POSITION = new CreditExposureReportElementComponents(
			"CustomerIndAmountPosition", false, true, new OTCMoney(), "CustomerIndAmountPosition", false, null);
	
	/** Field M_T_M_VALUATION_DATE */
	public final static CreditExposureReportElementComponents M_T_M_VALUATION_DATE = new CreditExposureReportElementComponents(
			"MTMValuationDate", false, true, new Integer(0), "MTMValuationDate", false, null);
	
	/** Field M_T_M_RALBENIA */
	public final static CreditExposureReportElementComponents M_T_M_RALBENIA = new CreditExposureReportElementComponents(
			"MTMRalbenia", false, true, new OTCMoney(), "MTMRalbenia", false, null);
	
	/** Field M_T_M_COUNTERPARTY */
	public final static CreditExposureReportElementComponents M_T_M_COUNTERPARTY = new CreditExposureReportElementComponents(
			"MTMCounterparty", false, true, new OTCMoney(), "MTMCounterparty", false, null);
	
	/** Field COLLATERAL_HELD */
	public final static CreditExposureReportElementComponents COLLATERAL_HELD = new CreditExposureReportElementComponents(
			"CollateralHeld", false, true, new OTCMoney(), "CollateralHeld", false, null);
	
	/** Field CUSTOMER_COLLATERAL_BALANCE */
	public final static CreditExposureReportElementComponents CUSTOMER_COLLATERAL_BALANCE = new CreditExposureReportElementComponents(
			"CustomerCollateralBalance", false, true, new OTCMoney(), "CustomerCollateralBalance", false, null);
	
	/** Field TRADE_COUNT_RALBENIA */
	public final static CreditExposureReportElementComponents TRADE_COUNT_RALBENIA = new CreditExposureReportElementComponents(
			"TradeCountRalbenia", false, true, new Integer(0), "TradeCountRalbenia", false, null);
	
	/** Field TRADE_COUNT_CUSTOMER */
	public final static CreditExposureReportElementComponents TRADE_COUNT_CUSTOMER = new CreditExposureReportElementComponents(
			"TradeCountCustomer", false, true, new Integer(0), "TradeCountCustomer", false, null);
	
	/** Field ORIGINAL_DATE_OF_DISPUTE */
	public final static CreditExposureReportElementComponents ORIGINAL_DATE_OF_DISPUTE = new CreditExposureReportElementComponents(
			"OriginalDateOfDispute", false, true,  new Integer(0), "OriginalDateOfDispute", false, null);
	
	/** Field DAYS_DISPUTED */
	public final static CreditExposureReportElementComponents DAYS_DISPUTED = new CreditExposureReportElementComponents(
			"DaysDisputed", false, true, new Integer(0), "DaysDisputed",  false, null);
	
	/** Field ORIGINAL_DATE_OF_UNCONFIRMED */
	public final static CreditExposureReportElementComponents ORIGINAL_DATE_OF_UNCONFIRMED = new CreditExposureReportElementComponents(
			"OriginalDateOfUnconfirmed", false, true,  new Integer(0), "OriginalDateOfUnconfirmed", false, null);
	
	/** Field DAYS_UNCONFIRMED */
	public final static CreditExposureReportElementComponents DAYS_UNCONFIRMED = new CreditExposureReportElementComponents(
			"DaysUnconfirmed", false, true,  new Integer(0), "DaysUnconfirmed", false, null);
	
	/** Field ORIGINAL_CALL_REASON */
	public final static CreditExposureReportElementComponents ORIGINAL_CALL_REASON = new CreditExposureReportElementComponents(
			"OriginalCallReason", false, true, new MarginCallDetailReasonEnumeration(MarginCallDetailReasonEnumeration.UNDEFINED), "OriginalCallReason",  false, null);
	
	/** Field CREDIT_ESCALATION */
	public final static CreditExposureReportElementComponents CREDIT_ESCALATION = new CreditExposureReportElementComponents(
			"CreditEscalation", false, true,  new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "CreditEscalation", false, null);
	
	/** Field CORRECTIVE_ACTION_TAKEN */
	public final static CreditExposureReportElementComponents CORRECTIVE_ACTION_TAKEN = new CreditExposureReportElementComponents(
			"CorrectiveActionTaken", false, true,  new String(), "CorrectiveActionTaken",  false, null);
	
	/** Field CATEGORY */
	public final static CreditExposureReportElementComponents CATEGORY = new CreditExposureReportElementComponents(
			"Category", false, true, new String(), "Category", false, null);
	
	/** Field CUSTOMER_CONTACT_PERSON */
	public final static CreditExposureReportElementComponents CUSTOMER_CONTACT_PERSON = new CreditExposureReportElementComponents(
			"CustomerContactPerson", false, true, new String(), "CustomerContactPerson", false, null);
	
	/** Field CUSTOMER_CONTACT_PHONE */
	public final static CreditExposureReportElementComponents CUSTOMER_CONTACT_PHONE = new CreditExposureReportElementComponents(
			"CustomerContactPhone", false, true, new String(), "CustomerContactPhone", false, null);
	
	/** Field COUNTER_PARTY_DISPUTE_AMOUNT */
	public final static CreditExposureReportElementComponents COUNTER_PARTY_DISPUTE_AMOUNT = new CreditExposureReportElementComponents(
			"CounterPartyDisputeAmount", false, true,  new OTCMoney(), "CounterPartyDisputeAmount", false, null);
	
	/** Field AMOUNT_DUE_U_S_D */
	public final static CreditExposureReportElementComponents AMOUNT_DUE_U_S_D = new CreditExposureReportElementComponents(
			"AmountDueUSD", false, true,  new OTCMoney(), "AmountDueUSD", false, null);
	
	/** Field DISPUTE_AMOUNT_U_S_D */
	public final static CreditExposureReportElementComponents DISPUTE_AMOUNT_U_S_D = new CreditExposureReportElementComponents(
			"DisputeAmountUSD", false, true, new OTCMoney(), "DisputeAmountUSD", false, null);
	
	
}
