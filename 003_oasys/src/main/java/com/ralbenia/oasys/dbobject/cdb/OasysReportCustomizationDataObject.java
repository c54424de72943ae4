/*
 * Holds one OasysReportCustomization row, bound at construction to the shared customization
 * definition, with setValue and getValue forwarding to the base class under a
 * ReportComponents-typed signature.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OasysReportCustomizationDataObject extends AbstractDataObject {
	public OasysReportCustomizationDataObject() {
		super(OasysReportCustomizationDefinition.REPORT_DEFINITION);
	}

	public void setValue(ReportComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	public void getValue(ReportComponents componentObject) {
		super.getValue(componentObject);
	}
	public String getClassName() {
		return ("OasysReportCustomizationDataObject");
	}
}
