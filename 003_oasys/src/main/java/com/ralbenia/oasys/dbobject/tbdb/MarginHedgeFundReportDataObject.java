/*
 * Holds one MarginHedgeFundReport record, bound at construction to the shared
 * MarginHedgeFundReportDefinition.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class MarginHedgeFundReportDataObject extends AbstractDataObject {

	public MarginHedgeFundReportDataObject() {
		super(MarginHedgeFundReportDefinition.MARGIN_HEDGE_FUND_REPORT_DEFINITION);
	}

	/**
	 * Overload taking this table's components; it and getValue delegate unchanged to the
	 * superclass.
	 */
	public void setValue(MarginHedgeFundReportComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(MarginHedgeFundReportComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "MarginHedgeFundReportDataObject";
	}
}
