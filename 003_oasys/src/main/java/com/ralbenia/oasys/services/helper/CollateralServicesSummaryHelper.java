/*
 * Fills a collateral summary statement object from a collateral portfolio and a security
 * agreement, using only static methods that read values by component key and write them under the
 * statement's own keys. getSummaryBasicAmounts runs the amount part in a fixed order, because the
 * pledged total is computed from values already written to the summary rather than from the
 * portfolio. Other public methods copy exposure, collateral and anticipated totals, count
 * transactions, and filter anticipated cash and security positions into new collections. The
 * credit provision and threshold methods set integer existence flags, and the party and
 * counterparty credit provision paths append rows to one shared summary collection.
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
import com.ralbenia.oasys.dbobject.msadb.CreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementComponents;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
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
 * Holds no state beyond the logging class constant; every method is static and works only through
 * the data objects passed in, so the caller owns those objects and sees each change in place.
 */
public final class CollateralServicesSummaryHelper
{
    // Log messages are registered under the DB helper class.
    private static final Class CLASS = CollateralServicesDbHelper.class;

    /**
     * Runs once when the class loads, so the logging class is registered before any method below
     * logs through OTCLogManager.debug.
     */
    static
    {
        OTCLogManager.registerClass(CLASS);
    }
    /**
     * Constructor for CollateralServicesSummaryHelper.
     */
    private CollateralServicesSummaryHelper()
    {
        // Nothing to initialise: the helper is used only through its static methods, and the
        // private constructor blocks instances.
        super();
    }

