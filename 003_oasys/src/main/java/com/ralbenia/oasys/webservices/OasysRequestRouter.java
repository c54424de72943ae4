/*
 * Dispatches each incoming request to a per-application handler held in one static table keyed by
 * application ID string. The table is filled once when the class loads, so every router instance
 * shares the same handler objects. Building a router calls startup on each of those handlers.
 * handleRequest then looks up the handler for the caller's ID and returns whatever its
 * processRequest produces. An unknown non-empty ID raises RequestHandlerNotFoundException, while
 * an empty ID yields a null response.
 */
package com.ralbenia.oasys.webservices;

import com.ralbenia.oasys.util.exception.RequestHandlerNotFoundException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.requesthandlers.CashBreaksRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.CollateralRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DataFrameRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DealManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.DocumentationRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.HistoryManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.MasterAgreementRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.PAFRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.PaymentWorkflowRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.ReportManagerRequestHandler;
import com.ralbenia.oasys.webservices.requesthandlers.RequestHandler;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;

/**
 * Root request router for the OASYS application. Each request
 * is routed to the request handler registered for its
 * application ID.
 */
public class OasysRequestRouter
{	
	/**
	 * Keys are matched with String.equals, so IDs are case- and space-sensitive: "HISTORY MANAGER"
	 * must arrive in capitals with its space, and "Deal Manager" will not find the "DealManager"
	 * entry.
	 */
	private static final Hashtable requestHandlerMap = new Hashtable();
	
	/**
	 * Runs once per class load, before any constructor, so the table is complete by the time
	 * initializeRequestHandlers walks it.
	 */
	static 
	{
		requestHandlerMap.put (new String ("Payment Workflow Management System"),
			new PaymentWorkflowRequestHandler());
		
		requestHandlerMap.put (new String ("DataFrame"),
			new DataFrameRequestHandler());
		
		requestHandlerMap.put (new String ("Report Manager"),
			new ReportManagerRequestHandler());
		
		requestHandlerMap.put (new String ("Payment Authorization Form"),
			new PAFRequestHandler());
		
		requestHandlerMap.put (new String ("ISDAMasterAgreement"),
			new MasterAgreementRequestHandler());
		
		requestHandlerMap.put (new String ("CollateralPortfolio"),
			new CollateralRequestHandler());
			
		requestHandlerMap.put (new String ("ConfirmationWorkflowSystem"),
			new DocumentationRequestHandler());
			
		requestHandlerMap.put (new String ("CashBreaksManager"),
			new CashBreaksRequestHandler());
		
		requestHandlerMap.put (new String ("HISTORY MANAGER"),
			new HistoryManagerRequestHandler());
		
		requestHandlerMap.put (new String ("DealManager"),
			new DealManagerRequestHandler());
	}
	
	/**
	 * Every new router repeats startup on the same shared handler instances, because the handlers
	 * are created in the static block and not per router.
	 */
	public OasysRequestRouter()
	{
		initializeRequestHandlers();
	}
	
	/**
	 * Passes the request to the handler registered for the given
	 * application ID and returns its response.
	 */
	public ServerResponseObject handleRequest (PrintWriter out,
											   String applicationID,
											   String sessionID,
											   String requestID,
											   OTCCollection inputDataObjCollection,
											   OTCCollection outputDataObjCollection)
		throws RequestHandlerNotFoundException
	{
		RequestHandler requestHandler = null;
		ServerResponseObject responseObject = null;
		
		requestHandler = getRequestHandler (applicationID);
		// An empty ID with no registered handler gives a null response, which the servlet skips.
		if (requestHandler == null)
			return responseObject;
		
		responseObject = requestHandler.processRequest (sessionID,
														requestID,
														inputDataObjCollection,
														outputDataObjCollection);
		
		return responseObject;
	}
	
	private RequestHandler getRequestHandler (String applicationID) throws RequestHandlerNotFoundException {
		
		RequestHandler handler = null;
		// Hashtable lookup; an ID with no entry gives null here.
		handler = (RequestHandler)requestHandlerMap.get (applicationID) ;
		// Only a non-empty ID with no entry is an error; "" passes through and hands the null
		// handler back to handleRequest.
		if (applicationID.length() > 0 &&
			handler == null)
		{
			String message = new StringBuffer().append ("A request handler could not found for " +
														"applicationID = ").append (applicationID).toString();
			RequestHandlerNotFoundException ex = new RequestHandlerNotFoundException (Level.SEVERE, null, message);
			throw ex;
		}
		
		return handler;
	}
	
	/**
	 * Gives each request handler a chance to startup.
	 */
	private void initializeRequestHandlers()
	{
		RequestHandler rh = null;
		// Hashtable enumeration order is not the registration order above, so handlers must not
		// depend on starting up before or after one another.
		for (Enumeration requestHandlers = requestHandlerMap.elements();
			 requestHandlers.hasMoreElements();  )
		{
			rh = (RequestHandler)requestHandlers.nextElement();
			rh.startup();
		}
	}
}
