/*
 * Request ID constants for collateral work, grouped by hundreds: 1001 to 1004 for margin disputes
 * and 1101 to 1107 for collateral portfolio actions. 1201 and 1202 cover the credit exposure
 * report and collateral search, 1301 to 1304 collateral contacts, and 1401 to 1406 cash positions
 * plus a table-model fetch. CollateralResponseInterface keeps this layout 4000 higher, for example
 * 1104 and 5104 for the PDF statement.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

public interface CollateralRequestInterface {
  
  /**
   * Within each group the numbers start at 01 and rise by one per constant with no gaps, in
   * declaration order.
   */
  public static final int CREATE_MARGIN_DISPUTE_REQUEST = 1001;
  
  public static final int UPDATE_MARGIN_DISPUTE_REQUEST = 1002;
  
  public static final int DELETE_MARGIN_DISPUTE_REQUEST = 1003;
  
  public static final int FETCH_ALL_MARGIN_DISPUTE_REQUEST = 1004;

  /** Collateral Portfolio */
  public static final int FETCH_COLLATERAL_PORTFOLIO_REQUEST = 1101;
  
  public static final int FAX_COLLATERAL_PORTFOLIO_REQUEST = 1102;
  
  public static final int EMAIL_COLLATERAL_PORTFOLIO_REQUEST = 1103;
  
  public static final int GET_PDF_STATEMENT_REQUEST = 1104;
  
  public static final int UPDATE_COLLATERAL_PORTFOLIO_REQUEST = 1105;
  
  public static final int ADJ_SERV_REP_COLLATERAL_PORTFOLIO_REQUEST = 1106;
  
  public static final int RECALCULATE_COLLATERAL_PORTFOLIO_REQUEST = 1107;
  
  public static final int CREDIT_EXPOSURE_REPORT_REQUEST = 1201; 
  
  public static final int SEARCH_COLLATERAL_REQUEST = 1202;
  
  public static final int CREATE_COLLATERAL_CONTACT_REQUEST = 1301;
  
  public static final int UPDATE_COLLATERAL_CONTACT_REQUEST = 1302;
  
  public static final int DELETE_COLLATERAL_CONTACT_REQUEST = 1303;
  
  public static final int FETCH_COLLATERAL_CONTACT_REQUEST = 1304;
  
  public static final int CREATE_CASH_POSITION_REQUEST = 1401;
  
  public static final int UPDATE_CASH_POSITION_REQUEST = 1402;
  
  public static final int DELETE_CASH_POSITION_REQUEST = 1403;
  
  public static final int FETCH_CASH_POSITION_REQUEST = 1404;
  
  public static final int SAVE_CASH_POSITION_REQUEST = 1405;
  
  public static final int FETCH_TABLE_MODEL_REQUEST = 1406;
}