    /**
     * Copies the three independent amount figures (exposure, position, requirement) and their
     * currencies into the summary. A null amount is only logged and its summary field is left as
     * it was, while a null currency is replaced by USD, so every currency field is written on each
     * call. The position and required currencies are both read from the portfolio key
     * IND_AMT_CURRENCY; only the exposure has its own currency key.
     */
    private static void getSummaryBasicIndAmts(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal cpIndAmtExposure = null;
        cpIndAmtExposure = (BigDecimal) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE);
        if(null != cpIndAmtExposure)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE, cpIndAmtExposure);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMOUNT_EXPOSURE=null");
        }
        CurrencyEnumeration cpIndAmtExposureCurrency = null;
        cpIndAmtExposureCurrency = (CurrencyEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY);
        if(null == cpIndAmtExposureCurrency)
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMT_EXPOSURE_CURRENCY=null");
            // Fallback when the portfolio has no exposure currency; for example an exposure of 500
            // with no currency ends up in the summary as 500 with USD.
            cpIndAmtExposureCurrency = CurrencyEnumeration.USD;
        }
        summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_EXPOSURE_CURRENCY, cpIndAmtExposureCurrency);

        BigDecimal cpIndAmtPosition = null;
        cpIndAmtPosition = (BigDecimal) cpDataObj.getValue(CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION);
        if(null != cpIndAmtPosition)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_POSITION, cpIndAmtPosition);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.INDEPENDENT_AMOUNT_POSITION=null");
        }
        CurrencyEnumeration cpIndAmtPositionCurrency = null;
        // Same source key as the required-amount currency below, so the two summary currencies end
        // up equal, either the stored currency or both USD.
        cpIndAmtPositionCurrency = (CurrencyEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMT_CURRENCY);
        if(null == cpIndAmtPositionCurrency)
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
            cpIndAmtPositionCurrency = CurrencyEnumeration.USD;
        }
        summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_POSITION_CURRENCY, cpIndAmtPositionCurrency);

        BigDecimal cpIndAmtReq = null;
        cpIndAmtReq = (BigDecimal) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT);
        if(null != cpIndAmtReq)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED, cpIndAmtReq);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMOUNT_REQUIREMENT=null");
        }
        CurrencyEnumeration cpIndAmtReqCurrency = null;
        cpIndAmtReqCurrency = (CurrencyEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMT_CURRENCY);
        if(null == cpIndAmtReqCurrency)
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
            cpIndAmtReqCurrency = CurrencyEnumeration.USD;
        }
        summaryObj.setValue(CollateralSummaryStmtComponents.IND_AMT_REQUIRED_CURRENCY, cpIndAmtReqCurrency);
    }

    /**
     * Copies the collateral position and its currency with no null check, so a null in the
     * portfolio is written into the summary as null; getSummaryExposureAmountsCollateral copies
     * the same pair but skips nulls.
     */
    private static void getSummaryCollateralPosition(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal cpCltlPosition = (BigDecimal) cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_POSITION);
        summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION, cpCltlPosition);
        CurrencyEnumeration cpCltlPositionCurrency = (CurrencyEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);
        summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY, cpCltlPositionCurrency);
    }

    /**
     * Resets the pledged total to zero before any addition, so a repeated call does not keep
     * adding onto an earlier total. The total's currency comes from the independent amount
     * currency key with USD as the fallback, not from the collateral currency.
     */
    private static void initSummaryTotalCollateralPledged(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        // new BigDecimal(0.0) gives an exact zero, the start value for the sums in
        // getSummaryTotalCollateralPledged.
        summaryObj.setValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, new BigDecimal(0.0));
        CurrencyEnumeration cpTotalCltlPledgedCurrency = null;
        cpTotalCltlPledgedCurrency = (CurrencyEnumeration) cpDataObj.getValue(CollateralPortfolioComponents.IND_AMT_CURRENCY);
        if(null == cpTotalCltlPledgedCurrency)
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.IND_AMT_CURRENCY=null");
            cpTotalCltlPledgedCurrency = CurrencyEnumeration.USD;
        }
        summaryObj.setValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED_CURRENCY, cpTotalCltlPledgedCurrency);
    }

    /**
     * Reads its inputs back from the summary, not from the portfolio, so getSummaryBasicIndAmts
     * and getSummaryCollateralPosition must have run first; cpDataObj is used only for the
     * currency. Example: position 100 and collateral 250 give a total of 350; with the position
     * null the total is 250, and with both null it stays 0. The amounts are added as plain numbers
     * whatever their currencies.
     */
    private static void getSummaryTotalCollateralPledged(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        initSummaryTotalCollateralPledged(summaryObj, cpDataObj);
        BigDecimal cpIndAmtPosition = null;
        // If the portfolio value was null, getSummaryBasicIndAmts left this field untouched, so
        // any value the summary already held is what gets added here.
        cpIndAmtPosition = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.IND_AMT_POSITION);
        if(null != cpIndAmtPosition)
        {
            // The running total is re-read from the summary each time instead of kept in a local,
            // so each addition builds on the value stored by the step before.
            BigDecimal cpTotalCltlPledged = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
            BigDecimal cpNewTotalCltlPledged = cpTotalCltlPledged.add(cpIndAmtPosition);
            summaryObj.setValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, cpNewTotalCltlPledged);
        }
        BigDecimal cpCltlPosition = null;
        // May be null because getSummaryCollateralPosition writes nulls through; the guard then
        // leaves the total unchanged.
        cpCltlPosition = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION);
        if(null != cpCltlPosition)
        {
            BigDecimal cpTotalCltlPledged = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED);
            BigDecimal cpNewTotalCltlPledged = cpTotalCltlPledged.add(cpCltlPosition);
            summaryObj.setValue(CollateralSummaryStmtComponents.TOTAL_COLLATERAL_PLEDGED, cpNewTotalCltlPledged);
        }
    }

    /**
     * Builds a new collection holding a copy of each security position flagged as anticipated,
     * carrying nine fields over key for key, and stores it in the summary, empty when nothing
     * matches. Input order is kept. The portfolio must hold a non-null SECURITY_POSITION_J
     * collection, since its size is read without a check. Example: three positions flagged YES,
     * NO, YES yield a collection of two.
     */
    public static void getSummaryBasicAmtAnticipatedSecurityPositions(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpSecPosResultColl = new OTCCollection();
        cpSecPosResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.SECURITY_POSITION_J);
        SecurityPositionJDataObject secPosDataObj = new SecurityPositionJDataObject();
        OTCCollection anticipatedSecPositions = new OTCCollection();
        int i = 0;
        while (i < cpSecPosResultColl.size())
        {
            // A fresh target object is made on every pass, but it only reaches the result when the
            // position is anticipated.
            AnticipatedSecurityPositionDataObject anticipatedSecPosDataObject = new AnticipatedSecurityPositionDataObject();
            secPosDataObj = (SecurityPositionJDataObject)cpSecPosResultColl.elementAt(i);
             String cpShelf = (String)secPosDataObj.getValue(SecurityPositionJComponents.SHELF);
             String cpMnemonic = (String)secPosDataObj.getValue(SecurityPositionJComponents.MNEMONIC);
             String cpExtension = (String)secPosDataObj.getValue(SecurityPositionJComponents.EXTENSION);
             SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.TYPE);
             IndicatorEnumeration secPosAnticipated=(IndicatorEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.ANTICIPATED);
             SecurityCollateralEnumeration secPosType = (SecurityCollateralEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.POSITION_TYPE);
             Integer secPosAnticipatedDate = (Integer)secPosDataObj.getValue(SecurityPositionJComponents.ANTICIPATED_DATE);
             BigDecimal secPosMarketValue=(BigDecimal)secPosDataObj.getValue(SecurityPositionJComponents.MARKET_VALUE);
             CurrencyEnumeration secPosMarketValueCurrency=(CurrencyEnumeration)secPosDataObj.getValue(SecurityPositionJComponents.CURRENCY);
            // Compared by reference with the YES constant, so a null indicator or any other value
            // leaves the position out.
            if(IndicatorEnumeration.YES==secPosAnticipated)
            {
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.SHELF,cpShelf);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.MNEMONIC,cpMnemonic);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.EXTENSION,cpExtension);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.TYPE,cpType);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.ANTICIPATED,secPosAnticipated);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.POSITION_TYPE,secPosType);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE,secPosAnticipatedDate);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.MARKET_VALUE,secPosMarketValue);
                anticipatedSecPosDataObject.setValue(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY,secPosMarketValueCurrency);
                anticipatedSecPositions.add(anticipatedSecPosDataObject);
                anticipatedSecPosDataObject=null;
            }
            i++;
        }
        // Replaces any earlier collection under this key rather than merging with it.
        summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION, anticipatedSecPositions);
    }

    /**
     * Works like the security version but keeps cash positions whose cash movement is ANTICIPATED,
     * mapping the portfolio's CURRENCY to AMOUNT_CURRENCY and the cash collateral type to
     * POSITION_TYPE. The CASH_POSITION collection must be non-null; an empty one yields an empty
     * result collection in the summary.
     */
    public static void getSummaryBasicAmtAnticipatedCashPositions(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpCashPosResultColl = new OTCCollection();
        cpCashPosResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.CASH_POSITION);
        CashPositionDataObject cashPosDataObj = new CashPositionDataObject();
        OTCCollection anticipatedCashPositions = new OTCCollection();
        int i = 0;
        while (i < cpCashPosResultColl.size())
        {
            AnticipatedCashPositionDataObject anticipatedCashPosDataObject = new AnticipatedCashPositionDataObject();
            cashPosDataObj = (CashPositionDataObject)cpCashPosResultColl.elementAt(i);
             String cpShelf = (String)cashPosDataObj.getValue(CashPositionComponents.SHELF);
             String cpMnemonic = (String)cashPosDataObj.getValue(CashPositionComponents.MNEMONIC);
             String cpExtension = (String)cashPosDataObj.getValue(CashPositionComponents.EXTENSION);
             SecurityAgreementEnumeration cpType = (SecurityAgreementEnumeration)cashPosDataObj.getValue(CashPositionComponents.TYPE);
             CashMovementEnumeration cashPosCashMovement = (CashMovementEnumeration)cashPosDataObj.getValue(CashPositionComponents.CASH_MOVEMENT);
             CashCollateralEnumeration cashPosCashCollateral= (CashCollateralEnumeration)cashPosDataObj.getValue(CashPositionComponents.POSITION_TYPE);
             Integer cashPosEffDate = (Integer)cashPosDataObj.getValue(CashPositionComponents.EFFECTIVE_DATE);
             BigDecimal cashPosAmount=(BigDecimal)cashPosDataObj.getValue(CashPositionComponents.AMOUNT);
             CurrencyEnumeration cashPosAmountCurrency=(CurrencyEnumeration)cashPosDataObj.getValue(CashPositionComponents.CURRENCY);
            // Reference comparison with the ANTICIPATED constant; a null movement or any other
            // movement type leaves the position out.
            if(CashMovementEnumeration.ANTICIPATED == cashPosCashMovement)
            {
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.SHELF,cpShelf);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.MNEMONIC,cpMnemonic);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.EXTENSION,cpExtension);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.TYPE,cpType);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.CASH_MOVEMENT,cashPosCashMovement);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.POSITION_TYPE,cashPosCashCollateral);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.EFFECTIVE_DATE,cashPosEffDate);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.AMOUNT,cashPosAmount);
                anticipatedCashPosDataObject.setValue(AnticipatedCashPositionComponents.AMOUNT_CURRENCY,cashPosAmountCurrency);
                anticipatedCashPositions.add(anticipatedCashPosDataObject);
                anticipatedCashPosDataObject=null;
            }
            i++;
        }
        // Stored even when empty, so after this call the key holds a collection rather than
        // nothing.
        summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION, anticipatedCashPositions);
    }

    /**
     * Entry point for the amount section. The order matters because
     * getSummaryTotalCollateralPledged sums the independent amount position and collateral
     * position that the first two calls wrote into the summary; running it earlier would sum stale
     * or missing values. The two anticipated position calls write separate keys and depend on none
     * of the others.
     */
    public static void getSummaryBasicAmounts(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        getSummaryBasicIndAmts(summaryObj, cpDataObj);
        getSummaryCollateralPosition(summaryObj, cpDataObj);
        getSummaryTotalCollateralPledged(summaryObj, cpDataObj);
        getSummaryBasicAmtAnticipatedSecurityPositions(summaryObj, cpDataObj);
        getSummaryBasicAmtAnticipatedCashPositions(summaryObj, cpDataObj);
    }

    /**
     * Stores how many entries the TRANSACTION_MARK collection has, not any value from it; for
     * example four marks give a count of 4 and an empty collection gives 0. The collection must be
     * non-null.
     */
    public static void getSummaryExposureAmtTransactionCount(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpTMarkResultColl = new OTCCollection();
        cpTMarkResultColl = (OTCCollection) cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);
        summaryObj.setValue(CollateralSummaryStmtComponents.TRANSACTION_COUNT, new Integer(cpTMarkResultColl.size() ));
    }

    /**
     * Copies the anticipated cash and security amounts when present and writes their sum as the
     * anticipated total. The total is written as zero first, so the key gets a value even when
     * both amounts are null. Example: cash 40 and security 60 give 100; cash 40 with security null
     * gives 40.
     */
    public static void getSummaryExposureAmountsAntptedAmtTotal(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal anticipatedCashAmt = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT);
        if(null != anticipatedCashAmt)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_AMOUNT, anticipatedCashAmt);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.ANTICIPATED_CASH_AMOUNT=null");
        }
        BigDecimal anticipatedSecurityAmt = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT);
        if(null != anticipatedSecurityAmt)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_AMOUNT, anticipatedSecurityAmt);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.ANTICIPATED_SECURITY_AMOUNT=null");
        }

        BigDecimal anticipatedAmtTotal = new BigDecimal(0.0);
        summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);

        // Each non-null amount is added and the total rewritten at once, so the stored total is
        // correct after every step.
        if(null != anticipatedCashAmt)
        {
            anticipatedAmtTotal = anticipatedAmtTotal.add(anticipatedCashAmt);
            summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);
        }
        if(null != anticipatedSecurityAmt)
        {
            anticipatedAmtTotal = anticipatedAmtTotal.add(anticipatedSecurityAmt);
            summaryObj.setValue(CollateralSummaryStmtComponents.ANTICIPATED_AMOUNT_TOTAL, anticipatedAmtTotal);
        }
    }

    /**
     * Copies exposure and its currency, each only when non-null. Unlike the independent amount
     * currencies, a missing exposure currency gets no USD default, so the summary keeps whatever
     * it held.
     */
    public static void getSummaryExposureAmountsExposure(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal exposure = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.EXPOSURE);
        if(null != exposure)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.EXPOSURE, exposure);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE=null.");
        }
        CurrencyEnumeration exposureCurrency = (CurrencyEnumeration)cpDataObj.getValue(CollateralPortfolioComponents.EXPOSURE_CURRENCY);
        if(null != exposureCurrency)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.EXPOSURE_CURRENCY, exposureCurrency);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.EXPOSURE_CURRENCY=null.");
        }
    }

    /**
     * Same pair as getSummaryCollateralPosition, but a null amount or currency is logged and not
     * written, so an existing summary value survives.
     */
    public static void getSummaryExposureAmountsCollateral(CollateralSummaryStmtDataObject summaryObj, CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal collateralPosition = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_POSITION);
        if(null != collateralPosition)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION, collateralPosition);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.COLLATERAL_POSITION=null.");
        }
        CurrencyEnumeration collateralCurrency = (CurrencyEnumeration)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);
        if(null != collateralCurrency)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_POSITION_CURRENCY, collateralCurrency);
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - CollateralPortfolioComponents.COLLATERAL_CURRENCY=null.");
        }
    }

    /**
     * Marks whether the agreement has a credit provision in the PARTY master role and, for the
     * first one found, appends a statement credit provision row to the summary. The flag starts at
     * 0 on every call and becomes 1 only on a match. Shelf, mnemonic, extension and agreement type
     * are read from the summary, so they must be set before this call. The agreement's
     * CREDIT_PROVISION collection must be non-null.
     */
    public static void getSACreditProvisionParty(CollateralSummaryStmtDataObject summaryObj, SecurityAgreementDataObject saDataObj)
    {
        OTCLogManager.debug(CLASS,"Info - Entering getSACreditProvisionParty()");
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(0));
        boolean haveFoundCreditProvisionParty = false;
        String shelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        String mnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        String extension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
        OTCCollection creditProvisionColl = null;
        creditProvisionColl = (OTCCollection)saDataObj.getValue(SecurityAgreementComponents.CREDIT_PROVISION);
        // Empty collection: nothing to scan, the flag stays 0 and only a log line is written.
        if(0 < creditProvisionColl.size())
        {
            CreditProvisionDataObject cpDataObj = null;
            int i = 0;
            while (i < creditProvisionColl.size())
              {
                cpDataObj = (CreditProvisionDataObject)creditProvisionColl.elementAt(i);
                MasterRoleEnumeration mrType = cpDataObj.getMasterRole();
                // Only the PARTY role matches here; COUNTERPARTY entries are handled by
                // getSACreditProvisionCP.
                if(MasterRoleEnumeration.PARTY == mrType)
                {
                        OTCLogManager.debug(CLASS,"Info - MasterRoleEnumeration.PARTY found");
                        OTCCollection stmtCreditProvisions = null;
                        // The row holds the agreement key taken from the summary plus the matched
                        // master role, and no figure from the credit provision itself.
                        StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
                        stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
                        stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
                        stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
                        stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
                        stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

                        // This collection is shared with getSACreditProvisionCP, so calling both
                        // can leave two rows here, and calling this method twice on one summary
                        // adds a second PARTY row.
                        stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
                        if(null == stmtCreditProvisions)
                        {
                            OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                            // First row for this summary: the collection is created and then
                            // stored under STMT_CREDIT_PROVISION.
                            stmtCreditProvisions = new OTCCollection();
                            stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                            OTCLogManager.debug(CLASS,    "Info - stmtCreditProvisions.addElement(" +
                                                                            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
                                                                            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
                                                                            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
                                                                            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
                                                                            stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). " );
                            summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                            OTCLogManager.debug(CLASS,"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                            stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                        }
                        if(null != stmtCreditProvisionDataObject)
                        {
                            stmtCreditProvisionDataObject = null;
                        }
                        if(null != stmtCreditProvisions)
                        {
                            stmtCreditProvisions = null;
                        }
                        haveFoundCreditProvisionParty = true;
                    // Stops at the first PARTY match, so later PARTY entries add no further rows.
                    break;
                }
                i++;
              }
              if(null != cpDataObj)
              {
                cpDataObj = null;
              }
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - There is no Party CreditProvision.");
        }
        // Example: provisions with roles COUNTERPARTY then PARTY give one PARTY row and a flag of
        // 1; only COUNTERPARTY entries give no row and a flag of 0.
        if(true == haveFoundCreditProvisionParty)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST, new Integer(1));
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - MasterRoleEnumeration.PARTY NOT found");
        }
        OTCLogManager.debug(CLASS,"Info - Complete getSACreditProvisionParty()");
    }

    /**
     * Mirror of getSACreditProvisionParty for the COUNTERPARTY role, writing
     * CREDIT_PROVISION_C_P_EXIST instead. It appends to the same STMT_CREDIT_PROVISION collection,
     * creating it if absent, stops at the first match, and needs the summary's agreement key
     * fields and a non-null credit provision collection. Unlike the party method, it logs nothing
     * when no match is found.
     */
    public static void getSACreditProvisionCP(CollateralSummaryStmtDataObject summaryObj, SecurityAgreementDataObject saDataObj)
    {
        OTCLogManager.debug(CLASS,"Info - Entering getSACreditProvisionCP()");
        // Reset to 0 on every call, so a 1 left from an earlier run is cleared when no
        // counterparty provision exists.
        summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(0));
        String shelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        String mnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        String extension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        SecurityAgreementEnumeration saType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
        boolean haveFoundCreditProvisionCP = false;
        OTCCollection creditProvisionColl = null;
        creditProvisionColl = (OTCCollection)saDataObj.getValue(SecurityAgreementComponents.CREDIT_PROVISION);
        if(0 < creditProvisionColl.size())
        {
            CreditProvisionDataObject cpDataObj = null;
            int i = 0;
            while (i < creditProvisionColl.size())
              {
                cpDataObj = (CreditProvisionDataObject)creditProvisionColl.elementAt(i);
                MasterRoleEnumeration mrType = cpDataObj.getMasterRole();
                // Only COUNTERPARTY entries match; the row built below records that role in
                // MASTER_ROLE.
                if(MasterRoleEnumeration.COUNTERPARTY == mrType)
                {
                    OTCLogManager.debug(CLASS,"Info - MasterRoleEnumeration.PARTY found");
                    OTCCollection stmtCreditProvisions = null;
                    StmtCreditProvisionDataObject stmtCreditProvisionDataObject = new StmtCreditProvisionDataObject();
                    stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.SHELF, shelf);
                    stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MNEMONIC, mnemonic);
                    stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.EXTENSION, extension);
                    stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.TYPE, saType);
                    stmtCreditProvisionDataObject.setValue(StmtCreditProvisionComponents.MASTER_ROLE, mrType);

                    stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
                    if(null == stmtCreditProvisions)
                    {
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION = null; adding new OTCollection.");
                        stmtCreditProvisions = new OTCCollection();
                        stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                        OTCLogManager.debug(CLASS,    "Info - stmtCreditProvisions.addElement(" +
                                                                        stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.SHELF) + "; " +
                                                                        stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MNEMONIC) + "; " +
                                                                        stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.EXTENSION) + "; " +
                                                                        stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.TYPE) + "; " +
                                                                        stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE) + "). " );
                        summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);
                        OTCLogManager.debug(CLASS,"Info - summaryObj.setValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION, stmtCreditProvisions);");
                    }
                    else
                    {
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION exist; add element into OTCollection.");
                        stmtCreditProvisions.addElement(stmtCreditProvisionDataObject);
                    }
                    if(null != stmtCreditProvisionDataObject)
                    {
                        stmtCreditProvisionDataObject = null;
                    }
                    if(null != stmtCreditProvisions)
                    {
                        stmtCreditProvisions = null;
                    }
                    haveFoundCreditProvisionCP = true;
                    // First match only; a second COUNTERPARTY provision adds no row.
                    break;
                }
                i++;
              }
              if(null != cpDataObj)
              {
                cpDataObj = null;
              }
        }
        else
        {
            OTCLogManager.debug(CLASS,"Info - There is no CP CreditProvision.");
        }
        if(true == haveFoundCreditProvisionCP)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, new Integer(1));
        }
        OTCLogManager.debug(CLASS,"Info - Complete getSACreditProvisionCP()");
    }

    /**
     * Sets counterparty existence flags to 1 from one threshold type and one value basis. It never
     * writes 0, so flags set by earlier calls stay set. The type picks one of three groups,
     * THRESHOLD, MINIMUM_CALL or MINIMUM_RETURN; any other value, or null, sets nothing. Within a
     * group the basis sets at most one sub-flag. Example: MINIMUM_CALL with SCHEDULED_AMOUNT sets
     * THRESH_MIN_CALL_C_P_EXIST and THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST.
     */
    public static void getThresholdCPCheckTypeThreshBasis(CollateralSummaryStmtDataObject summaryObj, ThresholdEnumeration threshType
                                                                        , ValueBasisEnumeration basisType)
    {
        OTCLogManager.debug(CLASS,"Info - Entering getThresholdCPCheckTypeThreshBasis()");
        if(ThresholdEnumeration.THRESHOLD == threshType)
        {
            // The type flag is set even when the basis matches none of the three values; a null
            // basis still sets THRESH_C_P_EXIST.
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST, new Integer(1));
            // The basis checks are separate ifs, but only one can be true because basisType holds
            // a single value.
            if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST, new Integer(1));
            }
            if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST, new Integer(1));
            }
            if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST, new Integer(1));
            }
        }
        else
        {
            // Each type is tested only when the earlier ones failed, so at most one group of flags
            // is written per call.
            if(ThresholdEnumeration.MINIMUM_CALL == threshType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST, new Integer(1));
                if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST, new Integer(1));
                }
                if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST, new Integer(1));
                }
                if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST, new Integer(1));
                }
            }
            else
            {
                // MINIMUM_RETURN is the last type tested; with no final else, an unmatched type
                // leaves the summary unchanged apart from the log lines.
                if(ThresholdEnumeration.MINIMUM_RETURN == threshType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST, new Integer(1));
                    if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST, new Integer(1));
                    }
                    if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST, new Integer(1));
                    }
                    if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST, new Integer(1));
                    }
                }
            }
        }
        OTCLogManager.debug(CLASS,"Info - Complete getThresholdCPCheckTypeThreshBasis()");
    }

    /**
     * Same decision tree as getThresholdCPCheckTypeThreshBasis, writing the PARTY flags instead of
     * the C_P flags, and likewise only ever setting flags to 1. Example: THRESHOLD with
     * CREDIT_BASED_AMOUNT sets THRESH_PARTY_EXIST and THRESH_CREDIT_BASED_AMT_PARTY_EXIST. Calling
     * both methods on one summary keeps the two sides apart, since they write different keys.
     */
    public static void getThresholdPartyCheckTypeThreshBasis(CollateralSummaryStmtDataObject summaryObj, ThresholdEnumeration threshType
                                                                        , ValueBasisEnumeration basisType)
    {
        OTCLogManager.debug(CLASS,"Info - Entering getThresholdPartyCheckTypeThreshBasis()");
        if(ThresholdEnumeration.THRESHOLD == threshType)
        {
            // Set regardless of the basis, so a basis outside the three known values still marks
            // that a party threshold exists.
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST, new Integer(1));
            if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST, new Integer(1));
            }
            if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST, new Integer(1));
            }
            if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST, new Integer(1));
            }
        }
        else
        {
            // Reached only when the type is not THRESHOLD, so the threshold and minimum call
            // groups are never both set by one call.
            if(ThresholdEnumeration.MINIMUM_CALL == threshType)
            {
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST, new Integer(1));
                if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST, new Integer(1));
                }
                if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST, new Integer(1));
                }
                if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST, new Integer(1));
                }
            }
            else
            {
                // Last type tested; any other threshold type, or null, sets no party flag at all.
                if(ThresholdEnumeration.MINIMUM_RETURN == threshType)
                {
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_PARTY_EXIST, new Integer(1));
                    if(ValueBasisEnumeration.SPECIFIED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST, new Integer(1));
                    }
                    if(ValueBasisEnumeration.SCHEDULED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST, new Integer(1));
                    }
                    if(ValueBasisEnumeration.CREDIT_BASED_AMOUNT == basisType)
                    {
                        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST, new Integer(1));
                    }
                }
            }
        }
        OTCLogManager.debug(CLASS,"Info - Complete getThresholdPartyCheckTypeThreshBasis()");
    }

}
