package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Column components of the InvestmentBanker table. All four columns are keys, and none allows
 * null.
 */
public final class InvestmentBankerComponents extends AbstractComponent {
	/** The current number of components making up the keyBasedDefinition */
	private static int COUNT = 0;

	public static final String TABLENAME = "InvestmentBanker";

	/**
	 * Creates a new keyBasedDefinition.
	 * 
	 * @param columnName
	 *            java.Lang.String
	 * @param isKey
	 *            boolean
	 * @param allowNull
	 *            boolean
	 * @param dataType
	 *            java.lang.Object
	 * @param description
	 *            java.lang.String
	 * @param isIterable
	 *            boolean
	 * @param dataDefinition
	 *            com.ralbenia.oasys.util.primitive.AbstractDataDefinition
	 */
	private InvestmentBankerComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Column ids follow declaration order: DEAL 0, TRANSACTION_I_D 1, NUMBER 2,
		// INVESTMENT_BANKER 3. Adding a constant in the middle shifts the ids of every constant
		// after it.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	public static final InvestmentBankerComponents DEAL = new InvestmentBankerComponents(
			"Deal", true, false, new Integer(0), "Deal", false, null);

	public static final InvestmentBankerComponents TRANSACTION_I_D = new InvestmentBankerComponents(
			"TransactionID", true, false, new Integer(0), "TransactionID",
			false, null);

	public static final InvestmentBankerComponents NUMBER = new InvestmentBankerComponents(
			"Number", true, false, new Integer(0), "Number", false, null);

	public static final InvestmentBankerComponents INVESTMENT_BANKER = new InvestmentBankerComponents(
			"InvestmentBanker", true, false, new String(), "InvestmentBanker",
			false, null);

	/**
	 * getCount Returns the current number of components making up the
	 * keyBasedDefinition that this componet is part of.
	 * 
	 * @return int
	 */
	public static int getCount() {
		// Valid only after class loading; after that it is 4.
		return COUNT;
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// A composite component must carry a non-null definition, because it is dereferenced
		// below.
		if (!isComposite()) {
			return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}

}
