/*
 * Maps a short object name to a newly built data object of the matching class, so callers can get
 * an instance from a string without naming the concrete type. The public static getInstanceOf logs
 * the request and hands the name to getInstance on one shared, eagerly created factory object.
 * getInstance walks a single if/else chain, compares the name to each key ignoring case, and
 * builds a new object for the first key that matches. The factory keeps no fields between calls,
 * so each call returns a distinct object, or null when no key matches.
 */
package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.CustomerLegalVehicleDataObject;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDataObject;
import com.ralbenia.oasys.dbobject.adb.LegalEntityDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxDataObject;
import com.ralbenia.oasys.dbobject.adb.TaxLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxCenterDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxEventDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxProductMappingDataObject;
import com.ralbenia.oasys.dbobject.cdb.TaxRateDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPreferencesDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.BackDatedActivityDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.DealKeyDataObject;
import com.ralbenia.oasys.dbobject.odb.EventDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationStateDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DDLFileListDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCBackloadingSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCCustomerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentControlDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCPaymentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCC_Paper_ReGeneration_Search_DataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLinksDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueSubscriptionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobDefinitionDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.JobReportSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReferralsSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SupportManagerSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketSearchDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Final, with only a private constructor, so the only instance is the one this class creates for
 * itself.
 */
public final class DataObjectInstanceFactory {
	/**
	 * Created while the class is initialized and never replaced; it has no fields of its own, so
	 * sharing it carries no state from one lookup to the next.
	 */
	static private final DataObjectInstanceFactory DATA_OBJECT_FACTORY = new DataObjectInstanceFactory();
	
	/**
	 * Private so that outside code cannot create factories and must go through getInstanceOf.
	 */
	private DataObjectInstanceFactory() {
		super();
	}
	
