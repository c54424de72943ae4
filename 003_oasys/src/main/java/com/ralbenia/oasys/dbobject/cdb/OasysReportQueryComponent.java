/*
 * Lists the eleven columns of the OasysReportQueryComponent table as singleton constants numbered
 * 0 to 10 by a static counter. The last constant is an iterable composite that holds a query
 * segment data object and the segment definition, so loading this class also initializes the
 * segment classes. OasysReportQueryDefinition stores each constant at its column id.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class OasysReportQueryComponent extends AbstractComponent {
	/**
	 * Declared before the constants so that the static initializer does not reset it after they
	 * have been numbered.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "OasysReportQueryComponent";

	private OasysReportQueryComponent(String columnName, boolean isKey, boolean allowNulls, Object dataType,
				String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// REPORT_ID gets 0, SEQUENCE_ID gets 1 and QUERY_SEGMENT_DATA_OBJECT gets 10, after which
		// getCount() returns 11.
		super(COUNT++, columnName, isKey, allowNulls, dataType, description, isIterable, dataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	/**
	 * REPORT_ID and SEQUENCE_ID are the key columns and the only ones that reject nulls.
	 */
	public static final OasysReportQueryComponent REPORT_ID = new OasysReportQueryComponent("ReportID", true, false, new Integer(0), "Report ID", false, null);
	public static final OasysReportQueryComponent SEQUENCE_ID = new OasysReportQueryComponent("SequenceID", true, false, new Integer(0), "Sequence ID", false, null);
	public static final OasysReportQueryComponent TEAM_MEMBER = new OasysReportQueryComponent("TeamMember", false, true, new String(), "Team Member", false, null);
	public static final OasysReportQueryComponent QUERY_COLUMN = new OasysReportQueryComponent("QueryColumn", false, true, new String(), "Query Column", false, null);
	public static final OasysReportQueryComponent QUERY_CRITERIA = new OasysReportQueryComponent("QueryCriteria", false, true, new String(), "Query Criteria", false, null);
	public static final OasysReportQueryComponent VALUE1 = new OasysReportQueryComponent("Value1", false, true, new String(), "Value1", false, null);
	public static final OasysReportQueryComponent VALUE2 = new OasysReportQueryComponent("Value2", false, true, new String(), "Value2", false, null);
	public static final OasysReportQueryComponent QUERY_COLUMN_OPERATOR = new OasysReportQueryComponent("QueryColumnOperator", false, true, new String(), "Query Column Operator", false, null);
	public static final OasysReportQueryComponent OPEN_GROUP_OPERATOR = new OasysReportQueryComponent("OpenGroupOperator", false, true, new Integer(0), "Open Group Operator", false, null);
	public static final OasysReportQueryComponent CLOSE_GROUP_OPERATOR = new OasysReportQueryComponent("CloseGroupOperator", false, true, new Integer(0), "Close Group Operator", false, null);
	/**
	 * Created before the composite constant so that a sample object exists to pass as its
	 * dataType; building it initializes OasysReportQuerySegmentDefinition.
	 */
	private static Object oasysReportQuerySegmentDataObject = new OasysReportQuerySegmentDataObject();
	public static final OasysReportQueryComponent QUERY_SEGMENT_DATA_OBJECT = new OasysReportQueryComponent("OasysReportQuerySegmentDataObject", false, true, oasysReportQuerySegmentDataObject, "Oasys Report Query Segment Composite Object", true, OasysReportQuerySegmentDefinition.REPORT_DEFINITION);

	/**
	 * Plain columns map to this class's TABLENAME; when isComposite() is true, the name comes from
	 * the attached definition.
	 */
	public String getTableName() {
        if(!isComposite())
        	return TABLENAME;
        else
            return getDataDefinition().getTableName();
  	}
}
