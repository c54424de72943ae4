/*
 * Holds one ReconBreakNote row's values against the shared ReconBreakNote definition; the typed
 * accessors accept only ReconBreakNoteComponents keys and pass them straight to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReconBreakNoteDataObject extends AbstractDataObject {
	public ReconBreakNoteDataObject() {
		super(ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION);
	}

	public void setValue(ReconBreakNoteComponents componentObject, Object val) {
		super.setValue(componentObject, val);
	}

	public Object getValue(ReconBreakNoteComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ReconBreakNoteDataObject";
	}

}
