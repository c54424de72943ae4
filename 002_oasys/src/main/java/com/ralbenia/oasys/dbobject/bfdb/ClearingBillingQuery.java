/*
 * Builds queries against ClearingBilling on top of DBQuery, bound to the ClearingBillingDefinition
 * singleton. getQueryByClass writes a SELECT over eleven of the table's twelve columns, leaving
 * out PaidAmtUSD. getReportTableModelHeader lists the same eleven names in the same order, so each
 * header's position matches its result column.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public class ClearingBillingQuery extends DBQuery {

	//************************************* Function definitions **************************************//
	public ClearingBillingQuery() {
		super(ClearingBillingDefinition.CLEARING_BILLING_DEFINITION);
	}
	
	/**
	 * Accepts ClearingFeeStructureComponents, not ClearingBillingComponents, and hands them to
	 * DBQuery unchanged.
	 */
	public void setComponentValue(ClearingFeeStructureComponents edComponent, Object value) {
		super.setComponentValue(edComponent, value);
	}

	/**
	 * Builds a new list on every call. Changing the column set means editing this list and the
	 * SELECT below together.
	 */
	public OTCCollection getReportTableModelHeader() {
		OTCCollection tableModelHeaders = new OTCCollection();
		tableModelHeaders.add(ClearingBillingComponents.TRANSACT_REF_I_D.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.FEE_TYPE.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.FEE_CALC_DATE.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.CALC_FEE_C_C_Y.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.CALC_FEE_FX_RATE.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.CALC_FEE_AMT.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.CALC_FEE_AMT_U_S_D.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.INDICATIVE_AMT.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.INDICATIVE_AMT_U_S_D.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.PAID_AMT.getColumnName());
		tableModelHeaders.add(ClearingBillingComponents.CREATED_TIME.getColumnName());
		return tableModelHeaders;
	}
	
	/**
	 * The whereClause text is appended verbatim after a fixed where, so the caller must pass a
	 * complete condition. For example, FeeType = 'X' gives SELECT
	 * TransactRefID,FeeType,...,CreatedTime FROM ClearingBilling  where FeeType = 'X'.
	 */
	public String getQueryByClass(String whereClause){
		String query = new String();
		query = "SELECT "
			+ClearingBillingComponents.TRANSACT_REF_I_D.getColumnName()+","
			+ClearingBillingComponents.FEE_TYPE.getColumnName()+","
			+ClearingBillingComponents.FEE_CALC_DATE.getColumnName()+","
			+ClearingBillingComponents.CALC_FEE_C_C_Y.getColumnName()+","
			+ClearingBillingComponents.CALC_FEE_FX_RATE.getColumnName()+","
			+ClearingBillingComponents.CALC_FEE_AMT.getColumnName()+","
			+ClearingBillingComponents.CALC_FEE_AMT_U_S_D.getColumnName()+","
			+ClearingBillingComponents.INDICATIVE_AMT.getColumnName()+","
			+ClearingBillingComponents.INDICATIVE_AMT_U_S_D.getColumnName()+","
			+ClearingBillingComponents.PAID_AMT.getColumnName()+","
			+ClearingBillingComponents.CREATED_TIME.getColumnName()+" "
			+"FROM" +" " +ClearingBillingComponents.TABLENAME+"  where "+whereClause;		
		return query;
	}	
}
