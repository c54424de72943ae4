/*
 * Reads pending GCMS funding payments for one process date, groups them by netting ID, validates
 * each group, builds an MT210, MT103 or MT202 message for it, sends the message, and records the
 * outcome on every payment in the group. main sets up the static services, the batch session and
 * the optional output file, then calls process, which fetches the rows through
 * getScheduledPayments and hands them to processPaymentList. The static fields dataManager,
 * accountService, paymentService, writer, customerTypeCodeCol and processedPaymentKeys are shared
 * by all the methods, so main must assign them before process runs. A message goes to the file
 * when -f is given and to a generic message row otherwise. After each successful send, the GCMS
 * identifier derived for the group is saved under its Oasys ID so the next run continues from it.
 */
package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountComponents;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.OperationalBankAccountQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateComponents;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateDataObject;
import com.ralbenia.oasys.dbobject.eoddb.LastCycleDateQuery;
import com.ralbenia.oasys.dbobject.ndb.OasysGCMSIdentifierComponents;
import com.ralbenia.oasys.dbobject.ndb.OasysGCMSIdentifierDataObject;
import com.ralbenia.oasys.dbobject.ndb.OasysGCMSIdentifierQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentCutoffTimeComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentCutoffTimeDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentCutoffTimeQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.CommandLineException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.MessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.HashMap;

/**
 * This class loops through Scheduled Payments and determines which ones should be posted and which ones should not
 * 
 */

public class GCMSSettlementsPoster implements BatchApplicationInterface {

	/**
	 * Key under which every log call in this class is made; the static block registers it with the
	 * log manager.
	 */
	private static final Class CLASS = GCMSSettlementsPoster.class;

	private TeamMemberDataObject currentUserProfile = null;

	private String teamMember = null;

	/**
	 * Shared by every query in the class. main assigns it first, and the constructor then replaces
	 * it with a new instance when that connection succeeds.
	 */
	private static DataManager dataManager = null;

	private static AccountServices accountService = null;

	private static PaymentServices paymentService = null;

	/**
	 * Definition of the -f argument, read in main. When the flag is absent it stays null, writer
	 * is never opened, and messages are stored as generic message rows instead of written to a
	 * file.
	 */
	private static CommandLineArgument fileName = null;

	/**
	 * Definition of the -D argument. When absent, process falls back to today's date in yyyyMMdd
	 * form.
	 */
	private static CommandLineArgument processDate = null;

	/**
	 * When non-null, sendToSystemFile writes every message here instead of calling
	 * putGenericMesssageObject. main's finally block closes it.
	 */
	private static FileOutputStream writer = null;

	private static final String BATCH_PARAMETER_SAVE_FILE = "-f";

	private static final String BATCH_PARAMETER_PROCESS_DATE = "-D";

	private static final String SETTLEMENT_SYSTEM = "GCMS";

	/**
	 * The CustomerType Code rows. FinancialCustomer loads them on first use and reuses them for
	 * the rest of the run.
	 */
	private static OTCCollection customerTypeCodeCol = null;

	/**
	 * Payment IDs already handled as components of a netted group. processPaymentList skips any
	 * row whose ID is in here, so a group is sent once, under the first of its rows in the list.
	 */
	private static OTCCollection processedPaymentKeys = null;

	/**
	 * Safety margin in minutes that determineFundingDate requires before a same-hour cutoff.
	 */
	private static final int OFFSET_MINUTES = 10;

	static {
		// The static initializer runs before main, so both argument definitions exist by the time
		// main calls CommandLine.processArguments.
		OTCLogManager.registerClass(CLASS);
		CommandLine.addArgument(BATCH_PARAMETER_SAVE_FILE, "Parameter specifying for saving messages to a file ", false,
				true);
		CommandLine.addArgument(BATCH_PARAMETER_PROCESS_DATE, "Parameter specifying for process date ", false, true);
	}

	/**
	 * A failed connection is only printed. The assignment then never happens, and dataManager
	 * keeps whatever instance main created.
	 */
	public GCMSSettlementsPoster() {
		try {
			dataManager = new com.ralbenia.oasys.dbclient.DataManager();
		} catch (DBConnectionFailedException dbcfEx) {
			dbcfEx.printStackTrace();
		}
	}

