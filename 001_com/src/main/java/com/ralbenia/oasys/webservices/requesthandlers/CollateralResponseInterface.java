package com.ralbenia.oasys.webservices.requesthandlers;

/**
 * Each collateral response is its request ID plus 4000, keeping the same hundreds grouping. For
 * example, 1105 pairs with 5105 and 1304 pairs with 5304.
 */
public interface CollateralResponseInterface {
  
  public static final int CREATE_MARGIN_DISPUTE_RESPONSE = 5001;
  
  public static final int UPDATE_MARGIN_DISPUTE_RESPONSE = 5002;
  
  public static final int DELETE_MARGIN_DISPUTE_RESPONSE = 5003;
  
  public static final int FETCH_ALL_MARGIN_DISPUTE_RESPONSE = 5004;

  /** Collateral Portfolio */
  public static final int FETCH_COLLATERAL_PORTFOLIO_RESPONSE = 5101;
  
  /** Fax Collateral Portfolio */
  public static final int FAX_COLLATERAL_PORTFOLIO_RESPONSE = 5102;
  
  public static final int EMAIL_COLLATERAL_PORTFOLIO_RESPONSE = 5103;
  
  public static final int GET_PDF_STATEMENT_RESPONSE = 5104;
  
  /** Update Collateral Portfolio */
  public static final int UPDATE_COLLATERAL_PORTFOLIO_RESPONSE = 5105;
  
  /** Adjust Service Representative Collateral Portfolio */
  public static final int ADJ_SERV_REP_COLLATERAL_PORTFOLIO_RESPONSE = 5106;
  
  /** Recalculate Collateral Portfolio */
  public static final int RECALCULATE_COLLATERAL_PORTFOLIO_RESPONSE = 5107;
  
  /** Credit Exposure Report */
  public static final int CREDIT_EXPOSURE_REPORT_RESPONSE = 5201; 
  
  /** Collateral Search */
  public static final int SEARCH_COLLATERAL_RESPONSE = 5202;
  
  /** Create Collateral Contact */
  public static final int CREATE_COLLATERAL_CONTACT_RESPONSE = 5301;
  
  /** Update Collateral Contact */
  public static final int UPDATE_COLLATERAL_CONTACT_RESPONSE = 5302;
  
  /** Delete Collateral Contact */
  public static final int DELETE_COLLATERAL_CONTACT_RESPONSE = 5303;
  
  /** Fetch Collateral Contact */
  public static final int FETCH_COLLATERAL_CONTACT_RESPONSE = 5304;
  
  /** Create Cash Position */
  public static final int CREATE_CASH_POSITION_RESPONSE = 5401;
  
  /** Update Cash Position */
  public static final int UPDATE_CASH_POSITION_RESPONSE = 5402;
  
  /** Delete Cash Position */
  public static final int DELETE_CASH_POSITION_RESPONSE = 5403;
  
  /** Fetch Cash Position */
  public static final int FETCH_CASH_POSITION_RESPONSE = 5404;
  
  /**
   * The same plus-4000 rule holds for 1405 and 1406, which pair with 5405 and 5406.
   */
  public static final int SAVE_CASH_POSITION_RESPONSE = 5405;
  
  public static final int FETCH_TABLE_MODEL_RESPONSE = 5406;

}
