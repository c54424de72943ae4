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
 * Fills the Party threshold amount and currency on a collateral summary statement. Each lookup is
 * keyed on the summary's shelf, mnemonic, extension and type, with the master role fixed to PARTY.
 * A summary field is written only when a non-null value is found, so otherwise it keeps whatever
 * it held before.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

  /**
   * Runs only when THRESH_CREDIT_BASED_AMT_PARTY_EXIST is exactly 1; null or any other value
   * leaves summaryObj untouched. The amount is applied only if
   * findEqualCreditRatingThreshCreditSchThresholdTypeParty accepts the agency and rating of the
   * last credit rating record.
   */
  private void getThresholdCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdCreditBasedAmountParty()");
    Integer threshCreditBasedAmtPartyExist = null;
    threshCreditBasedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);

    if (null != threshCreditBasedAmtPartyExist) {
      if (1 == threshCreditBasedAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Credit_Based_Amount for Party");

        CreditRatingQuery crQuery = new CreditRatingQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        // The UNDEFINED value built above is always replaced by this getValue result, so it never
        // reaches the query.
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        // The role is always PARTY here; it is not read from summaryObj.
        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        crQuery.setComponentValue(CreditRatingComponents.SHELF,cpShelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC,cpMnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION,cpExtension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE,cpType);
        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE,cpMasterRole);

        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
        OTCCollection crCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown, so the caller never sees it; processing
        // continues with whatever the collection holds.
        try {
          retrievePersistentObject(crDataObj, crQuery, crCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - crCollResult.size()="+crCollResult.size());
        if (crCollResult.size() > 0) {
          // the most recent credit rating is the last record
          crDataObj = (CreditRatingDataObject) crCollResult.lastElement();

          String crRatingAgency = null;
          crRatingAgency = (String) crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
          OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency="+crRatingAgency);

          String crRating = null;
          crRating = (String) crDataObj.getValue(CreditRatingComponents.RATING);
          OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating="+crRating);

          BigDecimal threshCreditSchAmt = null;
          boolean equalRatingExist = false;
          // Both the agency and the rating come from the same last record, so they describe one
          // rating.
          equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdTypeParty(summaryObj, crRatingAgency, crRating);
          if (equalRatingExist) {
            OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");
            // The amount is read from summaryObj, not from the credit rating record.
            threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
            if (null != threshCreditSchAmt) {
              OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt="+threshCreditSchAmt);
              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshCreditSchAmt);
            } else {
              OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
            }
            // The currency lookup runs whenever the rating matched, even if the amount was null
            // and THRESH_AMT_PARTY was left unchanged.
            getThresholdCreditBasedAmountCurrencyParty(summaryObj);
          }
        }

        if (null != crCollResult)
          crCollResult = null;

        if (null != crDataObj)
          crDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdCreditBasedAmountParty()");
  }


  /**
   * Sets only THRESH_AMT_PARTY_CURRENCY, taken from a Threshold record with SCHEDULED_AMOUNT
   * basis; the amount itself comes from the schedule. There is no existence-flag check here, so it
   * relies on the caller having matched a schedule row.
   */
  private void getThresholdScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdScheduledAmountCurrencyParty()");

    ThresholdQuery tQuery = new ThresholdQuery();
    String cpShelf = null;
    cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

    String cpMnemonic = null;
    cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

    String cpExtension = null;
    cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

    SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
    cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
    OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

    MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
    OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

    ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
    OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

    ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
    OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());

    tQuery.setComponentValue(ThresholdComponents.SHELF,cpShelf);
    tQuery.setComponentValue(ThresholdComponents.MNEMONIC,cpMnemonic);
    tQuery.setComponentValue(ThresholdComponents.EXTENSION,cpExtension);
    tQuery.setComponentValue(ThresholdComponents.TYPE,cpType);
    tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,cpMasterRole);
    tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,cpThreshType);
    tQuery.setComponentValue(ThresholdComponents.BASIS,cpBasisType);

    ThresholdDataObject tDataObj = new ThresholdDataObject();
    OTCCollection tCollResult = new OTCCollection();
    // A failed retrieval is logged and not rethrown; the currency is then set only if the
    // collection still has records.
    try {
      retrievePersistentObject(tDataObj, tQuery, tCollResult);
    } catch(CollateralServicesException ex) {
      OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
    }

    OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
    if (tCollResult.size() > 0) {
      // Only the first matching record is used; any further rows are ignored.
      tDataObj = (ThresholdDataObject) tCollResult.firstElement();
      CurrencyEnumeration threshScheduledAmtCurrency = null;
      threshScheduledAmtCurrency = (CurrencyEnumeration) tDataObj.getValue(ThresholdComponents.CURRENCY);
      if (null != threshScheduledAmtCurrency) {
        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshScheduledAmtCurrency);
        summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,threshScheduledAmtCurrency);
      } else {
        OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
      }
    }

    OTCLogManager.debug(CLASS,"Info - Complete getThresholdScheduledAmountCurrencyParty()");
  }


  /**
   * Runs only when THRESH_SCHEDULED_AMT_PARTY_EXIST is exactly 1. Picks the schedule row covering
   * today, sets its amount as THRESH_AMT_PARTY, then fetches the currency from the matching
   * Threshold record.
   */
  private void getThresholdScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdScheduledAmountParty()");
    Integer threshScheduledAmtPartyExist = null;
    threshScheduledAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST);

    if (null != threshScheduledAmtPartyExist) {
      if (1 == threshScheduledAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Scheduled_Amount for Party");

        OTCDate today = new OTCDate();
        // Today is taken as an Integer so it can be compared directly with the integer START_DATE
        // and END_DATE of each schedule row.
        Integer todayInteger = today.printAsInteger();

        // Unlike the Threshold queries, this one sets no BASIS; rows are narrowed by date only in
        // the loop below.
        ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

        tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,cpShelf);
        tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,cpMnemonic);
        tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,cpExtension);
        tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE,cpType);
        tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE,cpMasterRole);
        tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,cpThreshType);
        ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
        OTCCollection tsCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown; with no rows, neither the amount nor the
        // currency is set.
        try {
          retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - tsCollResult.size()="+tsCollResult.size());
        if (tsCollResult.size() > 0) {
          // use the first schedule entry whose date range contains today
          for (int i=0; i<tsCollResult.size(); i++) {
            tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
            Integer tsStartDate = null;
            tsStartDate = (Integer) tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);

            Integer tsEndDate = null;
            tsEndDate = (Integer) tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);

            // Both bounds are inclusive, so a row starting or ending today still applies. Rows are
            // checked in collection order and the first match wins. If no row covers today,
            // nothing is set and the currency lookup is skipped.
            if (tsStartDate.intValue() <= todayInteger.intValue() && tsEndDate.intValue() >= todayInteger.intValue()) {
              BigDecimal threshScheduledAmt = null;
              threshScheduledAmt = (BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
              if (null != threshScheduledAmt) {
                OTCLogManager.debug(CLASS,"Info - ThresholdScheduleComponents.AMOUNT="+threshScheduledAmt);
                summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshScheduledAmt);
              } else {
                OTCLogManager.debug(CLASS,"Info - ThresholdScheduleComponents.AMOUNT=null.");
              }

              // The currency is fetched only after a row covering today is found, even when that
              // row's amount was null.
              getThresholdScheduledAmountCurrencyParty(summaryObj);
              // Stopping here keeps a later overlapping row from overwriting the amount just set.
              break;
            }
          }
        }

        if (null != tsCollResult)
          tsCollResult = null;

        if (null != tsDataObj)
          tsDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdScheduledAmountParty()");
  }


  /**
   * Runs only when THRESH_SPECIFIED_AMT_PARTY_EXIST is exactly 1. The amount and currency both
   * come from the first Threshold record with SPECIFIED_AMOUNT basis. Each is set on its own, so a
   * null amount does not stop the currency from being set.
   */
  private void getThresholdSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
    OTCLogManager.debug(CLASS,"Info - Entering getThresholdSpecifiedAmountParty()");
    Integer threshSpecifiedAmtPartyExist = null;
    threshSpecifiedAmtPartyExist = (Integer) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST);

    if (null != threshSpecifiedAmtPartyExist) {
      if (1 == threshSpecifiedAmtPartyExist.intValue()) {
        OTCLogManager.debug(CLASS,"Info - processing Threshold Specified_Amount for Party");
        ThresholdQuery tQuery = new ThresholdQuery();
        String cpShelf = null;
        cpShelf = (String) summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

        String cpMnemonic = null;
        cpMnemonic = (String) summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

        String cpExtension = null;
        cpExtension = (String) summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
        cpType = (SecurityAgreementEnumeration) summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());

        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
        OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());

        tQuery.setComponentValue(ThresholdComponents.SHELF,cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC,cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION,cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE,cpType);
        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,cpMasterRole);
        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,cpThreshType);
        tQuery.setComponentValue(ThresholdComponents.BASIS,cpBasisType);

        ThresholdDataObject tDataObj = new ThresholdDataObject();
        OTCCollection tCollResult = new OTCCollection();
        // A failed retrieval is logged and not rethrown; with no records, both party fields keep
        // their prior values.
        try {
          retrievePersistentObject(tDataObj, tQuery, tCollResult);
        } catch(CollateralServicesException ex) {
          OTCLogManager.error(CLASS,"Failed - CollateralServicesException",ex);
        }

        OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
        if (tCollResult.size() > 0) {
          // Only the first record is used, and both fields below come from it.
          tDataObj = (ThresholdDataObject) tCollResult.firstElement();
          BigDecimal threshSpecifiedAmt = null;
          threshSpecifiedAmt = (BigDecimal) tDataObj.getValue(ThresholdComponents.AMOUNT);
          if (null != threshSpecifiedAmt) {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT="+threshSpecifiedAmt);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY,threshSpecifiedAmt);
          } else {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
          }

          CurrencyEnumeration threshSpecifiedAmtCurrency = null;
          threshSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj.getValue(ThresholdComponents.CURRENCY);
          if (null != threshSpecifiedAmtCurrency) {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshSpecifiedAmtCurrency);
            summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY,threshSpecifiedAmtCurrency);
          } else {
            OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
          }
        }

        if (null != tCollResult)
          tCollResult = null;

        if (null != tDataObj)
          tDataObj = null;
      }
    }
    OTCLogManager.debug(CLASS,"Info - Complete getThresholdSpecifiedAmountParty()");
  }


} // END CollateralServices
