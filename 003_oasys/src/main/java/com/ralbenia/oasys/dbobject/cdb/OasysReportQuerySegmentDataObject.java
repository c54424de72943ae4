/*
 * Holds one query segment row, bound at construction to
 * OasysReportQuerySegmentDefinition.REPORT_DEFINITION. setValue and getValue forward to the base
 * class, and getValue returns the stored value.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OasysReportQuerySegmentDataObject extends AbstractDataObject {
	public OasysReportQuerySegmentDataObject() {
		super(OasysReportQuerySegmentDefinition.REPORT_DEFINITION);
	}

	public void setValue(ReportComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public Object getValue(ReportComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return ("OasysReportQuerySegmentDataObject");
	}
}
