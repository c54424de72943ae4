package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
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

/**
 * Fills party-side threshold fields of a collateral summary statement. Each lookup is keyed by the
 * statement's shelf, mnemonic, extension and type, with the master role fixed to PARTY.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * Finds the MINIMUM_RETURN credit schedule row whose agency and rating match the given ones.
	 * It copies that row's amount into THRESH_CREDIT_SCH_AMT and returns true if such a row
	 * exists. The two sibling methods write the same field, so when more than one is called, the
	 * last one with a non-null amount sets it.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it on the next line.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		// These six values form the whole filter, so every row returned already belongs to this
		// party and threshold type. Only agency and rating are left to check below.
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
		
		try {
			// A retrieval failure is only logged, not rethrown. If the collection holds no rows
			// afterwards, the method returns false, the same as when no row matches.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// Only the first matching row counts because of the break below. If several rows share
			// an agency and rating, the retrieval order decides which amount is used.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// crRatingAgency and crRating must not be null, since equalsIgnoreCase is called
				// on them. A null agency or rating in a row simply fails to match. Case is
				// ignored, so "aa" matches "AA".
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");
					
					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount leaves THRESH_CREDIT_SCH_AMT as it was. It is not cleared.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					// A match counts even when its amount was null, so true does not guarantee
					// that the amount field was set.
					equalRatingExist = true;
					
					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty()");
		
		return equalRatingExist;
	}
		
	/**
	 * Same lookup and matching rules as the MINIMUM_RETURN variant, but it filters on threshold
	 * type MINIMUM_CALL. It writes the same THRESH_CREDIT_SCH_AMT field.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
				
		try {
			// A failure is only logged. With no rows in the collection, the method returns false.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// The first matching row wins, and the break stops the scan.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// Both arguments must be non-null. The comparison ignores case.
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");

					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount keeps the previous field value but still counts as a match
					// below.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					equalRatingExist = true;
					
					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty()");
		
		return equalRatingExist;
	}
	
	/**
	 * Same lookup and matching rules as the other two variants, but it filters on threshold type
	 * THRESHOLD. It also writes THRESH_CREDIT_SCH_AMT.
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdTypeParty(CollateralSummaryStmtDataObject summaryObj, String crRatingAgency, String crRating)
	{
		OTCLogManager.debug(CLASS, "Info - Entering findEqualCreditRatingThreshCreditSchThresholdTypeParty()");
		
		boolean equalRatingExist = false;
		
		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
				
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType  = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();
				
		try {
			// A failure is only logged. With no rows in the collection, the method returns false.
			retrievePersistentObject(tcsDataObj, tcsQuery, tcsCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tcsCollResult.size()=" + tcsCollResult.size());

		if (tcsCollResult.size() > 0)
		{
			// The first matching row wins, and the break stops the scan.
			for(int i=0;i<tcsCollResult.size();i++)
			{
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING_AGENCY=" + tcsRatingAgency);

				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);
				OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.RATING=" + tcsRating);
				
				// Both arguments must be non-null. The comparison ignores case.
				if(crRatingAgency.equalsIgnoreCase(tcsRatingAgency) && crRating.equalsIgnoreCase(tcsRating))
				{
					OTCLogManager.debug(CLASS, "Info - (crRatingAgency == tcsRatingAgency) && (crRating == tcsRating)");

					BigDecimal threshCreditSchAmt = (BigDecimal)tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					// A null amount keeps the previous field value but still counts as a match
					// below.
					if(null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS, "Info - ThresholdCreditScheduleComponents.AMOUNT=null.");
					}
					
					equalRatingExist = true;

					OTCLogManager.debug(CLASS, "Info - equalRatingExist = true;");
					
					break;
				}
			}
		}
			
		if (null != tcsCollResult)
			tcsCollResult = null;

		if (null != tcsDataObj)
			tcsDataObj = null;

			
		OTCLogManager.debug(CLASS, "Info - Complete findEqualCreditRatingThreshCreditSchThresholdTypeParty()");
		
		return equalRatingExist;
	}

	/**
	 * Copies the currency of the party's credit-based THRESHOLD record into
	 * THRESH_AMT_PARTY_CURRENCY. Unlike the schedule lookups, it reads a threshold record rather
	 * than a credit schedule and does no rating match. It returns nothing, so callers cannot tell
	 * whether the currency was found.
	 */
	private void getThresholdCreditBasedAmountCurrencyParty(CollateralSummaryStmtDataObject summaryObj)
	{
		
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdCreditBasedAmountCurrencyParty()");
				
		ThresholdQuery tQuery = new ThresholdQuery();
		
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf );
		
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);
		
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);
		
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		// The statement must carry a TYPE, because shortName() is called on it.
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS, "Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());
		
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		OTCLogManager.debug(CLASS, "Info - MasterRole=" + cpMasterRole.shortName());
		
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS, "Info - ThresholdType=" + cpThreshType.shortName());
		
		ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
		OTCLogManager.debug(CLASS, "Info - ValueBasisType=" + cpBasisType.shortName());
		
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		// The BASIS filter limits results to credit-based thresholds, so rows on any other basis
		// are not returned.
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
				
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();
		
		try {
			// A failure is only logged. With no rows, the currency field is left unchanged.
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		
		OTCLogManager.debug(CLASS, "Info - " + "tCollResult.size()=" + tCollResult.size());

		if (tCollResult.size() > 0)
		{			
			// Only the first row is read. If the filter matches several records, the retrieval
			// order decides which currency is used.
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

				CurrencyEnumeration threshCreditSchAmtCurrency = null;
				threshCreditSchAmtCurrency = (CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);
				// A null currency leaves THRESH_AMT_PARTY_CURRENCY as it was. It is not cleared.
				if(null != threshCreditSchAmtCurrency)
				{
					OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY_CURRENCY, threshCreditSchAmtCurrency);
				}
				else
				{
					OTCLogManager.debug(CLASS, "Info - ThresholdComponents.CURRENCY=null.");
				}
			}		
			
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdCreditBasedAmountCurrencyParty()");
	}

}
