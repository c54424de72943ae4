/*
 * Typed row wrapper for CreditExposureReportElement: setValue and getValue accept only this
 * table's components and pass them to the base class, and each instance is tied to the shared
 * definition constant.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CreditExposureReportElementDataObject extends AbstractDataObject {
    // constructors
	
	 public CreditExposureReportElementDataObject() {
             super(CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);
         }
        
	 //methods

	public void setValue(CreditExposureReportElementComponents componentObject,
			Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(CreditExposureReportElementComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "CreditExposureReportElementDataObject";
	}
}
