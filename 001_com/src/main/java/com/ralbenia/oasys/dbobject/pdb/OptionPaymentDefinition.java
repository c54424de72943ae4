/*
 * Creates the one shared OptionPaymentDefinition for the OptionPayment table. The static block
 * fills a collection with all twenty-four OptionPaymentComponents constants, and the private
 * constructor passes that collection to the superclass. The remaining methods report the table
 * name, the column count and the class name, and create a new OptionPaymentDataObject. Because the
 * OptionPaymentDataObject constructor reads OPTION_PAYMENT_DEFINITION, creating the first data
 * object is enough to initialize this class, and through getCount, the components class as well.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The singleton is also the nested definition of the composite OPTION_PAYMENTS column in
 * FixedIncomePaymentsComponents, whose table name then resolves to OptionPayment through
 * getTableName here.
 */
public final class OptionPaymentDefinition extends AbstractDataDefinition {
	/**
	 * The OPTION_PAYMENT_COLLECTION stores the components of this class.
	 */
	private static OTCCollection OPTION_PAYMENT_COLLECTION = new OTCCollection(OptionPaymentComponents.getCount());
	static {
		// Each component is placed at its own column id, in the same order the ids were assigned,
		// from DEAL at 0 to PAYMENT_INDEX_OBSERVATIONS at 23. This list must mirror the constants
		// in OptionPaymentComponents, because a constant not inserted here is absent from the
		// definition.
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.DEAL, OptionPaymentComponents.DEAL.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.TRANSACTION_I_D, OptionPaymentComponents.TRANSACTION_I_D
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PRODUCT_CORPUS, OptionPaymentComponents.PRODUCT_CORPUS
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PRODUCT_CORPUS_REVISION,
				OptionPaymentComponents.PRODUCT_CORPUS_REVISION.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE,
				OptionPaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PAYMENT_NUMBER, OptionPaymentComponents.PAYMENT_NUMBER
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.AS_OF_TIME_STAMP, OptionPaymentComponents.AS_OF_TIME_STAMP
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE,
				OptionPaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.EXERCISE_START_DATE, OptionPaymentComponents.EXERCISE_START_DATE
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.EXERCISE_END_DATE, OptionPaymentComponents.EXERCISE_END_DATE
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.FIRST_NOTIFICATION_DATE, OptionPaymentComponents.FIRST_NOTIFICATION_DATE
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.LAST_NOTIFICATION_DATE, OptionPaymentComponents.LAST_NOTIFICATION_DATE
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.ADJUSTMENT_INDICATOR, OptionPaymentComponents.ADJUSTMENT_INDICATOR
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.EXERCISE_DATE, OptionPaymentComponents.EXERCISE_DATE.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.ACTUAL_PAYMENT_DATE,
				OptionPaymentComponents.ACTUAL_PAYMENT_DATE.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PAYMENT, OptionPaymentComponents.PAYMENT.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PAYMENT_CURRENCY, OptionPaymentComponents.PAYMENT_CURRENCY
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PAID_INDICATOR, OptionPaymentComponents.PAID_INDICATOR
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.NOTE_NUMBER, OptionPaymentComponents.NOTE_NUMBER.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.LAST_MODIFIED_BY, OptionPaymentComponents.LAST_MODIFIED_BY
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.SIGNOFF_EFFECTIVE, OptionPaymentComponents.SIGNOFF_EFFECTIVE
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.SIGNOFF_EFFECTIVE_T_Z, OptionPaymentComponents.SIGNOFF_EFFECTIVE_T_Z
				.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.SIGNED_BY, OptionPaymentComponents.SIGNED_BY.getColumnId());
		OPTION_PAYMENT_COLLECTION.insertElementAt(OptionPaymentComponents.PAYMENT_INDEX_OBSERVATIONS,
				OptionPaymentComponents.PAYMENT_INDEX_OBSERVATIONS.getColumnId());
	}

	/**
	 * The OPTION_PAYMENT_DEFINITION stores a single instance of this class.
	 */
	public static final OptionPaymentDefinition OPTION_PAYMENT_DEFINITION = new OptionPaymentDefinition();

	/**
	 * Constructor
	 */
	private OptionPaymentDefinition() {
		// This runs while OPTION_PAYMENT_DEFINITION is being assigned, which comes after the
		// collection field and the static block in source order, so the collection is complete.
		// Declaring the singleton earlier would pass a null or partly filled collection.
		super(OPTION_PAYMENT_COLLECTION);
	}

	/**
	 * getTableName
	 */
	public String getTableName() {
		// Uses TABLENAME, the same text that the non-composite components return from their own
		// getTableName.
		return OptionPaymentComponents.TABLENAME;
	}

	/**
	 * getCount
	 */
	public int getCount() {
		// Delegates to the components counter, so it returns 24.
		return OptionPaymentComponents.getCount();
	}

	/**
	 * getClassName
	 */
	public String getClassName() {
		// A fixed literal, so renaming the class leaves this text unchanged.
		return "OptionPaymentDefinition";
	}

	/**
	 * getDataObject
	 */
	public AbstractDataObject getDataObject() {
		// Each call builds a new data object, which the OptionPaymentDataObject constructor binds
		// back to this singleton.
		return new OptionPaymentDataObject();
	}
}
