/*
 * Response codes for collateral operations, each 4000 above the request constant of the same name,
 * so the grouping by hundreds carries over: 50xx margin disputes, 51xx portfolio, 5201 credit
 * exposure, 53xx contacts and 54xx cash positions. For example, GET_PDF_STATEMENT_REQUEST 1104 is
 * answered by GET_PDF_STATEMENT_RESPONSE 5104.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface CollateralResponseInterface{

	public final static int CREATE_MARGIN_DISPUTE_RESPONSE = 5001;
	public final static int UPDATE_MARGIN_DISPUTE_RESPONSE = 5002;
	public final static int DELETE_MARGIN_DISPUTE_RESPONSE = 5003;
	public final static int FETCH_ALL_MARGIN_DISPUTE_RESPONSE = 5004;
	public final static int FETCH_COLLATERAL_PORTFOLIO_RESPONSE = 5101;
	public final static int FAX_COLLATERAL_PORTFOLIO_RESPONSE = 5102;
	public final static int EMAIL_COLLATERAL_PORTFOLIO_RESPONSE = 5103;
	public final static int GET_PDF_STATEMENT_RESPONSE=5104;
	public final static int CREDIT_EXPOSURE_REPORT_RESPONSE = 5201;
	public final static int CREATE_COLLATERAL_CONTACT_RESPONSE = 5301;
	public final static int UPDATE_COLLATERAL_CONTACT_RESPONSE = 5302;
	public final static int DELETE_COLLATERAL_CONTACT_RESPONSE = 5303;
	public final static int FETCH_COLLATERAL_CONTACT_RESPONSE = 5304;
	public final static int CREATE_CASH_POSITION_RESPONSE = 5401;
	public final static int UPDATE_CASH_POSITION_RESPONSE = 5402;
	public final static int DELETE_CASH_POSITION_RESPONSE = 5403;
	public final static int FETCH_CASH_POSITION_RESPONSE = 5404;

}
