package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * BreakNoteDataObject is the DataObject (i.e. Java Bean analog) for
 * BreakNotes. The object contains the actual component data values
 * 
 * 
 */
public abstract class BreakNoteDataObject extends AbstractDataObject
{

  public BreakNoteDataObject(AbstractDataDefinition abstractDataDefinition)
  {
    super(abstractDataDefinition);
  }

  /**
   * Creates a new BreakNoteSegment data object.
   * 
   * @return The DataObject of BreakNoteSegment
   */
  public abstract BreakNoteSegmentDataObject getNewBreakNoteSegmentDataObject();

}
