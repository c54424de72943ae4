/*
 * Maps report-type names to DBQuery implementations so a caller can get a query object for a
 * report by name. A static block fills a Hashtable with one stored instance per key when the class
 * loads. getDBQuery looks up the key and builds a new object of the stored instance's class
 * through its no-argument constructor, so callers never share the stored objects. Several keys
 * name the same query class, and one key is written twice, in which case the later put decides the
 * stored value. Access goes through REPORT_QUERY_INDEX because the constructor is private.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkQuery;
import com.ralbenia.oasys.dbobject.adb.ContactQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountContactReportQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountPIReportQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerPaymentContactQuery;
import com.ralbenia.oasys.dbobject.adb.FirmAccountQuery;
import com.ralbenia.oasys.dbobject.adb.LegalEntityQuery;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionQuery;
import com.ralbenia.oasys.dbobject.adb.TaxQuery;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountQuery;
import com.ralbenia.oasys.dbobject.cdb.CustomReportQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollCommHistoryQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserQuery;
import com.ralbenia.oasys.dbobject.nbdb.NotionalBrowserQuery;
import com.ralbenia.oasys.dbobject.nbdb.NotionalTransactionQuery;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityQuery;
import com.ralbenia.oasys.dbobject.ndb.FundingPKGQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentTxnAccMAWorkflowQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentWorkflowQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserFeeQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionExternalTxnCorrelationQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingMAQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingMATicketQuery;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchMAQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTxnBrowserExTxnCorrelationQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationReferralsQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateEventTransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmsEligibilityExceptionQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCDealBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogQuery;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSubscriptionQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventTransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketSupportManagerQuery;

import java.util.Hashtable;

public class ReportQueryIndex {

	/**
	 * Hashtable for storing all available reports.
	 */
	private static Hashtable REPORT_QUERY_DEFINITION_COLLECTION = new Hashtable();

	// create a collection of ReportQuery objects for client use
	static {
		// Static initialisers run in textual order, so the Hashtable is already assigned when
		// these puts run and is full before REPORT_QUERY_INDEX below is created. Each put also
		// runs that query's constructor at class load, and an exception there makes the whole
		// class fail to initialise.
		REPORT_QUERY_DEFINITION_COLLECTION.put("Payment", new PaymentQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentTransaction",
				new PaymentTransactionQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentTransactionAccount",
				new PaymentTransactionAccountQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentTxnAccMAWorkflow",
				new PaymentTxnAccMAWorkflowQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("FundingPKG",
				new FundingPKGQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentWorkflow",
				new PaymentWorkflowQuery());
		// Keys need not match class names: "Transaction" yields a TransactionBrowserQuery. Lookups
		// compare whole strings, so callers must pass the key with exactly this spelling and case.
		REPORT_QUERY_DEFINITION_COLLECTION.put("Transaction",
				new TransactionBrowserQuery());
		// "PaymentFax" and "Fax" store the same class; since getDBQuery builds a new object from
		// the class, both keys give equivalent, independent queries.
		REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentFax",
				new PaymentFaxBrowserQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("Fax",
				new PaymentFaxBrowserQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("TicketMasterAgreement",
				new TicketMasterAgreementQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("TicketMANegotiation",
				new TicketMANegotiationQuery());
		// The key drops the Ticket prefix of the class name.
		REPORT_QUERY_DEFINITION_COLLECTION.put("SupportManager",
				new TicketSupportManagerQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("NegotiationComment",
				new NegotiationCommentQuery());
		// "Collateral" resolves to the portfolio query.
		REPORT_QUERY_DEFINITION_COLLECTION.put("Collateral",
				new CollateralPortfolioQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("CollateralContact",
				new CollateralContactQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("CollateralFax",
				new CollateralFaxBrowserQuery());
		// The key names the report, while the stored class is the element query.
		REPORT_QUERY_DEFINITION_COLLECTION.put("CreditExposureReport",
				new CreditExposureReportElementQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("MasterBrowser",
				new MasterBrowserQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowser",
				new ConfirmEventTransactionBrowserQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserSearch",
				new ConfirmEventTransactionBrowserSearchQuery());
		// "All" reuses the Search query class, so this key and the one above return the same type
		// of object.
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAll",
				new ConfirmEventTransactionBrowserSearchQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ConfirmEventTransactionBrowserAging",
				new ConfirmEventTransactionBrowserAgingQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("TicketConfirmEventTransactionBrowser",
				new TicketConfirmEventTransactionBrowserQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ConfirmEventTransactionBrowserAgingMA",
				new ConfirmEventTransactionBrowserAgingMAQuery());
		// This key drops "EventBrowser" from the class name, so it must be requested as written
		// here, not as the class is named.
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ConfirmTransactionAgingMATicket",
				new ConfirmEventTransactionBrowserAgingMATicketQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ConfirmEventTransactionBrowserSearchMA",
				new ConfirmEventTransactionBrowserSearchMAQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ConfirmEventTxnBrowserExTxnCorrelation",
				new ConfirmEventTxnBrowserExTxnCorrelationQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("TicketConfirmEvent",
				new TicketConfirmEventQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("IssueLog", new IssueLogQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventIssueLog",
				new ConfirmEventIssueLogQuery());
		// This key is put again later in the block; Hashtable.put replaces the value, so this
		// entry does not survive class initialisation.
		REPORT_QUERY_DEFINITION_COLLECTION.put("CustomerAccount",
				new CustomerPaymentContactQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("FirmAccount",
				new FirmAccountQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("BackDatedActivity",
				new BackDatedActivityQuery());
		
		REPORT_QUERY_DEFINITION_COLLECTION.put("CashBreaks", new CashBreaksQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ReconBreak", new ReconBreakQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("Referrals",
				new ReferralsQuery());
		
		// The short key "Custom" maps to the custom report query.
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"Custom", 
				new CustomReportQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ReferralsSubscription", 
				new ReferralsSubscriptionQuery());
		
		REPORT_QUERY_DEFINITION_COLLECTION.put("NotionalBrowser",
				new NotionalBrowserQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("NotionalTransaction",
				new NotionalTransactionQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmationReferrals",
				new ConfirmationReferralsQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("DTCCCustomer",
				new DTCCCustomerQuery());

		// The key says TransactionBrowser while the class says TransactionExternal; callers use
		// the key form.
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"TransactionBrowserExTxnCorrelation",
				new TransactionExternalTxnCorrelationQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("DTCCDealBrowser",
				new DTCCDealBrowserQuery());

		REPORT_QUERY_DEFINITION_COLLECTION.put("DTCCPaymentBrowser",
				new DTCCPaymentBrowserQuery());
        
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"ThirdPartyAccount",
				new ThirdPartyAccountQuery());
		
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"PaymentInstruction",
				new PaymentInstructionQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"Contact",
				new ContactQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"LegalEntity",
				new LegalEntityQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"Tax",
				new TaxQuery());
		
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"CustomerAccountPIReport",
				new CustomerAccountPIReportQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"CustomerAccountContactReport",
				new CustomerAccountContactReportQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"CollCommHistory",
				new CollCommHistoryQuery());
		// Replaces the earlier "CustomerAccount" entry, so getDBQuery returns a
		// CustomerAccountQuery for this key.
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"CustomerAccount",
				new CustomerAccountQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"AccountPaymentLineCodeLink",
				new AccountPaymentLineCodeLinkQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put(
				"TransactionBrowserFee",
				new TransactionBrowserFeeQuery());
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmsEligibilityException",
				new ConfirmsEligibilityExceptionQuery());

		// To add a report, put a key here with an instance whose class has an accessible
		// no-argument constructor and implements DBQuery; otherwise getDBQuery throws
		// RuntimeException for that key.
		REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmationStateEventTransactionBrowser",
				new ConfirmationStateEventTransactionBrowserQuery());
	}

	/**
	 * ReportQueryIndex Singleton
	 */
	public static ReportQueryIndex REPORT_QUERY_INDEX = new ReportQueryIndex();

	/**
	 * Constructor for ReportQueryIndex
	 */
	private ReportQueryIndex() {
		// private constructor
	}

	/**
	 * Method for returning a new DBQuery object of the proper class, if it exists
	 */
	public DBQuery getDBQuery(String reportType) {
		DBQuery dbQuery = null;

		// Hashtable rejects null keys, so a null reportType throws NullPointerException here; an
		// unknown key skips the block and the method returns null.
		if (REPORT_QUERY_DEFINITION_COLLECTION.containsKey(reportType)) {
			try {
				// Only the stored object's class is used: newInstance calls its no-argument
				// constructor, so two calls with "Payment" give two distinct PaymentQuery objects.
				// Reflection failures and a failed DBQuery cast are both caught and rethrown as
				// RuntimeException.
				dbQuery = (DBQuery) REPORT_QUERY_DEFINITION_COLLECTION
						.get(reportType).getClass().newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		return dbQuery;
	}

	/**
	 * Obtains the name of the class for debugging/error handling
	 */
	public String getClassName() {
		// Returns a fixed label rather than the class's own name; new String makes a distinct
		// object on each call, so compare results with equals.
		return new String("ReportQueryDefinitionIndex");
	}
}
