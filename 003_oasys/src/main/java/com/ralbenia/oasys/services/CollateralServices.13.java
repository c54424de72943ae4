package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

public final class CollateralServices extends AbstractServices implements CollateralStmtNote
      {
            /**
             * Copies the amount and currency of the party's MINIMUM_CALL threshold with
             * SPECIFIED_AMOUNT basis into summaryObj. Runs only when
             * THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST is exactly 1. Amount and currency are set
             * independently, so a record holding only one of them updates only that field.
             */
            private void getThresholdMinCallSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallSpecifiedAmountParty()");
                  
                  Integer threshMinCallSpecifiedAmtPartyExist = null;
                  threshMinCallSpecifiedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST);
                  if (null != threshMinCallSpecifiedAmtPartyExist
                        &&
                              1 == threshMinCallSpecifiedAmtPartyExist.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing ThresholdMinCall Specified_Amount for Party");
                        
                        // retrieve the Threshold.MINIMUM_CALL (party) record
                        ThresholdQuery tQuery = new ThresholdQuery();
                        
                        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                        
                        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                        
                        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                        
                        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                        // TYPE must be present on summaryObj. The UNDEFINED default is replaced
                        // straight away by the stored value, and the next line calls shortName()
                        // on it.
                        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                        
                        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                        ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
                        OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                        
                        ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
                        OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                        
                        // The query key is the agreement's shelf, mnemonic, extension and type
                        // taken from the summary, plus the fixed party role, threshold type and
                        // basis. Null key values are passed on unchecked.
                        tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                        tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                        tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                        tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                        
                        ThresholdDataObject tDataObj = new ThresholdDataObject();
                        OTCCollection tCollResult = new OTCCollection();
                        
                        // A failed retrieval is only logged. The method carries on with whatever
                        // the collection holds, and an empty collection leaves summaryObj
                        // unchanged.
                        try {
                              retrievePersistentObject(tDataObj,tQuery,tCollResult);
                        } catch (CollateralServicesException ex) {
                              OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                        }
                        
                        OTCLogManager.debug(CLASS,"Info - coll.size()="+tCollResult.size());

                        // Only the first matching record is used; any further records for the same
                        // key are ignored.
                        if (tCollResult.size() > 0) {
                              // retrieve the data from the first record
                              // in the collection
                              tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                              
                              BigDecimal threshMinCallSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
                              if (null != threshMinCallSpecifiedAmt) {
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT="+threshMinCallSpecifiedAmt);
                                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY,threshMinCallSpecifiedAmt);
                              }else{
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
                              }
                              
                              CurrencyEnumeration threshMinCallSpecifiedAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                              if (null != threshMinCallSpecifiedAmtCurrency) {
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshMinCallSpecifiedAmtCurrency);
                                    summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,threshMinCallSpecifiedAmtCurrency);
                              }else{
                                    OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null");
                              }
                        }
                        
                        if (null != tCollResult){
                              tCollResult = null;
                        }
                        if (null != tDataObj){
                              tDataObj = null;
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallSpecifiedAmountParty()");
            }

            /**
             * Fills the party's minimum call amount and currency. The three basis lookups run in a
             * fixed order (specified, scheduled, credit-based), and only when
             * THRESH_MIN_CALL_PARTY_EXIST is exactly 1. A null or any other value leaves both
             * fields null.
             */
            private void getThresholdMinCallAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallAmountParty()");
                  
                  // Both fields are cleared before any lookup because the specified-amount lookup
                  // writes a field only when it finds a non-null value. Without this reset, a
                  // value left on a reused summary object would survive when nothing is found.
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY,null);
                  summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY,null);
                  
                  Integer threshMinCallPartyExistStatus = null;
                  threshMinCallPartyExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
                  
                  if (null != threshMinCallPartyExistStatus
                        &&
                              1 == threshMinCallPartyExistStatus.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing Threshold MINIMUM_CALL Amount for the Party.");
                        
                        // If more than one basis lookup writes the amount or currency, the one
                        // that runs later wins, so keep this order unless that precedence is meant
                        // to change.
                        getThresholdMinCallSpecifiedAmountParty(summaryObj);
                        getThresholdMinCallScheduledAmountParty(summaryObj);
                        getThresholdMinCallCreditBasedAmountParty(summaryObj);
                  }else{
                        OTCLogManager.debug(CLASS,"Info - There is no Threshold MINIMUM_CALL for the Party.");
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallAmountParty()");
            }

            /**
             * Sets only THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, from the party's MINIMUM_RETURN
             * threshold with CREDIT_BASED_AMOUNT basis. It checks no exist flag itself; in this
             * class it is called only after a credit rating match. No record or a null currency
             * leaves the field as it was.
             */
            private void getThresholdMinReturnCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCurrencyParty()");
                  
                  ThresholdQuery tQuery = new ThresholdQuery();
                  
                  String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);

                  String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);

                  String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);

                  SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                  // TYPE must be present on summaryObj, since shortName() is called on the stored
                  // value.
                  cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());

                  MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                  OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                  ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
                  OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                  
                  ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
                  OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                  
                  tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                  tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                  tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                  tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                  tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                  tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                  tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                  
                  ThresholdDataObject tDataObj = new ThresholdDataObject();
                  OTCCollection tCollResult = new OTCCollection();
                  
                  try {
                        // A failure is only logged; with no record the currency stays as it was.
                        retrievePersistentObject(tDataObj,tQuery,tCollResult);
                  } catch (CollateralServicesException ex) {
                        OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                  }
                  
                  OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
                  // Only the first record's currency is used.
                  if (tCollResult.size() > 0) {
                        // retrieve the data from the first record
                        // in the collection
                        tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                        
                        // update the summaryObj attributes for threshCreditSchAmtCurrency only
                        CurrencyEnumeration threshCreditSchAmtCurrency = null;
                        threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                        if (null != threshCreditSchAmtCurrency) {
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshCreditSchAmtCurrency);
                              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,threshCreditSchAmtCurrency);
                        }else{
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCurrencyParty()");
            }

            /**
             * Sets the party's minimum return amount from the threshold credit schedule. Runs only
             * when THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST is exactly 1. The CreditRating
             * query uses only the agreement key and the party role; no threshold type or basis is
             * set on it.
             */
            private void getThresholdMinReturnCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountParty()");

                  Integer threshMinReturnCreditBasedAmtPartyExist = null;
                  threshMinReturnCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
                  if (null != threshMinReturnCreditBasedAmtPartyExist
                        &&
                              1 == threshMinReturnCreditBasedAmtPartyExist.intValue()){
                        OTCLogManager.debug(CLASS,"Info - processing ThresholdMinReturn Credit_Based_Amount for Party");
                        
                        // retrieve the CreditRating (party) records
                        CreditRatingQuery crQuery = new CreditRatingQuery();
                        
                        String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                        
                        String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                        
                        String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                        
                        SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                        // Same precondition as the other lookups: TYPE must be present, because
                        // the next line calls shortName() on it.
                        cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                        OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                        
                        MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                        OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());

                        crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
                        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
                        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
                        crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
                        crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
                        
                        CreditRatingDataObject crDataObj = new CreditRatingDataObject();
                        OTCCollection crCollResult = new OTCCollection();
                        
                        try {
                              // A failed retrieval is only logged, and an empty collection skips
                              // the match and leaves the return amount and currency untouched.
                              retrievePersistentObject(crDataObj,crQuery,crCollResult);
                        } catch (CollateralServicesException ex) {
                              OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                        }
                        
                        OTCLogManager.debug(CLASS,"Info - crCollResult.size()="+crCollResult.size());
                        
                        // Only the last CreditRating record is matched and earlier records are
                        // ignored, so the order in which retrieval returns them decides which
                        // rating applies.
                        if (crCollResult.size() > 0) {
                              // retrieve the data from the last record in
                              // the collection
                              crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
                              
                              String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
                              OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency="+crRatingAgency);
                              
                              String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
                              OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating="+crRating);
                              
                              // update the summaryObj attributes with the value for
                              // ThreshCreditSchAmt if an equal credit rating
                              // exists in the threshold credit schedule
                              BigDecimal threshCreditSchAmt = null;
                              boolean equalRatingExist = false;
                              // The match check gets the last record's agency and rating exactly
                              // as read, even when either is null. Only a match leads to copying
                              // the amount and currency. With no match,
                              // THRESH_MIN_RETURN_AMT_PARTY and its currency keep whatever they
                              // held before, since this method clears neither.
                              equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(summaryObj,crRatingAgency, crRating);
                              
                              if (equalRatingExist){
                                    OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");
                                    // The amount comes from THRESH_CREDIT_SCH_AMT on the summary
                                    // object, not from a queried record, so it is whatever that
                                    // field holds once the match check returns. A null there
                                    // leaves THRESH_MIN_RETURN_AMT_PARTY unchanged.
                                    threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
                                    if (null != threshCreditSchAmt) {
                                          OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt="+threshCreditSchAmt);
                                          summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY,threshCreditSchAmt);
                                    }else{
                                          OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
                                    }
                                    // The currency lookup runs after every match, even when the
                                    // amount was null, so a currency can be set with no amount
                                    // beside it.
                                    getThresholdMinReturnCreditBasedAmountCurrencyParty(summaryObj);
                              }
                        }
                        
                        if (null != crCollResult){
                              crCollResult = null;
                        }
                        if (null != crDataObj){
                              crDataObj = null;
                        }
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountParty()");
            }

            /**
             * Sets only THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, from the party's MINIMUM_RETURN
             * threshold with SCHEDULED_AMOUNT basis. It checks no exist flag and writes nothing
             * when no record or a null currency is found. It writes the same field as the
             * credit-based currency lookup, so whichever runs last decides the value.
             */
            private void getThresholdMinReturnScheduledAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj) {
                  OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnScheduledAmountCurrencyParty()");
                  
                  ThresholdQuery tQuery = new ThresholdQuery();
                  
                  String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF="+cpShelf);
                  
                  String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC="+cpMnemonic);
                  
                  String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION="+cpExtension);
                  
                  SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
                  // TYPE must be present on summaryObj, since shortName() is called on the stored
                  // value.
                  cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
                  OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE="+cpType.shortName());
                  
                  MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
                  OTCLogManager.debug(CLASS,"Info - MasterRole="+cpMasterRole.shortName());
                  
                  ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
                  OTCLogManager.debug(CLASS,"Info - ThresholdType="+cpThreshType.shortName());
                  
                  ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
                  OTCLogManager.debug(CLASS,"Info - ValueBasisType="+cpBasisType.shortName());
                  
                  tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
                  tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
                  tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
                  tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
                  tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
                  tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
                  tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
                  
                  ThresholdDataObject tDataObj = new ThresholdDataObject();
                  OTCCollection tCollResult = new OTCCollection();
                  
                  try {
                        // A failure is only logged; with no record the currency stays as it was.
                        retrievePersistentObject(tDataObj,tQuery,tCollResult);
                  } catch (CollateralServicesException ex) {
                        OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
                  }
                  
                  OTCLogManager.debug(CLASS,"Info - tCollResult.size()="+tCollResult.size());
                  
                  // Only the first record's currency is used; any amount on it is not copied here.
                  if (tCollResult.size() > 0) {
                        // retrieve the data from the first record
                        // in the collection
                        tDataObj = (ThresholdDataObject)tCollResult.firstElement();
                        
                        CurrencyEnumeration threshMinReturnScheduledAmtCurrency = null;
                        threshMinReturnScheduledAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
                        if (null != threshMinReturnScheduledAmtCurrency) {
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY="+threshMinReturnScheduledAmtCurrency);
                              summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY,threshMinReturnScheduledAmtCurrency);
                        }else{
                              OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
                        }
                        
                  }
                  OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnScheduledAmountCurrencyParty()");
            }
            
      }
