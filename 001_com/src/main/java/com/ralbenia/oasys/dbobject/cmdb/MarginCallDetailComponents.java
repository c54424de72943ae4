/*
 * Declares the fixed set of column descriptors for the MarginCallDetail table as static instances
 * built through a private constructor that numbers them from a shared counter. Declaration order
 * sets each column's number, 0 for SHELF through 28 for CASH_POSITION_CURRENCY, and getCount
 * reports 29 once the class has loaded. Each descriptor pairs a column name with key and
 * nullability flags and an initial value object whose type matches the column: strings, integers,
 * enumerations set to UNDEFINED, money amounts or a timestamp. getTableName maps a column to this
 * table or, for a composite column, to its sub-object's table.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailCallEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailReasonEnumeration;
import com.ralbenia.oasys.util.primitive.MarginCallDetailStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

/**
 * MarginCallDetailComponents is the container class for MarginCallDetail Components and
 * return the table name of sub-objects for findObject.
 * 
 */
public final class MarginCallDetailComponents extends AbstractComponent {
	/**
     * Table name
     */
    public static final String TABLENAME = "MarginCallDetail";

    /**
     * Total number of components in this data object.
     */
    private static int COUNT = 0;
    
	/**
	 * Private so new columns can only be added as constants in this class, which keeps the counter
	 * and the set of columns in step.
	 */
	private MarginCallDetailComponents(String columnName, boolean isKey, boolean isNullable, Object value, 
									  String description, boolean isIterable, AbstractDataDefinition dataDef) {
		// COUNT++ passes the current value and then raises it: SHELF gets 0, MNEMONIC 1, and
		// CASH_POSITION_CURRENCY, the 29th constant, gets 28. The counter's declaration must stay
		// above the constants, since an initializer placed after them would reset it to 0 once
		// they had run.
		super(COUNT++, columnName, isKey, isNullable, value, description, isIterable, dataDef);
	}
    
