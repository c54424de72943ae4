/*
 * Handles every GET and POST from the browser client: it reads the request XML from a request
 * parameter, parses it with a pooled parser into an application ID, request ID and input data
 * objects, resolves or creates a server-side session ID, routes the request, and writes an HTML
 * page whose script blocks carry the response object and output data objects as JavaScript. The
 * session ID is kept as an HttpSession attribute, and SessionManager.startRequest and endRequest
 * bracket the routed work. Parse and routing failures are rendered as a JavaScript response object
 * with code -1, while session and security failures end the request early with an alert page or a
 * 403. As a session listener it logs the user out through SessionManager when the container
 * destroys a session.
 */
package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.RequestHandlerNotFoundException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UnresolvedDataObjectException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.JavaScriptObjectFactory;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.ProcessMonitor;
import com.ralbenia.oasys.webservices.OasysRequestRouter;
import com.ralbenia.oasys.webservices.PageXMLParser;
import com.ralbenia.oasys.webservices.PageXMLParserPool;
import com.ralbenia.oasys.webservices.ServerResponseObject;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * This servlet is the OASYS Controller Servlet. It is the prime servlet on the
 * server side. All the HttpRequests from the client pass through this servlet.
 * 
 * The request XML is parsed and the request is forwarded to the request
 * router. The response is sent back to the client as JavaScript code.
 *  
 */
