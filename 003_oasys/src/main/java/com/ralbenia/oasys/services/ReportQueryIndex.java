/*
 * Maps report type names to DBQuery objects, one entry per name, all created once in a static
 * block when the class loads. Callers go through the single REPORT_QUERY_INDEX instance and ask
 * getDBQuery for a name, which hands back the stored object or null. Every call for a given name
 * returns the same query object, so any state held on that object is shared by all callers.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralFaxBrowserQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioQuery;
import com.ralbenia.oasys.dbobject.cmdb.CreditExposureReportElementQuery;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentFaxBrowserQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionAccountQuery;
import com.ralbenia.oasys.dbobject.ndb.PaymentTransactionQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventIssueLogQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserAgingQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmEventTransactionBrowserSearchQuery;
import com.ralbenia.oasys.dbobject.wfdb.IssueLogQuery;
import com.ralbenia.oasys.dbobject.wfdb.NegotiationCommentQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketConfirmEventQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketMANegotiationQuery;
import com.ralbenia.oasys.dbobject.wfdb.TicketMasterAgreementQuery;

import java.util.Hashtable;

public class ReportQueryIndex {
    /**
     * This declaration sits above the static block on purpose, because static initializers run in
     * textual order and the table must exist before the block fills it.
     */
    private static Hashtable REPORT_QUERY_DEFINITION_COLLECTION = new Hashtable();

    static {
        // Setup the lookup table for QueryObjects
        REPORT_QUERY_DEFINITION_COLLECTION.put("Payment",
                new PaymentQuery());
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentTransaction",
                new PaymentTransactionQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentTransactionAccount",
                new PaymentTransactionAccountQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("Transaction",
                new TransactionBrowserQuery());


        // "PaymentFax" and "Fax" below each get their own PaymentFaxBrowserQuery object, so the
        // two names return equal-typed but distinct instances.
        REPORT_QUERY_DEFINITION_COLLECTION.put("PaymentFax",
                new PaymentFaxBrowserQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("Fax",
                new PaymentFaxBrowserQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("TicketMasterAgreement",
                new TicketMasterAgreementQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("TicketMANegotiation",
                new TicketMANegotiationQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("NegotiationComment",
                new NegotiationCommentQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("CashBreaks", new CashBreaksQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("Collateral", new CollateralPortfolioQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("CollateralFax", new CollateralFaxBrowserQuery());
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("CreditExposureReport", new CreditExposureReportElementQuery());        
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("MasterBrowser", new MasterBrowserQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowser", new ConfirmEventTransactionBrowserQuery());
        
        // "ConfirmEventTransactionBrowserSearch" and "ConfirmEventTransactionBrowserAll" both use
        // ConfirmEventTransactionBrowserSearchQuery, again as two separate instances.
        REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserSearch", new ConfirmEventTransactionBrowserSearchQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAll", new ConfirmEventTransactionBrowserSearchQuery());
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventTransactionBrowserAging", new ConfirmEventTransactionBrowserAgingQuery());

        REPORT_QUERY_DEFINITION_COLLECTION.put("TicketConfirmEvent", new TicketConfirmEventQuery());
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("ReconBreak", new ReconBreakQuery());
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("IssueLog", new IssueLogQuery());            
        
        REPORT_QUERY_DEFINITION_COLLECTION.put("ConfirmEventIssueLog", new ConfirmEventIssueLogQuery());            
        
    }

    /**
     * Initialized after the static block, so the table is already filled when this instance
     * exists; the private constructor makes it the only instance.
     */
    public static ReportQueryIndex REPORT_QUERY_INDEX = 
        new ReportQueryIndex();

    /**
     * Private constructor; the shared instance is REPORT_QUERY_INDEX.
     */
    private ReportQueryIndex() {

    } // end ReportQueryIndex constructor

    /**
     * Returns the DBQuery object specific to the type of report 
     * passed in, or null if there is none.
     */
    public DBQuery getDBQuery(String reportType) {
        DBQuery dbQuery = null;

        // Keys are matched exactly and case-sensitively, so "Payment" finds PaymentQuery while
        // "payment" falls through and null is returned. A null reportType makes
        // Hashtable.containsKey throw NullPointerException instead of returning null.
        if (REPORT_QUERY_DEFINITION_COLLECTION.containsKey(reportType)) {
            // The cast cannot fail for the keys above, since every value put in the static block
            // is one of the imported query types stored as a DBQuery.
            dbQuery = (DBQuery)REPORT_QUERY_DEFINITION_COLLECTION
                .get(reportType);
        } // endif

        // Return the DBQuery object specific to the type of report
        // requested, or null if none is defined.
        return dbQuery;
    } // end getDBQuery

    /**
     * Return the class name of the object.
     */
    public String getClassName() {
        // The name is a fixed literal and is not derived from getClass(), so it does not follow
        // the class if it is renamed.
        return new String("ReportQueryDefinitionIndex");
    } // end getClassName
}
