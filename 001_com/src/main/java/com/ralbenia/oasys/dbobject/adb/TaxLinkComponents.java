/*
 * Defines the three key columns of the TaxLink table: account type, account number and tax id.
 * Each private constructor call takes the next COUNT value, so TYPE_OF_ACCOUNT, ACCOUNT_NUMBER and
 * TAX_I_D get ids 0, 1 and 2 in declaration order.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

public final class TaxLinkComponents extends AbstractComponent {
	private TaxLinkComponents(String name, boolean key,
			boolean is_nullable_fg, Object initObj, String description,
			boolean is_hidden, AbstractDataDefinition ADD) {
		super(COUNT++, name, key, is_nullable_fg, initObj, description,
				is_hidden, ADD);
	}

	/**
	 * Declared before the constants so that its reset to 0 runs first. Placed below them, it would
	 * zero the count after they were created.
	 */
	private static int COUNT = 0;

	public static int getCount() {
		return COUNT;
	}

	public static final String TABLENAME = "TaxLink";

	/**
	 * the TypeOfAccount
	 */
	public static final TaxLinkComponents TYPE_OF_ACCOUNT = new TaxLinkComponents(
			"TypeOfAccount", true, false, new AccountEnumeration(
					AccountEnumeration.UNDEFINED), "TypeOfAccount", false,
			null);

	/**
	 * the ACCOUNT NUMBER
	 */
	public static final TaxLinkComponents ACCOUNT_NUMBER = new TaxLinkComponents(
			"AccountNumber", true, false, new Integer(0), "AccountNumber",
			false, null);

	/**
	 * the TAXID
	 */
	public static final TaxLinkComponents TAX_I_D = new TaxLinkComponents(
			"TaxID", true, true, new Integer(0), "TaxID", false, null);

	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

}
