/*
 * One ReportSegment row bound to the shared segment definition, with typed get and set keyed by
 * ReportSegmentComponents, through which ReportDataObject reads each segment's TYPE and SEGMENT
 * values.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ReportSegmentDataObject extends AbstractDataObject {


	public ReportSegmentDataObject() {
		super(ReportSegmentDefinition.REPORT_SEGMENT_DEFINITION);
	}

	public void setValue(
		ReportSegmentComponents componentObject,
		Object  value
		  ) {
			super.setValue(componentObject, value);
	}

	public Object getValue(
		ReportSegmentComponents componentObject
		) {
			return super.getValue(componentObject);
	}
    public String getClassName() {
        return "ReportSegmentDataObject";
    }


}
