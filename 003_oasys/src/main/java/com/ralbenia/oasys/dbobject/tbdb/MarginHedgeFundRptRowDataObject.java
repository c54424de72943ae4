/*
 * Holds one MarginHedgeFundRptRow record, bound to the shared MarginHedgeFundRptRowDefinition;
 * MarginHedgeFundReportComponents also uses an instance as its composite column's sample.
 */
package com.ralbenia.oasys.dbobject.tbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class MarginHedgeFundRptRowDataObject extends AbstractDataObject {

	public MarginHedgeFundRptRowDataObject() {
		super(MarginHedgeFundRptRowDefinition.MARGIN_HEDGE_FUND_RPT_ROW_DEFINITION);
	}

	/**
	 * The typed overloads delegate unchanged to the superclass.
	 */
	public void setValue(MarginHedgeFundRptRowComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object getValue(MarginHedgeFundRptRowComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "MarginHedgeFundRptRowDataObject";
	}
}