public final class OasysControllerServlet extends HttpServlet implements
        HttpSessionListener {

	/** Class constants */
	private static final String CONTENT_TYPE = "text/html";

	/**
	 * Session attribute holding the ID returned by SessionManager.login; once present,
	 * getSessionID reuses it instead of logging in again, and sessionDestroyed reads it to log
	 * out.
	 */
	private static final String SESSION_ID_ATTRIBUTE = "SessionID";

	/**
	 * Session attribute storing the lower-cased user ID at login; sessionDestroyed reads it back
	 * for its log messages.
	 */
	private static final String USER_ID_ATTRIBUTE = "UserID";

	/**
	 * Name of the request parameter carrying the request XML; when it is absent, doPost writes an
	 * alert script instead of routing.
	 */
	private static final String REQUEST_XML_ATTRIBUTE = "idRequestXML";

	/** Class variables */
	private OasysRequestRouter requestRouter = new OasysRequestRouter();

	/**
	 * Every JavaScript rendering path uses this factory, so it must exist before the first
	 * request; init() creates it.
	 */
	private JavaScriptObjectFactory jsFactory = null;

	/**
	 * Filled on the first doPost call and then used for container logging; sessionDestroyed looks
	 * up its own context instead.
	 */
	private ServletContext servletContext = null;

	/** Class to be logged */
	private static final Class SERVLET_CLASS = OasysControllerServlet.class;

	/**
	 * doGet forwards the request to doPost
	 * 
	 * @param httpRequest
	 *            HttpServletRequest
	 * @param httpResponse
	 *            HttpServletResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	protected void doGet(HttpServletRequest httpRequest,
			HttpServletResponse httpResponse) throws ServletException,
			IOException {
		// GET and POST share one code path, so the request XML parameter may come from the query
		// string or the form body.
		doPost(httpRequest, httpResponse);
	}

	/**
	 * The request received from the client is handled by this method. The
	 * request orchestrates the processing of input data objects to output data
	 * objects.
	 * 
	 * @param httpRequest
	 *            HttpServletRequest
	 * @param httpResponse
	 *            HttpServletResponse
	 * @throws ServletException
	 * @throws IOException
	 */
	protected void doPost(HttpServletRequest httpRequest,
			HttpServletResponse httpResponse) throws ServletException,
			IOException {

		PageXMLParser xmlParser = null;
		// The parser fills applicationID, requestID and the input collection in place; the session
		// ID found in the XML goes into dummySessionID, while sessionID is filled from the HTTP
		// session by getSessionID.
		StringBuffer applicationID = new StringBuffer();
		StringBuffer sessionID = new StringBuffer();
		StringBuffer dummySessionID = new StringBuffer();
		StringBuffer requestID = new StringBuffer();
		OTCCollection inputDataObjectCollection = new OTCCollection();
		// Filled by the router with the data objects to send back to the client.
		OTCCollection outputDataObjectCollection = new OTCCollection();

		// Set when routing throws a RuntimeException, so reportResult does not write a second
		// script block after the error block.
		boolean runtimeExceptionFlag = false;

		ServerResponseObject serverResponseObj = null;
		// Holds the parse failure, if any; it decides both whether the parser goes back to the
		// pool or is reported as broken, and whether routing is skipped.
		OTCException parseXmlException = null;
		PageXMLParserPool parserPool = PageXMLParserPool.getInstance();
		
		// Turns on process monitor logging so messages gathered during this request can be written
		// into the page body at the end of doPost.
		ProcessMonitor.PROCESS_MONITOR.setLogging(true);
		if (servletContext == null)
			servletContext = getServletContext();

		// Set before getWriter, as the servlet API needs for the content type to govern the
		// writer.
		httpResponse.setContentType(CONTENT_TYPE);
		PrintWriter out = httpResponse.getWriter();

		// Get the XML corresponding to the Client HttpRequest
		String requestXML = null;
		requestXML = httpRequest.getParameter(REQUEST_XML_ATTRIBUTE);

		OTCLogManager.debug(SERVLET_CLASS, requestXML);

		// Parse the request xml
		if (requestXML != null) {
			try {
				parserPool = PageXMLParserPool.getInstance();
				// A parser is borrowed from the pool; the finally block below hands it back
				// through either release or reportMalfunction.
				xmlParser = parserPool.get();
				parseXML(xmlParser, requestXML, applicationID, dummySessionID,
						requestID, inputDataObjectCollection);
			} catch (XMLParseException ex) {
				parseXmlException = ex;
				servletContext.log(ex.getMessage());
				OTCLogManager.error(SERVLET_CLASS,
						"Could not parse request XML: ", ex);
			} catch (UnresolvedDataObjectException ex) {
				parseXmlException = ex;
				servletContext.log(ex.getMessage());
				OTCLogManager.error(SERVLET_CLASS,
						"Could not parse request XML: ", ex);
			} finally {
				// A parser whose parse failed goes to reportMalfunction rather than release; in
				// both cases the local reference is cleared once it is back with the pool.
				if (parseXmlException == null) {
					parserPool.release(xmlParser);
					xmlParser = null;
				} else {
					parserPool.reportMalfunction(xmlParser);
					xmlParser = null;
				}
			}
		}

		// Get the SessionID
		try {
			String sid;

			OTCLogManager.debug(SERVLET_CLASS, "applicationID="
					+ applicationID.toString() + " host=" +
					httpRequest.getRemoteHost());
			
			// This runs even when the XML was missing or failed to parse, in which case
			// applicationID is still empty when passed to login.
			sid = getSessionID(httpRequest, applicationID.toString(),
					httpRequest.getRemoteHost());
			sessionID.append(sid);
			servletContext.log("Session ID = " + sid);
		} catch (SessionManagerException ex) {
			servletContext.log("SessionManager threw a SessionManagerException"
					+ " in doPost()", ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
			// A SessionManagerException yields a normal page with a session-timeout alert rather
			// than an HTTP error, and the request stops before startRequest.
			out.println("<html><body>"
                    + "<script>alert(\"Jrun Session timeout! Please login again!\")"
                    + "</script></body></html>");
            return;
		} catch (UserProfileServicesException ex) {
			servletContext
					.log("SessionManager threw a UserProfileException in doPost()",
							ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
			ex.printStackTrace();
			// Profile and security failures all end with HTTP 403; nothing has been written to out
			// yet, so sendError can still replace the response.
			httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		} catch (InvalidSecurityOperationException ex) {
			servletContext
					.log(
							"SessionManager threw an InvalidSecurityOperationException in doPost()",
							ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
			httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		} catch (DataObjectSecurityBreachException ex) {
			servletContext
					.log(
							"SessionManager threw an DataObjectSecurityBreachException in doPost()",
							ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
			httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		} catch (SecurityBreachException ex) {
			servletContext.log(
					"SessionManager threw an SecurityBreachException in doPost()",
					ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
			httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}

		try {
			// A failure here is only logged and the request proceeds; endRequest at the end of
			// doPost is still called for this session ID.
			SessionManager.startRequest(sessionID.toString());
		} catch (SessionManagerException e) {
			servletContext
					.log(
							"SessionManager threw a SessionManagerException in doPost -> SessionManager.startRequest()",
							e);
			OTCLogManager.error(SERVLET_CLASS, e.getMessage(), e);
		}

		// The HEAD carries the loader script and the response script blocks, and the BODY onload
		// handler calls the loader to read them.
		out.println("<HTML>");

		out.println("<HEAD>");
		out
				.println("<SCRIPT language='JavaScript' src='/jsroot/datacommunication/ServerFrameManager.js'></SCRIPT>");

		// Without the parameter no parsing or routing happens and only an alert script is written,
		// though the session lookup above has already run.
		if (requestXML == null) {
			out.println("Response is NULL");
			out.println("<SCRIPT>");
			out.println("alert('NULL Response Received from the Server. "
					+ "Please try your last operation again');");
			out.println("</SCRIPT>");
			OTCLogManager.error(SERVLET_CLASS, "REQUEST XML IS NULL!");
		} else {

			// Log the received XML
			OTCLogManager.info(SERVLET_CLASS, "XML Received:");
			OTCLogManager.info(SERVLET_CLASS, requestXML);
			
			// Process Request
			if (parseXmlException != null) {
				// A parse failure is rendered by handleException, and serverResponseObj stays null
				// so reportResult is skipped.
				handleException(applicationID.toString(), requestID.toString(),
						parseXmlException, out);
			} else {
				try {
					OTCLogManager.info(SERVLET_CLASS,
							"<REQUEST RECEIVED> ApplicationID=" + applicationID
									+ " requestID=" + requestID);

					// The router receives the writer as well as both collections; it fills
					// outputDataObjectCollection and returns the response object later passed to
					// reportResult.
					serverResponseObj = requestRouter.handleRequest(out,
							applicationID.toString(), sessionID.toString(),
							requestID.toString(), inputDataObjectCollection,
							outputDataObjectCollection);
				} catch (RequestHandlerNotFoundException ex) {
					// No handler for this request: reported the same way as a parse failure, with
					// serverResponseObj left null.
					handleException(applicationID.toString(), requestID
							.toString(), ex, out);
				} catch (RuntimeException ex) {
					runtimeExceptionFlag = true;
					OTCLogManager.info(SERVLET_CLASS, requestXML);
					StringBuffer serverMessage = new StringBuffer();
					// The doubled backslashes put the two characters backslash and n into the
					// message, which act as newline escapes when the text sits inside a JavaScript
					// string literal.
					serverMessage.append("=====================\\n");
					serverMessage.append("INTERNAL SERVER ERROR\\n");
					serverMessage.append("=====================\\n");
					serverMessage
							.append("Your last operation could not be completed. It caused a RUNTIME EXCEPTION on the server.");
					serverMessage
							.append(" Kindly report this to technology support. You may continue working with the rest of the application.");
					serverMessage.append(" \\n\\n");
					serverMessage.append("STACK TRACE:\\n");
					serverMessage.append(" (");
					String mesg = ex.toString();
					// Double quotes in the exception text become single quotes, so a message
					// containing "x" is sent as 'x'.
					mesg = mesg.replace('"', '\'');
					serverMessage.append(mesg);
					serverMessage.append(")\\n");

					// Each stack frame is appended on its own escaped line, so the full trace
					// reaches the browser message.
					StackTraceElement[] elements = ex.getStackTrace();
					for (int i = 0; i < elements.length; i++) {
						serverMessage.append(elements[i].toString());
						serverMessage.append(" \\n");
					}

					OTCLogManager.error(SERVLET_CLASS, serverMessage
							.toString(), ex);

					/* Send Response to EndUser (to See in browser console) */
					serverResponseObj = new ServerResponseObject(null,
							requestID.toString(), "");

					// The message is sent with code -1 on a response object with a null
					// application ID and an empty response ID, in the same script shape
					// handleException writes, followed by an empty DataObjectCollection.
					String jsServerResponseObject;

					serverResponseObj.setServerMessage(-1, serverMessage
							.toString());
					jsServerResponseObject = jsFactory
							.generateJSServerResponseObject(serverResponseObj);

					out.println("<BR><SCRIPT language='JavaScript'>");
					// Each line written to the page here is also echoed to standard output.
					System.out.println("<BR><SCRIPT language='JavaScript'>");
					out.println(jsServerResponseObject);
					System.out.println(jsServerResponseObject);
					out.println("var DataObjectCollection = [];");
					System.out.println("var DataObjectCollection = [];");
					out.println("</SCRIPT><BR>");
					System.out.println("</SCRIPT><BR>");

				}
			}

			// Normal results are written only when routing returned a response object and no
			// runtime error block was already emitted.
			if (!runtimeExceptionFlag && serverResponseObj != null) {
				reportResult(out, applicationID.toString(), sessionID
						.toString(), requestID.toString(),
						inputDataObjectCollection, outputDataObjectCollection,
						serverResponseObj);
			}
		}
		out.println("</HEAD>");

		out.println("<BODY onload='theServerFrameManager.loadServerResponse()'>");
		// Adds the process monitor messages gathered since logging was enabled at the top of
		// doPost.
		out.println(ProcessMonitor.PROCESS_MONITOR.getMessages(true));
		out.println("</BODY>");

		out.println("</HTML>");

		// The closing part of the page is echoed to standard output as well.
		System.out.println("</HEAD>");

		System.out.println("<BODY onload='theServerFrameManager.loadServerResponse()'>");
		System.out.println(ProcessMonitor.PROCESS_MONITOR.getMessages(true));
		
		System.out.println("</BODY>");

		System.out.println("</HTML>");

		// Closes the bracket opened by startRequest; the early returns in the session lookup skip
		// both calls.
		SessionManager.endRequest(sessionID.toString());
	}

	/**
	 * Parses the input XML.
	 */
	private void parseXML(PageXMLParser xmlParser, String requestXML,
			StringBuffer applicationID, StringBuffer sessionID,
			StringBuffer requestID, OTCCollection doCollection)
			throws XMLParseException, UnresolvedDataObjectException {
		// Fills the four output arguments in place, so the caller's buffers and collection carry
		// the parsed values back.
		xmlParser.parseRequestXML(requestXML, applicationID, sessionID,
				requestID, doCollection);
	}

	/**
	 * Escapes the input XML for display as HTML. Currently not used.
	 */
	private String printXML(String xmlString) {
		// Builds the escaped copy one character at a time: for input a<b the result is the
		// heading, then a&ltb, then <BR>.
		String newResponse = new String();
		newResponse = "<H2>Received the following XML:</H2><BR>";

		for (int i = 0; i < xmlString.length(); i++) {
			if (xmlString.charAt(i) == '<') {
				newResponse = newResponse + "&lt";
			} else if (xmlString.charAt(i) == '>') {
				newResponse = newResponse + "&gt";
			} else {
				newResponse = newResponse + xmlString.charAt(i);
			}
		}
		newResponse = newResponse + "<BR>";
		return newResponse;
	}

	/**
	 * Servlet specific method: Gets called during servlet initialization
	 * 
	 * @exception ServletException
	 */
	public void init() throws ServletException {
		// Created before super.init(); the rendering methods below all call this factory.
		jsFactory = new JavaScriptObjectFactory();
		super.init();
	}

	public void destroy() {
		// Drops the router reference on shutdown before the container's own cleanup.
		if (requestRouter != null)
			requestRouter = null;
		super.destroy();
	}

	/**
	 * Reports the exception in an appropriately structured JavaScript
	 * 
	 * @param applicationID
	 *            ApplicationID initiating the request
	 * @param requestID
	 *            Request ID
	 * @param exception
	 *            Exception to be reported
	 * @param out
	 *            Writer of the response
	 */
	private void handleException(String applicationID, String requestID,
			OTCException exception, PrintWriter out) {
		// Both the response ID and the message code are -1 here, matching the runtime-error path
		// in doPost.
		Integer responseID = new Integer(-1);

		// Print Exception to the Log
		OTCLogManager.error(SERVLET_CLASS, "ApplicationID=" + applicationID
				+ " RequestID=" + requestID, exception);

		// Send Response to Client
		ServerResponseObject serverResponseObj;
		String jsServerResponseObject;

		serverResponseObj = new ServerResponseObject(applicationID.toString(),
				requestID.toString(), new String(responseID.toString()));
		serverResponseObj.setServerMessage(-1, exception.getMessage());
		jsServerResponseObject = jsFactory
				.generateJSServerResponseObject(serverResponseObj);
		// Same block shape as a normal result, but with an empty array, so the client script still
		// finds a DataObjectCollection variable.
		out.println("<BR><SCRIPT language='JavaScript'>");
		out.println(jsServerResponseObject);
		out.println("var DataObjectCollection = [];");
		out.println("</SCRIPT><BR>");

	}

	/**
	 * Handle results of requests to be sent to JavaScript
	 *  
	 */
	private void reportResult(PrintWriter out, String applicationID,
			String sessionID, String requestID,
			OTCCollection inputDataObjCollection,
			OTCCollection outputDataObjCollection,
			ServerResponseObject responseObject) {
		
		System.out.println("Start JavaScripting:");

		// compareToIgnoreCase returns 0 for equal text ignoring case, so "dataframe" or "Admin
		// Page" take the DataFrame path; any other ID, including an empty one, goes to
		// sendRequestProcessedResult.
		if (applicationID.compareToIgnoreCase("DataFrame") != 0
				&& applicationID.compareToIgnoreCase("ADMIN PAGE") != 0) {

			// Result reported for all requests other than DataFrame and ADMIN PAGE
			sendRequestProcessedResult(out, applicationID, sessionID,
					requestID, inputDataObjCollection,
					outputDataObjCollection, responseObject);

			OTCLogManager.info(SERVLET_CLASS, "<RESPONSE SENT> ApplicationID="
					+ applicationID + " RequestID=" + requestID
					+ " ResponseID=" + responseObject.getResponseId()
					+ " Message = " + responseObject.getResponseMessage());

		} else {

			// Result reported for DataFrame and ADMIN PAGE requests
			sendDataFrameResult(out, applicationID, sessionID, requestID,
					inputDataObjCollection, outputDataObjCollection,
					responseObject);

			OTCLogManager.info(SERVLET_CLASS,
					"<DATAFRAME RESPONSE SENT> ApplicationID=" + applicationID
							+ " RequestID=" + requestID + " ResponseID="
							+ responseObject.getResponseId() + " Message = "
							+ responseObject.getResponseMessage());

		}
	}

	/**
	 * Send the output data objects to browser in JavaScript format
	 */
	private void sendRequestProcessedResult(PrintWriter out,
			String applicationID, String sessionID, String requestID,
			OTCCollection inputDataObjCollection,
			OTCCollection outputDataObjCollection,
			ServerResponseObject responseObject) {

		// Generate JavaScript for ServerResponseObject
		String jsServerResponseObject = jsFactory
				.generateJSServerResponseObject(responseObject);
		// The script defines the response object and then DataObjectCollection as a JavaScript
		// array literal written element by element.
		out.println("<BR><SCRIPT language='JavaScript'>");
		out.println(jsServerResponseObject);
		out.println("var DataObjectCollection = [");

		// Generate Java Script for DataObjects
		AbstractDataObject dataObject;
		String jsDataObjectCollectionString;
		jsDataObjectCollectionString = new String(new Integer(
				outputDataObjCollection.size()).toString());
		// Every element is cast to AbstractDataObject, so any other type throws
		// ClassCastException; a comma is written only between elements, so three objects give obj,
		// obj, obj with no trailing comma.
		for (int i = 0; i < outputDataObjCollection.size(); i++) {
			dataObject = (AbstractDataObject) outputDataObjCollection
					.elementAt(i);
			out.println(jsFactory.generateJavaScriptDataObject(dataObject,
					false));

			if (i + 1 < outputDataObjCollection.size()) {
				out.println(",");
			}

			out.println("\n");
		}

		out.println("];");
		out.println("</SCRIPT><BR>");
	}

	/**
	 * Send the data objects to browser in JavaScript format
	 */
	private void sendDataFrameResult(PrintWriter out, String applicationID,
			String sessionID, String requestID,
			OTCCollection inputDataObjCollection,
			OTCCollection outputDataObjCollection,
			ServerResponseObject responseObject) {

		// Generate JavaScript for ServerResponseObject
		String jsServerResponseObject = jsFactory
				.generateJSServerResponseObject(responseObject);
		out.println("<BR><SCRIPT language='JavaScript'>");
		out.println(jsServerResponseObject);
		// This path names the array ListObjectCollection rather than DataObjectCollection.
		out.println("var ListObjectCollection = [");

		// Each element of outputDataObjCollection is an OTCList or a data
		// object; null elements are skipped
		for (int i = 0; i < outputDataObjCollection.size(); i++) {

			// Generate Java Script for DataObjects
			OTCCollection localCollection;
			OTCList list;

			Object obj = outputDataObjCollection.elementAt(i);
			if (obj != null) {
				// Each list is wrapped in a one-element collection because the factory method
				// renders a whole collection.
				if (obj instanceof OTCList) {
					list = (OTCList) obj;
					localCollection = new OTCCollection();
					localCollection.add(list);
					out.println(jsFactory
							.generateJavaScriptListObjectCollection(localCollection));
					localCollection = null;
				}

				if (obj instanceof AbstractDataObject) {
					AbstractDataObject dataObject = (AbstractDataObject) obj;
					out.println(jsFactory.generateJavaScriptDataObject(
							dataObject, false));
				}

				if (i + 1 < outputDataObjCollection.size()) {
					out.println(",");
				}

				out.println("\n");
			}
		}
		out.println("];");
		out.println("</SCRIPT><BR>");
	}

	/**
	 * Take the user name from the "user" system property or the remote user
	 * of the HttpServletRequest. If it doesn't exist, retrieve it from the
	 * Session. If no SessionID is stored in the Session, login the user and
	 * return the new SessionID
	 */
	private String getSessionID(HttpServletRequest httpRequest,
			String applicationID, String hostName)
			throws UserProfileServicesException, SecurityBreachException,
			SessionManagerException {

		// Attempt to fetch remote user name
		// if running standalone use this parameter instead remoteUser
		String userID = System.getProperty("user");
		// User ID sources in order: the user system property, the container's remote user, the
		// OasysUser session attribute, then the system property once more; whichever wins is
		// lower-cased and trimmed.
		if (userID == null) {
			String remoteUser = httpRequest.getRemoteUser();
			if (remoteUser != null) {
				userID = remoteUser.toLowerCase().trim();
			}
		}

		// getSession(true) creates an HttpSession when none exists, so a first request always has
		// one to store the session ID in.
		HttpSession session = httpRequest.getSession(true);

		if (userID == null) {
			userID = (String) session.getAttribute("OasysUser");
		}
		if (userID == null) {
			userID = System.getProperty("user");

		}

		if (userID != null)
			userID = userID.toLowerCase().trim();

		// A stored session ID is reused as is; login runs only when this HTTP session has none
		// yet.
		String sessionID = (String) session.getAttribute(SESSION_ID_ATTRIBUTE);

		boolean bUseEmergencyID = false;
		String sUseEmergencyID = null;
		sUseEmergencyID = httpRequest.getParameter("UseEmergencyID");
		// The comparison is case-sensitive, so "yes" or "Yes" leave the flag false.
		if (sUseEmergencyID != null && sUseEmergencyID.equals("YES")) {
			bUseEmergencyID = true;

		}
		OTCLogManager.info(SERVLET_CLASS,
				"OasysControllerServlet.getSessionID - Remote user is: "
						+ userID + " UseEmergencyID=" + bUseEmergencyID);

		if (sessionID == null) {
			// userID may still be null here when no source supplied one; the returned session ID
			// and the user ID are stored so later requests in this session skip login.
			sessionID = SessionManager.login(userID, session, applicationID,
					hostName);
			session.setAttribute(SESSION_ID_ATTRIBUTE, sessionID);
			session.setAttribute(USER_ID_ATTRIBUTE, userID);
		}

		return sessionID;

	}

	/**
	 * Initializes the servlet and registers this class with the log manager
	 * 
	 * @param config
	 * @throws ServletException
	 */
	public void init(ServletConfig config) throws ServletException {
		// super.init(config) stores the config and, in GenericServlet, calls the no-argument
		// init(), which creates jsFactory.
		super.init(config);
		OTCLogManager.registerClass(SERVLET_CLASS);
	}

	/**
	 * Login happens on the first doPost call, so session creation needs no work here.
	 */
	public void sessionCreated(HttpSessionEvent event) {
	}

	/**
	 * Logs out the SessionManager session whose ID was stored at login; sessionID is null if this
	 * HTTP session never went through getSessionID's login step.
	 */
	public void sessionDestroyed(HttpSessionEvent sessionEvent) {
		HttpSession session = sessionEvent.getSession();
		// the container's listener instance is not the servlet instance that service() prepared
		ServletContext servletContext = session.getServletContext();
		String sessionID = (String) session
				.getAttribute(SESSION_ID_ATTRIBUTE);
		String userID = (String) session.getAttribute(USER_ID_ATTRIBUTE);
		try {
			SessionManager.logout(sessionID);
			servletContext.log("User logged out: " + userID);
			OTCLogManager.info(SERVLET_CLASS, "User logged out: " + userID);
		} catch (SessionManagerException ex) {
			servletContext
					.log(
							"SessionManager threw an exception in sessionDestroyed()",
							ex);
			OTCLogManager.error(SERVLET_CLASS, ex.getMessage(), ex);
		}
	}
}
