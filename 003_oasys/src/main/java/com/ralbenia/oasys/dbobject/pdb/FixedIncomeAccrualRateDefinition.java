/*
 * Builds the single shared description of the FixedIncomeAccrualRate table: an OTCCollection
 * holding each FixedIncomeAccrualRateComponents constant at its column id, passed to the
 * superclass when the one instance is created. Class initialization sizes the collection from the
 * components' count, fills it, and only then builds FIXED_INCOME_ACCRUAL_RATE_DEFINITION. The
 * instance takes its table name and count from the components class, and it creates empty
 * FixedIncomeAccrualRateDataObject instances whose constructor points back at this instance.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Extends the AbstractDataDefinition
 * This class adds the constant objects from FixedIncomeAccrualRateComponents to the
 * FIXED_INCOME_ACCRUAL_RATE_COLLECTION
 *
 */
public final class FixedIncomeAccrualRateDefinition extends AbstractDataDefinition {
	// The constant objects from FixedIncomeAccrualRateComponents, indexed by column id
    private static OTCCollection FIXED_INCOME_ACCRUAL_RATE_COLLECTION = new OTCCollection(FixedIncomeAccrualRateComponents.getCount());
	/**
	 * A blank final assigned once at the end of the static block below; because the constructor is
	 * private, this is the only instance.
	 */
	public static final FixedIncomeAccrualRateDefinition
    FIXED_INCOME_ACCRUAL_RATE_DEFINITION;
	static {
		// Calling getCount in the field initializer above has already loaded the components class,
		// so every constant exists by the time these inserts run.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.DEAL, FixedIncomeAccrualRateComponents.DEAL.getColumnId());
		// Each constant goes in at the position its getColumnId reports. The statements follow the
		// constants' declaration order, the same order the components' counter uses, so positions
		// are filled from the first upward.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.TRANSACTION_I_D, FixedIncomeAccrualRateComponents.TRANSACTION_I_D.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, FixedIncomeAccrualRateComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_NUMBER, FixedIncomeAccrualRateComponents.PAYMENT_NUMBER.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.SUB_PERIOD, FixedIncomeAccrualRateComponents.SUB_PERIOD.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP, FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP.getColumnId());
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP_TIME_ZONE, FixedIncomeAccrualRateComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
		// The key columns end here; from SUB_PERIOD_PRINCIPAL on, the entries are the nullable,
		// non-key columns.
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
		// The two iterable observation components come last, matching their places at the end of
		// the declaration order.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_INDEX_OBSERVATIONS, FixedIncomeAccrualRateComponents.PAYMENT_INDEX_OBSERVATIONS.getColumnId());
		// A constant added to the components class is not part of this collection until an insert
		// line for it is added here, in its declaration order.
		FIXED_INCOME_ACCRUAL_RATE_COLLECTION.insertElementAt(FixedIncomeAccrualRateComponents.PAYMENT_DIVIDEND_OBSERVATIONS, FixedIncomeAccrualRateComponents.PAYMENT_DIVIDEND_OBSERVATIONS.getColumnId());
		// The instance is created only after every component is inserted, so the collection handed
		// to the superclass is complete at construction.
		FIXED_INCOME_ACCRUAL_RATE_DEFINITION = new FixedIncomeAccrualRateDefinition();
		}
	/**
	 * Calls Super with FIXED_INCOME_ACCRUAL_RATE_COLLECTION
	 */
	private FixedIncomeAccrualRateDefinition() {
	    // The collection is the same static one filled above; the private constructor is reached
	    // only through the static block.
	    super(FIXED_INCOME_ACCRUAL_RATE_COLLECTION);
	}
    /**
     * Returns the TableName for this DataDefinition
     */
	public String getTableName(){
		// Reading the name from the components class keeps both classes reporting the same table.
		return FixedIncomeAccrualRateComponents.TABLENAME;
	}
    /**
     * @see AbstractDataDefinition#getCount()
     */
	public int getCount() {
		// Delegates to the components' counter rather than the collection, so the two agree only
		// while every constant has an insert line above.
		return FixedIncomeAccrualRateComponents.getCount();
	}    
    /**
     * @see AbstractDataDefinition#getClassName()
     */
	public String getClassName() {
		// A literal string that must be kept in step with the class name by hand.
		return "FixedIncomeAccrualRateDefinition";
	}
    /**
     * @see AbstractDataDefinition#getDataObject()
     */
	public AbstractDataObject getDataObject() {
		// Each call returns a new, separate data object whose constructor binds it back to
		// FIXED_INCOME_ACCRUAL_RATE_DEFINITION.
		return new FixedIncomeAccrualRateDataObject();
	}
     
}
