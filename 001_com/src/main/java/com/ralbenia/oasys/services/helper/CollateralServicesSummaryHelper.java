/*
 * Copies and derives values from a collateral portfolio data object into a collateral summary
 * statement data object, using static helpers that read keyed values with getValue and write them
 * with setValue. getSummaryBasicAmounts runs the private steps in a fixed order: independent
 * amounts, then collateral position, then the pledged total, which is summed from values those two
 * steps already wrote into the summary, then anticipated security and cash positions filtered into
 * new collections. The other public helpers fill single sections: transaction count, anticipated
 * totals, exposure and collateral position. getSACreditProvision and the two threshold checks set
 * 0/1 existence flags and credit-provision rows for a security agreement. All state lives in the
 * summary object passed in, so results depend on call order and on what earlier calls left there.
 */
package com.ralbenia.oasys.services.helper;

import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedCashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.AnticipatedSecurityPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionComponents;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJComponents;
import com.ralbenia.oasys.dbobject.cmdb.SecurityPositionJDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountComponents;
import com.ralbenia.oasys.dbobject.msadb.IndependentAmountDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.util.primitive.CashCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.CashMovementEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityCollateralEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 * <P>Helper methods to populate the CollateralSummary data object.</P>
 *
 */

public final class CollateralServicesSummaryHelper
{
  // Logging Class Name
  private static final Class CLASS =
  com.ralbenia.oasys.services.helper.CollateralServicesDbHelper.class;

  static {
    // Runs once when the class is first loaded, before any helper method can log; the class object
    // registered and passed to every debug call in this helper is CollateralServicesDbHelper's,
    // not CollateralServicesSummaryHelper's.
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Constructor
   */
  private CollateralServicesSummaryHelper()
  {
  }
  /** Completes the summary data object with basic indepedent amounts information.
   * @param	summaryObj		The summary statement data object being completed.
   * @param	cpDataObj			The collateral portfolio data object being read.
   * @return	void
   */
  private static void getSummaryBasicIndAmts (CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
  {
    // Each amount below follows the same pattern: a non-null value is copied to the summary, a
    // null one is only logged at debug level and the summary key is left as it was.
    BigDecimal cpIndAmtExposure = null;
    cpIndAmtExposure = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE);
    if (cpIndAmtExposure != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_EXPOSURE, cpIndAmtExposure);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE=null");

    // Unlike the amounts, each currency is always written: a missing currency is replaced by
    // CurrencyEnumeration.USD before setValue, so the summary never gets a null currency from this
    // method.
    CurrencyEnumeration cpIndAmtExposureCurrency = null;
    cpIndAmtExposureCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY);
    // Default to USD when no currency is given
    if (cpIndAmtExposureCurrency == null) {
        OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY=null");
        cpIndAmtExposureCurrency = CurrencyEnumeration.USD;
    }

    summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY, cpIndAmtExposureCurrency);

