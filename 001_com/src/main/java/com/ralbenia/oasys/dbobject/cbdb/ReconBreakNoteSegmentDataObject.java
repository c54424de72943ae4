/*
 * A row of the ReconBreakNoteSegment table, bound to the shared segment definition; the typed
 * setValue and getValue overloads only narrow the component type before delegating.
 */
package com.ralbenia.oasys.dbobject.cbdb;

public class ReconBreakNoteSegmentDataObject extends BreakNoteSegmentDataObject {

  public ReconBreakNoteSegmentDataObject() {
    super(ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);
  }

  public void setValue(ReconBreakNoteSegmentComponents obj, Object value) {
    super.setValue(obj, value);
  }

  public Object getValue(ReconBreakNoteSegmentComponents obj) {
      return super.getValue(obj);
   }

  public String getClassName() {
    return "ReconBreakNoteSegmentDataObject";
  }

}
