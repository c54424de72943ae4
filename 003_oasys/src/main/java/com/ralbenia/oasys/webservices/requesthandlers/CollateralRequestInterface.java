/*
 * Collateral request codes grouped by hundreds: 10xx margin disputes, 11xx portfolio fetch, fax,
 * email and PDF statement, 1201 the credit exposure report, 13xx collateral contacts and 14xx cash
 * positions. In the create, update, delete and fetch groups the last digit runs 1 to 4 in that
 * order. Each code has a same-named response code 4000 higher.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface  CollateralRequestInterface{

	public final static int CREATE_MARGIN_DISPUTE_REQUEST = 1001;
	public final static int UPDATE_MARGIN_DISPUTE_REQUEST = 1002;
	public final static int DELETE_MARGIN_DISPUTE_REQUEST = 1003;
	public final static int FETCH_ALL_MARGIN_DISPUTE_REQUEST = 1004;
	public final static int FETCH_COLLATERAL_PORTFOLIO_REQUEST = 1101;
	public final static int FAX_COLLATERAL_PORTFOLIO_REQUEST = 1102;
	public final static int EMAIL_COLLATERAL_PORTFOLIO_REQUEST = 1103;
	public final static int GET_PDF_STATEMENT_REQUEST=1104;
	public final static int CREDIT_EXPOSURE_REPORT_REQUEST = 1201;
	public final static int CREATE_COLLATERAL_CONTACT_REQUEST = 1301;
	public final static int UPDATE_COLLATERAL_CONTACT_REQUEST = 1302;
	public final static int DELETE_COLLATERAL_CONTACT_REQUEST = 1303;
	public final static int FETCH_COLLATERAL_CONTACT_REQUEST = 1304;
	public final static int CREATE_CASH_POSITION_REQUEST = 1401;
	public final static int UPDATE_CASH_POSITION_REQUEST = 1402;
	public final static int DELETE_CASH_POSITION_REQUEST = 1403;
	public final static int FETCH_CASH_POSITION_REQUEST = 1404;

}
