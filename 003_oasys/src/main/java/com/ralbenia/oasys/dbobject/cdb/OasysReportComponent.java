/*
 * Declares the columns of the OasysReport table as fixed singleton constants, each numbered by a
 * shared static counter in the order it is created. Eight constants describe plain columns, and
 * the last two are iterable composites. Each composite embeds a customization or query data object
 * and points at that child's definition, so loading this class also initializes those definition
 * classes. OasysReportDefinition reads getCount() to size its collection and places every constant
 * at its column id.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class OasysReportComponent extends AbstractComponent {
	/**
	 * Must stay declared above the constants: static initializers run in text order, so declaring
	 * it later would reset the count to 0 after the constants had raised it to 10.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "OasysReport";

	private OasysReportComponent(String columnName, boolean isKey, boolean allowNulls, Object dataType,
				String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Post-increment gives ids 0, 1, 2 in declaration order, so REPORT_ID is 0 and
		// REPORT_QUERY_DATA_OBJECT is 9. Reordering or inserting constants renumbers every later
		// column.
		super(COUNT++, columnName, isKey, allowNulls, dataType, description, isIterable, dataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	public static final OasysReportComponent REPORT_ID = new OasysReportComponent("ReportID", true, false, new Integer(0), "Report ID", false, null);
	public static final OasysReportComponent REPORT_TYPE = new OasysReportComponent("ReportType", true, false, new String(), "Report Type", false, null);
	public static final OasysReportComponent REPORT_NAME = new OasysReportComponent("ReportName", true, false, new String(), "Report Name", false, null);
	public static final OasysReportComponent TEAM_MEMBER = new OasysReportComponent("TeamMember", false, true, new String(), "Team Member", false, null);
	public static final OasysReportComponent DYNAMIC_SQL_INDICATOR = new OasysReportComponent("DynamicSQLIndicator", false, true, new Integer(0), "Dynamic SQL Indicator", false, null);
	public static final OasysReportComponent OVER_RIDE_DYNAMIC_QUERY_LIMIT = new OasysReportComponent("OverRideDynamicQueryLimit", false, true, new Integer(0), "Override Dynamic Query Limit", false, null);
	public static final OasysReportComponent FILTER_TYPE = new OasysReportComponent("FilterType", false, true, new Integer(0), "Filter Type", false, null);
	public static final OasysReportComponent CUSTOM_RESULT_COLUMN_NAME = new OasysReportComponent("CustomResultsColumnName",false,true, new String(),"Custom Results ColumnName",false,null);
	private static Object oasysReportCustomizationDataObject = new OasysReportCustomizationDataObject(); 
	public static final OasysReportComponent REPORT_CUSTOMIZATION_DATA_OBJECT = new OasysReportComponent("ReportCustomizationDataObject", false, true, oasysReportCustomizationDataObject, "Report Customization Composite Object", true, OasysReportCustomizationDefinition.REPORT_DEFINITION);
	private static Object oasysReportQueryDataObject = new OasysReportQueryDataObject(); 
	public static final OasysReportComponent REPORT_QUERY_DATA_OBJECT = new OasysReportComponent("ReportQueryDataObject", false, true, oasysReportQueryDataObject, "Report Query Composite Object", true, OasysReportQueryDefinition.REPORT_DEFINITION);

	/**
	 * Plain columns belong to OasysReport. When isComposite() is true the name comes from the
	 * attached definition, so REPORT_CUSTOMIZATION_DATA_OBJECT can yield OasysReportCustomization.
	 */
	public String getTableName() {
	    if(!isComposite())
	    	return TABLENAME;
	    else
	        return getDataDefinition().getTableName();
	}
}
