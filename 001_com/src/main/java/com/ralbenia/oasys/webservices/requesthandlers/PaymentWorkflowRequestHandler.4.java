package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PayReceiveEnumeration;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class PaymentWorkflowRequestHandler
	extends RequestHandler
	implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface {
	private PaymentServices paymentServices = null;
	/**
	 * Checks that the payments can be netted together. Every payment is compared against the first
	 * one on account type, legal entities (ignoring case), payment date and currency, and must not
	 * be cancelled or already sent to clearance. Returns existing workflows keyed by list index.
	 * An empty list returns an empty map, and the first failure throws.
	 */
	private Hashtable validateNetting(
		PaymentDataObject affirmInfo,
		OTCCollection payments,
		Hashtable ssiList1,
		Hashtable ssiList2,
		OTCCollection workflows)
		throws SecurityBreachException, PaymentServicesException {
		String cple = null;
		Hashtable workflowList = new Hashtable();
		if (payments.size() == 0) {
			return workflowList;
		}
		// The first payment supplies the reference values that every later payment must match.
		PaymentDataObject p = (PaymentDataObject) payments.elementAt(0);
		Integer paymentID = (Integer) p.getValue(PaymentComponents.PAYMENT_I_D);
		Object clearance = p.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);
		AffirmationStatusEnumeration status =
			(AffirmationStatusEnumeration) affirmInfo.getValue(
				PaymentComponents.AFFIRMATION_STATUS);
		String reason =
			(String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);
		boolean bValidateAmount = isValidateAmountRequired(status, reason);
		boolean bValidPI = isValidatePIRequired(status, reason);
		String sCPLE = (String) p.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY);
		String sLE = (String) p.getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
		CurrencyEnumeration curr = (CurrencyEnumeration) p.getValue(PaymentComponents.CURRENCY);
		OTCMoney amt = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
		AccountEnumeration ac = p.getCounterPartyAccountType();
		OTCDate pd = p.getPaymentDate();
		Integer iPLC = p.getCounterPartyPLC();
		boolean bValidatePLC = isPLCCheckRequired(status);
		// Starts from the first payment's currency and is cleared by any later non-EMU currency.
		// The net rule is that all payments are EMU, or all share one currency. With EUR, EUR,
		// USD, the USD payment is compared with EUR and fails.
		boolean bEMU = paymentServices.isEMU(curr);
		if (clearance != null) {
			throw new PaymentServicesException(null, " has already been sent to clearance!");
		}
		if (p.getCancelled() != null
			&& p.getCancelled().getValue() == IndicatorEnumeration.YES.getValue()) {
			throw new PaymentServicesException(null, " Cannot Netting Cancelled Payment");
		}
		if (ac == null) {
			throw new PaymentServicesException(
				null,
				" Cannot Netting Payment that Counter Party Account Type is empty!");
		}
		// A FIRM counter party needs both legal entities. Any other account type needs only the
		// party legal entity.
		if (ac.getValue() == AccountEnumeration.FIRM.getValue()) {
			if (sLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Party Legal Entity is empty!");
			}
			if (sCPLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Counter Party Legal Entity is empty!");
			}
		} else {
			if (sLE == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Party Legal Entity is empty!");
			}
		}
		if (curr == null) {
			throw new PaymentServicesException(
				null,
				" Cannot Netting Payment that Currency is empty!");
		}
		if (bValidPI && !paymentServices.validateSSI(p, ssiList1, ssiList2)) {
			throw new PaymentServicesException(
				null,
				" Payment Instruction is not linked!");
		}
		if (paymentID == null) {
			throw new PaymentServicesException(null, " Payment ID cannot be empty!");
		}
		if (pd == null) {
			throw new PaymentServicesException(null, " Payment Date cannot be empty!");
		}
		// The first payment may re-enter only from a REJECTED package. Later payments are refused
		// only when APPROVED, so any other existing status passes for them.
		PaymentAffirmWorkflowDataObject workflow =
			getWorkflowPool(workflows, paymentID);
		if (workflow != null) {
			PackageStatusEnumeration ps =
				(PackageStatusEnumeration) workflow.getValue(
					PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
			if (ps.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Approved Payment!");
			} else if (ps.getValue() != PackageStatusEnumeration.REJECTED.getValue()) {
				throw new PaymentServicesException(
					null,
					" Payment Already in Workflow. You can only submit rejected package again!");
			}
			// The key is the payment's index in the list, and affirmNettedPayments reads it back
			// by the same index, so the payments must keep their order between validation and
			// saving.
			workflowList.put(new Integer(0), workflow);
		}
		for (int i = 1; i < payments.size(); i++) {
			p = (PaymentDataObject) payments.elementAt(i);
			clearance = p.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);
			if (clearance != null) {
				throw new PaymentServicesException(null, " has already been sent to clearance!");
			}
			String sCPLE2 = (String) p.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY);
			String sLE2 = (String) p.getValue(PaymentComponents.PARTY_LEGAL_ENTITY);
			CurrencyEnumeration curr2 = (CurrencyEnumeration) p.getValue(PaymentComponents.CURRENCY);
			if (!paymentServices.isEMU(curr2)) {
				bEMU = false;
			}
			OTCMoney amt2 = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
			AccountEnumeration ac2 = p.getCounterPartyAccountType();
			if (ac2 == null) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payment that Counter Party Account Type is empty!");
			}
			if (ac.getValue() != ac2.getValue()) {
				throw new PaymentServicesException(
					null,
					" Counter Party Account Type should be same!");
			}
			if (ac.getValue() == AccountEnumeration.FIRM.getValue()) {
				if (sLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity is empty!");
				}
				if (sCPLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Counter Party Legal Entity is empty!");
				}
				if (!sLE.equalsIgnoreCase(sLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity are not same!");
				}
				if (!sCPLE.equalsIgnoreCase(sCPLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Counter Party Legal Entity are not same!");
				}
			} else {
				if (sLE2 == null) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity is empty!");
				}
				if (!sLE.equalsIgnoreCase(sLE2)) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Payment that Party Legal Entity are not same!");
				}
			}
			// currencies may differ only while all payments are in EMU currencies
			if (!bEMU) {
				// A null currency fails here whenever the batch is not all EMU.
				if (curr2 == null || curr.getValue() != curr2.getValue()) {
					throw new PaymentServicesException(
						null,
						" Currency should be same");
				}
			}
			if (p.getCancelled() != null
				&& p.getCancelled().getValue() == IndicatorEnumeration.YES.getValue()) {
				throw new PaymentServicesException(null, " Cannot Netting Cancelled Payment");
			}
			if (bValidPI && !paymentServices.validateSSI(p, ssiList1, ssiList2)) {
				throw new PaymentServicesException(
					null,
					" Payment Instruction is not linked!");
			}
			OTCDate pd2 = p.getPaymentDate();
			if (pd2 == null) {
				throw new PaymentServicesException(null, " Payment Date cannot be empty!");
			}
			if (!pd.isEqual(pd2)) {
				throw new PaymentServicesException(null, " Payment Date cannot be different!");
			}
			paymentID = (Integer) p.getValue(PaymentComponents.PAYMENT_I_D);
			if (paymentID == null) {
				throw new PaymentServicesException(null, " Payment ID cannot be empty!");
			}
			workflow = getWorkflowPool(workflows, paymentID);
			if (workflow != null) {
				PackageStatusEnumeration ps =
					(PackageStatusEnumeration) workflow.getValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
				if (ps.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					throw new PaymentServicesException(
						null,
						" Cannot Netting Approved Payment!");
				}
				workflowList.put(new Integer(i), workflow);
			}
			// for PLC validation
			Integer iPLC2 = p.getCounterPartyPLC();
			// The PLCs are compared only when instruction validation applies and both values are
			// present.
			if (bValidPI && iPLC2!=null && iPLC!=null && iPLC2.intValue() != iPLC.intValue()) {
				throw new PaymentServicesException(
					null,
					" Cannot Netting Payments with different Payment Instruction!");
			}
		}
		return workflowList;
	}
	/**
	 * Nets the listed payments under one new netting ID. Each payment gets a pending workflow
	 * package and is re-saved with a pending affirmation status and sign-off required.
	 */
	private String affirmNettedPayments(
		OTCCollection payments,
		Hashtable ssiList1,
		Hashtable ssiList2)
		throws
			DBConnectionFailedException,
			EarlyBirdConcurrencyException,
			PaymentServicesException,
			SecurityBreachException {
		// On entry, element 0 holds the affirmation input and element 1 holds the payment IDs. The
		// collection is then cleared and refilled with the retrieved payments.
		PaymentDataObject affirmInfo = (PaymentDataObject) payments.elementAt(0);
		String sPayments =
			(String) ((StringDataObject) payments.elementAt(1)).getValue(StringComponents.VALUE);
		payments.removeAllElements();
		OTCMoney realAmt = null;
		// Turns "12|34|" into "12,34" for the retrieval calls.
		sPayments = sPayments.replace('|', ',');
		if (sPayments.endsWith(","))
			sPayments = sPayments.substring(0, sPayments.length() - 1);
		paymentServices.retrievePayments(sPayments, payments);
		// The flag passed to every save is true only for batches under 100 payments.
		boolean bHistory = payments.size() <100;
		OTCCollection workflows = new OTCCollection();
		paymentServices.retrieveWorkflows(sPayments, workflows);
		Integer paymentID = null;
		String currentUserName = null;
		String affirmationComments = null;
		AffirmationStatusEnumeration affirmationStatus = null;
		OTCTimestamp currentTS = new OTCTimestamp();
		PaymentDataObject oldPaymentDataObject = null;
		PaymentDataObject newPaymentDataObject = null;
		OTCCollection currentCounts = new OTCCollection();
		// validate all payments
		Hashtable workflowList =
			validateNetting(affirmInfo, payments, ssiList1, ssiList2, workflows);
		PaymentAffirmNettingDataObject netting = null;
		Integer nettingID = null;
		netting = new PaymentAffirmNettingDataObject();
		netting.setValue(
			PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS,
			new Integer(payments.size()));
		// If no netting ID can be allocated, a message is returned rather than thrown, and no
		// payment or workflow is saved.
		try {
			paymentServices.saveNetting(null, netting);
			nettingID = (Integer) netting.getValue(PaymentAffirmNettingComponents.NETTING_I_D);
		} catch (PaymentServicesException e) {
			e.printStackTrace();
			return "Cannot allocate the Netting ID";
		}
		for (int i = 0; i < payments.size(); i++) {
			PaymentDataObject pymtDataObjectToBeAffirmed =
				(PaymentDataObject) payments.elementAt(i);
			affirmationStatus =
				(AffirmationStatusEnumeration) affirmInfo.getValue(
					PaymentComponents.AFFIRMATION_STATUS);
			paymentID =
				(Integer) pymtDataObjectToBeAffirmed.getValue(
					PaymentComponents.PAYMENT_I_D);
			// construct affirmation info and associate with payment object
			String sNetComm =
				(String) affirmInfo.getValue(PaymentComponents.REFERENCE_ENTITY);
			// A missing entry means the payment had no workflow, so a new package is created.
			PaymentAffirmWorkflowDataObject oldWorkflow =
				(PaymentAffirmWorkflowDataObject) workflowList.get(new Integer(i));
			PaymentAffirmWorkflowDataObject workflow = null;
			if (oldWorkflow == null) {
				workflow = new PaymentAffirmWorkflowDataObject();
			} else {
				// The clone keeps oldWorkflow unchanged, so saveWorkflow gets both the prior and
				// the new state.
				workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow.clone();
			}
			workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D, paymentID);
			workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
				affirmInfo.getValue(PaymentComponents.AFFIRMATION_STATUS));
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP,
				new OTCTimestamp());
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z,
				"EDT");
			workflow.setValue(
				PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
				IndicatorEnumeration.NO);
			workflow.setValue(
				PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
				new Integer(1));
			workflow.setValue(
				PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
				PackageStatusEnumeration.PENDING);
			// Cleared for every package and set again only for the net/manual statuses below.
			workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, null);
			if (nettingID != null) {
				workflow.setValue(
					PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D,
					nettingID);
			}
			// The manual reason, debit-customer flag, new amount and new instruction are recorded
			// only for the three net/manual statuses.
			if (affirmationStatus != null
				&& (affirmationStatus.getValue()
					== AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue()
					|| affirmationStatus.getValue()
						== AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue()
					|| affirmationStatus.getValue()
						== AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue())) {
				//for the net/manual affirmation statuses, record why it is manual:
				//debit customer, changed amount or changed payment instruction
				String debitCustomerFlag =
					(String) affirmInfo.getValue(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION);
				// Any value other than "YES" (ignoring case), including null, records NO.
				if (debitCustomerFlag != null && debitCustomerFlag.equalsIgnoreCase("YES"))
					workflow.setValue(
						PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
						IndicatorEnumeration.YES);
				else
					workflow.setValue(
						PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
						IndicatorEnumeration.NO);
				String reason =
					(String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);
				workflow.setValue(PaymentAffirmWorkflowComponents.MANUAL_REASON, reason);
				// re-approve is needed
				if (reason != null && reason.indexOf("Amount") != -1)
					workflow.setValue(
						PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
						new Integer(2));
				workflow.setValue(
					PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
					IndicatorEnumeration.NO);
				OTCMoney newAmt = (OTCMoney) affirmInfo.getValue(PaymentComponents.AMOUNT);
				// realAmt is declared outside the loop, so once set it stays set for every later
				// payment. A positive value gives RECEIVE. Zero, negative or null gives PAY.
				realAmt = newAmt;
				workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, newAmt);
				// change the SSI
				String newSSI =
					(String) affirmInfo.getValue(PaymentComponents.ASSET_DESCRIPTION);
				if (reason != null && reason.indexOf("Instruction") != -1) {
					boolean bChanged = false;
					// A trailing "(*)" marks a callback. The three characters are stripped, so
					// "X(*)" is stored as "X".
					if (newSSI != null && newSSI.endsWith("(*)")) {
						workflow.setValue(
							PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
							IndicatorEnumeration.YES);
						workflow.setValue(
							PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
							PackageStatusEnumeration.PENDING_CALLBACK);
						newSSI = newSSI.substring(0, newSSI.length() - 3);
						bChanged = true;
					} else {
						String sMnom =
							(String) affirmInfo.getValue(PaymentComponents.O_P_S_SUPPORT_LOCATION);
						if (sMnom != null) {
							workflow.setValue(
								PaymentAffirmWorkflowComponents.MNOMONIC_LINK,
								sMnom);
						}
					}
					try {
						String sendInfo =
							(String) affirmInfo.getValue(PaymentComponents.PAYMENT_CATEGORIES);
						if (sendInfo != null) {
							// Up to four pipe-separated fields, in order: contact, phone, email,
							// deal-setup action short name. "NA" leaves a field unset.
							// StringTokenizer skips empty fields, so "name||mail" puts "mail" in
							// the phone slot.
							StringTokenizer stcontact = new StringTokenizer(sendInfo, "|");
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									workflow.setValue(
										PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL,
										info);
								}
							}
							if (stcontact.hasMoreTokens()) {
								String info = stcontact.nextToken();
								if (!info.equalsIgnoreCase("NA")) {
									// An unknown short name is printed and ignored, leaving the
									// action unset.
									try {
										DealSetupStatusEnumeration action =
											(DealSetupStatusEnumeration) DealSetupStatusEnumeration
												.UNDEFINED
												.getEnumByShortName(
												info);
										workflow.setValue(
											PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION,
											action);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Set for every net/manual status, even when the reason does not mention
				// "Instruction".
				workflow.setValue(
					PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION,
					newSSI);
			}
			String sAttach =
				(String) affirmInfo.getValue(PaymentComponents.S_S_T_REFERENCE);
			affirmationComments = (String) affirmInfo.getValue(PaymentComponents.AFFIRMATION_COMMENTS);
			// The amount is taken from the netting description only when the manual branch has not
			// already set it.
			if (sNetComm != null) {
				if(realAmt == null){
				   realAmt = getAmountByDesc(sNetComm);
				}
				addNotes(workflow, sNetComm, "Netting Status", null);
			}
			addNotes(
				workflow,
				affirmationComments,
				"Affirm Submit Note, Package Created.",
				sAttach);
			if(realAmt != null && realAmt.doubleValue()>0.0)
			   workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,PayReceiveEnumeration.RECEIVE);
			else
			   workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,PayReceiveEnumeration.PAY);
			// Save the payment affirmation information
			paymentServices.saveWorkflow(oldWorkflow, workflow, bHistory);
			// Save the payment which has been affirmed to DB, with the status set to pending
			PaymentDataObject oldPayment = pymtDataObjectToBeAffirmed;
			// The clone keeps oldPayment as the prior state for savePayments.
			PaymentDataObject newPayment = (PaymentDataObject) oldPayment.clone();
			newPayment.setValue(
				PaymentComponents.AFFIRMATION_STATUS,
				getPendingStatus(affirmationStatus));
			newPayment.setValue(
				PaymentComponents.AFFIRMATION_REQUIRED,
				IndicatorEnumeration.YES);
			newPayment.setValue(
				PaymentComponents.SIGNOFF_REQUIRED,
				IndicatorEnumeration.YES);
			newPayment.setValue(PaymentComponents.SIGNED_BY, null);
			// StringBuffer appends a null sNetComm as the text "null".
			appendPaymentComments(
				newPayment,
				new StringBuffer("in queue,").append(sNetComm).toString(),
				affirmationComments);
			paymentServices.savePayments(oldPayment, newPayment, bHistory);
		}
		// The count is the number of payments retrieved, and each of them was saved.
		return new StringBuffer(String.valueOf(payments.size()))
			.append(" Payments has been netted by NettingID ")
			.append(nettingID)
			.toString();
	}
}
