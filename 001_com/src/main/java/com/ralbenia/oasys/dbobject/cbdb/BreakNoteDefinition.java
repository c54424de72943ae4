package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Defines the accessors for the components of a break note.
 * 
 * 
 */
public abstract class BreakNoteDefinition extends AbstractDataDefinition
{
  /**
   * Constructor passes the definition collection to the super class
   */
  protected BreakNoteDefinition(OTCCollection defColl)
  {
    super(defColl);
  }

  /**
   * @return Break ID component, holds ID of Break that notes were entered
   *          into. Part of BreakNote key.
   */
  public abstract AbstractComponent getIdComponent();

  /**
   * @return Company component, Company that Break was from. Part of
   *          BreakNote key.
   */
  public abstract AbstractComponent getCompanyComponent();

  /**
   * @return NoteNumber component holds the sequential number of BreakNotes
   */
  public abstract AbstractComponent getNoteNumberComponent();

  /**
   * @return LastModified component last time when note segments were modified
   *          for this BreakNote.
   */
  public abstract AbstractComponent getLastModifiedComponent();

  /**
   * @return DBLastModified component last time when note segments were modified
   *          for this BreakNote.
   */
  public abstract AbstractComponent getDBLastModifiedComponent();

  /**
   * @return EffectiveDate component date when note became effective
   */
  public abstract AbstractComponent getEffectiveDateComponent();

  /**
   * @return Type of Break Note component
   */
  public abstract AbstractComponent getTypeComponent();

  /**
   * @return LastModifiedBy component user id who last modified note segments
   *          for this BreakNote
   */
  public abstract AbstractComponent getLastModifiedByComponent();

  /**
   * @return LastModifiedTZ component timezone string in which the break note
   *          was last modified
   */
  public abstract AbstractComponent getLastModifiedTZComponent();

  /**
   * @return BreakNoteSegment component, a collection of individual
   *          BreakNoteSegments
   */
  public abstract AbstractComponent getBreakNoteSegmentComponent();

}
