package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row holder for the query table, bound to its single shared definition.
 */
public class OasysReportQueryDataObject extends AbstractDataObject {
	public OasysReportQueryDataObject() {
		super(OasysReportQueryDefinition.REPORT_DEFINITION);
	}

	/**
	 * A typed entry point that forwards to the base class unchanged.
	 */
	public void setValue(ReportComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public Object getValue(ReportComponents componentObject) {
		return super.getValue(componentObject);
	}
	public String getClassName() {
		return ("OasysReportQueryDataObject");
	}
}
