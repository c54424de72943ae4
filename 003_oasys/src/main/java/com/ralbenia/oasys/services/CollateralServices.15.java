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

public final class CollateralServices
		extends AbstractServices
		implements CollateralStmtNote {

	/**
	 * Fills the counterparty threshold amount from the credit-rating schedule. It runs only when
	 * THRESH_CREDIT_BASED_AMT_C_P_EXIST is exactly 1. The counterparty key is shelf, mnemonic,
	 * extension, agreement type and the COUNTERPARTY master role.
	 */
	private void getThresholdCreditBasedAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getThresholdCreditBasedAmountCP()");
		Integer threshCreditBasedAmtCPExist = null;
		threshCreditBasedAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_BASED_AMT_C_P_EXIST);
		// A null flag or any value other than 1 skips all processing, and summaryObj is left as it
		// was.
		if (null != threshCreditBasedAmtCPExist
				&& 1 == threshCreditBasedAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - Process Threshold Credit_Based_Amount for CounterParty");
			// Get CreditRating record for CounterParty from the CreditRating
			// table
			CreditRatingQuery crQuery = new CreditRatingQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.SHELF="
									+ cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			// The master role is always COUNTERPARTY here, so rows for the other role are never
			// matched.
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());

			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery
					.setComponentValue(CreditRatingComponents.MNEMONIC,
							cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION,
					cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE,
					cpMasterRole);
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();
			try {
				// A failed lookup is only logged. The collection stays empty, so nothing is
				// written to summaryObj and the method returns normally.
				this.retrievePersistentObject(crDataObj, crQuery, crCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - crCollResult.size()="
					+ crCollResult.size());
			if (crCollResult.size() > 0) {
				// Takes the last record of the result and ignores the rest, so the rating used
				// depends on the order the rows come back in.
				crDataObj = (CreditRatingDataObject) crCollResult.lastElement();
				String crRatingAgency = (String) crDataObj
						.getValue(CreditRatingComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS,
						"Info - Of last CreditRating record RatingAgency="
								+ crRatingAgency);
				String crRating = (String) crDataObj
						.getValue(CreditRatingComponents.RATING);
				OTCLogManager.debug(CLASS,
						"Info - Of last CreditRating record Rating=" + crRating);

				// Find a ThresholdCreditSchThreshold record for CounterParty
				// whose RatingAgency and Rating are EQUAL to
				// CounterParty's crRatingAgency and crRating
				BigDecimal threshCreditSchAmt = null;
				boolean equalRatingExist = false;
				// THRESH_CREDIT_SCH_AMT is read from summaryObj only after this match check
				// returns true. With no match, neither the amount nor the currency is touched.
				equalRatingExist = findEqualCreditRatingThreshCreditSchThresholdTypeCP(summaryObj,
						crRatingAgency, crRating);
				if (equalRatingExist) {
					OTCLogManager.debug(CLASS, "Info - equalRatingExist=true");
					threshCreditSchAmt = (BigDecimal) summaryObj
							.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);
					if (null != threshCreditSchAmt) {
						OTCLogManager
								.debug(CLASS,
										"Info - threshCreditSchAmt="
												+ threshCreditSchAmt);
						// A null schedule amount leaves the previous THRESH_AMT_C_P value in
						// place.
						summaryObj.setValue(
								CollateralSummaryStmtComponents.THRESH_AMT_C_P,
								threshCreditSchAmt);
					} else {
						OTCLogManager.debug(CLASS,
								"Info - threshCreditSchAmt=null.");
					}
					// The currency lookup runs whenever a matching rating exists, even if the
					// amount was null and THRESH_AMT_C_P was left unchanged.
					getThresholdCreditBasedAmountCurrencyCP(summaryObj);
				}
			}

			if (null != crCollResult)
				crCollResult = null;
			if (null != crDataObj)
				crDataObj = null;
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getThresholdCreditBasedAmountCP()");
	}

	/**
	 * The currency for a scheduled amount comes from the THRESHOLD table with basis
	 * SCHEDULED_AMOUNT, not from the schedule row itself. No flag is checked here, so callers
	 * decide when it runs.
	 */
	private void getThresholdScheduledAmountCurrencyCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS,
				"Info - Entering getThresholdScheduledAmountCurrencyCP()");
		// retrieve from THRESHOLD table where basis=Scheduled_Amount
		ThresholdQuery tQuery = new ThresholdQuery();
		String cpShelf = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
		String cpMnemonic = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.MNEMONIC="
						+ cpMnemonic);
		String cpExtension = (String) summaryObj
				.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.EXTENSION="
						+ cpExtension);
		SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
				SecurityAgreementEnumeration.UNDEFINED);
		cpType = (SecurityAgreementEnumeration) summaryObj
				.getValue(CollateralSummaryStmtComponents.TYPE);

		OTCLogManager.debug(CLASS,
				"Info - CollateralSummaryStmtComponents.TYPE="
						+ cpType.shortName());
		MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
				MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,
				"Info - MasterRole=" + cpMasterRole.shortName());

		// Restricts the query to the THRESHOLD threshold type, so other threshold types are
		// excluded.
		ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
				ThresholdEnumeration.THRESHOLD);
		OTCLogManager.debug(CLASS,
				"Info - ThresholdType=" + cpThreshType.shortName());
		// Scheduled-amount currency rows are kept apart from specified-amount rows by this basis
		// value.
		ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(
				ValueBasisEnumeration.SCHEDULED_AMOUNT);
		OTCLogManager.debug(CLASS,
				"Info - ValueBasisType=" + cpBasisType.shortName());

		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
				cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try {
			this.retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex) {
			OTCLogManager
					.error(CLASS, "Failed - CollateralServicesException", ex);
		}
		OTCLogManager.debug(CLASS, "Info - tCollResult.size()="
				+ tCollResult.size());
		if (tCollResult.size() > 0) {
			// If several THRESHOLD rows match, only the first one's currency is used.
			tDataObj = (ThresholdDataObject) tCollResult.firstElement();
			CurrencyEnumeration threshScheduledAmtCurrency = null;
			threshScheduledAmtCurrency = (CurrencyEnumeration) tDataObj
					.getValue(ThresholdComponents.CURRENCY);
			// A null currency leaves any existing THRESH_AMT_C_P_CURRENCY value in place rather
			// than clearing it.
			if (null != threshScheduledAmtCurrency) {
				OTCLogManager.debug(
						CLASS,
						"Info - ThresholdComponents.CURRENCY="
								+ threshScheduledAmtCurrency);
				summaryObj
						.setValue(
								CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,
								threshScheduledAmtCurrency);
			} else {
				OTCLogManager.debug(CLASS,
						"Info - ThresholdComponents.CURRENCY=null.");
			}
		}
		OTCLogManager.debug(CLASS,
				"Info - Complete getThresholdScheduledAmountCurrencyCP()");
	}

	/**
	 * Fills the counterparty threshold amount from THRESHOLD_SCHEDULE for the period containing
	 * today. It runs only when THRESH_SCHEDULED_AMT_C_P_EXIST is exactly 1.
	 */
	private void getThresholdScheduledAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdScheduledAmountCP()");
		Integer threshScheduledAmtCPExist = null;
		threshScheduledAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_SCHEDULED_AMT_C_P_EXIST);
		if (null != threshScheduledAmtCPExist
				&&  1 == threshScheduledAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - processing Threshold Scheduled_Amount for CounterParty");
			// get today date
			OTCDate today = new OTCDate();
			// Today's date is taken once, before the loop, so every schedule row is compared
			// against the same value.
			Integer todayInteger = today.printAsInteger();

			// retrieve from THRESHOLD_SCHEDULE table
			ThresholdScheduleQuery tsQuery = new ThresholdScheduleQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());

			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
					ThresholdEnumeration.THRESHOLD);
			OTCLogManager.debug(CLASS,
					"Info - ThresholdType=" + cpThreshType.shortName());

			tsQuery.setComponentValue(ThresholdScheduleComponents.SHELF,
					cpShelf);
			tsQuery.setComponentValue(ThresholdScheduleComponents.MNEMONIC,
					cpMnemonic);
			tsQuery.setComponentValue(ThresholdScheduleComponents.EXTENSION,
					cpExtension);
			tsQuery.setComponentValue(ThresholdScheduleComponents.TYPE, cpType);
			tsQuery.setComponentValue(ThresholdScheduleComponents.MASTER_ROLE,
					cpMasterRole);
			// No BASIS filter is set on this query. Rows are matched by the counterparty key and
			// threshold type only.
			tsQuery.setComponentValue(
					ThresholdScheduleComponents.TYPE_OF_THRESHOLD, cpThreshType);
			ThresholdScheduleDataObject tsDataObj = new ThresholdScheduleDataObject();
			OTCCollection tsCollResult = new OTCCollection();

			try {
				this.retrievePersistentObject(tsDataObj, tsQuery, tsCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - tsCollResult.size()="
					+ tsCollResult.size());

			// If no schedule row covers today, neither THRESH_AMT_C_P nor its currency is set by
			// this method.
			if (tsCollResult.size() > 0) {
				for (int i = 0; i < tsCollResult.size(); i++) {
					tsDataObj = (ThresholdScheduleDataObject) tsCollResult
							.elementAt(i);
					Integer tsStartDate = (Integer) tsDataObj
							.getValue(ThresholdScheduleComponents.START_DATE);
					Integer tsEndDate = (Integer) tsDataObj
							.getValue(ThresholdScheduleComponents.END_DATE);
					// Both ends of the range are inclusive, so a schedule that ends today still
					// applies. Start and end are compared as the integers stored on the row, in
					// the same form as todayInteger.
					if (tsStartDate.intValue() <= todayInteger.intValue()
							&& tsEndDate.intValue() >= todayInteger.intValue()) {
						BigDecimal threshScheduledAmt = (BigDecimal) tsDataObj
								.getValue(ThresholdScheduleComponents.AMOUNT);
						if (null != threshScheduledAmt) {
							OTCLogManager
									.debug(
											CLASS,
											"Info - ThresholdScheduleComponents.AMOUNT="
													+ threshScheduledAmt);
							// A null AMOUNT on the covering row leaves THRESH_AMT_C_P unchanged,
							// but the currency is still looked up.
							summaryObj
									.setValue(
											CollateralSummaryStmtComponents.THRESH_AMT_C_P,
											threshScheduledAmt);
						} else {
							OTCLogManager
									.debug(CLASS,
											"Info - ThresholdScheduleComponents.AMOUNT=null.");
						}
						// Only the first schedule row covering today is used. The break skips any
						// later overlapping rows, and the currency lookup runs only after a
						// covering row is found.
						getThresholdScheduledAmountCurrencyCP(summaryObj);
						break;
					}
				}
			}
			if (null != tsCollResult)
				tsCollResult = null;
			if (null != tsDataObj)
				tsDataObj = null;
		}
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdScheduledAmountCP()");
	}

	/**
	 * Fills both the counterparty threshold amount and its currency from one THRESHOLD row with
	 * basis SPECIFIED_AMOUNT. It runs only when THRESH_SPECIFIED_AMT_C_P_EXIST is exactly 1.
	 */
	private void getThresholdSpecifiedAmountCP(
			CollateralSummaryStmtDataObject summaryObj) {
		OTCLogManager.debug(CLASS, "Info - Entering getThresholdSpecifiedAmountCP()");
		Integer threshSpecifiedAmtCPExist = null;
		threshSpecifiedAmtCPExist = (Integer) summaryObj
				.getValue(CollateralSummaryStmtComponents.THRESH_SPECIFIED_AMT_C_P_EXIST);
		if (null != threshSpecifiedAmtCPExist
				&&  1 == threshSpecifiedAmtCPExist.intValue()) {
			OTCLogManager.debug(CLASS,
					"Info - processing Threshold Specified_Amount for CounterParty");
			ThresholdQuery tQuery = new ThresholdQuery();
			String cpShelf = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);
			String cpMnemonic = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.MNEMONIC="
							+ cpMnemonic);
			String cpExtension = (String) summaryObj
					.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,
					"Info - CollateralSummaryStmtComponents.EXTENSION="
							+ cpExtension);
			SecurityAgreementEnumeration cpType = new SecurityAgreementEnumeration(
					SecurityAgreementEnumeration.UNDEFINED);
			cpType = (SecurityAgreementEnumeration) summaryObj
					.getValue(CollateralSummaryStmtComponents.TYPE);

			OTCLogManager
					.debug(CLASS,
							"Info - CollateralSummaryStmtComponents.TYPE="
									+ cpType.shortName());
			MasterRoleEnumeration cpMasterRole = new MasterRoleEnumeration(
					MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,
					"Info - MasterRole=" + cpMasterRole.shortName());
			ThresholdEnumeration cpThreshType = new ThresholdEnumeration(
					ThresholdEnumeration.THRESHOLD);
			OTCLogManager.debug(CLASS,
					"Info - ThresholdType=" + cpThreshType.shortName());
			// Restricts the query to SPECIFIED_AMOUNT rows, so scheduled-amount rows are never
			// read here.
			ValueBasisEnumeration cpBasisType = new ValueBasisEnumeration(
					ValueBasisEnumeration.SPECIFIED_AMOUNT);
			OTCLogManager.debug(CLASS,
					"Info - ValueBasisType=" + cpBasisType.shortName());
			tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
			tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
			tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
			tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
			tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE,
					cpMasterRole);
			tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD,
					cpThreshType);
			tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);
			ThresholdDataObject tDataObj = new ThresholdDataObject();
			OTCCollection tCollResult = new OTCCollection();
			try {
				this.retrievePersistentObject(tDataObj, tQuery, tCollResult);
			} catch (CollateralServicesException ex) {
				OTCLogManager.error(CLASS,
						"Failed - CollateralServicesException", ex);
			}
			OTCLogManager.debug(CLASS, "Info - coll.size()="
					+ tCollResult.size());
			if (tCollResult.size() > 0) {
				tDataObj = (ThresholdDataObject) tCollResult.firstElement();
				BigDecimal threshSpecifiedAmt = (BigDecimal) tDataObj
						.getValue(ThresholdComponents.AMOUNT);
				// Amount and currency are checked separately. A row with a null amount can still
				// set the currency, and the reverse also holds.
				if (null != threshSpecifiedAmt) {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.AMOUNT="
									+ threshSpecifiedAmt);
					// All three amount methods write the same THRESH_AMT_C_P field. When more than
					// one runs, the last write wins.
					summaryObj.setValue(
							CollateralSummaryStmtComponents.THRESH_AMT_C_P,
							threshSpecifiedAmt);
				} else {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.AMOUNT=null.");
				}
				CurrencyEnumeration threshSpecifiedAmtCurrency = (CurrencyEnumeration) tDataObj
						.getValue(ThresholdComponents.CURRENCY);
				if (null != threshSpecifiedAmtCurrency) {
					OTCLogManager.debug(
							CLASS,
							"Info - ThresholdComponents.CURRENCY="
									+ threshSpecifiedAmtCurrency);
					summaryObj
							.setValue(
									CollateralSummaryStmtComponents.THRESH_AMT_C_P_CURRENCY,
									threshSpecifiedAmtCurrency);
				} else {
					OTCLogManager.debug(CLASS,
							"Info - ThresholdComponents.CURRENCY=null.");
				}
			}
			if (null != tCollResult)
				tCollResult = null;
			if (null != tDataObj)
				tDataObj = null;
		}
		OTCLogManager.debug(CLASS, "Info - Complete getThresholdSpecifiedAmountCP()");
	}

}
