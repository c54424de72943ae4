package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Defines the accessors for the components of a break note segment.
 * 
 * 
 */
public abstract class BreakNoteSegmentDefinition extends AbstractDataDefinition
{
  /**
   * Constructor passes the definition collection to the super class
   */
  protected BreakNoteSegmentDefinition(OTCCollection noteSegColl)
  {
    super(noteSegColl);
  }

  /**
   * @return Break ID component, holds ID of Break that note was enter into.
   *          Part of BreakNoteSegment key.
   */
  public abstract AbstractComponent getIdComponent();

  /**
   * @return Company component, Company that Break was from. Part of
   *          BreakNoteSegment key.
   */
  public abstract AbstractComponent getCompanyComponent();

  /**
   * @return BreakNoteSegment's NoteNumber component. Part of key.
   */
  public abstract AbstractComponent getNoteNumberComponent();

  /**
   * @return NoteSegmentNumber component, sequential value for identifying
   *          BreakNoteSegment in collection. Part of BreakNoteSegment key.
   */
  public abstract AbstractComponent getNoteSegmentNumberComponent();

  /**
   * @return Note Segment component, contains text of individual segment of
   *          collection
   */
  public abstract AbstractComponent getNoteSegmentComponent();

}
