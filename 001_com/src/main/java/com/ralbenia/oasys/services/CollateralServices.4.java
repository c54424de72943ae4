package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtCreditProvisionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdComponents;
import com.ralbenia.oasys.dbobject.cmdb.StmtThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdQuery;
import com.ralbenia.oasys.services.helper.CollateralServicesSummaryHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

import java.math.BigDecimal;

/**
 * Builds the threshold and credit-provision parts of a collateral summary statement. Every step
 * reads and writes shared state in the CollateralSummaryStmtDataObject it is given.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote 
{   
	/**
	 * Looks up the security agreement named by the summary's shelf, mnemonic, extension and
	 * SECURITY_AGREE_TYPE, and passes it to the summary helper.
	 */
	private void getCreditProvision(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException
	{
		// Starts the counterparty flag at 0 so a failed retrieval below leaves it at 0 rather than
		// at a value from an earlier run.
		summaryObj.setValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST, 
		                    new java.lang.Integer(0));

		//retrieve securityAgreement to get the ThresholdAmount.
		String shelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String mnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String extension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration agreeType = 
						(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.SECURITY_AGREE_TYPE);
		try
		{
			new MasterAgreementServices();
			SecurityAgreementDataObject saDataObj = retrieveSecurityAgreement(shelf, mnemonic, extension, agreeType);

			//set Threshold Amount in the summary statement
			CollateralServicesSummaryHelper.getSACreditProvision(summaryObj, saDataObj);

			//call the helper class
			CollateralServicesSummaryHelper.getSACreditProvision(summaryObj, saDataObj);
		}
		catch (DBConnectionFailedException dbconnFailedEx)
		{
			OTCLogManager.error (CLASS, "Failed - Unable to establish database " +
				"connection while retrieving SecurityAgreement before " +
				"getting CreditProvisons for Party and CP");
			String errMsg = "Failed - Unable to establish database connection " +
				"while retrieving SecurityAgreement before " +
				"getting CreditProvisons for Party and CP; Please contact Programming Staff!";
			// A database connection failure is rethrown as CollateralServicesException with the
			// cause kept, so getThreshold stops and GET_THRESHOLD_PROCESSED is not set.
			CollateralServicesException csEx = new CollateralServicesException(dbconnFailedEx, errMsg);
			throw csEx;
		}
	}

	/**
	 * Fills stmtThresholds with a statement copy of each COUNTERPARTY threshold stored for the
	 * summary's shelf, mnemonic, extension and TYPE. stmtThresholds must be non-null whenever the
	 * query returns rows.
	 */
	private void getThresholdCPCheckType(
		CollateralSummaryStmtDataObject summaryObj,
		OTCCollection stmtThresholds)
	{
		//set up ThresholdQuery
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try
		{
			// A retrieval failure is only logged. tCollResult then stays empty, so no thresholds
			// are added and the caller is not told.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		for (int i = 0; i < tCollResult.size(); i++)
		{
			tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			String shelf = (String)tDataObj.getValue(ThresholdComponents.SHELF);
			String mnemonic = (String)tDataObj.getValue(ThresholdComponents.MNEMONIC);
			String extension = (String)tDataObj.getValue(ThresholdComponents.EXTENSION);

			SecurityAgreementEnumeration saType =
				(SecurityAgreementEnumeration)tDataObj.getValue(ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration)tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
			ThresholdEnumeration threshType = (ThresholdEnumeration)tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD);
			ValueBasisEnumeration basisType = (ValueBasisEnumeration)tDataObj.getValue(ThresholdComponents.BASIS);

			//call the helper class
			CollateralServicesSummaryHelper.getThresholdCPCheckTypeThreshBasis(summaryObj, threshType, basisType);

			BigDecimal threshAmount = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF, shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC, mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION, extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE, saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE, mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD, threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS, basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT, threshAmount);

			// Each row is inserted at the same position it had in the query result, so row i of
			// the result becomes element i of stmtThresholds.
			stmtThresholds.add(i, stmtThresholdDataObject);
		}
	}

	/**
	 * Same steps as getThresholdCPCheckType, but the query asks for PARTY thresholds and calls the
	 * party helper.
	 */
	private void getThresholdPartyCheckType(
		CollateralSummaryStmtDataObject summaryObj,
		OTCCollection stmtThresholds)
	{
		//set up ThresholdQuery
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);

		ThresholdQuery tQuery = new ThresholdQuery();
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		try
		{
			// A retrieval failure is only logged. The loop below then runs zero times and
			// stmtThresholds is left unchanged.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		for (int i = 0; i < tCollResult.size(); i++)
		{
			tDataObj = (ThresholdDataObject)tCollResult.elementAt(i);

			String shelf = (String)tDataObj.getValue(ThresholdComponents.SHELF);
			String mnemonic = (String)tDataObj.getValue(ThresholdComponents.MNEMONIC);
			String extension = (String)tDataObj.getValue(ThresholdComponents.EXTENSION);

			SecurityAgreementEnumeration saType =
				(SecurityAgreementEnumeration)tDataObj.getValue(ThresholdComponents.TYPE);
			MasterRoleEnumeration mrType = (MasterRoleEnumeration)tDataObj.getValue(ThresholdComponents.MASTER_ROLE);
			ThresholdEnumeration threshType = (ThresholdEnumeration)tDataObj.getValue(ThresholdComponents.TYPE_OF_THRESHOLD);
			ValueBasisEnumeration basisType = (ValueBasisEnumeration)tDataObj.getValue(ThresholdComponents.BASIS);

			//call the helper class
			CollateralServicesSummaryHelper.getThresholdPartyCheckTypeThreshBasis(summaryObj, threshType, basisType);

			BigDecimal threshAmount = (BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

			StmtThresholdDataObject stmtThresholdDataObject = new StmtThresholdDataObject();
			stmtThresholdDataObject.setValue(StmtThresholdComponents.SHELF, shelf);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MNEMONIC, mnemonic);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.EXTENSION, extension);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE, saType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.MASTER_ROLE, mrType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.TYPE_OF_THRESHOLD, threshType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.BASIS, basisType);
			stmtThresholdDataObject.setValue(StmtThresholdComponents.AMOUNT, threshAmount);

			stmtThresholds.add(i, stmtThresholdDataObject);
		}
	}

	/**
	 * Works only when CREDIT_PROVISION_PARTY_EXIST is exactly 1. A null flag, 0 or any other value
	 * skips it, as does a null STMT_CREDIT_PROVISION collection.
	 */
	private void getThresholdParty(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_PARTY_EXIST);

		if (processStatus != null &&
			  1 == processStatus.intValue())
		{
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions != null)
			{
				for (int i = 0; i < stmtCreditProvisions.size(); i++)
				{
					//get the StmtCreditProvisionDataObject out of the collection
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					//get mrType
					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					//if the MASTER_ROLE == PARTY
					if (MasterRoleEnumeration.PARTY == mrType)
					{
						//get the OTCCollection of StmtThresholds out of the
						//StmtCreditProvisionDataObject for processing.
						OTCCollection stmtThresholds = null;
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						//get criteria thresh type for FA
						getThresholdPartyCheckType(summaryObj, stmtThresholds);

						//done with stmtThresholds
						if (stmtThresholds != null)
							stmtThresholds = null;
					}
					stmtCreditProvisionDataObject = null;
				}
			}
			if (stmtCreditProvisionDataObject != null)
				stmtCreditProvisionDataObject = null;
			if (stmtCreditProvisions != null)
				stmtCreditProvisions = null;
		}
	}

	/**
	 * Works only when CREDIT_PROVISION_C_P_EXIST is exactly 1, the flag getCreditProvision first
	 * resets to 0. A null flag, any other value, or a null STMT_CREDIT_PROVISION collection skips
	 * it.
	 */
	private void getThresholdCP(CollateralSummaryStmtDataObject summaryObj)
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.CREDIT_PROVISION_C_P_EXIST);

		if (processStatus != null &&
			  1 == processStatus.intValue())
		{
			OTCCollection stmtCreditProvisions = null;
			StmtCreditProvisionDataObject stmtCreditProvisionDataObject = null;
			MasterRoleEnumeration mrType = new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED);
			stmtCreditProvisions = (OTCCollection)summaryObj.getValue(CollateralSummaryStmtComponents.STMT_CREDIT_PROVISION);
			if (stmtCreditProvisions != null)
			{
				for (int i = 0; i < stmtCreditProvisions.size(); i++)
				{
					//get the StmtCreditProvisionDataObject out of the collection
					stmtCreditProvisionDataObject = (StmtCreditProvisionDataObject)stmtCreditProvisions.elementAt(i);

					//get mrType
					mrType = (MasterRoleEnumeration)stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.MASTER_ROLE);

					//if the MASTER_ROLE == COUNTERPARTY
					if (MasterRoleEnumeration.COUNTERPARTY == mrType)
					{
						//get the OTCCollection of StmtThresholds out of the
						//StmtCreditProvisionDataObject for processing.
						OTCCollection stmtThresholds = null;
						stmtThresholds = (OTCCollection) stmtCreditProvisionDataObject.getValue(StmtCreditProvisionComponents.STMT_THRESHOLD);

						//get criteria thresh type for FA
						getThresholdCPCheckType(summaryObj, stmtThresholds);

						//done with stmtThresholds
						if (stmtThresholds != null)
							stmtThresholds = null;
					}
					stmtCreditProvisionDataObject = null;
				}
			}

			//done with stmyCreditProvisionDataObject and stmtCreditProvisions
			if (stmtCreditProvisionDataObject != null)
				stmtCreditProvisionDataObject = null;
			if (stmtCreditProvisions != null)
				stmtCreditProvisions = null;
		}
	}

	/**
	 * Runs at most once per summary object: GET_THRESHOLD_PROCESSED of 1 or more skips all work.
	 * The flag is set only after every step returns, so if getCreditProvision throws, the flag
	 * stays unset and the next call retries from the start.
	 */
	private void getThreshold(CollateralSummaryStmtDataObject summaryObj) throws CollateralServicesException
	{
		Integer processStatus = null;
		processStatus = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED);
		if (!((processStatus != null)&&(1 <= processStatus.intValue())))
		{
			//get credit provisions out of the summary object and
			//attach it to the theshold which represents the FA
			getCreditProvision(summaryObj);

			getThresholdParty(summaryObj);
			getThresholdCP(summaryObj);
			summaryObj.setValue(CollateralSummaryStmtComponents.GET_THRESHOLD_PROCESSED, new java.lang.Integer(1));
		}
	}
	
	/**
	 * Looks among the COUNTERPARTY MINIMUM_RETURN credit schedules for the summary's agreement for
	 * one whose rating agency and rating both match. crRatingAgency and crRating must be non-null
	 * once any row comes back. Returns false when there is no match or the retrieval fails.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP(
		CollateralSummaryStmtDataObject summaryObj,
		String crRatingAgency,
		String crRating)
	{
		boolean equalRatingExist = false;

		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();

		try
		{
			// A retrieval failure is only logged and leaves tcsCollResult empty, so the method
			// returns false as if no schedule existed.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		}
		catch (com.ralbenia.oasys.util.exception.CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		if (tcsCollResult.size() > 0)
		{
			for (int i = 0; i < tcsCollResult.size(); i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);

				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				String tcsRating =  (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				// The match ignores case, so a schedule stored with agency "ABC" and rating "aa"
				// matches arguments "abc" and "AA". Only the first matching row in query order is
				// used.
				if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
				    crRating.equalsIgnoreCase(tcsRating))
				{
					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A matching row with a null amount still counts as a match and returns true,
					// but it leaves THRESH_CREDIT_SCH_AMT at whatever value the summary already
					// held.
					if (threshCreditSchAmt != null)
					{
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}

					equalRatingExist = true;
					break;
				}
			}
		}

		//done with tcsCollResult and tcsDataObj
		if (tcsCollResult != null)
			tcsCollResult = null;
		if (tcsDataObj != null)
			tcsDataObj = null;

		return equalRatingExist;
	}

}
