/*
 * Builds the one shared description of the PreferredReport table. A static collection holds each
 * preferred report column at the slot given by its column id, and a private constructor wraps it
 * in the single public instance. From that instance callers get the table name, the column count,
 * an empty PreferredReportDataObject and a new PreferredReportQuery, whose own constructor points
 * back at this instance.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This definition of the table <code>PreferredReport</code>. It describes how a user gets 
 * associated with his preferred reports.
 * Below are the fields associated for an preferred report definition
 *   				- ReportType
 *   				- Report
 *   				- TeamMember
 *   				- AssignedTo
 */
public final class PreferredReportDefinition extends AbstractDataDefinition
{

  /**
   * Calling getCount here initializes PreferredReportComponents first, so the collection is sized
   * to the four columns before the static block fills it.
   */
  private static OTCCollection PREFERRED_REPORT_COLLECTION =
    new OTCCollection(PreferredReportComponents.getCount());

  static
  {
   PREFERRED_REPORT_COLLECTION.insertElementAt(PreferredReportComponents.REPORT_TYPE,
                                              PreferredReportComponents.REPORT_TYPE.
                                              getColumnId());
   PREFERRED_REPORT_COLLECTION.insertElementAt(PreferredReportComponents.REPORT,
                                               PreferredReportComponents.REPORT.
                                               getColumnId());
   PREFERRED_REPORT_COLLECTION.insertElementAt(PreferredReportComponents.TEAM_MEMBER,
                                               PreferredReportComponents.TEAM_MEMBER.
                                               getColumnId());
   PREFERRED_REPORT_COLLECTION.insertElementAt(PreferredReportComponents.ASSIGNED_TO,
                                               PreferredReportComponents.ASSIGNED_TO.
                                               getColumnId());
   
  }

  /**
   * Kept after the static block, since static fields initialize in source order and the
   * constructor must see all four columns already placed.
   */
  public static final PreferredReportDefinition PREFERRED_REPORT_DEFINITION =
    new PreferredReportDefinition();

  private PreferredReportDefinition()
  {
    super(PREFERRED_REPORT_COLLECTION);
  }

  public String getTableName()
  {
    return PreferredReportComponents.TABLENAME;
  }

  public int getCount()
  {
    return PreferredReportComponents.getCount();
  }

  public String getClassName()
  {
    return "PreferredReportDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new PreferredReportDataObject();
  }

  public DBQuery getNewDBQuery()
  {
    return new PreferredReportQuery();
  }

}