	/**
	 * Loads every Code row of type CustomerType. Retrieval and connection failures are rethrown as
	 * GCMSSettlementsException. A SecurityBreachException is only printed, and the collection is
	 * returned as it stands, possibly empty.
	 */
	private OTCCollection getCustomerTypeCodeType() throws GCMSSettlementsException {
		String errMsg = null;
		OTCCollection custTypeCodeCol = new OTCCollection();
		CodeDataObject code = new com.ralbenia.oasys.dbobject.cdb.CodeDataObject();
		CodeQuery query = new CodeQuery();
		query.setDatabase("CDB");
		query.setQuery("Select * from CDB..Code where Type ='CustomerType'");
		try {
			dataManager.retrieve(query, code, custTypeCodeCol);
		} catch (RetrieveFailedException e) {
			errMsg = new StringBuffer("Unable to retrieve Code. ").append(e.getMessage()).toString();
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (DBConnectionFailedException e) {
			errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}
		return custTypeCodeCol;
	}

	/**
	 * Fixed order of steps: create the services, parse arguments, log in and start the request,
	 * open the optional file, build the poster and read the user profile, then process. Every
	 * failure is logged and ends the JVM with status 1.
	 */
	public static void main(String[] args) {
		String sessionID = null;
		try {
			dataManager = new com.ralbenia.oasys.dbclient.DataManager();
			accountService = new com.ralbenia.oasys.services.AccountServices();
			paymentService = new com.ralbenia.oasys.services.PaymentServices();
			CommandLine.processArguments(args);
			// The batch always logs in under this fixed operator ID, so SENT_TO_CLEARANCE_BY on
			// updated payments is that operator's team member.
			String oasysUserId = "Operator (Batch jobs)";
			sessionID = com.ralbenia.oasys.security.SessionManager.login(oasysUserId);
			SessionManager.setApplicationName("GCMSSettlementsPoster");
			OTCLogManager.debug(CLASS, new StringBuffer(oasysUserId).append(" logged in. SessionID = ").append(sessionID)
					.toString());
			// The request must be started before anything calls
			// SessionManager.getCurrentUserProfile, as the poster and updateOasysStatus both do.
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "GCMSSettlementsPoster Launched");
			fileName = CommandLine.getArgument(BATCH_PARAMETER_SAVE_FILE);
			processDate = CommandLine.getArgument(BATCH_PARAMETER_PROCESS_DATE);
			// A -f flag given without a value falls back to a default path; FileOutputStream
			// truncates any existing file at that path.
			if (fileName != null) {
				String myFileName = null;
				if ((fileName.getArgumentValue() == null)) {
					myFileName = "C:/Temp/myGCMSFile.txt";
				} else {
					myFileName = fileName.getArgumentValue();
				}
				File myFile = new File(myFileName);
				writer = new FileOutputStream(myFile);
			}
			// Constructing the poster replaces the static dataManager created a few lines above.
			GCMSSettlementsPoster poster = new GCMSSettlementsPoster();
			try {
				poster.currentUserProfile = SessionManager.getCurrentUserProfile();
				poster.teamMember = (String) poster.currentUserProfile.getValue(TeamMemberComponents.TEAM_MEMBER);
			} catch (SessionManagerException e1) {
				String errMsg = "Unable to get user profile ";
				GCMSSettlementsException d = new GCMSSettlementsException(e1, errMsg);
				throw d;
			}
			// A missing -D argument passes null, which process turns into today's date.
			if (processDate == null) {
				poster.process(null);
			} else {
				poster.process(processDate.getArgumentValue());
			}
			// Pauses ten seconds after processing, before the finally block closes the file and
			// logs out.
			Thread.sleep(10000);
		} catch (GCMSSettlementsException gce) {
			OTCLogManager.error(CLASS, gce.getMessage(), gce);
			System.exit(1);
		} catch (IOException ioex) {
			OTCLogManager.error(CLASS, ioex.getMessage(), ioex);
			System.exit(1);
		} catch (SecurityBreachException sbex) {
			OTCLogManager.error(CLASS, sbex.getMessage(), sbex);
			System.exit(1);
		} catch (ParseException pex) {
			OTCLogManager.error(CLASS, pex.getMessage(), pex);
			System.exit(1);
		} catch (SessionManagerException smEx) {
			OTCLogManager.error(CLASS, smEx.getMessage(), smEx);
			System.exit(1);
		} catch (DBConnectionFailedException dBConnectionFailedException) {
			OTCLogManager.error(CLASS, dBConnectionFailedException.getMessage(), dBConnectionFailedException);
			System.exit(1);
		} catch (CommandLineException clEx) {
			OTCLogManager.error(CLASS, clEx.getMessage(), clEx);
			System.exit(1);
		} catch (UserProfileServicesException upsEx) {
			OTCLogManager.error(CLASS, upsEx.getMessage(), upsEx);
			System.exit(1);
		} catch (InterruptedException iex) {
			OTCLogManager.error(CLASS, iex.getMessage(), iex);
			System.exit(1);
		} catch (RuntimeException rex) {
			OTCLogManager.error(CLASS, rex.getMessage(), rex);
			System.exit(1);
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
					OTCLogManager.error(CLASS, e.getMessage(), e);
					System.exit(1);
				}
			}

