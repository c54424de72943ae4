/*
 * Builds the single column definition for query segment rows. A static collection places the
 * report id, segment id and segment components at their column ids. One shared instance is then
 * built over it through a private constructor, and callers use that instance for the table name,
 * column count and new data objects.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class OasysReportQuerySegmentDefinition extends AbstractDataDefinition {


  private static OTCCollection REPORT_COLLECTION = new OTCCollection(OasysReportComponent.getCount());

  static
  {
    REPORT_COLLECTION.insertElementAt(OasysReportQuerySegmentComponent.REPORT_ID, OasysReportQuerySegmentComponent.REPORT_ID.getColumnId());
    REPORT_COLLECTION.insertElementAt(OasysReportQuerySegmentComponent.SEGMENT_ID, OasysReportQuerySegmentComponent.SEGMENT_ID.getColumnId());
    REPORT_COLLECTION.insertElementAt(OasysReportQuerySegmentComponent.SEGMENT, OasysReportQuerySegmentComponent.SEGMENT.getColumnId());
  }

  /**
   * Must stay after the static block, because static initializers run in source order and the
   * constructor hands over the collection as filled at that moment.
   */
  public static final OasysReportQuerySegmentDefinition REPORT_DEFINITION = new OasysReportQuerySegmentDefinition();

  private OasysReportQuerySegmentDefinition()
  {
    super(REPORT_COLLECTION);
  }

  public String getTableName()
  {
    return "OasysReportQuerySegmentComponent";
  }

  public int getCount()
  {
    return OasysReportQuerySegmentComponent.getCount();
  }

  public String getClassName()
  {
    return "OasysReportQuerySegmentDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new OasysReportQuerySegmentDataObject();
  }
}
