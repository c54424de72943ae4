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

/**
 * Fills the counterparty threshold fields of a collateral summary statement object from threshold
 * and credit rating records. Each lookup reads its match keys (shelf, mnemonic, extension, type)
 * from the same summary object and writes its results back into it.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

	/**
	 * Sets the counterparty minimum call amount and currency from a MINIMUM_CALL /
	 * SPECIFIED_AMOUNT threshold. This runs only when the specified-amount exist flag is exactly
	 * 1; null or any other value skips the lookup and changes nothing.
	 */
	private void getThresholdMinCallSpecifiedAmountCP(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallSpecifiedAmountCP()");

		/** Only look up the specified amount when
		 * THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST=1(True).
		 * */
		Integer threshMinCallSpecifiedAmtCPExist = null;

		threshMinCallSpecifiedAmtCPExist =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_SPECIFIED_AMT_C_P_EXIST);

		// The null check must come first; without it, intValue() would throw on a summary that
		// lacks the flag.
		if ((null != threshMinCallSpecifiedAmtCPExist) && (1 == threshMinCallSpecifiedAmtCPExist.intValue()))
		{
			OTCLogManager.debug(CLASS,"Info - processing ThresholdMinCall Specified_Amount for CounterParty");

			/** Construct the ThresholdQuery object.
			 *  The Threshold can be gotten directly */
			ThresholdQuery tQuery = new ThresholdQuery();

			/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
			String cpShelf =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

			/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
			String cpMnemonic =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

			/** Use the summary's extension field to set the ThresholdQuery's extension field */
			String cpExtension =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

			/** Use the summary's type field to set the ThresholdQuery's type field */
			SecurityAgreementEnumeration cpType =
				new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType =
				(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

			/** Restrict to the CounterParty role */
			MasterRoleEnumeration cpMasterRole =
				new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

			/** Include MinCall Threshold being specified */
			ThresholdEnumeration cpThreshType =
				new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_CALL);
			OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

			/** Also include Specified amount being specified */
			ValueBasisEnumeration cpBasisType =
				new ValueBasisEnumeration(ValueBasisEnumeration.SPECIFIED_AMOUNT);
			OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

			/** Set the search conditions. */
			tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
			tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
			tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
			tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
			tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
			tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
			tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

			/** DB access objects. */
			ThresholdDataObject tDataObj = new ThresholdDataObject();
			OTCCollection tCollResult = new OTCCollection();

			// A failed retrieval is logged and not rethrown. The method carries on with the
			// collection as the failed call left it, so a database error ends the lookup quietly,
			// without changing the flow of the caller.
			try
			{
				/** Retrieve the threshold MINIMUM_CALL SPECIFIED AMOUNT for the Counterparty*/
				retrievePersistentObject(tDataObj, tQuery, tCollResult);
			} catch (CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
			}

			OTCLogManager.debug(CLASS,"Info - coll.size()=" + tCollResult.size());
			// Only the first matching record is used; any further rows for the same keys are
			// ignored.
			if (tCollResult.size() > 0)
			{
				tDataObj = (ThresholdDataObject)tCollResult.firstElement();

				/** Specified Amount */
				BigDecimal threshMinCallSpecifiedAmt = null;

				threshMinCallSpecifiedAmt =
					(BigDecimal)tDataObj.getValue(ThresholdComponents.AMOUNT);

				// Amount and currency are written independently. A record with one of them null
				// updates only the other, and the null one keeps its earlier summary value.
				if (null != threshMinCallSpecifiedAmt)
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=" + threshMinCallSpecifiedAmt);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, threshMinCallSpecifiedAmt);
				}
				else
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.AMOUNT=null.");
				}

				/** Currency */
				CurrencyEnumeration threshMinCallSpecifiedAmtCurrency = null;

				threshMinCallSpecifiedAmtCurrency =
					(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

				if (null != threshMinCallSpecifiedAmtCurrency)
				{
					OTCLogManager.debug(CLASS,
					"Info - ThresholdComponents.CURRENCY=" + threshMinCallSpecifiedAmtCurrency);
					summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, threshMinCallSpecifiedAmtCurrency);
				}
				else
				{
					OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
				}
			}// end if tCollResult.size() > 0

			if (null != tCollResult)
			{
				tCollResult = null;
			}
			if (null != tDataObj)
			{
				tDataObj = null;
			}
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallSpecifiedAmountCP");
	}

	/**
	 * Resets, then fills, the counterparty minimum call amount and currency. The three lookups run
	 * in a fixed order: specified, scheduled, credit based. If a later lookup writes the same
	 * summary fields, its value replaces the earlier one, so swapping the calls changes which
	 * source wins when several apply.
	 */
	private void getThresholdMinCallAmountCP(CollateralSummaryStmtDataObject summaryObj){
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinCallAmountCP()");

		/** Initialize the counterparty Threshold minCall amount and currency field
		 * to be null.*/
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P, null);
		// Both counterparty minimum call fields are reset before any lookup because the lookups
		// write a field only when they find a non-null value. Without the reset, a value left from
		// an earlier use of this summary object would pass into the statement as if it had just
		// been found.
		summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_AMT_C_P_CURRENCY, null);

		/** 1st test if there is counterparty threshold call
		 * 2nd set the threshold call amount, tried in this order:
		 *  1 - Specified amount
		 *	2 - scheduled amount
		 *	3 - credit based amount.
		 * */
		Integer threshMinCallCPExistStatus = null;

		threshMinCallCPExistStatus =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_CALL_C_P_EXIST);

		// Only a flag of exactly 1 runs the lookups. Null, 0 or any other value leaves both fields
		// null, as reset above.
		if ((null != threshMinCallCPExistStatus) && (1 == threshMinCallCPExistStatus.intValue()) )
		{
			OTCLogManager.debug(CLASS,"Info - processing Threshold MINIMUM_CALL Amount for the CounterParty.");

			/** Get Threshold MINIMUM_CALL Specified Amount for the CounterParty */
			getThresholdMinCallSpecifiedAmountCP(summaryObj);

			/** Get Threshold MINIMUM_CALL Scheduled Amount for the CounterParty */
			getThresholdMinCallScheduledAmountCP(summaryObj);

			/** Get Threshold MINIMUM_CALL Credit Based Amount for the CounterParty */
			getThresholdMinCallCreditBasedAmountCP(summaryObj);
		}
		else
		{
			OTCLogManager.debug(CLASS,"Info - There is no Threshold MINIMUM_CALL for the CounterParty.");
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinCallAmountCP()");
	}

	/**
	 * Looks up the currency of the counterparty's MINIMUM_RETURN / CREDIT_BASED_AMOUNT threshold
	 * and writes only THRESH_MIN_RETURN_AMT_C_P_CURRENCY. It checks no exist flag itself. In the
	 * shown code it runs only after a credit rating match, with the amount already set by the
	 * caller.
	 */
	private void getThresholdMinReturnCreditBasedAmountCurrencyCP
					(CollateralSummaryStmtDataObject summaryObj){
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCurrencyCP()");

		/** Construct the ThresholdQuery object. */
		ThresholdQuery tQuery = new ThresholdQuery();

		/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
		String cpShelf =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
		String cpMnemonic =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		/** Use the summary's extension field to set the ThresholdQuery's extension field */
		String cpExtension =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		/** Use the summary's type field to set the ThresholdQuery's type field */
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType =
			(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		/** Restrict to the CounterParty role */
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		/** Include MinReturn Threshold being specified */
		ThresholdEnumeration cpThreshType =
			new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

		/** Include Credit Based Amount being specified */
		ValueBasisEnumeration cpBasisType =
			new ValueBasisEnumeration(ValueBasisEnumeration.CREDIT_BASED_AMOUNT);
		OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

		/** Set the search conditions. */
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

		/** DB access objects. */
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try
		{
			/** Retrieve the MINIMUM_RETURN Credit_Based_Amount Threshold for the Counterparty*/
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
		}

		OTCLogManager.debug(CLASS,"Info - tCollResult.size()=" + tCollResult.size());
		// The currency is taken from the first matching record only. With no record, the currency
		// field keeps whatever value it had.
		if (tCollResult.size() > 0)
		{
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

			/** Currency */
			CurrencyEnumeration threshCreditSchAmtCurrency = null;

			threshCreditSchAmtCurrency =
				(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

			if (null != threshCreditSchAmtCurrency)
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshCreditSchAmtCurrency);
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,
				threshCreditSchAmtCurrency);
			}
			else
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
			}
		}

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCurrencyCP()");
	}

	/**
	 * Sets the counterparty minimum return amount from the credit schedule when the credit based
	 * exist flag is exactly 1. The amount comes from the summary's THRESH_CREDIT_SCH_AMT field,
	 * not from a threshold record. The currency comes from a separate MINIMUM_RETURN /
	 * CREDIT_BASED_AMOUNT threshold lookup.
	 */
	private void getThresholdMinReturnCreditBasedAmountCP
					(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnCreditBasedAmountCP()");

		/** The threshold can be gotten from the credit rating/ threshold pair
		 * 1st determine if there is a threshold MINIMUM_RETURN credit based amount for the counterparty,
		 * i.e. THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST=1(True).
		 * if that is true then
		 * 2nd find the credit rating with the same rating agency and rating value as the
		 * threshold MINIMUM_RETURN credit schedule.
		 * */
		Integer threshMinReturnCreditBasedAmtCPExist = null;

		threshMinReturnCreditBasedAmtCPExist =
			(Integer)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_CREDIT_BASED_AMT_C_P_EXIST);

		// Null or any value other than 1 skips both lookups, leaving the minimum return fields
		// unchanged.
		if ((null != threshMinReturnCreditBasedAmtCPExist) && (1 == threshMinReturnCreditBasedAmtCPExist.intValue()))
		{
			OTCLogManager.debug(CLASS,"Info - Processing ThresholdMinReturn Credit_Based_Amount for CounterParty");

			/** Construct the CreditRatingQuery object. */
			CreditRatingQuery crQuery = new CreditRatingQuery();

			/** Use the summary's shelf field to set the CreditRatingQuery's shelf field */
			String cpShelf =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

			/** Use the summary's mnemonic field to set the CreditRatingQuery's mnemonic field */
			String cpMnemonic =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

			/** Use the summary's extension field to set the CreditRatingQuery's extension field */
			String cpExtension =
				(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

			/** Use the summary's type field to set the CreditRatingQuery's type field */
			SecurityAgreementEnumeration cpType =
				new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
			cpType =
				(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
			OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

			/** Restrict to the CounterParty role */
			MasterRoleEnumeration cpMasterRole =
				new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
			OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

			/** Set the search conditions. */
			crQuery.setComponentValue(CreditRatingComponents.SHELF, cpShelf);
			crQuery.setComponentValue(CreditRatingComponents.MNEMONIC, cpMnemonic);
			crQuery.setComponentValue(CreditRatingComponents.EXTENSION, cpExtension);
			crQuery.setComponentValue(CreditRatingComponents.TYPE, cpType);
			crQuery.setComponentValue(CreditRatingComponents.MASTER_ROLE, cpMasterRole);

			/** DB access objects. */
			CreditRatingDataObject crDataObj = new CreditRatingDataObject();
			OTCCollection crCollResult = new OTCCollection();

			try
			{
				/** Retrieve the credit ratings for the Counterparty*/
				retrievePersistentObject(crDataObj, crQuery, crCollResult);
			} catch (CollateralServicesException ex)
			{
				OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
			}

			OTCLogManager.debug(CLASS,"Info - crCollResult.size()=" + crCollResult.size());

			/** if there are credit rating records
			 *  use the latest credit rating and compare agency and rating with threshold minReturn credit based amt
			 * if there is an equal rating, then true */
			boolean equalRatingExist = false;

			// Only the last record is compared, on the rule that it is the latest rating. This
			// holds only if the retrieval returns ratings oldest first. Earlier records are never
			// checked, so an older rating that matches the schedule does not count.
			if (crCollResult.size() > 0)
			{
				/** Use the latest credit rating */
				crDataObj = (CreditRatingDataObject)crCollResult.lastElement();
				/** Get the rating agency */
				String crRatingAgency =
					(String)crDataObj.getValue(CreditRatingComponents.RATING_AGENCY);
				OTCLogManager.debug(CLASS,"Info - Of last CreditRating record RatingAgency=" + crRatingAgency);

				/** Get the credit rating */
				String crRating =
					(String)crDataObj.getValue(CreditRatingComponents.RATING);
				OTCLogManager.debug(CLASS,"Info - Of last CreditRating record Rating=" + crRating);

				/** Check if agency and rating is equal with threshold minReturn Credit based amount */
				BigDecimal threshCreditSchAmt = null;

				// The amount read below is taken as the one matched by this call, so the call must
				// stay before that read.
				equalRatingExist =
					findEqualCreditRatingThreshCreditSchThresholdMinReturnTypeCP
						(summaryObj, crRatingAgency, crRating);

				// With no match, the minimum return amount and currency are left as they were.
				// Nothing in this method clears them.
				if (equalRatingExist)
				{
					OTCLogManager.debug(CLASS,"Info - equalRatingExist=true");

					/** The matching credit schedule amount is already in the summaryObj;
					 * use it as the minReturn amount, then look up its currency */
					threshCreditSchAmt =
						(BigDecimal)summaryObj.getValue(CollateralSummaryStmtComponents.THRESH_CREDIT_SCH_AMT);

					if (null != threshCreditSchAmt)
					{
						OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=" + threshCreditSchAmt);
						summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P, threshCreditSchAmt);
					}
					else
					{
						OTCLogManager.debug(CLASS,"Info - threshCreditSchAmt=null.");
					}

					// The currency lookup runs even when the amount above was null, so the summary
					// can hold a currency with no amount.
					getThresholdMinReturnCreditBasedAmountCurrencyCP(summaryObj);
				}// end if equalRatingExist
			}// end if crCollResult.size() > 0

			if (null != crCollResult)
			{
				crCollResult = null;
			}
			if (null != crDataObj)
			{
				crDataObj = null;
			}
		}// end if 1 == threshMinReturnCreditBasedAmtCPExist.intValue()

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnCreditBasedAmountCP()");
	}

	/**
	 * Looks up the currency of the counterparty's MINIMUM_RETURN / SCHEDULED_AMOUNT threshold and
	 * writes only THRESH_MIN_RETURN_AMT_C_P_CURRENCY. It checks no exist flag, so it queries
	 * whenever it is called. It leaves the amount field to other code.
	 */
	private void getThresholdMinReturnScheduledAmountCurrencyCP
					(CollateralSummaryStmtDataObject summaryObj)
	{
		OTCLogManager.debug(CLASS,"Info - Entering getThresholdMinReturnScheduledAmountCurrencyCP()");

		/** Construct the ThresholdQuery object. */
		ThresholdQuery tQuery = new ThresholdQuery();

		/** Use the summary's shelf field to set the ThresholdQuery's shelf field */
		String cpShelf =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.SHELF);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.SHELF=" + cpShelf);

		/** Use the summary's mnemonic field to set the ThresholdQuery's mnemonic field */
		String cpMnemonic =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.MNEMONIC);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.MNEMONIC=" + cpMnemonic);

		/** Use the summary's extension field to set the ThresholdQuery's extension field */
		String cpExtension =
			(String)summaryObj.getValue(CollateralSummaryStmtComponents.EXTENSION);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.EXTENSION=" + cpExtension);

		/** Use the summary's type field to set the ThresholdQuery's type field */
		SecurityAgreementEnumeration cpType =
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED);
		cpType =
			(SecurityAgreementEnumeration)summaryObj.getValue(CollateralSummaryStmtComponents.TYPE);
		OTCLogManager.debug(CLASS,"Info - CollateralSummaryStmtComponents.TYPE=" + cpType.shortName());

		/** Restrict to the CounterParty role */
		MasterRoleEnumeration cpMasterRole =
			new MasterRoleEnumeration(MasterRoleEnumeration.COUNTERPARTY);
		OTCLogManager.debug(CLASS,"Info - MasterRole=" + cpMasterRole.shortName());

		/** Include MinReturn Threshold being specified */
		ThresholdEnumeration cpThreshType =
			new ThresholdEnumeration(ThresholdEnumeration.MINIMUM_RETURN);
		OTCLogManager.debug(CLASS,"Info - ThresholdType=" + cpThreshType.shortName());

		/** Include Scheduled amount being specified */
		ValueBasisEnumeration cpBasisType =
			new ValueBasisEnumeration(ValueBasisEnumeration.SCHEDULED_AMOUNT);
		OTCLogManager.debug(CLASS,"Info - ValueBasisType=" + cpBasisType.shortName());

		/** Set the search conditions. */
		tQuery.setComponentValue(ThresholdComponents.SHELF, cpShelf);
		tQuery.setComponentValue(ThresholdComponents.MNEMONIC, cpMnemonic);
		tQuery.setComponentValue(ThresholdComponents.EXTENSION, cpExtension);
		tQuery.setComponentValue(ThresholdComponents.TYPE, cpType);
		tQuery.setComponentValue(ThresholdComponents.MASTER_ROLE, cpMasterRole);
		tQuery.setComponentValue(ThresholdComponents.TYPE_OF_THRESHOLD, cpThreshType);
		tQuery.setComponentValue(ThresholdComponents.BASIS, cpBasisType);

		/** DB access objects. */
		ThresholdDataObject tDataObj = new ThresholdDataObject();
		OTCCollection tCollResult = new OTCCollection();

		try
		{
			/** Retrieve the MINIMUM_RETURN Scheduled_Amount Threshold for the Counterparty */
			retrievePersistentObject(tDataObj, tQuery, tCollResult);
		} catch (CollateralServicesException ex)
		{
			OTCLogManager.error(CLASS,"Failed - CollateralServicesException", ex);
		}

		OTCLogManager.debug(CLASS,"Info - tCollResult.size()=" + tCollResult.size());
		// Only the first record's currency is used. A missing record or a null currency leaves the
		// summary field unchanged.
		if (tCollResult.size() > 0)
		{
			tDataObj = (ThresholdDataObject)tCollResult.firstElement();

			/** Currency */
			CurrencyEnumeration threshMinReturnScheduledAmtCurrency = null;

			threshMinReturnScheduledAmtCurrency =
				(CurrencyEnumeration)tDataObj.getValue(ThresholdComponents.CURRENCY);

			if (null != threshMinReturnScheduledAmtCurrency)
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=" + threshMinReturnScheduledAmtCurrency);
				summaryObj.setValue(CollateralSummaryStmtComponents.THRESH_MIN_RETURN_AMT_C_P_CURRENCY,
				threshMinReturnScheduledAmtCurrency);
			}
			else
			{
				OTCLogManager.debug(CLASS,"Info - ThresholdComponents.CURRENCY=null.");
			}
		}// end if (tCollResult.size() > 0)

		OTCLogManager.debug(CLASS,"Info - Complete getThresholdMinReturnScheduledAmountCurrencyCP()");
	}

}
