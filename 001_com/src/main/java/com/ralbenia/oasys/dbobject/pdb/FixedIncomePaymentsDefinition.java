/*
 * Builds the single shared definition for the ProductCorpusPaymentControl table. A static block
 * places every FixedIncomePaymentsComponents constant into a collection created with the component
 * count, and the private constructor hands that collection to the superclass. Calling getCount
 * initializes the components class if it has not been initialized already, so all column ids exist
 * before any insertion. PDBDefinitionIndex registers the resulting singleton under the
 * ProductCorpusPaymentControl name.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FixedIncomePaymentsDefinition extends AbstractDataDefinition {
	/**
	 * The FIXED_INCOME_PAYMENTS_COLLECTION stores the components of this class.
	 */
	private static OTCCollection FIXED_INCOME_PAYMENTS_COLLECTION = new OTCCollection(FixedIncomePaymentsComponents.getCount());
	static {
		// Each component is inserted at its own column id, and the calls run in the order the ids
		// were handed out, 0 through 13. A constant added to the components class must also be
		// added here, or it will be missing from the definition.
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.DEAL, FixedIncomePaymentsComponents.DEAL
				.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.TRANSACTION_I_D,
				FixedIncomePaymentsComponents.TRANSACTION_I_D.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PRODUCT_CORPUS,
				FixedIncomePaymentsComponents.PRODUCT_CORPUS.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PAYMENT_APPROVAL_OPERABILITY,
				FixedIncomePaymentsComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PAYMENT_NOTICE_OPERABILITY,
				FixedIncomePaymentsComponents.PAYMENT_NOTICE_OPERABILITY.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_REVIEWED, FixedIncomePaymentsComponents.LAST_REVIEWED
				.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_REVIEWED_TIME_ZONE,
				FixedIncomePaymentsComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_ADJUSTED,
				FixedIncomePaymentsComponents.LAST_ADJUSTED.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_ADJUSTED_TIME_ZONE,
				FixedIncomePaymentsComponents.LAST_ADJUSTED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_MODIFIED, FixedIncomePaymentsComponents.LAST_MODIFIED
				.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_MODIFIED_TIME_ZONE,
				FixedIncomePaymentsComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.C_R_C, FixedIncomePaymentsComponents.C_R_C.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.FIXED_INCOME_PAYMENTS,
				FixedIncomePaymentsComponents.FIXED_INCOME_PAYMENTS.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.OPTION_PAYMENTS,
				FixedIncomePaymentsComponents.OPTION_PAYMENTS.getColumnId());
	}

	/**
	 * The FIXED_INCOME_PAYMENTS_DEFINITION stores a single instance of this class.
	 */
	public static final FixedIncomePaymentsDefinition FIXED_INCOME_PAYMENTS_DEFINITION = new FixedIncomePaymentsDefinition();

	/**
	 * Constructor
	 */
	private FixedIncomePaymentsDefinition() {
		// The collection field and the static block sit above the singleton field, so the
		// collection is already filled when this runs. Declaring the singleton earlier would pass
		// a null or partly filled collection.
		super(FIXED_INCOME_PAYMENTS_COLLECTION);
	}

	/**
	 * getTableName
	 */
	public String getTableName() {
		// Returns the same text that the non-composite components return from their own
		// getTableName.
		return FixedIncomePaymentsComponents.TABLENAME;
	}

	/**
	 * getCount
	 */
	public int getCount() {
		// Delegates to the components counter, so it returns 14.
		return FixedIncomePaymentsComponents.getCount();
	}

	/**
	 * getClassName
	 */
	public String getClassName() {
		return "FixedIncomePaymentsDefinition";
	}

	/**
	 * getDataObject
	 */
	public AbstractDataObject getDataObject() {
		// Each call returns a new object.
		return new FixedIncomePaymentsDataObject();
	}
}
