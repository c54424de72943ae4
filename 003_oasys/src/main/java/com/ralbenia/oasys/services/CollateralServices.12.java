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

/**
 * Fills threshold fields of a collateral summary statement for the Party side. Every lookup is
 * keyed on the summary's SHELF, MNEMONIC, EXTENSION and TYPE, with the master role fixed to PARTY.
 */
public final class CollateralServices extends AbstractServices
      implements CollateralStmtNote
{
   /**
    * Works out the Party threshold amount and currency. The outcome is null for both when the
    * Party has no threshold.
    */
   private void getThresholdAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdAmountParty()");

      // Both fields are cleared first, so a summary reused from an earlier run cannot keep a stale
      // amount when the exist flag is off.
      summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, null);
      summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, null);
      Integer threshPartyExistStatus = null;

      threshPartyExistStatus =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
      // Only the exact value 1 counts as present. A null flag or any other number skips all three
      // lookups.
      if (null != threshPartyExistStatus && 1 == threshPartyExistStatus.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - processing Threshold Amount for the Party.");
         getThresholdSpecifiedAmountParty(summaryObj);
         getThresholdScheduledAmountParty(summaryObj);
         getThresholdCreditBasedAmountParty(summaryObj);
      }
      else
      {
         OTCLogManager.debug(CLASS, "Info - There is no Threshold for the Party.");
      }
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdAmountParty()");
      return;
   } // method()


   /**
    * Reads the currency of the first Party threshold row with MINIMUM_CALL type and
    * CREDIT_BASED_AMOUNT basis. The currency is written only when it is non-null, so otherwise any
    * earlier THRESH_MIN_CALL_AMT_PARTY_CURRENCY stays in place.
    */
   private void getThresholdMinCallCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountCurrencyParty()");

      ThresholdQuery tQuery = new ThresholdQuery();
      String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
      String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                          cpMnemonic);
      String cpExtension =
            (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                          cpExtension);
      SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
      // TYPE must already be set on the summary. The value read here replaces the UNDEFINED
      // placeholder and is dereferenced straight away for logging.
      cpType =
            (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                          cpType.shortName());
      MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
      OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
      ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
      OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
      ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.
                                      CREDIT_BASED_AMOUNT);
      OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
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
         // A failed retrieval is only logged. Processing carries on with the result collection as
         // it stands, so the caller gets no error.
         retrievePersistentObject(tDataObj, tQuery, tCollResult);
      }
      catch (CollateralServicesException ex)
      {
         OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
      } // try-catch
      OTCLogManager.debug(CLASS,
                          "Info - tCollResult.size()=" + tCollResult.size());
      if (tCollResult.size() > 0)
      { // $IF_tCollResult_P0
         // Only the first matching row is used. Any further rows for the same key are ignored.
         tDataObj = (ThresholdDataObject)tCollResult.firstElement();
         CurrencyEnumeration threshCreditSchAmtCurrency = null;
         threshCreditSchAmtCurrency =
               (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
         if (null != threshCreditSchAmtCurrency)
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" +
                                threshCreditSchAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,
                                threshCreditSchAmtCurrency);
         }
         else
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
         } // \\$1_IF
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountCurrencyParty()");
      return;
   } // method()


   /**
    * Sets the Party minimum call amount from the credit rating schedule. This runs only when the
    * credit-based exist flag is exactly 1, and nothing is cleared beforehand.
    */
   private void getThresholdMinCallCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallCreditBasedAmountParty()");

      Integer threshMinCallCreditBasedAmtPartyExist = null;

      threshMinCallCreditBasedAmtPartyExist =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
      if (null != threshMinCallCreditBasedAmtPartyExist &&
          1 == threshMinCallCreditBasedAmtPartyExist.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - process ThresholdMinCall Credit_Based_Amount for Party");

         CreditRatingQuery crQuery = new CreditRatingQuery();
         String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                             cpShelf);
         String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                             cpMnemonic);
         String cpExtension =
               (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                             cpExtension);
         SecurityAgreementEnumeration cpType =
               new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
         cpType =
               (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                             cpType.shortName());
         MasterRoleEnumeration cpMasterRole =
               new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
         OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
         crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
         crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
         crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
         crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
         crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
         CreditRatingDataObject crDataObj = new CreditRatingDataObject();
         OTCCollection crCollResult = new OTCCollection();
         try
         {
            // Errors are logged and swallowed, as in the other lookups. With no rows the method
            // simply leaves the summary untouched.
            retrievePersistentObject(crDataObj, crQuery, crCollResult);
         }
         catch (CollateralServicesException ex)
         {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
         } // try-catch
         OTCLogManager.debug(CLASS,
                             "Info - crCollResult.size()=" + crCollResult.size());
         if (crCollResult.size() > 0)
         { // $IF_crCollResult_P0
            // The last credit rating row is taken, not the first. Its agency and rating are the
            // ones matched against the schedule.
            crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
            String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
            OTCLogManager.debug(CLASS,
                                "Info - Of last CreditRating record RatingAgency=" + crRatingAgency);
            String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
            OTCLogManager.debug(CLASS,
                                "Info - Of last CreditRating record Rating=" + crRating);
            BigDecimal threshCreditSchAmt = null;
            boolean equalRatingExist = false;

            // When no equal rating is found, neither the amount nor the currency is touched.
            equalRatingExist =
                  findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(summaryObj,
                  crRatingAgency,
                  crRating);
            if (equalRatingExist)
            {
               OTCLogManager.debug(CLASS, "Info - equalRatingExist=true");
               // The amount is read back from the summary after the match. So it is whatever
               // THRESH_CREDIT_SCH_AMT holds at this point, not a value returned by the match.
               threshCreditSchAmt =
                     (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
               if (null != threshCreditSchAmt)
               {
                  OTCLogManager.debug(CLASS,
                                      "Info - threshCreditSchAmt=" + threshCreditSchAmt);
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshCreditSchAmt);
               }
               else
               {
                  OTCLogManager.debug(CLASS, "Info - threshCreditSchAmt=null.");
               } // \\$2_IF
               // The currency lookup runs even when the amount was null. Amount and currency are
               // set independently of each other.
               getThresholdMinCallCreditBasedAmountCurrencyParty(summaryObj);
            } // \\$2_IF
         } // \\$1_IF
         if (null != crCollResult)
         {
            crCollResult = null;
         } // if
         if (null != crDataObj)
         {
            crDataObj = null;
         } // if
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallCreditBasedAmountParty()");
      return;
   } // method()


   /**
    * Scheduled-amount counterpart of the credit-based currency lookup. It uses the first
    * MINIMUM_CALL threshold row with SCHEDULED_AMOUNT basis, writes into the same
    * THRESH_MIN_CALL_AMT_PARTY_CURRENCY field, and leaves that field unchanged when the row's
    * currency is null.
    */
   private void getThresholdMinCallScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountCurrencyParty()");

      ThresholdQuery tQuery = new ThresholdQuery();
      String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                          cpShelf);
      String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                          cpMnemonic);
      String cpExtension =
            (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                          cpExtension);
      SecurityAgreementEnumeration cpType =
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
      // TYPE must be present on the summary, because shortName() is called on it right after.
      cpType =
            (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
      OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                          cpType.shortName());
      MasterRoleEnumeration cpMasterRole =
            new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
      OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
      ThresholdEnumeration cpThreshType =
            new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
      OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
      ValueBasisEnumeration cpBasisType =
            new ValueBasisEnumeration(ValueBasisEnumeration.
                                      SCHEDULED_AMOUNT);
      OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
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
         OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
      } // try-catch
      OTCLogManager.debug(CLASS,
                          "Info - tCollResult.size()=" + tCollResult.size());
      if (tCollResult.size() > 0)
      { // $IF_tCollResult_P0
         // Only the first row is consulted. Later rows with the same key have no effect.
         tDataObj = (ThresholdDataObject)tCollResult.firstElement();
         CurrencyEnumeration threshMinCallScheduledAmtCurrency = null;
         threshMinCallScheduledAmtCurrency =
               (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
         if (null != threshMinCallScheduledAmtCurrency)
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" +
                                threshMinCallScheduledAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,
                                threshMinCallScheduledAmtCurrency);
         }
         else
         {
            OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
         } // \\$1_IF
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountCurrencyParty()");
      return;
   } // method()


   /**
    * Sets the Party minimum call amount from the threshold schedule entry in force today. This
    * runs only when the scheduled exist flag is exactly 1.
    */
   private void getThresholdMinCallScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
   {
      OTCLogManager.debug(CLASS, "Info - Entering getThresholdMinCallScheduledAmountParty()");

      Integer threshMinCallScheduledAmtPartyExist = null;

      threshMinCallScheduledAmtPartyExist =
            (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST);
      if (null != threshMinCallScheduledAmtPartyExist &&
          1 == threshMinCallScheduledAmtPartyExist.intValue())
      {
         // $EXISTS
         OTCLogManager.debug(CLASS, "Info - processing ThresholdMinCall Scheduled_Amount for Party");

         // Today is taken once, before the loop, so every schedule row is compared against the
         // same date.
         OTCDate today = new OTCDate();
         // Dates are compared as plain integers, so this relies on printAsInteger and the stored
         // START_DATE and END_DATE sharing one numeric form that orders like dates.
         Integer todayInteger = today.printAsInteger();
         ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
         String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" +
                             cpShelf);
         String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" +
                             cpMnemonic);
         String cpExtension =
               (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" +
                             cpExtension);
         SecurityAgreementEnumeration cpType =
               new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
         cpType =
               (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
         OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" +
                             cpType.shortName());
         MasterRoleEnumeration cpMasterRole =
               new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
         OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
         ThresholdEnumeration cpThreshType =
               new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
         OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
         // No basis or date is part of the query. All MINIMUM_CALL schedule rows for the key come
         // back and are filtered by date below.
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
            retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
         }
         catch (CollateralServicesException ex)
         {
            OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
         } // try-catch
         OTCLogManager.debug(CLASS,
                             "Info - tsCollResult.size()=" + tsCollResult.size());
         if (tsCollResult.size() > 0)
         { // $IF_tsCollResult_P0
            // When no row covers today, neither amount nor currency is set, and any earlier values
            // on the summary remain.
            for (int i = 0; i < tsCollResult.size(); i++)
            { // $FOR_tsCollResult_P0
               tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
               // START_DATE and END_DATE must both be non-null on every row examined before a
               // match. Otherwise intValue() throws.
               Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
               Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
               // the first schedule entry whose date range covers today is used
               if (tsStartDate.intValue() <= todayInteger.intValue() &&
                   tsEndDate.intValue() >= todayInteger.intValue())
               { // $BREAK_CR
                  // Both bounds are inclusive. A row running from 100 to 200 matches when today is
                  // 100, 150 or 200, but not 201.
                  BigDecimal threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
                  if (null != threshMinCallScheduledAmt)
                  {
                     OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=" +
                                         threshMinCallScheduledAmt);
                     summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallScheduledAmt);
                  }
                  else
                  {
                     OTCLogManager.debug(CLASS, "Info - ThresholdScheduleComponents.AMOUNT=null.");
                  } // \\$2_IF_\\$1_IF
                  // The currency is fetched for the covering row even when its amount is null.
                  getThresholdMinCallScheduledAmountCurrencyParty(summaryObj);
                  // The loop stops at the first covering row, so with overlapping ranges the
                  // earliest row in the result order wins.
                  break;
               } // \\$1_IF
            } // for-next_\\$0_IF
         } // \\$0_IF
         if (null != tsCollResult)
         {
            tsCollResult = null;
         } // if
         if (null != tsDataObj)
         {
            tsDataObj = null;
         } // if
      } // \\$0_IF
      OTCLogManager.debug(CLASS, "Info - Complete getThresholdMinCallScheduledAmountParty()");
      return;
   } // method()



} // class // CollateralServices
