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
 * Fills the party threshold and minimum call amounts of a collateral summary statement from the
 * threshold, threshold schedule and credit rating records of the same agreement.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	//Threshold Specified Amount Party
	private void getThresholdSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Threshold Specified Amount Party exists?
		Integer threshSpecifiedAmtPartyExist=null;
		// Sets THRESH_AMT_PARTY from the first threshold row with basis SPECIFIED_AMOUNT for this
		// agreement and the party role. Runs only when the exist flag is exactly 1; null or any
		// other value leaves the summary untouched.
		threshSpecifiedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_PARTY_EXIST);
		
		if ((threshSpecifiedAmtPartyExist!=null) && (1==threshSpecifiedAmtPartyExist.intValue())) {
		//Retrieve Threshold
		ThresholdQuery tQuery=new ThresholdQuery ();
		// Shelf, mnemonic, extension and type, copied from the summary, select the agreement;
		// every lookup in this class uses these same four keys.
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.THRESHOLD);
		ValueBasisEnumeration cpBasisType=new ValueBasisEnumeration (ValueBasisEnumeration.SPECIFIED_AMOUNT);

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
			// A failed retrieval is logged and swallowed, and the method goes on with whatever the
			// collection holds; if it is empty, the amount keeps its earlier value.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (tCollResult.size()>0)
		{
		// If several rows match, only the first one is used.
		tDataObj = (ThresholdDataObject)tCollResult.firstElement();

		//Populate the Threshold Amount Party
		BigDecimal threshSpecifiedAmt=(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
		// A null amount does not clear the field, so a value set by an earlier step survives.
		if (threshSpecifiedAmt!=null)
		{
			summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshSpecifiedAmt);
		}
		
		}
		
		//Cleanup
		if (tCollResult!=null) {
			tCollResult=null;
		}
		if (tDataObj!=null) {
			tDataObj=null;
		}
		}			
	}


	//Threshold Scheduled Amount Party
	private void getThresholdScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Threshold Scheduled Amount Party exists?
		Integer threshScheduledAmtPartyExist=null;
		// Sets THRESH_AMT_PARTY from the threshold schedule entry that covers today. Runs only
		// when the exist flag is exactly 1.
		threshScheduledAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_PARTY_EXIST);
		
		if ((threshScheduledAmtPartyExist!=null) && (1==threshScheduledAmtPartyExist.intValue())) {
		//Get today's date
        OTCDate today=new OTCDate ();
        // Taken once, so every schedule entry is compared against the same day.
        Integer todayInteger=today.printAsInteger();					        				        			
		
		//Retrieve Threshold Schedule
		ThresholdScheduleQuery tsQuery=new ThresholdScheduleQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);		
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.THRESHOLD);
		
		tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
		tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
		// No basis filter is set here; the entries are told apart by the date range checked below.
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


		ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
		OTCCollection tsCollResult = new OTCCollection();
		
		try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tsCollResult.size()>0)
		{
			for (int i=0; i<tsCollResult.size();i++)
			{
				tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
		
				//Verify validity of Threshold Schedule
				Integer tsStartDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
				Integer tsEndDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
		
				// Both bounds are inclusive: for today T, an entry matches when start <= T <= end,
				// so an entry ending on T still counts. Start and end must be non-null, or
				// unboxing throws NullPointerException.
				if ((tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()))
				{
					//Populate the Threshold Amount Party
					BigDecimal threshScheduledAmt=(BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					if (threshScheduledAmt!=null)
					{
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshScheduledAmt);
					}
							
					// The first covering entry ends the search even when its amount is null, so
					// later entries are never looked at and any earlier value is kept.
					break;					
				
				}//if valid			
			}//end of for loop
		}
	
	
		//Cleanup
		if (tsCollResult!=null) {
			tsCollResult=null;
		}
		if (tsDataObj!=null) {
			tsDataObj=null;
		}	
		}			
	}

	
	//Threshold for a Party Amount
	private void getThresholdAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{
	
	//Null out Threshold Amount Party fields
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, null);
	// Both fields are cleared first, so a value left from an earlier statement cannot survive when
	// no source yields an amount. The currency field is not set again in this class.
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, null);
	
	Integer threshPartyExistStatus=null;
	threshPartyExistStatus=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_PARTY_EXIST);
	// Order matters: each step overwrites THRESH_AMT_PARTY only when it finds a non-null amount,
	// so a later step wins over an earlier one. The specified amount stays only when neither later
	// step sets a value.
	if ((threshPartyExistStatus!=null) && (1==threshPartyExistStatus.intValue())) {
		getThresholdSpecifiedAmountParty(summaryObj);
		getThresholdScheduledAmountParty(summaryObj);
		getThresholdCreditBasedAmountParty(summaryObj);
	}//if
	}//getThresholdAmountParty
	
	
	//Minimum Call Credit Based Amount Party
	private void getThresholdMinCallCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Credit Based Amount Party exists?
		Integer threshMinCallCreditBasedAmtPartyExist=null;
		threshMinCallCreditBasedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_PARTY_EXIST);
		
		// Sets THRESH_MIN_CALL_AMT_PARTY from the credit schedule entry for the party's rating.
		// Runs only when the exist flag is exactly 1.
		if ((threshMinCallCreditBasedAmtPartyExist!=null) && (1==threshMinCallCreditBasedAmtPartyExist.intValue())) {
		//Retrieve Credit Rating
		CreditRatingQuery crQuery=new CreditRatingQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		

		crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
		crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
		crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
		crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
		crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);


		CreditRatingDataObject crDataObj = new CreditRatingDataObject();
		OTCCollection crCollResult = new OTCCollection();
		
		try {
			// On failure the error is logged and the collection is used as it stands; if it is
			// empty, the minimum call amount is left unchanged.
			retrievePersistentObject(crDataObj, crQuery, crCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (crCollResult.size()>0)
		{
		// The last retrieved rating row is taken, unlike the threshold lookups, which take the
		// first row.
		crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
		
		//Get Credit Rating Agency
		String crRatingAgency=(String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
		
		//Get Credit Rating
		String crRating=(String)crDataObj.getValue(CreditRatingComponents.RATING);
		
		BigDecimal threshCreditSchAmt=null;
		boolean equalRatingExist=false;
		
		//Look up the minimum call credit schedule entry for the rating found
		equalRatingExist=findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(summaryObj, crRatingAgency, crRating);
		
		// THRESH_CREDIT_SCH_AMT is read only when the lookup reports a matching rating; otherwise,
		// or if that amount is null, the minimum call amount keeps its earlier value.
		if (equalRatingExist) {
			threshCreditSchAmt=(BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
			if (threshCreditSchAmt!=null){
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshCreditSchAmt);
			}
		}
			
		}	
		
		//Cleanup
		if (crCollResult!=null) {
			crCollResult=null;
		}
		if (crDataObj!=null) {
			crDataObj=null;
		}
		}		
	}	
	
	//Minimum Call Scheduled Amount Party
	private void getThresholdMinCallScheduledAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Scheduled Amount Party exists?
		Integer threshMinCallScheduledAmtPartyExist=null;
		threshMinCallScheduledAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_PARTY_EXIST);
		
		// Same schedule walk as for the threshold amount, but over MINIMUM_CALL entries and
		// writing THRESH_MIN_CALL_AMT_PARTY. Runs only when the exist flag is exactly 1.
		if ((threshMinCallScheduledAmtPartyExist!=null) && (1==threshMinCallScheduledAmtPartyExist.intValue())) {
		//Get today's date
        OTCDate today=new OTCDate ();
        Integer todayInteger=today.printAsInteger();					        				        			
		
		//Retrieve Threshold Schedule
		ThresholdScheduleQuery tsQuery=new ThresholdScheduleQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);		
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.MINIMUM_CALL);
		
		tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF, cpShelf);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC, cpMnemonic);
		tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION, cpExtension);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
		tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE, cpMasterRole);
		tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);


		ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
		OTCCollection tsCollResult = new OTCCollection();
		
		try {
			retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tsCollResult.size()>0)
		{
			for (int i=0; i<tsCollResult.size();i++)
			{
				tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
		
				//Verify validity of Threshold Schedule
				Integer tsStartDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
				Integer tsEndDate=(Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
		
				// Inclusive on both ends, as for the threshold schedule; a null start or end date
				// throws on unboxing.
				if ((tsStartDate.intValue()<=todayInteger.intValue()) && (tsEndDate.intValue()>=todayInteger.intValue()))
				{
					//Populate the Minimum Call Amount Party
					BigDecimal threshMinCallScheduledAmt=(BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
					if (threshMinCallScheduledAmt!=null)
					{
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallScheduledAmt);
					}
							
					// Stops at the first covering entry even if its amount is null, leaving any
					// earlier value in place.
					break;					
				
				}//if valid			
			}//end of for loop
		}
	
	
		//Cleanup
		if (tsCollResult!=null) {
			tsCollResult=null;
		}
		if (tsDataObj!=null) {
			tsDataObj=null;
		}	
		}			
	}	
	
	//Minimum Call Specified Amount Party
	private void getThresholdMinCallSpecifiedAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{	
		//Retrieve Minimum Call Specified Amount Party exists?
		Integer threshMinCallSpecifiedAmtPartyExist=null;
		threshMinCallSpecifiedAmtPartyExist=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_PARTY_EXIST);
		
		// Sets THRESH_MIN_CALL_AMT_PARTY from the first MINIMUM_CALL threshold row with basis
		// SPECIFIED_AMOUNT. Runs only when the exist flag is exactly 1.
		if ((threshMinCallSpecifiedAmtPartyExist!=null) && (1==threshMinCallSpecifiedAmtPartyExist.intValue())) {
		//Retrieve Threshold
		ThresholdQuery tQuery=new ThresholdQuery ();
		String cpShelf=(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic=(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension=(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType=new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType=(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole=new MasterRoleEnumeration (MasterRoleEnumeration.PARTY);
		ThresholdEnumeration cpThreshType=new ThresholdEnumeration (ThresholdEnumeration.MINIMUM_CALL);
		ValueBasisEnumeration cpBasisType=new ValueBasisEnumeration (ValueBasisEnumeration.SPECIFIED_AMOUNT);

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
			// A failure is logged and swallowed; with no rows, the earlier value is kept.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);		
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}		
		
		if (tCollResult.size()>0)
		{
		tDataObj = (ThresholdDataObject)tCollResult.firstElement();

		//Populate the Minimum Call Amount Party
		BigDecimal threshMinCallSpecifiedAmt=(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
		if (threshMinCallSpecifiedAmt!=null)
		{
			summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, threshMinCallSpecifiedAmt);
		}
		
		}
		
		//Cleanup
		if (tCollResult!=null) {
			tCollResult=null;
		}
		if (tDataObj!=null) {
			tDataObj=null;
		}
		}			
	}	

	
	//Minimum Call Amount for a Party
	private void getThresholdMinCallAmountParty(CollateralSummaryStmtDataObject summaryObj)
	{
	
	//Null out Minimum Call Amount Party fields
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY, null);
	// Cleared first, so that no value from an earlier statement leaks through when none of the
	// three sources yields an amount.
	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_PARTY_CURRENCY, null);
	
	Integer threshMinCallPartyExistStatus=null;
	threshMinCallPartyExistStatus=(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_PARTY_EXIST);
	// Same ordering rule as for the threshold amount: each step replaces the value only with a
	// non-null amount, so the credit-based step, run last, wins whenever it sets one.
	if ((threshMinCallPartyExistStatus!=null) && (1==threshMinCallPartyExistStatus.intValue())) {
		getThresholdMinCallSpecifiedAmountParty(summaryObj);
		getThresholdMinCallScheduledAmountParty(summaryObj);
		getThresholdMinCallCreditBasedAmountParty(summaryObj);
	}//if
	}//getThresholdMinCallAmountParty
	
}
