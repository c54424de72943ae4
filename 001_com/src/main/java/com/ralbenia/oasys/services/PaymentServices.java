/*
 * Builds, stores and sends payment authorisation data. It loads payments, workflows, notes and
 * nettings through one DataManager, assembles a payment authorisation form for a payment, renders
 * that form to PDF for fax or e-mail, and runs report-based searches and limit checks. generatePAF
 * is the main path. writeNotice gathers sibling payments that share deal, transaction, accounts
 * and date into notice links. Those links then drive the header, address, payment rows, fees and
 * instruction columns written onto a single form object. The constructors create the account,
 * deal, messaging, market data, report and user services that every method shares, while SSI
 * validation and team member limits cache results in caller-owned tables or on the member object.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.dbobject.cdb.QueryDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportComponents;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberLimitsQuery;
import com.ralbenia.oasys.dbobject.db.IntegerComponents;
import com.ralbenia.oasys.dbobject.db.IntegerDataObject;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.dbobject.ndb.NoticeComponents;
import com.ralbenia.oasys.dbobject.ndb.NoticeDataObject;
import com.ralbenia.oasys.dbobject.ndb.NoticePaymentLinkComponents;
import com.ralbenia.oasys.dbobject.ndb.NoticePaymentLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNettingDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentFeeLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentPCPaymentLinkDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.odb.FeeComponents;
import com.ralbenia.oasys.dbobject.odb.FeeDataObject;
import com.ralbenia.oasys.dbobject.odb.FeeQuery;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkComponents;
import com.ralbenia.oasys.dbobject.odb.TransactionContactLinkDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomeAccrualRateDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentComponents;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentQuery;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsDataObject;
import com.ralbenia.oasys.dbobject.pdb.FixedIncomePaymentsQuery;
import com.ralbenia.oasys.dbobject.pdb.PaymentIndexObservationDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.MarketDataServicesException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.ReportServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.FactoringEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.NoticeEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.PaymentCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Defines the payment services.
 * 
 */
public class PaymentServices {
	/**
	 * Operation value set on each fax message by createFaxMessage; it does not depend on the
	 * payment.
	 */
	private static final String DEFAULT_FAX_OPERATION = "SEND_NOW";
	/**
	 * Filler line put into an instruction column that came back empty, in writePaymentInstructions
	 * and fetchPaymentInstructions, so each side always shows at least one entry.
	 */
	private static final String PLEASE_PROVIDE_LABEL = "Please provide ....";
	/**
	 * Document type placed on every fax message built by createFaxMessage.
	 */
	private static final String DEFAULT_FAX_DOCUMENT_TYPE = "Payment Authorization Form";
	/**
	 * Department placed on every fax message; fixed for all payments.
	 */
	private static final String DEFAULT_FAX_DEPARTMENT = "Acme Group OTC Derivatives Operations";
	/**
	 * Shared data access object; every retrieve, put, key allocation and raw statement in this
	 * class goes through it, so all of them use the settings chosen by the constructor that
	 * created it.
	 */
	private DataManager dataManager = null;
	/**
	 * Account lookups for firm and customer accounts, payment instructions, contacts and
	 * operational banks, used while building forms and validating standing instructions.
	 */
	private AccountServices accountServices = null;
	private MessagingServices messagingServices = null;
	/**
	 * Deal lookups for fees, transactions, contact links and product class; the second constructor
	 * lets the caller supply this instance instead of a new one.
	 */
	private DealServices dealServices = null;
	/**
	 * Market data used by getEurEquiv, getUSDEquiv and isEMU for currency conversion and
	 * membership checks.
	 */
	private MarketDataServices mdServices = null;
	/**
	 * Report service that loads the search report definitions and runs them in searchPayments.
	 */
	private ReportServices reportServices = null;
	private UserProfileServices userServices = null;

	/**
	 * Creates a DataManager with its default settings and a fresh instance of each collaborating
	 * service, then prepares the form disclaimers through that DataManager; a connection failure
	 * surfaces as DBConnectionFailedException and no object is returned.
	 */
	public PaymentServices() throws DBConnectionFailedException {
		this.dataManager = new DataManager();
		this.accountServices = new AccountServices();
		this.messagingServices = new MessagingServices();
		this.dealServices = new DealServices();
		this.mdServices = new MarketDataServices();
		this.reportServices = new ReportServices();
		this.userServices = new UserProfileServices();
		// Disclaimers are prepared before any form can be generated through this instance.
		PaymentAuthorizationFormDataObject.buildDisclaimers(this.dataManager);
	}

	/**
	 * Same wiring as the no-argument constructor except that the deal service comes from the
	 * caller and the DataManager is built with false; a null ds is stored as given and only
	 * matters once a deal lookup runs.
	 */
	public PaymentServices(DealServices ds) throws DBConnectionFailedException {
		this.dataManager = new DataManager(false);
		this.accountServices = new AccountServices();
		this.messagingServices = new MessagingServices();
		this.reportServices = new ReportServices();
		this.dealServices = ds;
		this.mdServices = new MarketDataServices();
		this.userServices = new UserProfileServices();
		PaymentAuthorizationFormDataObject.buildDisclaimers(this.dataManager);
	}

