package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Column components of the IndexReference table. Each constant's column id is its position in
 * declaration order, counting from 0.
 */
public final class IndexReferenceComponents extends AbstractComponent {
	/** The current number of components making up the keyBasedDefinition */
	private static int COUNT = 0;

	public static final String TABLENAME = "IndexReference";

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
	private IndexReferenceComponents(String columnName, boolean isKey,
			boolean allowNull, Object dataType, String description,
			boolean isIterable, AbstractDataDefinition dataDefinition) {
		// COUNT++ hands out ids as the constants are created: DEAL 0, TRANSACTION_I_D 1,
		// PRODUCT_CORPUS 2, MARKET_INDEX 3, REFERENCE 4. COUNT must stay declared above the
		// constants, because static fields initialise in textual order.
		super(COUNT++, columnName, isKey, allowNull, dataType, description,
				isIterable, dataDefinition);
	}

	public static final IndexReferenceComponents DEAL = new IndexReferenceComponents(
			"Deal", true, false, new Integer(0), "Deal", false, null);

	public static final IndexReferenceComponents TRANSACTION_I_D = new IndexReferenceComponents(
			"TransactionID", true, false, new Integer(0), "TransactionID",
			false, null);

	public static final IndexReferenceComponents PRODUCT_CORPUS = new IndexReferenceComponents(
			"ProductCorpus", true, false, new Integer(0), "ProductCorpus",
			false, null);

	/**
	 * Non-key columns that allow null, unlike the three key columns above.
	 */
	public static final IndexReferenceComponents MARKET_INDEX = new IndexReferenceComponents(
			"MarketIndex", false, true, new String(), "MarketIndex", false,
			null);

	public static final IndexReferenceComponents REFERENCE = new IndexReferenceComponents(
			"Reference", false, true, new String(), "Reference", false, null);

	/**
	 * getCount Returns the current number of components making up the
	 * keyBasedDefinition that this componet is part of.
	 * 
	 * @return int
	 */
	public static int getCount() {
		// Valid only after class loading; after that it is 5.
		return COUNT;
	}

	/**
	 * Returns the name of the database table
	 * 
	 * @return java.lang.String - The name of the table name relating to the
	 *         KeyBasedDefinition.
	 */
	public String getTableName() {
		// For a composite component, getDataDefinition() is dereferenced, so such a component
		// needs a non-null definition. Every constant here passes null.
		if (!isComposite()) {
			return TABLENAME;
		}
		return getDataDefinition().getTableName();
	}

}