    BigDecimal cpIndAmtPosition = null;
    // The position amount written here is read back later by getSummaryTotalCollateralPledged, so
    // this method must run before that one.
    cpIndAmtPosition = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION);
    if (cpIndAmtPosition != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_POSITION, cpIndAmtPosition);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION=null");

    CurrencyEnumeration cpIndAmtPositionCurrency = null;
    // The position currency comes from the shared IND_AMT_CURRENCY key rather than a
    // position-specific key.
    cpIndAmtPositionCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMT_CURRENCY);
    // Default to USD when no currency is given
    if (cpIndAmtPositionCurrency == null) {
        OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
        cpIndAmtPositionCurrency = CurrencyEnumeration.USD;
    }

    summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY, cpIndAmtPositionCurrency);

    BigDecimal cpIndAmtReq = null;
    // The requirement amount has no part in the pledged total; it is only copied when present.
    cpIndAmtReq = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);
    if (cpIndAmtReq != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_REQUIRED, cpIndAmtReq);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT=null");

    CurrencyEnumeration cpIndAmtReqCurrency = null;
    // Reads the same IND_AMT_CURRENCY key as the position currency above, so the position and
    // requirement currencies always end up equal, including both falling back to USD.
    cpIndAmtReqCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMT_CURRENCY);
    // Default to USD when no currency is given
    if (cpIndAmtReqCurrency == null) {
        OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
        cpIndAmtReqCurrency = CurrencyEnumeration.USD;
    }

    summaryObj.setValue (CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY, cpIndAmtReqCurrency);

  }

 /** Completes the summary data object with basic collateral property information.
   * @param	summaryObj		The summary statement data object being completed.
   * @param	cpDataObj			The collateral portfolio data object being read.
   * @return	void
   */
  private static void getSummaryCollateralPosition (CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
  {

    // No null check or USD default here, unlike the independent-amount fields: whatever getValue
    // returns is handed straight to setValue, and the amount is later read back by
    // getSummaryTotalCollateralPledged.
    BigDecimal cpCltlPosition = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.COLLATERAL_POSITION);
    summaryObj.setValue (CollateralSummaryStmtComponents.COLLATERAL_POSITION, cpCltlPosition);

    // The currency is copied as read, so the summary's collateral position currency may differ
    // from the independent amount currency used for the pledged total.
    CurrencyEnumeration cpCltlPositionCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.COLLATERAL_CURRENCY);
    summaryObj.setValue (CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY, cpCltlPositionCurrency);

  }

 /** Complete the summary data object with no provided data , initializes to 0.
   * @param	summaryObj		The summary statement data object being completed.
   * @param	cpDataObj			The collateral portfolio data object being read.
   * @return	void
   */
  private static void initSummaryTotalCollateralPledged (CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
  {
    //Total Collateral Pledged = 0
    summaryObj.setValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, new BigDecimal (0.0));

    // The pledged total is labelled with the independent amount currency, defaulting to USD, even
    // though the collateral position it later adds may carry a different currency.
    CurrencyEnumeration cpTotalCltlPledgedCurrency = null;
    cpTotalCltlPledgedCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.IND_AMT_CURRENCY);
    // Default to USD when no currency is given
    if (cpTotalCltlPledgedCurrency == null) {
        OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
        cpTotalCltlPledgedCurrency = CurrencyEnumeration.USD;
    }

    summaryObj.setValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY, cpTotalCltlPledgedCurrency);

  }

 /**
  * <P>Complete the summary data object with total collateral pledged data.</P>
  *
  * @param summaryObj The summary statement data object being completed.
  * @param cpDataObj The collateral portfolio data object being read.
  * @return void
  */
 private static void getSummaryTotalCollateralPledged(CollateralSummaryStmtDataObject summaryObj,
                                                      CollateralPortfolioDataObject cpDataObj)
 {
   // Initialize values in summary data object
   initSummaryTotalCollateralPledged (summaryObj, cpDataObj);

   /* Total Collateral Pledged = Independent Amount Position + Collateral Position
   */

   BigDecimal cpIndAmtPosition = null;
   // Reads from the summary, not from the portfolio, so it picks up what getSummaryBasicIndAmts
   // wrote; if that step did not run or found null, this term is skipped.
   cpIndAmtPosition = (BigDecimal)summaryObj.getValue (CollateralSummaryStmtComponents.IND_AMT_POSITION);
   if (cpIndAmtPosition != null) {
      // The total is re-read from the summary each time, so it always starts from the zero set by
      // initSummaryTotalCollateralPledged; for a position of 100 and a collateral position of 250
      // it goes 0, then 100, then 350.
      BigDecimal cpTotalCltlPledged = (BigDecimal)summaryObj.getValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
      BigDecimal cpNewTotalCltlPledged = cpTotalCltlPledged.add (cpIndAmtPosition);
      summaryObj.setValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, cpNewTotalCltlPledged);
   }

   BigDecimal cpCltlPosition = null;
   // Same pattern for the collateral position written by getSummaryCollateralPosition; if both
   // terms are null the total stays at 0.
   cpCltlPosition = (BigDecimal)summaryObj.getValue (CollateralSummaryStmtComponents.COLLATERAL_POSITION);
   if (cpCltlPosition != null) {
      BigDecimal cpTotalCltlPledged = (BigDecimal)summaryObj.getValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
      BigDecimal cpNewTotalCltlPledged = cpTotalCltlPledged.add (cpCltlPosition);
      summaryObj.setValue (CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, cpNewTotalCltlPledged);
   }

 }

  /**
   * <P>Completes the summary data object with anticipated security amounts information.</P>
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
  public static void getSummaryBasicAmtAnticipatedSecurityPositions (CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
  {
    OTCCollection cpSecPosResultColl = new OTCCollection();
    // The SECURITY_POSITION_J value must be present: the loop calls size() on it, so a null here
    // ends in a NullPointerException.
    cpSecPosResultColl = (OTCCollection)cpDataObj.getValue (CollateralPortfolioComponents.SECURITY_POSITION_J);

    SecurityPositionJDataObject secPosDataObj = new SecurityPositionJDataObject();
    AnticipatedSecurityPositionDataObject anticipatedSecPosDataObject = null;

    /*
      Try to get anticipated SecurityPosition data from the SecurityPositionJ
      collection stored under the key CollateralPortfolioComponents.SECURITY_POSITION_J
    */

    // Only store anticipated records in this collection
    OTCCollection anticipatedSecPositions = new OTCCollection();
    String cpShelf = null;
    String cpMnemonic = null;
    String cpExtension = null;
    SecurityAgreementEnumeration cpType;
    IndicatorEnumeration secPosAnticipated;
    SecurityCollateralEnumeration secPosType;
    Integer secPosAnticipatedDate;
    BigDecimal secPosMarketValue;
    CurrencyEnumeration secPosMarketValueCurrency;
    // Counts only the kept records and is used as the insertion index, so each kept record is
    // appended after the previous one and the result stays in source order.
    int j = 0;
    for (int i = 0; i < cpSecPosResultColl.size(); i++)
    {
      anticipatedSecPosDataObject = new AnticipatedSecurityPositionDataObject();
      // A fresh AnticipatedSecurityPositionDataObject is built on every pass, so no stored record
      // is shared with another or reused.
      secPosDataObj = (SecurityPositionJDataObject)cpSecPosResultColl.elementAt(i);

      cpShelf = (String)secPosDataObj.getValue(SecurityPositionJComponents.SHELF);
      cpMnemonic = (String)secPosDataObj.getValue(SecurityPositionJComponents.MNEMONIC);
      cpExtension = (String)secPosDataObj.getValue(SecurityPositionJComponents.EXTENSION);
      cpType = (SecurityAgreementEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.TYPE);
      secPosAnticipated = (IndicatorEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.ANTICIPATED);
      secPosType = (SecurityCollateralEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.POSITION_TYPE);
      secPosAnticipatedDate = (Integer)secPosDataObj.getValue(SecurityPositionJComponents.ANTICIPATED_DATE);
      secPosMarketValue = (BigDecimal)secPosDataObj.getValue(SecurityPositionJComponents.MARKET_VALUE);
      secPosMarketValueCurrency = (CurrencyEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.CURRENCY);

      // Keep only the anticipated positions
      if (IndicatorEnumeration.YES == secPosAnticipated) {
        // The comparison above is by reference, so it matches only the IndicatorEnumeration.YES
        // instance; NO, any other value or null drops the record; for flags YES, NO, YES the
        // result holds the first and third positions at indices 0 and 1.
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.SHELF, cpShelf);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.MNEMONIC, cpMnemonic);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.EXTENSION, cpExtension);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.TYPE, cpType);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.ANTICIPATED, secPosAnticipated);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.POSITION_TYPE, secPosType);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.ANTICIPATED_DATE, secPosAnticipatedDate);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.MARKET_VALUE, secPosMarketValue);
        anticipatedSecPosDataObject.setValue (AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY, secPosMarketValueCurrency);

        /*
          Store the anticipated records in the collection
          updating the ANTICIPATED_SECURITY_POSITION key
        */
        anticipatedSecPositions.add (j, anticipatedSecPosDataObject);
        // Advances the index only for kept records, keeping it equal to the collection's current
        // size.
        j++;

        anticipatedSecPosDataObject = null;
      }
    }

    // Always written, even when nothing was kept, so the summary then holds an empty collection
    // rather than no value, and any earlier value under this key is replaced.
    summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION, anticipatedSecPositions);
  }

  /**
   * <P>Completes the summary data object with anticipated cash amounts information.</P>
   *
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
  public static void getSummaryBasicAmtAnticipatedCashPositions (CollateralSummaryStmtDataObject summaryObj,
                                                                 CollateralPortfolioDataObject cpDataObj)
  {

    OTCCollection cpCashPosResultColl = new OTCCollection();
    // As with security positions, a null CASH_POSITION value would fail at size() in the loop, so
    // the portfolio must carry this collection.
    cpCashPosResultColl = (OTCCollection)cpDataObj.getValue (CollateralPortfolioComponents.CASH_POSITION);

    CashPositionDataObject cashPosDataObj = new CashPositionDataObject();
    AnticipatedCashPositionDataObject anticipatedCashPosDataObject = null;

    /*
     Try to get anticipated CashPosition data from the CashPosition
     collection stored under the key CollateralPortfolioComponents.CASH_POSITION
   */

    OTCCollection anticipatedCashPositions = new OTCCollection();
    /*
      Only store the records which are anticipated in  the
      anticipatedCashPositions  collection
   */
    String cpShelf = null;
    String cpMnemonic = null;
    String cpExtension = null;
    SecurityAgreementEnumeration cpType;
    CashMovementEnumeration cashPosCashMovement;
    CashCollateralEnumeration cashPosCashCollateral;
    Integer cashPosEffDate;
    BigDecimal cashPosAmount;
    CurrencyEnumeration cashPosAmountCurrency;

    // Every field is read for every position, but only those whose cash movement is
    // CashMovementEnumeration.ANTICIPATED are copied out.
    for (int i = 0; i < cpCashPosResultColl.size(); i++)
    {
      anticipatedCashPosDataObject = new AnticipatedCashPositionDataObject();
      cashPosDataObj = (CashPositionDataObject)cpCashPosResultColl.elementAt(i);

      cpShelf = (String)cashPosDataObj.getValue(CashPositionComponents.SHELF);
      cpMnemonic = (String)cashPosDataObj.getValue(CashPositionComponents.MNEMONIC);
      cpExtension = (String)cashPosDataObj.getValue(CashPositionComponents.EXTENSION);
      cpType = (SecurityAgreementEnumeration)cashPosDataObj.getValue(CashPositionComponents.TYPE);
      cashPosCashMovement = (CashMovementEnumeration)cashPosDataObj.getValue(CashPositionComponents.CASH_MOVEMENT);
      cashPosCashCollateral = (CashCollateralEnumeration)cashPosDataObj.getValue(CashPositionComponents.POSITION_TYPE);
      cashPosEffDate = (Integer)cashPosDataObj.getValue(CashPositionComponents.EFFECTIVE_DATE);
      cashPosAmount = (BigDecimal)cashPosDataObj.getValue(CashPositionComponents.AMOUNT);
      cashPosAmountCurrency = (CurrencyEnumeration)cashPosDataObj.getValue(CashPositionComponents.CURRENCY);

      // Keep only the anticipated positions
      if (CashMovementEnumeration.ANTICIPATED == cashPosCashMovement) {
        // The match is by reference on CashMovementEnumeration.ANTICIPATED; other movements or a
        // null movement are skipped; the record keeps its position type, effective date, amount
        // and currency as read.
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.SHELF, cpShelf);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.MNEMONIC, cpMnemonic);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.EXTENSION, cpExtension);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.TYPE, cpType);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.CASH_MOVEMENT, cashPosCashMovement);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.POSITION_TYPE, cashPosCashCollateral);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.EFFECTIVE_DATE, cashPosEffDate);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.AMOUNT, cashPosAmount);
        anticipatedCashPosDataObject.setValue (AnticipatedCashPositionComponents.AMOUNT_CURRENCY, cashPosAmountCurrency);

        /*
          Store the anticipated records in the collection
           updating the ANTICIPATED_CASH_POSITION key
        */
        anticipatedCashPositions.add (anticipatedCashPosDataObject);

        // The next pass builds its own object at the top of the loop, so the record just added is
        // not changed afterwards.
        anticipatedCashPosDataObject = null;
      }
    }

    // Written unconditionally, so an empty collection replaces whatever the summary held under
    // ANTICIPATED_CASH_POSITION.
    summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION, anticipatedCashPositions );

  }
  /**
   * <P>Completes the summary data object with basic amounts information.</P>
   *
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
 public static void getSummaryBasicAmounts(CollateralSummaryStmtDataObject summaryObj,
                                           CollateralPortfolioDataObject cpDataObj)
 {
   // Independent Amounts Information
   getSummaryBasicIndAmts (summaryObj, cpDataObj);

   //Collateral Property Information
   getSummaryCollateralPosition (summaryObj, cpDataObj);

   //Total Collateral Pledged
   getSummaryTotalCollateralPledged (summaryObj, cpDataObj);

   /* Anticipated Transactions */
   getSummaryBasicAmtAnticipatedSecurityPositions (summaryObj, cpDataObj);
   // The order of the steps above matters: the pledged total reads IND_AMT_POSITION and
   // COLLATERAL_POSITION from the summary, so both must be written first, while the two
   // anticipated-position steps are independent of the rest and of each other.
   getSummaryBasicAmtAnticipatedCashPositions (summaryObj, cpDataObj);

 }

  /**
   * <P>Completes the summary data object with transaction count information.</P>
   *
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
 public static void getSummaryExposureAmtTransactionCount(CollateralSummaryStmtDataObject summaryObj,
                                                          CollateralPortfolioDataObject cpDataObj)
 {
   //Transactions Count
   OTCCollection cpTMarkResultColl = new OTCCollection();
   // The count is the size of the TRANSACTION_MARK collection, so that value must be present; for
   // a collection of 12 marks TRANSACTION_COUNT becomes 12.
   cpTMarkResultColl = (OTCCollection)cpDataObj.getValue (CollateralPortfolioComponents.TRANSACTION_MARK);
   // Just setting the value to collection size
   summaryObj.setValue (CollateralSummaryStmtComponents.TRANSACTION_COUNT, new Integer (cpTMarkResultColl.size()) );

 }

  /**
   * <P>Completes the summary data object with anticipated amount information.</P>
   *
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
  public static void getSummaryExposureAmountsAntptedAmtTotal(CollateralSummaryStmtDataObject summaryObj,
                                                              CollateralPortfolioDataObject cpDataObj)
  {
    /* Anticipated Amount Section */

    BigDecimal anticipatedCashAmt = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT);
    // A null cash or security amount is only logged; its summary key stays unset, but the total
    // below still counts it as zero.
    if (anticipatedCashAmt != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_CASH_AMOUNT, anticipatedCashAmt);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT=null");

    BigDecimal anticipatedSecurityAmt = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT);
    if (anticipatedSecurityAmt != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_AMOUNT, anticipatedSecurityAmt);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT=null");

    /*
     To compute the Anticipated amount total:
     first instantiate the AnticipatedAmtTotal with 0
     Then check for the null values for (ANTICIPATED_CASH_AMOUNT)
     and (ANTICIPATED_SECURITY_AMOUNT).
     If the amounts are not null then do the summary
     o.w. populate the summary with the anticipated amount already set to 0 or
     if the anticipated amounts are not null, then set the value of amount
     total to   the fetched one.
   */
    BigDecimal anticipatedAmtTotal = new BigDecimal (0.0);
    // The total is written as zero before any term is added, so ANTICIPATED_AMOUNT_TOTAL is always
    // set, even when both amounts are missing.
    summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);
    if (null != anticipatedCashAmt)
    {
      // Adds the cash term when present; for cash 500 and no security amount the total ends at
      // 500.
      anticipatedAmtTotal = anticipatedAmtTotal.add (anticipatedCashAmt);
      summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);
    }

    if (null != anticipatedSecurityAmt)
    {
      // Adds the security term to whatever total is running, so cash 500 and security 200 give
      // 700, and security 200 alone gives 200.
      anticipatedAmtTotal = anticipatedAmtTotal.add (anticipatedSecurityAmt);
      summaryObj.setValue (CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);
    }

  }

  /**
   * <P>Completes the exposure amounts in the summary data object with exposure information.</P>
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
  public static void getSummaryExposureAmountsExposure(CollateralSummaryStmtDataObject summaryObj,
                                                       CollateralPortfolioDataObject cpDataObj)
  {
    /* Exposure Section */

    BigDecimal exposure = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.EXPOSURE);
    // Exposure amount and currency are copied only when present; neither falls back to a default,
    // unlike the independent-amount currencies.
    if (exposure != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.EXPOSURE, exposure);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.EXPOSURE=null.");

    // A null exposure currency leaves EXPOSURE_CURRENCY unset, so the summary may hold an exposure
    // amount with no currency.
    CurrencyEnumeration exposureCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.EXPOSURE_CURRENCY);
    if (exposureCurrency != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.EXPOSURE_CURRENCY, exposureCurrency);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.EXPOSURE_CURRENCY=null.");

  }

  /**
   * <P>Completes the collateral amounts in summary data object with collateral position information.</P>
   *
   *
   * @param summaryObj
   * @param cpDataObj
   * @return void
   */
  public static void getSummaryExposureAmountsCollateral(CollateralSummaryStmtDataObject summaryObj,
                                                         CollateralPortfolioDataObject cpDataObj)
  {
    /* Collateral Position Section */
    BigDecimal collateralPosition = (BigDecimal)cpDataObj.getValue (CollateralPortfolioComponents.COLLATERAL_POSITION);
    // Writes the same summary keys as getSummaryCollateralPosition, but only for non-null values,
    // so a null here leaves any earlier summary value intact.
    if (collateralPosition != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.COLLATERAL_POSITION, collateralPosition);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.COLLATERAL_POSITION=null.");

    // Same rule for the currency: a null is logged and the summary's existing
    // COLLATERAL_POSITION_CURRENCY is kept.
    CurrencyEnumeration collateralCurrency = (CurrencyEnumeration)cpDataObj.getValue (CollateralPortfolioComponents.COLLATERAL_CURRENCY);
    if (collateralCurrency != null)
      summaryObj.setValue (CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY, collateralCurrency);
    else
      OTCLogManager.debug (CLASS, "Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=null.");

  }

  /**
   *  Summary Information -- Statement Credit Provision
      To construct: if SecurityAgreementComponents.INDEPENDENT_AMOUNT or
      SecurityAgreementComponents.THRESHOLD exists for the SA,
      want to effectively display the existence of
      1. securityAgreeType
      2. master role
      3. Shelf.mnemonic.extension
      This is to be stored as a collection
      (instantiate if it is null, otherwise append to the collection)
      with summaryObj key=STMT_CREDIT_PROVISION.
      There should be no duplicate rows -- if mutliple IAs/thresholds exist
      only one row should be created for the above key information.

      There should also exist two flags for whether or not there is a row
      with each master role -- PARTY or C_P
      CREDIT_PROVISION_PARTY_EXIST or
      CREDIT_PROVISION_C_P_EXIST
   *
   * @param summaryObj - Summary data object.
   * @param saObject - Security Agreement data object.
   */
  public static void getSACreditProvision (CollateralSummaryStmtDataObject summaryObj, SecurityAgreementDataObject saObject)
  {
    OTCLogManager.debug (CLASS, "Info - Entering getSACreditProvision");
    // Both role flags are reset to 0 on every call, so they reflect only the agreement passed in
    // this time.
    summaryObj.setValue (CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer (0));
    summaryObj.setValue (CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer (0));
    boolean haveFoundCreditProvisionParty = false;
    boolean haveFoundCreditProvisionCP = false;
    // The key fields for new rows come from the summary, not from saObject, so SHELF, MNEMONIC,
    // EXTENSION and SECURITY_AGREE_TYPE must already be set in the summary before this call.
    String shelf = (String)summaryObj.getValue (CollateralSummaryStmtComponents.SHELF);
    String mnemonic = (String)summaryObj.getValue (CollateralSummaryStmtComponents.MNEMONIC);
    String extension = (String)summaryObj.getValue (CollateralSummaryStmtComponents.EXTENSION);
    SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)summaryObj.getValue (CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);

    // A null INDEPENDENT_AMOUNT collection is allowed; the loop condition checks for null and then
    // runs zero times.
    OTCCollection collection = (OTCCollection)saObject.getValue (SecurityAgreementComponents.INDEPENDENT_AMOUNT);
    IndependentAmountDataObject indAmtDataObject = null;
    MasterRoleEnumeration masterRole;
    for (int i = 0; ((null != collection) && (i < collection.size())); i++) {
      indAmtDataObject = (IndependentAmountDataObject)collection.elementAt (i);
      masterRole = (MasterRoleEnumeration)indAmtDataObject.getValue (IndependentAmountComponents.MASTER_ROLE);
      // Only PARTY and COUNTERPARTY set a flag; any other role or a null role is ignored, and
      // repeats of a role just set the same flag again.
      if (masterRole == MasterRoleEnumeration.PARTY) {
         haveFoundCreditProvisionParty = true;
      } else if (masterRole == MasterRoleEnumeration.COUNTERPARTY) {
         haveFoundCreditProvisionCP = true;
      }
    }

    // The threshold collection is read into the same variable and checked the same way, so its
    // roles add to the flags found from the independent amounts.
    collection = (OTCCollection)saObject.getValue (SecurityAgreementComponents.THRESHOLD);
    ThresholdDataObject threshold;
    ThresholdEnumeration typeOfThreshold;
    for (int i = 0; ((null != collection) && (i < collection.size())); i++) {
      threshold = (ThresholdDataObject)collection.elementAt (i);
      masterRole = (MasterRoleEnumeration)threshold.getValue (ThresholdComponents.MASTER_ROLE);
      // The threshold type is read here, but the flags depend only on the master role.
      typeOfThreshold = (ThresholdEnumeration)threshold.getValue (ThresholdComponents.TYPE_OF_THRESHOLD);
      if (masterRole == MasterRoleEnumeration.PARTY) {
         haveFoundCreditProvisionParty = true;
      } else if (masterRole == MasterRoleEnumeration.COUNTERPARTY) {
         haveFoundCreditProvisionCP = true;
      }
    }

    StmtCreditProvisionDataObject stmtCreditProvisionDataObject;
    // Rows are appended to any collection already in the summary; rows already there are not
    // inspected, so each call adds its own rows.
    OTCCollection stmtCreditProvisions = (OTCCollection)summaryObj.getValue (CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
    // A new collection is created and stored only when at least one role was found, so an
    // agreement with no independent amounts or thresholds adds nothing under
    // STMT_CREDIT_PROVISION.
    if ((haveFoundCreditProvisionParty || haveFoundCreditProvisionCP) && (null == stmtCreditProvisions)) {
       stmtCreditProvisions = new OTCCollection();
       summaryObj.setValue (CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
    }

    stmtCreditProvisionDataObject = null;
    // At most one PARTY row is added no matter how many items had that role; for two PARTY
    // independent amounts and one COUNTERPARTY threshold, exactly two rows are added.
    if (true == haveFoundCreditProvisionParty) {
       stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.SHELF,shelf);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.MNEMONIC,mnemonic);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.EXTENSION,extension);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.TYPE,saType);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.MASTER_ROLE, MasterRoleEnumeration.PARTY);
       // The collection object was stored in the summary before this append, so adding to it
       // changes the summary's collection directly.
       stmtCreditProvisions.addElement (stmtCreditProvisionDataObject);
    }

    // Same for COUNTERPARTY: one row carrying the same key fields and the COUNTERPARTY role.
    if (true == haveFoundCreditProvisionCP) {
       stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.SHELF,shelf);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.MNEMONIC,mnemonic);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.EXTENSION,extension);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.TYPE,saType);
       stmtCreditProvisionDataObject.setValue (StmtCreditProvisionComponents.MASTER_ROLE, MasterRoleEnumeration.COUNTERPARTY);
       stmtCreditProvisions.addElement (stmtCreditProvisionDataObject);
    }
    // Clearing these locals does not touch the summary; the stored collection and its rows stay in
    // place.
    if (null != stmtCreditProvisionDataObject) {
       stmtCreditProvisionDataObject = null;
    }
    if (null != stmtCreditProvisions) {
       stmtCreditProvisions = null;
    }

    // The flags are raised to 1 last, after the rows are built, matching exactly the roles that
    // produced a row.
    if (true == haveFoundCreditProvisionParty) {
       summaryObj.setValue (CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer (1));
    }
    if (true == haveFoundCreditProvisionCP) {
       summaryObj.setValue (CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer (1));
    }
    OTCLogManager.debug (CLASS, "Info - Complete getSACreditProvision()");
  }

  /**
   * <P>Complete Summary Information -- Thresholds Provided By Counterparty</P>
   *
   * @param summaryObj      The summary statement summary data object
   * @param threshType      The threshold type
   * @param basisType       The basis of the given threshold
   */
  public static void getThresholdCPCheckTypeThreshBasis (CollateralSummaryStmtDataObject summaryObj, ThresholdEnumeration threshType, ValueBasisEnumeration basisType)
  {
     OTCLogManager.debug (CLASS, "Info - Entering getThresholdCPCheckTypeThreshBasis()");
    // Flags are only ever set to 1 here, never reset, so the caller must initialize them, and
    // repeated calls for several thresholds accumulate flags.
    if (ThresholdEnumeration.THRESHOLD == threshType) {
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_C_P_EXIST, new Integer (1));
       // The three basis checks test one value, so at most one basis flag is set; a basis outside
       // these three sets only the type flag.
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST, new Integer (1));
       }
    }
    else if (ThresholdEnumeration.MINIMUM_CALL == threshType) {
       // For MINIMUM_CALL with SCHEDULED_AMOUNT, THRESH_MIN_CALL_C_P_EXIST and
       // THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST become 1.
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST, new Integer (1));
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST, new Integer (1));
       }
    }
    else if (ThresholdEnumeration.MINIMUM_RETURN == threshType) {
       // MINIMUM_RETURN follows the same layout; a threshold type other than the three tested, or
       // null, sets no flag at all.
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST, new Integer (1));
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST, new Integer (1));
       }
    }
    // Returns with the summary changed only by the flags set above; no existing flag is lowered.
    OTCLogManager.debug (CLASS, "Info - Complete getThresholdCPCheckTypeThreshBasis()");
    return;
  }

  /**
   * <P>Complete Summary Information -- Thresholds Provided By Party</P>
   *
   * @param summaryObj      The summary statement summary data object
   * @param threshType      The threshold type
   * @param basisType       The basis of the given threshold
   */
  public static void getThresholdPartyCheckTypeThreshBasis (CollateralSummaryStmtDataObject summaryObj, ThresholdEnumeration threshType, ValueBasisEnumeration basisType)
  {
     OTCLogManager.debug (CLASS, "Info - Entering getThresholdPartyCheckTypeThreshBasis()");
    // Mirrors the counterparty check key for key, writing the PARTY flags instead, and likewise
    // sets only 1 values, leaving initialization to the caller.
    if (ThresholdEnumeration.THRESHOLD == threshType) {
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_PARTY_EXIST, new Integer (1));
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST, new Integer (1));
       }
    }
    else if (ThresholdEnumeration.MINIMUM_CALL == threshType) {
       // For MINIMUM_CALL with CREDIT_BASED_AMOUNT, THRESH_MIN_CALL_PARTY_EXIST and
       // THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST become 1.
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST, new Integer (1));
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST, new Integer (1));
       }
    }
    else if (ThresholdEnumeration.MINIMUM_RETURN == threshType) {
       // MINIMUM_RETURN sets its party type flag and at most one basis flag; an unmatched type
       // leaves the summary unchanged.
       summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST, new Integer (1));
       if (ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST, new Integer (1));
       }
       if (ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType) {
          summaryObj.setValue (CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST, new Integer (1));
       }
    }
    // Flags set on earlier calls stay at 1, so after all of an agreement's party thresholds are
    // checked each flag records whether any of them matched.
    OTCLogManager.debug (CLASS, "Info - Complete getThresholdPartyCheckTypeThreshBasis()");
    return;
  }

}
