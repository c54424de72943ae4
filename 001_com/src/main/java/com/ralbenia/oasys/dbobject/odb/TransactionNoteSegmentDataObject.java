package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Holds one TransactionNoteSegment row. The typed overloads accept only this table's components.
 */
public class TransactionNoteSegmentDataObject extends AbstractDataObject {
	/**
	 * Default constructor
	 */
	public TransactionNoteSegmentDataObject() {

		super(TransactionNoteSegmentDefinition.TRANSACTION_NOTE_SEGMENT_DEFINITION);

	}

	/**
	 * Sets component value
	 * 
	 * @param componentObject
	 *            Component object
	 * @param value
	 *            Object
	 */
	public void setValue(TransactionNoteSegmentComponents componentObject,
			Object value) {

		super.setValue(componentObject, value);

	}

	/**
	 * Gets component value
	 * 
	 * @param componentObject
	 *            Component object
	 * 
	 * @return Object
	 */
	public Object getValue(
			TransactionNoteSegmentComponents componentObject) {

		return super.getValue(componentObject);

	}

	public String getClassName() {
		// A literal string, so it does not follow a rename of the class.
		return "TransactionNoteSegmentDataObject";
	}

}
