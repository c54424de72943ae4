package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * BreakNoteSegmentDataObject is the DataObject (i.e. Java Bean analog) for
 * BreakNoteSegments. The object contains the actual component data values
 * 
 * 
 */
public abstract class BreakNoteSegmentDataObject extends AbstractDataObject
{

  public BreakNoteSegmentDataObject(AbstractDataDefinition abstractDataDefinition)
  {
    super(abstractDataDefinition);
  }

}
