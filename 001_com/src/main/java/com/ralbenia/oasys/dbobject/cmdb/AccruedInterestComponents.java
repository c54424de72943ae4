/*
 * Declares the columns of the AccruedInterest table as singleton constants, each numbered by a
 * shared static counter in declaration order. The first five constants form the key with allowAuto
 * off, and the rest are non-key columns with allowAuto on. Each column passes a prototype value
 * whose class gives its value type. AccruedInterestDefinition reads getCount() and each constant's
 * column id to place the columns by position, so the order of the constants below decides their
 * ids.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.InterestPaymentFrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class AccruedInterestComponents extends AbstractComponent
{
	/**
	 * Must be declared above the constants, because static fields initialize in text order; placed
	 * after them, its = 0 would reset the counter the constants had already advanced.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "AccruedInterest";

	/**
	 * Private, so the constants below are the only instances; each call takes the counter's
	 * current value as its column id and then increments it.
	 */
	private AccruedInterestComponents(String columnName, boolean isKey, boolean allowAuto, Object type, String label, boolean iterable, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++, columnName, isKey, allowAuto, type, label, iterable, dataDefinition);
	}

	public static final AccruedInterestComponents SHELF = new AccruedInterestComponents("Shelf", true, false, new String(), "Shelf", false, null);

	public static final AccruedInterestComponents MNEMONIC = new AccruedInterestComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final AccruedInterestComponents EXTENSION = new AccruedInterestComponents("Extension", true, false, new String(), "Extension", false, null);

	public static final AccruedInterestComponents TYPE =
		new AccruedInterestComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

	public static final AccruedInterestComponents INTEREST_CURRENCY =
		new AccruedInterestComponents("InterestCurrency", true, false, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "InterestCurrency", false, null);

	/**
	 * First non-key column, id 5; the key columns before it run from SHELF at 0 to
	 * INTEREST_CURRENCY at 4.
	 */
	public static final AccruedInterestComponents LAST_INTEREST_SETTLED_DATE = new AccruedInterestComponents("LastInterestSettledDate", false, true, new OTCDate(), "LastInterestSettledDate", false, null);

	public static final AccruedInterestComponents PAY_INTEREST_REQUIREMENT = new AccruedInterestComponents("PayInterestRequirement", false, true, new OTCMoney(), "PayInterestRequirement", false, null);

	public static final AccruedInterestComponents RCV_INTEREST_REQUIREMENT = new AccruedInterestComponents("RcvInterestRequirement", false, true, new OTCMoney(), "RcvInterestRequirement", false, null);

	public static final AccruedInterestComponents INTEREST_PAYMENT_FREQUENCY =
		new AccruedInterestComponents(
			"InterestPaymentFrequency",
			false,
			true,
			new InterestPaymentFrequencyEnumeration(InterestPaymentFrequencyEnumeration.UNDEFINED),
			"InterestPaymentFrequency",
			false,
			null);

	/**
	 * Last constant, so it gets column id 9 and leaves getCount() at 10; a column appended below
	 * would take id 10.
	 */
	public static final AccruedInterestComponents COMMENTS = new AccruedInterestComponents("Comments", false, true, new String(), "Comments", false, null);

	public static int getCount()
	{
		return COUNT;
	}

	public String getTableName()
	{
		if (isComposite())
		{
			return getDataDefinition().getTableName();
		}
		return TABLENAME;
	}
}
