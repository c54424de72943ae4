/*
 * Declares one shared constant table that maps code names, each ending in "Columns", to the
 * definition constants of database object classes. Those classes come from several dbobject
 * packages and from the workflow persistence package. The interface has no methods, so its only
 * content is this constant. Any class that implements the interface, or names it, can read the
 * constant. Each row is a two-element Object array: index 0 holds the String code name and index 1
 * holds the definition object, so a reader casts both entries.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.ContactDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountContactReportDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountPIReportDefinition;
import com.ralbenia.oasys.dbobject.adb.CustomerPaymentContactDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDefinition;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDefinition;
import com.ralbenia.oasys.dbobject.adb.TaxDefinition;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDefinition;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDefinition;
import com.ralbenia.oasys.dbobject.cdb.CustomReportDefinition;
import com.ralbenia.oasys.dbobject.cdb.TaxCenterDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDefinition;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterAgreementCustMnemonicDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.SecurityAgreementDefinition;
import com.ralbenia.oasys.dbobject.nbdb.NotionalBrowserDefinition;
import com.ralbenia.oasys.dbobject.nbdb.NotionalTransactionDefinition;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTxnAccMAWorkflowDefinition;
import com.ralbenia.oasys.dbobject.odb.ExternalTransactionCorrelationDefinition;
import com.ralbenia.oasys.dbobject.odb.TransactionClassificationDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionExTxnCorrTxnClassificationDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionExternalTxnCorrelationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.AgingDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationReferralsDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCDealBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCDealDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlDefinition;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueCategoryDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueLinksDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionDefinition;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSubscriptionDefinition;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketSupportManagerDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition;

/**
 * This interface provides column codeSet and Name.
 */
