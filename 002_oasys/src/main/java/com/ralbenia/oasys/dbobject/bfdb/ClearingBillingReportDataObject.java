/*
 * Holds one row of the clearing billing report, bound to ClearingBillingReportDefinition's
 * CLERING_BILLING_REPORT_DEFINITION. Typed overloads let callers set and get values keyed by
 * components of several tables, each forwarding to AbstractDataObject unchanged. The two sets
 * differ. Values can be set by Calc_Fee_Matrix_USD components but not read by them, and read by
 * ClearingTrnsctnDetails components but not set by them. CreditSupport, ClearingClient and
 * ClearingBilling components work both ways.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/****************************************************************************************************/
/* An instance of this class represents one record of the clearing billing report */
/****************************************************************************************************/

public class ClearingBillingReportDataObject extends AbstractDataObject
{
	//********************************** Functon definitions **************************************//

	public ClearingBillingReportDataObject() {
		super(ClearingBillingReportDefinition.CLERING_BILLING_REPORT_DEFINITION);
	}
	public void setValue(Calc_Fee_Matrix_USDComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	
	/**
	 * CreditSupportComponents comes from the odb package, not bfdb.
	 */
	public void setValue(CreditSupportComponents componentObject, Object value){
		 super.setValue(componentObject,value);
	 }
	
	public void setValue(ClearingClientComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	
	public void setValue(ClearingBillingComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	
	public Object  getValue(ClearingTrnsctnDetailsComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public Object getValue( CreditSupportComponents componentObject){
		return super.getValue(componentObject);
	}
	
	public Object  getValue(ClearingClientComponents componentObject) {
		return super.getValue(componentObject);
	}
	public Object  getValue(ClearingBillingComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ClearingBillingReportDataObject";
	}
}
