/*
 * Describes the ReconBreakNote table as one shared definition. A static collection holds the
 * ReconBreakNoteComponents columns, placed by column id, and is handed to the BreakNoteDefinition
 * superclass when the single instance is built. The accessor methods map the superclass's generic
 * roles (id, type, company, note number, effective date, last-modified fields, segment) onto
 * concrete columns, and getDataObject supplies empty rows for this table.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReconBreakNoteDefinition extends BreakNoteDefinition {
  /**
   * Sized from the component count, so reading it first makes ReconBreakNoteComponents create its
   * constants and settle its counter.
   */
  private static OTCCollection RECON_BREAK_NOTE_COLLECTION = new OTCCollection(ReconBreakNoteComponents.getCount());

  static {
    // Insert positions come from the column ids, which the components took in the order they were
    // created; a component not inserted here is absent from the collection the superclass
    // receives.
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.ID, ReconBreakNoteComponents.ID.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.COMPANY, ReconBreakNoteComponents.COMPANY.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.NOTE_NUMBER, ReconBreakNoteComponents.NOTE_NUMBER.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.EFFECTIVE_DATE, ReconBreakNoteComponents.EFFECTIVE_DATE.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.TYPE, ReconBreakNoteComponents.TYPE.getColumnId());

    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.LAST_MODIFIED, ReconBreakNoteComponents.LAST_MODIFIED.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.LAST_MODIFIED_BY, ReconBreakNoteComponents.LAST_MODIFIED_BY.getColumnId());
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE, ReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
    
    RECON_BREAK_NOTE_COLLECTION.insertElementAt(ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT, ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT.getColumnId());
  }

  /**
   * Declared after the static block, so textual initialization order fills the collection before
   * the private constructor passes it to the superclass; the private constructor keeps this the
   * only instance.
   */
  public static final ReconBreakNoteDefinition RECON_BREAK_NOTE_DEFINITION = new ReconBreakNoteDefinition();

  private ReconBreakNoteDefinition() {
    super(RECON_BREAK_NOTE_COLLECTION);
  }

  public String getTableName() {
    return "ReconBreakNote";
  }

  public int getCount() {
    return ReconBreakNoteComponents.getCount();
  }

  public String getClassName() {
    return "ReconBreakNoteDefinition";
  }

  /**
   * Builds a fresh, empty ReconBreakNoteDataObject on every call rather than reusing one.
   */
  public AbstractDataObject getDataObject() {
    return new ReconBreakNoteDataObject();
  }

  public AbstractComponent getIdComponent() {
    return ReconBreakNoteComponents.ID;
  }

  public AbstractComponent getTypeComponent() {
    return ReconBreakNoteComponents.TYPE;
  }

  public AbstractComponent getLastModifiedByComponent() {
    return ReconBreakNoteComponents.LAST_MODIFIED_BY;
  }

  public AbstractComponent getCompanyComponent() {
    return ReconBreakNoteComponents.COMPANY;
  }

  public AbstractComponent getNoteNumberComponent() {
    return ReconBreakNoteComponents.NOTE_NUMBER;
  }

  public AbstractComponent getEffectiveDateComponent() {
    return ReconBreakNoteComponents.EFFECTIVE_DATE;
  }

  public AbstractComponent getLastModifiedTZComponent() {
    return ReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE;
  }

  public AbstractComponent getBreakNoteSegmentComponent() {
    return ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT;
  }

  public AbstractComponent getLastModifiedComponent() {
    return ReconBreakNoteComponents.LAST_MODIFIED;
  }

  /**
   * Returns the same LAST_MODIFIED column as getLastModifiedComponent, so both roles read and
   * write one value.
   */
  public AbstractComponent getDBLastModifiedComponent() {
    return ReconBreakNoteComponents.LAST_MODIFIED;
  }

}