			try {
				SessionManager.endRequest(sessionID);
				SessionManager.logout(sessionID);
			} catch (SessionManagerException smEx) {
				OTCLogManager.error(CLASS, smEx.getMessage(), smEx);
				System.exit(1);
			}
			OTCLogManager.info(CLASS, "GCMSSettlementsPoster completed.");
			System.exit(0);
		}
	}

	/**
	 * Defaults a null processDate to today, fetches the payments for that date and hands them to
	 * processPaymentList. An empty result is only logged as an error, so main still exits with 0.
	 */
	private void process(String processDate) throws GCMSSettlementsException, SecurityBreachException, ParseException,
			IOException {
		OTCCollection paymentList = new OTCCollection();
		OTCTimestamp now = new OTCTimestamp();

		if (processDate == null) {
			// The yyyyMMdd text is appended as-is to the stored procedure call in
			// getScheduledPayments.
			processDate = now.print("yyyyMMdd");
			System.out.println("+++++++++++++++ processDate" + processDate);
		}

		try {
			paymentList = this.getScheduledPayments(processDate);
			System.out.println("==================== paymentList.size()" + paymentList.size());
		} catch (GCMSSettlementsException gse) {
			String errMsg = "Unable to get scheduled payments ";
			GCMSSettlementsException d = new GCMSSettlementsException(gse, errMsg);
			throw d;
		}

		// With no rows, nothing is posted and no exception is thrown.
		if (paymentList.size() >= 1) {
			processPaymentList(paymentList, processDate, now);
		} else {
			OTCLogManager.error(CLASS, "Unable to get Ralbenia payments for GCMS ");
		}
	}

	/**
	 * Returns true only when the first Code row of type MT103GCMSMessage has CODE exactly "YES";
	 * any other value means false. It queries the database on every call, which happens once for
	 * each non-positive group that reaches the message step. A SecurityBreachException is only
	 * printed.
	 */
	private static boolean isMT103GCMSMessageOn() throws SecurityBreachException, GCMSSettlementsException {
		// looks at the configurable CDB table to see if we are posting MT103 GCMS messages
		OTCCollection col = new OTCCollection();
		CodeDataObject code = new com.ralbenia.oasys.dbobject.cdb.CodeDataObject();
		CodeQuery query = new CodeQuery();
		query.setDatabase("CDB");
		query.setQuery("Select * from CDB..Code where Type ='MT103GCMSMessage'");
		try {
			dataManager.retrieve(query, code, col);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve Code. ").append(e.getMessage()).toString();
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		// Only the first row is consulted when several rows share this type.
		if (col.size() > 0) {
			code = (CodeDataObject) col.get(0);
		}

		if (code.getValue(CodeComponents.CODE).equals("YES")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Walks the list and treats each row not yet consumed by a group as the lead of a netted
	 * group. It validates the group, gathers the accounts and identifiers the message builders
	 * need into objMap, picks the message type, sends it and updates the statuses. Exceptions from
	 * lookups or sends abort the whole run; validation and formatting errors only mark the group
	 * FAILED_IN_OASYS.
	 */
	private void processPaymentList(OTCCollection paymentList, String processDate, OTCTimestamp now)
			throws SecurityBreachException, GCMSSettlementsException, IOException {
		String ClearanceSystemErrors = "";
		PaymentDataObject payment = null;
		PaymentInstructionDataObject PI = null;
		CustomerAccountDataObject customerObj = null;
		OperationalBankAccountDataObject partyOBA = null;
		OperationalBankAccountDataObject cPartyOBA = null;
		GCMSMessage gcmsMessage = null;
		OTCDate paymentDate = null;
		String msg = "";
		// Shared by all iterations. Each key is overwritten only when its branch runs, so a key
		// set for an earlier group can remain while a later group is processed.
		HashMap objMap = new HashMap();

		// Reset on each call so that only groups from this list are skipped.
		processedPaymentKeys = new OTCCollection();
		String gcmsID = null;
		String oasysID = null;

		for (int j = 0; j < paymentList.size(); j++) {
			payment = (PaymentDataObject) paymentList.get(j);
			// Cleared for each row because the missing-account check below tests both of them.
			PI = null;
			cPartyOBA = null;

			if (!(processedPaymentKeys.contains(payment.getPaymentID()))) {
				// Starts a group with this row as lead. When the row has a netting ID,
				// getNettedPayments adds every other row with the same netting ID and sums their
				// amounts into the group.
				NettedPayment nettedPym = new NettedPayment(payment);

				if (nettedPym.getNettingID() != null) {
					getNettedPayments(nettedPym, paymentList);
				}
				// Any error text returned here fails the lead and every component through
				// updateNettingStatus, and no message is built.
				ClearanceSystemErrors = nettedPym.validatePayments(true, true);

				OTCLogManager.debug(CLASS, new StringBuffer("ccccClearanceSystemErrors=").append(ClearanceSystemErrors)
						.append("PaymentID=").append(nettedPym.getPaymentID().intValue()).toString());

				if (ClearanceSystemErrors != "") {
					// log error and update posted/sent statuses out of system
					updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
							MessageStatusEnumeration.FAILED_IN_OASYS, null);
				} else {
					// get operational bank account
					partyOBA = getOperationalBankAccount(nettedPym.getPartyLegalEntity(), nettedPym.getCurrency());
					// Stored even when null, which happens when the party has no CONTRACTUALS
					// account in this currency.
					objMap.put("PartyOperationalBankAccount", partyOBA);

					// A customer counterparty needs a payment instruction found by its PLC, and a
					// firm counterparty needs its own operational bank account. Any other account
					// type gets neither, and the check below does not reject it.
					if (nettedPym.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER) { // get payment
																									// instruction
						try {
							PI = accountService.getPaymentInstructionByPLCI(nettedPym.getCounterPartyPLC());
							objMap.put("PaymentInstruction", PI);
						} catch (AccountServicesException ase) {
							String errMsg = "Unable to retrieve payment instruction ";
							GCMSSettlementsException d = new GCMSSettlementsException(ase, errMsg);
							throw d;
						}
					} else if (nettedPym.getCounterPartyAccountType() == AccountEnumeration.FIRM) {// get CounterParty
																									// operational bank
																									// account
						cPartyOBA = getOperationalBankAccount(nettedPym.getCounterPartyLegalEntity(),
								nettedPym.getCurrency());
						objMap.put("CounterPartyOperationalBankAccount", cPartyOBA);
					}

					// gcmsID is the next value after the one last saved for this Oasys ID. It is
					// saved only after a successful send, so a failed group yields the same gcmsID
					// on the next run.
					oasysID = getOasysID(nettedPym);

					gcmsID = getGCMSUniqueID(oasysID);
					objMap.put("OasysGCMSUniqueIdentifier", gcmsID);
					// Today, or the next business day when the cutoff for the group's currency is
					// too near.
					paymentDate = determineFundingDate(nettedPym);
					objMap.put("PaymentFundingDate", paymentDate.print("yyyyMMdd"));

					// no payment instruction and no counterparty operational bank account
					if ((nettedPym.getCounterPartyAccountType() == AccountEnumeration.FIRM && cPartyOBA == null)
							|| ((nettedPym.getCounterPartyAccountType() == AccountEnumeration.CUSTOMER && PI == null) && cPartyOBA == null)) {
						// Raised when a firm has no CONTRACTUALS account, or a customer has
						// neither a payment instruction nor a counterparty account. The group is
						// marked FAILED_IN_OASYS without a send.
						ClearanceSystemErrors = new StringBuffer("Error in gettting PI/Op Bank Account for payment ")
								.append(nettedPym.getPaymentID()).toString();
						updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
								MessageStatusEnumeration.FAILED_IN_OASYS, null);
					} else {
						objMap.put("PaymetRow", nettedPym);
						OTCLogManager.debug(CLASS, new StringBuffer("ACCOUNT NUMBER = ").append(
								nettedPym.getCounterPartyAccountNumber()).toString());
						try {
							// A failed lookup aborts the run. A null result, such as for a firm
							// counterparty, makes FinancialCustomer return false.
							customerObj = accountService.retrieveCustomerAccountByAccountNumber(nettedPym
									.getCounterPartyAccountNumber());
						} catch (AccountServicesException ase) {
							String errMsg = "Unable to retrieve customer account ";
							GCMSSettlementsException d = new GCMSSettlementsException(ase, errMsg);
							throw d;
						}

						// Positive netted amounts always go out as MT210. For zero or negative
						// amounts, MT103 is used when the switch is on and the customer is not
						// financial or the counterparty is a firm, and MT202 is used for financial customers. Otherwise nothing
						// is sent and the payment status is left unchanged. longValue drops any
						// fraction, so an amount below one whole unit does not count as positive.
						if (nettedPym.getPaymentAmount().longValue() > 0) {// +++++ Send MT210 +++++
							// getMessage builds the text from objMap and fills
							// ClearanceSystemErrors on the message object, so that field is read
							// only after the call.
							gcmsMessage = new MT210GCMSMessage();
							msg = gcmsMessage.getMessage(objMap);
							ClearanceSystemErrors = gcmsMessage.ClearanceSystemErrors;
							if (ClearanceSystemErrors != "") {
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.FAILED_IN_OASYS, null);
							} else {
								// Send first, then mark SENT_TO_CLEARANCE_SYSTEM with the
								// message's tag 20, then save the identifier. If the send throws,
								// the run stops before either write, and the payments keep their
								// old status.
								sendToSystemFile(msg, "Payment", nettedPym.getPaymentID().toString());
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, gcmsMessage.getTag20());
								// Storing gcmsID here makes the next getGCMSUniqueID for this
								// Oasys ID advance from it.
								saveGCMSUniqueID(oasysID, gcmsID);
							}
						} else if (this.isMT103GCMSMessageOn() && (!(FinancialCustomer(customerObj)))) { //++++++ MT103 and NOT a Financial Customer
							// Reached only for zero or negative totals when the MT103 switch is on
							// and the customer is not financial. That includes a firm counterparty
							// with no customer account.
							gcmsMessage = new MT103GCMSMessage();
							msg = gcmsMessage.getMessage(objMap);
							ClearanceSystemErrors = gcmsMessage.ClearanceSystemErrors;
							if (ClearanceSystemErrors != "") { // Error in formating message
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.FAILED_IN_OASYS, null);
							} else {
								sendToSystemFile(msg, "Payment", nettedPym.getPaymentID().toString());
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, gcmsMessage.getTag20());
								saveGCMSUniqueID(oasysID, gcmsID);
							}
						} else if (FinancialCustomer(customerObj)) {	//++++ MT 202 for Financial Customers
							// A financial customer gets MT202 whether or not the MT103 switch is
							// on. A non-financial customer with the switch off matches no branch,
							// so the group is neither sent nor updated.
							gcmsMessage = new MT202GCMSMessage();
							msg = gcmsMessage.getMessage(objMap);
							ClearanceSystemErrors = gcmsMessage.ClearanceSystemErrors;
							if (ClearanceSystemErrors != "") { // Error in formating message
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.FAILED_IN_OASYS, null);
							} else {
								sendToSystemFile(msg, "Payment", nettedPym.getPaymentID().toString());
								updateNettingStatus(nettedPym, ClearanceSystemErrors, processedPaymentKeys,
										MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM, gcmsMessage.getTag20());
								saveGCMSUniqueID(oasysID, gcmsID);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Appends the message and a newline to the output file, encoded with the platform default
	 * charset, when -f was given. Otherwise it stores a pending generic message row tagged with
	 * className and classKey, here "Payment" and the lead payment ID.
	 */
	private void sendToSystemFile(String msg, String className, String classKey) throws IOException,
			GCMSSettlementsException {
		if (writer != null) {
			writer.write(msg.getBytes());
			writer.write("\n".getBytes());
			System.out.println("WRITEWRITEWRITEWRITEWRITEWRITEWRITEWRITEWRITE");
		} else {
			this.putGenericMesssageObject(msg, className, classKey);
			System.out.println("PUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUTPUT");
		}

	}

	/**
	 * Runs the PendingGCMSFundingPayments procedure in NDB with the yyyyMMdd date appended as
	 * literal text. Retrieval and connection failures become GCMSSettlementsException, and a
	 * SecurityBreachException propagates unchanged.
	 */
	private static OTCCollection getScheduledPayments(String processDate) throws GCMSSettlementsException,
			SecurityBreachException {
		OTCCollection list = new OTCCollection();

		PaymentQuery paymentQuery = new PaymentQuery();
		paymentQuery.setDatabase("NDB");
		paymentQuery.setQuery(new StringBuffer("exec PendingGCMSFundingPayments @paymentDate=").append(processDate)
				.toString());

		OTCLogManager.info(CLASS, new StringBuffer("PAYMENT QUERY: ").append(paymentQuery.getQuery()).toString());
		try {
			dataManager.retrieve(paymentQuery, new PaymentDataObject(), list);
		} catch (RetrieveFailedException rfe) {
			String errMsg = "Unable to retrieve SSB Payments ";
			GCMSSettlementsException d = new GCMSSettlementsException(rfe, errMsg);
			throw d;
		} catch (DBConnectionFailedException dbcfex) {
			String errMsg = "Unable to connect to DB. ";
			GCMSSettlementsException d = new GCMSSettlementsException(dbcfex, errMsg);
			throw d;
		}
		OTCLogManager.info(CLASS, new StringBuffer("LIST SIZE is ").append(list.size()).toString());
		return list;
	}

	/**
	 * Returns the first account for this legal entity and currency whose PURPOSE is CONTRACTUALS,
	 * or null when there is none or the query returns nothing.
	 */
	private OperationalBankAccountDataObject getOperationalBankAccount(String legalEntity, CurrencyEnumeration currency)
			throws SecurityBreachException, GCMSSettlementsException {
		OperationalBankAccountDataObject OBA = null;
		OTCCollection opBankAccts = new OTCCollection();
		OperationalBankAccountQuery query = new OperationalBankAccountQuery();
		query.setComponentValue(OperationalBankAccountComponents.LEGAL_ENTITY, legalEntity);
		query.setComponentValue(OperationalBankAccountComponents.CURRENCY, currency);

		try {
			accountService.retrieveOperationalBankAccount(query, opBankAccts);
		} catch (AccountServicesException ase) {
			String errMsg = "Unable to retrieve operational bank account ";
			GCMSSettlementsException d = new GCMSSettlementsException(ase, errMsg);
			throw d;
		}

		// OBA is reset to null after each non-matching row, so the loop ends with either the match
		// or null. For purposes [SETTLEMENT, CONTRACTUALS, CONTRACTUALS], it breaks at the second
		// row and returns it.
		for (int i = 0; i < opBankAccts.size(); i++) {
			OBA = (OperationalBankAccountDataObject) opBankAccts.elementAt(i);

			if (OBA.getValue(OperationalBankAccountComponents.PURPOSE).toString().equals("CONTRACTUALS")) {
				break;
			} else {
				OBA = null;
			}
		}

		return OBA;
	}


	/**
	 * Re-reads the payment from PaymentServices and writes the error text, the status, the
	 * modification time with a fixed EDT label, and the current team member. It then saves the
	 * re-read copy against the batch's row, passed as the old value. Lookup and save failures are
	 * rethrown as GCMSSettlementsException.
	 */
	private void updateOasysStatus(String clearanceSystemErrors, MessageStatusEnumeration messageStatus,
			PaymentDataObject payment, String tag20) throws GCMSSettlementsException {

		PaymentDataObject newPayment = null;
		OTCTimestamp ts = new OTCTimestamp();
		com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject currentUserProfile = null;
		String teamMember = null;
		// Get currently logged in user (used to set SENT_TO_CLEARANCE_BY)
		try {
			currentUserProfile = SessionManager.getCurrentUserProfile();
		} catch (SessionManagerException smEx) {
			String errMsg = "Unable to get user profile ";
			GCMSSettlementsException d = new GCMSSettlementsException(smEx, errMsg);
			throw d;
		}
		teamMember = (String) currentUserProfile.getValue(TeamMemberComponents.TEAM_MEMBER);

		if (newPayment == null) {
			try {
				newPayment = this.paymentService.retrievePayment(payment.getPaymentID());
			} catch (PaymentServicesException psex) {
				String errMsg = "Unable to save payment ";
				GCMSSettlementsException d = new GCMSSettlementsException(psex, errMsg);
				throw d;
			} catch (SecurityBreachException sbex) {
				String errMsg = "security breach on update oasys status ";
				GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
				throw d;
			}

			newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM_ERRORS, clearanceSystemErrors);
			newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_STATUS, messageStatus);
			newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED, ts);
			newPayment.setValue(PaymentComponents.PAYMENT_MESSAGE_LAST_MODIFIED_T_Z, "EDT");
			newPayment.setValue(PaymentComponents.SENT_TO_CLEARANCE_BY, teamMember);

			// Only a successful send stores the tag 20 value as the SWIFT unique ID and stamps the
			// actual clearance time. Failed updates pass null and leave those fields as read.
			if (messageStatus == MessageStatusEnumeration.SENT_TO_CLEARANCE_SYSTEM) {
				newPayment.setValue(PaymentComponents.SWIFT_UNIQUE_I_D, tag20);
				newPayment.setValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP, ts);
				newPayment.setValue(PaymentComponents.ACTUAL_CLEARANCE_TIME_STAMP_T_Z, "EDT");
			}

			try {
				paymentService.savePayments(payment, newPayment);
			} catch (PaymentServicesException psex) {
				String errMsg = "Unable to save payment ";
				GCMSSettlementsException d = new GCMSSettlementsException(psex, errMsg);
				throw d;
			} catch (SecurityBreachException sbex) {
				String errMsg = "security breach on update oasys status ";
				GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
				throw d;
			}

		}
	}

	/**
	 * The message key is allocated before the row is written. A failed allocation or put is
	 * thrown, so the caller does not mark the payment sent. The caller ignores the result.
	 */
	private java.lang.Integer putGenericMesssageObject(String msg, String className, String classKey)
			throws GCMSSettlementsException {
		// Builds a PENDING GCMS_PAYMENT_OUT row in WFDB holding the message text, its class and
		// its key. The creation and outgoing timestamps are both set to the same current time.
		com.ralbenia.oasys.util.primitive.OTCLogManager.info(CLASS, "Info - Entering putGenericMesssageObject");

		java.lang.Integer retMsgID = null;
		java.sql.Timestamp currentTime = new java.sql.Timestamp(System.currentTimeMillis());
		com.ralbenia.oasys.dbobject.GenericMessageDataObject dataObj = new com.ralbenia.oasys.dbobject.GenericMessageDataObject();

		java.lang.String dbName = "WFDB";

		try {
			dataObj
					.setTypeOfMessage((com.ralbenia.oasys.util.primitive.GenericMessageEnumeration.GCMS_PAYMENT_OUT));
			dataObj.setOutgoingStatus((com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration.PENDING));
			dataObj.setOutgoingXmlMessage(msg);
			// The size is the byte count in the platform default charset, which can differ from
			// msg.length() for non-ASCII text.
			dataObj.setOutgoingXmlMessageSize(new Integer(msg.getBytes().length));

			// Set Outgoing Class
			dataObj.setValue(com.ralbenia.oasys.dbobject.GenericMessageComponents.OUTGOING_CLASS, className);
			// Set Outgoing Class Key
			dataObj.setValue(com.ralbenia.oasys.dbobject.GenericMessageComponents.OUTGOING_CLASS_KEY, classKey);
			dataObj.setCreationTimestamp(currentTime);
			dataObj.setOutgoingTimestamp(currentTime);

			int uid = dataManager.allocateKey(dataObj, null, dbName, null);
			retMsgID = new java.lang.Integer(uid);
			dataObj.setMessageID(retMsgID);
			dataManager.put(null, dataObj, dbName, false);

		} catch (ExecuteFailedException efEx) {
			throw new GCMSSettlementsException(efEx, "Unable to allocate the GenericMessage key. Please contact programming staff");
		} catch (PutFailedException pfEx) {
			throw new GCMSSettlementsException(pfEx, "Put Failed Exception. Please contact programming staff");
		} catch (EarlyBirdConcurrencyException ebcEx) {
			throw new GCMSSettlementsException(ebcEx, "There were concurrency problems (EarlyBirdConcurrencyException). Please contact programming staff");
		} catch (DBConnectionFailedException dbcfEx) {
			throw new GCMSSettlementsException(dbcfEx, "There were problems connecting to the database. Please contact programming staff");
		} catch (SecurityBreachException sbEx) {
			throw new GCMSSettlementsException(sbEx, "security breach on put GenericMessage ");
		}

		com.ralbenia.oasys.util.primitive.OTCLogManager.info(CLASS, "Info - Complete sendTCLRequestByKey()");
		return retMsgID;
	}

	/**
	 * A customer counts as financial when its customer type's Code row has external code "Y".
	 * Otherwise the customer's financial indicator must be YES. With a null customer type, only
	 * the indicator is checked. A firm counterparty has no customer account and is not financial.
	 */
	private boolean FinancialCustomer(CustomerAccountDataObject customerDataObj) throws GCMSSettlementsException {
		// Runs for every group that reaches the message step, but loads the Code table only the
		// first time.
		boolean isFinancialCustomer = false;
		Object customerType = null;
		CodeDataObject codeObject = null;
		if (customerDataObj == null) {
			return false;
		}

		// Cached in the static field, so rows added to the Code table during the run are not seen.
		if (customerTypeCodeCol == null) {
			customerTypeCodeCol = this.getCustomerTypeCodeType();
		}
		customerType = customerDataObj.getValue(CustomerAccountComponents.CUSTOMER_TYPE);
		if (customerType != null) {
			// Every row is checked without stopping, so when several rows share the same CODE, the
			// last one wins.
			for (int count = 0; count < customerTypeCodeCol.size(); count++) {
				CodeDataObject obj = (CodeDataObject) customerTypeCodeCol.get(count);
				if (obj.getValue(CodeComponents.CODE).equals(customerType)) {
					codeObject = obj;
				}
			}
		}
		// The indicator is only the fallback. A matching Code row with EXTERNAL_CODE other than
		// "Y" still lets a YES indicator make the customer financial.
		if ((codeObject != null) && (codeObject.getValue(CodeComponents.EXTERNAL_CODE).equals("Y"))) {
			isFinancialCustomer = true;
		} else {
			IndicatorEnumeration finCustIndicator = (IndicatorEnumeration) customerDataObj
					.getValue(CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR);

			if (finCustIndicator != null && (finCustIndicator == IndicatorEnumeration.YES)) {
				isFinancialCustomer = true;
			}
		}

		return isFinancialCustomer;
	}

	/**
	 * Upserts the mapping from Oasys ID to GCMS ID in NDB. An existing row is cloned with only the
	 * GCMS ID changed and put against the original. With no row, a new row holding both IDs is put
	 * with a null old value.
	 */
	private void saveGCMSUniqueID(String oasysID, String gcmsID) throws GCMSSettlementsException {
		OasysGCMSIdentifierQuery idQuery = new OasysGCMSIdentifierQuery(null);
		OTCCollection idCol = new OTCCollection();
		OasysGCMSIdentifierDataObject oldDataObject = new OasysGCMSIdentifierDataObject();
		OasysGCMSIdentifierDataObject newDataObject = new OasysGCMSIdentifierDataObject();

		idQuery.setDatabase("NDB");
		idQuery.setComponentValue(OasysGCMSIdentifierComponents.OASYS_IDENTIFIER, oasysID);
		try {
			dataManager.retrieve(idQuery, oldDataObject, idCol);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to get OasysGCMSIdentifier row. ").append(e.getMessage())
					.toString();
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (SecurityBreachException sbex) {
			String errMsg = "security breach on update oasys status ";
			GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
			throw d;
		}

		if (idCol.size() > 0) {
			oldDataObject = (OasysGCMSIdentifierDataObject) idCol.get(0);
			newDataObject = (OasysGCMSIdentifierDataObject) oldDataObject.clone();
			newDataObject.setValue(OasysGCMSIdentifierComponents.G_C_M_S_IDENTIFIER, gcmsID);
		} else {
			oldDataObject = null;
			newDataObject = new OasysGCMSIdentifierDataObject();
			newDataObject.setValue(OasysGCMSIdentifierComponents.OASYS_IDENTIFIER, oasysID);
			newDataObject.setValue(OasysGCMSIdentifierComponents.G_C_M_S_IDENTIFIER, gcmsID);
		}

		try {
			dataManager.put(oldDataObject, newDataObject, "NDB", false);
		} catch (DBConnectionFailedException dbex) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(dbex, errMsg);
			throw d;
		} catch (EarlyBirdConcurrencyException ebex) {
			String errMsg = "There were concurrency problems (EarlyBirdConcurrencyException). Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(ebex, errMsg);
			throw d;
		} catch (PutFailedException pex) {
			String errMsg = "Put Failed Exception. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(pex, errMsg);
			throw d;
		} catch (SecurityBreachException sbex) {
			String errMsg = "security breach on update oasys status ";
			GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
			throw d;
		}
	}

	/**
	 * Looks up the GCMS ID last saved for this Oasys ID. It returns "AAA" when there is no row or
	 * its value is null, and otherwise IDGenerator.getNextUniqueID of the stored value. Nothing is
	 * written here; saveGCMSUniqueID stores the result only after a send succeeds.
	 */
	private String getGCMSUniqueID(String oasysID) throws GCMSSettlementsException {
		OasysGCMSIdentifierQuery idQuery = new OasysGCMSIdentifierQuery(null);
		OTCCollection idCol = new OTCCollection();
		OasysGCMSIdentifierDataObject idDataObject = new OasysGCMSIdentifierDataObject();
		Object gcmsID = null;

		idQuery.setDatabase("NDB");
		idQuery.setComponentValue(OasysGCMSIdentifierComponents.OASYS_IDENTIFIER, oasysID);
		try {
			dataManager.retrieve(idQuery, idDataObject, idCol);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to get OasysGCMSIdentifier row. ").append(e.getMessage())
					.toString();
			print(errMsg);
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			print(errMsg);
			throw d;
		} catch (SecurityBreachException sbex) {
			String errMsg = "security breach on update oasys status ";
			GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
			print(errMsg);
			throw d;
		}

		if (idCol.size() > 0) {
			idDataObject = (OasysGCMSIdentifierDataObject) idCol.get(0);
			gcmsID = idDataObject.getValue(OasysGCMSIdentifierComponents.G_C_M_S_IDENTIFIER);
		}

		if (gcmsID == null) {
			return "AAA";
		}

		return IDGenerator.getNextUniqueID(gcmsID.toString());
	}

	/**
	 * Chooses the key under which GCMS IDs are tracked. A counterparty name containing COLLATERAL
	 * or a category containing BROKER uses the account mnemonic. Otherwise the netting ID is used,
	 * then the payment ID. A group with netting ID 42 and neither word gives "42".
	 */
	private String getOasysID(NettedPayment nettedPayment) throws GCMSSettlementsException {
		Object tmpCounterPartyName = (Object) nettedPayment.getCounterPartyName();
		Object tmpPaymentCat = (Object) nettedPayment.getPaymentCategory();

		// && binds tighter than ||, so the name test and the category test are two separate
		// alternatives, each with its own null check.
		if (tmpCounterPartyName != null && tmpCounterPartyName.toString().trim().indexOf("COLLATERAL") != -1
				|| (tmpPaymentCat != null && tmpPaymentCat.toString().trim().indexOf("BROKER") != -1)) {
			return nettedPayment.getCounterPartyAccountMnemonic();
		} else if (nettedPayment.getNettingID() != null) {
			return nettedPayment.getNettingID().toString().trim();
		} else if (nettedPayment.getPaymentID() != null) {
			return nettedPayment.getPaymentID().toString().trim();
		} else {
			throw new GCMSSettlementsException(null, "Unable to get unique Oasys ID ");
		}

	}

	/**
	 * Scans the whole list for rows other than the lead that share its netting ID, adds them as
	 * components and adds their amounts to the group total. A lead of 100 with components of -30
	 * and -80 nets to -10, which routes away from MT210. The caller calls this only when the lead
	 * has a netting ID.
	 */
	private void getNettedPayments(NettedPayment nettedPaymentObj, OTCCollection paymentCol) {
		PaymentDataObject tempObj = null;

		for (int j = 0; j < paymentCol.size(); j++) {
			tempObj = (PaymentDataObject) paymentCol.get(j);

			if ((tempObj.getPaymentID().intValue() != nettedPaymentObj.getPaymentID().intValue())
					&& (tempObj.getNettingID() != null)
					&& (tempObj.getNettingID().intValue() == nettedPaymentObj.getNettingID().intValue())) {
				nettedPaymentObj.ComponentPayments.add(tempObj);
				nettedPaymentObj.setPaymentAmount(nettedPaymentObj.getPaymentAmount().add(tempObj.getPaymentAmount()));
			}
		}
	}

	/**
	 * Writes the same status to the lead and then to each component, adding each component's ID to
	 * processedKeys so the outer loop skips it. The gcmsID parameter carries the message's tag 20
	 * value, or null on failure.
	 */
	private void updateNettingStatus(NettedPayment nettedPayment, String clearanceErrors,
			OTCCollection processedKeys, MessageStatusEnumeration messageStatus, String gcmsID)
			throws GCMSSettlementsException {
		PaymentDataObject tempObj = null;
		this.updateOasysStatus(clearanceErrors, messageStatus, nettedPayment.pymObject, gcmsID);

		for (int i = 0; i < nettedPayment.ComponentPayments.size(); i++) {
			tempObj = (PaymentDataObject) nettedPayment.ComponentPayments.get(i);
			processedKeys.add(tempObj.getPaymentID());
			this.updateOasysStatus(clearanceErrors, messageStatus, tempObj, gcmsID);
		}
	}

	/**
	 * Picks the GCMS cutoff row for the group's currency, preferring the one for the party's legal
	 * entity and otherwise taking the first row. The group funds today when the current time is at
	 * least OFFSET_MINUTES before that cutoff, and on the next business day of the row's calendar
	 * otherwise.
	 */
	private OTCDate determineFundingDate(NettedPayment nettedPayment) throws GCMSSettlementsException {
		OTCTimestamp currentTime = new OTCTimestamp();
		OTCDate fundingDate = new OTCDate(currentTime.getDate());
		Timestamp cutoffTime = null;
		OTCCollection col = new OTCCollection();
		PaymentCutoffTimeDataObject pctDataObj = new PaymentCutoffTimeDataObject();
		PaymentCutoffTimeQuery query = new PaymentCutoffTimeQuery();
		query.setDatabase("NDB");
		query.setComponentValue(PaymentCutoffTimeComponents.CURRENCY, nettedPayment.getCurrency());
		query.setComponentValue(PaymentCutoffTimeComponents.SETTLEMENT_SYSTEM, SETTLEMENT_SYSTEM);

		try {
			dataManager.retrieve(query, pctDataObj, col);
		} catch (RetrieveFailedException e) {
			String errMsg = new StringBuffer("Unable to retrieve CutoffTime . ").append(e.getMessage()).toString();
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			GCMSSettlementsException d = new GCMSSettlementsException(e, errMsg);
			throw d;
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		PaymentCutoffTimeDataObject tempObj;
		boolean foundMatchingLegalEntity = false;
		for (int i = 0; i < col.size(); i++) {
			tempObj = (PaymentCutoffTimeDataObject) col.get(i);

			// Every row is checked without stopping, so among several rows for the same legal
			// entity the last one is used.
			if (tempObj.getLegalEntity() != null && tempObj.getLegalEntity().equals(nettedPayment.getPartyLegalEntity())) {
				// we have one that matches the legal entity
				pctDataObj = tempObj;
				foundMatchingLegalEntity = true;
			}
		}
		if (!foundMatchingLegalEntity) { // if we didnt find one that matches the le, just take the first one we find
			if (col.size() > 0) {
				pctDataObj = (PaymentCutoffTimeDataObject) col.get(0);
			}
		}

		// With a 15:30 cutoff, a time of 14:59 is in an earlier hour and funds today. At 15:15, 15
		// plus 10 is 25, below 30, so it funds today. At 15:20, 30 is not below 30, so it moves to
		// the next business day.
		cutoffTime = pctDataObj.getCutoffTime();
		if (currentTime.getHours() < cutoffTime.getHours()) {
			// we know it'll be funded today if before cutoff
			return fundingDate;
		} else if (currentTime.getHours() == cutoffTime.getHours()
				&& ((currentTime.getMinutes() + OFFSET_MINUTES) < cutoffTime.getMinutes())) {
			// same hour but more than OFFSET_MINUTES before the cutoff - still funded today
			return fundingDate;
		} else {
			// pass it on to the first bus date after today
			CalendarEnumeration cal = pctDataObj.getCalendar();
			// The next business day is counted from today using the calendar on the chosen cutoff
			// row.
			fundingDate = fundingDate.setNextBusinessDay(cal);
			return fundingDate;
		}
	}

	/**
	 * Writes the message to standard output followed by two blank lines. getGCMSUniqueID uses it
	 * before rethrowing lookup errors.
	 */
	public void print(String msg) {
		System.out.println(msg + "\n" + "\n");
	}

	/**
	 * Finds the LastCycleDate row for applicationName and puts a clone with AS_OF set to now and
	 * LAST_CYCLE set to now's date. A missing row is only logged. Retrieval and put failures are
	 * rethrown as GCMSSettlementsException.
	 */
	private static void updateLastCycleStatus(String applicationName, OTCTimestamp now)
			throws GCMSSettlementsException {

		// update LastCycleDate with the given time stamp
		LastCycleDateQuery query = new LastCycleDateQuery();
		OTCCollection lastCycleDateObjects = new OTCCollection();

		query.setComponentValue(LastCycleDateComponents.APPLICATION, applicationName);
		try {
			dataManager.retrieve(query, new LastCycleDateDataObject(), lastCycleDateObjects);
		} catch (RetrieveFailedException rfex) {
			String errMsg = "Unable to retrieve last cycle date ";
			GCMSSettlementsException d = new GCMSSettlementsException(rfex, errMsg);
			throw d;
		} catch (DBConnectionFailedException dbcx) {
			String errMsg = "Unable to connect to database on retrieve last cycle date  ";
			GCMSSettlementsException d = new GCMSSettlementsException(dbcx, errMsg);
			throw d;
		} catch (SecurityBreachException sbex) {
			String errMsg = "Security breach error on retrieve last cycle date ";
			GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
			throw d;
		}

		// Only the first matching row is updated, and the put passes a null database name.
		if (lastCycleDateObjects.size() > 0) {
			LastCycleDateDataObject oldLastCycleDateObject = (LastCycleDateDataObject) lastCycleDateObjects
					.elementAt(0);

			LastCycleDateDataObject newLastCycleDateObject = (LastCycleDateDataObject) oldLastCycleDateObject.clone();

			newLastCycleDateObject.setValue(LastCycleDateComponents.AS_OF, now);

			OTCDate lastCycle = new OTCDate(now.getDate());
			newLastCycleDateObject.setValue(LastCycleDateComponents.LAST_CYCLE, lastCycle);

			try {
				dataManager.put(oldLastCycleDateObject, newLastCycleDateObject, null, false);
			} catch (PutFailedException pex) {
				String errMsg = "put last cycle date failed ";
				GCMSSettlementsException d = new GCMSSettlementsException(pex, errMsg);
				throw d;
			} catch (DBConnectionFailedException dbcx) {
				String errMsg = "connection failed on put last cycle date ";
				GCMSSettlementsException d = new GCMSSettlementsException(dbcx, errMsg);
				throw d;
			} catch (EarlyBirdConcurrencyException ebcx) {
				String errMsg = "early bird connection failed on put last cycle date ";
				GCMSSettlementsException d = new GCMSSettlementsException(ebcx, errMsg);
				throw d;
			} catch (SecurityBreachException sbex) {
				String errMsg = "security breach failed on put last cycle date ";
				GCMSSettlementsException d = new GCMSSettlementsException(sbex, errMsg);
				throw d;
			}

			OTCLogManager.info(CLASS, new StringBuffer("LastCycleDate entry is updated with time stamp : ").append(now)
					.toString());
		} else {
			OTCLogManager.info(CLASS, new StringBuffer("exception : LastCycleDate entry is missing for ").append(
					applicationName).toString());
		}
	}
}
