/*
 * Builds the single definition of the FixedIncomeAccrualRate table from the column components
 * declared in FixedIncomeAccrualRateComponents. A static collection sized to the component count
 * is filled once in the static block and then handed to the superclass by the only constructor
 * call, which creates the shared FIXED_INCOME_ACCRUAL_RATE_DEFINITION instance. The remaining
 * methods report the table name, the column count and the class name, and create new data objects
 * for rows of the table.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Data definition of the table FixedIncomeAccrualRate.
 */ 
public final class FixedIncomeAccrualRateDefinition
	extends AbstractDataDefinition {
	/**
	 * Calling getCount forces FixedIncomeAccrualRateComponents to initialise first, so all thirty
	 * components have been built and the count is 30 when the collection is sized. This one
	 * collection object is shared by the class and its single instance.
	 */
	private static OTCCollection FIXED_INCOME_ACCRUAL_RATE_COLLECTION = new OTCCollection(FixedIncomeAccrualRateComponents.getCount());

	static {

		  //
		  // Each component is stored at the index of its column id.
		  //

		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.DEAL, FixedIncomeAccrualRateComponents.DEAL.getColumnId());
		// The inserts follow the declaration order of the components, from DEAL through
		// C_D_X_FACTOR_EFFECTIVE_DATE. A column added to the components class needs a matching
		// line here to become part of this definition.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.TRANSACTION_I_D, FixedIncomeAccrualRateComponents.TRANSACTION_I_D.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_NUMBER, FixedIncomeAccrualRateComponents.PAYMENT_NUMBER.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.SUB_PERIOD, FixedIncomeAccrualRateComponents.SUB_PERIOD.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP, FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP_TIME_ZONE, FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL, FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL_CURRENCY, FixedIncomeAccrualRateComponents.SUB_PERIOD_PRINCIPAL_CURRENCY.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.ACCRUAL_START, FixedIncomeAccrualRateComponents.ACCRUAL_START.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.ACCRUAL_END, FixedIncomeAccrualRateComponents.ACCRUAL_END.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PERIOD_ADJUSTMENT_INDICATOR, FixedIncomeAccrualRateComponents.PERIOD_ADJUSTMENT_INDICATOR.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.GROSS_RATE, FixedIncomeAccrualRateComponents.GROSS_RATE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.ACCRUAL_RATE, FixedIncomeAccrualRateComponents.ACCRUAL_RATE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.ACCRUAL_ADJUSTMENT_INDICATOR, FixedIncomeAccrualRateComponents.ACCRUAL_ADJUSTMENT_INDICATOR.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.DAY_COUNT_FRACTION, FixedIncomeAccrualRateComponents.DAY_COUNT_FRACTION.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.SUB_PERIOD_INTEREST, FixedIncomeAccrualRateComponents.SUB_PERIOD_INTEREST.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.STRIKE_RATE, FixedIncomeAccrualRateComponents.STRIKE_RATE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.ACCRUED_INTEREST_FACTOR, FixedIncomeAccrualRateComponents.ACCRUED_INTEREST_FACTOR.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.FRACTION_NUMERATOR, FixedIncomeAccrualRateComponents.FRACTION_NUMERATOR.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.FRACTION_DENOMINATOR, FixedIncomeAccrualRateComponents.FRACTION_DENOMINATOR.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.DAY_COUNT, FixedIncomeAccrualRateComponents.DAY_COUNT.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.NUMBER_OF_CONTRACTS, FixedIncomeAccrualRateComponents.NUMBER_OF_CONTRACTS.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRECEDING_EQUITY_SETTLEMENT, FixedIncomeAccrualRateComponents.PRECEDING_EQUITY_SETTLEMENT.getColumnId());
		// PAYMENT_INDEX_OBSERVATIONS and the next component are array columns that carry their own
		// data definition. They are stored in the same collection as the scalar columns.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_INDEX_OBSERVATIONS, FixedIncomeAccrualRateComponents.PAYMENT_INDEX_OBSERVATIONS.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_DIVIDEND_OBSERVATIONS, FixedIncomeAccrualRateComponents.PAYMENT_DIVIDEND_OBSERVATIONS.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.C_D_X_FACTOR, FixedIncomeAccrualRateComponents.C_D_X_FACTOR.getColumnId());
		// This is the last of the thirty inserts; after it each of the thirty declared components
		// is in the collection.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.C_D_X_FACTOR_EFFECTIVE_DATE, FixedIncomeAccrualRateComponents.C_D_X_FACTOR_EFFECTIVE_DATE.getColumnId());
  }

	/**
	 * The constructor is private, so the only instance is FIXED_INCOME_ACCRUAL_RATE_DEFINITION at
	 * the end of the class.
	 */
	private FixedIncomeAccrualRateDefinition() {
		// Passes the filled collection to AbstractDataDefinition. Static initialisers run in
		// textual order, so the static block has already finished when the instance at the end of
		// the class is built.
		super(FIXED_INCOME_ACCRUAL_RATE_COLLECTION);
	}

	public String getTableName() {
		// This has the same text as FixedIncomeAccrualRateComponents.TABLENAME but is written out
		// separately, so renaming the table means changing both.
		return "FixedIncomeAccrualRate";
	}

	public int getCount() {
		// Delegates to the components class and gives 30 for the columns declared there, the same
		// value that sized the collection.
		return FixedIncomeAccrualRateComponents.getCount();
	}

	public String getClassName() {
		// This is a literal rather than a reflective lookup, so it does not follow a rename of the
		// class.
		return "FixedIncomeAccrualRateDefinition";
	}

    public AbstractDataObject getDataObject() {
        // Returns a new FixedIncomeAccrualRateDataObject on each call rather than a shared one.
        return new FixedIncomeAccrualRateDataObject();
    }

	/**
	 * Declared after the static block, so when this instance is constructed the collection already
	 * holds all thirty components.
	 */
	public static final FixedIncomeAccrualRateDefinition FIXED_INCOME_ACCRUAL_RATE_DEFINITION = new FixedIncomeAccrualRateDefinition();

}
