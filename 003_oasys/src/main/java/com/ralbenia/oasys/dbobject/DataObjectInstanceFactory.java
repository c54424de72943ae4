/*
 * Maps a data object name to a new, empty AbstractDataObject subclass instance. Callers use the
 * static getInstanceOf, which logs the request and forwards it to the private getInstance on the
 * single DATA_OBJECT_FACTORY instance. getInstance walks a fixed chain of case-insensitive name
 * comparisons and constructs the first match. The factory keeps no state between calls, so each
 * successful lookup returns a new object and nothing is cached.
 */
package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.dbobject.cdb.ConfResAllocRuleDataObject;
import com.ralbenia.oasys.dbobject.cdb.PreferredReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ReportDataObject;
import com.ralbenia.oasys.dbobject.cdb.ResourceAllocationRuleDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CashPositionDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementDataObject;
import com.ralbenia.oasys.dbobject.cmdb.MarginCallDetailDataObject;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditDefaultDataObject;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDataObject;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionMTMDataObject;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationSearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDataObject;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.MANegotiationDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDataObject;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentDetailDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.dbobject.wfdb.SearchDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Declared final with only a private constructor, so the one instance, held in
 * DATA_OBJECT_FACTORY, is created by the class itself when it is initialised.
 */
public final class DataObjectInstanceFactory {
    /**
     * Private so that outside code reaches the lookup only through the static getInstanceOf.
     */
    private DataObjectInstanceFactory()
    { }

    //create the Data Object matching the given name, or null if none matches
    private AbstractDataObject getInstance(String requiredDataObject)
        {
            // Stays null unless a branch below matches, so an unrecognised name such as "Account"
            // returns null rather than throwing; callers must check the result.
            AbstractDataObject requiredDataObjectFormed = null;
            // Writes each requested name to standard output; together with the print in
            // getInstanceOf, every lookup produces two console lines.
            System.out.println("AbstractDataObject:getInstance:" + requiredDataObject);
            // Each test uses compareToIgnoreCase(...) == 0, a whole-string match that ignores
            // case: "deal" and "DEAL" both yield DealDataObject, while "Deals" or " Deal" with a
            // leading space match nothing. Keys are not always the class name without its suffix:
            // "SearchTicket" builds SearchDataObject and "ConfirmationSearchDataObject" needs the
            // full class name. A null name is printed as "null" above and then throws
            // NullPointerException here. A new name needs its own else-if before the return, and
            // because the first match wins, a repeated key would leave the later branch
            // unreachable.
            if(requiredDataObject.compareToIgnoreCase("Report") == 0)
                requiredDataObjectFormed = new ReportDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("ResourceAllocationRule") == 0)
			    requiredDataObjectFormed = new ResourceAllocationRuleDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("String") == 0)
			    requiredDataObjectFormed = new StringDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("Payment") == 0)
			    requiredDataObjectFormed = new PaymentDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("Ticket") == 0)
			    requiredDataObjectFormed = new TicketDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("MANegotiation") == 0)
			    requiredDataObjectFormed = new MANegotiationDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("NegotiationComment") == 0)
			    requiredDataObjectFormed = new NegotiationCommentDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("NegotiationCommentDetail") == 0)
			    requiredDataObjectFormed = new NegotiationCommentDetailDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("CollateralPortfolio") == 0)
			    requiredDataObjectFormed = new CollateralPortfolioDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("MarginCallDetail") == 0)
			    requiredDataObjectFormed = new MarginCallDetailDataObject();
		    else if(requiredDataObject.compareToIgnoreCase("CollateralContact") == 0)
			    requiredDataObjectFormed = new CollateralContactDataObject();
            else if(requiredDataObject.compareToIgnoreCase("CreditExposureReportElement") == 0)
                requiredDataObjectFormed = new CreditExposureReportElementDataObject();
            else if(requiredDataObject.compareToIgnoreCase("SearchTicket") == 0)
                requiredDataObjectFormed = new SearchDataObject();
            else if(requiredDataObject.compareToIgnoreCase("ConfirmationSearchDataObject") == 0)
                requiredDataObjectFormed = new ConfirmationSearchDataObject();
            else if(requiredDataObject.compareToIgnoreCase("ConfirmationEvent") == 0)
                requiredDataObjectFormed = new ConfirmationEventDataObject();
            else if(requiredDataObject.compareToIgnoreCase("TransactionBrowser") == 0)
                requiredDataObjectFormed = new TransactionBrowserDataObject();
            else if(requiredDataObject.compareToIgnoreCase("IssueLog") == 0)
                requiredDataObjectFormed = new IssueLogDataObject();
            else if(requiredDataObject.compareToIgnoreCase("IssueLogDetail") == 0)
                requiredDataObjectFormed = new IssueLogDetailDataObject();
            else if(requiredDataObject.compareToIgnoreCase("ReconBreak") == 0)
                requiredDataObjectFormed = new ReconBreakDataObject();
            else if(requiredDataObject.compareToIgnoreCase("TableModel") == 0)
                requiredDataObjectFormed = new TableModelDataObject();
            else if(requiredDataObject.compareToIgnoreCase("ConfResAllocRule") == 0)
                requiredDataObjectFormed = new ConfResAllocRuleDataObject();
            else if(requiredDataObject.compareToIgnoreCase("CashPosition") == 0)
                requiredDataObjectFormed = new CashPositionDataObject();
            else if(requiredDataObject.compareToIgnoreCase("PreferredReport") == 0)
                requiredDataObjectFormed = new PreferredReportDataObject();
            else if(requiredDataObject.compareToIgnoreCase("Deal") == 0)
                requiredDataObjectFormed = new DealDataObject();
            else if(requiredDataObject.compareToIgnoreCase("CreditDefault") == 0)
                requiredDataObjectFormed = new CreditDefaultDataObject();
            else if(requiredDataObject.compareToIgnoreCase("CreditSupport") == 0)
                requiredDataObjectFormed = new CreditSupportDataObject();
            else if(requiredDataObject.compareToIgnoreCase("TransactionMTM") == 0)
            	requiredDataObjectFormed = new TransactionMTMDataObject();
		    
        // Returns a newly constructed object for a match, so two calls with the same name give two
        // distinct instances.
        return requiredDataObjectFormed;
        }

    /**
     * Public entry point, static so callers need no factory reference; DATA_OBJECT_FACTORY is
     * assigned during class initialisation, which completes before this method can run.
     */
    public static AbstractDataObject getInstanceOf(String requiredDataObject)
        {
        // Logged separately from getInstance, so each lookup prints a getInstanceOf line followed
        // by a getInstance line, both labelled AbstractDataObject.
        System.out.println("AbstractDataObject:getInstanceOf:" + requiredDataObject);
        // Delegates to the instance method; the result is null for any name outside the chain in
        // getInstance.
        return DATA_OBJECT_FACTORY.getInstance(requiredDataObject);
        }

    /**
     * The sole instance, created eagerly when the class is initialised and used only by
     * getInstanceOf.
     */
    private static final DataObjectInstanceFactory DATA_OBJECT_FACTORY = new DataObjectInstanceFactory();

}
