/*
 * Resolves a report-type name such as "Payment" or "Custom" to the shared data-definition object
 * that describes that report's data. A static initializer fills one class-wide Hashtable, keyed by
 * exact, case-sensitive strings, with the singleton constant of each definition class, and then
 * creates the single ReportTypeIndex instance. Callers reach that instance through
 * REPORT_TYPE_INDEX, because the constructor is private, and call getDefinition with a report-type
 * string. The map is only written during class initialization and only read afterwards, so every
 * lookup sees the complete set of entries.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.ContactDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountContactReportDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountPIReportDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDefinition;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDefinition;
import com.ralbenia.oasys.dbobject.adb.TaxDefinition;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDefinition;
import com.ralbenia.oasys.dbobject.cdb.CustomReportDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollCommHistoryDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDefinition;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.nbdb.NotionalBrowserDefinition;
import com.ralbenia.oasys.dbobject.nbdb.NotionalTransactionDefinition;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDefinition;
import com.ralbenia.oasys.dbobject.ndb.FundingPKGDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTxnAccMAWorkflowDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentWorkflowDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserFeeDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionExternalTxnCorrelationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingMADefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingMATicketDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchMADefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTxnBrowserExTxnCorrelationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationReferralsDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmsEligibilityExceptionDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCDealBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSubscriptionDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketSupportManagerDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.util.Hashtable;

public class ReportTypeIndex {

	/**
	 * Private so that the only instance is the one the static block assigns to REPORT_TYPE_INDEX.
	 * The object holds no state of its own; all lookups read the static map.
	 */
	private ReportTypeIndex() {

	}

	/** Returns the data definition registered for the report type, or null if none is registered. */
	public AbstractDataDefinition getDefinition(String reportType) {
		// Starts as null so that an unknown key, e.g. "payment" in lower case or a misspelled
		// type, falls through to a null return, and callers must check for it. A null reportType
		// does not reach this default: Hashtable.containsKey throws NullPointerException for a
		// null key.
		AbstractDataDefinition definitionObject = null;

		// The check comes first so that only a registered key reaches the cast and assignment. For
		// any other key the method skips the block and returns the null set above.
		if (REPORT_TYPE_DEFINITION_COLLECTION.containsKey(reportType)) {
			// The cast is needed because the map is a raw Hashtable whose get returns Object. It
			// cannot fail for the entries this class adds, since every value put below is a
			// definition constant used as an AbstractDataDefinition.
			definitionObject = (AbstractDataDefinition) REPORT_TYPE_DEFINITION_COLLECTION.get(reportType);
		}

		// The returned object is the same instance stored in the map, which is the definition
		// class's own static constant, not a copy.
		return definitionObject;
	}

	/**
	 * Returns a fixed label, not the Java class name. Each call builds a new String instance, so
	 * callers must compare the result with equals rather than ==.
	 */
	public String getClassName() {
		return new String("ReportTypeDefinitionIndex");
	}

	/**
	 * Must be initialized before the static block below runs. Java runs static initializers in
	 * textual order, so declaring this field above the block guarantees the puts find a live
	 * table. The raw type holds String keys and definition values.
	 */
	private static Hashtable REPORT_TYPE_DEFINITION_COLLECTION = new Hashtable();

	/**
	 * Assigned only at the end of the static block, so it is non-null once class initialization
	 * has completed.
	 */
	public static ReportTypeIndex REPORT_TYPE_INDEX;

	/**
	 * This is also the key registered for CustomReportDefinition below. Callers can pass this
	 * constant to getDefinition instead of repeating the literal.
	 */
	public static final String CUSTOM_REPORT = "Custom";

	static {

		// Each put reads a static constant from a definition class, which triggers that class's
		// initialization first. Hashtable rejects null values, so if a referenced constant were
		// still null here, put would throw and initialization of this class would fail.
		REPORT_TYPE_DEFINITION_COLLECTION.put("Payment", PaymentDefinition.PAYMENT_DEFINITION);

		// Key strings do not always match the definition class name. Here "Transaction" maps to
		// the transaction browser definition, so lookups must use the key exactly as written.
		REPORT_TYPE_DEFINITION_COLLECTION.put("Transaction", TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentTransaction", PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentTransactionAccount",
				PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentTxnAccMAWorkflow",
				PaymentTxnAccMAWorkflowDefinition.PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("FundingPKG", FundingPKGDefinition.FUNDING_PKG_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentWorkflow", PaymentWorkflowDefinition.PAYMENT_WORK_FLOW_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentFax", PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("Fax", FaxBrowserDefinition.FAX_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("TicketMasterAgreement",
				TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("TicketMANegotiation",
				TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION);

		// The key is "SupportManager", not the ticket-prefixed class name, so a lookup by the
		// class-derived name would return null.
		REPORT_TYPE_DEFINITION_COLLECTION.put("SupportManager", TicketSupportManagerDefinition.TICKET_SUPPORT_MANAGER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("NegotiationComment", NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);

		// "Collateral" resolves to the collateral portfolio definition.
		REPORT_TYPE_DEFINITION_COLLECTION.put("Collateral", CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CreditExposureReport",
				CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CollateralFax", CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("MasterBrowser", MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowser",
				ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserSearch",
				ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);

		// This second key stores the same search definition object as the entry above. Both report
		// types therefore return the identical instance, and any state held in that definition is
		// shared between them.
		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAll",
				ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAging",
				ConfirmEventTransactionBrowserAgingDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("TicketConfirmEvent", TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAgingMA",
				ConfirmEventTransactionBrowserAgingMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_DEFINITION);

		// The key omits words present in its definition class name. Lookups must pass this exact
		// string.
		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmTransactionAgingMATicket",
				ConfirmEventTransactionBrowserAgingMATicketDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_MA_TICKET_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserSearchMA",
				ConfirmEventTransactionBrowserSearchMADefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_MA_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("IssueLog", IssueLogDefinition.ISSUE_LOG_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventIssueLog", ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CustomerAccountPIReport",
				CustomerAccountPIReportDefinition.CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CustomerAccountContactReport",
				CustomerAccountContactReportDefinition.CUSTOMER_ACCOUNT_CONTACT_REPORT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTxnBrowserExTxnCorrelation",
				ConfirmEventTxnBrowserExTxnCorrelationDefinition.CONFIRM_EVENT_TXN_BROWSER_EX_TXN_CORRELATION_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("TicketConfirmEventTransactionBrowser",
				TicketConfirmEventTransactionBrowserDefinition.TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CollateralContact", CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("BackDatedActivity", BackDatedActivityDefinition.BACK_DATED_ACTIVITY_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("Referrals", ReferralsDefinition.REFERRALS_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("CashBreaks", CashBreaksDefinition.CASH_BREAKS_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ReconBreak", ReconBreakDefinition.RECON_BREAK_DEFINITION);

		// Registered through the CUSTOM_REPORT constant so the key used here and the key callers
		// pass cannot drift apart.
		REPORT_TYPE_DEFINITION_COLLECTION.put(CUSTOM_REPORT, CustomReportDefinition.CUSTOM_REPORT_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ReferralsSubscription", ReferralsSubscriptionDefinition.REFERRALS_SUBSCRIPTION_DEFINITION);

		// If a key were repeated later in this block, Hashtable.put would replace the earlier
		// value, and only the last definition stored under that key would ever be returned.
		REPORT_TYPE_DEFINITION_COLLECTION.put("NotionalBrowser", NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("NotionalTransaction", NotionalTransactionDefinition.NOTIONAL_TRANSACTION_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmationReferrals", ConfirmationReferralsDefinition.CONFIRMATION_REFERRALS_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("DTCCCustomer", DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("TransactionBrowserExTxnCorrelation",
				TransactionExternalTxnCorrelationDefinition.TXN_EXTERNAL_TXN_CORRELATION_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("DTCCDealBrowser", DTCCDealBrowserDefinition.DTCC_DEAL_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("DTCCPaymentBrowser", DTCCPaymentBrowserDefinition.DTCC_PAYMENT_BROWSER_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("AccountContactLink", AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION);

		// Account-related entries here and below come from the same definition package as the
		// customer account reports registered above; each still has its own distinct key.
		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentInstruction", PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION);

		REPORT_TYPE_DEFINITION_COLLECTION.put("Contact", ContactDefinition.CONTACT_DEFINITION);
        
        REPORT_TYPE_DEFINITION_COLLECTION.put("Tax", TaxDefinition.TAX_DEFINITION);

        REPORT_TYPE_DEFINITION_COLLECTION.put("TaxLink", TaxLinkDefinition.TAX_LINK_DEFINITION);

        REPORT_TYPE_DEFINITION_COLLECTION.put("CollCommHistory", CollCommHistoryDefinition.COLL_COMM_HISTORY_DEFINITION);

        // "CustomerAccount", "FirmAccount" and "ThirdPartyAccount" each map to a separate
        // definition object.
        REPORT_TYPE_DEFINITION_COLLECTION.put("CustomerAccount", CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION);
        
        REPORT_TYPE_DEFINITION_COLLECTION.put("FirmAccount", FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION);
        
        REPORT_TYPE_DEFINITION_COLLECTION.put("ThirdPartyAccount", ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION);
        
        REPORT_TYPE_DEFINITION_COLLECTION.put("LegalEntity", LegalEntityDefinition.LEGAL_ENTITY_DEFINITION);

        // New report types are added by appending a put with a unique key and the definition's
        // static constant, anywhere before REPORT_TYPE_INDEX is assigned.
        REPORT_TYPE_DEFINITION_COLLECTION.put("AccountPaymentLineCodeLink",AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION);

        REPORT_TYPE_DEFINITION_COLLECTION.put("TransactionBrowserFee", TransactionBrowserFeeDefinition.TRANSACTION_BROWSER_FEE_DEFINITION);
        
        REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmsEligibilityException",
				ConfirmsEligibilityExceptionDefinition.CONFIRMS_ELIGIBILITY_EXCEPTION_DEFINITION);
        
       // This is the last entry, so every registration is in the map before the shared instance is
       // published below.
       REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmationStateEventTransactionBrowser",
                ConfirmationStateEventTransactionBrowserDefinition.CONFIRMATION_STATE_EVENT_TRANSACTIONBROWSER_DEFINITION);

		// Created last, after all puts, so that code which observes a non-null REPORT_TYPE_INDEX
		// after initialization also finds the map fully populated.
		REPORT_TYPE_INDEX = new ReportTypeIndex();

	}
}
