/*
 * Builds the single component layout for the TransactionNoteSegment table and pairs it with a
 * factory for matching data objects. The static block fills a collection sized by the component
 * count, placing each of the five components at its own column id. Only after that does it
 * construct the one instance that the data object and query classes pass to their superclasses.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TransactionNoteSegmentDefinition extends
		AbstractDataDefinition {

	private static OTCCollection TRANSACTION_NOTE_SEGMENT_COLLECTION = new OTCCollection(
			TransactionNoteSegmentComponents.getCount());

	// Created after the collection is filled.
	public static final TransactionNoteSegmentDefinition TRANSACTION_NOTE_SEGMENT_DEFINITION;

	static {

		// Insertions run in ascending column-id order, 0 up to 4, matching the order in which the
		// components were constructed.
		TRANSACTION_NOTE_SEGMENT_COLLECTION.insertElementAt(
				TransactionNoteSegmentComponents.DEAL,
				TransactionNoteSegmentComponents.DEAL.getColumnId());

		TRANSACTION_NOTE_SEGMENT_COLLECTION.insertElementAt(
				TransactionNoteSegmentComponents.TRANSACTION_I_D,
				TransactionNoteSegmentComponents.TRANSACTION_I_D.getColumnId());

		TRANSACTION_NOTE_SEGMENT_COLLECTION.insertElementAt(
				TransactionNoteSegmentComponents.NOTE_NUMBER,
				TransactionNoteSegmentComponents.NOTE_NUMBER.getColumnId());

		TRANSACTION_NOTE_SEGMENT_COLLECTION.insertElementAt(
				TransactionNoteSegmentComponents.NOTE_SEGMENT_NUMBER,
				TransactionNoteSegmentComponents.NOTE_SEGMENT_NUMBER
						.getColumnId());

		TRANSACTION_NOTE_SEGMENT_COLLECTION.insertElementAt(
				TransactionNoteSegmentComponents.NOTE_SEGMENT,
				TransactionNoteSegmentComponents.NOTE_SEGMENT.getColumnId());

		TRANSACTION_NOTE_SEGMENT_DEFINITION = new TransactionNoteSegmentDefinition();
	}

	private TransactionNoteSegmentDefinition() {
		super(TRANSACTION_NOTE_SEGMENT_COLLECTION);
	}

	/**
	 * Returns the name of the database table represented by this object.
	 * 
	 * @return Database table name
	 */
	public String getTableName() {
		return TransactionNoteSegmentComponents.TABLENAME;
	}

	/**
	 * Gets the number of components in the component collection
	 */
	public int getCount() {
		return TransactionNoteSegmentComponents.getCount();
	}

	public String getClassName() {
		return "TransactionNoteSegmentDefinition";
	}

	/**
	 * Each call returns a new data object, and that object's constructor binds it to this same
	 * singleton definition.
	 */
	public AbstractDataObject getDataObject() {
		return new TransactionNoteSegmentDataObject();
	}

}
