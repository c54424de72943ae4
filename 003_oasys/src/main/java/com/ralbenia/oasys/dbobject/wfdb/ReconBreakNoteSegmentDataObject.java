/*
 * Holds one segment row's values against the shared segment definition. An instance is also passed
 * as the underlying type of the note table's composite column, so building that column loads this
 * definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReconBreakNoteSegmentDataObject extends AbstractDataObject {
	public ReconBreakNoteSegmentDataObject() {
		super(ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);
	}

	public void setValue(ReconBreakNoteSegmentComponents componentObject, Object val) {
		super.setValue(componentObject, val);
	}

	public Object getValue(ReconBreakNoteSegmentComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ReconBreakNoteSegmentDataObject";
	}

}
