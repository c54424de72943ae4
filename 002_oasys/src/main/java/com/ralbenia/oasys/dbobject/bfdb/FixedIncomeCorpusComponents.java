/*
 * Declares the five columns of the FixedIncomeCorpus table as constants whose ids come from a
 * shared counter, 0 for TRANSACT_REF_I_D through 4 for CURRENCY, so getCount returns 5 after class
 * initialisation. TRANSACT_REF_I_D is the only key column and the only one that refuses null.
 * NOTIONAL and TRADE_PRICE carry OTCMoney samples, and the others carry String samples.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class FixedIncomeCorpusComponents extends AbstractComponent {

	/**
	 * Declared before the constants, so it is zero when the first constant increments it.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "FixedIncomeCorpus";

	private FixedIncomeCorpusComponents(String textColumnName_i,
			boolean booleanPartOfPrimaryKey_i, boolean booleanAllowsNull_i,
			Object dataObject_i, String stringRepresentation_i,
			boolean booleanForClass_i,
			AbstractDataDefinition abstractDataDefinition_i) {
		super(COUNT++, textColumnName_i, booleanPartOfPrimaryKey_i,
				booleanAllowsNull_i, dataObject_i, stringRepresentation_i,
				booleanForClass_i, abstractDataDefinition_i);
	}

	public static int getCount() {
		return COUNT;
	}
	public static final FixedIncomeCorpusComponents TRANSACT_REF_I_D = new FixedIncomeCorpusComponents(
			"TransactRefID", true, false, new String(),
			"TransactRefID", false, null);

	public static final FixedIncomeCorpusComponents CORPUS_ID = new FixedIncomeCorpusComponents(
			"CorpusId", false, true, new String(),
			"CorpusId", false, null);

	public static final FixedIncomeCorpusComponents NOTIONAL = new FixedIncomeCorpusComponents(
			"Notional", false, true, new OTCMoney(),
			"Notional", false, null);

	public static final FixedIncomeCorpusComponents TRADE_PRICE = new FixedIncomeCorpusComponents(
			"TradePrice", false, true, new OTCMoney(),
			"TradePrice", false, null);

	public static final FixedIncomeCorpusComponents CURRENCY = new FixedIncomeCorpusComponents(
			"Currency", false, true, new String(),
			"Currency", false, null);

	/**
	 * Returns the fixed name unless isComposite() reports true, in which case it asks the
	 * component's definition. Each constant here is built with a null definition.
	 */
	public String getTableName() {
		if (!isComposite())
			return "FixedIncomeCorpus";
		else
			return getDataDefinition().getTableName();
	}

}
