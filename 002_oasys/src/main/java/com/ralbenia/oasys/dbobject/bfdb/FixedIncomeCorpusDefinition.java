/*
 * Gives the FixedIncomeCorpus table one shared definition. A collection sized by the component
 * count of 5 is filled with each component at its own column id, then handed to
 * AbstractDataDefinition by the single private instance. That instance also names the table and
 * creates FixedIncomeCorpusDataObject instances.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FixedIncomeCorpusDefinition extends AbstractDataDefinition {

	private static OTCCollection FIXED_INCOME_CORPUS_COLLECTION = new OTCCollection(
			FixedIncomeCorpusComponents.getCount());

	static {
		// Inserted in declaration order, so ids 0 to 4 fill the slots in ascending order.
		FIXED_INCOME_CORPUS_COLLECTION
				.insertElementAt(FixedIncomeCorpusComponents.TRANSACT_REF_I_D,
						FixedIncomeCorpusComponents.TRANSACT_REF_I_D
								.getColumnId());
		FIXED_INCOME_CORPUS_COLLECTION
				.insertElementAt(FixedIncomeCorpusComponents.CORPUS_ID,
						FixedIncomeCorpusComponents.CORPUS_ID.getColumnId());
		FIXED_INCOME_CORPUS_COLLECTION
				.insertElementAt(FixedIncomeCorpusComponents.NOTIONAL,
						FixedIncomeCorpusComponents.NOTIONAL.getColumnId());
		FIXED_INCOME_CORPUS_COLLECTION
				.insertElementAt(FixedIncomeCorpusComponents.TRADE_PRICE,
						FixedIncomeCorpusComponents.TRADE_PRICE.getColumnId());
		FIXED_INCOME_CORPUS_COLLECTION
				.insertElementAt(FixedIncomeCorpusComponents.CURRENCY,
						FixedIncomeCorpusComponents.CURRENCY.getColumnId());

	}

	/**
	 * Must stay after the static block, because static initialisers run in textual order and the
	 * constructor passes the filled collection up.
	 */
	public static final FixedIncomeCorpusDefinition FIXED_INCOME_CORPUS_DEFINITION = new FixedIncomeCorpusDefinition();

	private FixedIncomeCorpusDefinition() {
		super(FIXED_INCOME_CORPUS_COLLECTION);
	}

	public String getTableName() {
		return "FixedIncomeCorpus";
	}

	public int getCount() {
		return FixedIncomeCorpusComponents.getCount();
	}

	public String getClassName() {
		return "FixedIncomeCorpusDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new FixedIncomeCorpusDataObject();
	}

}
