package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralSummaryStmtDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingComponents;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingDataObject;
import com.ralbenia.oasys.dbobject.msadb.CreditRatingQuery;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleComponents;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleDataObject;
import com.ralbenia.oasys.dbobject.msadb.ThresholdCreditScheduleQuery;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;

import java.math.BigDecimal;

/**
 * Fills collateral summary statement fields from stored credit ratings and threshold credit
 * schedules. Failed retrievals are logged and treated as finding nothing, so callers see fields
 * left unchanged instead of an exception.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {


	/**
	 * This method populates the value for threshold credit sch amt from the counterparty's
	 * minimum call schedule entry matching the given rating agency and rating.
	 * @param summaryObj
	 */
	private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeCP(
					CollateralSummaryStmtDataObject summaryObj,
					String crRatingAgency,
					String crRating) {

		// Returns true once a counterparty minimum call schedule row matches both crRatingAgency
		// and crRating, ignoring case, and writes that row's amount into THRESH_CREDIT_SCH_AMT.
		// crRatingAgency and crRating must not be null because equalsIgnoreCase is called on them;
		// null agency or rating values on a schedule row just fail to match.
		boolean equalRatingExist = false;

		ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		// The query is keyed by the statement's shelf, mnemonic, extension and agreement type,
		// plus the fixed role and threshold type below. The five finders in this class differ only
		// in those two fixed values.
		String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);

		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		OTCCollection tcsCollResult = new OTCCollection();

		try {
			this.retrievePersistentObject(
						tcsDataObj,
						tcsQuery,
						tcsCollResult);
		} catch (CollateralServicesException ex) {
			// The failure is only logged. The code below runs on whatever the collection holds, so
			// an empty result returns false and leaves the summary untouched.
			OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		}

		// An empty result skips the loop, and the method returns false without touching the
		// summary.
		if (tcsCollResult.size() > 0) {

			for (int i = 0; i < tcsCollResult.size(); i++) {
				tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				// The comparison ignores case, so a rating of "aa" matches a schedule row holding
				// "AA". Both agency and rating must match for the row to count.
				if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					 crRating.equalsIgnoreCase(tcsRating)) {
					 // The schedule amount is cast to BigDecimal, so the AMOUNT component must
					 // hold a BigDecimal or null.
					 BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					 if(threshCreditSchAmt != null) {
					 	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					 }
					// A match counts even when its amount is null. THRESH_CREDIT_SCH_AMT then
					// keeps whatever it held before, and the method still returns true.
					equalRatingExist = true;
					// The first matching row wins. Later rows with the same agency and rating are
					// ignored, so their order in the result decides the amount.
					break;
				}
			}
		}

		if(tcsCollResult != null) {
			tcsCollResult = null;
		}

		if(tcsDataObj != null) {
			tcsDataObj = null;
		}
		return equalRatingExist;
	}

	/**
	  * This method populates the value for threshold credit sch amt from the counterparty's
	  * threshold schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdTypeCP(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the counterparty minimum call finder, but it matches counterparty rows
		 // whose threshold type is THRESHOLD. Returns true on the first case-insensitive match,
		 // even if that row's amount is null.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 // As in the other finders, a failed retrieval is only logged, and the method then
			 // reports no match.
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
		* This method populates the value for threshold credit sch amt from the party's
		* minimum return schedule entry matching the given rating agency and rating.
		* @param summaryObj
		*/
	 private boolean findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // MINIMUM_RETURN. The amount it writes shares the single THRESH_CREDIT_SCH_AMT field with
		 // every other finder.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold credit sch amt from the party's
	  * minimum call schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdMinCallTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // MINIMUM_CALL. A later call to any finder can overwrite the THRESH_CREDIT_SCH_AMT set
		 // here.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold credit sch amt from the party's
	  * threshold schedule entry matching the given rating agency and rating.
	  * @param summaryObj
	  */
	 private boolean findEqualCreditRatingThreshCreditSchThresholdTypeParty(
					 CollateralSummaryStmtDataObject summaryObj,
					 String crRatingAgency,
					 String crRating) {

		 // Same contract as the other finders, but it matches party rows whose threshold type is
		 // THRESHOLD. This is the finder used by getThresholdCreditBasedAmountParty.
		 boolean equalRatingExist = false;

		 ThresholdCreditScheduleQuery tcsQuery = new ThresholdCreditScheduleQuery();
		 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);
		 ThresholdEnumeration cpThreshType = new ThresholdEnumeration(ThresholdEnumeration.THRESHOLD);

		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.SHELF, cpShelf);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MNEMONIC, cpMnemonic);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.EXTENSION, cpExtension);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE, cpType);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.MASTER_ROLE, cpMasterRole);
		 tcsQuery.setComponentValue(ThresholdCreditScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);

		 ThresholdCreditScheduleDataObject tcsDataObj = new ThresholdCreditScheduleDataObject();
		 OTCCollection tcsCollResult = new OTCCollection();

		 try {
			 this.retrievePersistentObject(
						 tcsDataObj,
						 tcsQuery,
						 tcsCollResult);
		 } catch (CollateralServicesException ex) {
			 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
		 }

		 if (tcsCollResult.size() > 0) {

			 for (int i = 0; i < tcsCollResult.size(); i++) {
				 tcsDataObj = (ThresholdCreditScheduleDataObject)tcsCollResult.elementAt(i);
				 String tcsRatingAgency = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING_AGENCY);
				 String tcsRating = (String)tcsDataObj.getValue(ThresholdCreditScheduleComponents.RATING);

				 if (crRatingAgency.equalsIgnoreCase(tcsRatingAgency) &&
					  crRating.equalsIgnoreCase(tcsRating)) {
					  BigDecimal threshCreditSchAmt = (BigDecimal) tcsDataObj.getValue(ThresholdCreditScheduleComponents.AMOUNT);
					  if(threshCreditSchAmt != null) {
					  	summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT, threshCreditSchAmt);
					  }
					 equalRatingExist = true;
					 break;
				 }
			 }
		 }

		 if(tcsCollResult != null) {
			 tcsCollResult = null;
		 }

		 if(tcsDataObj != null) {
			 tcsDataObj = null;
		 }
		 return equalRatingExist;
	 }

	 /**
	  * This method populates the value for threshold amt party.
	  */
	 private void getThresholdCreditBasedAmountParty(CollateralSummaryStmtDataObject summaryObj) {
		 /*	If THRESH_CREDIT_BASED_AMT_PARTY_EXIST is 1 and the party's Credit Rating has the same
		 Credit Rating Agency and Rating as one of the entries in the Threshold Credit Schedule data,
		 populate THRESH_AMT_PARTY from the matching schedule amount (if it is present).
		 */
		 Integer threshCreditBasedAmtPartyExist  = null;
		 threshCreditBasedAmtPartyExist = (Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_PARTY_EXIST);
		 // Only the exact value 1 enables the lookup. A null flag or any other value, such as 0 or
		 // 2, leaves THRESH_AMT_PARTY as it is.
		 if (threshCreditBasedAmtPartyExist != null && 1 == threshCreditBasedAmtPartyExist.intValue()) {

			 // Credit ratings are fetched for the party role, using the same shelf, mnemonic,
			 // extension and agreement type as the statement.
			 CreditRatingQuery crQuery = new CreditRatingQuery();
			 String cpShelf = (String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			 String cpMnemonic = (String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			 String cpExtension = (String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			 SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			 cpType = (SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			 MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(MasterRoleEnumeration.PARTY);

			 crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);

			 crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			 crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			 crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			 crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);

			 CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			 OTCCollection crCollResult = new OTCCollection();

			 try {
				 this.retrievePersistentObject(
							 crDataObj,
							 crQuery,
							 crCollResult);
			 } catch (CollateralServicesException ex) {
				 // A failed lookup is only logged. An empty result then skips the threshold update
				 // entirely.
				 OTCLogManager.error(CLASS, "Failed - CollateralServicesException", ex);
			 }

			 if (crCollResult.size() > 0) {
				 // Only the last of the retrieved credit rating records is used. Which record that
				 // is depends on the order the retrieval returns, so changing that order changes
				 // the rating that drives the threshold.
				 crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				 String crRatingAgency = (String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				 String crRating = (String)crDataObj.getValue(CreditRatingComponents.RATING);

				 /*
				 Using the last Credit Rating record of the party, look up the matching
				 threshold type entry in the Threshold Credit Schedule.
				 */
				 BigDecimal threshCreditSchAmt = null;
				 boolean equalRatingExist = false;
				 // Only the party threshold schedule is consulted here. As a side effect,
				 // THRESH_CREDIT_SCH_AMT is left holding the matched party threshold amount once
				 // this returns true with a non-null amount.
				 equalRatingExist =
				 findEqualCreditRatingThreshCreditSchThresholdTypeParty(
							 summaryObj,
							 crRatingAgency,
							 crRating);

				 if (equalRatingExist) {
					 // The amount is read back from the summary, not returned by the finder. This
					 // sees the matched schedule amount, or an earlier THRESH_CREDIT_SCH_AMT value
					 // if the matched row had no amount.
					 threshCreditSchAmt = (BigDecimal) summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					 if(threshCreditSchAmt != null) {
						 // A null amount leaves THRESH_AMT_PARTY unchanged instead of clearing it.
						 summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_AMT_PARTY, threshCreditSchAmt);
					 }
				 }
			 }

			 if(crCollResult != null) {
				 crCollResult = null;
			 }

			 if(crDataObj != null) {
				 crDataObj = null;
			 }
		 }
	 }

}