	/**
	 * Loads one payment by key through the PaymentByKey procedure and adds whatever rows come back
	 * to the caller's collection; callers such as writePayments and faxPaymentAutorizationForm
	 * check the resulting size themselves.
	 */
	public void retrievePayments(Integer paymentID, OTCCollection paymentCollection) throws PaymentServicesException,
			SecurityBreachException {
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("exec PaymentByKey @payment = ").append(paymentID).toString());
		retrievePayments(paymentQuery, paymentCollection);
	}

	/**
	 * Returns the first payment found for the key, or null when the procedure yields no rows; rows
	 * after the first are ignored.
	 */
	public PaymentDataObject retrievePayment(Integer paymentID) throws PaymentServicesException, SecurityBreachException {
		OTCCollection paymentCollection = new OTCCollection();
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("exec PaymentByKey @payment = ").append(paymentID).toString());
		retrievePayments(paymentQuery, paymentCollection);
		if (paymentCollection.size() == 0) {
			return null;
		}
		// Only the first element is returned even if the procedure produced more.
		return (PaymentDataObject) paymentCollection.elementAt(0);
	}

	/**
	 * Accepts a comma separated ID string such as "12, 7", rebuilds it as "12,7" through toIdList
	 * and places it in the IN clause; a non-numeric token aborts with PaymentServicesException
	 * before any query runs.
	 */
	public void retrievePayments(String sIDs, OTCCollection paymentCollection) throws PaymentServicesException,
			SecurityBreachException {
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("SELECT * from NDB..Payment where PaymentID in (")
				.append(toIdList(sIDs)).append(")").toString());
		retrievePayments(paymentQuery, paymentCollection);
	}

	/**
	 * Loads the workflow rows for the given payment IDs into col, then loads every note for those
	 * payments and attaches each note to the workflow with the same PaymentID. Both queries share
	 * one validated ID list. Notes are read in NoteID order, so each workflow's note list keeps
	 * that order, and a note whose payment has no workflow in col is not attached anywhere.
	 */
	public void retrieveWorkflows(String sIDs, OTCCollection col) throws PaymentServicesException,
			SecurityBreachException {
		String idList = toIdList(sIDs);
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("SELECT * from NDB..PaymentAffirmWorkflow where PaymentID in (")
				.append(idList).append(")").toString());
		PaymentAffirmWorkflowDataObject workflow = new PaymentAffirmWorkflowDataObject();
		try {
			this.dataManager.retrieve(paymentQuery, workflow, col);
		} catch (RetrieveFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					new StringBuffer().append("Unable to retrieve workflow. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the workflow");
			throw e;
		}

		// The second query reuses the ID list already validated, so the note lookup covers the
		// same payments as the workflow lookup.
		paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer()
				.append("SELECT * from NDB..PaymentAffirmNote where PaymentID in (").append(idList)
				.append(") ORDER BY NoteID").toString());

		PaymentAffirmNoteDataObject note = new PaymentAffirmNoteDataObject();
		OTCCollection notes = new OTCCollection();
		try {
			this.dataManager.retrieve(paymentQuery, note, notes);

			for (int i = 0; i < notes.size(); i++) {
				note = (PaymentAffirmNoteDataObject) notes.elementAt(i);
				// For each note the loaded workflows are scanned for a matching PaymentID; the
				// break below stops at the first match, so a note is attached to at most one
				// workflow.
				Integer pid1 = (Integer) note.getValue(PaymentAffirmNoteComponents.PAYMENT_I_D);
				for (int j = 0; j < col.size(); j++) {
					workflow = (PaymentAffirmWorkflowDataObject) col.elementAt(j);
					Integer pid2 = (Integer) workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_I_D);
					if (!pid1.equals(pid2))
						continue;
					OTCCollection n1 = (OTCCollection) workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
					// The note collection is created lazily and stored back on the workflow, so a
					// workflow without notes keeps whatever value it had rather than gaining an
					// empty list.
					if (n1 == null) {
						n1 = new OTCCollection();
						workflow.setValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE, n1);
					}

					n1.add(note);
					break;
				}
			}
		} catch (RetrieveFailedException ex) {
			// Failures in the note pass are reported with the same messages as the workflow query.
			PaymentServicesException e = new PaymentServicesException(ex,
					new StringBuffer().append("Unable to retrieve workflow. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the workflow");
			throw e;
		}
	}

	/**
	 * Core payment loader behind every other payment retrieval here. An empty PaymentDataObject
	 * serves as the template the DataManager fills from each row, and the results go into the
	 * caller's collection. Retrieval and connection failures are both rewrapped as
	 * PaymentServicesException, with the retrieval message kept in the text.
	 */
	public void retrievePayments(PaymentQuery paymentQuery, OTCCollection paymentCollection)
			throws PaymentServicesException, SecurityBreachException {
		PaymentDataObject dummyPaymentDataObject = new PaymentDataObject();
		try {
			this.dataManager.retrieve(paymentQuery, dummyPaymentDataObject, paymentCollection);
		} catch (RetrieveFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					new StringBuffer().append("Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Passes queryString straight after the procedure name as its argument list; writeNotice
	 * supplies it as "deal, transaction", for example "1234, 5".
	 */
	public void retrievePaymentsByTransaction(String queryString, OTCCollection paymentCollection)
			throws PaymentServicesException, SecurityBreachException {
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("exec PaymentsByTrxKey ").append(queryString).toString());
		retrievePayments(paymentQuery, paymentCollection);
	}

	/**
	 * Same as retrievePaymentsByTransaction but through the ActivePaymentsByTrxAndDate procedure;
	 * the caller builds the whole argument text.
	 */
	public void retrieveActivePaymentsByTransactionAndDate(String queryString, OTCCollection paymentCollection)
			throws PaymentServicesException, SecurityBreachException {
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setQuery(new StringBuffer().append("exec ActivePaymentsByTrxAndDate ").append(queryString)
				.toString());
		retrievePayments(paymentQuery, paymentCollection);
	}

	/**
	 * Retrieves fixed income payments.
	 * 
	 * @param query
	 *            The query to use to retrieve payments
	 * @param fixedIncomePaymentsObjects
	 *            A collection to hold the retrieved objects
	 */
	public void retrieveFixedIncomePayments(FixedIncomePaymentsQuery query, OTCCollection fixedIncomePaymentsObjects)
			throws PaymentServicesException, SecurityBreachException {
		// Template object the DataManager uses to build each returned row.
		FixedIncomePaymentsDataObject fxdIPayments = new FixedIncomePaymentsDataObject();

		try {
			// Rows are added to the caller's collection; retrieval and connection errors are
			// rewrapped below with a fixed-income message.
			this.dataManager.retrieve(query, fxdIPayments, fixedIncomePaymentsObjects);
		} catch (RetrieveFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to retrieve fixed income payment. ").append(e.getMessage())
							.toString());
			throw ex;
		} catch (DBConnectionFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					"There were problems connecting to the " +
							"database while attempting " +
							" retrieve fixed income payment ");
			throw ex;
		}
	}

	/**
	 * Retrieves a fixed income payment.
	 * 
	 * @param query
	 *            The query to use to retrieve payment
	 * @param fixedIncomePaymentObjects
	 *            A collection to hold the retrieved objects
	 */
	public void retrieveFixedIncomePayment(FixedIncomePaymentQuery query, OTCCollection fixedIncomePaymentObjects)
			throws PaymentServicesException, SecurityBreachException {
		// Template object for single fixed income payment rows; getFixedIncomePayment reads only
		// the first row produced.
		FixedIncomePaymentDataObject fxdIPayments = new FixedIncomePaymentDataObject();
		try {
			this.dataManager.retrieve(query, fxdIPayments, fixedIncomePaymentObjects);
		} catch (RetrieveFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to retrieve fixed income payment. ").append(e.getMessage())
							.toString());
			throw ex;
		} catch (DBConnectionFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					"There were problems connecting to the " +
							"database while attempting " +
							" retrieve fixed income payment ");
			throw ex;
		}
	}

	/**
	 * Saves with history enabled; see the three-argument form.
	 */
	public void savePayments(PaymentDataObject oldPaymentDataObj, PaymentDataObject newPaymentDataObj)
			throws PaymentServicesException, SecurityBreachException {
		savePayments(oldPaymentDataObj, newPaymentDataObj, true);
	}

	/**
	 * Writes the change from the old to the new payment image through DataManager.put with a null
	 * third argument and true as the fourth, passing bHistory through. Put failures, connection
	 * failures and EarlyBirdConcurrencyException are each converted into a
	 * PaymentServicesException that carries the cause.
	 */
	public void savePayments(PaymentDataObject oldPaymentDataObj, PaymentDataObject newPaymentDataObj, boolean bHistory)
			throws PaymentServicesException, SecurityBreachException {
		try {
			this.dataManager.put(oldPaymentDataObj, newPaymentDataObj, null, true, bHistory);
		} catch (PutFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to save payment. ").append(e.getMessage()).toString());
			throw ex;
		} catch (DBConnectionFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					"There were problems connecting to the " +
							"database while  attempting to save payment ");
			throw ex;
		} catch (EarlyBirdConcurrencyException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to save payment. ").append(e.getMessage()).toString());
			throw ex;
		}
	}

	/**
	 * Saves a workflow with history enabled.
	 */
	public void saveWorkflow(PaymentAffirmWorkflowDataObject oldObj, PaymentAffirmWorkflowDataObject newObj)
			throws PaymentServicesException, SecurityBreachException {
		saveWorkflow(oldObj, newObj, true);
	}

	/**
	 * Same flow as savePayments but with false as the fourth put argument; the same three failure
	 * kinds are wrapped with workflow-specific messages.
	 */
	public void saveWorkflow(PaymentAffirmWorkflowDataObject oldObj, PaymentAffirmWorkflowDataObject newObj,
			boolean bHistory) throws PaymentServicesException, SecurityBreachException {
		try {
			this.dataManager.put(oldObj, newObj, null, false, bHistory);
		} catch (PutFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to save workflow. ").append(e.getMessage()).toString());
			throw ex;
		} catch (DBConnectionFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					"There were problems connecting to the " +
							"database while  attempting to save workflow ");
			throw ex;
		} catch (EarlyBirdConcurrencyException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					new StringBuffer().append("Unable to save workflow. ").append(e.getMessage()).toString());
			throw ex;
		}
	}

	/**
	 * Builds a complete payment authorisation form for one payment. The order matters: writeNotice
	 * must run first because it stores the notice whose payment links feed writePayments and
	 * writePaymentInstructions. Header, address, payment rows, fees and instructions are then
	 * written in that order onto the same form. Each step's OTCException becomes
	 * PaymentServicesException, and the form is returned only when every step succeeded.
	 */
	public PaymentAuthorizationFormDataObject generatePAF(PaymentDataObject payment) throws PaymentServicesException,
			SecurityBreachException {
		PaymentAuthorizationFormDataObject paf = new PaymentAuthorizationFormDataObject();

		try {
			// The notice is built before any section because its links decide which payments the
			// form covers.
			writeNotice(paf, payment);
		} catch (OTCException e) {
			String errMsg = new StringBuffer().append("Unable to generate Notice for PAF. ").append(e.getMessage())
					.toString();
			PaymentServicesException e1 = new PaymentServicesException(e, errMsg);
			throw e1;
		}

		// A null payment leaves the NOTICE value unset, so the form stops here with "No Notice
		// found".
		OTCCollection noticeCollection = (OTCCollection) paf.getValue(PaymentAuthorizationFormComponents.NOTICE);
		if (noticeCollection == null) {
			PaymentServicesException e = new PaymentServicesException(null, "No Notice found in writePayments()");
			throw e;
		}

		// Only the first notice is used; its payment links list every sibling payment selected by
		// CreateNoticePaymentLinks.
		NoticeDataObject notice = (NoticeDataObject) noticeCollection.get(0);

		OTCCollection noticePaymentLinks = (OTCCollection) notice.getValue(NoticeComponents.NOTICE_PAYMENT_LINK);
		if (noticePaymentLinks == null) {
			PaymentServicesException e = new PaymentServicesException(null, "No Notice found in writePayments()");
			throw e;
		}

		try {
			writeHeader(paf, payment);
		} catch (OTCException e) {
			String errMsg = new StringBuffer().append("Unable to generate header section for PAF. ")
					.append(e.getMessage()).toString();
			PaymentServicesException e1 = new PaymentServicesException(e, errMsg);
			throw e1;
		}

		try {
			writeAddress(paf, payment);
		} catch (OTCException e1) {
			String errMsg = new StringBuffer().append("Unable to generate the address section for PAF.")
					.append(e1.getMessage()).toString();
			PaymentServicesException p = new PaymentServicesException(e1, errMsg);
			throw p;
		}

		try {
			// Payment rows are written per notice link, so a notice with three linked payments
			// yields rows for all three, not only for the payment passed in.
			writePayments(paf, noticePaymentLinks);
		} catch (OTCException e2) {
			String errMsg = new StringBuffer().append("Unable to generate the address section for PAF.")
					.append(e2.getMessage()).toString();
			PaymentServicesException p = new PaymentServicesException(e2, errMsg);
			throw p;
		}

		// Fees come only from the requested payment's own fee links, whereas the payment and
		// instruction sections cover every linked payment; writeFees throws
		// PaymentServicesException itself, so no wrapping is needed.
		writeFees(paf, payment);

		try {
			writePaymentInstructions(paf, noticePaymentLinks);
		} catch (OTCException e3) {
			String errMsg = new StringBuffer().append("Unable to generate the address section for PAF.")
					.append(e3.getMessage()).toString();
			PaymentServicesException p = new PaymentServicesException(e3, errMsg);
			throw p;
		}

		return paf;
	}

	/**
	 * Copies the dates, accounts, legal entities, names and operations fields of the payment onto
	 * a new notice marked as a payment authorisation, not cancelled and not customised. It then
	 * finds every payment on the same deal and transaction and links the matching ones to the
	 * notice. The notice is stored on the form only for a non-null payment, which must carry both
	 * a deal and a transaction because both become procedure arguments.
	 */
	private void writeNotice(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
			throws PaymentServicesException, SecurityBreachException {
		NoticeDataObject notice = new NoticeDataObject();
		String noticePurpose = null;
		Integer txnID = null;
		Integer dealID = null;
		String queryString = new String();
		OTCCollection paymentCollection = new OTCCollection();

		if (payment != null) {
			noticePurpose = "PAYMENT_AUTHORIZATION";
			notice.setValue(NoticeComponents.DUE_DATE, payment.getValue(PaymentComponents.PAYMENT_DATE));
			notice.setValue(NoticeComponents.COUNTER_PARTY_ACCOUNT_TYPE,
					payment.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT_TYPE));
			notice.setValue(NoticeComponents.COUNTER_PARTY_ACCOUNT,
					payment.getValue(PaymentComponents.COUNTER_PARTY_ACCOUNT));

			notice.setValue(NoticeComponents.COUNTER_PARTY_LEGAL_ENTITY,
					payment.getValue(PaymentComponents.COUNTER_PARTY_LEGAL_ENTITY));
			notice.setValue(NoticeComponents.COUNTER_PARTY_NAME, payment.getValue(PaymentComponents.COUNTER_PARTY_NAME));
			notice.setValue(NoticeComponents.NOTICE_PURPOSE, noticePurpose);
			notice.setValue(NoticeComponents.CANCELLED, IndicatorEnumeration.NO);
			notice.setValue(NoticeComponents.CUSTOMIZATION_REQUIRED, IndicatorEnumeration.NO);
			notice.setValue(NoticeComponents.OPERATIONS_CENTER, payment.getValue(PaymentComponents.OPERATIONS_CENTER));
			notice.setValue(NoticeComponents.OPERATIONS_FILES, payment.getValue(PaymentComponents.OPERATIONS_FILES));
			notice.setValue(NoticeComponents.PARTY_LEGAL_ENTITY,
					payment.getValue(PaymentComponents.PARTY_LEGAL_ENTITY));

			dealID = (Integer) payment.getValue(PaymentComponents.DEAL);
			notice.setValue(NoticeComponents.DEALS, dealID.toString());
			txnID = (Integer) payment.getValue(PaymentComponents.TRANSACTION_I_D);
			// Argument text for PaymentsByTrxKey; deal 1234 and transaction 5 give "1234, 5".
			queryString = new StringBuffer().append(dealID.toString()).append(", ").append(txnID.toString())
					.toString();
			retrievePaymentsByTransaction(queryString, paymentCollection);
			// Links are built before the notice is attached to the form, so generatePAF sees the
			// full link list when it reads the notice back.
			CreateNoticePaymentLinks(paymentCollection, payment, notice);

			paf.setValue(PaymentAuthorizationFormComponents.NOTICE, notice);
		}
	}

	/**
	 * Adds a payment link to the notice for each payment in the collection that has the same party
	 * account, counterparty account and payment date as the reference payment and is not
	 * cancelled. Dates are compared through their string forms. Duplicate PaymentIDs are skipped
	 * by scanning the existing links first. Example: four payments on one transaction, two of
	 * which share accounts and date with the reference while one of those two is cancelled, give
	 * one link; the reference payment itself is linked when it appears in the collection.
	 */
	private void CreateNoticePaymentLinks(OTCCollection paymentCollection, PaymentDataObject payment,
			NoticeDataObject notice) {
		for (int i = 0; i < paymentCollection.size(); i++) {
			PaymentDataObject paymentDataObject = (PaymentDataObject) paymentCollection.get(i);
			OTCDate date1 = paymentDataObject.getPaymentDate();
			OTCDate date2 = payment.getPaymentDate();
			if ((paymentDataObject != null)
					&& (paymentDataObject.getPartyAccountNumber().equals(payment.getPartyAccountNumber()))
					&& (paymentDataObject.getCounterPartyAccountNumber().equals(payment.getCounterPartyAccountNumber()))
					&& (date1.toString().equals(date2.toString()))
					&& (paymentDataObject.getCancelled() != IndicatorEnumeration.YES)) {
				OTCCollection noticePaymentLinks = (OTCCollection) notice
						.getValue(NoticeComponents.NOTICE_PAYMENT_LINK);

				// The scan leaves npl set only when a link with this PaymentID already exists;
				// resetting it to null after each miss makes an exhausted loop mean not found.
				NoticePaymentLinkDataObject npl = null;
				for (int j = 0; j < noticePaymentLinks.size(); j++) {
					npl = (NoticePaymentLinkDataObject) noticePaymentLinks.get(j);
					if (npl.getPaymentID().equals(paymentDataObject.getPaymentID())) {
						break;
					}
					npl = null;
				}
				if (npl == null) {
					// New links carry the PaymentID and the payment-authorisation purpose.
					npl = new NoticePaymentLinkDataObject();
					npl.setValue(NoticePaymentLinkComponents.PAYMENT_I_D, paymentDataObject.getPaymentID());
					npl.setValue(NoticePaymentLinkComponents.PURPOSE, NoticeEnumeration.PAYMENT_AUTHORIZATION);
					noticePaymentLinks.add(npl);
				}
			}
		}
	}

	/**
	 * Writes one fee row per fee link on the payment; the payment must carry a fee link
	 * collection, and an empty one leaves the fee section untouched.
	 */
	private void writeFees(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
			throws PaymentServicesException, SecurityBreachException {
		OTCCollection feeLinks = (OTCCollection) payment.getValue(PaymentComponents.PAYMENT_FEE_LINKS);

		for (int i = 0; i < feeLinks.size(); i++) {
			PaymentFeeLinkDataObject feeLink = (PaymentFeeLinkDataObject) feeLinks.elementAt(i);
			writeFee(paf, feeLink, payment);
		}
	}

	/**
	 * Resolves the fee behind one link and appends a row with its amount, currency, payment date
	 * and type to the form's fee section, creating the section on first use. A failed lookup, or a
	 * link with no matching fee, stops the whole form with PaymentServicesException, so a form
	 * never carries a partial fee list.
	 */
	private void writeFee(PaymentAuthorizationFormDataObject paf, PaymentFeeLinkDataObject feeLink,
			PaymentDataObject payment) throws PaymentServicesException, SecurityBreachException {
		OTCCollection fees = null;
		FeeDataObject fee = null;
		try {
			fee = getFee(feeLink);
		} catch (DealServicesException e1) {
			String errMsg = new StringBuffer()
					.append("Unable to generate fee section for PAF. Cannot retrieve fee ")
					.append(feeLink.getKeyValueString()).toString();
			PaymentServicesException e = new PaymentServicesException(e1, errMsg);
			throw e;
		}

		// A link that matches no stored fee is treated as an error rather than skipped.
		if (fee == null) {
			String errMsg = "Unable to generate fee section  for PAF. Cannot retrieve fee corresponding to this payment";
			PaymentServicesException e = new PaymentServicesException(null, errMsg);
			throw e;
		}

		PAFFeeDataObject pafFee = new PAFFeeDataObject();
		pafFee.setValue(PAFFeeComponents.AMOUNT, fee.getValue(FeeComponents.AMOUNT));
		pafFee.setValue(PAFFeeComponents.CURRENCY, fee.getValue(FeeComponents.CURRENCY));
		pafFee.setValue(PAFFeeComponents.PAYMENT_DATE, fee.getValue(FeeComponents.PAYMENT_DATE));
		pafFee.setValue(PAFFeeComponents.TYPE, fee.getValue(FeeComponents.TYPE));

		// The fee section is created on the first fee and reused for later ones, so rows keep the
		// order of the fee links.
		fees = (OTCCollection) paf.getValue(PaymentAuthorizationFormComponents.FEE_SECTION);
		if (fees == null) {
			fees = new OTCCollection();
			fees.add(pafFee);
			paf.setValue(PaymentAuthorizationFormComponents.FEE_SECTION, fees);
		} else {
			fees.add(pafFee);
		}
	}

	/**
	 * Looks up fees by the link's deal, transaction and fee number and returns the first match, or
	 * null when the deal service finds none; a DealServicesException is left for writeFee to wrap.
	 */
	private FeeDataObject getFee(PaymentFeeLinkDataObject feeLink)
			throws DealServicesException, SecurityBreachException {
		FeeQuery feeQuery = new FeeQuery();
		OTCCollection fees = null;
		FeeDataObject fee = null;
		fees = new OTCCollection();

		feeQuery.setComponentValue(FeeComponents.DEAL, feeLink.getValue(PaymentFeeLinkComponents.DEAL));
		feeQuery.setComponentValue(FeeComponents.TRANSACTION_I_D,
				feeLink.getValue(PaymentFeeLinkComponents.TRANSACTION_I_D));
		feeQuery.setComponentValue(FeeComponents.NUMBER, feeLink.getValue(PaymentFeeLinkComponents.FEE_NUMBER));
		this.dealServices.retrieveFees(feeQuery, fees);

		if (fees.size() > 0) {
			fee = (FeeDataObject) fees.elementAt(0);
		}
		return fee;
	}

	/**
	 * For each notice link, reloads the payment and builds two text columns: the counterparty's
	 * instruction lines and the party's own instruction lines. Each column gets the placeholder
	 * label when empty. The pair is appended to the counterparty and party instruction sections of
	 * the form, so position i in both sections belongs to the same payment. The form is expected
	 * to return a collection, possibly empty, for each section.
	 */
	private void writePaymentInstructions(PaymentAuthorizationFormDataObject paf, OTCCollection noticePaymentLinks)
			throws AccountServicesException, SecurityBreachException {
		NoticePaymentLinkDataObject npl = null;
		for (int j = 0; j < noticePaymentLinks.size(); j++) {
			npl = (NoticePaymentLinkDataObject) noticePaymentLinks.get(j);
			if (npl != null) {
				OTCCollection paymentCollection = new OTCCollection();
				Integer PID = (Integer) npl.getValue(NoticePaymentLinkComponents.PAYMENT_I_D);
				// Lookup errors are printed and processing continues; the next line reads element
				// 0, so the payment must have been found.
				try {
					retrievePayments(PID, paymentCollection);
				} catch (PaymentServicesException e1) {
					e1.printStackTrace();
				} catch (SecurityBreachException e1) {
					e1.printStackTrace();
				}
				PaymentDataObject payment = (PaymentDataObject) paymentCollection.elementAt(0);
				Integer counterPartyPLC = payment.getCounterPartyPLC();

				PaymentInstructionDataObject counterPartyPaymentInstruction = null;
				// Without a counterparty PLC no instruction is looked up, and the counterparty
				// column receives the filler lines because bAddEmpty is true.
				if (counterPartyPLC != null) {
					counterPartyPaymentInstruction = this.accountServices
							.getPaymentInstructionByPLCI(counterPartyPLC);
				}

				OTCCollection cpPartyInstructionLines = new OTCCollection();
				createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction, cpPartyInstructionLines,
						payment, true);

				OTCCollection partyPaymentInstructionLines = new OTCCollection();
				createPartyPaymentInstructionLines(payment, partyPaymentInstructionLines, true);

				PAFPaymentInstructionDataObject PAFcpid = new PAFPaymentInstructionDataObject();
				// Both columns are topped up with the placeholder label if still empty, which can
				// only happen when the line builders added nothing.
				if (cpPartyInstructionLines.size() == 0) {
					cpPartyInstructionLines.add(PLEASE_PROVIDE_LABEL);
				}
				PAFcpid.setValue(PAFPaymentInstructionComponents.LINES, cpPartyInstructionLines);
				PAFPaymentInstructionDataObject PAFppid = new PAFPaymentInstructionDataObject();
				if (partyPaymentInstructionLines.size() == 0) {
					partyPaymentInstructionLines.add(PLEASE_PROVIDE_LABEL);
				}
				PAFppid.setValue(PAFPaymentInstructionComponents.LINES, partyPaymentInstructionLines);

				OTCCollection storedCPartyPIDCollection = (OTCCollection) paf
						.getValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION);
				// When the stored section is empty a fresh collection replaces it; otherwise the
				// column is added to the stored one in place.
				if (storedCPartyPIDCollection.size() == 0) {
					OTCCollection CPartyPIDCollection = new OTCCollection();
					CPartyPIDCollection.add(PAFcpid);
					paf.setValue(PaymentAuthorizationFormComponents.C_P_PAYMENT_INSTRUCTION_SECTION, CPartyPIDCollection);
				} else {
					storedCPartyPIDCollection.add(PAFcpid);
				}
				OTCCollection storedPartyPIDCollection = (OTCCollection) paf
						.getValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION);
				if (storedPartyPIDCollection.size() == 0) {
					OTCCollection PartyPIDCollection = new OTCCollection();
					PartyPIDCollection.add(PAFppid);
					paf.setValue(PaymentAuthorizationFormComponents.PARTY_PAYMENT_INSTRUCTION_SECTION,
							PartyPIDCollection);
				} else {
					storedPartyPIDCollection.add(PAFppid);
				}
			}
		}
	}

	/**
	 * Reports whether the counterparty side of the payment has standing instructions, using
	 * ssiList2 as the cache; ssiList1 is not read. Failures are wrapped once more with the same
	 * message.
	 */
	public boolean validateSSI(PaymentDataObject payment, Hashtable ssiList1, Hashtable ssiList2)
			throws PaymentServicesException {
		try {
			return validateCounterPartySSI(payment, ssiList2);
		} catch (PaymentServicesException e) {
			throw new PaymentServicesException(e, "Cannot retrieve Party Payment Instruction.");
		}
	}

	/**
	 * Firm counterparties always pass. Otherwise the counterparty PLC is the cache key: a cached
	 * Boolean is returned as is, and on a miss the instruction is looked up and whether it exists
	 * is stored. Example: PLC 42 is not cached and the lookup finds an instruction, so TRUE is
	 * stored under 42 and the next call for 42 makes no lookup. A missing PLC returns false
	 * without touching the cache.
	 */
	private boolean validateCounterPartySSI(PaymentDataObject payment, Hashtable ssiList)
			throws PaymentServicesException {
		try {
			AccountEnumeration ac = payment.getCounterPartyAccountType();
			// Account types are compared by numeric value, so any FIRM instance matches, not only
			// the shared constant.
			if ((ac != null) && (ac.getValue() == AccountEnumeration.FIRM.getValue()))
				return true;
			Integer pi = payment.getCounterPartyPLC();
			if (pi == null)
				return false;
			Boolean b = (Boolean) ssiList.get(pi);
			if (b != null)
				return b.booleanValue();

			PaymentInstructionDataObject pinst = this.accountServices.getPaymentInstructionByPLCI(pi);

			Boolean bValid = new Boolean(pinst != null);
			ssiList.put(pi, bValid);

			return bValid.booleanValue();
		} catch (AccountServicesException e) {
			throw new PaymentServicesException(e, "Cannot retrieve Party Payment Instruction.");
		} catch (SecurityBreachException e) {
			throw new PaymentServicesException(e, "Cannot retrieve Party Payment Instruction.");
		}
	}

	/**
	 * Party-side check keyed by party account number in ssiList. It returns false without caching
	 * when the number or the firm account is missing. Otherwise it caches whether a payment
	 * instruction exists for the party PLC or, when there is no PLC, whether an operational bank
	 * account exists for the party legal entity, the "CONTRACTUALS" type and the payment currency.
	 */
	private boolean validatePartySSI(PaymentDataObject payment, Hashtable ssiList) throws PaymentServicesException {
		try {
			Integer pi = payment.getPartyAccountNumber();
			if (pi == null)
				return false;
			Boolean b = (Boolean) ssiList.get(pi);
			if (b != null)
				return b.booleanValue();

			FirmAccountDataObject firmAccount = null;
			firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(pi);
			if (firmAccount == null)
				return false;
			String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
			String longName = this.accountServices.getFirmLongName(firm);
			String legalEntityGroup = this.accountServices.getLegalEntityCode(firm);

			Integer partyPLC = payment.getPartyPLC();
			Integer counterPartyPLC = payment.getCounterPartyPLC();

			PaymentInstructionDataObject partyPaymentInstruction = null;
			PaymentInstructionDataObject counterPartyPaymentInstruction = null;
			OperationalBankAccountDataObject operationalBankAccount = null;

			if (partyPLC != null) {
				partyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(partyPLC);
			} else {
				operationalBankAccount = this.accountServices.retrieveOperationalBankForLegalEntity(
						payment.getPartyLegalEntity(), "CONTRACTUALS", payment.getCurrency());
			}

			// Either source counts as valid; the result is cached under the party account number,
			// not under the PLC.
			Boolean bValid = new Boolean((partyPaymentInstruction != null) || (operationalBankAccount != null));
			ssiList.put(pi, bValid);

			return bValid.booleanValue();
		} catch (AccountServicesException e) {
			throw new PaymentServicesException(e, "Cannot retrieve Party Payment Instruction.");
		} catch (SecurityBreachException e) {
			throw new PaymentServicesException(e, "Cannot retrieve Party Payment Instruction.");
		}
	}

	/**
	 * Builds the party's own instruction column. The first line is a heading made from a currency
	 * short name, taken from the counterparty instruction when there is one and from the payment
	 * otherwise, plus a name chosen by the firm's legal entity code and firm code; with no
	 * currency the heading is plain. Detail lines come from the party payment instruction when the
	 * payment has a party PLC, otherwise from the operational bank account for the legal entity.
	 * With neither, filler lines are added only if bAddEmpty is set. The party account must
	 * resolve to a firm account, which is read without a null check.
	 */
	private void createPartyPaymentInstructionLines(PaymentDataObject payment, OTCCollection column2, boolean bAddEmpty)
			throws AccountServicesException, SecurityBreachException {
		FirmAccountDataObject firmAccount = null;
		firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment.getPartyAccountNumber());
		String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
		String longName = this.accountServices.getFirmLongName(firm);
		String legalEntityGroup = this.accountServices.getLegalEntityCode(firm);
		Integer partyPLC = payment.getPartyPLC();
		Integer counterPartyPLC = payment.getCounterPartyPLC();

		PaymentInstructionDataObject partyPaymentInstruction = null;
		PaymentInstructionDataObject counterPartyPaymentInstruction = null;
		OperationalBankAccountDataObject operationalBankAccount = null;

		if (partyPLC != null) {
			partyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(partyPLC);
		} else {
			operationalBankAccount = this.accountServices.retrieveOperationalBankForLegalEntity(
					payment.getPartyLegalEntity(), "CONTRACTUALS", payment.getCurrency());
		}

		if (counterPartyPLC != null) {
			counterPartyPaymentInstruction = this.accountServices.getPaymentInstructionByPLCI(counterPartyPLC);
		}

		// The heading currency follows the counterparty instruction when present, so both columns
		// show the same currency.
		CurrencyEnumeration counterPartyPICurrency = null;
		if (counterPartyPaymentInstruction != null)
			counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
		else {
			counterPartyPICurrency = payment.getCurrency();
		}

		if (counterPartyPICurrency != null) {
			// Heading choice: one legal entity code puts the firm's long name into the heading,
			// one firm code gets a fixed alternative name, and all others get a default; e.g. a
			// currency with short name USD in the first case gives "USD " + long name + " PAYMENT
			// INSTRUCTIONS".
			if (legalEntityGroup.compareTo("Citibank") == 0) {
				column2.add(new StringBuffer().append(counterPartyPICurrency.shortName()).append(" ")
						.append(longName).append(" PAYMENT INSTRUCTIONS").toString());
			} else if (firm.compareTo("NCL") == 0) {
				column2.add(new StringBuffer().append(counterPartyPICurrency.shortName())
						.append(" " + "ZENITH ACME GROUP" + " PAYMENT INSTRUCTIONS").toString());
			} else {
				column2.add(new StringBuffer().append(counterPartyPICurrency.shortName())
						.append(" " + "ACME GROUP" + " PAYMENT INSTRUCTIONS").toString());
			}
		} else {
			column2.add("PARTY PAYMENT INSTRUCTIONS");
		}

		if (partyPaymentInstruction != null) {
			if (partyPaymentInstruction.getBank() != null) {
				column2.add(partyPaymentInstruction.getBank());
				// The bank address becomes a separate line beginning with ", ", unlike the
				// counterparty column, which joins it onto the bank line.
				if (partyPaymentInstruction.getBankAddress() != null) {
					column2.add(new String(new StringBuffer(", ").append(partyPaymentInstruction
							.getBankAddress()).toString()));
				}
			}

			// Bank IDs are written as "type:id", e.g. a type T and ID 123 give "T:123".
			if (partyPaymentInstruction.getBankID() != null) {
				column2.add(new String(new StringBuffer().append(partyPaymentInstruction
						.getBankIDType()).append(":").append(partyPaymentInstruction.getBankID())
						.toString()));
			}

			if (partyPaymentInstruction.getBankID2() != null) {
				column2.add(new String(new StringBuffer().append(partyPaymentInstruction
						.getBankID2Type()).append(":").append(partyPaymentInstruction.getBankID2())
						.toString()));
			}

			OTCCollection intermediaryBanks = partyPaymentInstruction.getIntermediaryBanks();
			// Each intermediary bank can add up to three lines: the name after "A/C: " with its
			// address appended directly, the account number after "A/C #" with the reference after
			// a space, and the bank ID as "type:id". Example: intermediary X at address Y with
			// account 99 and no reference gives "A/C: XY" and "A/C #99".
			for (int i = 0; i < intermediaryBanks.size(); i++) {
				IntermediaryBankDataObject ibank = (IntermediaryBankDataObject) intermediaryBanks.elementAt(i);
				if (ibank.getIntermediary() != null) {
					String intermediary = new String(new StringBuffer("A/C: ").append(
							ibank.getIntermediary()).toString());

					if (ibank.getAddress() != null) {
						intermediary = new StringBuffer().append(intermediary).append(ibank.getAddress()).toString();
					}
					column2.add(intermediary);
				} else {
					if (ibank.getAddress() != null) {
						column2.add(ibank.getAddress());
					}
				}

				if (ibank.getAccountNumber() != null) {
					String accountNumber = new String(new StringBuffer("A/C #").append(
							ibank.getAccountNumber()).toString());

					if (ibank.getReference() != null) {
						accountNumber = new StringBuffer().append(accountNumber).append(" ")
								.append(ibank.getReference()).toString();
					}
					column2.add(accountNumber);
				} else {
					if (ibank.getReference() != null) {
						column2.add(ibank.getReference());
					}
				}
				if (ibank.getBankID() != null) {
					column2.add(new String(new StringBuffer().append(ibank.getBankIDType()).append(":")
							.append(ibank.getBankID()).toString()));
				}
			}

			// Beneficiary name is prefixed with "F/O:" and its address follows as its own line.
			if (partyPaymentInstruction.getBeneficiary() != null) {
				column2.add(new String(new StringBuffer("F/O:").append(
						partyPaymentInstruction.getBeneficiary()).toString()));
			}

			if (partyPaymentInstruction.getBeneficiaryAddress() != null) {
				column2.add(partyPaymentInstruction.getBeneficiaryAddress());
			}

			// Beneficiary account and reference share one line, e.g. account 123 with reference R
			// gives "A/C #123 REF: R"; a reference alone becomes "REF: R".
			if (partyPaymentInstruction.getBeneficiaryAccountNumber() != null) {
				String benAccountNumber = new String(new StringBuffer("A/C #").append(
						partyPaymentInstruction.getBeneficiaryAccountNumber()).toString());
				if (partyPaymentInstruction.getBeneficiaryReference() != null) {
					benAccountNumber = new StringBuffer().append(benAccountNumber).append(" REF: ")
							.append(partyPaymentInstruction.getBeneficiaryReference()).toString();
				}
				column2.add(benAccountNumber);
			} else {
				if (partyPaymentInstruction.getBeneficiaryReference() != null) {
					column2.add(new String(new StringBuffer("REF: ").append(
							partyPaymentInstruction.getBeneficiaryReference()).toString()));
				}
			}
			if (partyPaymentInstruction.getBeneficiaryBankID() != null) {
				column2.add(new String(new StringBuffer().append(partyPaymentInstruction.getBeneficiaryBankIDType())
						.append(": ").append(partyPaymentInstruction.getBeneficiaryBankID())
						.toString()));
			}
		} else {
			// The operational bank's BANK text holds tab separated parts, each becoming its own
			// line; a value "Bank\tCity" gives two lines.
			if (operationalBankAccount != null) {
				String bank = (String) operationalBankAccount.getValue(OperationalBankAccountComponents.BANK);
				StringTokenizer str = new StringTokenizer(bank, "\t");
				while (str.hasMoreTokens()) {
					column2.add(new String(str.nextToken()));
				}
			} else if (bAddEmpty) {
				column2.add("");
				column2.add("");
				column2.add("PLEASE PROVIDE");
			}
		}
	}

	/**
	 * Builds the counterparty instruction column from a payment instruction. With an instruction,
	 * the heading carries its currency short name, and lines follow for the bank, bank IDs,
	 * intermediaries, beneficiary, beneficiary account and beneficiary bank ID, each only when
	 * present. Without an instruction, four filler lines are added if bAddEmpty is set, otherwise
	 * nothing. The payment is read only when the instruction is null, so a null payment is
	 * accepted only alongside a non-null instruction.
	 */
	private void createCounterPartyPaymentInstructionLines(
			PaymentInstructionDataObject counterPartyPaymentInstruction, OTCCollection column1, PaymentDataObject payment, boolean bAddEmpty) {
		CurrencyEnumeration counterPartyPICurrency = null;

		if (counterPartyPaymentInstruction != null)
			counterPartyPICurrency = counterPartyPaymentInstruction.getCurrency();
		else {
			counterPartyPICurrency = payment.getCurrency();
		}

		if (counterPartyPaymentInstruction != null) {
			if (counterPartyPICurrency != null) {
				column1
						.add(new StringBuffer().append(counterPartyPICurrency
								.shortName()).append(" CUSTOMER PAYMENT INSTRUCTIONS").toString());
			} else {
				// A missing instruction currency still produces a heading, starting with a space.
				column1.add(" CUSTOMER PAYMENT INSTRUCTIONS");
			}

			if (counterPartyPaymentInstruction.getBank() != null) {
				String bank = counterPartyPaymentInstruction.getBank();

				// Bank name and address form one line, e.g. "Bank, Street".
				if (counterPartyPaymentInstruction.getBankAddress() != null) {
					bank = new StringBuffer().append(bank).append(", ")
							.append(counterPartyPaymentInstruction.getBankAddress()).toString();
				}

				column1.add(bank);
			}

			// Bank IDs are written as "type : id" with spaces here, while intermediary IDs use
			// "type:id".
			if (counterPartyPaymentInstruction.getBankID() != null) {
				column1.add(new String(new StringBuffer().append(counterPartyPaymentInstruction
						.getBankIDType()).append(" : ").append(
						counterPartyPaymentInstruction.getBankID()).toString()));
			}

			if (counterPartyPaymentInstruction.getBankID2() != null) {
				column1.add(new String(new StringBuffer().append(counterPartyPaymentInstruction
						.getBankID2Type()).append(" : ").append(
						counterPartyPaymentInstruction.getBankID2()).toString()));
			}

			OTCCollection intermediaryBanks = counterPartyPaymentInstruction.getIntermediaryBanks();
			// Intermediary lines follow the same rules as in the party column: the name and
			// address are joined without a separator, and the account and reference are joined by
			// a space.
			for (int i = 0; i < intermediaryBanks.size(); i++) {
				IntermediaryBankDataObject ibank = (IntermediaryBankDataObject) intermediaryBanks.elementAt(i);
				if (ibank.getIntermediary() != null) {
					String intermediary = new String(new StringBuffer("A/C: ").append(
							ibank.getIntermediary()).toString());

					if (ibank.getAddress() != null) {
						intermediary = new StringBuffer().append(intermediary).append(ibank.getAddress()).toString();
					}
					column1.add(intermediary);
				} else {
					if (ibank.getAddress() != null) {
						column1.add(ibank.getAddress());
					}
				}

				if (ibank.getAccountNumber() != null) {
					String accountNumber = new String(new StringBuffer("A/C #").append(
							ibank.getAccountNumber()).toString());

					if (ibank.getReference() != null) {
						accountNumber = new StringBuffer().append(accountNumber).append(" ")
								.append(ibank.getReference()).toString();
					}
					column1.add(accountNumber);
				} else {
					if (ibank.getReference() != null) {
						column1.add(ibank.getReference());
					}
				}
				if (ibank.getBankID() != null) {
					column1.add(new String(new StringBuffer().append(ibank.getBankIDType()).append(":")
							.append(ibank.getBankID()).toString()));
				}
			}

			if (counterPartyPaymentInstruction.getBeneficiary() != null) {
				column1.add(new String(new StringBuffer("F/O:").append(
						counterPartyPaymentInstruction.getBeneficiary()).toString()));
			}

			if (counterPartyPaymentInstruction.getBeneficiaryAddress() != null) {
				column1.add(counterPartyPaymentInstruction.getBeneficiaryAddress());
			}

			// Account 123 with reference R gives "A/C #123 REF: R"; a reference alone gives "REF:
			// R".
			if (counterPartyPaymentInstruction.getBeneficiaryAccountNumber() != null) {
				String benAccountNumber = new String(new StringBuffer("A/C #").append(
						counterPartyPaymentInstruction.getBeneficiaryAccountNumber())
						.toString());
				if (counterPartyPaymentInstruction.getBeneficiaryReference() != null) {
					benAccountNumber = new StringBuffer().append(benAccountNumber).append(" REF: ")
							.append(counterPartyPaymentInstruction.getBeneficiaryReference()).toString();
				}
				column1.add(benAccountNumber);
			} else {
				if (counterPartyPaymentInstruction.getBeneficiaryReference() != null) {
					column1.add(new String(new StringBuffer("REF: ").append(
							counterPartyPaymentInstruction.getBeneficiaryReference())
							.toString()));
				}
			}
			if (counterPartyPaymentInstruction.getBeneficiaryBankID() != null) {
				column1.add(new String(new StringBuffer().append(
						counterPartyPaymentInstruction.getBeneficiaryBankIDType()).append(": ").append(
						counterPartyPaymentInstruction.getBeneficiaryBankID()).toString()));
			}
		} else {
			if(bAddEmpty)
			{
				// Four lines give the column the shape of a filled instruction: a heading, two
				// blanks and a request to supply details.
				column1.add("CUSTOMER PAYMENT INSTRUCTIONS");
				column1.add("");
				column1.add("");
				column1.add("PLEASE PROVIDE");
			}
		}
	
	}

	/**
	 * Walks each notice link, reloads its payment, and writes one form row for each product-class
	 * link of that payment, chosen by payment category. Fixed income links go to
	 * writeFixedIncomePayment, or to writeTRORPayment for total rate of return, and notional
	 * exchange links go to writeNotionalExchange. The link count SIZE and index i are passed on so
	 * fixed income rows can label themselves gross or net. Option links go to writeOptionPayment,
	 * whose body is empty, and other categories are skipped.
	 */
	private void writePayments(PaymentAuthorizationFormDataObject paf, OTCCollection noticePaymentLinks)
			throws AccountServicesException, PaymentServicesException,
			SecurityBreachException {
		PaymentPCPaymentLinkDataObject paymentPCLink = null;
		NoticePaymentLinkDataObject npl = null;

		new String(" a gross of:");
		new String(" a net of:");
		for (int j = 0; j < noticePaymentLinks.size(); j++) {
			npl = (NoticePaymentLinkDataObject) noticePaymentLinks.get(j);
			if (npl != null) {
				OTCCollection paymentCollection = new OTCCollection();
				Integer PID = (Integer) npl.getValue(NoticePaymentLinkComponents.PAYMENT_I_D);

				retrievePayments(PID, paymentCollection);
				// Zero or several matches both stop the form, since each row must come from
				// exactly one stored payment.
				if (paymentCollection.size() != 1) {
					PaymentServicesException e = new PaymentServicesException(
							null,
							new StringBuffer().append("No NDB Payment found with the paymentID ").append(PID.toString())
									.toString());
					throw e;
				}
				PaymentDataObject payment = (PaymentDataObject) paymentCollection.elementAt(0);

				OTCCollection paymentPCLinks = payment.getPaymentPCPaymentLinks();

				// SIZE counts every product-class link of this payment, whatever its category, so
				// it decides the gross or net label of the fixed income rows.
				int SIZE = paymentPCLinks.size();

				for (int i = 0; i < paymentPCLinks.size(); i++) {
					paymentPCLink = (PaymentPCPaymentLinkDataObject) paymentPCLinks.elementAt(i);

					if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.FIXED_INCOME) {
						if (paymentPCLink.getProductClass() == ProductClassEnumeration.TOTAL_RATE_OF_RETURN) {
							writeTRORPayment(paf, payment, paymentPCLink, SIZE, i);
						} else {
							writeFixedIncomePayment(paf, payment, paymentPCLink, SIZE, i);
						}
					} else if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.OPTION) {
						writeOptionPayment(paf, payment, paymentPCLink);
					} else if (paymentPCLink.getPaymentCategory() == PaymentCategoryEnumeration.NOTIONAL_EXCHANGE) {
						writeNotionalExchange(paf, payment, paymentPCLink);
					}
				}
				// The collection is dropped after each link; the next link reloads its own
				// payment.
				paymentCollection = null;
			}
		}
	}

	/**
	 * Writes one notional exchange row from the fixed income payment behind the link: notional,
	 * period dates, and principal with its currency when present. Pay or receive is taken directly
	 * from the link's party position, not from the sign of an amount. FX forward links are
	 * labelled "AMOUNT" and every other class "NOTIONAL EXCHANGE". Nothing is written when no
	 * fixed income payment matches.
	 */
	private void writeNotionalExchange(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			PaymentPCPaymentLinkDataObject pcpltr)
			throws AccountServicesException, PaymentServicesException, SecurityBreachException {
		FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);
		if (fip == null) {
			return;
		}
		// Principal and its currency are read through generic component values and copied below
		// only when present.
		OTCMoney paymentAmount = (OTCMoney) fip.getValue(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT);
		CurrencyEnumeration paymentCurrency = (CurrencyEnumeration) fip
				.getValue(FixedIncomePaymentComponents.PRINCIPAL_PAYMENT_CURRENCY);
		OTCMoney notional = fip.getNotional();
		CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();
		OTCDate periodStart = fip.getActualPeriodStart();
		OTCDate periodEnd = fip.getActualPeriodEnd();

		OTCCollection payments = null;
		PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();

		pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);

		if (paymentAmount != null) {
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL, paymentAmount);
		}

		if (paymentCurrency != null) {
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CURRENCY, paymentCurrency);
		}

		pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);
		pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);
		pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, pcpltr.getPartyPosition());

		String productClassString = null;
		if (pcpltr.getProductClass() == ProductClassEnumeration.FX_FORWARDS) {
			productClassString = "AMOUNT";
		} else {
			productClassString = "NOTIONAL EXCHANGE";
		}
		pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClassString);

		// The payment section is created on first use and shared by every row writer, so rows
		// appear in link order.
		payments = (OTCCollection) paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

		if (payments == null) {
			payments = new OTCCollection();
			payments.add(pafPayment);
			paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
		} else {
			payments.add(pafPayment);
		}
	}

	private void writeOptionPayment(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			PaymentPCPaymentLinkDataObject paymentPCLink) {
	}

	/**
	 * Writes one fixed income row for a product-class link. Header values come from the fixed
	 * income payment and the stored payment: notional and period, the absolute stored amount with
	 * its currency, the party position, and pay or receive from the sign of the stored amount.
	 * Helper writers then add accruals, index observations, principal index data, factor,
	 * unsettled interest, accrued interest factor, interest column heading, interest, principal
	 * and premium or discount. The fixed income payment needs at least one accrual, because the
	 * first one is read directly. The method returns silently when no fixed income payment
	 * matches.
	 */
	private void writeFixedIncomePayment(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			PaymentPCPaymentLinkDataObject pcpltr, int SIZE, int iterationNumber)
			throws AccountServicesException, PaymentServicesException, SecurityBreachException {
		FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);
		Float accrualRate = null;
		ProductClassEnumeration productClass = pcpltr.getProductClass();
		LongShortEnumeration partyPosition = pcpltr.getPartyPosition();

		if (fip == null) {
			return;
		}

		PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();
		OTCMoney interestPayment = fip.getInterestPayment();
		OTCMoney principalPayment = fip.getPrincipalPayment();
		CurrencyEnumeration interestPaymentCurrency = fip.getInterestPaymentCurrency();
		OTCMoney notional = fip.getNotional();
		CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();
		OTCDate periodStart = fip.getActualPeriodStart();
		OTCDate periodEnd = fip.getActualPeriodEnd();
		OTCMoney amount = (OTCMoney) payment.getValue(PaymentComponents.AMOUNT);
		CurrencyEnumeration ndbCurrency = (CurrencyEnumeration) payment.getValue(PaymentComponents.CURRENCY);

		final String A_GROSS_OF = " a gross of:";
		final String A_NET_OF = " a net of:";

		// Label rule: with one link the row says gross; with several, only the first row (index 0)
		// says net and later rows carry no label. Example: SIZE 3 gives net, none, none.
		if (SIZE == 1) {
			pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_GROSS_OF);
		} else if ((SIZE > 1) && iterationNumber == 0) {
			pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_NET_OF);
		}

		pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);
		pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);
		pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);

		if (amount != null) {
			// The amount is shown as an absolute value; its sign is carried separately in
			// PAY_OR_RECEIVE.
			pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT, amount.getAbsoluteValue());
			pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY, ndbCurrency);
		}
		pafPayment.setValue(PAFPaymentComponents.PARTY_POSITION, partyPosition);

		// A negative stored amount means the party pays (SHORT); zero, positive or missing means
		// LONG. Example: -2500 gives SHORT with 2500 shown.
		if ((amount != null) && (amount.doubleValue() < 0.0)) {
			pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.SHORT);
		} else {
			pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.LONG);
		}

		if (pcpltr.getProductClass() != null) {
			pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClass.shortName());
		}

		// Indicators tell the form whether the row has more accruals or index observations than
		// the first one.
		IndicatorEnumeration localAccrualIndicator = HasMoreAccrualInfo(fip);
		IndicatorEnumeration localIndexIndicator = HasMoreIndexInfo(fip);

		pafPayment.setValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO, localAccrualIndicator);
		pafPayment.setValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO, localIndexIndicator);

		OTCCollection accruals = fip.getFixedIncomeAccruals();
		// The first accrual is read here and handed to writeAccruedInterestFactor; an empty
		// accrual list fails at this point.
		FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(0);

		writeAccruals(paf, payment, fip, pafPayment);

		writeIndexObservations(paf, payment, fip, pafPayment);

		writePrincipalIndexSection(pafPayment, fip);

		writePrincipalConversionIndexSection(pafPayment, fip);

		// The link factor is shown on the row and is also used by writeInterestPayment to scale
		// interest.
		if(pcpltr.getFactor()!=null)
			pafPayment.setValue(PAFPaymentComponents.PAYMENT_FACTOR, pcpltr.getFactor());

		// Unsettled interest is shown on its own, and writeInterestPayment takes the same amount
		// out of the interest figure.
		writeUnsettledInterest(pafPayment, fip);

		writeAccruedInterestFactor(pafPayment, pcpltr, accrual);

		writeInterestColumnName(pafPayment, productClass);

		writeInterestPayment(pafPayment, fip, pcpltr);

		writePrincipalPayment(pafPayment, fip);

		writePremiumDiscountPayment(pafPayment, fip);

		OTCCollection payments = (OTCCollection) paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

		if (payments == null) {
			payments = new OTCCollection();
			payments.add(pafPayment);
			paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
		} else {
			payments.add(pafPayment);
		}
	}

	/**
	 * Copies premium or discount and its currency only when an amount exists.
	 */
	private void writePremiumDiscountPayment(PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip) {
		if (fip.getPremiumDiscountPayment() != null) {
			pafPayment.setValue(PAFPaymentComponents.PREMIUM_DISCOUNT, fip.getPremiumDiscountPayment());
			pafPayment.setValue(PAFPaymentComponents.PREMIUM_DISCOUNT_CURRENCY, fip
					.getPremiumDiscountPymtCurrency());
		}
	}

	/**
	 * Principal is shown only when both the actual period start and a principal payment are
	 * present.
	 */
	private void writePrincipalPayment(PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip) {
		if ((fip.getActualPeriodStart() != null) && (fip.getPrincipalPayment() != null)) {
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL, fip.getPrincipalPayment());
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CURRENCY, fip
					.getPrincipalPaymentCurrency());
		}
	}

	/**
	 * Shows interest net of unsettled interest, moving the amount toward zero whatever its sign,
	 * and scales it by the link factor; the factor is applied only inside the unsettled branch.
	 * Example: interest 100, unsettled 30 and factor 0.5 give (100 - 30) * 0.5 = 35; interest -100
	 * with unsettled 30 gives -70. Nothing is written when there is no interest payment.
	 */
	private void writeInterestPayment(PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip,
			PaymentPCPaymentLinkDataObject pcpltr) {
		OTCMoney interestPayment = fip.getInterestPayment();
		OTCMoney unsettledInterest = fip.getUnsettledInterest();
		CurrencyEnumeration interestPaymentCurrency = fip.getInterestPaymentCurrency();
		double intAmount;
		if (interestPayment != null) {
			intAmount = interestPayment.doubleValue();
			if (unsettledInterest != null) {
				// A positive interest has the unsettled amount subtracted and a zero or negative
				// one has it added, so interest 0 with unsettled 30 becomes 30.
				if (intAmount > 0)
					intAmount -= unsettledInterest.doubleValue();
				else {
					intAmount += unsettledInterest.doubleValue();
				}
				
				if (pcpltr.getFactor() != null) {
					intAmount *= pcpltr.getFactor().doubleValue();
				}
			}

			interestPayment = new OTCMoney(intAmount);
			pafPayment.setValue(PAFPaymentComponents.INTEREST, interestPayment);
			pafPayment.setValue(PAFPaymentComponents.INTEREST_CURRENCY, interestPaymentCurrency);
		}
	}

	/**
	 * Column heading: "Cap Coupon" for caps, "Floor Coupon" for floors, "Payment" for forward rate
	 * agreements and "Interest" for anything else, including a null class.
	 */
	private void writeInterestColumnName(PAFPaymentDataObject pafPayment, ProductClassEnumeration productClass) {
		if (productClass == ProductClassEnumeration.CAP) {
			pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Cap Coupon"));
		} else if (productClass == ProductClassEnumeration.FLOOR) {
			pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Floor Coupon"));
		} else if (productClass == ProductClassEnumeration.FORWARD_RATE_AGREEMENT) {
			pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Payment"));
		} else {
			pafPayment.setValue(PAFPaymentComponents.INTEREST_COLUMN_NAME, new String("Interest"));
		}
	}

	/**
	 * Shows the first accrual's accrued interest factor when the link is factored by anything
	 * other than denominations; a null factoring writes nothing.
	 */
	private void writeAccruedInterestFactor(PAFPaymentDataObject pafPayment,
			PaymentPCPaymentLinkDataObject pcpltr, FixedIncomeAccrualRateDataObject accrual) {
		if ((pcpltr.getFactoring() != null)
				&& (pcpltr.getFactoring() != FactoringEnumeration.DENOMINATIONS)) {
			pafPayment.setValue(PAFPaymentComponents.ACCRUED_INTEREST_FACTOR, accrual
					.getAccruedInterestFactor());
		}
	}

	/**
	 * Copies unsettled interest and flips its sign to match a negative interest payment; e.g.
	 * unsettled 30 with interest -100 is shown as -30.
	 */
	private void writeUnsettledInterest(PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip) {
		OTCMoney unsettledInterest = null;
		if (fip.getUnsettledInterest() != null) {
			unsettledInterest = fip.getUnsettledInterest();
			if ((fip.getInterestPayment() != null) && (fip.getInterestPayment().doubleValue() < 0.0)) {
				double tmp = unsettledInterest.doubleValue();
				tmp *= -1.0;
				unsettledInterest = new OTCMoney(tmp);
			}
			pafPayment.setValue(PAFPaymentComponents.UNSETTLED_INTEREST, unsettledInterest);
		}
	}

	/**
	 * Copies value, name and quote date of the principal conversion index observation when one
	 * exists.
	 */
	private void writePrincipalConversionIndexSection(PAFPaymentDataObject pafPayment,
			FixedIncomePaymentDataObject fip) {
		PaymentIndexObservationDataObject principalConversionIndexObservation = fip
				.getPrincipalConversionIndexObservation();
		if ((principalConversionIndexObservation != null)) {
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX,
					principalConversionIndexObservation.getIndexObservation());
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_NAME,
					principalConversionIndexObservation.getIndexName());
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_CONV_INDEX_QUOTE_DATE,
					principalConversionIndexObservation.getIndexQuoteDate());
		}
	}

	/**
	 * Copies value, name and quote date of the principal index observation when one exists.
	 */
	private void writePrincipalIndexSection(PAFPaymentDataObject pafPayment, FixedIncomePaymentDataObject fip) {
		PaymentIndexObservationDataObject principalIndexObservation = fip.getPrincipalIndexObservation();
		if ((principalIndexObservation != null)) {
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_INDEX, principalIndexObservation
					.getIndexObservation());
			pafPayment
					.setValue(PAFPaymentComponents.PRINCIPAL_INDEX_NAME, principalIndexObservation.getIndexName());
			pafPayment.setValue(PAFPaymentComponents.PRINCIPAL_INDEX_QUOTE_DATE,
					principalIndexObservation.getIndexQuoteDate());
		}
	}

	/**
	 * Flattens the single accrual onto the row: rate, contracts, period, sub-period principal, and
	 * a day count such as "30/360" built from the fraction numerator and denominator, or an empty
	 * string when either part is missing.
	 */
	private void writeAccrualInfoForSingleAccrual(OTCCollection accruals, PAFPaymentDataObject pafPayment) {
		FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(0);

		Float rate = accrual.getAccrualRate();
		Float numberOfContracts = accrual.getNumberOfContracts();
		Integer numerator = accrual.getFractionNumerator();
		Integer denominator = accrual.getFractionDenominator();
		OTCDate periodStart = accrual.getAccrualStart();
		OTCDate periodEnd = accrual.getAccrualEnd();
		OTCMoney subPrincipalPayment = accrual.getSubPeriodPrincipal();
		String dayCount = new String();

		if ((numerator != null) && (denominator != null)) {
			dayCount = new StringBuffer().append(numerator.toString()).append("/")
					.append(denominator.toString()).toString();
		}

		pafPayment.setValue(PAFPaymentComponents.ACCRUAL_RATE, rate);
		pafPayment.setValue(PAFPaymentComponents.NUMBER_OF_CONTRACTS, numberOfContracts);
		pafPayment.setValue(PAFPaymentComponents.DAY_COUNT, dayCount);
		pafPayment.setValue(PAFPaymentComponents.ACCRUAL_PERIOD_START, periodStart);
		pafPayment.setValue(PAFPaymentComponents.ACCRUAL_PERIOD_END, periodEnd);
		pafPayment.setValue(PAFPaymentComponents.SUB_PERIOD_PRINCIPAL, subPrincipalPayment);
	}

	/**
	 * Returns YES when the payment has more than one accrual, matching the point where
	 * writeAccruals switches from flat fields to an accrual section; otherwise returns a new NO
	 * instance.
	 */
	private IndicatorEnumeration HasMoreAccrualInfo(FixedIncomePaymentDataObject fip) {
		IndicatorEnumeration hasMore = new IndicatorEnumeration(IndicatorEnumeration.NO);
		OTCCollection accruals = fip.getFixedIncomeAccruals();
		if (accruals.size() > 1) {
			hasMore = IndicatorEnumeration.YES;
		}
		return hasMore;
	}

	/**
	 * Returns YES only when the first accrual has more than one index observation; later accruals
	 * are not inspected, and at least one accrual is required.
	 */
	private IndicatorEnumeration HasMoreIndexInfo(FixedIncomePaymentDataObject fip) {
		IndicatorEnumeration hasMore = new IndicatorEnumeration(IndicatorEnumeration.NO);
		OTCCollection indexObservationCollection = new OTCCollection();
		OTCCollection accruals = fip.getFixedIncomeAccruals();
		FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(0);

		OTCCollection indexObservations = null;
		if (accrual != null) {
			indexObservations = accrual.getPaymentIndexObservations();
		}
		if ((indexObservations != null) && (indexObservations.size() > 1)) {
			hasMore = IndicatorEnumeration.YES;
		}
		return hasMore;
	}

	/**
	 * Identifies one fixed income payment by eight key values carried on the link (deal,
	 * transaction, product corpus, corpus revision and its time zone, as-of stamp and its time
	 * zone, and payment number) and returns the first match, or null.
	 */
	private FixedIncomePaymentDataObject getFixedIncomePayment(PaymentPCPaymentLinkDataObject pcpltr)
			throws PaymentServicesException, SecurityBreachException {
		FixedIncomePaymentDataObject fip = null;
		FixedIncomePaymentQuery fipQuery = new FixedIncomePaymentQuery();

		final Integer deal = pcpltr.getDeal();
		final Integer trn = pcpltr.getTransactionID();
		final Integer crps = pcpltr.getProductCorpus();
		final Timestamp corpusRevision = pcpltr.getProductCorpusRevision();
		final String corpusRevisionTz = pcpltr.getProductCorpusRevisionTZ();
		final Timestamp asOfTs = pcpltr.getAsOfTimeStamp();
		final String asOfTsTz = pcpltr.getAsOfTimeStampTZ();
		final Integer paymentNumber = pcpltr.getPaymentNumber();

		fipQuery.setComponentValue(FixedIncomePaymentComponents.DEAL, deal);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.TRANSACTION_I_D, trn);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS, crps);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION, corpusRevision);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.PRODUCT_CORPUS_REVISION_TIME_ZONE,
				corpusRevisionTz);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.AS_OF_TIME_STAMP, asOfTs);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.AS_OF_TIME_STAMP_TIME_ZONE, asOfTsTz);
		fipQuery.setComponentValue(FixedIncomePaymentComponents.PAYMENT_NUMBER, paymentNumber);

		OTCCollection fxdIPaymentObjects = new OTCCollection();
		retrieveFixedIncomePayment(fipQuery, fxdIPaymentObjects);

		// Only the first match is used; no match gives null, which makes the row writers return
		// without adding a row.
		if (fxdIPaymentObjects.size() > 0) {
			fip = (FixedIncomePaymentDataObject) fxdIPaymentObjects.elementAt(0);
		}
		return fip;
	}

	/**
	 * Collects every index observation of every accrual into one list on the row and stamps each
	 * with its accrual's start and end dates; the rate is set only when the observation has one.
	 * Accruals with no observations add nothing, but each accrual must supply a non-null
	 * observation collection.
	 */
	private void writeIndexObservations(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			FixedIncomePaymentDataObject fip, PAFPaymentDataObject pafPayment) {
		OTCCollection accruals = fip.getFixedIncomeAccruals();
		OTCCollection indexObservationCollection = new OTCCollection();

		for (int i = 0; i < accruals.size(); i++) {
			FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(i);
			OTCDate accrualStart = accrual.getAccrualStart();
			OTCDate accrualEnd = accrual.getAccrualEnd();
			OTCCollection indexObservations = accrual.getPaymentIndexObservations();
			for (int j = 0; j < indexObservations.size(); j++) {
				PAFIndexObservationDataObject pafIndexObservation = new PAFIndexObservationDataObject();
				PaymentIndexObservationDataObject pio = (PaymentIndexObservationDataObject) indexObservations.elementAt(j);
				pafIndexObservation.setValue(PAFIndexObservationComponents.PERIOD_START, accrualStart);
				pafIndexObservation.setValue(PAFIndexObservationComponents.PERIOD_END, accrualEnd);
				pafIndexObservation.setValue(PAFIndexObservationComponents.INDEX_NAME, pio.getIndexName());
				pafIndexObservation.setValue(PAFIndexObservationComponents.QUOTE_DATE, pio
						.getIndexQuoteDate());
				pafIndexObservation.setValue(PAFIndexObservationComponents.VALUE_DATE, pio.getIndexEffectiveDate());
				pafIndexObservation.setValue(PAFIndexObservationComponents.TYPE, pio.getType());
				Float obs = null;
				obs = pio.getIndexObservation();
				if (obs != null) {
					pafIndexObservation.setValue(PAFIndexObservationComponents.RATE, obs);
				}
				indexObservationCollection.add(pafIndexObservation);
			}
		}
		// The section is always set, even when empty, and replaces any earlier value on the row.
		pafPayment.setValue(PAFPaymentComponents.INDEX_OBSERVATION_SECTION, indexObservationCollection);
	}

	/**
	 * With exactly one accrual the values go straight onto the row through
	 * writeAccrualInfoForSingleAccrual; with any other count, including zero, a section with one
	 * entry per accrual is built. Each entry shows the accrued interest factor or, when there is
	 * none, the sub-period interest with the sign of the total interest payment; e.g. sub-period
	 * interest 40 under a total of -120 shows -40.
	 */
	private void writeAccruals(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			FixedIncomePaymentDataObject fip, PAFPaymentDataObject pafPayment) {
		OTCCollection accruals = fip.getFixedIncomeAccruals();
		OTCCollection accrualSection = new OTCCollection();

		boolean hasMoreAccruals = true;

		if (accruals.size() != 1)
		{
			for (int i = 0; i < accruals.size(); i++) {
				PAFAccrualDataObject pafAccrual = new PAFAccrualDataObject();
				FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(i);
				OTCDate startDate = accrual.getAccrualStart();
				OTCDate endDate = accrual.getAccrualEnd();
				OTCMoney subPeriodPrincipal = accrual.getSubPeriodPrincipal();
				OTCMoney subPeriodInterest = accrual.getSubPeriodInterest();
				CurrencyEnumeration subPeriodPrincipalCurrency = accrual.getSubPeriodPrincipalCurrency();
				Float numberOfContracts = accrual.getNumberOfContracts();

				pafAccrual.setValue(PAFAccrualComponents.NOTIONAL, subPeriodPrincipal);
				pafAccrual.setValue(PAFAccrualComponents.PERIOD_START, startDate);
				pafAccrual.setValue(PAFAccrualComponents.PERIOD_END, endDate);
				pafAccrual.setValue(PAFAccrualComponents.NUMBER_OF_CONTRACTS, numberOfContracts);
				pafAccrual.setValue(PAFAccrualComponents.ACCRUAL_RATE, accrual.getAccrualRate());

				// Day count is shown only when the accrual has a day count fraction and both
				// fraction parts, e.g. "30/360".
				if ((accrual.getDayCountFraction() != null) && (accrual.getFractionNumerator() != null)
						&& (accrual.getFractionDenominator() != null)) {
					pafAccrual.setValue(PAFAccrualComponents.DAY_COUNT, new StringBuffer().append(
							accrual.getFractionNumerator().toString()).append("/").append(
							accrual.getFractionDenominator().toString()).toString());
				}

				// An accrued interest factor takes precedence, so such an entry never shows
				// sub-period interest.
				if (accrual.getAccruedInterestFactor() != null) {
					pafAccrual.setValue(PAFAccrualComponents.ACCRUED_INTEREST, accrual.getAccruedInterestFactor());
				} else {
					if (subPeriodInterest != null) {
						double paymentAmount = subPeriodInterest.doubleValue();
						if ((fip.getInterestPayment() != null)
								&& (fip.getInterestPayment().doubleValue() < 0.0)) {
							paymentAmount *= -1.0;
						}
						OTCMoney tmp = new OTCMoney(paymentAmount);

						pafAccrual.setValue(PAFAccrualComponents.INTEREST, tmp);
					}
				}
				accrualSection.add(pafAccrual);
			}
			pafPayment.setValue(PAFPaymentComponents.ACCRUAL_SECTION, accrualSection);
		} else {
			writeAccrualInfoForSingleAccrual(accruals, pafPayment);
		}
	}

	/**
	 * Fills the form header from the payment, its transaction and the accounts on both sides.
	 * Transaction lookup errors are printed and leave the settlement and termination dates null.
	 * The counterparty mnemonic comes from the customer or firm account chosen by account type,
	 * and the firm long name from the party account. Database failures in the customer reference
	 * lookup propagate as checked exceptions for generatePAF to wrap.
	 */
	private void writeHeader(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
			throws RetrieveFailedException, DBConnectionFailedException, AccountServicesException,
			SecurityBreachException {
		CustomerAccountDataObject customerAccount = null;
		FirmAccountDataObject counterPartyFirmAccount = null;

		FirmAccountDataObject firmAccount = null;

		String longName = "";
		String mnemonic = "";
		String opsFile = payment.getOperationsFiles();

		Integer deal = payment.getDeal();
		Integer trn = payment.getTransactionID();
		String branch = payment.getBranch();
		// The customer reference is read straight from the transaction table before any account
		// lookups.
		String customerReference = getCustomerReference(deal, trn);

		OTCDate paymentDate = payment.getPaymentDate();
		CurrencyEnumeration currency = payment.getCurrency();
		String legalEntity = payment.getPartyLegalEntity();
		String operationsCenter = payment.getOperationsCenter();
		AccountEnumeration counterPartyAccountType = payment.getCounterPartyAccountType();
		ConfirmationStatusEnumeration confirmationStatus = (ConfirmationStatusEnumeration) payment
				.getValue(PaymentComponents.CONFIRMATION_STATUS);

		TransactionTableDataObject trnObject = new TransactionTableDataObject();

		OTCDate terminationDate = null;
		OTCDate settlementDate = null;

		// Exceptions here are printed rather than thrown, so the header is still written, without
		// transaction dates.
		try {
			trnObject = this.dealServices.retrieveTransactionByKey(deal, trn);
		} catch (DealServicesException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		if (trnObject != null) {
			terminationDate = trnObject.getTerminationDate();
			settlementDate = trnObject.getSettlementDate();
		}

		// Account type decides which account table the counterparty number is looked up in, so at
		// most one of the two account objects is set.
		if (counterPartyAccountType == AccountEnumeration.CUSTOMER) {
			customerAccount = this.accountServices
					.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
		} else {
			counterPartyFirmAccount = this.accountServices
					.retrieveFirmAccountByAccountNumber(payment.getCounterPartyAccountNumber());
		}

		firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(payment
				.getPartyAccountNumber());

		// Mnemonic stays an empty string when neither account is found.
		if (customerAccount != null) {
			mnemonic = (String) customerAccount.getValue(CustomerAccountComponents.MNEMONIC);
		} else if (counterPartyFirmAccount != null) {
			mnemonic = counterPartyFirmAccount.getMnemonic();
		}

		if (firmAccount != null) {
			String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
			longName = this.accountServices.getFirmLongName(firm);
		}

		paf.setValue(PaymentAuthorizationFormComponents.BRANCH, branch);
		paf.setValue(PaymentAuthorizationFormComponents.C_D_S_REFERENCE, payment.getCDSReference());
		paf.setValue(PaymentAuthorizationFormComponents.COUNTER_PARTY_MNEMONIC, mnemonic);
		paf.setValue(PaymentAuthorizationFormComponents.CUSTOMER_REFERENCE, customerReference);
		paf.setValue(PaymentAuthorizationFormComponents.DEAL, deal);
		paf.setValue(PaymentAuthorizationFormComponents.OPERATIONS_FILES, opsFile);
		paf.setValue(PaymentAuthorizationFormComponents.TRANSACTION_I_D, trn);
		paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_DATE, paymentDate);
		paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_AMOUNT, payment.getPaymentAmount());
		paf.setValue(PaymentAuthorizationFormComponents.FIRM_LONG_NAME, longName);
		paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_CURRENCY, currency);
		paf.setValue(PaymentAuthorizationFormComponents.LEGAL_ENTITY, legalEntity);
		paf.setValue(PaymentAuthorizationFormComponents.OPERATIONS_CENTER, operationsCenter);
		paf.setValue(PaymentAuthorizationFormComponents.DOC_STATUS, confirmationStatus);
		paf.setValue(PaymentAuthorizationFormComponents.SETTLEMENT_DATE, settlementDate);
		paf.setValue(PaymentAuthorizationFormComponents.TERMINATION_DATE, terminationDate);
	}

	/**
	 * Derives whether the party pays (SHORT) or receives (LONG). It uses the payment amount when
	 * present (strictly positive receives, zero or negative pays), otherwise the first
	 * product-class link's party position, and treats the party as paying when there is nothing to
	 * go on. Example: amount 0 gives SHORT; no amount and a first link with a LONG position gives
	 * LONG.
	 */
	private LongShortEnumeration getPayOrReceive(PaymentDataObject payment) {
		LongShortEnumeration payOrReceive = null;
		OTCMoney amount = payment.getPaymentAmount();
		boolean payable = false;
		OTCCollection paymentPCLinks = payment.getPaymentPCPaymentLinks();

		if (amount != null) {
			if (amount.doubleValue() > 0.0) {
				payable = false;
			} else {
				payable = true;
			}
		} else if ((paymentPCLinks != null) && (paymentPCLinks.size() > 0)) {

			PaymentPCPaymentLinkDataObject pcpltr = (PaymentPCPaymentLinkDataObject) paymentPCLinks
					.elementAt(0);
			if (pcpltr != null) {
				LongShortEnumeration partyPosition = pcpltr.getPartyPosition();
				if (partyPosition == LongShortEnumeration.SHORT) {
					payable = true;
				} else {
					payable = false;
				}
			} else {
				payable = true;
			}
		} else {
			payable = true;
		}

		if (payable) {
			payOrReceive = LongShortEnumeration.SHORT;
		} else {
			payOrReceive = LongShortEnumeration.LONG;
		}
		return payOrReceive;
	}

	/**
	 * Reads the transaction's customer reference with a query against the ODB database, aliasing
	 * the column as Value so a StringDataObject can hold it; returns null when no row matches.
	 */
	private String getCustomerReference(Integer deal, Integer trn) throws RetrieveFailedException,
			DBConnectionFailedException, SecurityBreachException {
		String customerReference = null;
		StringQuery sQuery = new StringQuery();
		sQuery.setQuery(new StringBuffer().append(
				"select CustomerReference Value from TransactionTable where Deal = ")
				.append(deal).append(" and TransactionID = ").append(trn).toString());
		StringDataObject sObject = new StringDataObject();
		OTCCollection sCollection = new OTCCollection();
		sQuery.setDatabase("ODB");
		this.dataManager.retrieve(sQuery, sObject, sCollection);
		if (sCollection.size() > 0) {
			sObject = (StringDataObject) sCollection.elementAt(0);
			customerReference = (String) sObject.getValue(StringComponents.VALUE);
		}
		return customerReference;
	}

	/**
	 * Fills the form's address block with the counterparty long name, taken from its customer or
	 * firm account, and the person, phone, fax and department of the first contact from
	 * getContacts. Values stay empty strings when no account or contact is found.
	 */
	private void writeAddress(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment)
			throws PaymentServicesException, AccountServicesException, SecurityBreachException {
		ContactDataObject contact = null;
		String longName = "";
		String person = "";
		String telephone = "";
		String fax = "";
		String dept = "";
		CustomerAccountDataObject customerAccount = null;
		FirmAccountDataObject firmAccount = null;

		AccountEnumeration accountType = payment.getCounterPartyAccountType();
		if (accountType == AccountEnumeration.CUSTOMER) {
			customerAccount = this.accountServices
					.retrieveCustomerAccountByAccountNumber(payment.getCounterPartyAccountNumber());
		} else {
			firmAccount = this.accountServices
					.retrieveFirmAccountByAccountNumber(payment.getCounterPartyAccountNumber());
		}

		OTCCollection contacts = null;
		contacts = getContacts(payment);

		// Only the first contact is used even when several qualify.
		if (contacts.size() > 0) {
			contact = (ContactDataObject) contacts.elementAt(0);
		}

		if (customerAccount != null) {
			longName = (String) customerAccount.getValue(CustomerAccountComponents.LONG_NAME);
		} else if (firmAccount != null) {
			String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
			longName = this.accountServices.getFirmLongName(firm);
		}

		if (contact != null) {
			person = contact.getPerson();
			telephone = contact.getTelephone();
			fax = contact.getFax();
			dept = contact.getDepartment();
		}

		PAFAddressDataObject address = new PAFAddressDataObject();
		address.setValue(PAFAddressComponents.TO, longName);
		address.setValue(PAFAddressComponents.ATTENTION, person);
		address.setValue(PAFAddressComponents.DEPARTMENT, dept);
		address.setValue(PAFAddressComponents.FAX, fax);
		address.setValue(PAFAddressComponents.PHONE, telephone);

		OTCCollection addressCollection = new OTCCollection();
		addressCollection.add(address);

		paf.setValue(PaymentAuthorizationFormComponents.ADDRESS_SECTION, address);
	}

	/**
	 * Collects the contacts to notify about a payment: contacts linked to its deal and transaction
	 * with purpose "Payment Notification" whose send indicator is null or YES. When none qualify,
	 * the default contact from getDefaultContact is used if one exists, so the result holds zero,
	 * one or several contacts. Each lookup failure is rewrapped as PaymentServicesException with
	 * the payment key in the message.
	 */
	public OTCCollection getContacts(PaymentDataObject payment) throws PaymentServicesException,
			SecurityBreachException {
		ContactDataObject contact = null;
		OTCCollection contacts = new OTCCollection();
		OTCCollection contactLinks = new OTCCollection();

		Integer deal = payment.getDeal();
		Integer transactionID = payment.getTransactionID();

		try {
			this.dealServices.retrieveContactLinks(deal, transactionID, contactLinks);
		} catch (DealServicesException e) {
			String errMsg = new StringBuffer()
					.append("There were problems retrieving the contact links for the payment ")
					.append(e.getMessage()).toString();
			PaymentServicesException p = new PaymentServicesException(e, errMsg);
			throw p;
		}

		for (int i = 0; i < contactLinks.size(); i++) {
			TransactionContactLinkDataObject contactLink = (TransactionContactLinkDataObject) contactLinks.elementAt(i);
			String purpose = (String) contactLink.getValue(TransactionContactLinkComponents.CONTACT_PURPOSE);

			// Only links with exactly this purpose text are considered; the comparison is
			// case-sensitive.
			if (purpose.compareTo("Payment Notification") == 0) {
				Integer contactID = (Integer) contactLink.getValue(TransactionContactLinkComponents.CONTACT_I_D);
				try {
					contact = this.accountServices.retrieveContactByContactID(contactID);
				} catch (AccountServicesException e1) {
					String errMsg = new StringBuffer().append(
							"There were problems retrieving contact ").append(contactID).append(" for ").append(
							" Payment ").append(payment.getKeyValueString()).toString();
					PaymentServicesException e = new PaymentServicesException(e1, errMsg);
					throw e;
				}
				// A missing send indicator counts as permission to send.
				if ((contact.getSendIndicator() == null)
						|| (contact.getSendIndicator() == IndicatorEnumeration.YES)) {
					contacts.add(contact);
				}
			}
		}

		if (contacts.size() == 0) {
			try {
				contact = getDefaultContact(payment);
			} catch (AccountServicesException e1) {
				String errMsg = new StringBuffer(" There were problems attempting to retrieve default contact  for payment ").append(
						payment.getKeyValueString()).append(e1.getMessage()).toString();
				PaymentServicesException e = new PaymentServicesException(e1, errMsg);
				throw e;
			} catch (DealServicesException e1) {
				String errMsg = new StringBuffer(" There were problems attempting to retrieve default contact  for payment ").append(
						payment.getKeyValueString()).append(e1.getMessage()).toString();
				PaymentServicesException e = new PaymentServicesException(e1, errMsg);
				throw e;
			}
			if (contact != null) {
				contacts.add(contact);
			}
		}

		return contacts;
	}

	/**
	 * Finds a fallback contact only for customer counterparties where both the customer account
	 * and the party firm account exist, the firm's legal entity code equals one fixed value, and
	 * the customer carries a gfcid. The contact is then looked up by that gfcid and the
	 * transaction's product class. All other cases return null.
	 */
	private ContactDataObject getDefaultContact(PaymentDataObject payment) throws DealServicesException,
			AccountServicesException, SecurityBreachException {
		ContactDataObject contact = null;
		Integer partyAccountNumber = payment.getPartyAccountNumber();
		Integer deal = payment.getDeal();
		Integer transactionID = payment.getTransactionID();
		Integer counterPartyAccountNumber = payment.getCounterPartyAccountNumber();
		FirmAccountDataObject firmAccount = null;
		CustomerAccountDataObject customerAccount = null;

		firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(partyAccountNumber);

		if (payment.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) {
			customerAccount = this.accountServices
					.retrieveCustomerAccountByAccountNumber(counterPartyAccountNumber);
		}

		// Firm counterparties never reach this point with a customer account, so they always get
		// null.
		if ((customerAccount == null) || (firmAccount == null)) {
			return null;
		}

		String firm = (String) firmAccount.getValue(FirmAccountComponents.FIRM);
		String legalEntityCode = this.accountServices.getLegalEntityCode(firm);
		String gfcid = (String) customerAccount.getValue(CustomerAccountComponents.G_F_C_I_D);

		if ((legalEntityCode.compareTo("Citibank") == 0) && (gfcid != null)) {
			ProductClassEnumeration productClass = this.dealServices.getTransactionProductClass(deal,
					transactionID);
			contact = this.accountServices.retrieveContactByGFCID(gfcid, productClass);
		}
		return contact;
	}

	/**
	 * Sets the fax counterparty name to the customer or firm long name chosen by the counterparty
	 * account type; nothing is set when the payment has no counterparty account number or the
	 * account is not found.
	 */
	private void addCounterPartyToFax(FaxServerMessage faxMessage, PaymentDataObject paymentDataObject)
			throws PaymentServicesException, AccountServicesException, SecurityBreachException {
		Integer accountNumber = null;
		FirmAccountDataObject firmAccount = null;
		CustomerAccountDataObject customerAccount = null;

		if (paymentDataObject.getCounterPartyAccountNumber() != null) {
			accountNumber = paymentDataObject.getCounterPartyAccountNumber();

			if (paymentDataObject.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) {
				customerAccount = this.accountServices
						.retrieveCustomerAccountByAccountNumber(accountNumber);
			} else {
				firmAccount = this.accountServices.retrieveFirmAccountByAccountNumber(accountNumber);
			}

			if (customerAccount != null) {
				faxMessage.setCounterPartyName((String) customerAccount
						.getValue(CustomerAccountComponents.LONG_NAME));
			} else if (firmAccount != null) {
				faxMessage.setCounterPartyName(firmAccount.getLongName());
			}
		}
	}

	/**
	 * Creates a fax message.
	 * 
	 * @return faxMessage
	 */
	private FaxServerMessage createFaxMessage(String faxTo, String faxFrom, String faxNumber,
			String phoneNumber, String faxSubject, String coverPageComments,
			PaymentDataObject paymentDataObject) {
		OTCDate dueDate = null;

		FaxServerMessage faxMessage = new FaxServerMessage();
		faxMessage.setPaymentID(paymentDataObject.getPaymentID());
		faxMessage.setDeal(paymentDataObject.getDeal());
		faxMessage.setOperation(DEFAULT_FAX_OPERATION);
		faxMessage.setDocumentType(DEFAULT_FAX_DOCUMENT_TYPE);
		faxMessage.setTransactionID(paymentDataObject.getTransactionID());
		faxMessage.setOperationsFile(paymentDataObject.getOperationsFiles());
		faxMessage.setReceiverName(faxTo);
		faxMessage.setSenderName(faxFrom);
		faxMessage.setFaxNumber(faxNumber);
		faxMessage.setComments(coverPageComments);
		faxMessage.setDepartment(DEFAULT_FAX_DEPARTMENT);

		// A payment without a date gets a new OTCDate as its due date, so the message always
		// carries one.
		if (paymentDataObject.getPaymentDate() != null) {
			dueDate = paymentDataObject.getPaymentDate();
		} else {
			dueDate = new OTCDate();
		}
		faxMessage.setDueDate(dueDate);

		return faxMessage;
	}

	/**
	 * Faxes a Payment Authorization Form.
	 * 
	 * @param faxTo
	 *            Who to fax to.
	 * @param faxFrom
	 *            Who the fax is from.
	 * @param phoneNumber
	 *            The phone number.
	 * @param faxSubject
	 *            The subject line or cover page.
	 * @param coverPageFlag
	 *            Indicates whether or not to put a cover page on the fax.
	 * @param paymentID
	 *            The ID of the payment.
	 */
	public void faxPaymentAutorizationForm(String faxTo, String faxFrom, String faxNumber, String phoneNumber,
			String faxSubject, boolean coverPageFlag, String coverPageComments, Integer paymentID)
			throws PaymentServicesException, SecurityBreachException {
		Integer accountNumber = null;
		ContactDataObject contact = null;
		PDFDocument pdfDoc = null;
		PaymentAuthorizationFormDataObject paf = null;
		FaxServerMessage faxMessage = null;
		OTCDate dueDate = null;
		PaymentQuery paymentQuery = new PaymentQuery();
		OTCCollection paymentCollection = new OTCCollection();
		PaymentDataObject paymentDataObject = new PaymentDataObject();
		CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();

		// Exactly one payment must match the ID; zero or several stop the fax with the count in
		// the message.
		retrievePayments(paymentID, paymentCollection);
		if (paymentCollection.size() != 1) {
			PaymentServicesException e = new PaymentServicesException(
					null,
					new StringBuffer()
							.append("Unable to fax payment authorization form. There are ")
							.append(paymentCollection.size()).append(
									" payments with the paymentID").toString());
			throw e;
		}

		paymentDataObject = (PaymentDataObject) paymentCollection.elementAt(0);

		paf = generatePAF(paymentDataObject);

		try {
			pdfDoc = new PDFDocument();
			// With a cover page, the cover is written first and a new page is started so the form
			// begins on its own page.
			if (coverPageFlag == true) {
				this.messagingServices.generateFaxCoverPage(faxTo, faxFrom, faxNumber, phoneNumber,
						faxSubject, coverPageComments, pdfDoc);
				pdfDoc.addPage();
			}
			// The form renders itself into the same document after the optional cover.
			paf.getPDF(pdfDoc);

		} catch (OTCDocumentException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					new StringBuffer().append(
							"Unable to generate the PDF document for paf. Fax was not sent for ").append(
							paymentID).append(ex.getMessage()).toString());
			throw e;
		}

		faxMessage = createFaxMessage(faxTo, faxFrom, faxNumber, phoneNumber, faxSubject, coverPageComments,
				paymentDataObject);
		try {
			// Counterparty lookup failures are wrapped; a missing account just leaves the name
			// unset.
			addCounterPartyToFax(faxMessage, paymentDataObject);
		} catch (AccountServicesException e1) {
			String errMsg = new StringBuffer().append(
					"Unable to fax payment authorization form. There were problems while  attempting ").append(
					"to add counter party information to the fax. ").append(e1.getMessage()).toString();
			throw new PaymentServicesException(e1, errMsg);
		}

		try {
			// The PDF is turned into bytes before the fax number check, so a broken document fails
			// even when no fax will be sent.
			faxMessage.setDocumentContents(pdfDoc.toByteArray());
		} catch (OTCDocumentException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"Unable to send fax. The PDF document is invalid");
			throw e;
		}
		// The message is sent only for a non-empty fax number; otherwise the form is built and
		// discarded without error.
		if ((faxNumber != null) && !faxNumber.equals("")) {
			try {
				this.messagingServices.sendFax(faxMessage);
			} catch (MessagingServicesException e) {
				throw new PaymentServicesException(e, new StringBuffer().append(
						"Unable to fax payment authorization form. ").append(e.getMessage()).toString());
			}
		}
	}

	/**
	 * Sends a plain text mail with a single text part; the cc list goes in as the third
	 * EMailMessage argument and the second is null. Messaging failures are wrapped with their
	 * message.
	 */
	public void sendMail(OTCCollection toAddress, OTCCollection ccAddress, String subject, String comments)
			throws PaymentServicesException {
		EMailMessage message = null;
		OTCCollection contents = new OTCCollection();
		EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, comments, null, null);
		contents.add(part1);

		message = new EMailMessage(toAddress, null, ccAddress, subject, contents);

		try {
			this.messagingServices.sendMail(message);
		} catch (MessagingServicesException e) {
			PaymentServicesException e1 = new PaymentServicesException(e,
					new StringBuffer().append(
							"Unable to e-mail message. There was a messaging exception. ").append(
							e.getMessage()).toString());
			throw e1;
		}
	}

	/**
	 * Reloads the payment, generates its form, renders and closes the PDF, and mails it with the
	 * comments as text and the PDF attached under the name "PAF.pdf". Exactly one payment must
	 * match the ID. Messaging failures are wrapped with their message.
	 */
	public void eMailPaymentAutorizationForm(OTCCollection toAddresses, OTCCollection ccAddresses,
			String subject, String comments, Integer paymentID) throws PaymentServicesException,
			SecurityBreachException {
		Integer accountNumber = null;
		ContactDataObject contact = null;
		EMailMessage message = null;
		PaymentAuthorizationFormDataObject paf = null;
		PDFDocument pdfDoc = null;
		OTCCollection paymentCollection = new OTCCollection();
		PaymentDataObject paymentDataObject = new PaymentDataObject();
		CustomerAccountDataObject customerAccount = new CustomerAccountDataObject();

		retrievePayments(paymentID, paymentCollection);
		if (paymentCollection.size() != 1) {
			PaymentServicesException e = new PaymentServicesException(
					null,
					new StringBuffer()
							.append("Unable to fax payment authorization form. There are ")
							.append(paymentCollection.size()).append(
									" payments with the paymentID").toString());
			throw e;
		}

		paymentDataObject = (PaymentDataObject) paymentCollection.elementAt(0);

		paf = generatePAF(paymentDataObject);

		try {
			pdfDoc = new PDFDocument();
			paf.getPDF(pdfDoc);
			// The document is closed before its file name is used as the attachment source.
			pdfDoc.close();

		} catch (OTCDocumentException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					new StringBuffer().append(
							"Unable to email message. There were problems generating the PDF doc for payment ID ")
							.append(paymentID).toString());
			throw e;
		}

		OTCCollection contents = new OTCCollection();
		EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, comments, null, null);
		contents.add(part1);
		// The attachment part takes the PDF's file name as content and "PAF.pdf" as the name shown
		// to recipients.
		EMailPart part2 = new EMailPart(EMailContentEnumeration.FILE, pdfDoc.getFileName(), null, "PAF.pdf");
		contents.add(part2);

		message = new EMailMessage(toAddresses, null, ccAddresses, subject, contents);

		try {
			this.messagingServices.sendMail(message);
		} catch (MessagingServicesException e) {
			PaymentServicesException e1 = new PaymentServicesException(e,
					new StringBuffer().append(
							"Unable to e-mail message. There was a messaging exception. ").append(
							e.getMessage()).toString());
			throw e1;
		}
	}

	/**
	 * Total rate of return variant of writeFixedIncomePayment. It follows the same header, gross
	 * or net label, accrual, index, factor, unsettled interest, accrued factor, interest and
	 * principal steps, but skips the interest column heading and the premium or discount step.
	 */
	private void writeTRORPayment(PaymentAuthorizationFormDataObject paf, PaymentDataObject payment,
			PaymentPCPaymentLinkDataObject pcpltr, int SIZE, int iterationNumber)
			throws AccountServicesException, PaymentServicesException, SecurityBreachException {
		FixedIncomePaymentDataObject fip = getFixedIncomePayment(pcpltr);
		PAFPaymentDataObject pafPayment = new PAFPaymentDataObject();
		Float accrualRate = null;
		ProductClassEnumeration productClass = pcpltr.getProductClass();
		LongShortEnumeration partyPosition = pcpltr.getPartyPosition();

		if (fip == null) {
			return;
		}

		OTCMoney interestPayment = fip.getInterestPayment();
		OTCMoney principalPayment = fip.getPrincipalPayment();
		CurrencyEnumeration interestPaymentCurrency = fip.getInterestPaymentCurrency();
		OTCMoney notional = fip.getNotional();
		CurrencyEnumeration notionalCurrency = fip.getNotionalCurrency();
		OTCDate periodStart = fip.getActualPeriodStart();
		OTCDate periodEnd = fip.getActualPeriodEnd();
		OTCMoney amount = (OTCMoney) payment.getValue(PaymentComponents.AMOUNT);
		CurrencyEnumeration ndbCurrency = (CurrencyEnumeration) payment.getValue(PaymentComponents.CURRENCY);

		final String A_GROSS_OF = " a gross of:";
		final String A_NET_OF = " a net of:";

		if (SIZE == 1) {// single payment
			pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_GROSS_OF);
		} else if ((SIZE > 1) && iterationNumber == 0) {
			pafPayment.setValue(PAFPaymentComponents.GROSS_OR_NET, A_NET_OF);
		}

		pafPayment.setValue(PAFPaymentComponents.NOTIONAL, notional);
		pafPayment.setValue(PAFPaymentComponents.PERIOD_START, periodStart);
		pafPayment.setValue(PAFPaymentComponents.PERIOD_END, periodEnd);

		if (amount != null) {
			pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_AMOUNT, amount.getAbsoluteValue());
			pafPayment.setValue(PAFPaymentComponents.NDB_PAYMENT_CURRENCY, ndbCurrency);
		}
		pafPayment.setValue(PAFPaymentComponents.PARTY_POSITION, partyPosition);

		if ((amount != null) && (amount.doubleValue() < 0.0)) {
			pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.SHORT);
		} else {
			pafPayment.setValue(PAFPaymentComponents.PAY_OR_RECEIVE, LongShortEnumeration.LONG);
		}

		if (pcpltr.getProductClass() != null) {
			pafPayment.setValue(PAFPaymentComponents.PRODUCT_CLASS_STRING, productClass.shortName());
		}

		IndicatorEnumeration localAccrualIndicator = HasMoreAccrualInfo(fip);
		IndicatorEnumeration localIndexIndicator = HasMoreIndexInfo(fip);

		pafPayment.setValue(PAFPaymentComponents.HAS_MORE_ACCRUAL_INFO, localAccrualIndicator);
		pafPayment.setValue(PAFPaymentComponents.HAS_MORE_INDEX_INFO, localIndexIndicator);

		OTCCollection accruals = fip.getFixedIncomeAccruals();
		FixedIncomeAccrualRateDataObject accrual = (FixedIncomeAccrualRateDataObject) accruals.elementAt(0);

		writeAccruals(paf, payment, fip, pafPayment);

		writeIndexObservations(paf, payment, fip, pafPayment);

		writePrincipalIndexSection(pafPayment, fip);

		writePrincipalConversionIndexSection(pafPayment, fip);

		if(pcpltr.getFactor()!=null)
			pafPayment.setValue(PAFPaymentComponents.PAYMENT_FACTOR, pcpltr.getFactor());

		writeUnsettledInterest(pafPayment, fip);

		writeAccruedInterestFactor(pafPayment, pcpltr, accrual);

		writeInterestPayment(pafPayment, fip, pcpltr);

		writePrincipalPayment(pafPayment, fip);

		OTCCollection payments = (OTCCollection) paf.getValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION);

		
		if (payments == null) {
			payments = new OTCCollection();
			payments.add(pafPayment);
			paf.setValue(PaymentAuthorizationFormComponents.PAYMENT_SECTION, payments);
		} else {
			payments.add(pafPayment);
		}
	}

	/**
	 * Loads payments by back-dated activity ID using a component-value query rather than SQL text;
	 * DataManager exceptions reach the caller unwrapped.
	 */
	public void retrieveBackDatedPaymentsByID(Integer backDatedActivityID,
			OTCCollection paymentDataObjectCollection) throws RetrieveFailedException,
			DBConnectionFailedException, SecurityBreachException {
		PaymentDataObject paymentObject = new PaymentDataObject();
		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setComponentValue(PaymentComponents.BACK_DATED_ACTIVITY_I_D, backDatedActivityID);

		this.dataManager.retrieve(paymentQuery, paymentObject, paymentDataObjectCollection);
	}

	/**
	 * Converts an amount to euro through market data; conversion failures become
	 * PaymentServicesException with the same message.
	 */
	public OTCMoney getEurEquiv(OTCMoney amount, CurrencyEnumeration curr) throws PaymentServicesException {
		try {
			OTCMoney amt = this.mdServices.convertToEuroAmount(amount, curr);
			return amt;
		} catch (MarketDataServicesException e) {
			throw new PaymentServicesException(e, e.getMessage());
		}
	}

	/**
	 * Runs the payment search report and fills in euro equivalents.
	 */
	public void searchPayments(OTCCollection searchCriteria, OTCCollection payments)
			throws PaymentServicesException {
		ReportDataObject rdo = getReportDataObject("Payment", "SYSPWMSSearch2");
		searchPayments(rdo, searchCriteria, payments, true);
	}

	/**
	 * Runs the workflow search report without euro equivalent processing.
	 */
	public void searchWorkflow(OTCCollection searchCriteria, OTCCollection payments)
			throws PaymentServicesException {
		ReportDataObject rdo = getReportDataObject("FundingPKG", "SYSAffirmWorkflow2");
		searchPayments(rdo, searchCriteria, payments, false);
	}

	/**
	 * Runs the funding package search; the report definition itself is appended after the result
	 * rows, so callers find it as the last element.
	 */
	public void searchFundingPackage(OTCCollection searchCriteria, OTCCollection payments)
			throws PaymentServicesException {
		ReportDataObject rdo = getReportDataObject("FundingPKG", "SYSFPSearch2");
		searchPayments(rdo, searchCriteria, payments, true);
		payments.add(rdo);
	}

	/**
	 * Fills the first condition of the report's first query with one value per criterion and runs
	 * the report into payments. Each criterion is a string "table,column,operator,value": the
	 * operator is found by short name and falls back to EQUAL_TO, and any further parts are
	 * rejoined into the value. Example: "T,C,OP,1,000" gives table T, column C and value "1,000".
	 * The condition values on rdo are cleared and rebuilt, so each call changes the report object.
	 * Euro equivalents are computed only when asked for and when rows came back.
	 */
	public void searchPayments(ReportDataObject rdo, OTCCollection searchCriteria,
			OTCCollection payments, boolean bEuroEquiv) throws PaymentServicesException {
		if (rdo == null)
			throw new PaymentServicesException(null, "Unable to retrieve the search report definition.");
		OTCCollection queries = (OTCCollection) rdo.getValue(ReportComponents.REPORT_QUERY);
		QueryDataObject qdo = (QueryDataObject) queries.elementAt(0);
		OTCCollection queryConditions = (OTCCollection) qdo.getValue(QueryComponents.QUERY_CONDITIONS);
		QueryConditionDataObject qcdo = (QueryConditionDataObject) queryConditions.elementAt(0);
		OTCCollection valueList = (OTCCollection) qcdo.getValue(QueryConditionComponents.QUERY_CONDITION_VALUES);
		// Clearing first ensures earlier criteria on the same report object do not carry over.
		valueList.clear();
		RelationalOperatorEnumeration equalOperator = RelationalOperatorEnumeration.EQUAL_TO;

		for (Iterator i = searchCriteria.iterator(); i.hasNext();) {
			StringDataObject searchValue = (StringDataObject) i.next();
			// Each criterion needs at least four comma separated parts.
			String[] searchParts = ((String) searchValue.getValue(StringComponents.VALUE)).split(",");
			QueryConditionValueDataObject qcvdo = new QueryConditionValueDataObject();

			qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, searchParts[0]);
			qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, searchParts[1]);
			try {
				qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, equalOperator
						.getEnumByShortName(searchParts[2]));
			} catch (EnumerationOutOfBoundsException e1) {
				qcvdo
						.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR,
								equalOperator);
			}
			// Parts from index 4 on are rejoined with commas, so values that contain commas
			// survive the split.
			String sValue = searchParts[3];
			for (int j = 4; j < searchParts.length; j++) {
				sValue = new StringBuffer().append(sValue).append(",").append(searchParts[j]).toString();
			}
			qcvdo.setValue(QueryConditionValueComponents.VALUE, sValue);
			valueList.add(qcvdo);
		}

		try {
			this.reportServices.processRunReport(rdo, payments, true, true);
			if (bEuroEquiv)
				if (payments.size() > 0)
					handleEuroEquiv(payments);
		} catch (SecurityBreachException e) {
			throw new PaymentServicesException(e, "SecurityBreach Exception");
		} catch (ReportServicesException e) {
			throw new PaymentServicesException(e, new StringBuffer().append("Unable to run search report. ")
					.append(e.getMessage()).toString());
		}
	}

	/**
	 * Currency codes whose amounts handleEuroEquiv converts to euro.
	 */
	static String[] legcyList = { "DEM", "FRF", "ATS", "BEF", "ESP", "FIM", "IEP", "ITL", "NLG", "PTE", "XEU", "GRD" };

	/**
	 * Case-insensitive membership test against legcyList; a null argument returns false.
	 */
	public boolean isLegcyCurr(String s) {
		for (int i = 0; i < legcyList.length; i++) {
			if (legcyList[i].equalsIgnoreCase(s))
				return true;
		}
		return false;
	}

	/**
	 * Returns s with every occurrence of chr removed, e.g. filter("1,234.50", ',') gives
	 * "1234.50"; used to strip grouping commas before parsing.
	 */
	String filter(String s, char chr) {
		String sR = "";
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (ch == chr)
				continue;
			sR = new StringBuffer().append(sR).append(ch).toString();
		}
		return sR;
	}

	/**
	 * Returns the position of the first header equal to col ignoring case, or -1 when it is absent
	 * or the table has no header list.
	 */
	private int findColIndex(TableModelDataObject tbl, String col) {
		OTCCollection headers = (OTCCollection) tbl.getValue(TableModelComponents.HEADER);
		if (headers != null) {
			for (int i = 0; i < headers.size(); i++) {
				String header = (String) headers.elementAt(i);
				if ((header != null) && (header.equalsIgnoreCase(col)))
					return i;
			}
			return -1;
		}

		return -1;
	}

	/**
	 * Expects the first element of coll to be a table model whose keys and rows line up by index.
	 * For each row, an amount in a currency from legcyList is converted to euro, and an amount
	 * already in EUR is reprinted; both go into the EuroEquiv column, while other currencies are
	 * left alone. Column positions come from the headers and replace the numeric defaults. Any
	 * exception is logged and ends processing, leaving rows already handled updated.
	 */
	public void handleEuroEquiv(OTCCollection coll) {
		try {
			int AMOUNT = 11;
			int CURR = 12;
			int EUROEQUIV = 13;
			TableModelDataObject tbl = (TableModelDataObject) coll.elementAt(0);
			AMOUNT = findColIndex(tbl, "Amount");
			CURR = findColIndex(tbl, "CCY");
			EUROEQUIV = findColIndex(tbl, "EuroEquiv");
			OTCCollection keys = (OTCCollection) tbl.getValue(TableModelComponents.KEY_COLLECTION);
			OTCCollection rows = (OTCCollection) tbl.getValue(TableModelComponents.ROWS);
			if ((keys == null) || (rows == null))
				return;
			for (int i = 0; i < keys.size(); i++) {
				String pID = (String) keys.elementAt(i);
				TableModelRowDataObject row = (TableModelRowDataObject) rows.elementAt(i);
				OTCCollection vrow = (OTCCollection) row.getValue(TableModelRowComponents.COLUMN_VALUES);
				String amt = (String) vrow.elementAt(AMOUNT);
				String curr = (String) vrow.elementAt(CURR);
				// Amounts are text with grouping commas, which are stripped before parsing; e.g.
				// "1,000.00" in a listed currency becomes 1000.0 before conversion.
				if ((amt != null) && (amt.trim().length() > 0) && isLegcyCurr(curr)) {
					double d = Double.parseDouble(filter(amt, ','));
					OTCMoney mon = new OTCMoney(d);
					// The code is mapped to a currency by short name; an unknown code throws and
					// ends processing through the outer catch.
					CurrencyEnumeration curr2 = (CurrencyEnumeration) CurrencyEnumeration.UNDEFINED.getEnumByShortName(curr);
					OTCMoney euromoney = getEurEquiv(mon, curr2);
					if (euromoney != null)
						vrow.setElementAt(euromoney.print(), EUROEQUIV);
				}
				// EUR amounts need no conversion and are only reformatted through OTCMoney.print.
				if ((amt != null) && (amt.trim().length() > 0) && ("EUR".equalsIgnoreCase(curr))) {
					double d = Double.parseDouble(filter(amt, ','));
					OTCMoney mon = new OTCMoney(d);
					vrow.setElementAt(mon.print(), EUROEQUIV);
				}
			}
		} catch (Exception e) {
			OTCLogManager.error(getClass(), "Quick Search Euro Equiv Exception!");
			e.printStackTrace();
		}
	}

	/**
	 * Loads a report definition by type and name and returns the first one found, or null when
	 * none exists or retrieval failed; errors are printed, and searchPayments turns the null into
	 * an exception.
	 */
	public ReportDataObject getReportDataObject(String reportType, String reportName) {
		ReportDataObject rda = null;
		OTCCollection coll = new OTCCollection();
		try {
			this.reportServices.retrieveReport(reportType, reportName, coll);
		} catch (RetrieveFailedException e2) {
			e2.printStackTrace();
		} catch (DBConnectionFailedException e2) {
			e2.printStackTrace();
		} catch (SecurityBreachException e2) {
			e2.printStackTrace();
		}
		return coll.size() > 0 ? (ReportDataObject) coll.get(0) : null;
	}

	/**
	 * Fills outputDataObjectCollection with one StringDataObject per line: the counterparty
	 * instruction lines, one empty line, then the party instruction lines. The payment is reloaded
	 * by its ID, and nothing is added when the ID is null or no payment is found. A manual
	 * instruction stored on the workflow replaces the counterparty column. Failures while building
	 * the party column are printed, and that column then falls back to the placeholder.
	 */
	public void fetchPaymentInstructions(PaymentDataObject payment, OTCCollection outputDataObjectCollection)
			throws PaymentServicesException, AccountServicesException,
			SecurityBreachException {

		Integer paymentID = (Integer) payment.getValue(PaymentComponents.PAYMENT_I_D);
		if (paymentID == null)
			return;
		OTCCollection payments = new OTCCollection();
		retrievePayments(paymentID, payments);
		if (payments.size() == 0)
			return;
		String sNPI = null;
		PaymentAffirmWorkflowDataObject workflow = retrieveWorkflow(paymentID);
		if (workflow != null) {
			sNPI = (String) workflow.getValue(PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION);
		}

		OTCCollection cpPartyInstructionLines = new OTCCollection();
		// The reloaded payment replaces the argument, so instruction lines reflect the stored
		// state.
		payment = (PaymentDataObject) payments.get(0);
		if (sNPI != null) {
			cpPartyInstructionLines.add("Manual Instruction:");
			// Manual instructions are split on pipe, tab, newline and carriage return; "BANK
			// A|ACCT 1" gives "Manual Instruction:", "BANK A" and "ACCT 1".
			StringTokenizer st = new StringTokenizer(sNPI, "|\t\n\r\n");
			while (st.hasMoreTokens())
				cpPartyInstructionLines.add(st.nextToken());
		} else {
			Integer counterPartyPLC = payment.getCounterPartyPLC();
			PaymentInstructionDataObject counterPartyPaymentInstruction = null;
			if (counterPartyPLC != null) {
				counterPartyPaymentInstruction = this.accountServices
						.getPaymentInstructionByPLCI(counterPartyPLC);
			}

			createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction, cpPartyInstructionLines,
					payment, false);
		}

		OTCCollection partyPaymentInstructionLines = new OTCCollection();
		try {
			createPartyPaymentInstructionLines(payment, partyPaymentInstructionLines, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (cpPartyInstructionLines.size() == 0)
			cpPartyInstructionLines.add(PLEASE_PROVIDE_LABEL);
		if (partyPaymentInstructionLines.size() == 0)
			partyPaymentInstructionLines.add(PLEASE_PROVIDE_LABEL);

		for (int i = 0; i < cpPartyInstructionLines.size(); i++) {
			StringDataObject instructions = new StringDataObject();

			instructions.setValue(StringComponents.VALUE, cpPartyInstructionLines.get(i));
			outputDataObjectCollection.add(instructions);
		}
		// An empty line separates the two columns in the flat output.
		StringDataObject dummy = new StringDataObject();
		dummy.setValue(StringComponents.VALUE, "");
		outputDataObjectCollection.add(dummy);
		for (int i = 0; i < partyPaymentInstructionLines.size(); i++) {
			StringDataObject instructions = new StringDataObject();

			instructions.setValue(StringComponents.VALUE, partyPaymentInstructionLines.get(i));
			outputDataObjectCollection.add(instructions);
		}
	}

	/**
	 * Returns IntegerDataObjects holding the PaymentID of each workflow with the given
	 * pre-affirmation netting ID; the list is empty when none match.
	 */
	public OTCCollection retrieveNetting(Integer nettingID) throws PaymentServicesException,
			SecurityBreachException {
		try {
			OTCCollection paymentList = new OTCCollection();
			PaymentQuery paymentQuery = new PaymentQuery();
			paymentQuery
					.setQuery(new StringBuffer().append(
							"SELECT PaymentID FROM NDB..PaymentAffirmWorkflow WHERE PreAffirmationNettingID = ")
							.append(nettingID).toString());
			OTCCollection paymentCollection = new OTCCollection();

			this.dataManager.retrieve(paymentQuery, new IntegerDataObject(), paymentList);
			return paymentList;
		} catch (RetrieveFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Runs the workflow select and the note select for one payment as one query text and returns
	 * the first object collected, or null when there is none.
	 */
	public PaymentAffirmWorkflowDataObject retrieveWorkflow(Integer paymentID)
			throws PaymentServicesException, SecurityBreachException {
		PaymentAffirmWorkflowDataObject dummyPaymentDataObject = new PaymentAffirmWorkflowDataObject();
		try {
			PaymentQuery paymentQuery = new PaymentQuery();

			paymentQuery
					.setQuery(new StringBuffer().append(
							"SELECT * FROM NDB..PaymentAffirmWorkflow WHERE PaymentID = ").append(paymentID).append("\n")
							.append("SELECT * FROM NDB..PaymentAffirmNote WHERE PaymentID = ").append(paymentID).toString());
			OTCCollection paymentCollection = new OTCCollection();

			this.dataManager.retrieve(paymentQuery, dummyPaymentDataObject, paymentCollection);
			if (paymentCollection.size() == 0) {
				return null;
			}
			return (PaymentAffirmWorkflowDataObject) paymentCollection.elementAt(0);
		} catch (RetrieveFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Adds all notes of one payment to the caller's collection. There is no ordering clause,
	 * unlike retrieveWorkflows, and security exceptions are wrapped as well.
	 */
	public void retrieveWorkflowNotes(Integer paymentID, OTCCollection notes) throws PaymentServicesException {
		PaymentAffirmNoteDataObject noteDataObject = new PaymentAffirmNoteDataObject();
		try {
			PaymentQuery paymentQuery = new PaymentQuery();
			paymentQuery.setQuery(new StringBuffer().append(
					"SELECT * FROM NDB..PaymentAffirmNote WHERE PaymentID = ").append(paymentID).toString());
			this.dataManager.retrieve(paymentQuery, noteDataObject, notes);
		} catch (RetrieveFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		} catch (SecurityBreachException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Builds one string describing the counterparty instructions for a mnemonic and currency, or
	 * "NA" when none exist. Each instruction's lines are joined with "|", followed by
	 * "|PRODUCTCLASS|" and the product class short name when set, and instructions are separated
	 * by "~". String entries in the result are added as "LEGALENTITY:" plus the text. Example: two
	 * instructions with lines A,B and C,D and no product class give "A|B~C|D".
	 */
	public String getPIByMnem(String sMnem, CurrencyEnumeration curr)
			throws PaymentServicesException, AccountServicesException,
			SecurityBreachException {
		PaymentInstructionDataObject counterPartyPaymentInstruction = null;

		OTCCollection PIs = this.accountServices.retrievePIByMnemCurr(sMnem, curr);
		String s = "";
		if (PIs == null || PIs.size() == 0) {
			s = "NA";
			return s;
		}

		for (int iL = 0; iL < PIs.size(); iL++) {
			Object obj = PIs.elementAt(iL);
			if (!(obj instanceof String)) {
				counterPartyPaymentInstruction = (PaymentInstructionDataObject) obj;
				ProductClassEnumeration pc = (ProductClassEnumeration) counterPartyPaymentInstruction
						.getValue(PaymentInstructionComponents.PRODUCT_CLASS);

				OTCCollection cpPartyInstructionLines = new OTCCollection();
				createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction, cpPartyInstructionLines,
						null, false);

				for (int i = 0; i < cpPartyInstructionLines.size(); i++) {
					s = new StringBuffer().append(s).append(cpPartyInstructionLines.get(i).toString()).toString();
					if (i != cpPartyInstructionLines.size() - 1)
						s = new StringBuffer().append(s).append("|").toString();
				}
				// The product class short name is read from the enumeration's list at its own
				// value index.
				if (pc != null)
					s = new StringBuffer().append(s).append("|PRODUCTCLASS|").append(
							pc.getShortNames().elementAt(pc.getValue())).toString();
				// The separator is added after every instruction except the last element of the
				// list.
				if (iL != PIs.size() - 1)
					s = new StringBuffer().append(s).append("~").toString();
			} else {
				s = new StringBuffer().append(s).append("LEGALENTITY:").append((String) obj).toString();
			}
		}

		return s;
	}

	/**
	 * Returns "EXISTING CP SSI:|" followed by the counterparty instruction lines joined with "|",
	 * or null for a null PLC. Any exception is logged, and the text built so far is returned,
	 * which is at least the prefix.
	 */
	public String getPIByPLC(Integer plc) {
		String s = "EXISTING CP SSI:|";
		try {
			if (plc == null) {
				return null;
			}
			PaymentInstructionDataObject counterPartyPaymentInstruction = this.accountServices
					.getPaymentInstructionByPLCI(plc);

			OTCCollection cpPartyInstructionLines = new OTCCollection();
			createCounterPartyPaymentInstructionLines(counterPartyPaymentInstruction, cpPartyInstructionLines,
					null, false);

			for (int i = 0; i < cpPartyInstructionLines.size(); i++) {
				s = new StringBuffer().append(s).append(cpPartyInstructionLines.get(i).toString()).toString();
				if (i != cpPartyInstructionLines.size() - 1)
					s = new StringBuffer().append(s).append("|").toString();
			}

			return s;
		} catch (Exception e) {
			OTCLogManager.error(getClass(), "Get SSI error!");
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Saves a netting record. When the new object has no NettingID, a key is allocated first under
	 * the name "Netting", so the key is set before the put. Allocation and save failures are all
	 * wrapped as PaymentServicesException.
	 */
	public void saveNetting(PaymentAffirmNettingDataObject oldObj, PaymentAffirmNettingDataObject newObj)
			throws PaymentServicesException, SecurityBreachException {
		try {
			Integer key = (Integer) newObj.getValue(PaymentAffirmNettingComponents.NETTING_I_D);
			if (key == null) {
				int iKey = this.dataManager.allocateKey(newObj, null, "Netting");
				newObj.setValue(PaymentAffirmNettingComponents.NETTING_I_D, new Integer(iKey));
			}

			this.dataManager.put(oldObj, newObj, null, false);
		} catch (PutFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append(
					"Unable to save PaymentAffirmNetting. ").append(e.getMessage()).toString());
			throw ex;
		} catch (DBConnectionFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e,
					"There were problems connecting to the " +
							"database while  attempting to save PaymentAffirmNetting ");

			throw ex;
		} catch (EarlyBirdConcurrencyException e) {
			PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append(
					"Unable to save Netting. ").append(e.getMessage()).toString());
			throw ex;
		} catch (ExecuteFailedException e) {
			PaymentServicesException ex = new PaymentServicesException(e, new StringBuffer().append(
					"Unable to get NettingID. ").append(e.getMessage()).toString());
			throw ex;
		}
	}

	/**
	 * Returns amt unchanged for USD and null for a null currency. Any other currency is converted
	 * to USD through market data with a null fourth argument, and conversion errors become
	 * PaymentServicesException.
	 */
	public OTCMoney getUSDEquiv(OTCMoney amt, CurrencyEnumeration curr) throws PaymentServicesException {
		if (curr == null)
			return null;
		if (curr.getValue() == CurrencyEnumeration.USD.getValue())
			return amt;
		try {
			amt = this.mdServices.convertToReportingCurrencyAmount(amt, curr, CurrencyEnumeration.USD, null);
			return amt;
		} catch (MarketDataServicesException ex) {
			throw new PaymentServicesException(ex, "Cannot convert Currency!");
		}
	}

	/**
	 * Returns true only when the absolute value of the USD equivalent is at most the member's
	 * limit; e.g. with limit 10000, an amount worth -10000 USD passes and 10000.01 fails. A
	 * missing limit, a failed conversion or any exception gives false.
	 */
	public boolean checkLimit(TeamMemberDataObject member, OTCMoney amt, CurrencyEnumeration curr)
			throws PaymentServicesException, SecurityBreachException {
		try {
			amt = getUSDEquiv(amt, curr);
			Integer limit = getLimit(member);
			if ((limit == null) || (amt == null))
				return false;
			if (Math.abs(amt.doubleValue()) <= limit.intValue())
				return true;
			return false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the member's cached payment authorisation limit, loading it once when absent. The
	 * loaded value is the largest PaymentAuthorization limit held by the member directly or
	 * through any group it belongs to. No row gives 0, which is cached. A database failure returns
	 * null without caching, so the next call tries again.
	 */
	public Integer getLimit(TeamMemberDataObject member) {
		Integer limit = member.getPaymentAuthLimit();
		if (limit == null) {
			TeamMemberLimitsQuery query = new TeamMemberLimitsQuery();
			// The team member name has its single quotes doubled so it stays inside the string
			// literal.
			String sUser = new StringBuffer().append(" TeamMember = '").append(
					escapeSqlLiteral((String) member.getValue(TeamMemberComponents.TEAM_MEMBER))).append("' ").toString();
			query.setQuery(new StringBuffer()
					.append("Select max(Limit) from CDB..TeamMemberLimits where (").append(sUser).append(" or TeamMember in (Select TeamMemberGroup from CDB..TeamMemberGroupLink where ").append(sUser).append("))  and Type = 'PaymentAuthorization'")
					.toString());

			OTCCollection limits = new OTCCollection();
			try {
				this.dataManager.retrieve(query, new IntegerDataObject(), limits);
			} catch (RetrieveFailedException e) {
				return null;
			} catch (DBConnectionFailedException e) {
				return null;
			} catch (SecurityBreachException e) {
				return null;
			}

			if (limits.size() == 0)
				limit = new Integer(0);
			else
				limit = (Integer) ((IntegerDataObject) limits.elementAt(0)).getValue(IntegerComponents.VALUE);
			// Storing the result on the member makes later calls skip the query.
			member.setPaymentAuthLimit(limit);
		}
		return limit;
	}

	/**
	 * Looks up an e-mail address by name; both failure kinds are wrapped with the same message.
	 */
	public String getEmailFromName(String name) throws PaymentServicesException {
		try {
			String emailAddress = this.userServices.retrieveEmailAddressByName(name);
			return emailAddress;
		} catch (SecurityBreachException e) {
			throw new PaymentServicesException(e, "Cannot get email address!");
		} catch (UserProfileServicesException e) {
			throw new PaymentServicesException(e, "Cannot get email address!");
		}
	}

	/**
	 * EUR counts as EMU directly; other currencies are checked by market data using their short
	 * name, and null gives false.
	 */
	public boolean isEMU(CurrencyEnumeration curr) {
		if (curr == null)
			return false;
		if (curr.getValue() == CurrencyEnumeration.EUR.getValue())
			return true;
		return this.mdServices.isEMU((String) curr.getShortNames().elementAt(curr.getValue()));
	}

	/**
	 * Returns the AssignedTo value of the first row found among the given payments' workflows that
	 * has one, or null when there is none. The ID list passes through toIdList first. The result
	 * set is closed on both return paths.
	 */
	public String checkPacackageLock(String sPayments) throws PaymentServicesException, SecurityBreachException {
		String sql = new StringBuffer().append("SELECT AssignedTo from NDB..PaymentAffirmWorkflow where AssignedTo != NULL AND PaymentID in (").append(toIdList(sPayments)).append(")").toString();
		try {
			ResultSet rs = this.dataManager.executePreparedQuery(sql, null, null);
			if (rs.next()) {
				String sR = rs.getString(1);
				rs.close();
				return sR;
			}

			rs.close();
			return null;
		} catch (SQLException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (ExecuteFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Sets AssignedTo to sUser on every workflow of the listed payments; the user name has its
	 * quotes doubled and the IDs pass through toIdList.
	 */
	public void lockPacackage(String sPayments, String sUser) throws PaymentServicesException,
			SecurityBreachException {
		String sql = new StringBuffer().append("UPDATE NDB..PaymentAffirmWorkflow SET AssignedTo = '").append(escapeSqlLiteral(sUser)).append("' where PaymentID in (").append(toIdList(sPayments)).append(")").toString();
		try {
			this.dataManager.executeUpdateQuery(sql, null, null);
		} catch (ExecuteFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex, new StringBuffer().append(
					"Unable to retrieve payment. ").append(ex.getMessage()).toString());
			throw e;
		} catch (DBConnectionFailedException ex) {
			PaymentServicesException e = new PaymentServicesException(ex,
					"There were problems connecting to the database while attempting to retrieve the payment");
			throw e;
		}
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		if (value == null) {
			return null;
		}
		// For example a'b becomes a''b; null input is returned as null.
		return value.replace("'", "''");
	}

	/**
	 * Rebuilds a comma separated list of numeric IDs for use in an SQL IN clause.
	 */
	private static String toIdList(String ids) throws PaymentServicesException {
		// A null list is returned as null, and callers append it to their SQL text as it is.
		if (ids == null) {
			return null;
		}
		StringBuffer list = new StringBuffer();
		StringTokenizer st = new StringTokenizer(ids, ",");
		while (st.hasMoreTokens()) {
			String token = st.nextToken().trim();
			try {
				// Each token must parse as a long after trimming, so " 12 , 7" becomes "12,7"; the
				// first bad token throws with the whole input in the message. StringTokenizer
				// treats consecutive commas as one delimiter, so "1,,2" gives "1,2".
				long id = Long.parseLong(token);
				if (list.length() > 0) {
					list.append(",");
				}
				list.append(id);
			} catch (NumberFormatException ex) {
				throw new PaymentServicesException(ex, new StringBuffer().append("Invalid payment ID list: ")
						.append(ids).toString());
			}
		}
		return list.toString();
	}
}
