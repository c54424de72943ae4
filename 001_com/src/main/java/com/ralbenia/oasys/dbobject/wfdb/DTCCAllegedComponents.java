/*
 * Declares the 24 columns of the DTCCAlleged table as constants, each built through the private
 * constructor in declaration order. DTCCAllegedDefinition reads getCount() to size its collection
 * and then inserts every constant at its getColumnId() slot, so adding a column means adding a
 * constant here and an insert there. MessageID is the only key and the only column marked not
 * nullable. Every constant passes isReal as false and a null data definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

public final class DTCCAllegedComponents extends AbstractComponent {
	/**
	 * Must stay above the constants, because static initializers run top to bottom; moved below
	 * them, its = 0 would wipe the total they produced.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DTCCAlleged";
	
	private DTCCAllegedComponents(String columnName, boolean isKey, boolean nullable, Object type, String description, boolean isReal, AbstractDataDefinition dataDefinition) {
		// COUNT++ passes the value before incrementing it, so MESSAGE_I_D receives 0, PAYMENT_DATE
		// 1, and MESSAGE_RECEIVE_TIME_T_Z, the 24th constant, receives 23.
		super(COUNT++, columnName, isKey, nullable, type, description, isReal, dataDefinition);
	}
	
	/**
	 * The type argument is a fresh instance of the column's value class; here it is an empty
	 * String.
	 */
	public static final DTCCAllegedComponents MESSAGE_I_D = new DTCCAllegedComponents("MessageID", true, false, new String(), "MessageID", false, null);
	public static final DTCCAllegedComponents PAYMENT_DATE = new DTCCAllegedComponents("PaymentDate", false, true, new OTCDate(), "PaymentDate", false, null);
	public static final DTCCAllegedComponents OPERATIONS_FILE = new DTCCAllegedComponents("OperationsFile", false, true, new String(), "OperationsFile", false, null);
	/**
	 * Time columns are typed with Timestamp(0). EntryTime, LastModified and MessageReceiveTime are
	 * each followed by a String column whose name adds TZ.
	 */
	public static final DTCCAllegedComponents ENTRY_TIME = new DTCCAllegedComponents("EntryTime", false, true, new Timestamp(0), "EntryTime", false, null);
	public static final DTCCAllegedComponents ENTRY_TIME_T_Z = new DTCCAllegedComponents("EntryTimeTZ", false, true, new String(), "EntryTimeTZ", false, null);
	public static final DTCCAllegedComponents LAST_MODIFIED = new DTCCAllegedComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
	public static final DTCCAllegedComponents LAST_MODIFIED_T_Z = new DTCCAllegedComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);
	public static final DTCCAllegedComponents D_T_C_C_CUSTOMER_I_D = new DTCCAllegedComponents("DTCCCustomerID", false, true, new String(), "DTCCCustomerID", false, null);
	public static final DTCCAllegedComponents D_T_C_C_USER_I_D = new DTCCAllegedComponents("DTCCUserID", false, true, new String(), "DTCCUserID", false, null);
	/**
	 * Amounts are typed as OTCMoney, and each amount is followed by a String currency column.
	 */
	public static final DTCCAllegedComponents PAYMENT_AMOUNT = new DTCCAllegedComponents("PaymentAmount", false, true, new OTCMoney(), "PaymentAmount", false, null);
	public static final DTCCAllegedComponents PAYMENT_CURRENCY = new DTCCAllegedComponents("PaymentCurrency", false, true, new String(), "PaymentCurrency", false, null);
	public static final DTCCAllegedComponents TRADE_DATE = new DTCCAllegedComponents("TradeDate", false, true, new OTCDate(), "TradeDate", false, null);
	public static final DTCCAllegedComponents EFFECTIVE_DATE = new DTCCAllegedComponents("EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);
	public static final DTCCAllegedComponents TERMINATION_DATE = new DTCCAllegedComponents("TerminationDate", false, true, new OTCDate(), "TerminationDate", false, null);
	public static final DTCCAllegedComponents NOTIONAL_AMOUNT = new DTCCAllegedComponents("NotionalAmount", false, true, new OTCMoney(), "NotionalAmount", false, null);
	public static final DTCCAllegedComponents NOTIONAL_CURRENCY = new DTCCAllegedComponents("NotionalCurrency", false, true, new String(), "NotionalCurrency", false, null);
	/**
	 * EffectiveRate is the only column typed as Double.
	 */
	public static final DTCCAllegedComponents EFFECTIVE_RATE = new DTCCAllegedComponents("EffectiveRate", false, true, new Double(0.0), "EffectiveRate", false, null);
	/**
	 * PaymentDirection is typed by a LongShortEnumeration set to UNDEFINED.
	 */
	public static final DTCCAllegedComponents PAYMENT_DIRECTION = new DTCCAllegedComponents("PaymentDirection", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PaymentDirection", false, null);	
	public static final DTCCAllegedComponents REFERENCE_ENTITY = new DTCCAllegedComponents("ReferenceEntity", false, true, new String(), "ReferenceEntity", false, null);
	public static final DTCCAllegedComponents ASSET_CLASS = new DTCCAllegedComponents("AssetClass", false, true, new String(), "AssetClass", false, null);
	public static final DTCCAllegedComponents MATCH_STATUS = new DTCCAllegedComponents("MatchStatus", false, true, new String(), "MatchStatus", false, null);
	public static final DTCCAllegedComponents CONTRA_REFERENCE = new DTCCAllegedComponents("ContraReference", false, true, new String(), "ContraReference", false, null);
	public static final DTCCAllegedComponents MESSAGE_RECEIVE_TIME = new DTCCAllegedComponents("MessageReceiveTime", false, true, new Timestamp(0), "MessageReceiveTime", false, null);
	public static final DTCCAllegedComponents MESSAGE_RECEIVE_TIME_T_Z = new DTCCAllegedComponents("MessageReceiveTimeTZ", false, true, new String(), "MessageReceiveTimeTZ", false, null);
	
	/**
	 * Returns 24. Calling it forces class initialization first, which is what gives the
	 * definition's collection its correct size.
	 */
	public static int getCount() {
		return COUNT;
	}
	
	/**
	 * Returns the fixed name, the same one TABLENAME holds, unless isComposite() is true; in that
	 * case it defers to getDataDefinition().
	 */
	public String getTableName() {
		if(!isComposite()){
			return "DTCCAlleged";
		}
		else {
			return getDataDefinition().getTableName();
		}
	}
}
