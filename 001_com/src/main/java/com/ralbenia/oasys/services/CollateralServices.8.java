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
 * Fills threshold, minimum-call and minimum-return amount fields of a collateral summary statement
 * from the summary's own SHELF, MNEMONIC, EXTENSION and TYPE, with every query using the
 * COUNTERPARTY master role. A lookup runs only when its matching *_EXIST flag is exactly 1; null
 * or any other value skips it.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote
{
	private void getThresholdSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshSpecifiedAmtCPExist = null;
		threshSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST);
		if(threshSpecifiedAmtCPExist != null && 1 == threshSpecifiedAmtCPExist.intValue())
		{
			ThresholdQuery tQuery = new ThresholdQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			// The UNDEFINED default is always replaced here, so the query uses whatever TYPE the
			// summary holds, null included.
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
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
			// A failed retrieval is only logged, not rethrown. The method goes on with whatever
			// tCollResult holds, and an empty result leaves the summary field unchanged.
			try
			{
				retrievePersistentObject(tDataObj, tQuery, tCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tCollResult.size() > 0)
			{
				// Only the first row is used, even if several thresholds match.
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();
				BigDecimal threshSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
				// A null amount does not overwrite a value already on the summary.
				if(threshSpecifiedAmt != null)
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, threshSpecifiedAmt);
			}
			if(tCollResult != null) tCollResult = null;
			if(tDataObj != null) tDataObj = null;
		}// end of (threshSpecifiedAmtCPExist != null)
	}


	private void getThresholdAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		// Cleared before the lookups so a statement with no counterparty threshold leaves these
		// fields null.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P, null);
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY, null);
		Integer threshCPExistStatus = null;
		threshCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_C_P_EXIST);
		if(threshCPExistStatus != null && 1 == threshCPExistStatus.intValue())
		{
			// Later calls may overwrite what earlier ones set, so reordering these changes which
			// amount ends up on the statement.
			getThresholdSpecifiedAmountCP(summaryObj);
			getThresholdScheduledAmountCP(summaryObj);
			getThresholdCreditBasedAmountCP(summaryObj);
		}// end of (threshCPExistStatus != null)
	}

	
	private void getThresholdMinCallCreditBasedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallCreditBasedAmtCPExist = null;
		threshMinCallCreditBasedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_CREDIT_BASED_AMT_C_P_EXIST);
		if(threshMinCallCreditBasedAmtCPExist != null && 1 == threshMinCallCreditBasedAmtCPExist.intValue())
		{
			CreditRatingQuery crQuery = new CreditRatingQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
			
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try
			{
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(crCollResult.size() > 0)
			{
				// Only the last credit rating returned is compared; any earlier ratings in the
				// result are ignored.
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
				
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				
				// The amount is read back from THRESH_CREDIT_SCH_AMT on the summary after this
				// match call. That read must stay after the call and only runs when it returns
				// true.
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(summaryObj, crRatingAgency, crRating);
				if(equalRatingExist)
				{
					threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if(threshCreditSchAmt != null)
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshCreditSchAmt);
				}
			}
			if(crCollResult != null) crCollResult = null;
			if(crDataObj != null) crDataObj = null;
		}// end of (threshMinCallCreditBasedAmtCPExist != null)
	}


	private void getThresholdMinCallScheduledAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallScheduledAmtCPExist = null;
		threshMinCallScheduledAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SCHEDULED_AMT_C_P_EXIST);
		if(threshMinCallScheduledAmtCPExist != null && 1 == threshMinCallScheduledAmtCPExist.intValue())
		{
			// Today is compared as an integer with the schedule's START_DATE and END_DATE, so both
			// must use the form printAsInteger() produces.
			OTCDate today = new OTCDate();
			Integer todayInteger = today.printAsInteger();

			ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
			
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
				// Errors are logged and swallowed, so a failed schedule lookup looks the same as
				// finding no schedule.
				retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tsCollResult.size() > 0)
			{
				for(int i = 0; i < tsCollResult.size(); i++)
				{
					tsDataObj = (ThresholdScheduleDataObject)tsCollResult.elementAt(i);
					Integer tsStartDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.START_DATE);
					Integer tsEndDate = (Integer)tsDataObj.getValue(ThresholdScheduleComponents.END_DATE);
					// Both bounds are inclusive, so a row whose start or end date equals today
					// still counts. Start and end must be non-null; calling intValue() on a null
					// one throws NullPointerException. Only the first matching row in result order
					// is used, because the loop breaks on it.
					if(tsStartDate.intValue() <= todayInteger.intValue() && tsEndDate.intValue() >= todayInteger.intValue())
					{
						BigDecimal threshMinCallScheduledAmt = (BigDecimal)tsDataObj.getValue(ThresholdScheduleComponents.AMOUNT);
						if(threshMinCallScheduledAmt != null)
							summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallScheduledAmt);
						break;
					}
				}
			}
			if(tsCollResult != null) tsCollResult = null;
			if(tsDataObj != null) tsDataObj = null;
		}// end of (threshMinCallScheduledAmtCPExist != null)
	}
	
	
	private void getThresholdMinCallSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinCallSpecifiedAmtCPExist = null;
		threshMinCallSpecifiedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST);
		if(threshMinCallSpecifiedAmtCPExist != null && 1 == threshMinCallSpecifiedAmtCPExist.intValue())
		{
			ThresholdQuery tQuery = new ThresholdQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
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
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(tCollResult.size() > 0)
			{
				// Only the first matching threshold row is used. A null amount leaves
				// THRESH_MIN_CALL_AMT_C_P unchanged, and later lookups may still set it.
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();
				BigDecimal threshMinCallSpecifiedAmt = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);
				if(threshMinCallSpecifiedAmt != null)
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallSpecifiedAmt);
			}
			if(tCollResult != null) tCollResult = null;
			if(tDataObj != null) tDataObj = null;
		}// end of (threshMinCallSpecifiedAmtCPExist != null)
	}


	private void getThresholdMinCallAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		// Both fields are cleared first, so if no lookup below finds an amount they stay null
		// instead of keeping a value set earlier on this summary object.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, null);
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, null);
		Integer threshMinCallCPExistStatus = null;
		threshMinCallCPExistStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);
		if(threshMinCallCPExistStatus != null && 1 == threshMinCallCPExistStatus.intValue())
		{
			// Order decides which amount wins. Each lookup overwrites THRESH_MIN_CALL_AMT_C_P only
			// when it finds a non-null amount, so credit-based beats scheduled, and scheduled
			// beats specified. For example, if specified gives 100 and scheduled gives 250, the
			// field ends at 250 unless a credit-based match replaces it.
			getThresholdMinCallSpecifiedAmountCP(summaryObj);
			getThresholdMinCallScheduledAmountCP(summaryObj);
			getThresholdMinCallCreditBasedAmountCP(summaryObj);
		}// end of (threshMinCallCPExistStatus != null)
	}
	
	
	private void getThresholdMinReturnCreditBasedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer threshMinReturnCreditBasedAmtCPExist = null;
		threshMinReturnCreditBasedAmtCPExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);
		// Writes THRESH_MIN_RETURN_AMT_C_P only on a credit-rating match with a non-null amount;
		// otherwise the field keeps its current value.
		if(threshMinReturnCreditBasedAmtCPExist != null && 1 == threshMinReturnCreditBasedAmtCPExist.intValue())
		{
			CreditRatingQuery crQuery = new CreditRatingQuery();
			
			String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);
			
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try
			{
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			}catch(CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			}
			
			if(crCollResult.size() > 0)
			{
				// As in the minimum-call variant, only the last rating returned is used, and the
				// amount is read from THRESH_CREDIT_SCH_AMT after the match call.
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);
				
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(summaryObj, crRatingAgency, crRating);
				if(equalRatingExist)
				{
					threshCreditSchAmt = (BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if(threshCreditSchAmt != null)
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshCreditSchAmt);
				}
			}
			if(crCollResult != null) crCollResult = null;
			if(crDataObj != null) crDataObj = null;
		}// end of (threshMinReturnCreditBasedAmtCPExist != null)
	}
    
}
