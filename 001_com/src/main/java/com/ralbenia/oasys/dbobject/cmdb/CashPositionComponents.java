/*
 * Declares the 29 columns of the CashPosition table as singleton constants, each numbered by a
 * static counter in declaration order, from SHELF at 0 to PAYMENT_LAG_DATE at 28. The first eight,
 * through POSITION_NUMBER, are key columns with allowAuto off; the remaining 21 are non-key with
 * allowAuto on. Each column carries a prototype value whose class gives its value type: String,
 * Integer, OTCMoney, Timestamp or an enumeration set to UNDEFINED. CashPositionDefinition reads
 * getCount() and each column id to lay the columns out by position.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

import java.sql.Timestamp;

public final class CashPositionComponents extends AbstractComponent
{
	/**
	 * Declared above the constants because static fields initialize in text order; placed after
	 * them, its = 0 would wipe the count the constants had built up.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "CashPosition";

	/**
	 * Private, so only the constants below exist; each takes the counter's current value as its
	 * column id and then increments it, e.g. SHELF gets 0 and leaves COUNT at 1.
	 */
	private CashPositionComponents(String columnName, boolean isKey, boolean allowAuto, Object type, String label, boolean iterable, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnName, isKey, allowAuto, type, label, iterable, dataDefinition);
	}

	public static final CashPositionComponents SHELF = new CashPositionComponents("Shelf", true, false, new String(), "Shelf", false, null);

	public static final CashPositionComponents MNEMONIC = new CashPositionComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final CashPositionComponents EXTENSION = new CashPositionComponents("Extension", true, false, new String(), "Extension", false, null);

	public static final CashPositionComponents TYPE =
		new CashPositionComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	public static final CashPositionComponents POSITION_TYPE =
		new CashPositionComponents("PositionType", true, false, new CashCollateralEnumeration(CashCollateralEnumeration.UNDEFINED), "PositionType", false, null);

	/**
	 * Key date columns use Integer prototypes rather than a date type; EFFECTIVE_DATE is id 5 and
	 * ENTRY_DATE id 6.
	 */
	public static final CashPositionComponents EFFECTIVE_DATE = new CashPositionComponents("EffectiveDate", true, false, new Integer(0), "EffectiveDate", false, null);

	public static final CashPositionComponents ENTRY_DATE = new CashPositionComponents("EntryDate", true, false, new Integer(0), "EntryDate", false, null);

	/**
	 * Last key column, id 7; every constant after this one is a non-key column.
	 */
	public static final CashPositionComponents POSITION_NUMBER = new CashPositionComponents("PositionNumber", true, false, new Integer(0), "PositionNumber", false, null);

	public static final CashPositionComponents PARTY_LEGAL_ENTITY = new CashPositionComponents("PartyLegalEntity", false, true, new String(), "PartyLegalEntity", false, null);

	public static final CashPositionComponents COUNTER_PARTY_NAME = new CashPositionComponents("CounterPartyName", false, true, new String(), "CounterPartyName", false, null);

	public static final CashPositionComponents COUNTER_PARTY_ACCOUNT = new CashPositionComponents("CounterPartyAccount", false, true, new String(), "CounterPartyAccount", false, null);

	public static final CashPositionComponents AMOUNT = new CashPositionComponents("Amount", false, true, new OTCMoney(), "Amount", false, null);

	public static final CashPositionComponents CURRENCY =
		new CashPositionComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

	public static final CashPositionComponents ADJUSTMENT_INDICATOR =
		new CashPositionComponents("AdjustmentIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AdjustmentIndicator", false, null);

	public static final CashPositionComponents DESCRIPTION = new CashPositionComponents("Description", false, true, new String(), "Description", false, null);

	/**
	 * Timestamp(0), the epoch instant, serves only as a type prototype; LAST_MODIFIED uses the
	 * same form.
	 */
	public static final CashPositionComponents SIGNOFF_EFFECTIVE =
		new CashPositionComponents("SignoffEffective", false, true, new Timestamp(0), "SignoffEffective", false, null);

	public static final CashPositionComponents SIGNOFF_EFFECTIVE_TIME_ZONE =
		new CashPositionComponents("SignoffEffectiveTimeZone", false, true, new String(), "SignoffEffectiveTimeZone", false, null);

	public static final CashPositionComponents SIGNED_BY = new CashPositionComponents("SignedBy", false, true, new String(), "SignedBy", false, null);

	public static final CashPositionComponents CASH_MOVEMENT =
		new CashPositionComponents("CashMovement", false, true, new CashMovementEnumeration(CashMovementEnumeration.UNDEFINED), "CashMovement", false, null);

	public static final CashPositionComponents SENT_TO_FUNDING_INDICATOR =
		new CashPositionComponents(
			"SentToFundingIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SentToFundingIndicator",
			false,
			null);

	public static final CashPositionComponents SENT_TO_LEDGER_INDICATOR =
		new CashPositionComponents(
			"SentToLedgerIndicator",
			false,
			true,
			new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
			"SentToLedgerIndicator",
			false,
			null);

	public static final CashPositionComponents LAST_MODIFIED_BY = new CashPositionComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);

	public static final CashPositionComponents LAST_MODIFIED = new CashPositionComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);

	public static final CashPositionComponents LAST_MODIFIED_TIME_ZONE =
		new CashPositionComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);

	/**
	 * END_DATE, START_DATE and PAYMENT_LAG_DATE are, like the key dates, Integer columns;
	 * START_DATE is declared after END_DATE, so its id 27 is higher than END_DATE's 24.
	 */
	public static final CashPositionComponents END_DATE = new CashPositionComponents("EndDate", false, true, new Integer(0), "EndDate", false, null);
		
	public static final CashPositionComponents COLLATERAL_AMOUNT = new CashPositionComponents("CollateralAmount", false, true, new OTCMoney(), "CollateralAmount", false, null);

	public static final CashPositionComponents INDEPENDENT_AMOUNT = new CashPositionComponents("IndependentAmount", false, true, new OTCMoney(), "IndependentAmount", false, null);

	public static final CashPositionComponents START_DATE = new CashPositionComponents("StartDate", false, true, new Integer(0), "StartDate", false, null);
	
	/**
	 * Last constant: id 28, leaving getCount() at 29; a column appended below would take 29, while
	 * one inserted higher up would shift every later id by one.
	 */
	public static final CashPositionComponents PAYMENT_LAG_DATE = new CashPositionComponents("PaymentLagDate", false, true, new Integer(0), "PaymentLagDate", false, null);

	/**
	 * Meaningful only after class initialization; it is the number of constants, which
	 * CashPositionDefinition uses to create its collection.
	 */
	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * Prefers the table name of the attached data definition when isComposite() reports true, and
	 * otherwise returns CashPosition.
	 */
	public String getTableName()
	{
		if (isComposite())
		{
			return getDataDefinition().getTableName();
		}
		return TABLENAME;
	}
}
