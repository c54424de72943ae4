package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.PayReceiveEnumeration;
import com.ralbenia.oasys.util.primitive.SignoffStatusEnumeration;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Handles payment affirmation requests. A payment is either affirmed at once or sent to the
 * approval workflow as a package.
 */
public class PaymentWorkflowRequestHandler extends RequestHandler implements
		PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface {
	private PaymentServices paymentServices = null;

	/**
	 * Affirm the selected payment or put it to the Approval queue.
	 * 
	 * @return the result
	 */
	private String affirmPayment(
			PaymentDataObject pymtDataObjectToBeAffirmed, Hashtable ssiList1, Hashtable ssiList2)
			throws DBConnectionFailedException,
			EarlyBirdConcurrencyException, PaymentServicesException,
			SecurityBreachException {
		// Always returns a message for the user. Refusals and failed validation checks come back
		// as text rather than exceptions, and nothing is saved on those paths.
		String reason = (String) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_REQUIRED_REASON);

		Integer paymentID = null;

		String currentUserName = null;

		String affirmationComments = null;

		AffirmationStatusEnumeration affirmationStatus = (AffirmationStatusEnumeration) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_STATUS);

		OTCTimestamp now = new OTCTimestamp();

		PaymentDataObject oldPaymentDataObject = null;

		PaymentDataObject newPaymentDataObject = null;
		OTCCollection paymentDataObjectCollection = new OTCCollection();

		OTCMoney realAmt = null;

		// Worked out from the requested status before anything else. It is used only when the
		// payment goes to the approval queue.
		AffirmationStatusEnumeration paymentStatus = this
				.getPendingStatus(affirmationStatus);

		paymentID = (Integer) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.PAYMENT_I_D);

		// retrieve the data
		paymentServices
				.retrievePayments(paymentID, paymentDataObjectCollection);
		oldPaymentDataObject = (PaymentDataObject) paymentDataObjectCollection
				.elementAt(0);

		if (oldPaymentDataObject != null
				&& oldPaymentDataObject.getCancelled() == IndicatorEnumeration.YES) {
			
			String errMsg = new StringBuffer().append("Cannot Affirm the cancelled ").append(
					getDesc(oldPaymentDataObject)).toString();
			
			return errMsg;
		}

		// The stored copy stays untouched so that savePayments receives both the before and after
		// versions.
		newPaymentDataObject = (PaymentDataObject) oldPaymentDataObject
				.clone();

		// Both user lookups run before any write, so a failure here leaves the payment and
		// workflow unchanged.
		try {
			currentUserName = SessionManager.getCurrentUserName();
		} catch (SessionManagerException ex) {
			String msg = "Could not find user profile while affirming payment(s). Hence, could not set AffirmedBy parameter.";

			return msg;
		}

		affirmationComments = (String) pymtDataObjectToBeAffirmed
				.getValue(PaymentComponents.AFFIRMATION_COMMENTS);

		OTCMoney amt = (OTCMoney) oldPaymentDataObject
				.getValue(PaymentComponents.AMOUNT);
		CurrencyEnumeration curr = (CurrencyEnumeration) oldPaymentDataObject
				.getValue(PaymentComponents.CURRENCY);
		TeamMemberDataObject member = null;
		try{
			member = SessionManager.getCurrentUserProfile();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			
			String msg = "Could not find user profile!";
			return msg;
		}
		
		// A payment with a clearance timestamp is refused whatever status was requested.
		Object clearance = oldPaymentDataObject.getValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP);

		if (clearance != null)
		{
			return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(
					" has already been sent to clearance!").toString();
		}

		// Each check runs only when the status and reason call for it. Its message is appended to
		// the payment description.
		if (isValidatePIRequired(affirmationStatus, reason)) {
			try{
				validPaymentInstruction(oldPaymentDataObject, ssiList1, ssiList2);
			}
			catch (PaymentServicesException ex){
				return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(ex.getMessage()).toString(); 
			}
		}

		if (isValidateAmountRequired(affirmationStatus, reason)) {
			try{
				validPaymentAmount(oldPaymentDataObject);	
			}
			catch (PaymentServicesException ex){
				return new StringBuffer().append(getDesc(oldPaymentDataObject)).append(ex.getMessage()).toString(); 
			}
		}

		PaymentAffirmWorkflowDataObject oldWorkflow = paymentServices
				.retrieveWorkflow(paymentID);
		// If it is RELEASE_CONFIRMED within the user's limit then affirm directly
		// ELSE PUT THE PACKAGE IN THE WORKFLOW
		if (affirmationStatus.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue()
				&& paymentServices.checkLimit(member,amt,curr)) {
			// On the direct path, any existing package blocks affirmation unless it is REJECTED,
			// even one with no status. The queue path further down lets a package with no status
			// through.
			if (oldWorkflow != null) {
				PackageStatusEnumeration status = (PackageStatusEnumeration) oldWorkflow
						.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
				if ((status == null)
						|| (status.getValue() != PackageStatusEnumeration.REJECTED
								.getValue())) {
					return new StringBuffer().append(
							getDesc(oldPaymentDataObject))
							.append(
									" has been already put to the workflow!\\nYou can only re-submit a rejected package!").toString();
				}
			}
			
			// Failures while saving the attachment package are only printed. The affirmation below
			// still goes ahead.
			try {
				
				String sAttach= (String)pymtDataObjectToBeAffirmed.getValue(PaymentComponents.S_S_T_REFERENCE);
				// A package is written here only when an attachment reference is present, and it
				// is created already APPROVED.
				if(sAttach!=null){
					PaymentAffirmWorkflowDataObject workflow = null;
					if (oldWorkflow == null) {
						workflow = new PaymentAffirmWorkflowDataObject();
					} else {
						workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow
								.clone();
					}
					workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D,
							paymentID);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
							IndicatorEnumeration.NO);
					workflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
							PackageStatusEnumeration.APPROVED);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
							affirmationStatus);

					workflow.setValue(
							PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
					this.addNotes(workflow, affirmationComments,"Attachment, Package Created.", sAttach);
					// The old package is null when none existed before, which marks the save as a
					// new record.
					paymentServices.saveWorkflow(oldWorkflow, workflow);
				}
								
			} catch (Exception e) {
				e.printStackTrace();
			}

			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_COMMENTS, affirmationComments);
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_STATUS, affirmationStatus);
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_TIME, now);
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMATION_TIME_T_Z, "EDT");
			newPaymentDataObject.setValue(
					PaymentComponents.AFFIRMED_BY, currentUserName);
			// A positive amount marks the payment as receivable. A zero or negative amount leaves
			// the clearance system as it was.
			if ((amt != null) && (amt.doubleValue() > 0))
				newPaymentDataObject.setValue(PaymentComponents.CLEARANCE_SYSTEM,
						"Receivable");
			
			// sign off the payment if sign off is required
			IndicatorEnumeration req = (IndicatorEnumeration) oldPaymentDataObject.getValue(PaymentComponents.SIGNOFF_REQUIRED);
			// Sign-off is stamped only when the stored payment says sign-off is required.
			if (req!=null && req.getValue() == IndicatorEnumeration.YES.getValue()){
				newPaymentDataObject.setValue(PaymentComponents.SIGNED_BY, getUser());
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_EFFECTIVE,new OTCTimestamp());
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_EFFECTIVE_T_Z,"EDT");
				newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_STATUS,SignoffStatusEnumeration.SIGN_OFF);
			}
			
			paymentServices.savePayments(oldPaymentDataObject, newPaymentDataObject);

			return new StringBuffer().append(getDesc(oldPaymentDataObject))
					.append(" has been Affirmed!").toString();
		}

				// Reached when the status is not RELEASE_CONFIRMED or when the amount is over the
				// user's limit.
				if (oldWorkflow != null) {
					PackageStatusEnumeration status = (PackageStatusEnumeration) oldWorkflow
							.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);
					if ((status != null)
							&& (status.getValue() != PackageStatusEnumeration.REJECTED
									.getValue())) {
						return new StringBuffer().append(
								getDesc(oldPaymentDataObject))
								.append(
										" has been already put to the workflow!\\nYou can only re-submit a rejected package!").toString();
					}
				}
				PaymentAffirmWorkflowDataObject workflow = null;
				if (oldWorkflow == null) {
					workflow = new PaymentAffirmWorkflowDataObject();
				} else {
					workflow = (PaymentAffirmWorkflowDataObject) oldWorkflow
							.clone();
				}
				workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D,
						paymentID);

				// Set original values first
				workflow.setValue(
						PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY, getUser());
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS,
								pymtDataObjectToBeAffirmed
										.getValue(PaymentComponents.AFFIRMATION_STATUS));
				workflow.setValue(
						PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP,
						new OTCTimestamp());
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.PRE_AFFIRMED_TIME_STAMP_T_Z,
								"EDT");
				workflow.setValue(
						PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
						IndicatorEnumeration.NO);

				// Clears approvals left from an earlier rejected round so that a re-submitted
				// package starts again from nothing.
				workflow.setValue(
						PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY, null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP,
								null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z,
								null);
				workflow.setValue(
						PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY,
						null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP,
								null);
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z,
								null);
				workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT,
						null);
				workflow.setValue(
						PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
						IndicatorEnumeration.NO);
				// One approval by default. It is raised to two below when the reason mentions
				// "Amount".
				workflow
						.setValue(
								PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
								new Integer(1));

				workflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
						PackageStatusEnumeration.PENDING);

				String sAttach= (String)pymtDataObjectToBeAffirmed.getValue(PaymentComponents.S_S_T_REFERENCE);
				addNotes(workflow,affirmationComments,"Affirm Submit Note, Package Created.", sAttach);
				// Manual details such as reason, amounts, instruction and sender are recorded only
				// for the three MANUAL statuses.
				if (affirmationStatus != null) {
					if ((affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED
							.getValue())
							|| (affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED
									.getValue())
							|| (affirmationStatus.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY
									.getValue())) {
						String debitCustomerFlag = (String) pymtDataObjectToBeAffirmed
								.getValue(PaymentComponents.CUSTOMER_TYPE_DESCRIPTION);

						// Matches "YES" in any case. Anything else, including null, is stored as
						// NO.
						if ((debitCustomerFlag != null)
								&& (debitCustomerFlag.equalsIgnoreCase("YES")))
							workflow
									.setValue(
											PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
											IndicatorEnumeration.YES);
						else
							workflow.setValue(
									PaymentAffirmWorkflowComponents.DEBIT_CUSTOMER_FLAG,
									IndicatorEnumeration.NO);

						workflow.setValue(
								PaymentAffirmWorkflowComponents.MANUAL_REASON,
								reason);

						String newSSI = (String) pymtDataObjectToBeAffirmed
								.getValue(PaymentComponents.ASSET_DESCRIPTION);

						// This is a case-sensitive substring match on the free-text reason.
						if ((reason != null) && (reason.indexOf("Amount")!= -1)) {
							workflow
									.setValue(
											PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED,
											new Integer(2));

						}
						if ((reason != null) && (reason.indexOf("Instruction")!= -1)) {
							boolean bChanged = false;
							// a trailing "(*)" on the instruction means a callback is required
							if ((newSSI != null) && (newSSI.endsWith("(*)"))) {
								workflow
										.setValue(
												PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED,
												IndicatorEnumeration.YES);
								workflow
										.setValue(
												PaymentAffirmWorkflowComponents.PACKAGE_STATUS,
												PackageStatusEnumeration.PENDING_CALLBACK);
								// Removes the three-character "(*)" marker, so "ABC(*)" becomes
								// "ABC". The mnemonic link is stored only when no callback is
								// needed.
								newSSI = newSSI.substring(0, newSSI.length() - 3);
								bChanged = true;
							} else {
								String sMnom = (String)pymtDataObjectToBeAffirmed.
										getValue(PaymentComponents.O_P_S_SUPPORT_LOCATION);
								if(sMnom!=null)
									workflow
										.setValue(
												PaymentAffirmWorkflowComponents.MNOMONIC_LINK,
												sMnom);
							}
							try {								
								// sender info: contact|phone|email|deal setup action, "NA" for none
								String sendInfo =(String) pymtDataObjectToBeAffirmed.getValue(PaymentComponents.PAYMENT_CATEGORIES);
								if(sendInfo!=null){
									// Fields are taken by position. StringTokenizer skips empty
									// fields, so "a||c" gives only two tokens and "c" would be
									// read as the phone. Empty fields must therefore be sent as
									// "NA".
									StringTokenizer stcontact=new StringTokenizer(sendInfo,"|");
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										if(!info.equalsIgnoreCase("NA"))
											workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT, info);
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{ 
											if(!info.equalsIgnoreCase("NA"))
												workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE, info);
											
										}
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{										
											if(!info.equalsIgnoreCase("NA"))
												workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL, info);
										}
									}
									if(stcontact.hasMoreTokens()){
										String info=stcontact.nextToken();
										{ 
											if(!info.equalsIgnoreCase("NA"))
											try {												
												// If the short name is not recognised, the error is
												// printed and the deal setup action is left unset.
												DealSetupStatusEnumeration action=(DealSetupStatusEnumeration)DealSetupStatusEnumeration.UNDEFINED.getEnumByShortName(info);
												workflow.setValue(PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION, action);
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
						// The requested amount is stored even when it is null. The new instruction
						// comes from the request unless the callback marker was removed above.
						OTCMoney newAmt = (OTCMoney)pymtDataObjectToBeAffirmed
						.getValue(PaymentComponents.AMOUNT);
						realAmt = newAmt;
						workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT,
								newAmt);
					workflow.setValue(
								PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION,
								newSSI);

					}	
				}

					// Falls back to the stored amount when no manual amount was given. A positive
					// amount gives RECEIVE; zero, negative or null gives PAY.
					if (realAmt == null) {
					realAmt = (OTCMoney)newPaymentDataObject
						.getValue(PaymentComponents.AMOUNT);
					}
					if ((realAmt != null) && (realAmt.doubleValue() > 0))
						workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,
								PayReceiveEnumeration.RECEIVE);
					else
						workflow.setValue(PaymentAffirmWorkflowComponents.PRE_PAY_RCV,
								PayReceiveEnumeration.PAY);
				
					// The package is saved before the payment. If the payment save then fails, the
					// package remains in the queue.
					paymentServices.saveWorkflow(oldWorkflow, workflow);

					// Until the package is approved, the payment stays marked as needing
					// affirmation and sign-off, and any earlier signature is cleared.
					newPaymentDataObject.setValue(PaymentComponents.AFFIRMATION_STATUS,
							paymentStatus);
					newPaymentDataObject.setValue(
							PaymentComponents.AFFIRMATION_REQUIRED,
							IndicatorEnumeration.YES);
					newPaymentDataObject.setValue(PaymentComponents.SIGNOFF_REQUIRED,
						IndicatorEnumeration.YES);
					newPaymentDataObject.setValue(PaymentComponents.SIGNED_BY, null);

						appendPaymentComments(
								newPaymentDataObject,
								"in app queue",affirmationComments);
					paymentServices.savePayments(oldPaymentDataObject,
							newPaymentDataObject);

					return new StringBuffer().append(getDesc(oldPaymentDataObject))
							.append(" has been put to the approval queue.")
							.toString();
	}

	public void validPaymentInstruction(PaymentDataObject p, Hashtable ssiList1, Hashtable ssiList2) 
		throws PaymentServicesException{
		// Throws when the instruction does not validate against either SSI list.
		if(!paymentServices.validateSSI(p, ssiList1, ssiList2))
			throw new PaymentServicesException(null,
				"Payment Instruction must be linked for release!");			
	}

	public void validPaymentAmount(PaymentDataObject p) throws PaymentServicesException {
		OTCMoney amt = (OTCMoney) p.getValue(PaymentComponents.AMOUNT);
		// Only a missing amount is rejected. Zero or negative amounts pass this check.
		if(amt == null)
			throw new PaymentServicesException(null,
				"Payment Amount cannot be empty for release!");			
		
	}

}
