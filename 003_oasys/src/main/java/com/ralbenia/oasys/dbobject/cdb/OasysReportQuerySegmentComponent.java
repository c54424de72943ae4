/*
 * Lists the three columns of the OasysReportQuerySegmentComponent table as singleton constants
 * numbered by a static counter, which is declared before them so that it is not reset.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class OasysReportQuerySegmentComponent extends AbstractComponent {
	private static int COUNT = 0;
	public static final String TABLENAME = "OasysReportQuerySegmentComponent";

	private OasysReportQuerySegmentComponent(String columnName, boolean isKey, boolean allowNulls, Object dataType,
				String description, boolean isIterable, AbstractDataDefinition dataDefinition) {
		// Ids run 0 for REPORT_ID, 1 for SEGMENT_ID and 2 for SEGMENT, so getCount() returns 3.
		super(COUNT++, columnName, isKey, allowNulls, dataType, description, isIterable, dataDefinition);
	}

	public static int getCount() {
		return COUNT;
	}

	public static final OasysReportQuerySegmentComponent REPORT_ID = new OasysReportQuerySegmentComponent("ReportID", true, false, new Integer(0), "Report ID", false, null);
	public static final OasysReportQuerySegmentComponent SEGMENT_ID = new OasysReportQuerySegmentComponent("SegmentID", true, false, new Integer(0), "Segment ID", false, null);
	public static final OasysReportQuerySegmentComponent SEGMENT = new OasysReportQuerySegmentComponent("Segment", false, true, new String(), "Segment", false, null);

	/**
	 * Uses the attached definition's table name only when isComposite() is true.
	 */
	public String getTableName() {
        if(!isComposite())
        	return TABLENAME;
        else
            return getDataDefinition().getTableName();
  	}
}
