/*
 * Builds the single shared column definition for the PaymentIndexObservation table from the
 * components in PaymentIndexObservationComponents. A static collection sized to the component
 * count is filled by placing each listed component at the slot given by its own column id. Only
 * after that is the one private instance created around the collection. getTableName, getCount and
 * getClassName report fixed facts about the table, and getDataObject hands out a new
 * PaymentIndexObservationDataObject for callers to fill.
 */
package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Column definition of the PaymentIndexObservation table
 */

public final class PaymentIndexObservationDefinition extends AbstractDataDefinition {

	/**
	 * Evaluating this size forces PaymentIndexObservationComponents to be initialized before the
	 * collection is built. The field is declared ahead of the static block, and Java runs static
	 * initializers in textual order, so it is already assigned when the inserts below use it.
	 */
	private static OTCCollection PAYMENT_INDEX_OBSERVATION_COLLECTION = new OTCCollection(
			PaymentIndexObservationComponents.getCount());

	/**
	 * Assigned once, in the static block, after the collection is filled; because the constructor
	 * is private, this is the only instance.
	 */
	public static final PaymentIndexObservationDefinition PAYMENT_INDEX_OBSERVATION_DEFINITION;

	static {
		// Each component goes to the index equal to its own column id rather than being appended,
		// so the slot order follows the ids and not the order of these statements; sixteen
		// components are placed this way.
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.DEAL,
				PaymentIndexObservationComponents.DEAL.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.TRANSACTION_I_D,
				PaymentIndexObservationComponents.TRANSACTION_I_D.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.PRODUCT_CORPUS,
				PaymentIndexObservationComponents.PRODUCT_CORPUS.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION,
				PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION
				.insertElementAt(PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE,
						PaymentIndexObservationComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.TYPE,
				PaymentIndexObservationComponents.TYPE.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.PAYMENT_NUMBER,
				PaymentIndexObservationComponents.PAYMENT_NUMBER.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.SUB_PERIOD,
				PaymentIndexObservationComponents.SUB_PERIOD.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.AS_OF_TIME_STAMP,
				PaymentIndexObservationComponents.AS_OF_TIME_STAMP.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION
				.insertElementAt(PaymentIndexObservationComponents.AS_OF_TIME_STAMP_TIME_ZONE,
						PaymentIndexObservationComponents.AS_OF_TIME_STAMP_TIME_ZONE.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.INDEX_NAME,
				PaymentIndexObservationComponents.INDEX_NAME.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.INDEX_QUOTE_DATE,
				PaymentIndexObservationComponents.INDEX_QUOTE_DATE.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.INDEX_EFFECTIVE_DATE,
				PaymentIndexObservationComponents.INDEX_EFFECTIVE_DATE.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.ADJUSTMENT_INDICATOR,
				PaymentIndexObservationComponents.ADJUSTMENT_INDICATOR.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.INDEX_OBSERVATION,
				PaymentIndexObservationComponents.INDEX_OBSERVATION.getColumnId());
		PAYMENT_INDEX_OBSERVATION_COLLECTION.insertElementAt(PaymentIndexObservationComponents.UNDERLYING_CUSIP,
				PaymentIndexObservationComponents.UNDERLYING_CUSIP.getColumnId());

		// Created last so the superclass constructor is handed the collection with all sixteen
		// components already in place.
		PAYMENT_INDEX_OBSERVATION_DEFINITION = new PaymentIndexObservationDefinition();
	}

	private PaymentIndexObservationDefinition() {
		super(PAYMENT_INDEX_OBSERVATION_COLLECTION);
	}

	public String getTableName() {
		return "PaymentIndexObservation";
	}

	/**
	 * Delegates to the components class, so the figure follows how many components were
	 * constructed there rather than a number fixed here.
	 */
	public int getCount() {
		return PaymentIndexObservationComponents.getCount();
	}

	public String getClassName() {
		return "PaymentIndexObservationDefinition";
	}

	/**
	 * Returns a new data object on each call, so callers never share an instance.
	 */
	@Override
	public AbstractDataObject getDataObject() {
		return new PaymentIndexObservationDataObject();
	}
}