	// Creates a new data object for the given name (case-insensitive); unknown names yield null.
	private AbstractDataObject getInstance(String objectName) {
		// Stays null unless a branch below matches, and that null is what the caller receives for
		// an unrecognized name.
		AbstractDataObject retDataObject = null;
		// Written to standard output on every call, so each lookup through getInstanceOf prints
		// two trace lines before any object is built.
		System.out.println("AbstractDataObject:getInstance:" + objectName);
		// compareToIgnoreCase returns 0 only when the whole strings are equal apart from case, so
		// "report" and "REPORT" both match here but "Reports" does not. Since the method is
		// invoked on objectName, a null name throws NullPointerException at this first comparison.
		if(objectName.compareToIgnoreCase("Report") == 0) {
			retDataObject = new ReportDataObject();
		}
		else if(objectName.compareToIgnoreCase("ResourceAllocationRule") == 0) {
			retDataObject = new ResourceAllocationRuleDataObject();
		}
		else if(objectName.compareToIgnoreCase("String") == 0) {
			// The key "String" yields a StringDataObject from the db package, not a
			// java.lang.String.
			retDataObject = new StringDataObject();
		}
		else if(objectName.compareToIgnoreCase("Payment") == 0) {
			retDataObject = new PaymentDataObject();
		}
		else if(objectName.compareToIgnoreCase("Ticket") == 0) {
			retDataObject = new TicketDataObject();
		}
		else if(objectName.compareToIgnoreCase("MANegotiation") == 0) {
			retDataObject = new MANegotiationDataObject();
		}
		else if(objectName.compareToIgnoreCase("NegotiationComment") == 0) {
			retDataObject = new NegotiationCommentDataObject();
		}
		else if(objectName.compareToIgnoreCase("NegotiationCommentDetail") == 0) {
			retDataObject = new NegotiationCommentDetailDataObject();
		}
		else if(objectName.compareToIgnoreCase("CollateralPortfolio") == 0) {
			retDataObject = new CollateralPortfolioDataObject();
		}
		else if(objectName.compareToIgnoreCase("MarginCallDetail") == 0) {
			retDataObject = new MarginCallDetailDataObject();			
		}else if(objectName.compareToIgnoreCase("CollateralContact") == 0) {
			retDataObject = new CollateralContactDataObject();

		}else if(objectName.compareToIgnoreCase("CreditExposureReportElement") == 0) {
			retDataObject = new CreditExposureReportElementDataObject();

		}
		else if(objectName.compareToIgnoreCase("ConfirmationEvent") == 0) {
			retDataObject = new ConfirmationEventDataObject();
		}
		else if(objectName.compareToIgnoreCase("TransactionBrowser") == 0) {
			retDataObject = new TransactionBrowserDataObject ();
		}
		else if(objectName.compareToIgnoreCase("IssueLog") == 0) {
			retDataObject = new IssueLogDataObject();
		}
		else if(objectName.compareToIgnoreCase("IssueLogDetail") == 0) {
			retDataObject = new IssueLogDetailDataObject();
		}
		else if(objectName.compareToIgnoreCase("ReconBreak") == 0) {
			retDataObject = new ReconBreakDataObject();
		}
		else if(objectName.compareToIgnoreCase("TableModel") == 0) {
			// This key is the one whose object comes from the services package rather than a
			// dbobject subpackage; the caller still receives it as an AbstractDataObject.
			retDataObject = new TableModelDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("ConfResAllocRule") == 0) {
			retDataObject = new ConfResAllocRuleDataObject();
		}
		else if(objectName.compareToIgnoreCase("CashPosition") == 0) {
			retDataObject = new CashPositionDataObject();
		}
		else if(objectName.compareToIgnoreCase("PreferredReport") == 0) {
			retDataObject = new PreferredReportDataObject();

		}
		else if(objectName.compareToIgnoreCase("Deal") == 0) {
			retDataObject = new DealDataObject();

		}else if(objectName.compareToIgnoreCase("CreditDefault") == 0) {
			retDataObject = new CreditDefaultDataObject();

		}
		else if(objectName.compareToIgnoreCase("CreditSupport") == 0) {
			retDataObject = new CreditSupportDataObject();

		}
		else if(objectName.compareToIgnoreCase("TransactionMTM") == 0) {
			retDataObject = new TransactionMTMDataObject();

		}
		else if(objectName.compareToIgnoreCase("Event") == 0) {
			retDataObject = new EventDataObject();

		}
		else if(objectName.compareToIgnoreCase("SearchTicket") == 0) {
			// The key is "SearchTicket", not the class name order, so a caller passing
			// "TicketSearch" falls through to the final else and gets null.
			retDataObject = new TicketSearchDataObject();

		}
		else if(objectName.compareToIgnoreCase("ConfirmationSearchDataObject") == 0) {
			// This key and some below keep the "DataObject" suffix, and callers must pass it:
			// "ConfirmationSearch" alone matches nothing and returns null, while
			// "confirmationsearchdataobject" matches because case is ignored.
			retDataObject = new ConfirmationSearchDataObject();

		}
		else if(objectName.compareToIgnoreCase("SupportManagerSearchDataObject") == 0) {
			retDataObject = new SupportManagerSearchDataObject();

		}
		else if(objectName.compareToIgnoreCase("DealKeyDataObject") == 0) {
			retDataObject = new DealKeyDataObject();

		}
		else if(objectName.compareToIgnoreCase("ReferralsSearch") == 0) {
			retDataObject = new ReferralsSearchDataObject();

		}
		else if(objectName.compareToIgnoreCase("CustomerAccount") == 0) {
			retDataObject = new CustomerAccountDataObject();
		}
		else if(objectName.compareToIgnoreCase("FirmAccount") == 0) {
			retDataObject = new FirmAccountDataObject();
		}
		else if(objectName.compareToIgnoreCase("ThirdPartyAccount") == 0) {
			retDataObject = new ThirdPartyAccountDataObject();
		}
		else if(objectName.compareToIgnoreCase("Contact") == 0) {
			retDataObject = new ContactDataObject();
		}
		else if(objectName.compareToIgnoreCase("PaymentInstruction") == 0) {
			retDataObject = new PaymentInstructionDataObject();
		}		
		else if(objectName.compareToIgnoreCase("Issue") == 0) {
			// Because every test compares the whole string, shorter keys such as "Issue" do not
			// capture longer names such as "IssueLog"; branch order only affects how many
			// comparisons run before a match, not which object is returned.
			retDataObject = new IssueDataObject();
		}
		else if(objectName.compareToIgnoreCase("IssueSubscription") == 0) {
			retDataObject = new IssueSubscriptionDataObject();
		}
		else if(objectName.compareToIgnoreCase("IssueLinks") == 0) {
			retDataObject = new IssueLinksDataObject();
		}
		else if(objectName.compareToIgnoreCase("IssueMessage") == 0) {
			retDataObject = new IssueMessageDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("TaxCenter") == 0) {
			retDataObject = new TaxCenterDataObject();
		}
		else if(objectName.compareToIgnoreCase("TaxRate") == 0) {
			retDataObject = new TaxRateDataObject();
		}
				
		else if(objectName.compareToIgnoreCase("TaxProductMapping") == 0) {
			retDataObject = new TaxProductMappingDataObject();
		}
		else if(objectName.compareToIgnoreCase("TaxEvent") == 0) {
			retDataObject = new TaxEventDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("BackDatedActivity") == 0) {
			retDataObject = new BackDatedActivityDataObject();
		}
		else if(objectName.compareToIgnoreCase("AccountPaymentLineCodeLink") == 0) {
			retDataObject = new AccountPaymentLineCodeLinkDataObject();
		}
		else if(objectName.compareToIgnoreCase("AccountContactLink") == 0) {
			retDataObject = new AccountContactLinkDataObject();
		}
		else if(objectName.compareToIgnoreCase("TaxLink") == 0) {
			retDataObject = new TaxLinkDataObject();
		}
		else if(objectName.compareToIgnoreCase("Tax") == 0) {
			// "Tax" comes after "TaxCenter", "TaxRate", "TaxEvent" and "TaxLink", but whole-string
			// matching means none of those names ever reaches this branch; worked case: "TaxLink"
			// stops at the TaxLink branch above.
			retDataObject = new TaxDataObject();
		}
		else if(objectName.compareToIgnoreCase("LegalEntity") == 0) {
			retDataObject = new LegalEntityDataObject();
		}
		else if(objectName.compareToIgnoreCase("CustomerLegalVehicle") == 0) {
			retDataObject = new CustomerLegalVehicleDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("TeamMemberPreferences") == 0) {
			retDataObject = new TeamMemberPreferencesDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("DTCCCustomer") == 0) {
			retDataObject = new DTCCCustomerDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("DTCCPayment") == 0) {
			retDataObject = new DTCCPaymentDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("DTCCPaymentControl") == 0) {
			retDataObject = new DTCCPaymentControlDataObject();
		}
		
		else if(objectName.compareToIgnoreCase("SupportManager") == 0) {
			retDataObject = new SupportManagerDataObject();
		}
	    else if(objectName.compareToIgnoreCase("DDLFileList") == 0) {
	      retDataObject = new DDLFileListDataObject();
	    }
	    else if(objectName.compareToIgnoreCase("DTCC_Paper_ReGeneration_Search_DataObject") == 0) {
		  // Matched against the full underscored string, so the caller must pass
		  // "DTCC_Paper_ReGeneration_Search_DataObject" exactly, apart from case.
		  retDataObject = new DTCC_Paper_ReGeneration_Search_DataObject();
	    }
	    else if(objectName.compareToIgnoreCase("DTCCBackloadingSearchDataObject") == 0) {
		  // Another key that needs the "DataObject" suffix; "DTCCBackloadingSearch" on its own
		  // returns null.
		  retDataObject = new DTCCBackloadingSearchDataObject();
	    }
	    else if(objectName.compareToIgnoreCase("ConfirmationState") == 0) {
		  retDataObject = new ConfirmationStateDataObject();
	    }
	    else if(objectName.compareToIgnoreCase("JobDefinition") == 0) {
		  retDataObject = new JobDefinitionDataObject();
	    }
	    else if(objectName.compareToIgnoreCase("JobReportSearch") == 0) {
		  retDataObject = new JobReportSearchDataObject();
	    }
	    else if(objectName.compareToIgnoreCase("JobReportLog") == 0) {
		  retDataObject = new JobReportLogDataObject();
	    }
		else
		{
			// An unmatched name is only reported on standard output; no exception is raised, so
			// the null returned below is the only signal a caller gets and must be checked before
			// the object is used.
			System.out.println("The Object " + objectName + " needs to be added to DataObjectInstanceFactory.getInstance().");
		}
		// Returns the new instance for a matched key, or null; a fresh object is built on every
		// call, so two lookups of the same name never share state.
		return retDataObject;
}
	
	/**
	 * Public entry point. Worked case: getInstanceOf("deal") prints two trace lines and returns a
	 * new DealDataObject; getInstanceOf("Deals") prints those lines plus the needs-to-be-added
	 * message and returns null.
	 */
	static public AbstractDataObject getInstanceOf(String dataObjectName) {
		// Printed before delegating, so together with the trace in getInstance every request
		// appears twice on standard output.
		System.out.println("AbstractDataObject:getInstanceOf:" + dataObjectName);
		// Delegates to the shared factory; with no state kept, the result depends only on the name
		// passed.
		return DATA_OBJECT_FACTORY.getInstance(dataObjectName);
	}
}