    /**
     * The first seven constants, SHELF through CALL_TYPE, are key and not nullable; every later
     * one is non-key and nullable, and all of them pass false for isIterable and a null data
     * definition.
     */
    public static final MarginCallDetailComponents SHELF = 
        new MarginCallDetailComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public static final MarginCallDetailComponents MNEMONIC = 
        new MarginCallDetailComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public static final MarginCallDetailComponents EXTENSION = 
        new MarginCallDetailComponents("Extension", true, false, new String(), "Extension", false, null);
    public static final MarginCallDetailComponents TYPE = 
	    new MarginCallDetailComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public static final MarginCallDetailComponents DISPUTE_NUMBER = 
	    new MarginCallDetailComponents("DisputeNumber", true, false, new Integer(0), "DisputeNumber", false, null);
    /**
     * Unlike the money and enumeration columns, EntryDate is seeded with an Integer of 0, not a
     * date object; CollateralDeliveryDate further down is seeded the same way.
     */
    public static final MarginCallDetailComponents ENTRY_DATE = 
	    new MarginCallDetailComponents("EntryDate", true, false, new Integer(0), "EntryDate", false, null);
    public static final MarginCallDetailComponents CALL_TYPE = 
	    new MarginCallDetailComponents("CallType", true, false, new MarginCallDetailCallEnumeration(MarginCallDetailCallEnumeration.UNDEFINED), "CallType", false, null);
    public static final MarginCallDetailComponents CREATED_BY_USER = 
	    new MarginCallDetailComponents("CreatedByUser", false, true, new String(), "CreatedByUser", false, null);
	/**
	 * Seeded with a java.sql.Timestamp at 0 milliseconds from the epoch, the only timestamp column
	 * here; its time zone is held separately as a string in the next column.
	 */
	public static final MarginCallDetailComponents LAST_MODIFIED_TIME_STAMP = 
		new MarginCallDetailComponents("LastModifiedTimeStamp", false, true, new Timestamp(0), "LastModifiedTimeStamp", false, null);
	public static final MarginCallDetailComponents LAST_MODIFIED_TIME_ZONE = 
		new MarginCallDetailComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
	public static final MarginCallDetailComponents LAST_MODIFIED_BY_USER = 
		new MarginCallDetailComponents("LastModifiedByUser", false, true, new String(), "LastModifiedByUser", false, null);
	/**
	 * Status and reason, like CALL_TYPE and TYPE above, start from their enumeration's UNDEFINED
	 * value rather than null.
	 */
	public static final MarginCallDetailComponents CALL_STATUS = 
		new MarginCallDetailComponents("CallStatus", false, true, new MarginCallDetailStatusEnumeration(MarginCallDetailStatusEnumeration.UNDEFINED), "CallStatus", false, null);
	public static final MarginCallDetailComponents CALL_REASON = 
		new MarginCallDetailComponents("CallReason", false, true, new MarginCallDetailReasonEnumeration(MarginCallDetailReasonEnumeration.UNDEFINED), "CallReason", false, null);
	public static final MarginCallDetailComponents TRADE_COUNT = 
		new MarginCallDetailComponents("TradeCount", false, true, new Integer(0), "TradeCount", false, null);
	/**
	 * CashPosition through CustomerIndAmountPosition, and later AmountDue through AmountTransfer,
	 * are each seeded with a no-argument OTCMoney.
	 */
	public static final MarginCallDetailComponents CASH_POSITION = 
		new MarginCallDetailComponents("CashPosition", false, true, new OTCMoney(), "CashPosition", false, null);
	public static final MarginCallDetailComponents SECURITY_POSITION = 
		new MarginCallDetailComponents("SecurityPosition", false, true, new OTCMoney(), "SecurityPosition", false, null);
	public static final MarginCallDetailComponents CUSTOMER_COLLATERAL_CALL = 
		new MarginCallDetailComponents("CustomerCollateralCall", false, true, new OTCMoney(), "CustomerCollateralCall", false, null);
	public static final MarginCallDetailComponents M_T_M_COUNTERPARTY = 
		new MarginCallDetailComponents("MTMCounterparty", false, true, new OTCMoney(), "MTMCounterparty", false, null);
	public static final MarginCallDetailComponents CUSTOMER_COLLATERAL_BALANCE = 
		new MarginCallDetailComponents("CustomerCollateralBalance", false, true, new OTCMoney(), "CustomerCollateralBalance", false, null);
	public static final MarginCallDetailComponents CUSTOMER_IND_AMOUNT_POSITION = 
		new MarginCallDetailComponents("CustomerIndAmountPosition", false, true, new OTCMoney(), "CustomerIndAmountPosition", false, null);
	/**
	 * Two currency columns exist, this one and CASH_POSITION_CURRENCY at the end, each starting
	 * from CurrencyEnumeration.UNDEFINED.
	 */
	public static final MarginCallDetailComponents CURRENCY = 
		new MarginCallDetailComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
	public static final MarginCallDetailComponents COLLATERAL_DELIVERY_DATE = 
		new MarginCallDetailComponents("CollateralDeliveryDate", false, true, new Integer(0), "CollateralDeliveryDate", false, null);
	public static final MarginCallDetailComponents COMMENT = 
		new MarginCallDetailComponents("Comment", false, true, new String(), "Comment", false, null);
	public static final MarginCallDetailComponents AMOUNT_DUE = 
		new MarginCallDetailComponents("AmountDue", false, true, new OTCMoney(), "AmountDue", false, null);
	public static final MarginCallDetailComponents COLLATERAL_POSITION = 
		new MarginCallDetailComponents("CollateralPosition", false, true, new OTCMoney(), "CollateralPosition", false, null);
	public static final MarginCallDetailComponents INDEPENDENT_AMOUNT_POSITION = 
		new MarginCallDetailComponents("IndependentAmountPosition", false, true, new OTCMoney(), "IndependentAmountPosition", false, null);
	public static final MarginCallDetailComponents INDEPENDENT_AMOUNT_REQUIREMENT = 
		new MarginCallDetailComponents("IndependentAmountRequirement", false, true, new OTCMoney(), "IndependentAmountRequirement", false, null);
	public static final MarginCallDetailComponents AMOUNT_TRANSFER = 
		new MarginCallDetailComponents("AmountTransfer", false, true, new OTCMoney(), "AmountTransfer", false, null);
	public static final MarginCallDetailComponents CASH_POSITION_CURRENCY = 
		new MarginCallDetailComponents("CashPositionCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "CashPositionCurrency", false, null);
    
    /**
     * @return The total number of components in this data object.
     */
    public static int getCount() {
        // Calling this triggers class initialization, so every constant has been constructed first
        // and a caller outside this class sees the full 29.
        return COUNT;
    }

    /**
     * @return the table name of this component, or of its sub-object if this component is composite.
     */
    public String getTableName() {
        // A non-composite column reports MarginCallDetail; a composite one defers to its data
        // definition's table name, which is how the table of a sub-object is found.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
