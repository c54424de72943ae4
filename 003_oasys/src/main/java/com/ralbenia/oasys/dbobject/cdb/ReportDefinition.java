/*
 * Single shared definition of the Report table. The static block places each ReportComponents
 * constant at its column id in a collection sized by the component count, and the private
 * constructor hands that collection to the base class. The factory methods give new
 * ReportDataObject and ReportQuery instances tied to this definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReportDefinition extends AbstractDataDefinition{

  /**
   * Capacity comes from ReportComponents.getCount, so the component constants are all created
   * before this line runs.
   */
  private static OTCCollection REPORT_COLLECTION = new OTCCollection(
    ReportComponents.getCount());

  static {
    // Each component is inserted at the index given by its own column id.
    REPORT_COLLECTION.insertElementAt(
      ReportComponents.REPORT_TYPE,
      ReportComponents.REPORT_TYPE.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.REPORT,
      ReportComponents.REPORT.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.TEAM_MEMBER,
      ReportComponents.TEAM_MEMBER.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.DYNAMIC_S_Q_L_INDICATOR,
      ReportComponents.DYNAMIC_S_Q_L_INDICATOR.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.OVER_RIDE_DYNAMIC_QUERY_LIMIT,
      ReportComponents.OVER_RIDE_DYNAMIC_QUERY_LIMIT.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.FILTER_TYPE,
      ReportComponents.FILTER_TYPE.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.CUSTOM_RESULTS_COLUMN_NAME,
      ReportComponents.CUSTOM_RESULTS_COLUMN_NAME.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.C_R_C,
      ReportComponents.C_R_C.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.QUERY_ID,
      ReportComponents.QUERY_ID.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.REPORT_CUSTOMIZATIONS,
      ReportComponents.REPORT_CUSTOMIZATIONS.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.REPORT_SEGMENTS,
      ReportComponents.REPORT_SEGMENTS.getColumnId());

    REPORT_COLLECTION.insertElementAt(
      ReportComponents.REPORT_QUERY,
      ReportComponents.REPORT_QUERY.getColumnId());

  }
  /**
   * Declared after the static block, so the collection is already filled when the constructor
   * runs.
   */
  public static final ReportDefinition REPORT_DEFINITION = new ReportDefinition();

   private ReportDefinition(){
	super(REPORT_COLLECTION);
  }
  public String getTableName(){
    return "Report";
  }
  public int getCount(){
    return ReportComponents.getCount();
  }

  public String getClassName(){
    return "ReportDefinition";
  }

  /**
   * Both factories return objects whose constructors refer back to REPORT_DEFINITION.
   */
  public AbstractDataObject getDataObject(){
	return new ReportDataObject();
  }

  public DBQuery getNewDBQuery(){
	return new ReportQuery();
  }
}