public interface ColumnListInterface {
	/**
	 * Elements are typed Object, so the compiler does not check that index 0 is a String or what
	 * index 1 holds. A new row must keep this two-element shape, or a cast in a reader fails at
	 * run time. TransactionBrowserColumns, CustomerAccountColumns, PaymentInstructionColumns,
	 * IssueMessageColumns and DTCCPaymentColumns each appear in two rows. Both rows for a name
	 * hold the same definition constant, so a search by name gets the same definition whichever of
	 * those rows it stops at. The final modifier fixes only the outer array reference; the inner
	 * arrays can still be written.
	 */
	public static final Object codeColNameElements[][] =
		new Object[][]{
		{"TransactionBrowserColumns", TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION},
		{"CustomerAccountColumns", CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION},
		{"PaymentTransactionColumns", PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION},
		{"PaymentTransactionAccountColumns", PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION},
		{"PaymentTxnAccMAWorkflowColumns", PaymentTxnAccMAWorkflowDefinition.PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION},
		{"PaymentAffirmWorkflowColumns", PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION},
		{"PaymentFaxBrowserColumns", PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION},
		{"ExternalTransactionCorrelationColumns", ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION},

		// EDB
		{"FaxBrowserColumns", FaxBrowserDefinition.FAX_BROWSER_DEFINITION},

		// M&ADB
		{"TicketColumns", TicketDefinition.TICKET_DEFINITION},
		{"MANegotiationColumns", MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION},
		{"TicketMasterAgreementColumns", TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION},
		{"TicketMANegotiationColumns", TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION},
		{"SupportManagerColumns", SupportManagerDefinition.SUPPORT_MANAGER_DEFINITION},
		{"TicketSupportManagerColumns", TicketSupportManagerDefinition.TICKET_SUPPORT_MANAGER_DEFINITION},

		// CMDB
		{"CollateralPortfolioColumns", CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION},
		{"CreditExposureReportElementColumns", CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION},
		{"CollateralFaxBrowserColumns", CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION},
		{"NegotiationCommentColumns", NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION},

		{"MasterBrowserColumns", MasterBrowserDefinition.MASTER_BROWSER_DEFINITION},

		{"WFRTWorklistColumns", WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION},

		{"ConfirmationEventColumns", ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION},
		{"TransactionBrowserColumns", TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION},
		{"ConfirmEventTransactionBrowserColumns", ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION},
		{"TicketConfirmEventTransactionBrowserColumns", TicketConfirmEventTransactionBrowserDefinition.TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION},
		{"ConfirmEventTransactionBrowserSearchColumns", ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION},
		{"TicketConfirmEventColumns", TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION},

		{"IssueLogColumns", IssueLogDefinition.ISSUE_LOG_DEFINITION},
		{"ConfirmEventIssueLogColumns", ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION},
		{"AgingColumns", AgingDefinition.AGING_DEFINITION},

		{"CustomerAccountColumns", CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION},
		{"FirmAccountColumns", FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION},
		{"SecurityAgreementColumns", SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION},
		{"CustomerPaymentContactColumns", CustomerPaymentContactDefinition.CUSTOMER_PAYMENT_CONTACT_DEFINITION},

		{"PaymentInstructionColumns", PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION},

		{"ContactColumns", ContactDefinition.CONTACT_DEFINITION},

		// Tax Center Browser
		{"TaxCenterColumns", TaxCenterDefinition.TAX_CENTER_DEFINITION},

		{"CollateralContactColumns", CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION},

		// Back Dated Activity browser
		{"BackDatedActivityColumns", BackDatedActivityDefinition.BACK_DATED_ACTIVITY_DEFINITION},

		//Referrals Browser(For Confirmations and Payments)
		{"ReferralsColumns", ReferralsDefinition.REFERRALS_DEFINITION},
		{"IssueColumns", IssueDefinition.ISSUE_DEFINITION},
		{"IssueCategoryColumns", IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION},
		{"IssueSubscriptionColumns", IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION},
		{"IssueLinksColumns", IssueLinksDefinition.ISSUE_LINKS_DEFINITION},
		{"IssueMessageColumns", IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION},
		{"CustomReportColumns", CustomReportDefinition.CUSTOM_REPORT_DEFINITION},

		//Confirmations
		{"ReferralsSubscriptionColumns", ReferralsSubscriptionDefinition.REFERRALS_SUBSCRIPTION_DEFINITION},
		{"NotionalBrowserColumns", NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION},
		{"NotionalTransactionColumns", NotionalTransactionDefinition.NOTIONAL_TRANSACTION_DEFINITION},
		{"ConfirmationReferralsColumns", ConfirmationReferralsDefinition.CONFIRMATION_REFERRALS_DEFINITION},

		//for DTCC
		{"DTCCPaymentColumns", DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION},
		{"TransactionExternalTxnCorrelationColumns", TransactionExternalTxnCorrelationDefinition.TXN_EXTERNAL_TXN_CORRELATION_DEFINITION},
		{"AccountPaymentLineCodeLinkColumns", AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION},
		{"AccountContactLinkColumns", AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION},
		{"ThirdPartyAccountColumns", ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION},
        {"PaymentInstructionColumns", PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION},
        {"LegalEntityColumns", LegalEntityDefinition.LEGAL_ENTITY_DEFINITION},
        //for Tax
        {"TaxColumns", TaxDefinition.TAX_DEFINITION},
		{"ITaxLinkColumns", TaxLinkDefinition.TAX_LINK_DEFINITION},

		{"IssueMessageColumns", IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION},
		
		// for OTC Transaction Classification
		{"TransactionClassificationColumns", TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION},

		//for Tracker
		{"DTCCPaymentColumns", DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION},
		{"DTCCCustomerColumns", DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION},
		{"MasterAgreementCustMnemonicColumns", MasterAgreementCustMnemonicDefinition.MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION},
		
        {"DTCCPaymentControlColumns", DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_DEFINITION},
        {"DTCCDealColumns", DTCCDealDefinition.D_T_C_C_DEAL_DEFINITION},
        {"DTCCDealBrowserColumns", DTCCDealBrowserDefinition.DTCC_DEAL_BROWSER_DEFINITION},
        
        {"DTCCPaymentBrowserColumns", DTCCPaymentBrowserDefinition.DTCC_PAYMENT_BROWSER_DEFINITION},

        {"CustomerAccountPIReportColumns", CustomerAccountPIReportDefinition.CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION},
        {"CustomerAccountContactReportColumns", CustomerAccountContactReportDefinition.CUSTOMER_ACCOUNT_CONTACT_REPORT_DEFINITION},
        {"TransactionExTxnCorrTxnClassificationColumns", TransactionExTxnCorrTxnClassificationDefinition.TXN_EX_TXN_CORR_TXN_CLASSIFICATION_DEFINITION},
        {"ConfirmationStateColumns", ConfirmationStateDefinition.CONFIRMATION_STATE_DEFINITION}
	};
}
