/*
 * Declares the five columns of the CollateralCurrency table as constants that draw ids 0 to 4 from
 * a private static counter. The four Collateral key columns are repeated with identical flags, and
 * CURRENCY is a fifth key column holding a currency enumeration. CollateralCurrencyDefinition uses
 * getCount and the column ids to lay out its collection.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class CollateralCurrencyComponents extends AbstractComponent {

	/**
	 * Declared above the constants on purpose: moved below them, its initializer would reset the
	 * count to 0 after all ids had been issued.
	 */
	private static int COUNT = 0;

	private CollateralCurrencyComponents(String columnName, boolean key,
			boolean nullable, Object dataType, String description,
			boolean isCompoundType, AbstractDataDefinition compoundDefinition) {

		// Post-increment assigns ids in declaration order, from SHELF at 0 to CURRENCY at 4.
		super(COUNT++, columnName, key, nullable, dataType, description,
				isCompoundType, compoundDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Returns "CollateralCurrency" for plain columns; composite ones defer to their data
	 * definition's table.
	 */
	public String getTableName() {
		if (!isComposite())
			return TABLENAME;
		else
			return getDataDefinition().getTableName();
	}

		public static final String TABLENAME = "CollateralCurrency";

	/** Columns of "CollateralCurrency" table */

	public static final CollateralCurrencyComponents SHELF = new CollateralCurrencyComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public static final CollateralCurrencyComponents MNEMONIC = new CollateralCurrencyComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final CollateralCurrencyComponents EXTENSION = new CollateralCurrencyComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	public static final CollateralCurrencyComponents TYPE = new CollateralCurrencyComponents(
			"Type", true, false, new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED), "Type", false,
			null);

	/**
	 * Part of the key and not nullable; its placeholder is a CurrencyEnumeration set to UNDEFINED.
	 */
	public static final CollateralCurrencyComponents CURRENCY = new CollateralCurrencyComponents(
			"Currency", true, false, new CurrencyEnumeration(
					CurrencyEnumeration.UNDEFINED), "Currency", false, null);
}
