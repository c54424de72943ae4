package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PayReceiveEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;
import java.util.StringTokenizer;

public class PaymentWorkflowRequestHandler extends RequestHandler implements
		PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface {

	private PaymentServices paymentServices = null;
	
	
	/**
	 * Rejects a payment and returns a message for the user instead of throwing on refusal. Paid
	 * items and self-rejection are refused before anything is saved. The workflow is saved before
	 * the payment.
	 */
	private String rejectPayment(PaymentDataObject payment, String note,
			String sAttach, OTCCollection toList, boolean bEmail, OTCCollection wfCol, boolean bHistory)
			throws DBConnectionFailedException, EarlyBirdConcurrencyException,
			PaymentServicesException, SecurityBreachException {

		Integer paymentID = (Integer) payment
				.getValue(PaymentComponents.PAYMENT_I_D);
		PaymentDataObject oldPayment = payment;
		Object clearedtime = oldPayment
				.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);

		oldPayment.getValue(PaymentComponents.CLEARANCE_SYSTEM);

		// A recorded clearance time means the item is paid, so nothing is changed.
		if (clearedtime != null)
			return "Cannot reject a paid item!";

		String sReject = "Rejecter Note";
		if (bEmail)
			sReject = "Funding Reject Note";

		PaymentAffirmWorkflowDataObject workflow = getWorkflowPool(wfCol, paymentID);

		if (workflow != null) {
			String sAffirm = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
			// The rejecter must differ from the pre-affirmer. Returning here leaves both workflow
			// and payment untouched.
			if (sAffirm.equals(getUser()))
				return "The person rejecting the package cannot be the same person affirming the package!";

			String firstApprove = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY);
			// Edits go to a clone so saveWorkflow receives both the unchanged and the changed
			// workflow.
			PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject) workflow
					.clone();
			
			// With no first approver yet, the rejection fills the first approval slot; otherwise
			// it fills the second. Either way the package ends up REJECTED.
			if (firstApprove == null) {
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY,
						getUser());
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP,
						new OTCTimestamp());
				// The time zone is stored as the fixed label "EDT" next to the timestamp.
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z,
						"EDT");
				
				// A non-blank attachment list gives one note per attachment; otherwise a single
				// note without a file is added.
				if (sAttach != null && sAttach.trim().length() > 0)
					addNotes(newWorkflow, note, "First " + sReject, sAttach);
				else
					addNote(newWorkflow, note, "First " + sReject, null);
				
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.REJECTED);
			}
			else {
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY,
						getUser());
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP,
						new OTCTimestamp());
				newWorkflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z,
								"EDT");
				
				if (sAttach != null && sAttach.trim().length() > 0)
					addNotes(newWorkflow, note, "Second " + sReject, sAttach);
				else
					addNote(newWorkflow, note, "Second " + sReject, null);
				
				newWorkflow.setValue(
						PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.REJECTED);
			}

			// Clearing the pre-affirmation netting id detaches the rejected package from its
			// netting.
			newWorkflow.setValue(
					PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D,
					null);

			resetCallback(newWorkflow);
			
			paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);
		}

		// The notice goes to the pre-affirmer when a workflow exists, otherwise to the payment's
		// affirmer. It is read from the original workflow, not from newWorkflow.
		String toAddress = null;
		if (workflow != null) {
			toAddress = (String) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);
		}
		else
			toAddress = (String) oldPayment.getValue(PaymentComponents.AFFIRMED_BY);

		// Any failure while saving the payment is printed and swallowed, so the method still
		// reports the item as rejected.
		try {
			PaymentDataObject newPayment = (PaymentDataObject) oldPayment.clone();

			appendPaymentComments(newPayment, "rejected", note);

			// The payment returns to PENDING with affirmer, signer and netting id cleared.
			newPayment.setValue(PaymentComponents.AFFIRMATION_STATUS,
					AffirmationStatusEnumeration.PENDING);
			newPayment.setValue(PaymentComponents.AFFIRMED_BY, null);
			newPayment.setValue(PaymentComponents.SIGNED_BY, null);
			
			newPayment.setValue(PaymentComponents.NETTING_I_D, null);

			paymentServices.savePayments(oldPayment, newPayment, bHistory);

		} catch (Exception e) { e.printStackTrace(); }

		// The name is turned into an email address and added to toList only if not already
		// present. This keeps each recipient once when many items are rejected.
		if(toList != null && toAddress != null) {
			toAddress = paymentServices.getEmailFromName(toAddress);

			for(int i =0 ; i < toList.size();i++) {
				if(toAddress.equals(toList.elementAt(i)))
					return getDesc(payment) + " has been rejected!";
			}

			toList.add(toAddress);
		}

		return getDesc(payment) + " has been rejected!";
	}

	/**
	 * Covers the six exclude statuses, netted or not. This is the same set as getReqLock and the
	 * inline check in signOffPayment.
	 */
	private boolean isExcludePayment(AffirmationStatusEnumeration status)
	{
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;

		return false;
	}

	/**
	 * True for every NET_ status: release, manual and exclude.
	 */
	private boolean isNetting(AffirmationStatusEnumeration status)
	{
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;

		return false;
	}

	
	/**
	 * Amount precedence: the workflow's NEW_AMOUNT, then for netting statuses the amount taken
	 * from the workflow notes, else the payment's own AMOUNT.
	 */
	private OTCMoney getAmount(PaymentDataObject payment, PaymentAffirmWorkflowDataObject workflow)
	{
		OTCMoney amt = (OTCMoney) workflow
		.getValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT);
		
		if (amt != null)
			return amt;
		
		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);
		
		if (isNetting(status)) {
			
			OTCCollection notes = (OTCCollection) workflow
					.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
			
			return getAmountByNotes(notes);
		}
			
		else {
			amt = (OTCMoney) payment.getValue(PaymentComponents.AMOUNT);
			
			return amt;
		}
	}
	
	/**
	 * Copies the pre-affirmation fields of the workflow onto a clone of the payment and saves it.
	 * With a null workflow the clone is saved unchanged.
	 */
	private void signOffPayment(PaymentDataObject payment, PaymentAffirmWorkflowDataObject workflow, String note, boolean bHistory)
			throws DBConnectionFailedException, EarlyBirdConcurrencyException,
			PaymentServicesException, SecurityBreachException {

		payment.getPaymentID();
		PaymentDataObject newPayment = (PaymentDataObject) payment.clone();

		if(workflow != null) {
			AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);
			
			String reason = (String)workflow.getValue(PaymentAffirmWorkflowComponents.MANUAL_REASON);

			newPayment.setValue(PaymentComponents.AFFIRMED_BY, workflow
					.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY));

			newPayment
					.setValue(PaymentComponents.AFFIRMATION_STATUS, workflow
							.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS));

			getAmount(payment, workflow);

			newPayment
				.setValue(
						PaymentComponents.AFFIRMATION_TIME,
						workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP));

			newPayment
				.setValue(
						PaymentComponents.AFFIRMATION_TIME_T_Z,
						workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z));

			// Only statuses mapped to NO are signed off at once by the current user. YES leaves
			// the sign-off for a later step.
			IndicatorEnumeration req = getSignoffRequired(status, reason);

			// Exclude statuses never keep a signer.
			if (isExcludePayment(status))
				newPayment.setValue(PaymentComponents.SIGNED_BY, null);

			Integer netid = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D);

			// The netting id is overwritten only when the workflow carries one. Otherwise the
			// payment keeps its current value.
			if(netid != null)
				newPayment.setValue(PaymentComponents.NETTING_I_D, netid);

			appendPaymentComments(newPayment, "approved", note);

			if (req.getValue() == IndicatorEnumeration.NO.getValue()) {
				newPayment.setValue(PaymentComponents.SIGNED_BY, getUser());

				newPayment.setValue(PaymentComponents.SIGNOFF_EFFECTIVE, new OTCTimestamp());

				newPayment.setValue(PaymentComponents.SIGNOFF_EFFECTIVE_T_Z, "EDT");

				newPayment.setValue(PaymentComponents.SIGNOFF_STATUS, SignoffStatusEnumeration.SIGN_OFF);
			}

			// Excluded payments get the clearance system "Exclude Pymt". Only non-excluded ones
			// can become "Receivable".
			if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
					status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue()) {
				newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, "Exclude Pymt");
			}
			else {
				PayReceiveEnumeration pr = (PayReceiveEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV);
				IndicatorEnumeration debit = (IndicatorEnumeration) workflow
				.getValue(PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG);

				// A missing debit flag counts as not YES, so such a receive leg is marked
				// "Receivable".
				if (debit == null)
					debit = IndicatorEnumeration.UNDEFINED;

				// receivables not debited from the customer
				if (pr != null && pr.getValue() == PayReceiveEnumeration.RECEIVE.getValue()
						&& debit.getValue() != IndicatorEnumeration.YES.getValue())
					newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, "Receivable");
			}
		}

		paymentServices.savePayments(payment, newPayment, bHistory);
	}
	
	/**
	 * Same six exclude statuses as isExcludePayment.
	 */
	private boolean getReqLock(AffirmationStatusEnumeration status)
	{
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
			status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
			status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return true;
		
		return false;
	}
	
	/**
	 * Release statuses return NO, while manual and exclude statuses return YES, and the same holds
	 * for their netted forms. Any other status returns null. reason does not affect the result.
	 */
	private IndicatorEnumeration getSignoffRequired(AffirmationStatusEnumeration status, String reason)
	{
		if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
			return IndicatorEnumeration.NO;
		 
		if (status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
			return IndicatorEnumeration.NO;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return IndicatorEnumeration.YES;
		
		return null;
	}
	
	/**
	 * True unless sign-off is required. For example, RELEASE_CONFIRMED gives NO, so the result is
	 * true. MANUAL_CONFIRMED gives YES, so the result is false. An unmapped status gives null, so
	 * the result is true.
	 */
	private boolean isValidatePIRequired(AffirmationStatusEnumeration status, String reason)
	{
		IndicatorEnumeration require = getSignoffRequired(status, reason);
		
		if (require != null && require.getValue() != IndicatorEnumeration.NO.getValue())
			return false;
		else
			return true;
	}
	
	/**
	 * Release statuses and statuses outside the lists require the amount check, and exclude
	 * statuses do not. Manual statuses require it unless the reason mentions the amount. For
	 * example, MANUAL_CONFIRMED with reason "Amount differs" gives false, and with a null reason
	 * gives true.
	 */
	private boolean isValidateAmountRequired(AffirmationStatusEnumeration status, String reason)
	{
		if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
			return true;
		
		if (status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
		{
			if (reason == null)
				return true;
			
			// The match is a case-sensitive substring test, so "amount" does not match.
			if (reason.indexOf("Amount") != -1)
				return false;
			else
				return true;
		}	
			
		if (status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
			return false;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
			return true;
		
		if (status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue() ||
		    status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
		{
			if (reason == null)
				return true;
			
			if (reason.indexOf("Amount") != -1)
				return false;
			else
				return true;
		}	
			
		if (status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue() ||
            status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
			return false;

		return true;
	}

	// Adds one note per attachment in the ";" or "," separated list, or a single note without attachment
	private void addNotes(PaymentAffirmWorkflowDataObject workflow, String sNote, String sDesc, String sAttach) {
		
		// Records whether any attachment produced a note, so the plain note is added only as a
		// fallback.
		boolean bNote = false;
		
		if (sAttach != null){
			// Either ";" or "," separates names. Empty tokens are skipped, so ";;" yields no
			// names. A blank token such as " " is trimmed to "" and still added.
			StringTokenizer st = new StringTokenizer(sAttach, ";,");
			
			while(st.hasMoreTokens()) {
				String sFile = st.nextToken().trim();
				
				addNote(workflow, sNote, sDesc, sFile);
				
				bNote = true;
			}
		}
		
		// With no usable attachment, for example sAttach ";", a single note without a file is
		// added, but only when there is note text.
		if (!bNote && sNote != null) {
			
			addNote(workflow, sNote, sDesc, null);
		}
	}

}
