package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderComponents;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfirmationHeaderQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkComponents;
import com.ralbenia.oasys.dbobject.cmdb.TransactionMarkDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/** CollateralServices stored procedures call
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
    /* -------------------------------------------------------------------------------------- */
    /*              Collateral Statement Dataobject Helpers                                   */
    /* -------------------------------------------------------------------------------------- */

    /**
     * Private method to get Threshold - MinReturnScheduledAmount for Counter Party.
     * The record will be updated with the threshold schedule amount valid today.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnScheduledAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        Integer threshMinReturnScheduledAmtCPExist = null;

        // A value of 1 means the scheduled minimum-return threshold exists. Null or any other
        // value skips the lookup and leaves the field untouched.
        threshMinReturnScheduledAmtCPExist =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SCHEDULED_AMT_C_P_EXIST);

        //only if ThreshMinReturnScheduledAmtCPExist == "YES"
        if (threshMinReturnScheduledAmtCPExist != null &&
        1 == threshMinReturnScheduledAmtCPExist.intValue())
        {
            // Today is taken once, so every schedule row is compared against the same date.
            OTCDate   today = new OTCDate();
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            // Role and threshold type are fixed, so only counterparty minimum-return schedules
            // match. Shelf, mnemonic, extension and type come from the summary record.
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
            tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();

            try
            {
                // A retrieval failure is only logged, never rethrown. The collection stays empty
                // and the amount field keeps its earlier value.
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            }
            catch (CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
            }

            // An empty result, including after a failed retrieval, leaves the amount field as it
            // was.
            if (tsCollResult.size() > 0)
            {
                for (int i=0; i < tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                    Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
                    Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
                    // Both bounds are inclusive, so a schedule that starts or ends today counts as
                    // current. The integer comparison relies on printAsInteger giving numbers that
                    // order the same way as the dates. Every row must carry both dates, since a
                    // null date fails on unboxing.
                    if (tsStartDate.intValue() <= todayInteger.intValue() &&
                    tsEndDate.intValue() >= todayInteger.intValue())
                    {
                        BigDecimal threshMinReturnScheduledAmt =
                                (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);

                        if (threshMinReturnScheduledAmt != null)
                        {
                            // Overwrites any amount set by the specified-amount lookup that ran
                            // earlier.
                            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnScheduledAmt);
                        }

                        // The first current row in result order wins, and later overlapping rows
                        // are ignored. The loop stops even when that row has a null amount, so no
                        // later row is tried as a fallback.
                        break;
                    }
                }
            }

            if (tsCollResult != null) tsCollResult = null;
            if (tsDataObj != null) tsDataObj = null;
        }
    }

    /**
     * Private method to get Threshold - MinReturnSpecifiedAmount for Counter Party.
     * The record will be updated with the specified threshold amount.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnSpecifiedAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        Integer threshMinReturnSpecifiedAmtCPExist = null;

        // Same flag convention as the scheduled lookup: only 1 triggers the query.
        threshMinReturnSpecifiedAmtCPExist =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_SPECIFIED_AMT_C_P_EXIST);

        //only if ThreshMinReturnSpecifiedAmtCPExist == "YES"
        if (threshMinReturnSpecifiedAmtCPExist != null &&
        1 == threshMinReturnSpecifiedAmtCPExist.intValue())
        {
            ThresholdQuery tQuery = new ThresholdQuery();

            String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
            String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
            String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
            SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
            MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
            // The basis restricts the lookup to thresholds defined as a specified amount.
            // Scheduled thresholds are handled separately by the schedule lookup.
            ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
            tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
            tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
            tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
            tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
            tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
            tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
            tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

            ThresholdDataObject tDataObj = new ThresholdDataObject();
            OTCCollection tCollResult = new OTCCollection();

            try
            {
                retrievePersistentObject(tDataObj, tQuery, tCollResult);
            }
            catch (CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
            }

            if (tCollResult.size() > 0)
            {
                // Only the first matching row is used; any further rows are ignored.
                tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                BigDecimal threshMinReturnSpecifiedAmt =
                        (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

                if (threshMinReturnSpecifiedAmt != null)
                {
                    // A null amount leaves the field as it was.
                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshMinReturnSpecifiedAmt);
                }
            }

            if (tCollResult != null) tCollResult = null;
            if (tDataObj != null) tDataObj = null;
        }
    }

    /**
     * Private method to get Threshold - MinReturn Amount for Counter Party.
     * The record will be updated with the threshold summary amounts.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @return void
     */
    private void getThresholdMinReturnAmountCP(
    CollateralSummaryStmtDataObject summaryObj)
    {
        //initiate the summary record
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, null);
        // Both fields start at null on every call, so a value only appears when a lookup below
        // finds one. Otherwise nothing is carried over from an earlier pass on the same summary
        // record.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,null);

        Integer threshMinReturnCPExistStatus = null;

        threshMinReturnCPExistStatus =
                (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_C_P_EXIST);
        // Only a flag of exactly 1 runs the lookups; null or any other value leaves both fields
        // null. The lookups run in a fixed order and each writes the amount only when it finds
        // one, so a later lookup overrides an earlier one. A current scheduled amount therefore
        // replaces a specified amount.
        if (threshMinReturnCPExistStatus != null &&
        1 == threshMinReturnCPExistStatus.intValue())
        {
            //for specified amount
            getThresholdMinReturnSpecifiedAmountCP(summaryObj);
            //for scheduled amount
            getThresholdMinReturnScheduledAmountCP(summaryObj);
            //for credit based amount
            getThresholdMinReturnCreditBasedAmountCP(summaryObj);
        }

    }

    /**
     * Private method to get Summary exposure amounts - ThresholdParty.
     * The summary Dataobject will be updated with the fields related to exposure thresholds
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholdParty(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get the threshold records
        getThreshold(summaryObj);
        //initiate values for exposure fields
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, null);
        // Cleared before the lookup, so the exposure fields stay null when no party threshold
        // amount is found. Without this they would keep the previous value.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY,null);
        //get threshold amount for party
        getThresholdAmountParty(summaryObj);
        //retrieve it and store it as new threshold amount in exposure fields
        BigDecimal threshAmtPartyForExposure = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY);
        // Read back from the summary record, where getThresholdAmountParty is expected to have
        // written it.
        CurrencyEnumeration threshAmtPartyForExposureCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY);
        //move it to new field
        if (threshAmtPartyForExposure != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE, threshAmtPartyForExposure);
        }
        // Amount and currency are copied independently, so either can be set while the other stays
        // null.
        if (threshAmtPartyForExposureCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_FOR_EXPOSURE_CURRENCY, threshAmtPartyForExposureCurrency);
        }

    }

    /**
     * Private method to get Summary exposure amounts - ThresholdCP.
     * The summary Dataobject will be updated with the fields related to exposure thresholds
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholdCP(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get the threshold records
        getThreshold(summaryObj);
        //initiate values for exposure fields
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, null);
        // Cleared before the lookup, so the exposure fields stay null when no counterparty
        // threshold amount is found.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY,null);
        //get threshold amount for CP
        getThresholdAmountCP(summaryObj);
        //retrieve it and store it as new threshold amount in exposure fields
        BigDecimal threshAmtCPForExposure = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P);
        // Read back from the summary record after getThresholdAmountCP has had the chance to fill
        // it.
        CurrencyEnumeration threshAmtCPForExposureCurrency = (CurrencyEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY);
        //move it to new field
        if (threshAmtCPForExposure != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE, threshAmtCPForExposure);
        }
        // Amount and currency are copied independently; a null in one does not block the other.
        if (threshAmtCPForExposureCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_FOR_EXPOSURE_CURRENCY, threshAmtCPForExposureCurrency);
        }

    }

    /**
     * Private method to get Summary exposure amounts - Thresholds.
     * The summary Dataobject will be updated with the threshold related exposure fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmountsThresholds(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //get thresholds amounts for party
        getSummaryExposureAmountsThresholdParty(summaryObj, cpDataObj);
        //get thresholds amounts for counter party
        getSummaryExposureAmountsThresholdCP(summaryObj, cpDataObj);
    }

    /**
     * Private method to get Summary exposure amounts - BasicAmount anticipatedSecurityPositions.
     * The summary Dataobject will be updated with anticipatedSecurityPosition related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsAnticipatedSecurityPositions(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection anticipatedSecPositions = new OTCCollection();

        //if the summary dataObject contains anticipatedSecurityPosition results, leave
        //it untouched, otherwise update it through the summary helper
        //get anticipatedSecurityPositions from summaryObj
        anticipatedSecPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_SECURITY_POSITION);
        // Null and empty are treated alike, and both trigger the helper. A non-empty collection
        // already on the summary is kept unchanged.
        if (anticipatedSecPositions == null || anticipatedSecPositions.size() <= 0)
        {
          CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedSecurityPositions
          (summaryObj, cpDataObj);
        }
    }

    /**
     * Private method to get Summary exposure amounts - BasicAmount anticipatedCashPositions.
     * The summary Dataobject will be updated with anticipatedCashPosition related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsAnticipatedCashPositions(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection anticipatedCashPositions = new OTCCollection();

        //if the summary dataObject contains anticipatedCashPosition results, leave
        //it untouched, otherwise update it through the summary helper
        //get anticipatedCashPositions from summaryObj
        anticipatedCashPositions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.ANTICIPATED_CASH_POSITION);
        // Same rule as for security positions: the helper runs only when the collection is null or
        // empty.
        if (anticipatedCashPositions == null || anticipatedCashPositions.size() <= 0)
        {
          CollateralServicesSummaryHelper.getSummaryBasicAmtAnticipatedCashPositions
          (summaryObj, cpDataObj);
        }
    }

    /**
     * Private method to get Summary exposure amounts - CollateralAmtDue.
     * The summary Dataobject will be updated with the CollateralAmtDue related fields
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryExposureAmountsCollateralAmtDue(
    CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        BigDecimal collateralAmtDue = null;
        // The recommended call from the portfolio becomes the collateral amount due. A null leaves
        // the summary field unchanged rather than clearing it.
        collateralAmtDue = (BigDecimal)cpDataObj.getValue(CollateralPortfolioComponents.RECOMMENDED_CALL);

        if (collateralAmtDue != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE, collateralAmtDue);
        }

        // The currency is copied independently of the amount, so it can be set even when the
        // amount is null.
        CurrencyEnumeration collateralAmtDueCurrency = (CurrencyEnumeration)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CURRENCY);

        if (collateralAmtDueCurrency != null)
        {
            summaryObj.setValue(CollateralSummaryStmtComponents.COLLATERAL_AMOUNT_DUE_CURRENCY, collateralAmtDueCurrency);
        }
    }

    /**
     * Private method to get Summary exposure amounts.
     * The summary Dataobject will be updated with the summary related fields under amounts tag.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryExposureAmounts(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        //========================================================
        //transaction count
        CollateralServicesSummaryHelper.getSummaryExposureAmtTransactionCount
        (summaryObj, cpDataObj);
        //=========================================================================
        //anticipated amount total
        CollateralServicesSummaryHelper.getSummaryExposureAmountsAntptedAmtTotal
        (summaryObj, cpDataObj);
        //=========================================================================
        //exposure
        CollateralServicesSummaryHelper.getSummaryExposureAmountsExposure
        (summaryObj, cpDataObj);
        //==========================================================================
        //calculate values from threshold
        getSummaryExposureAmountsThresholds(summaryObj, cpDataObj);
        //==========================================================================
        //collateral
        CollateralServicesSummaryHelper.getSummaryExposureAmountsCollateral
        (summaryObj, cpDataObj);
        //==========================================================================
        //anticipatedSecurityPositions: kept as they are if the collection
        //exists, otherwise filled in through the summary helper
        getSummaryExposureAmountsAnticipatedSecurityPositions
        (summaryObj, cpDataObj);
        //===========================================================================
        //anticipatedCashPositions: kept as they are if the collection
        //exists, otherwise filled in through the summary helper
        getSummaryExposureAmountsAnticipatedCashPositions
        (summaryObj, cpDataObj);
        //===========================================================================
        //populate CollateralAmountDue from RecommendedCall
        getSummaryExposureAmountsCollateralAmtDue
        (summaryObj, cpDataObj);
        //===========================================================================
    }

    /**
     * Private method to get Latest Market Data Date - the most recent
     * MTMDate of the transactions, which is less than the run date of the statement.
     * The summary Dataobject will be updated with the the related field
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryLatestMarketDataDate(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpTMarkResultColl = new OTCCollection();
        cpTMarkResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.TRANSACTION_MARK);

        // Zero marks that no earlier mark was found, so this relies on real mark dates being
        // positive integers.
        Integer latestMarkDataDate = new Integer(0);
        OTCDate   today = new OTCDate();
        Integer todayDate = today.printAsInteger();
        TransactionMarkDataObject tMarkDataObj = new TransactionMarkDataObject();
        // The portfolio must carry a TRANSACTION_MARK collection. An empty one goes straight to
        // the fallback below, but a null one fails here.
        for (int i=0; i<cpTMarkResultColl.size(); i++)
        {
            tMarkDataObj = (TransactionMarkDataObject)cpTMarkResultColl.elementAt(i);
            Integer tMarkDataDate =
                    (Integer)tMarkDataObj.getValue(TransactionMarkComponents.M_T_M_MARKET_DATA_DATE);
            // Only marks strictly before today count; marks dated today or later are ignored.
            // Every mark must carry a date, since a null one fails on unboxing.
            if (tMarkDataDate.intValue() < todayDate.intValue())
            {
                if (tMarkDataDate.intValue() > latestMarkDataDate.intValue())
                {
                    latestMarkDataDate = tMarkDataDate;
                }
            }
        }
        //in case no mark date is before today
        //then set the previous business day to be the latest
        if (latestMarkDataDate.intValue() == 0)
        {
            // Fallback when no mark is before today, for example when all marks are dated today.
            // The result is then the business day before today under a default CalendarMask, not
            // the latest mark date.
            CalendarMask mask = new CalendarMask();
            latestMarkDataDate = today.addBusinessDays(-1, mask).printAsInteger();
        }
        //set the latest mark data date
        summaryObj.setValue(CollateralSummaryStmtComponents.M_T_M_MARKET_DATA_DATE, latestMarkDataDate);
    }

    /**
     * Private method to get the contact info.
     * The summary Dataobject will be updated with the the related fields.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryContactInfo(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        OTCCollection cpContactResultColl = new OTCCollection();
        cpContactResultColl = (OTCCollection)cpDataObj.getValue(CollateralPortfolioComponents.COLLATERAL_CONTACT);

        // The portfolio must carry a COLLATERAL_CONTACT collection, since null fails on size().
        // When it is empty, the contact fields are left as they were.
        if (cpContactResultColl.size() >0)
        {
            //take the first one
            CollateralContactDataObject ccDataObj = (CollateralContactDataObject)cpContactResultColl.firstElement();
            //get the person
            String contactPerson = (String) ccDataObj.getValue(CollateralContactComponents.PERSON);
            // Only the first contact is used. Person and fax are copied even when null, so they
            // overwrite whatever the summary held.
            summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_PERSON, contactPerson);
            //get the fax
            String contactFax = (String) ccDataObj.getValue(CollateralContactComponents.FAX);
            summaryObj.setValue(CollateralSummaryStmtComponents.CONTACT_FAX, contactFax);
        }
    }

    /**
     * Private method to get PartyLegalEntity.
     * The summary Dataobject will be updated with the the related field
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryPartyLegalEntity(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        String partyLegalEntity = (String)cpDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
        // Copied even when null, overwriting any value already on the summary record.
        summaryObj.setValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY, partyLegalEntity);
    }

    /**
     * Private method to get the CompanyName as Legal Party Name in document.
     * The summary Dataobject will be updated with the the related field.
     * Its value is loaded from confirmationHeader records counter part of PartyLegalEntity
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     * @exception CollateralServicesException
     */
    private void getSummaryLegalEntityCompanyName(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    throws CollateralServicesException
    {
        // The legal entity is read from the summary record, not the portfolio, so
        // getSummaryPartyLegalEntity must have run on this record first. Otherwise the query key
        // here is whatever the summary already held, possibly null.
        String partyLegalEntity = (String)summaryObj.getValue(CollateralSummaryStmtComponents.PARTY_LEGAL_ENTITY);
        OTCCollection chResultColl = new OTCCollection();
        ConfirmationHeaderQuery chQuery = new ConfirmationHeaderQuery();
        ConfirmationHeaderDataObject chDataObj = new ConfirmationHeaderDataObject();

        //set query criteria
        chQuery.setComponentValue(ConfirmationHeaderComponents.LEGAL_ENTITY, partyLegalEntity);
        // This literal must match the documentation type stored on confirmation header records, or
        // no row is found and the default name is used.
        chQuery.setComponentValue(ConfirmationHeaderComponents.DOCUMENTATION_TYPE, "COLLATERAL");

        try
        {
            // A failed retrieval is swallowed on purpose. The result collection then stays empty
            // and the else branch writes the default company name, so a name is always set.
            retrievePersistentObject(chDataObj, chQuery, chResultColl);
        }
        catch (CollateralServicesException e)
        {
            //do nothing, in this case the company name will be the default one
        }

        // Only the first matching header is used. Its company name is copied even when null.
        if (chResultColl.size() >0)
        {
            //take the first one
            chDataObj = (ConfirmationHeaderDataObject)chResultColl.firstElement();
            //get the company name
            String chCompanyName = (String)chDataObj.getValue(ConfirmationHeaderComponents.COMPANY_NAME);
            //move the value of company name to summary field
            summaryObj.setValue(CollateralSummaryStmtComponents.COMPANY_NAME, chCompanyName);
        }
        else
        {
            //fall back to the default company name
            OTCLogManager.info(CLASS, "WARNING - There is no Company Name for the legal entity; PartyLegalEntity = " + partyLegalEntity + " Use default Company Name");
            // Default name written whenever no header matches or the retrieval failed.
            summaryObj.setValue(CollateralSummaryStmtComponents.COMPANY_NAME, "Northwind Trading Corp.");
        }
    }

    /**
     * Private method to get the CounterPartyName.
     * The summary Dataobject will be updated with the the related field.
     * @param summaryObj - CollateralSummaryStmtDataObject representing the summary record
     * @param cpDataObj - CollateralPortfolioDataObject representing the CollateralPortfolio record
     * @return void
     */
    private void getSummaryCounterPartyName(CollateralSummaryStmtDataObject summaryObj,
    CollateralPortfolioDataObject cpDataObj)
    {
        String counterPartyName = (String)cpDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
        // Copied as is, including null, so the summary always reflects the portfolio's value.
        summaryObj.setValue(CollateralSummaryStmtComponents.COUNTER_PARTY_NAME, counterPartyName);
    }
}
