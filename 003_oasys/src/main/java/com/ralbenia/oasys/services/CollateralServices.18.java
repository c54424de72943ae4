package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 * This services performs the generation of a Collateral Statement for a Collateral Portfolio.
 *
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    //
    // Summary Threshold Amounts for CounterParty
    // -----------------------------------------------------------------------
    private void getThresholdMinReturnScheduledAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        // Looks up CounterParty MINIMUM_RETURN rows in the ThresholdSchedule table and uses the
        // first row whose date range contains today. Runs only when
        // THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST is exactly 1; null or any other value leaves
        // the summary unchanged.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnScheduledAmountCP()");
        
        Integer threshMinReturnScheduledAmtCPExist = null;
        threshMinReturnScheduledAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST);
        if ( (null != threshMinReturnScheduledAmtCPExist) && (1 == threshMinReturnScheduledAmtCPExist.intValue()) ) { // there is a Threshold Amount...
            OTCLogManager.debug(CLASS, "Info - Process ThresholdMinReturn Scheduled_Amount for CounterParty");
            
            OTCDate today = new OTCDate();
            // Today is compared as the Integer from printAsInteger against the integer START_DATE
            // and END_DATE columns. Both sides must therefore use the same integer form for the
            // range test to hold.
            Integer todayInteger = today.printAsInteger();
            
            // query the ThresholdSchedule table
            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();            
            // query for exact matches on mandatory key elements
            // set query component for SHELF
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
            // set query component for MNEMONIC
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
            // set query component for EXTENSION
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
            // set query component for TYPE
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            // The UNDEFINED default is replaced by the summary's TYPE. The shortName call on the
            // next line requires TYPE to be set in the summary.
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
            // set query component for MASTER ROLE
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
            // set query component for THRESHOLD TYPE
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
            
            // set mandatory matching query components
            tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,       cpShelf);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,    cpMnemonic);
            tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,   cpExtension);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE,        cpType);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
            
            // execute the query
            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            // A failed query is logged and not rethrown. The method carries on with whatever
            // tsCollResult holds, and when it holds nothing the summary is left as the caller had
            // it.
            try {
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            } catch (CollateralServicesException ex) {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            }
            OTCLogManager.debug(CLASS, "Info - tsCollResult.size()=" + tsCollResult.size());
            
            // test for the date range
            if (tsCollResult.size() > 0) {
                // process each start_date, end_date and amount combination for a
                //   single ThresholdScheduleComponents.TYPE_OF_THRESHOLD as required...
                for (int i = 0; i < tsCollResult.size(); i++) {
                    // tsDataObj is reused for each row, so after the loop it refers to the last
                    // row examined.
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                    
                    Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate   = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
                    // Both ends of the range are inclusive, so a row whose START_DATE and END_DATE
                    // both equal today's value matches. START_DATE and END_DATE must be non-null,
                    // since intValue is called on each.
                    if ( (tsStartDate.intValue() <= todayInteger.intValue()) && (tsEndDate.intValue() >= todayInteger.intValue()) ) {
                        BigDecimal threshMinReturnScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
                        if (null != threshMinReturnScheduledAmt) {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" + threshMinReturnScheduledAmt);
                            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnScheduledAmt);
                        }
                        else {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                        }
                        // The currency lookup runs for the matching row even when that row's
                        // AMOUNT is null.
                        getThresholdMinReturnScheduledAmountCurrencyCP(summaryObj);
                        // Only the first row, in collection order, whose range covers today is
                        // used. Later rows with overlapping ranges are ignored.
                        break;
                    }
                }
            }
            
            if (null != tsCollResult) {
                tsCollResult = null;
            }
            
            if (null != tsDataObj) {
                tsDataObj = null;
            }
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnScheduledAmountCP()");
    }
    
    /**
     * Reads the negotiated CounterParty minimum return with basis SPECIFIED_AMOUNT from the
     * Threshold table. Runs only when THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST is exactly 1;
     * otherwise the summary is left unchanged.
     */
    private void getThresholdMinReturnSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnSpecifiedAmountCP()");
        
        Integer threshMinReturnSpecifiedAmtCPExist = null;
        threshMinReturnSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST);
        if ( (null != threshMinReturnSpecifiedAmtCPExist) && (1 == threshMinReturnSpecifiedAmtCPExist.intValue()) ) { // negotiated, so use it...
            OTCLogManager.debug(CLASS, "Info - Processing ThresholdMinReturn Specified_Amount for CounterParty");
            
            ThresholdQuery tQuery = new ThresholdQuery();
            
            // set query component for SHELF
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
            // set query component for MNEMONIC
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
            // set query component for EXTENSION
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
            // set query component for TYPE
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
            // set query component for MASTER ROLE
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
            // set query component for THRESHOLD TYPE
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
            // set query component for THRESHOLD BASIS
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
            OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
            
            // set matching query components
            tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
            tQuery.setComponentValue(ThresholdComponents.MNEMONIC,    cpMnemonic);
            tQuery.setComponentValue(ThresholdComponents.EXTENSION,   cpExtension);
            tQuery.setComponentValue(ThresholdComponents.TYPE,        cpType);
            tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
            tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
            tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
            
            // execute the query
            ThresholdDataObject tDataObj = new ThresholdDataObject();
            OTCCollection tCollResult = new OTCCollection();
            // A failed query is only logged. With nothing retrieved, neither the amount nor the
            // currency field is touched.
            try {
                retrievePersistentObject(tDataObj, tQuery, tCollResult);
            } catch (CollateralServicesException ex) {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
            }
            OTCLogManager.debug(CLASS, "Info - coll.size()=" + tCollResult.size());
            
            // process the first element of the resulting collection
            if (tCollResult.size() > 0) {
                // Only the first row is read; any further matches are ignored.
                tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                
                BigDecimal threshMinReturnSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
                if (null != threshMinReturnSpecifiedAmt) {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.AMOUNT=" + threshMinReturnSpecifiedAmt);
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnSpecifiedAmt);
                }
                else {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.AMOUNT=null.");
                }
                // Amount and currency are written independently. A null in one leaves that field
                // at its earlier value, or at the null from the caller's reset.
                CurrencyEnumeration threshMinReturnSpecifiedAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                if (null != threshMinReturnSpecifiedAmtCurrency) {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" + threshMinReturnSpecifiedAmtCurrency);
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY, threshMinReturnSpecifiedAmtCurrency);
                }
                else {
                    OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
                }
            }
            
            if (null != tCollResult) {
                tCollResult = null;
            }
            
            if (null != tDataObj) {
                tDataObj = null;
            }
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnSpecifiedAmountCP()");
    }
    
    /**
     * Resets the CounterParty minimum return amount and currency, then fills them from the
     * specified, scheduled and credit-based sources. This happens only when
     * THRESH_MIN_RETURN_C_P_EXIST is exactly 1.
     */
    private void getThresholdMinReturnAmountCP(CollateralSummaryStmtDataObject summaryObj) {
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinReturnAmountCP()");

        //
        // initialize the summary data for Threshold Min Return Amount
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P,    null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,    null);
        
        //
        // get the summary data for Threshold Min Return Amount for CounterParty
        //   if a Threshold Min Return exists for it
        // -----------------------------------------------------------------------
        Integer threshMinReturnCPExistStatus = null;
        // The reset above must stay ahead of this check. A portfolio with no minimum return
        // threshold then ends with null amount and currency, not values left from an earlier pass
        // over the same summary object.
        threshMinReturnCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
        if ( (null != threshMinReturnCPExistStatus) && (1 == threshMinReturnCPExistStatus.intValue()) ) { // there is a Threshold Amount...
            OTCLogManager.debug(CLASS, "Info - processing Threshold MINIMUM_RETURN Amount for the CounterParty.");
            
            // Order matters here. Each step writes the same THRESH_MIN_RETURN_AMT_C_P field when
            // its own EXIST flag is 1 and it finds a value, so a later step overwrites an earlier
            // one. Suppose both the specified and scheduled flags are set, the specified amount is
            // 500 and today's scheduled amount is 750: after the scheduled step the field holds
            // 750.
            getThresholdMinReturnSpecifiedAmountCP(summaryObj);

            getThresholdMinReturnScheduledAmountCP(summaryObj);
            
            getThresholdMinReturnCreditBasedAmountCP(summaryObj);
        }
        else { // No negotiated Threshold
            OTCLogManager.debug(CLASS, "Info - There is no Threshold MINIMUM_RETURN for the CounterParty.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinReturnAmountCP()");
    }
    
    //
    // Thresholds for threshAmtParty and threshAmtCP Summary Exposures
    // -------------------------------------------------------------------------
    private void getSummaryExposureAmountsThresholdParty(CollateralSummaryStmtDataObject summaryObj,
                                                         CollateralPortfolioDataObject cpDataObj)
                                                         throws CollateralServicesException {
        // Rebuilds THRESH_AMT_PARTY_FOR_EXPOSURE and its currency from THRESH_AMT_PARTY.
        // getThreshold and getThresholdAmountParty must run first, since they supply the value
        // copied below.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholdParty()");
        
        // get the threshold values
        getThreshold(summaryObj);
        
        //
        // initialize the summary data for the Party exposure threshold
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, null);
        
        //
        // get the summary data for the Party Threshold Amount
        // -----------------------------------------------------------------------
        getThresholdAmountParty(summaryObj);
        
        // copy the Party threshold amount and currency, when present, to the exposure values
        BigDecimal threshAmtPartyForExposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
        CurrencyEnumeration threshAmtPartyForExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
        // The exposure fields were reset to null above. When the Party amount or currency is
        // absent, that exposure value stays null instead of keeping one from an earlier call.
        // Amount and currency are copied separately.
        if (null != threshAmtPartyForExposure) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, threshAmtPartyForExposure);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtPartyForExposure = null.");
        }
        if (null != threshAmtPartyForExposureCurrency) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, threshAmtPartyForExposureCurrency);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtPartyForExposureCurrency = null.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholdParty()");
    }
    
    private void getSummaryExposureAmountsThresholdCP(CollateralSummaryStmtDataObject summaryObj,
                                                      CollateralPortfolioDataObject cpDataObj)
                                                      throws CollateralServicesException {
        // Rebuilds THRESH_AMT_C_P_FOR_EXPOSURE and its currency from THRESH_AMT_C_P. getThreshold
        // and getThresholdAmountCP must run first, since they supply the value copied below.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholdCP()");
        
        // get the threshold values
        getThreshold(summaryObj);
        
        //
        // initialize the summary data for the CounterParty exposure threshold
        // -----------------------------------------------------------------------
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, null);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, null);
        
        //
        // get the summary data for the CounterParty Threshold Amount
        // -----------------------------------------------------------------------
        getThresholdAmountCP(summaryObj);

        // copy the CounterParty threshold amount and currency, when present, to the exposure values
        BigDecimal threshAmtCPForExposure = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
        CurrencyEnumeration threshAmtCPForExposureCurrency = (CurrencyEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
        // The exposure fields were reset to null above. When the CounterParty amount or currency
        // is absent, that exposure value stays null. Amount and currency are copied separately.
        if (null != threshAmtCPForExposure) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, threshAmtCPForExposure);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtCPForExposure = null.");
        }
        if (null != threshAmtCPForExposureCurrency) {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, threshAmtCPForExposureCurrency);
        }
        else {
            OTCLogManager.debug(CLASS, "Info - threshAmtCPForExposureCurrency = null.");
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholdCP()");
    }
    
    private void getSummaryExposureAmountsThresholds(CollateralSummaryStmtDataObject summaryObj,
                                                     CollateralPortfolioDataObject cpDataObj)
                                                     throws CollateralServicesException {
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsThresholds()");
        
        //
        // get the summary exposure thresholds for both Party and CP
        // -----------------------------------------------------------------------
        getSummaryExposureAmountsThresholdParty(summaryObj, cpDataObj);
        // Each of these two calls runs getThreshold itself, so it runs twice per call of this
        // method. The Party exposure values are complete before the CounterParty ones start.
        getSummaryExposureAmountsThresholdCP(summaryObj, cpDataObj);
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsThresholds()");
    }
    
    //
    // Anticipated Security Positions for Summary Exposures
    // -------------------------------------------------------------------------
    private void getSummaryExposureAmountsAnticipatedSecurityPositions(CollateralSummaryStmtDataObject summaryObj,
                                                                       CollateralPortfolioDataObject cpDataObj) {
        // Fills anticipated security positions from basics through the helper only when the
        // summary has none. A null or empty collection counts as none; an existing non-empty
        // collection is kept as it is.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsAnticipatedSecurityPositions()");

        //
        // get the summary data for AnticipatedSecurityPositions when none
        //   are already present
        // -----------------------------------------------------------------------
        OTCCollection anticipatedSecPositions = new OTCCollection();
        anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
        OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.ANTICIPATED_SECURITY_POSITION result collection = "
                                   +(null == anticipatedSecPositions ? 0 : anticipatedSecPositions.size()));
        if ( (null == anticipatedSecPositions) || (0 >= anticipatedSecPositions.size()) ) { // no ANTICIPATED_SECURITY_POSITION... start from basics
            CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedSecurityPositions(summaryObj, cpDataObj);
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsAnticipatedSecurityPositions()");
    }
    
    private void getSummaryExposureAmountsAnticipatedCashPositions(CollateralSummaryStmtDataObject summaryObj,
                                                                   CollateralPortfolioDataObject cpDataObj) {
        // Fills anticipated cash positions from basics through the helper only when the summary
        // has none. A null or empty collection counts as none; an existing non-empty collection is
        // kept as it is.
        OTCLogManager.debug(CLASS, "Info - Entering getSummaryExposureAmountsAnticipatedCashPositions()");

        //
        // get the summary data for AnticipatedCashPositions when none
        //   are already present
        // -----------------------------------------------------------------------
        OTCCollection anticipatedCashPositions = new OTCCollection();
        anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        OTCLogManager.debug(CLASS, "Info - Size of CollateralPortfolioComponents.ANTICIPATED_CASH_POSITION result collection = "
                +(null == anticipatedCashPositions ? 0 : anticipatedCashPositions.size()));
        if ( (null == anticipatedCashPositions) || (0 >= anticipatedCashPositions.size()) ) { // no ANTICIPATED_CASH_POSITION... start from basics
            CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedCashPositions(summaryObj, cpDataObj);
        }
        
        OTCLogManager.debug(CLASS, "Info - Complete getSummaryExposureAmountsAnticipatedCashPositions()");
    }
    
}
