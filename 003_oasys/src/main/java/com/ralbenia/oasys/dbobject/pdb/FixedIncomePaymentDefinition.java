/*
 * Builds the single shared table definition for the FixedIncomePayment table. A static block fills
 * a collection with each listed FixedIncomePaymentComponents constant, each paired with its own
 * column id, and the private constructor hands that collection to AbstractDataDefinition. Java
 * runs static initializers in textual order, so the collection is created, then filled, and only
 * then is FIXED_INCOME_PAYMENT_DEFINITION constructed from it. The remaining methods return fixed
 * metadata: the table name, the component count taken from the component class, the class name,
 * and a new FixedIncomePaymentDataObject for each call to getDataObject.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 The FIXED_INCOME_PAYMENT_DEFINITION object is used for static defintion of the <code>fixed income payment</code>       data object and to get the objects table definition.  This is a singleton class.  
 */
public final class  FixedIncomePaymentDefinition extends AbstractDataDefinition {
	
	/**
	 * Sized from FixedIncomePaymentComponents.getCount() when this class initializes. The
	 * declaration must stay above the static block that fills it and above the singleton field
	 * that consumes it, because static initializers run top to bottom.
	 */
	private static OTCCollection FIXED_INCOME_PAYMENT_COLLECTION =  new OTCCollection(FixedIncomePaymentComponents.getCount());

	static {
		// Each component is passed together with its own getColumnId() as the position argument,
		// which ties a component's slot in the collection to the id it carries. A component
		// defined in FixedIncomePaymentComponents but not listed in this block never reaches the
		// definition handed to the superclass.
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.DEAL, FixedIncomePaymentComponents.DEAL.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.TRANSACTION_I_D, FixedIncomePaymentComponents.TRANSACTION_I_D.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS, FixedIncomePaymentComponents.PRODUCT_CORPUS.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION, FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE, FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PAYMENT_NUMBER, FixedIncomePaymentComponents.PAYMENT_NUMBER.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.AS_OF_TIME_STAMP, FixedIncomePaymentComponents.AS_OF_TIME_STAMP.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE, FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LONG_SHORT_INDICATOR, FixedIncomePaymentComponents.LONG_SHORT_INDICATOR.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PERIOD_START, FixedIncomePaymentComponents.SCHEDULED_PERIOD_START.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PERIOD_START, FixedIncomePaymentComponents.ACTUAL_PERIOD_START.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PERIOD_END, FixedIncomePaymentComponents.SCHEDULED_PERIOD_END.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PERIOD_END, FixedIncomePaymentComponents.ACTUAL_PERIOD_END.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PERIOD_ADJUSTMENT_INDICATOR, FixedIncomePaymentComponents.PERIOD_ADJUSTMENT_INDICATOR.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.UNSETTLED_INTEREST, FixedIncomePaymentComponents.UNSETTLED_INTEREST.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL, FixedIncomePaymentComponents.NOTIONAL.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL_CURRENCY, FixedIncomePaymentComponents.NOTIONAL_CURRENCY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTIONAL_ADJUSTMENT_INDICATOR, FixedIncomePaymentComponents.NOTIONAL_ADJUSTMENT_INDICATOR.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_PAYMENT_DATE, FixedIncomePaymentComponents.SCHEDULED_PAYMENT_DATE.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.ACTUAL_PAYMENT_DATE, FixedIncomePaymentComponents.ACTUAL_PAYMENT_DATE.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.SCHEDULED_INTEREST_PAYMENT, FixedIncomePaymentComponents.SCHEDULED_INTEREST_PAYMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT, FixedIncomePaymentComponents.INTEREST_PAYMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT_CURRENCY, FixedIncomePaymentComponents.INTEREST_PAYMENT_CURRENCY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_PAYMENT_ADJUSTMENT_IND, FixedIncomePaymentComponents.INTEREST_PAYMENT_ADJUSTMENT_IND.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_ADJUSTMENT, FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_ADJUSTMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PAYMENT, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PAYMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_CURRENCY, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_CURRENCY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_ADJ_IND, FixedIncomePaymentComponents.PREMIUM_DISCOUNT_PYMT_ADJ_IND.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PAID_INDICATOR, FixedIncomePaymentComponents.PAID_INDICATOR.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NOTE_NUMBER, FixedIncomePaymentComponents.NOTE_NUMBER.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_REVIEWED, FixedIncomePaymentComponents.LAST_REVIEWED.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_REVIEWED_TIME_ZONE, FixedIncomePaymentComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.OPERATIONAL_PAYMENT, FixedIncomePaymentComponents.OPERATIONAL_PAYMENT.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.REVIEWED_BY, FixedIncomePaymentComponents.REVIEWED_BY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_ACCRUED, FixedIncomePaymentComponents.INTEREST_ACCRUED.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.INTEREST_RETAINED, FixedIncomePaymentComponents.INTEREST_RETAINED.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.LAST_MODIFIED_BY, FixedIncomePaymentComponents.LAST_MODIFIED_BY.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.NUMBER_OF_CONTRACTS, FixedIncomePaymentComponents.NUMBER_OF_CONTRACTS.getColumnId());
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.PRECEDING_EQUITY_SETTLEMENT, FixedIncomePaymentComponents.PRECEDING_EQUITY_SETTLEMENT.getColumnId());
		// Last entry. Once the block ends, the collection holds every component listed above, and
		// the singleton field declared further down can be built from it.
		FIXED_INCOME_PAYMENT_COLLECTION.insertElementAt(FixedIncomePaymentComponents.FIXED_INCOME_ACCRUALS, FixedIncomePaymentComponents.FIXED_INCOME_ACCRUALS.getColumnId());
	}

	/**
	 * Construct singleton definition object
	 */
	private FixedIncomePaymentDefinition()
	{
		// Receives the already filled collection. This only works because
		// FIXED_INCOME_PAYMENT_DEFINITION is declared after the static block. The constructor is
		// private, so that static field is the only instance.
		super(FIXED_INCOME_PAYMENT_COLLECTION);
	}

	/**
	 The FIXED_INCOME_PAYMENT_DEFINITION object is used for static defintion of the <code>Fixed Income Payment</code> object               and to get the objects table definition 
	 */
	public static final FixedIncomePaymentDefinition FIXED_INCOME_PAYMENT_DEFINITION = new FixedIncomePaymentDefinition();

     
	/**
	 * Access the name of the table
	 */
	public String getTableName()
	{
		// Fixed literal, not read from a TABLENAME constant as FixedIncomePaymentsComponents does,
		// so a table rename must be made here by hand.
		return "FixedIncomePayment";
	}

	/**
	 * Number of components defined for this table
	 */
	public int getCount()
	{
		// Delegates to the component class, so the count reported here is the same number used to
		// size the collection above.
		return FixedIncomePaymentComponents.getCount();
	}
	
	/**
	 * Access the name of the class
	 */
	public String getClassName()
	{
		// Plain literal; renaming the class does not update it.
		return "FixedIncomePaymentDefinition";
	}
	

	/**
	 * External mthod to access the runtime data object
	 */
	public AbstractDataObject getDataObject()
	{
		// Each call builds a distinct new data object, so no two callers get the same instance.
		return new FixedIncomePaymentDataObject();
	}
}
