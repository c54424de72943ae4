package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdScheduleQuery;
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

public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
    // The Threshold Amount For the CounterParty
    private void getThresholdAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Fills the counterparty threshold amount and currency from the specified, scheduled and
        // credit based sources, called in that order, each writing into summaryObj.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdAmountCP()" );
        

        // Clear the CounterParty Threshold amount and currency first.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, null);
        // Clearing first means a counterparty whose threshold flag is not 1 ends with both fields
        // null instead of keeping values set earlier on this object.
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, null);

        Integer threshCPExistStatus = null;
        threshCPExistStatus = (Integer)summaryObj.getValue(
            CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
        // Only the exact value 1 counts as present; null, 0 or any other value takes the
        // no-threshold branch.
        if(null != threshCPExistStatus && 
              1 == threshCPExistStatus.intValue())
        {
            // There is Threshold for the CounterParty
            OTCLogManager.debug(CLASS, "Info - processing Threshold Amount for the CounterParty." );
            // Compute value from specified amount
            getThresholdSpecifiedAmountCP(summaryObj);
            // Compute value from scheduled amount
            getThresholdScheduledAmountCP(summaryObj);
            // Compute value from credit based amount
            getThresholdCreditBasedAmountCP(summaryObj);

        }
        else
        {
            OTCLogManager.debug(CLASS, "Info - There is no Threshold for the CounterParty.");
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdAmountCP()" );
    }


    // The Threshold Min Call Amount Currency For the CounterParty
    private void getThresholdMinCallCreditBasedAmountCurrencyCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Looks up the counterparty's minimum call threshold with credit based basis and copies
        // its currency into THRESH_MIN_CALL_AMT_C_P_CURRENCY.
        // getThresholdMinCallScheduledAmountCurrencyCP writes the same field, so whichever runs
        // last decides the value.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCurrencyCP()" );

        
        ThresholdQuery tQuery = new ThresholdQuery();

        String cpShelf = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
        String cpMnemonic = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
        String cpExtension = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
        SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
            CollateralSummaryStmtComponents.TYPE);
        // TYPE must be set in summaryObj. The UNDEFINED value built above is always replaced by
        // the cast, so a null TYPE reaches shortName() and throws NullPointerException.
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

        MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

        ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

        ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
        OTCLogManager.debug(CLASS, "Info - ValueBasisType="+cpBasisType.shortName() );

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
            // A retrieval failure is logged and not rethrown. The method then goes on with
            // whatever tCollResult holds, so an empty result leaves the summary currency
            // untouched.
            retrievePersistentObject(tDataObj, tQuery, tCollResult);
        }
        catch(CollateralServicesException ex)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" +tCollResult.size()  );

        if(tCollResult.size()>0)
        {
            // Only the first matching threshold row is used. This method never clears
            // THRESH_MIN_CALL_AMT_C_P_CURRENCY, so when no row matches or its currency is null,
            // any value already there stays.
            tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        
            CurrencyEnumeration threshCreditSchAmtCurrency = null;
            threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(
                ThresholdComponents.CURRENCY );
            if(null != threshCreditSchAmtCurrency)
            {
            
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY="
                    +threshCreditSchAmtCurrency);
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, 
                    threshCreditSchAmtCurrency);

            }
            else
            {
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null." );
            }
        }

                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCurrencyCP()" );
    }


    // The Threshold Min Call Amount For the CounterParty
    private void getThresholdMinCallCreditBasedAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Sets the counterparty minimum call amount from its credit rating. Runs only when
        // THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST is exactly 1; otherwise amount and currency
        // are left as they are.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCP()" );
        

        Integer threshMinCallCreditBasedAmtCPExist = null;
        threshMinCallCreditBasedAmtCPExist  = 
            (Integer)summaryObj.getValue(
                CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST); 
        if(null != threshMinCallCreditBasedAmtCPExist && 
              1 == 
              threshMinCallCreditBasedAmtCPExist.intValue())
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Credit_Based_Amount for CounterParty" );

            CreditRatingQuery crQuery = new CreditRatingQuery();
            
            String cpShelf = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
            String cpMnemonic = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
            String cpExtension = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
            SecurityAgreementEnumeration cpType =
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
                CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

            MasterRoleEnumeration cpMasterRole =
                new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

            // Only the counterparty key and master role are filtered, so every rating row for the
            // counterparty comes back and the last one in collection order is taken below.
            crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
            crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
            crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
            crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
            crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
        
            CreditRatingDataObject crDataObj = new CreditRatingDataObject();
            OTCCollection crCollResult = new OTCCollection();
            try
            {
                // On failure the error is logged and crCollResult may stay empty, which skips the
                // rating step.
                retrievePersistentObject(crDataObj, crQuery, crCollResult);
            }
            catch(CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug(CLASS, "Info - crCollResult.size()=" +crCollResult.size()  );

            // at least, there is one record for the CounterParty in the CreditRating table
            if(crCollResult.size()>0)
            {
                // Use the last CreditRating record.
                crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
            
                String crRatingAgency = (String)crDataObj.
                    getValue(CreditRatingComponents.RATING_AGENCY );
                OTCLogManager.debug( CLASS, "Info - Of last CreditRating record RatingAgency="
                   +crRatingAgency );

                String crRating = (String)crDataObj.
                    getValue(CreditRatingComponents.RATING );
                OTCLogManager.debug( CLASS, "Info - Of last CreditRating record Rating="
                   +crRating );

                BigDecimal threshCreditSchAmt = null;
                boolean equalRatingExist = false;
                // The amount copied below is read from THRESH_CREDIT_SCH_AMT on summaryObj after
                // this call returns, not from the rating row, so that field must hold the matching
                // amount whenever true is returned.
                equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(
                    summaryObj, crRatingAgency, crRating);
                // When no equal rating is found, neither the minimum call amount nor its currency
                // is written.
                if(equalRatingExist)
                {
                    OTCLogManager.debug(CLASS, "Info - equalRatingExist=true" );

                    threshCreditSchAmt = (BigDecimal)summaryObj.
                        getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
                    // A null amount leaves THRESH_MIN_CALL_AMT_C_P unchanged, but the currency
                    // lookup below still runs.
                    if(null != threshCreditSchAmt)
                    {
                        OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt="+threshCreditSchAmt );
            
                        // Copy the threshCreditSchAmt to 
                        // CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P
                        summaryObj.setValue(
                            CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshCreditSchAmt);
                    }
                    else
                    {
                        OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt=null." );
                    }

                    // The Threshold Min Call Amount Currency For the CounterParty
                    getThresholdMinCallCreditBasedAmountCurrencyCP(summaryObj);
                }
            }

            if(null != crCollResult)
                crCollResult = null;

            if(null != crDataObj)
                crDataObj = null;
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCP()" );
    }


    // The Threshold Min Call Amount Currency For the CounterParty
    private void getThresholdMinCallScheduledAmountCurrencyCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Same lookup as getThresholdMinCallCreditBasedAmountCurrencyCP except for the
        // SCHEDULED_AMOUNT basis; it writes the same currency field and likewise never clears it.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCurrencyCP()" );
        

        ThresholdQuery tQuery = new ThresholdQuery();

        String cpShelf = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
        String cpMnemonic = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
        String cpExtension = (String)summaryObj.getValue(
            CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
        SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
            CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

        MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
        OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

        ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
        OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

        ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
        OTCLogManager.debug(CLASS, "Info - ValueBasisType="+cpBasisType.shortName() );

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
        catch(CollateralServicesException ex)
        {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
        }

        OTCLogManager.debug(CLASS, "Info - tCollResult.size()=" +tCollResult.size()  );

        if(tCollResult.size()>0)
        {
            tDataObj = (ThresholdDataObject)tCollResult.firstElement();
        
            CurrencyEnumeration threshMinCallScheduledAmtCurrency = null;
            threshMinCallScheduledAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(
                ThresholdComponents.CURRENCY );
            if(null != threshMinCallScheduledAmtCurrency)
            {
            
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY="
                    +threshMinCallScheduledAmtCurrency);
                summaryObj.setValue(
                    CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, 
                    threshMinCallScheduledAmtCurrency);

            }
            else
            {
                OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null." );
            }
        }

                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCurrencyCP()" );
    }


    // The Threshold Min Call Amount For the CounterParty
    private void getThresholdMinCallScheduledAmountCP(
        CollateralSummaryStmtDataObject summaryObj)
    {
        // Sets the counterparty minimum call amount from the schedule row covering today. Runs
        // only when THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST is exactly 1.
        OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCP()" );
        

        Integer threshMinCallScheduledAmtCPExist = null;
        threshMinCallScheduledAmtCPExist  = 
            (Integer)summaryObj.getValue(
                CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST); 
        if(null != threshMinCallScheduledAmtCPExist && 
              1 == 
              threshMinCallScheduledAmtCPExist.intValue())
        {
            OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Scheduled_Amount for CounterParty" );
            
            // Get today
            OTCDate today = new OTCDate();
            // Today is taken once per call and compared as an integer with the schedule dates, so
            // those dates must be stored in the same integer form printAsInteger produces for the
            // comparison to order correctly.
            Integer todayInteger = today.printAsInteger();

            ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();

            String cpShelf = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.SHELF);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF="+cpShelf );
            String cpMnemonic = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.MNEMONIC);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic );
            String cpExtension = (String)summaryObj.getValue(
                CollateralSummaryStmtComponents.EXTENSION);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension );
            SecurityAgreementEnumeration cpType =
                new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
            cpType = (SecurityAgreementEnumeration)summaryObj.getValue(
                CollateralSummaryStmtComponents.TYPE);
            OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName() );

            MasterRoleEnumeration cpMasterRole =
                new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
            OTCLogManager.debug(CLASS, "Info - MasterRole="+cpMasterRole.shortName() );

            ThresholdEnumeration cpThreshType =
                new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
            OTCLogManager.debug(CLASS, "Info - ThresholdType="+cpThreshType.shortName() );

            tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
            tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
            tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
            // No BASIS is set, so schedule rows are matched on the counterparty key, master role
            // and minimum call type only.
            tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


            ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
            OTCCollection tsCollResult = new OTCCollection();
            try
            {
                // A failure is logged and not rethrown; with no rows, no schedule applies and
                // nothing is written.
                retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
            }
            catch(CollateralServicesException ex)
            {
                OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex );
            }

            OTCLogManager.debug(CLASS, "Info - tsCollResult.size()=" +tsCollResult.size()  );

            if(tsCollResult.size()>0)
            {
                // Rows are checked in collection order and the first one covering today wins; any
                // later overlapping row is ignored. If no row covers today, neither the amount nor
                // the currency is written.
                for(int i=0; i< tsCollResult.size(); i++)
                {
                    tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
                
                    Integer tsStartDate = (Integer)tsDataObj.getValue(
                        ThresholdScheduleComponents.START_DATE );
                    Integer tsEndDate = (Integer)tsDataObj.getValue(
                        ThresholdScheduleComponents.END_DATE );

                    // Both bounds are inclusive, so a row whose start date or end date equals
                    // today still covers today. A row with a null START_DATE or END_DATE throws
                    // NullPointerException here, so every schedule row must carry both dates.
                    if(tsStartDate.intValue() <= todayInteger.intValue() && 
                       tsEndDate.intValue() >= todayInteger.intValue())
                    {
                        BigDecimal threshMinCallScheduledAmt = null;
                        threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(
                            ThresholdScheduleComponents.AMOUNT );
                        if(null != threshMinCallScheduledAmt)
                        {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT="
                                +threshMinCallScheduledAmt);
                            summaryObj.setValue(
                                CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, 
                                threshMinCallScheduledAmt);
                        }
                        else
                        {
                            OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null." );
                        }

                        // The currency comes from a separate Threshold lookup with
                        // SCHEDULED_AMOUNT basis, not from the schedule row, and runs even when
                        // the row's amount is null.
                        getThresholdMinCallScheduledAmountCurrencyCP(summaryObj);

                        // Stop at the first schedule that covers today.
                        break;
                    }
                }
            }

            if(null != tsCollResult)
                tsCollResult = null;

            if(null != tsDataObj)
                tsDataObj = null;
        }
                    
        OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCP()" );
    }


}
