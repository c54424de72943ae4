package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.BreakNoteDataObject;
import com.ralbenia.oasys.dbobject.cbdb.BreakNoteSegmentDataObject;

/**
 * CBMLoansReconBreakNoteDataObject.
 */
public class CBMLoansReconBreakNoteDataObject extends BreakNoteDataObject {
	/**
	 * Creates a default CBMLoansReconBreakNoteDataObject.
	 */
	public CBMLoansReconBreakNoteDataObject() {
		// Binds the note to the loans note definition, so only its components are valid.
		super(CBMLoansReconBreakNoteDefinition.
				CBM_LOANS_RECON_BREAK_NOTE_DEFINITION);
	}
	
	/**
	 * Sets the value of the given component.
	 */
	public void setValue(
		CBMLoansReconBreakNoteComponents componentObject,
		Object value) {
		// The typed overloads limit callers to the loans note components.
		super.setValue(componentObject, value);
	}
	/**
	 * Gets the value of the given component.
	 */
	public Object getValue(CBMLoansReconBreakNoteComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * Get class name.
	 *
	 * @return the class name
	 */
	public String getClassName() {
		return "CBMLoansReconBreakNoteDataObject";
	}

	/**
	 * Gets the new CBMLoansReconBreakNoteSegmentDataObject
	 * @return the data object
	 */
	public BreakNoteSegmentDataObject getNewBreakNoteSegmentDataObject() {
		// Segments created for these notes are the loans segment type.
		return new CBMLoansReconBreakNoteSegmentDataObject();
	}
}
