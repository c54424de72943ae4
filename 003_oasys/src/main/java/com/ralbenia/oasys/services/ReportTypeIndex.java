/*
 * Resolves a report type name to the data definition object that describes that report's data. It
 * does this through a fixed table of twenty-two name-to-definition pairs built once when the class
 * is initialized. The static initializer fills the table first and only then creates the shared
 * instance in REPORT_TYPE_INDEX, so callers reaching getDefinition through that instance see the
 * full table. The table is private and is only read after the static block finishes.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDefinition;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDefinition;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountDefinition;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchDefinition;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDefinition;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationDefinition;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.util.Hashtable;

/**
 *
 * ReportTypeIndex is a singleton class that maps report type names to their data definitions.
 *
 *
 */
public class ReportTypeIndex

{
	/**
	 * Keyed by exact, case-sensitive report type name. The values are the same objects held in
	 * each definition class's constant. Declared before the static block so the table exists when
	 * the block fills it. Being a raw Hashtable, every get needs a cast back to
	 * AbstractDataDefinition.
	 */
	private static Hashtable REPORT_TYPE_DEFINITION_COLLECTION = new Hashtable();

	/**
	 * Shared instance, assigned in the static block only after every table entry is in place. It
	 * is the only instance this class creates, since the constructor is private.
	 */
	public static ReportTypeIndex REPORT_TYPE_INDEX;

	static
	{
		REPORT_TYPE_DEFINITION_COLLECTION.put("Payment",PaymentDefinition.PAYMENT_DEFINITION);
		REPORT_TYPE_DEFINITION_COLLECTION.put("Transaction",TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION);
		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentTransaction",PaymentTransactionDefinition.PAYMENT_TRANSACTION_DEFINITION);
		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentTransactionAccount",PaymentTransactionAccountDefinition.PAYMENT_TRANSACTION_ACCOUNT_DEFINITION);
		REPORT_TYPE_DEFINITION_COLLECTION.put("PaymentFax",PaymentFaxBrowserDefinition.PAYMENT_FAXBROWSER_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("Fax",FaxBrowserDefinition.FAX_BROWSER_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("TicketMasterAgreement",TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("TicketMANegotiation",TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("NegotiationComment",NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("CashBreaks",CashBreaksDefinition.CASH_BREAKS_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("Collateral",CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("CreditExposureReport",CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("CollateralFax",CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("MasterBrowser",MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowser",ConfirmEventTransactionBrowserDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserSearch",ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);
	    // The All name reuses the search definition, so both names return the same object.
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAll",ConfirmEventTransactionBrowserSearchDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAging",ConfirmEventTransactionBrowserAgingDefinition.CONFIRM_EVENT_TRANSACTION_BROWSER_AGING_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("TicketConfirmEvent",TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ReconBreak",ReconBreakDefinition.RECON_BREAK_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("IssueLog",IssueLogDefinition.ISSUE_LOG_DEFINITION);
	    REPORT_TYPE_DEFINITION_COLLECTION.put("ConfirmEventIssueLog",ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
		
		REPORT_TYPE_INDEX = new ReportTypeIndex();
	}


	private ReportTypeIndex ()
		{ //--- empty
		}



	/**
	 * Returns the definition registered for the name, or null when the name is absent. For
	 * example, "Fax" yields the fax browser definition while "fax" yields null, because keys match
	 * case-sensitively. A null reportType makes Hashtable.containsKey throw NullPointerException
	 * instead of returning null.
	 */
	public AbstractDataDefinition getDefinition ( String reportType )
		{
			AbstractDataDefinition definitionObject = null;

			if (REPORT_TYPE_DEFINITION_COLLECTION.containsKey(reportType))
			{
				definitionObject = (AbstractDataDefinition) REPORT_TYPE_DEFINITION_COLLECTION.get(reportType);
			}

			return definitionObject;
		}



	/**
	 * Returns the fixed label ReportTypeDefinitionIndex as a newly allocated String on each call,
	 * so comparing it with == against a literal gives false while equals gives true.
	 */
	public String getClassName ()
		{
			return new String ("ReportTypeDefinitionIndex");
		}

}
