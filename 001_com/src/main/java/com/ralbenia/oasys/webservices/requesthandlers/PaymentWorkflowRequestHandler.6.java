package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDataObject;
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
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.util.primitive.PackageStatusEnumeration;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class PaymentWorkflowRequestHandler extends RequestHandler implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface
{

	/**
	 * Wraps a text reply in a StringDataObject so it can go into the output collection.
	 */
	private StringDataObject getMSG(String s) {
		StringDataObject o = new StringDataObject();
		o.setValue(StringComponents.VALUE,s);
		return o;
	}

	private void addNote(PaymentAffirmWorkflowDataObject workflow, String sNote, String sDesc, String sFile) {
		Integer paymentID = (Integer) workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D);
		OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
		if (notes == null) {
			notes = new OTCCollection();
			workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE, notes);
		}
		PaymentAffirmNoteDataObject note = new PaymentAffirmNoteDataObject();
                note.setValue(PaymentAffirmNoteComponents.PAYMENT_I_D, paymentID);
                // Note IDs number from 1 in list order, so a workflow already holding 2 notes
                // gives the new note ID 3.
                note.setValue(PaymentAffirmNoteComponents.NOTE_I_D, new Integer(notes.size()+1));
		try{
                	// If the user cannot be read, ENTERED_BY stays unset but the note is still
                	// added.
                	note.setValue(PaymentAffirmNoteComponents.ENTERED_BY, getUser());
                }catch(Exception e){
                	e.printStackTrace();
                }
                note.setValue(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP, new OTCTimestamp());
                // The zone label is always the fixed text "EDT", whatever the date.
                note.setValue(PaymentAffirmNoteComponents.ENTRY_TIME_STAMP_T_Z, "EDT");
                note.setValue(PaymentAffirmNoteComponents.PAYMENT_NOTE, sNote);
                note.setValue(PaymentAffirmNoteComponents.USER_ATTACHMENT, sFile);
                note.setValue(PaymentAffirmNoteComponents.DESCRIPTION, sDesc);
		notes.add(note);
	}

	private PaymentServices paymentServices = null;

	private void processAffirmPayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{

		PaymentDataObject paymentDataObject = null;
 
		Hashtable ssiList1 = new Hashtable();
        	Hashtable ssiList2 = new Hashtable();
 

		paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);

		PaymentAffirmNettingDataObject netting = null;
		Integer nettingID = null;

		// check if it is a NetID
		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) paymentDataObject.getValue(PaymentComponents.AFFIRMATION_STATUS);

		// An affirmation status at or beyond NET_RELEASE_CONFIRMED affirms the whole input
		// collection together as one netted set.
		if ( (status != null) && (status.getValue() >= AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()) )
		{
			netting = new PaymentAffirmNettingDataObject();
			netting.setValue(PaymentAffirmNettingComponents.NUMBER_OF_NETTED_PAYMENTS,
					new Integer(inputDataObjectCollection.size()));
			
			try
			{
				
				String sR = affirmNettedPayments
					(inputDataObjectCollection, ssiList1, ssiList2);
				outputDataObjectCollection.add(getMSG(sR));
			}
			catch (DBConnectionFailedException ex)
			{
				// Any failure message names the first payment of the set.
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (EarlyBirdConcurrencyException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (PaymentServicesException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}
			catch (SecurityBreachException ex)
			{
				if (inputDataObjectCollection.size() > 0) paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
				outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
			}

			return;
		}
		else // We treat completely independent
		{
			// Otherwise element 1 holds payment IDs separated by '|' or ','. One data object is
			// reused, with its ID overwritten for each token.
			paymentDataObject = (PaymentDataObject) inputDataObjectCollection.elementAt(0);
			String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			StringTokenizer st = new StringTokenizer(sPayments,"|,");
			while (st.hasMoreTokens()) {
				paymentDataObject.setValue(PaymentComponents.PAYMENT_I_D, new Integer(st.nextToken()));
				// Each payment is affirmed on its own. A failure adds a message for that ID and
				// the loop goes on to the next.
				try
				{
				
					String sR = affirmPayment
						(paymentDataObject, ssiList1, ssiList2);
					outputDataObjectCollection.add(getMSG(sR));
				}
				catch (DBConnectionFailedException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (EarlyBirdConcurrencyException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (PaymentServicesException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
				catch (SecurityBreachException ex)
				{
					outputDataObjectCollection.add(getMSG(getDesc(paymentDataObject)+": "+ex.getMessage()));
				}
			}
		}
	}

	private PaymentAffirmWorkflowDataObject 
		getWorkflowPool(OTCCollection workflows, Integer paymentID) throws SecurityBreachException, PaymentServicesException {
		// A null list means each workflow is fetched on its own. Otherwise only the preloaded list
		// is searched, and an ID not in it yields null.
		if (workflows == null) {
			return paymentServices.retrieveWorkflow(paymentID);
		}

		for (int j=0; j<workflows.size(); j++) {
			PaymentAffirmWorkflowDataObject w = (PaymentAffirmWorkflowDataObject)workflows.elementAt(j);
			Integer pid1 = (Integer)w.getValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D);
			if (pid1.equals(paymentID)) return w;
		}
		return null;

	}

	private void processApproveNettedPayment
		(
		ServerResponseObject responseObj,
		OTCCollection payments,
		OTCCollection outputDataObjectCollection,
		String note, String sAttach,
		String sPayment) throws SecurityBreachException, PaymentServicesException
	{

		// max becomes the larger of the biggest single absolute amount and the absolute net sum.
		// For amounts 100, -30 and 50, the biggest single is 100 and the sum is 120, so 120 is
		// checked against the limit.
		double sum = 0.0;
		double max = 0.0;

		OTCCollection workflows = new OTCCollection();

                // Payment lists of 100 or more are saved and signed off with history turned off. A
                // list of 99 still keeps history.
                boolean bHistory = payments.size() < 100;

		if (sPayment != null) {
			paymentServices.retrieveWorkflows(sPayment, workflows);
		} else {
			workflows = null;
		}

		// find the max with each netID

		PaymentDataObject payment = (PaymentDataObject)payments.elementAt(0);

		for (int i=0; i<payments.size(); i++)
		{
			PaymentDataObject paymentDataObject = (PaymentDataObject)payments.elementAt(i);
			OTCMoney amt = (OTCMoney)paymentDataObject.getValue(PaymentComponents.AMOUNT);
			// A missing amount counts as zero, so it adds nothing to the sum or the max.
			if (amt == null) amt = new OTCMoney(0.0);
			if (amt.getAbsoluteValue().doubleValue() > max) max = amt.getAbsoluteValue().doubleValue();

			sum += amt.doubleValue();

		}
		if (Math.abs(sum) > max) max = Math.abs(sum);

		TeamMemberDataObject teamMember = null;
		String sUser = null;
		try
		{
			// If the session profile fails, it sets server message -1 and returns before any
			// workflow is changed.
			teamMember = SessionManager.getCurrentUserProfile();
			sUser = getUser();
		}	
		catch (SessionManagerException e)
		{
			responseObj.setServerMessage
				(-1, e.getMessage());
			e.printStackTrace();

			return;
		}

		CurrencyEnumeration curr = (CurrencyEnumeration)payment.getValue(PaymentComponents.CURRENCY);
		boolean bMeetLimit = false;
		bMeetLimit = paymentServices.checkLimit(teamMember, new OTCMoney(max), curr);

		Integer paymentID = (Integer) payment.getValue(PaymentComponents.PAYMENT_I_D);
		PaymentAffirmWorkflowDataObject workflow =  
				getWorkflowPool(workflows, paymentID);

		String sAffirmUser = (String)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMED_BY);

		// The approver must differ from the person who pre-affirmed the package. Only the first
		// payment's workflow is compared.
		if (sUser.equals(sAffirmUser)) {
			outputDataObjectCollection.add(getMSG("The person approving the package cannot be the same person affirming the package!"));
			return;
		}

		String firstApprove = (String)workflow.getValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY);
		Integer level = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED);

		PackageStatusEnumeration status = (PackageStatusEnumeration) workflow.getValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS);

		PackageStatusEnumeration newStatus = null;
		// One required approval means a single approver with enough limit moves the package
		// straight to APPROVED. Without enough limit the whole request is refused.
		if (level.intValue() == 1) {
			if (bMeetLimit) newStatus = PackageStatusEnumeration.APPROVED;
			else throw new PaymentServicesException(null, "You don't have privilege to authorize this payment!"); 
		} else {
		// With two approvals required, a PENDING package moves to PENDING_ONE_APPROVAL or, when
		// under limit, to PENDING_LIMIT.
		if (status.getValue() == PackageStatusEnumeration.PENDING.getValue()) {
			if (bMeetLimit) newStatus = PackageStatusEnumeration.PENDING_ONE_APPROVAL;
			else newStatus = PackageStatusEnumeration.PENDING_LIMIT;
		}

		// A second approval from PENDING_ONE_APPROVAL approves the package whatever this user's
		// limit is.
		if (status.getValue() == PackageStatusEnumeration.PENDING_ONE_APPROVAL.getValue()) {
			newStatus = PackageStatusEnumeration.APPROVED; 
		}

		// From PENDING_LIMIT the second approver must meet the limit, or the request is refused.
		if (status.getValue() == PackageStatusEnumeration.PENDING_LIMIT.getValue()) {
			if (bMeetLimit) newStatus = PackageStatusEnumeration.APPROVED; 
			else throw new PaymentServicesException(null, "You don't have privilege to authorize this payment!"); 
		}

		}

		Integer netid = null;

		for (int i=0; i<payments.size(); i++) {
			payment = (PaymentDataObject)payments.elementAt(i);
			paymentID = (Integer) payment.getValue(PaymentComponents.PAYMENT_I_D);
			workflow =  
				getWorkflowPool(workflows, paymentID);

			// The clone is changed and the untouched workflow is passed with it to saveWorkflow.
			PaymentAffirmWorkflowDataObject newWorkflow = 
				(PaymentAffirmWorkflowDataObject) workflow.clone();

			netid = (Integer)workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D);

			// firstApprove comes from the first payment's workflow. Every payment in the list is
			// then recorded as first or second approval on that basis.
			if (firstApprove == null) {
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_BY, getUser());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP, new OTCTimestamp());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FIRST_APPROVAL_TIME_STAMP_T_Z, "EDT");
				if (sAttach != null && sAttach.trim().length() > 0) {
					addNotes(newWorkflow, note, "First Approver Note", sAttach);
				} else {
					addNote(newWorkflow, note, "First Approver Note", null);
				}
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, newStatus); 

				if (newStatus.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					try {
						// Sign-off runs before the save. A failure stops the loop, so payments
						// earlier in the list stay saved and the failing one and later ones are
						// not saved.
						signOffPayment(payment, newWorkflow, note, bHistory);
					} catch (Exception e ) {
						throw new PaymentServicesException(e, "Cannot Signoff "+getDesc(payment));
					}
				}
				paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);

			} else {
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_BY, getUser());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP, new OTCTimestamp());
                		newWorkflow.setValue(PaymentAffirmWorkflowComponents.SECOND_APPROVAL_TIME_STAMP_T_Z, "EDT");
				addNote(newWorkflow, note, "Second Approver Note", null);
				newWorkflow.setValue(PaymentAffirmWorkflowComponents.PACKAGE_STATUS, newStatus);
				if (newStatus.getValue() == PackageStatusEnumeration.APPROVED.getValue()) {
					try {
						signOffPayment(payment, newWorkflow, note, bHistory);
					} catch (Exception e ) {
						throw new PaymentServicesException(e, "Cannot Signoff "+getDesc(payment));
					}
				}
				paymentServices.saveWorkflow(workflow, newWorkflow, bHistory);
			}
		}
		// netid holds the value from the last payment processed. Null means the approval message
		// names a single payment.
		if (netid == null) {
			outputDataObjectCollection.add(getMSG("Payment "+getDesc(payment)+" has been approved!"));
		} else {
			outputDataObjectCollection.add(getMSG("NetID "+netid.toString()+" with "+payments.size()+" Payments has been approved!"));
		}
	}

	private void processApprovePayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection)
	{

		try
		{
			OTCCollection payments = new OTCCollection();

			String sPayment = (String)((StringDataObject) inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
			OTCCollection paymentCol = new OTCCollection();
			// The ID list is changed to commas and a trailing separator is dropped, so "12|15|"
			// becomes "12,15".
			sPayment = sPayment.replace('|',',');
			if (sPayment.endsWith(",")) {
				sPayment = sPayment.substring(0, sPayment.length()-1);
			}
			paymentServices.retrievePayments(sPayment, paymentCol);
		
			// When no payments are found, it returns with no output and no server message.
			if (paymentCol.size() == 0) return;

			PaymentDataObject paymentDataObject = null;
 

			paymentDataObject = (PaymentDataObject) paymentCol.elementAt(0);

			PaymentAffirmNettingDataObject netting = null;
			Integer nettingID = null;

			Integer paymentID = (Integer) paymentDataObject.getValue(PaymentComponents.PAYMENT_I_D);

			String sComments = (String) ((StringDataObject) inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			String sAttach = (String) ((StringDataObject) inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);

		PaymentAffirmWorkflowDataObject workflow = null;

		try {
			workflow =
					paymentServices.retrieveWorkflow(paymentID);
		} catch (PaymentServicesException ex) {
			responseObj.setServerMessage
				(-1, "Cannot retrieve Workflow for PaymentID: "+paymentID);
			ex.printStackTrace();
			return;
		}

		// The first payment's pre-affirmation status decides whether the whole list is approved as
		// one netted package.
		AffirmationStatusEnumeration status = (AffirmationStatusEnumeration) workflow.getValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS);

			if ( (status != null) && (status.getValue() >= AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()) )
			{
				processApproveNettedPayment(responseObj, paymentCol, outputDataObjectCollection, sComments, sAttach, sPayment);
			} else {
			for (int i=0; i<paymentCol.size(); i++) {
				payments = new OTCCollection();
				payments.add(paymentCol.elementAt(i));

				try {
					// Passing null makes each workflow be fetched by payment ID. A failure on one
					// payment is reported and the rest are still tried.
					processApproveNettedPayment(responseObj, payments, outputDataObjectCollection, sComments, sAttach, null);
				} catch (Exception e) {
					e.printStackTrace();
					outputDataObjectCollection.add(getMSG("Cannot approve "+getDesc((PaymentDataObject)payments.elementAt(0))+" "+e.getMessage()));
				}
			}

			}
		}
		catch (PaymentServicesException ex)
		{
			responseObj.setServerMessage
				(-1, ex.getMessage());
			ex.printStackTrace();
		}
		catch (SecurityBreachException ex)
		{
			responseObj.setServerMessage
				(-1, ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void processRejectPayment
		(
		ServerResponseObject responseObj,
		OTCCollection inputDataObjectCollection,
		OTCCollection outputDataObjectCollection) throws SecurityBreachException
	{


			String sPayment = (String)((StringDataObject) inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
			StringTokenizer st = new StringTokenizer(sPayment, "|");
			OTCCollection paymentCol = new OTCCollection();
			OTCCollection wfCol = new OTCCollection();

			String sComments = (String) ((StringDataObject) inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
			String sAttach = (String) ((StringDataObject) inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);

			String sEmail = null;
			boolean bEmail = false;
			// Email is optional as a fourth element and is sent only when that value is exactly
			// "SENDEMAIL".
			if (inputDataObjectCollection.size() > 3) {
				sEmail = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(StringComponents.VALUE);
				if (sEmail.equals("SENDEMAIL")) bEmail = true;
			}

			sPayment = sPayment.replace('|',',');
			if (sPayment.endsWith(",")) {
				sPayment = sPayment.substring(0, sPayment.length()-1);
			}

			try {
				paymentServices.retrievePayments(sPayment, paymentCol);
				paymentServices.retrieveWorkflows(sPayment, wfCol);
			} catch (PaymentServicesException ex) {
				responseObj.setServerMessage
					(-1, ex.getMessage());
				return;
			}
		
			if (paymentCol.size() == 0) return;

			PaymentDataObject paymentDataObject = null;
			OTCCollection toList = new OTCCollection();

 

		boolean bHistory = paymentCol.size() < 100;

			for (int i=0; i<paymentCol.size(); i++)
			{
				paymentDataObject = (PaymentDataObject) paymentCol.elementAt(i);
				try
				{
					// The same toList is passed to every reject call and later used as the mail
					// recipient list.
					String sR = rejectPayment
						(paymentDataObject, sComments, sAttach, toList, bEmail, wfCol, bHistory);
					outputDataObjectCollection.add(getMSG(sR));
				}
				catch (DBConnectionFailedException ex)
				{
					// A failed rejection overwrites the server message and the loop goes on. Only
					// the last failure's text is kept.
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
				catch (EarlyBirdConcurrencyException ex)
				{
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
				catch (PaymentServicesException ex)
				{
					responseObj.setServerMessage
						(-1, ex.getMessage());
				}
			}

			if (bEmail) {
				// A mail failure is only printed, and the rejections already done stand.
				try {
					paymentServices.sendMail(toList, new OTCCollection(), "Reject by Funding", sComments);
				} catch (PaymentServicesException ex) {
					ex.printStackTrace();
				}
			}
	}

}
