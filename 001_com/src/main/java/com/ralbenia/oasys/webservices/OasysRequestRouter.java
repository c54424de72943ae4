/*
 * Routes each incoming request to a handler chosen by its application ID. A class-wide table,
 * filled once when the class loads, maps exact ID strings to one shared handler instance each, and
 * every router built afterwards calls startup on all of them. handleRequest looks the ID up
 * through getRequestHandler, which throws for a non-empty unknown ID. It then sets the application
 * name on the session and lets the handler build the response from the input and output
 * collections.
 */
package com.ralbenia.oasys.webservices;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.RequestHandlerNotFoundException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.requesthandlers.AccountManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.AdminPageRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.BackDatedActivityRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.CashBreaksRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.CollateralRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DTCCPaymentRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DataFrameRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DealManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DocumentationRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.HistoryManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.MasterAgreementRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.PAFRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.PaymentWorkflowRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.ReferralsRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.ReportManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.ReportSchedulerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.RequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.SupportManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.TaxManagerRequestHandler;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;

/**
 * This class is reponsible to route a request to the proper requestHandler Class
 * 
 * 
 */
public class OasysRequestRouter {
    
    /**
     * Shared by every router instance and holding raw types, so lookups cast values to
     * RequestHandler. Keys match by equals, so the new String copies below still match any equal
     * ID string passed in.
     */
    private static final Hashtable requestHandlerMap = new java.util.Hashtable();
    
    /**
     * Static initializer for OasysRequestRouter
     */
    static {
        // Keys are compared exactly, including case and spaces, so a caller must send "Payment
        // Workflow Management System" word for word; putting a second handler under an existing
        // key replaces the first.
        requestHandlerMap.put(new String("Payment Workflow Management System"),
                new PaymentWorkflowRequestHandler());

        requestHandlerMap.put(new String("DataFrame"),
                new DataFrameRequestHandler());

        requestHandlerMap.put(new String("Report Manager"),
                new ReportManagerRequestHandler());

        requestHandlerMap.put(new String("Payment Authorization Form"),
                new PAFRequestHandler());

        requestHandlerMap.put(new String("ISDAMasterAgreement"),
                new MasterAgreementRequestHandler());

        requestHandlerMap.put(new String("CollateralPortfolio"),
                new CollateralRequestHandler());

        // The key and the handler class differ here: ConfirmationWorkflowSystem requests go to
        // DocumentationRequestHandler.
        requestHandlerMap.put(new String("ConfirmationWorkflowSystem"),
                new DocumentationRequestHandler());

        // This key, like SUPPORT MANAGER and ADMIN PAGE, is upper case with a space, so
        // "HistoryManager" would not match it.
        requestHandlerMap.put(new String("HISTORY MANAGER"),
                new HistoryManagerRequestHandler());

        requestHandlerMap.put(new String("DealManager"),
                new DealManagerRequestHandler());

        requestHandlerMap.put(new String("AccountManager"),
                new AccountManagerRequestHandler());

        requestHandlerMap.put(new String("Tax Manager"),
                new TaxManagerRequestHandler());

        requestHandlerMap.put(new String("BackDatedActivityManager"),
                new BackDatedActivityRequestHandler());

        requestHandlerMap.put(new String("Referrals"),
                new ReferralsRequestHandler());

        requestHandlerMap.put(new String("DTCCPaymentManager"),
                new DTCCPaymentRequestHandler());
        
        requestHandlerMap.put(new String("SUPPORT MANAGER"),
                new SupportManagerRequestHandler());
        
        requestHandlerMap.put(new String("ADMIN PAGE"),
                new AdminPageRequestHandler());
        
        requestHandlerMap.put(new String("ReportScheduler"),
                new ReportSchedulerRequestHandler());

        requestHandlerMap.put(new String("CashBreaksManager"),
                new CashBreaksRequestHandler());
   }

    /**
     * Default constructor.
     */
    public OasysRequestRouter() {
        // Runs on every construction, so creating several routers calls startup on the same shared
        // handler objects several times.
        initializeRequestHandlers();
    }

    /**
     * This method routes the input requests to the appropriate data object and
     * further routes the requests to the request handlers. This method returns
     * the ServerResponseObject
     * 
     * @param out
     *            Print writer object for the Port
     * @param applicationID
     *            Application Id
     * @param sessionID
     *            Session Id
     * @param requestID
     *            request Id
     * @param inputDataObjCollection
     *            Collection of Input Data Objects
     * @param outputDataObjCollection
     *            Collection of Output Data Objects
     * @throws RequestHandlerNotFoundException
     * @return the response object
     */
    public ServerResponseObject handleRequest(PrintWriter out,
            String applicationID, String sessionID, String requestID,
            OTCCollection inputDataObjCollection,
            OTCCollection outputDataObjCollection) throws RequestHandlerNotFoundException {

        RequestHandler requestHandler = null;

        ServerResponseObject responseObject = null;
        // Throws RequestHandlerNotFoundException for a non-empty ID with no entry, so the code
        // below sees either a handler or, for the empty ID, null.
        requestHandler = this.getRequestHandler(applicationID);
        // With an empty applicationID no handler is found and nothing is thrown, so the session
        // call is skipped and null is returned.
        if (requestHandler != null) {
            // Called before processRequest, so it has already run even when the handler then
            // throws.
            SessionManager.setApplicationName(sessionID, applicationID);
            responseObject = requestHandler.processRequest(sessionID, requestID,
                    inputDataObjCollection, outputDataObjCollection);
            
        }
        // Null whenever no handler was found, so callers must handle a null response.
        return responseObject;
    }

    /**
     * This method returns the request handler object.
     * 
     * @param applicationID
     *            Application Id
     * @return RequestHandler
     * @exception RequestHandlerNotFoundException
     */
    private RequestHandler getRequestHandler(String applicationID) throws RequestHandlerNotFoundException {
        RequestHandler handler = null;
        // Hashtable.get throws NullPointerException for a null key, so a null applicationID fails
        // here before the length check.
        handler = (RequestHandler) this.requestHandlerMap.get(applicationID);
        
        // Example: "DealManager" finds its handler and skips this block; "dealmanager" has length
        // 11 and no entry, so it throws; "" has length 0 and returns null.
        if (applicationID.length() > 0  && handler == null) {
           String message = new StringBuffer("A request handler could not found for applicationID = ")
               					.append(applicationID)
               					.toString();
            RequestHandlerNotFoundException ex = new RequestHandlerNotFoundException(Level.SEVERE, null, message);
            // Carries Level.SEVERE and a message naming the unmatched ID, and propagates out of
            // handleRequest to its caller.
            throw ex;
        }
        return handler;
    }

    
    /**
     * This method calls the startup() method of all the Request Handlers.
     */
    private void initializeRequestHandlers() {
        // Hashtable enumerates values in its own order, not the order of the static block, so no
        // handler's startup can count on another having started first.
        Enumeration requestHandlers = this.requestHandlerMap.elements();

        while (requestHandlers.hasMoreElements()) {
            RequestHandler rh = (RequestHandler) requestHandlers.nextElement();
            // An exception from any startup stops the loop and leaves the constructor, so later
            // handlers are not started by this router.
            rh.startup();
        }
    }

}
