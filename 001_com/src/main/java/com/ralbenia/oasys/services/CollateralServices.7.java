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
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 * Fills statement threshold fields on a CollateralSummaryStmtDataObject. Each lookup keys on the
 * summary's SHELF, MNEMONIC, EXTENSION and TYPE, plus a master role that tells party records from
 * counterparty ones.
 */
public final class CollateralServices extends AbstractServices
	implements CollateralStmtNote {
  
  /**
   * Sets THRESH_MIN_RETURN_AMT_PARTY from the party's credit rating, and only when the matching
   * rating check succeeds. If there is no rating, no match or a null amount, the field keeps its
   * current value.
   */
  private void getThresholdMinReturnCreditBasedAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnCreditBasedAmtPartyExist = null;
  	
  	threshMinReturnCreditBasedAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_CREDIT_BASED_AMT_PARTY_EXIST);
  		
  	//obtain threshold minimum return credit schedule amount based on party
  	//credit rating if it exists
  	
  	if (threshMinReturnCreditBasedAmtPartyExist != null &&
  		1 == threshMinReturnCreditBasedAmtPartyExist.intValue()) {
	 
		CreditRatingQuery crQuery = new CreditRatingQuery();
		
		String cpShelf = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The UNDEFINED default is replaced on this line, so the query gets the summary's TYPE as
		// it is, even if that is null.
		cpType = (SecurityAgreementEnumeration)
			summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		
		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
        crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
        crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
        crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
        
		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
	
		// A retrieval failure is only logged. The method then goes on with whatever the collection
		// holds, so an empty result leaves the summary unchanged.
		try {
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
			
		// The last element is taken as the latest rating, so this depends on the order in which
		// the results are returned.
		if (crCollResult.size() > 0) {  //use the latest party credit rating
			
			crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
				
			String crRatingAgency = (String) crDataObj.getValue(
				CreditRatingComponents.RATING_AGENCY);
			String crRating = (String) crDataObj.getValue(
				CreditRatingComponents.RATING);
				
			BigDecimal threshCreditSchAmt = null;
			boolean equalRatingExist = false;
			
			//check any credit rating schedule/threshold same with this party credit rating
			
			equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(
				summaryObj, crRatingAgency, crRating);
			
			if (equalRatingExist) {
			 //set party minimum return threshold amount
				
				threshCreditSchAmt =
					(BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					
				if (threshCreditSchAmt != null) {
					
					summaryObj.setValue(CollateralSummaryStmtComponents
					.THRESH_MIN_RETURN_AMT_PARTY, threshCreditSchAmt);
				}//end if
			}//end if
		}//end if
		
		if (crCollResult != null)
			{crCollResult = null;}
		if (crDataObj != null)
			{crDataObj = null;}
	}//end if
  }//end method getThresholdMinReturnCreditBasedAmountParty
  
 /**
  * Sets THRESH_MIN_RETURN_AMT_PARTY from the first party MINIMUM_RETURN schedule in effect today.
  * This query has no BASIS filter, unlike the specified-amount lookup.
  */
 private void getThresholdMinReturnScheduledAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnScheduledAmtPartyExist = null;
  	
  	threshMinReturnScheduledAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_SCHEDULED_AMT_PARTY_EXIST);
  		
  	//obtain party threshold minimum return scheduled amount in effect today
	//if it exists

  	
  if (threshMinReturnScheduledAmtPartyExist != null &&
  	 1 == threshMinReturnScheduledAmtPartyExist.intValue()) {
	 	
  	// Today is computed once, so every record is checked against the same date.
  	OTCDate today = new OTCDate();
	Integer todayInteger = today.printAsInteger();
		
	ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
		
	String cpShelf = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.SHELF);
	String cpMnemonic = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.MNEMONIC);
	String cpExtension = (String) summaryObj.getValue(
			CollateralSummaryStmtComponents.EXTENSION);
	SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
	cpType = (SecurityAgreementEnumeration)
			summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
	MasterRoleEnumeration cpMasterRole =
		new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
	ThresholdEnumeration cpThreshType =
		new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		
	tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
    tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
    tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
    tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
	tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,
		cpThreshType);
		                
	ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
	OTCCollection tsCollResult = new OTCCollection();
		
	try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
	} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
	}
			
	if (tsCollResult.size() > 0) {  		//allow multiple records
		for (int i=0; i < tsCollResult.size(); i++) {
			tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
				
			Integer tsStartDate = (Integer) tsDataObj.getValue(
					ThresholdScheduleComponents.START_DATE);
			Integer tsEndDate = (Integer) tsDataObj.getValue(
					ThresholdScheduleComponents.END_DATE);
					
			// Both ends are inclusive. For example, a schedule with start 100 and end 200 counts
			// when today is 100 or 200. A null start or end date throws NullPointerException here.
			if ((tsStartDate.intValue() <= todayInteger.intValue()) &&
				(tsEndDate.intValue() >= todayInteger.intValue())) {
				
				BigDecimal threshMinReturnScheduledAmt =
					(BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					
				if (threshMinReturnScheduledAmt != null) {
					
					//set party minimum return threshold amount
					summaryObj.setValue(CollateralSummaryStmtComponents
					.THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnScheduledAmt);
				}
				// The loop stops at the first schedule in effect even if its amount is null, so
				// later schedules in effect are never considered.
				break;
			}//end if

		}//end for
	}//end if
				
	if (tsCollResult != null)
		{tsCollResult = null;}
	if (tsDataObj != null)
		{tsDataObj = null;}
	}//end if
  }//end method getThresholdMinReturnScheduledAmountParty
  
  /**
   * Sets THRESH_MIN_RETURN_AMT_PARTY from a party MINIMUM_RETURN threshold whose basis is
   * SPECIFIED_AMOUNT.
   */
  private void getThresholdMinReturnSpecifiedAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnSpecifiedAmtPartyExist = null;
  	
  	threshMinReturnSpecifiedAmtPartyExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_SPECIFIED_AMT_PARTY_EXIST);
  		
  	//obtain party threshold minimum return specified amount
  	//if it exists
  	
  	if (threshMinReturnSpecifiedAmtPartyExist != null &&
  		1 == threshMinReturnSpecifiedAmtPartyExist.intValue()) {
  	 
  	    ThresholdQuery tQuery = new ThresholdQuery();
  		
  	    String cpShelf = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.SHELF);
  	    String cpMnemonic = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.MNEMONIC);
  	    String cpExtension = (String) summaryObj.getValue(
  	        CollateralSummaryStmtComponents.EXTENSION);
  	    SecurityAgreementEnumeration cpType =
  	        new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
  	    cpType = (SecurityAgreementEnumeration)
  	        summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
  	    MasterRoleEnumeration cpMasterRole =
  	    new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
  	    ThresholdEnumeration cpThreshType =
  	        new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
  	    ValueBasisEnumeration cpBasisType =
   	        new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
  	        
  	    tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
        tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
        tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
        tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
    	tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
    	tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
    	    cpThreshType);
    	tQuery.setComponentValue(ThresholdComponents.BASIS,
        	cpBasisType);
        		                
  		ThresholdDataObject tDataObj = new ThresholdDataObject();
  		OTCCollection tCollResult = new OTCCollection();
  			
  		try {
  			retrievePersistentObject(tDataObj, tQuery, tCollResult);
  		} catch (CollateralServicesException ex) {
  			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
  		}
  			
  		// Only the first record's amount is used. A null amount leaves the field as it was.
  		if (tCollResult.size() > 0) {  //use the first record found
  		    tDataObj = (ThresholdDataObject) tCollResult.firstElement();

  		    BigDecimal threshMinReturnSpecifiedAmt =
  		        (BigDecimal) tDataObj.getValue(ThresholdComponents.AMOUNT);

  		    if (threshMinReturnSpecifiedAmt != null) {

  		        summaryObj.setValue(CollateralSummaryStmtComponents
  		    	    .THRESH_MIN_RETURN_AMT_PARTY, threshMinReturnSpecifiedAmt);
  		    }//end if
  		}//end if
  			
  		if (tCollResult != null)
  			{tCollResult = null;}
  		if (tDataObj != null)
  			{tDataObj = null;}
  	}//end if
  }//end method getThresholdMinReturnSpecifiedAmountParty
  
  /**
   * Resolves the party minimum return amount. The amount and currency are cleared first, so a
   * skipped or unmatched lookup leaves null rather than an older value. The currency is not set
   * again anywhere in these methods.
   */
  private void getThresholdMinReturnAmountParty(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshMinReturnPartyExistStatus = null;
  	
  	summaryObj.setValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_AMT_PARTY, null);
  	summaryObj.setValue(CollateralSummaryStmtComponents
  		.THRESH_MIN_RETURN_AMT_PARTY_CURRENCY, null);  	
  	
  	threshMinReturnPartyExistStatus = (Integer)
  		summaryObj.getValue(CollateralSummaryStmtComponents
  			.THRESH_MIN_RETURN_PARTY_EXIST);  	
  	if (threshMinReturnPartyExistStatus != null &&
  	 1 == threshMinReturnPartyExistStatus.intValue()) {
  		
  		// Order matters because each later lookup overwrites the amount when it finds one. The
  		// credit-based amount wins over the scheduled amount, which wins over the specified
  		// amount.
  		getThresholdMinReturnSpecifiedAmountParty(summaryObj);  		  		
  		getThresholdMinReturnScheduledAmountParty(summaryObj);  		  		  		  		  		
  		getThresholdMinReturnCreditBasedAmountParty(summaryObj);
  	}//end if
  }//end method getThresholdMinReturnAmountParty
  
  /**
   * Sets THRESH_AMT_C_P from the counterparty's latest credit rating. Nothing here clears
   * THRESH_AMT_C_P first, so a prior value survives when no match is found.
   */
  private void getThresholdCreditBasedAmountCP(
  	CollateralSummaryStmtDataObject summaryObj) {
  	
  	Integer threshCreditBasedAmtCPExist = null;
  	
  	threshCreditBasedAmtCPExist =
  		(Integer) summaryObj.getValue(
  			CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
  		
  	//obtain threshold credit schedule amount based on C/P
  	//credit rating if it exists
  
  if (threshCreditBasedAmtCPExist != null &&
  	 1 == threshCreditBasedAmtCPExist.intValue()) {
 	
 	CreditRatingQuery crQuery = new CreditRatingQuery();
 		
 	String cpShelf = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.SHELF);
 	String cpMnemonic = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.MNEMONIC);
 	String cpExtension = (String) summaryObj.getValue(
 		CollateralSummaryStmtComponents.EXTENSION);
 	SecurityAgreementEnumeration cpType =
 		new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
 	cpType = (SecurityAgreementEnumeration)
 		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
 	// COUNTERPARTY here, where the party version uses PARTY, keeps the two rating lookups apart.
 	MasterRoleEnumeration cpMasterRole =
 		new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
 	
 	crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
 	crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
 	crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
 	crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
 	crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
 	        
    CreditRatingDataObject crDataObj = new CreditRatingDataObject();
    OTCCollection crCollResult = new OTCCollection();
    
    try {
 		retrievePersistentObject(crDataObj, crQuery, crCollResult);
    } catch (CollateralServicesException ex) {
 		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
    }
 			
    // The last element is taken as the latest rating, as in the party version.
    if (crCollResult.size() > 0) {  //use the latest CP credit rating
 	
 	    crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
 			
 		String crRatingAgency = (String) crDataObj.getValue(
 			CreditRatingComponents.RATING_AGENCY);
 		String crRating = (String) crDataObj.getValue(CreditRatingComponents
 			.RATING);
 			
 		BigDecimal threshCreditSchAmt = null;
 		boolean equalRatingExist = false;
 			
 		//check any credit rating schedule/threshold same with this CP credit rating
 			
 		equalRatingExist =
 			findEqualCreditRatingThreshCreditSchThresholdTypeCP(summaryObj,
 				crRatingAgency, crRating);
 			
 		if (equalRatingExist) {
 		 //set C/P threshold amount
 			
 			threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents
 				.THRESH_CREDIT_SCH_AMT);
 					
 			if (threshCreditSchAmt != null) {
 					
 				summaryObj.setValue(CollateralSummaryStmtComponents
 					.THRESH_AMT_C_P, threshCreditSchAmt);
 			}//end if
 		}//end if
 	}//end if
 		
 	if (crCollResult != null)
 		{crCollResult = null;}
 	if (crDataObj != null)
 		{crDataObj = null;}
  }//end if
  }//end method getThresholdCreditBasedAmountCP
  
  /**
   * Sets THRESH_AMT_C_P from the first counterparty schedule of type THRESHOLD in effect today.
   * THRESH_AMT_C_P is not cleared first.
   */
  private void getThresholdScheduledAmountCP(
  	CollateralSummaryStmtDataObject summaryObj) {
  		
  	Integer threshScheduledAmtCPExist = null;
  	
  	threshScheduledAmtCPExist =
  		(Integer) summaryObj.getValue(CollateralSummaryStmtComponents
  			.THRESH_SCHEDULED_AMT_C_P_EXIST);
  		
  	//obtain C/P threshold scheduled amount in effect today
	//if it exists

  if (threshScheduledAmtCPExist != null &&
  	 1 == threshScheduledAmtCPExist.intValue()) {
 	
  	OTCDate today = new OTCDate();
	Integer todayInteger = today.printAsInteger();
		
  	ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
  		
  	String cpShelf = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.SHELF);
  	String cpMnemonic = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.MNEMONIC);
  	String cpExtension = (String) summaryObj.getValue(
  		CollateralSummaryStmtComponents.EXTENSION);
  	SecurityAgreementEnumeration cpType =
  		new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
  	cpType = (SecurityAgreementEnumeration)
  		summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
  	MasterRoleEnumeration cpMasterRole =
  		new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
  	ThresholdEnumeration cpThreshType =
  		new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
  		
  	tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
  	tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD,
  		cpThreshType);
  		                
  	ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
  	OTCCollection tsCollResult = new OTCCollection();
  		
  	try {
  		retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
  	} catch (CollateralServicesException ex) {
  		OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
  	}
  			
  	if (tsCollResult.size() > 0) {  		//allow multiple records
  		for (int i=0; i < tsCollResult.size(); i++) {
  			tsDataObj = (ThresholdScheduleDataObject) tsCollResult.elementAt(i);
  				
  			Integer tsStartDate = (Integer) tsDataObj.getValue(
  				ThresholdScheduleComponents.START_DATE);
  			Integer tsEndDate = (Integer) tsDataObj.getValue(
  				ThresholdScheduleComponents.END_DATE);
  					
  			// Inclusive date check as in the party schedule. A null start or end date throws
  			// NullPointerException.
  			if ((tsStartDate.intValue() <= todayInteger.intValue()) &&
  		 		(tsEndDate.intValue() >= todayInteger.intValue())) {
  		 			
  		 		BigDecimal threshScheduledAmt =
  		 				(BigDecimal) tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
  		 					
  		 		if (threshScheduledAmt != null) {
  		 					
  		 			//set C/P threshold amount
  		 			summaryObj.setValue(CollateralSummaryStmtComponents
  		 				.THRESH_AMT_C_P, threshScheduledAmt);
  		 		}
  		 		// Stops at the first schedule in effect, even when its amount is null.
  		 		break;
  		 	}//end if
  		}//end for
  	}//end if
  				
  	if (tsCollResult != null)
  		{tsCollResult = null;}
  	if (tsDataObj != null)
  		{tsDataObj = null;}
  }//end if
  }//end method getThresholdScheduledAmountCP

}//end class CollateralServices
