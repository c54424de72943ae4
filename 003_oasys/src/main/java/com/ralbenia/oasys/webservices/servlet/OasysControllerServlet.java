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
 * This is the servlet which acts as the controller of the Oasys server. It
 * receives an XML document within a page from the client and sends responses to
 * the server frame.
 */
public final class OasysControllerServlet extends HttpServlet implements HttpSessionListener {
    // Content type string
    private static final String CONTENT_TYPE = "text/html";

    private static final String SESSION_ID_ATTRIBUTE = "SessionID";

    private static final String USER_ID_ATTRIBUTE = "UserID";

    private static final String REQUEST_XML_ATTRIBUTE = "idRequestXML";

    /**
     * Routes the business request to the appropriate request handler
     */
    private OasysRequestRouter requestRouter = new OasysRequestRouter();

    /**
     * Javascript factory for generating JS objects
     */
    private JavaScriptObjectFactory jsFactory = null;

    // Store this servlet's context
    private ServletContext servletContext = null;

    private static final Class CLASS = OasysControllerServlet.class;

    /**
     * doGet - handles HTTP get requests
     *
     * @param httpRequest
     *            HttpServletRequest
     * @param httpResponse
     *            HttpServletResponse
     * @throws ServletException
     * @throws IOException
     */
    protected void doGet(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, java.io.IOException {
        doPost(httpRequest, httpResponse);
    }

    /**
     * doPost - handles HTTP post requests. Calls the OasysRequestRouter to
     * route the request to the appropriate request handler.
     * <p>
     * The result is sent to the server frame through dynamically generated
     * javascript.
     *
     * @param httpRequest
     *            HttpServletRequest
     * @param httpResponse
     *            HttpServletResponse
     * @throws ServletException
     * @throws IOException
     */
    protected void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, java.io.IOException {
        // Declare all required local storage
        PageXMLParser xmlParser = null;
        StringBuffer applicationID = new StringBuffer();
        StringBuffer sessionID = new StringBuffer();
        StringBuffer dummySessionID = new StringBuffer();
        StringBuffer requestID = new StringBuffer();
        OTCCollection inputDataObjectCollection = new OTCCollection();
        OTCCollection outputDataObjectCollection = new OTCCollection();
        boolean runtimeExceptionFlag = false;
        ServerResponseObject serverResponseObj = null;
        OTCException parseXmlException = null;
        OTCException sessionException = null;

        ProcessMonitor.PROCESS_MONITOR.setLogging(true);

        if (servletContext == null) {
            servletContext = getServletContext();
        }

        // Set up the content
        httpResponse.setContentType(CONTENT_TYPE);
        PrintWriter out = httpResponse.getWriter();

        // Retrieve request xml from the request parameter
        String requestXML = httpRequest.getParameter(REQUEST_XML_ATTRIBUTE);

        if (requestXML != null) {
            try {
                // Parse the request xml to retrieve all the request details
                HttpSession httpSession = httpRequest.getSession(true);
                xmlParser = SessionManager.getPageXMLParser(httpSession);
                parseXML(xmlParser, requestXML, applicationID, dummySessionID, requestID, inputDataObjectCollection);
            } catch (XMLParseException ex) {
                parseXmlException = ex;
                servletContext.log(ex.getMessage());
                OTCLogManager.error(CLASS, "Could not parse request XML: ", ex);
            }

            catch (UnresolvedDataObjectException ex) {
                parseXmlException = ex;
                servletContext.log(ex.getMessage());
                OTCLogManager.error(CLASS, "Could not parse request XML: ", ex);
            }
        }

        try {
            // Get the session ID
            OTCLogManager
                    .debug(CLASS, "applicationID=" + applicationID.toString() + " host=" + httpRequest.getRemoteHost());
            String sid = getSessionID(httpRequest, applicationID.toString(), httpRequest.getRemoteHost());
            sessionID.append(sid);
            servletContext.log("Session ID obtained");
        } catch (SessionManagerException ex) {
            servletContext.log("SessionManager threw a SessionManagerException in doPost()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
            sessionException = ex;
        } catch (UserProfileServicesException ex) {
            sessionException = ex;
            servletContext.log("SessionManager threw a UserProfileException in doPost()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
            ex.printStackTrace();
        } catch (InvalidSecurityOperationException ex) {
            sessionException = ex;
            servletContext.log("SessionManager threw an InvalidSecurityOperationException in doPost()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
        } catch (DataObjectSecurityBreachException ex) {
            sessionException = ex;
            servletContext.log("SessionManager threw an DataObjectSecurityBreachException in doPost()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
        }

        catch (SecurityBreachException ex) {
            sessionException = ex;
            servletContext.log("SessionManager threw an SecurityBreachException in doPost()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
        }

        try {
            // Start the new request
            SessionManager.startRequest(sessionID.toString());
        } catch (SessionManagerException e) {
            servletContext.log("SessionManager threw a SessionManagerException in doPost -> SessionManager.startRequest()", e);
            OTCLogManager.error(CLASS, e.getMessage(), e);
        }

        // Generate fixed parts of the new result page
        out.println("<HTML>");
        out.println("<HEAD>");
        out.println("<SCRIPT language='JavaScript' src='/jsroot/datacommunication/ServerFrameManager.js'></SCRIPT>");

        if (requestXML == null) {
            // This is bad since the controller needs a request
            out.println("Response is NULL");
            // Display the appropriate error message
            out.println("<SCRIPT>");
            out.println("alert('NULL Response Received from the Server. Please try your last operation again');");
            out.println("</SCRIPT>");
            OTCLogManager.error(CLASS, "REQUEST XML IS NULL!");
        } else {
            OTCLogManager.info(CLASS, "XML Received:");
            OTCLogManager.info(CLASS, requestXML);
            // If an exception occurred during XML parsing, report it
            if (parseXmlException != null) {
                handleException(applicationID.toString(), requestID.toString(), parseXmlException, out);
            } else if (sessionException != null) {
                handleException(applicationID.toString(), requestID.toString(), sessionException, out);
            } else {
                try {
                    // Let's process the request
                    OTCLogManager.info(CLASS, "<REQUEST RECEIVED> ApplicationID=" + applicationID + " requestID="
                            + requestID);
                    serverResponseObj = requestRouter.handleRequest(out, applicationID.toString(), sessionID.toString(), requestID
                            .toString(), inputDataObjectCollection, outputDataObjectCollection);
                } catch (RequestHandlerNotFoundException ex) {
                    // Handler is not found
                    handleException(applicationID.toString(), requestID.toString(), ex, out);
                } catch (RuntimeException ex) {
                    // Catch any runtime exception, log it and display
                    // error message to user
                    runtimeExceptionFlag = true;
                    OTCLogManager.info(CLASS, requestXML);
                    StringBuffer serverMessage = new StringBuffer();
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
                    mesg = mesg.replace('"','\'');
                    serverMessage.append(mesg);
                    serverMessage.append(")\\n");
                    StackTraceElement[] elements = ex.getStackTrace();
                    for (int i = 0; i < elements.length; i++) {
                        serverMessage.append(elements[i].toString());
                        serverMessage.append(" \\n");
                    }
                    OTCLogManager.error(CLASS, serverMessage.toString(), ex);

                    // Create a new server response object and Set its content
                    // for the client to display
                    serverResponseObj = new ServerResponseObject(null, requestID.toString(), "");
                    serverResponseObj.setServerMessage(-1, serverMessage.toString());
                    String jsServerResponseObject = jsFactory.generateJSServerResponseObject(serverResponseObj);
                    out.println("<BR><SCRIPT language='JavaScript'>");
                    out.println(jsServerResponseObject);
                    out.println("var DataObjectCollection = [];");
                    out.println("</SCRIPT><BR>");
                }
            }
            // Report the result to the client. In case of Runtime Exception
            // handling shown above, the
            // response is already sent, hence the check for null result.
            if ((!runtimeExceptionFlag) && (serverResponseObj != null)) {
                reportResult(out, applicationID.toString(), sessionID.toString(), requestID.toString(), inputDataObjectCollection,
                        outputDataObjectCollection, serverResponseObj);
            }

        }

        // Finish the output result page
        out.println("</HEAD>");
        // Execute the business call back method when the output is loaded
        // in the client's server frame
        out.println("<BODY onload='theServerFrameManager.loadServerResponse()'>");
        out.println(ProcessMonitor.PROCESS_MONITOR.getMessages(true));
        out.println("</BODY>");
        out.println("</HTML>");

        SessionManager.endRequest(sessionID.toString());
    }

    /**
     * Parse the XML request and extract all the required details
     *
     * @param xmlParser
     *            PageXMLParser
     * @param requestXML
     *            String
     * @param applicationID
     *            StringBuffer
     * @param requestID
     *            StringBuffer
     * @param doCollection
     *            OTCCollection
     * @throws XMLParseException
     * @throws UnresolvedDataObjectException
     */
    private void parseXML(PageXMLParser xmlParser, String requestXML, StringBuffer applicationID, StringBuffer sessionID,
            StringBuffer requestID, OTCCollection doCollection) throws XMLParseException, UnresolvedDataObjectException {
        xmlParser.parseRequestXML(requestXML, applicationID, sessionID, requestID, doCollection);
    }

    /**
     * Print the XML for debugging
     *
     * @param xmlString
     *            String
     */
    private String printXML(String xmlString) {
        String newResponse = new String();
        newResponse = "<H2>Received the following XML:</H2><BR>";
        // Replace < and > with &lt and &gt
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
     * Initialize this servlet
     *
     * @throws ServletException
     */
    public void init() throws ServletException {
        jsFactory = new JavaScriptObjectFactory();

        // Call superclass implementation
        super.init();
    }

    // Clean up resources
    public void destroy() {
        if (requestRouter != null) {
            requestRouter = null;

        }
        super.destroy();
    }

    /**
     * Handle exception and send error to client
     *
     * @param applicationID
     * @param requestID
     * @param exception
     * @param out
     */
    private void handleException(String applicationID, String requestID, OTCException exception, PrintWriter out) {
        Integer responseID = new Integer(-1);

        // Log exception for server side debugging
        OTCLogManager.error(CLASS, "ApplicationID=" + applicationID + " RequestID=" + requestID, exception);

        // Create a server response object and set it for the client to handle
        ServerResponseObject serverResponseObj = new ServerResponseObject(applicationID.toString(), requestID.toString(), new String(responseID.toString()));
        serverResponseObj.setServerMessage(-1, exception.getMessage());

        String jsServerResponseObject = jsFactory.generateJSServerResponseObject(serverResponseObj);
        out.println("<BR><SCRIPT language='JavaScript'>");
        out.println(jsServerResponseObject);
        out.println("var DataObjectCollection = [];");

        out.println("</SCRIPT><BR>");

    }

    /**
     * Write the HTML/JS response result to the client frame
     *
     * @param out
     *            PrintWriter
     * @param applicationID
     *            String
     * @param sessionID
     *            String
     * @param requestID
     *            String
     * @param inputDataObjCollection
     *            OTCCollection
     * @param outputDataObjCollection
     *            OTCCollection
     * @param responseObject
     *            ServerResponseObject
     */
    private void reportResult(PrintWriter out, String applicationID, String sessionID, String requestID,
            OTCCollection inputDataObjCollection, OTCCollection outputDataObjCollection, ServerResponseObject responseObject) {
        if (applicationID.compareToIgnoreCase("DataFrame") == 0) {
            sendDataFrameResult(out, applicationID, sessionID, requestID, inputDataObjCollection, outputDataObjCollection,
                    responseObject);
            OTCLogManager.info(CLASS, "<DATAFRAME RESPONSE SENT> ApplicationID=" + applicationID + " RequestID=" + requestID
                    + " ResponseID=" + responseObject.getResponseId() + " Message = " + responseObject.getResponseMessage());
        } else {
            sendRequestProcessedResult(out, applicationID, sessionID, requestID, inputDataObjCollection, outputDataObjCollection,
                    responseObject);
            OTCLogManager.info(CLASS, "<RESPONSE SENT> ApplicationID=" + applicationID + " RequestID=" + requestID
                    + " ResponseID=" + responseObject.getResponseId() + " Message = " + responseObject.getResponseMessage());
        }
    }

    /**
     * Write the response to the client frame for consumption by JS objects.
     *
     * @param out
     *            PrintWriter
     * @param applicationID
     *            String
     * @param sessionID
     *            String
     * @param requestID
     *            String
     * @param inputDataObjCollection
     *            OTCCollection
     * @param outputDataObjCollection
     *            OTCCollection
     * @param responseObject
     *            ServerResponseObject
     */
    private void sendRequestProcessedResult(PrintWriter out, String applicationID, String sessionID, String requestID,
            OTCCollection inputDataObjCollection, OTCCollection outputDataObjCollection, ServerResponseObject responseObject) {

        // Write the server response object
        String jsServerResponseObject = jsFactory.generateJSServerResponseObject(responseObject);
        out.println("<BR><SCRIPT language='JavaScript'>");
        out.println(jsServerResponseObject);

        // Generate a Javascript DataObject Collection
        out.println("var DataObjectCollection = [");

        // Generate JS Data Object Collection for all output data Objects.
        String jsDataObject = new String();
        new String(new Integer(outputDataObjCollection.size()).toString());
        for (int i = 0; i < outputDataObjCollection.size(); i++) {
            AbstractDataObject dataObject = (AbstractDataObject) outputDataObjCollection.elementAt(i);
            jsDataObject = jsFactory.generateJavaScriptDataObject(dataObject, false);
            out.println(jsDataObject);

            if (((i + 1) < outputDataObjCollection.size())) {
                out.println(",");
            }
            out.println("\n");
        }
        out.println("];");

        out.println("</SCRIPT><BR>");
    }

    /**
     * Write the response to the client frame for data frame consumption
     *
     * @param out
     *            PrintWriter
     * @param applicationID
     *            String
     * @param sessionID
     *            String
     * @param requestID
     *            String
     * @param inputDataObjCollection
     *            OTCCollection
     * @param outputDataObjCollection
     *            OTCCollection
     * @param responseObject
     *            ServerResponseObject
     */
    private void sendDataFrameResult(PrintWriter out, String applicationID, String sessionID, String requestID,
            OTCCollection inputDataObjCollection, OTCCollection outputDataObjCollection, ServerResponseObject responseObject) {
        Object obj;
        String jsServerResponseObject = jsFactory.generateJSServerResponseObject(responseObject);
        out.println("<BR><SCRIPT language='JavaScript'>");
        out.println(jsServerResponseObject);

        // Generate a Javascript ListObject Collection
        out.println("var ListObjectCollection = [");

        // Generate JS List Objects
        String jsListObject = new String();

        for (int i = 0; i < outputDataObjCollection.size(); i++) {
            obj = outputDataObjCollection.elementAt(i);
            if (obj == null) {
                continue;
            }

            // At any time, if the outputting Object is a List, generate
            // corresponding ListObject
            if (obj instanceof OTCList) {
                OTCList list = (OTCList) obj;
                OTCCollection tempDataObjectCol = new OTCCollection();
                tempDataObjectCol.add(list);
                jsListObject = jsFactory.generateJavaScriptListObjectCollection(tempDataObjectCol);
                out.println(jsListObject);
                tempDataObjectCol = null;
            }

            if (obj instanceof AbstractDataObject) {
                AbstractDataObject dataObject = (AbstractDataObject) obj;
                jsListObject = jsFactory.generateJavaScriptDataObject(dataObject, false);
                out.println(jsListObject);
            }

            if (((i + 1) < outputDataObjCollection.size())) {
                out.println(",");
            }
            out.println("\n");
        }
        out.println("];");

        out.println("</SCRIPT><BR>");
    }

    /**
     * Get the session id for the http request from the given http request.
     * Return the session ID if it exists, or create one if not.
     *
     * @param httpRequest
     * @param applicationID
     * @param hostName
     * @return String
     * @throws UserProfileServicesException
     * @throws SecurityBreachException
     * @throws SessionManagerException
     */
    private String getSessionID(HttpServletRequest httpRequest, String applicationID, String hostName)
            throws UserProfileServicesException, SecurityBreachException, SessionManagerException {

        String userID = httpRequest.getRemoteUser();
        HttpSession session = httpRequest.getSession(true);
        String sessionID = (String) session.getAttribute(SESSION_ID_ATTRIBUTE);

        OTCLogManager.info(CLASS, "OasysControllerServlet.getSessionID - Remote user is: " + userID);

        // if the session ID is null, log the user in
        if (sessionID == null) {
            sessionID = SessionManager.login(userID, session, applicationID, hostName);
            session.setAttribute(SESSION_ID_ATTRIBUTE, sessionID);
            session.setAttribute(USER_ID_ATTRIBUTE, userID);

        }

        return sessionID;
    }

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        OTCLogManager.registerClass(CLASS);
    }

    /**
     * Notification that a session has been created.
     *
     * @param sessionEvent
     *            Information about the session that triggered the event.
     */
    public void sessionCreated(HttpSessionEvent sessionEvent) {
        // do nothing - the session is updated when the log in method is called
    }

    /**
     * Notification that a session is about to be invalidated.
     *
     * @param sessionEvent
     *            Information about the session that triggered the event.
     */
    public void sessionDestroyed(HttpSessionEvent sessionEvent) {

        HttpSession session = sessionEvent.getSession();
        String sessionID = (String) session.getAttribute(SESSION_ID_ATTRIBUTE);
        String userID = (String) session.getAttribute(USER_ID_ATTRIBUTE);
        ServletContext servletContext = session.getServletContext();

        try {
            SessionManager.logout(sessionID);
            servletContext.log("User logged out: " + userID);
            OTCLogManager.info(CLASS, "User logged out: " + userID);
        } catch (SessionManagerException ex) {
            servletContext.log("SessionManager threw an exception in sessionDestroyed()", ex);
            OTCLogManager.error(CLASS, ex.getMessage(), ex);
        }
    }

}
