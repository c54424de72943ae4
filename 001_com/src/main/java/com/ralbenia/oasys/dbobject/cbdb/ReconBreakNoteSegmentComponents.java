/*
 * Defines the columns of the ReconBreakNoteSegment table as fixed constants, numbering them from
 * zero as they are constructed.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class ReconBreakNoteSegmentComponents extends AbstractComponent {
  /**
   * Must stay above the constants, because static fields initialize in textual order; each
   * constructor reads and bumps it, giving ID 0 through NOTE_SEGMENT 4 and a final count of 5.
   */
  private static int COUNT = 0;

  private ReconBreakNoteSegmentComponents(String colName, boolean key, boolean nullable, Object type, String desc, boolean iterable, AbstractDataDefinition def) {
    super(COUNT++, colName, key, nullable, type, desc, iterable, def);
  }

  public static int getCount() {
    return COUNT;
  }

  public String getTableName() {
    // Composite components take the table name from their data definition; the rest use this
    // table.
    return (isComposite() ? getDataDefinition().getTableName() : TABLENAME);
  }

  /**
   * The first four columns form the key and are non-nullable; only NOTE_SEGMENT may be null.
   */
  public static final ReconBreakNoteSegmentComponents ID = new ReconBreakNoteSegmentComponents("Id",true,false,new String(),"Id",false,null);
  public static final ReconBreakNoteSegmentComponents COMPANY = new ReconBreakNoteSegmentComponents("Company",true,false,new String(),"Company",false,null);
  public static final ReconBreakNoteSegmentComponents NOTE_NUMBER = new ReconBreakNoteSegmentComponents("NoteNumber",true,false,new Integer(0),"NoteNumber",false,null);
  public static final ReconBreakNoteSegmentComponents NOTE_SEGMENT_NUMBER = new ReconBreakNoteSegmentComponents("NoteSegmentNumber",true,false,new Integer(0),"NoteSegmentNumber",false,null);
  public static final ReconBreakNoteSegmentComponents NOTE_SEGMENT = new ReconBreakNoteSegmentComponents("NoteSegment",false,true,new String(),"NoteSegment",false,null);

  public static final String TABLENAME = "ReconBreakNoteSegment";
}
