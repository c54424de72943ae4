/*
 * Holds one OasysReport row bound to the shared report definition, whose composite columns tie in
 * customization and query data; the accessors only forward to the base class.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OasysReportDataObject extends AbstractDataObject {
	public OasysReportDataObject() {
		super(OasysReportDefinition.REPORT_DEFINITION);
	}

	public void setValue(ReportComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public void getValue(ReportComponents componentObject) {
		super.getValue(componentObject);
	}
	public String getClassName() {
		return ("OasysReportDataObject");
	}
}
