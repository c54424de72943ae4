/*
 * Assembles the single shared description of the RecoveryCorpus table. A static block fills a
 * collection with all 31 RecoveryCorpusComponents, each at its column id. The one instance, made
 * through a private constructor, hands that collection to AbstractDataDefinition. The instance
 * then reports the table name and column count and creates empty RecoveryCorpusDataObject rows,
 * which in turn point back at this instance.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class RecoveryCorpusDefinition extends AbstractDataDefinition
{
	/**
	 * Sized from RecoveryCorpusComponents.getCount(); that call initializes the components class
	 * first, so all constants and their ids exist and the size is 31.
	 */
	private static OTCCollection RECOVERY_CORPUS_COLLECTION = new OTCCollection(RecoveryCorpusComponents.getCount());

	static {
		// Each component goes in at its own column id. The lines run in id order, 0 for DEAL
		// through 30 for R_O_L_CURRENCY, matching the declaration order in
		// RecoveryCorpusComponents; a new column there needs a matching line here.
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.DEAL, RecoveryCorpusComponents.DEAL.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.TRANSACTION_I_D, RecoveryCorpusComponents.TRANSACTION_I_D.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.PRODUCT_CORPUS, RecoveryCorpusComponents.PRODUCT_CORPUS.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.PRODUCT_CORPUS_CLASS, RecoveryCorpusComponents.PRODUCT_CORPUS_CLASS.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.PARTY_POSITION, RecoveryCorpusComponents.PARTY_POSITION.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.R_O_C_NOTIONAL, RecoveryCorpusComponents.R_O_C_NOTIONAL.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.R_O_C_NOTIONAL_CURRENCY, RecoveryCorpusComponents.R_O_C_NOTIONAL_CURRENCY.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.RESET_OPTION_CERTIFICATES_CUSIP, RecoveryCorpusComponents.RESET_OPTION_CERTIFICATES_CUSIP.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.TERMINATION_DATE, RecoveryCorpusComponents.TERMINATION_DATE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.EFFECTIVE_DATE, RecoveryCorpusComponents.EFFECTIVE_DATE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.UNDERLYING_NOTIONAL, RecoveryCorpusComponents.UNDERLYING_NOTIONAL.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.UNDERLYING_CUSIP, RecoveryCorpusComponents.UNDERLYING_CUSIP.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.ISSUER_DESCRIPTION, RecoveryCorpusComponents.ISSUER_DESCRIPTION.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.COUPON_RATE, RecoveryCorpusComponents.COUPON_RATE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.MATURITY, RecoveryCorpusComponents.MATURITY.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.ALTERNATIVE_MINIMUM_TAX, RecoveryCorpusComponents.ALTERNATIVE_MINIMUM_TAX.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.FIRST_COUPON_DATE, RecoveryCorpusComponents.FIRST_COUPON_DATE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.PAYMENT_FREQUENCY, RecoveryCorpusComponents.PAYMENT_FREQUENCY.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.SUB_AGENT, RecoveryCorpusComponents.SUB_AGENT.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.INITIAL_DEPOSIT_YIELD, RecoveryCorpusComponents.INITIAL_DEPOSIT_YIELD.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.BOND_PRICE, RecoveryCorpusComponents.BOND_PRICE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.RESIDUAL_OPTION_LONGS_CUSIP, RecoveryCorpusComponents.RESIDUAL_OPTION_LONGS_CUSIP.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.R_O_L_AMOUNT, RecoveryCorpusComponents.R_O_L_AMOUNT.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.TRUST_I_D, RecoveryCorpusComponents.TRUST_I_D.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.BOND_RATING, RecoveryCorpusComponents.BOND_RATING.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.LAST_MODIFIED, RecoveryCorpusComponents.LAST_MODIFIED.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.LAST_MODIFIED_TIME_ZONE, RecoveryCorpusComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.PLEDGE_R_O_L, RecoveryCorpusComponents.PLEDGE_R_O_L.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR, RecoveryCorpusComponents.EFFECTIVE_DATE_ROLL_INDICATOR.getColumnId());
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR, RecoveryCorpusComponents.TERMINATION_DATE_ROLL_INDICATOR.getColumnId());
		// Last insert, at id 30, which fills the collection to the 31 slots it was sized for.
		RECOVERY_CORPUS_COLLECTION.insertElementAt(RecoveryCorpusComponents.R_O_L_CURRENCY, RecoveryCorpusComponents.R_O_L_CURRENCY.getColumnId());
	}

	/**
	 * Must stay below the static block: static initializers run in textual order, and placed any
	 * higher this constructor would hand super a collection not yet created or filled.
	 */
	public static final RecoveryCorpusDefinition RECOVERY_CORPUS_DEFINITION = new RecoveryCorpusDefinition();

	/**
	 * Private, so RECOVERY_CORPUS_DEFINITION is the only instance and every
	 * RecoveryCorpusDataObject shares it.
	 */
	private RecoveryCorpusDefinition() {
		super(RECOVERY_CORPUS_COLLECTION);
	}

	/**
	 * Same literal as RecoveryCorpusComponents.TABLENAME and as the table name that non-composite
	 * components report.
	 */
	public String getTableName() {
		return "RecoveryCorpus";
	}

	/**
	 * Read from the components class rather than from the collection, giving 31.
	 */
	public int getCount() {
		return RecoveryCorpusComponents.getCount();
	}

	/**
	 * Fixed literal matching the class name.
	 */
	public String getClassName() {
		return "RecoveryCorpusDefinition";
	}

    /**
     * Each call returns a new row object, which its constructor binds to
     * RECOVERY_CORPUS_DEFINITION, the instance this method runs on.
     */
    public AbstractDataObject getDataObject() {
    	return new RecoveryCorpusDataObject();
    }

}
