/*
 * Describes the ReconBreakNoteSegment table through one shared instance. A static block fills its
 * column collection, which is then passed to the BreakNoteSegmentDefinition superclass. The
 * accessors tell the superclass which columns play the id, company, note number, segment number
 * and segment text roles, and getDataObject creates empty segment rows.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReconBreakNoteSegmentDefinition extends BreakNoteSegmentDefinition {
  /**
   * Sized from ReconBreakNoteSegmentComponents.getCount(), which is 5 once that class has created
   * its constants.
   */
  private static OTCCollection RECON_BREAK_NOTE_SEGMENT_COLLECTION = new OTCCollection(ReconBreakNoteSegmentComponents.getCount());

  static {
    // The five components go in at their column ids 0 to 4, matching the order in which the
    // components class created them.
    RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.ID, ReconBreakNoteSegmentComponents.ID.getColumnId());
    RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.COMPANY, ReconBreakNoteSegmentComponents.COMPANY.getColumnId());
    RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_NUMBER, ReconBreakNoteSegmentComponents.NOTE_NUMBER.getColumnId());
    RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER, ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());
    RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(ReconBreakNoteSegmentComponents.NOTE_SEGMENT, ReconBreakNoteSegmentComponents.NOTE_SEGMENT.getColumnId());
  }

  /**
   * Declared below the static block so the collection is already filled when the private
   * constructor hands it to the superclass.
   */
  public static final ReconBreakNoteSegmentDefinition RECON_BREAK_NOTE_SEGMENT_DEFINITION = new ReconBreakNoteSegmentDefinition();

  private ReconBreakNoteSegmentDefinition() {
    super(RECON_BREAK_NOTE_SEGMENT_COLLECTION);
  }

  public String getTableName() {
    return "ReconBreakNoteSegment";
  }

  public int getCount() {
    return ReconBreakNoteSegmentComponents.getCount();
  }

  public String getClassName() {
    return "ReconBreakNoteSegmentDefinition";
  }

  public AbstractDataObject getDataObject() {
    return new ReconBreakNoteSegmentDataObject();
  }

  public AbstractComponent getIdComponent() {
    return ReconBreakNoteSegmentComponents.ID;
  }

  public AbstractComponent getCompanyComponent() {
    return ReconBreakNoteSegmentComponents.COMPANY;
  }

  public AbstractComponent getNoteNumberComponent() {
    return ReconBreakNoteSegmentComponents.NOTE_NUMBER;
  }

  public AbstractComponent getNoteSegmentNumberComponent() {
    return ReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER;
  }

  public AbstractComponent getNoteSegmentComponent() {
    return ReconBreakNoteSegmentComponents.NOTE_SEGMENT;
  }

}
