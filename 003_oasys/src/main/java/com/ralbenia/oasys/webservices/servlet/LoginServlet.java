/*
 * Handles a login request for the remote user and answers with generated HTML. doPost gets a
 * session id from the HTTP session, or obtains one through SessionManager.login, then looks up the
 * user's team member profile. If a profile is found, the user is either redirected to the
 * requested application or shown a list of applications whose links depend on the user's
 * privileges. Any failure produces a page of instruction links instead. Per-request values are
 * kept in instance fields that doPost sets first and the page builders read afterwards, so the
 * builders depend on doPost having run for the current request.
 */
package com.ralbenia.oasys.webservices.servlet;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoginServlet extends HttpServlet{
	/**
	 * MIME type set on every response; all pages built here are HTML strings written through the
	 * response writer.
	 */
	private final static String CONTENT_TYPE = "text/html";
    /**
     * Key of the HttpSession attribute holding the session id; getSessionID reads it, and when it
     * is absent it calls SessionManager.login to get an id.
     */
    private final static String SESSION_ID_ATTRIBUTE = "SessionID";
    private final static String USER_ID_ATTRIBUTE = "UserID";

    /**
     * Values of the idApplicationType request parameter, compared case-insensitively in
     * redirectAppAccess; each picks the application to redirect to.
     */
    private final static String APP_RPT = "RPT";
    private final static String APP_PWMS = "PWMS";
    private final static String APP_ISDA = "ISDA";
    private final static String APP_CWS = "CWS";
    private final static String APP_CEA = "CEA";
    private final static String APP_CBM = "CBM";
    /**
     * Privilege names passed to TeamMemberDataObject.hasPrivilege; each one pairs with the APP_
     * constant for the same application and decides whether that application's link or redirect is
     * offered.
     */
    private final static String ACCESS_RPT = "AccessReportManager";
    private final static String ACCESS_PWMS = "AccessPaymentWorkflow";
    private final static String ACCESS_ISDA = "AccessISDAMasterAgreement";
    private final static String ACCESS_CWS = "AccessConfirmationWorkflow";
    private final static String ACCESS_CEA = "AccessCreditExposure";
    private final static String ACCESS_CBM = "AccessCashBreaksManager";
    /**
     * Class passed to OTCLogManager so log entries are tagged with this servlet.
     */
    private final static Class CLASS = LoginServlet.class;
    /**
     * Empty spacer row placed between application rows in both application tables.
     */
    private final static String ROW = "<tr><td><br></td></tr>";
    
    
    /**
     * These fields hold state for the request in progress rather than for the servlet; doPost
     * overwrites them on every call, and doPost is synchronized so one call at a time on this
     * instance sets and reads them.
     */
    private String userID = new String();
    private String requestType = new String();
    private String appType = new String();
    /**
     * True when idRequestType is "All"; every page builder checks it to leave out the header
     * script and the side image column.
     */
    private boolean bRequestType = false;
    private StringBuffer url = null;
    private String urlHost = null;

    public void init() throws ServletException {
    }
    /**
     * Handle doGet
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Process the current request using doPost
        doPost(request, response);
    }

    /**
     * Process the HTTP POST request. Logs the remote user in and writes either a redirect to the
     * requested application, a page listing the applications available to the user, or a login
     * failure page.
     *
     * @param httpRequest The servlet request we are processing
     * @param httpResponse The servlet response we are creating
     */
    public synchronized void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, IOException {
		// The request runs in this order: read parameters, resolve the session id, look up the
		// profile, then build the response page; any of the checked exceptions ends at the failure
		// page.
		String respHtml = new String();
        StringBuffer sessionID = new StringBuffer();
        String strUserID = httpRequest.getRemoteUser();
        // The lower-cased id is what is logged, passed to SessionManager.login and shown on the
        // failure page, so "JSmith" and "jsmith" log in as the same user.
        userID = strUserID.toLowerCase();
        url = httpRequest.getRequestURL();
        int nLastIndex = url.lastIndexOf("/");
        urlHost = url.substring( 0, nLastIndex+1);
        OTCTimestamp now1 = new OTCTimestamp();
        OTCLogManager.info(CLASS, "LoginServlet: Received Login request for "+userID+" @ "+now1.toString());

        // Either parameter can be null when absent; every comparison calls equalsIgnoreCase on a
        // constant, so a null value simply matches nothing.
        requestType = httpRequest.getParameter("idRequestType");
        appType = httpRequest.getParameter("idApplicationType");
        // Requests of type "All" are rendered without the header script and side image
        bRequestType = "All".equalsIgnoreCase(requestType);
        OTCLogManager.info(CLASS, "LoginServlet: Request Type : "+requestType);
        OTCLogManager.info(CLASS, "LoginServlet: Application Type : "+appType);

        // Write response
        PrintWriter out = httpResponse.getWriter();
        httpResponse.setContentType(CONTENT_TYPE);
        try {
            // Get the session ID for the user, logging in if necessary
            OTCLogManager.info(CLASS, "LoginServlet: getSessionID for "+userID);
            // Reuses the id already stored in the HTTP session, or logs the user in; login errors
            // arrive as the exceptions caught below.
            String sid = getSessionID(httpRequest);
			// With no session id there is no profile to look up, so the failure page is written
			// and the method returns early.
			if ( sid == null ) {
				respHtml = loginFailurePage();
				out.println(respHtml);
                return;
			}
            sessionID.append(sid);

            OTCLogManager.info(CLASS, "LoginServlet: getCurrentUserProfile for "+userID);
            // Resolves the session id to the user's profile; the profile's privileges drive both
            // the redirect and the application list.
            TeamMemberDataObject teamMember = SessionManager.lookup( sid );
            if ( teamMember != null ) {
                String strUser = (String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
                OTCLogManager.info(CLASS, "LoginServlet: createResponse for "+strUser);
                // Send a response
                respHtml = createResponsePage(teamMember);
                out.println(respHtml);
            } else {
                // When no profile is found only a log entry is made and no HTML is written, so the
                // client receives an empty body.
                OTCLogManager.info(CLASS, "LoginServlet: TeamMemberProfile not found !");
            }
        }catch (SessionManagerException ex){
            OTCLogManager.error(CLASS, ex.getMessage(),ex );
			respHtml = loginFailurePage();
			out.println(respHtml);
        }catch (UserProfileServicesException ex){
            OTCLogManager.error(CLASS, ex.getMessage(),ex );
			respHtml = loginFailurePage();
			out.println(respHtml);
        }catch (InvalidSecurityOperationException ex){
            OTCLogManager.error(CLASS, ex.getMessage(),ex );
			respHtml = loginFailurePage();
			out.println(respHtml);
        }catch (DataObjectSecurityBreachException ex){
            OTCLogManager.error(CLASS, ex.getMessage(),ex );
			respHtml = loginFailurePage();
			out.println(respHtml);
        }catch (SecurityBreachException ex){
            OTCLogManager.error(CLASS, ex.getMessage(),ex );
			respHtml = loginFailurePage();
			out.println(respHtml);
        }
    }

    /**
     * Find the session id stored in the HTTP session, or log the user in to obtain a new one.
     *
     * @param httpRequest The servlet request we are processing
     * @return The session id
     */
    private String getSessionID(HttpServletRequest httpRequest)
            throws UserProfileServicesException ,SecurityBreachException, SessionManagerException
    {

        // Passing true creates an HTTP session when the request has none, so the attribute lookup
        // below always has a session to read.
        HttpSession session = httpRequest.getSession(true);
        String sessionID = (String)session.getAttribute(SESSION_ID_ATTRIBUTE);
        OTCLogManager.info(CLASS, "Remote user is: " + userID);
        // A missing attribute means this HTTP session has no session id yet, so the user is logged
        // in and the session is passed along with the id.
        if(sessionID == null) {
            // login user and create sesssion
            sessionID = SessionManager.login( userID, session );
        }
        return sessionID;
    }

    public void destroy() {
    }

    /**
     * Present a page describing current Login Failure
     * @return the HTML of the login failure page
     */
    public String loginFailurePage() {
        // Built from the shared header script plus a body that has no privilege checks, because no
        // profile is available on this path.
        String strHeader = createHeaderHTML();
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<BODY>");
        strBuffer.append("<br>");
        strBuffer.append("<table width=100% border=0 cellspacing=0 cellpadding=0>");
        // Without the "All" request type, the page gets an extra left cell holding the background
        // image, and the text goes into a second, top-left aligned cell.
        if( !bRequestType) {
            strBuffer.append("<tr><td><img src=/images/backg.jpg></td>");
            strBuffer.append("<td valign=top align=left>");
        }else {
            strBuffer.append("<tr><td valign=top align=left>");
        }
        strBuffer.append("<font face=verdana,arial,helvetica color=#6699cc size=3><b>");
        // The lower-cased user id set by doPost is placed directly into the page text.
        strBuffer.append("User Profile Check Failed for : "+userID);
        strBuffer.append("</b></font><br>");
        strBuffer.append("<img src=/images/dot_blue.gif width=100% height=1>");
        strBuffer.append("<font face=verdana, arial, helvetica, sans-serif size=-1 color=red>");
        strBuffer.append("<br>You do not have an Oasys User Profile setup, "+
                         "Please click on the appropriate application link below and " +
                         "follow the instructions to obtain a new User Profile.");
        strBuffer.append("</font><br>");
        
        // Appends the instruction table, whose links all open the instruction pages defined in the
        // header script.
        String instr = createLoginInstructions();
        strBuffer.append(instr);        
        strBuffer.append("</td></tr>");
        strBuffer.append("</BODY></HTML>");
        return strHeader+strBuffer.toString();
    }
    
    /**
     * Present a page describing current User Profile
     * @param TeamMemberDataObject teamMember
     * @return the redirect HTML for the requested application, or the application list page
     */
    public String createResponsePage( TeamMemberDataObject teamMember ) {
        // The redirect is tried first; a non-empty result is sent alone, with no header script or
        // application list.
        String redirHTML = redirectAppAccess( teamMember );
        OTCLogManager.info(CLASS, "RedirectHTML:"+redirHTML);
        // An empty string means no application matched both the request and the user's privileges,
        // e.g. appType null or a privilege the user lacks, so the list page is built instead.
        if( !redirHTML.equalsIgnoreCase( "" ) ) {
            return redirHTML;
        }
        String strHeader = createHeaderHTML();
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<BODY>");
        strBuffer.append("<br>");
        strBuffer.append("<table width=100% border=0 cellspacing=0 cellpadding=0>");
        // Same layout choice as the failure page: the image column is present unless the request
        // type is "All".
        if( !bRequestType) {
            strBuffer.append("<tr><td><img src=/images/backg.jpg></td>");
            strBuffer.append("<td valign=top>");
        }else {
            strBuffer.append("<tr><td valign=top>");
        }
        strBuffer.append("<font face=verdana,arial,helvetica color=#6699cc size=3><b>Oasys Web Applications</b></font><br>");
        strBuffer.append("<img src=/images/dot_blue.gif width=100% height=1><br>");
        strBuffer.append("<font face=verdana,arial,helvetica,sans-serif size=-1 color=#000000>");
        strBuffer.append("Following are the list of OASYS-WEB applications.");
        strBuffer.append("To start, please click on the application link below.");
        strBuffer.append("<br>");
        
        
        // The application rows come from createBodyHTML, where each link depends on the user's
        // privileges.
        String strBody = createBodyHTML( teamMember );
        strBuffer.append( strBody );
        strBuffer.append("</td></tr></table>");
        strBuffer.append("</BODY></HTML>");
        return strHeader + strBuffer.toString();
    }
    
    /**
     * Returns the opening HTML and HEAD, including the JavaScript functions that the links on both
     * pages call by name; renaming a function here needs the same change in createBodyHTML and
     * createLoginInstructions.
     */
    private String createHeaderHTML() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<HTML><HEAD>");
        // The external header script is included only when the request type is not "All"; the
        // inline functions below are always written.
        if( !bRequestType) {
            strBuffer.append("<SCRIPT language=JavaScript src=");
            strBuffer.append("/jsroot/common/citiheader.js></SCRIPT>");
        }
        // Each load function opens its application's start page in a new window, with scrollbars,
        // toolbar, location bar, status bar and resizing switched on.
        strBuffer.append("<Script Language=JavaScript>");
        strBuffer.append("function loadRptMgr() { var load = window.open('");
        strBuffer.append("/jsroot/ReportManager/html/Home.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadPWMS() { var load = window.open('");
        strBuffer.append("/jsroot/PaymentWorkflowSystem/html/PWMSHome.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadISDA() { var load = window.open('");
        strBuffer.append("/jsroot/ISDAMasterAgreement/html/Home.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadCWS() { var load = window.open('");
        strBuffer.append("/jsroot/ConfirmationWorkflowSystem/html/CWSHome.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadCEA() { var load = window.open('");
        strBuffer.append("/jsroot/CreditExposureAutomation/html/CEASHome.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadCBM() { var load = window.open('");
        strBuffer.append("/jsroot/CashBreaksManager/html/CashBreaksHome.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");        
        // The functions ending in "Err" open an application's instruction page instead of its
        // start page; they are used for users without the matching privilege and on the failure
        // page.
        strBuffer.append("function loadRptMgrErr() { var load = window.open('");
        strBuffer.append("/jsroot/ReportManager/html/RPTHome.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadPWMSErr() { var load = window.open('");
        strBuffer.append("/jsroot/PaymentWorkflowSystem/html/PWMSInstructions.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadISDAErr() { var load = window.open('");
        strBuffer.append("/jsroot/ISDAMasterAgreement/html/ISDAInstructions.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadCWSErr() { var load = window.open('");
        strBuffer.append("/jsroot/ConfirmationWorkflowSystem/html/CWSInstructions.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("function loadCEAErr() { var load = window.open('");
        strBuffer.append("/jsroot/CreditExposureAutomation/html/CEAInstructions.html");
        strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
        strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
        strBuffer.append("</SCRIPT></HEAD>");
        return strBuffer.toString();
    }
    
    /**
     * Builds a table with one row per application, each with an icon, a link and a description,
     * separated by ROW spacers; for each application, hasPrivilege on the matching ACCESS_
     * constant selects either the start-page function or the instruction-page function.
     */
    private String createBodyHTML( TeamMemberDataObject teamMember ) {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<TABLE width=100% border=0 cellspacing=0 cellpadding=2 align=left valign=center>");
        strBuffer.append(ROW);
        
        boolean bAccess = false;
        // Report Manager
        strBuffer.append("<tr><td><img src=/images/report.gif alt=RPT width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        // With the privilege the link calls loadRptMgr, which opens Home.html; without it the link
        // calls loadRptMgrErr, which opens RPTHome.html.
        bAccess = teamMember.hasPrivilege( ACCESS_RPT );
        if( bAccess ) {
            strBuffer.append("<a href=javascript:loadRptMgr()>Report Manager</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadRptMgrErr()>Report Manager</a><br>");
        }
        strBuffer.append("<font color=333333>Report Manager is used for generating various kinds of oasys reports. "+
                        "You can even generate your own reports as well as Cross browser reports, "+
                        "and export them as xls files</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Payment Workflow Management System
        bAccess = teamMember.hasPrivilege( ACCESS_PWMS );
        strBuffer.append("<tr><td><img src=/images/payment.gif alt=PWMS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        if( bAccess ) {
             strBuffer.append("<a href=javascript:loadPWMS()>Payment Workflow Management System</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadPWMSErr()>Payment Workflow Management System</a><br>");
        }
        strBuffer.append("<font color=333333>PWMS is used by users entitled to confirm the payments "+
        "to be made / received with the counterparty prior to funding.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // ISDA Master Agreement WTS
        bAccess = teamMember.hasPrivilege( ACCESS_ISDA );
        strBuffer.append("<tr><td><img src=/images/isda.gif alt=WTS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        if( bAccess ) {
             strBuffer.append("<a href=javascript:loadISDA()>ISDA Master Agreement Web Tracking System</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadISDAErr()>ISDA Master Agreement Web Tracking System</a><br>");
        }
        strBuffer.append("<font color=333333>ISDA WTS is a web based tracking, reporting and a Workflow "+
                         "system to capture the lifecycle of an ISDA negotiations.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Confirmation Workflow System
        bAccess = teamMember.hasPrivilege( ACCESS_CWS );
        strBuffer.append("<tr><td><img src=/images/confirm.gif alt=CWS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        if( bAccess ) {
             strBuffer.append("<a href=javascript:loadCWS()>Confirmation Workflow System</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadCWSErr()>Confirmation Workflow System</a><br>");
        }
        strBuffer.append("<font color=333333>CWS is a web based tracking, reporting and a Workflow "+
                         "system to capture confirmation tracking and management reporting from CMS to OASYS.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Credit Exposure Automation System( CEA )
        bAccess = teamMember.hasPrivilege( ACCESS_CEA );
        strBuffer.append("<tr><td><img src=/images/credit.gif alt=CEA width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        if( bAccess ) {
             strBuffer.append("<a href=javascript:loadCEA()>Credit Exposure Automation System</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadCEAErr()>Credit Exposure Automation System</a><br>");
        }
        strBuffer.append("<font color=333333>CEA is web based system for managing margin calls, "+
                         "sending customer reports, managing margin disputes and generating credit exposure reports.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        // Cash Breaks Manager( CBM )
        bAccess = teamMember.hasPrivilege( ACCESS_CBM );
        strBuffer.append("<tr><td><img src=/images/credit.gif alt=CBM width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        if( bAccess ) {
             strBuffer.append("<a href=javascript:loadCBM()>Cash Breaks Manager</a><br>");
        } else {
            strBuffer.append("<a href=javascript:loadCBM()>Cash Breaks Manager</a><br>");
        }
        strBuffer.append("<font color=333333>CBM is web based system for Cash Breaks, "+
                         "sending customer reports, managing breaks disputes and generating cash breaks reports.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
 
        strBuffer.append("</TABLE>");
        return strBuffer.toString();
    }
    
    /**
     * Builds the application table for the failure page, where no profile exists, so no privileges
     * are checked and every link calls an "Err" function that opens an instruction page; it lists
     * five applications and has no cash breaks row.
     */
    private String createLoginInstructions() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("<br>");
        strBuffer.append("<TABLE width=100% border=0 cellspacing=0 cellpadding=2 align=left valign=center>");
        strBuffer.append(ROW);
        
        // Report Manager
        strBuffer.append("<tr><td><img src=/images/report.gif alt=RPT width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        strBuffer.append("<a href=javascript:loadRptMgrErr()>Report Manager</a><br>");
        strBuffer.append("<font color=333333>Report Manager is used for generating various kinds of oasys reports. "+
                        "You can even generate your own reports as well as Cross browser reports, "+
                        "and export them as xls files</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Payment Workflow Management System
        strBuffer.append("<tr><td><img src=/images/payment.gif alt=PWMS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        strBuffer.append("<a href=javascript:loadPWMSErr()>Payment Workflow Management System</a><br>");
        strBuffer.append("<font color=333333>PWMS is used by users entitled to confirm the payments "+
        "to be made / received with the counterparty prior to funding.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // ISDA Master Agreement WTS
        strBuffer.append("<tr><td><img src=/images/isda.gif alt=WTS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        strBuffer.append("<a href=javascript:loadISDAErr()>ISDA Master Agreement Web Tracking System</a><br>");
        strBuffer.append("<font color=333333>ISDA WTS is a web based tracking, reporting and a Workflow "+
                         "system to capture the lifecycle of an ISDA negotiations.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Confirmation Workflow System
        strBuffer.append("<tr><td><img src=/images/confirm.gif alt=CWS width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        strBuffer.append("<a href=javascript:loadCWSErr()>Confirmation Workflow System</a><br>");
        strBuffer.append("<font color=333333>CWS is a web based tracking, reporting and a Workflow "+
                         "system to capture confirmation tracking and management reporting from CMS to OASYS.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
        
        // Credit Exposure Automation System( CEA )
        strBuffer.append("<tr><td><img src=/images/credit.gif alt=CEA width=35 height=35 vspace=1 border=0></td>");
        strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
        strBuffer.append("<a href=javascript:loadCEAErr()>Credit Exposure Automation System</a><br>");
        strBuffer.append("<font color=333333>CEA is web based system for managing margin calls, "+
                         "sending customer reports, managing margin disputes and generating credit exposure reports.</font></font>");
        strBuffer.append("</td></tr>");
        
        strBuffer.append( ROW );
 
        strBuffer.append("</TABLE>");
        return strBuffer.toString();
    }
    
    /**
     * Returns a minimal HTML document that sends the browser to the requested application's start
     * page, or "" when nothing matches. An application matches only if the user holds its
     * privilege and appType equals its APP_ code, ignoring case. Because the six codes differ, at
     * most one branch can fire. For example, appType "pwms" with AccessPaymentWorkflow gives a
     * redirect to PWMSHome.html, while the same appType without that privilege gives "".
     */
    private String redirectAppAccess( TeamMemberDataObject teamMember ) {
        String header = "<html><body><script language=javascript>";
        String footer = "</script></body></html>";
        String redirHTML = "";
        // Report Manager
        if( teamMember.hasPrivilege( ACCESS_RPT ) && APP_RPT.equalsIgnoreCase( appType ) ) {
            // location.replace loads the target in place of the current history entry, so the
            // browser's Back button does not return to this response.
            redirHTML = header+"location.replace('"+"/jsroot/ReportManager/html/Home.html');"+footer;
        }
        // Payment Workflow Management System
        if( teamMember.hasPrivilege( ACCESS_PWMS ) && APP_PWMS.equalsIgnoreCase( appType ) ) {
            redirHTML = header+"location.replace('"+"/jsroot/PaymentWorkflowSystem/html/PWMSHome.html');"+footer;
        }
        // ISDA Master Agreement WTS
        if( teamMember.hasPrivilege( ACCESS_ISDA ) && APP_ISDA.equalsIgnoreCase( appType ) ) {
            redirHTML = header+"location.replace('"+"/jsroot/ISDAMasterAgreement/html/Home.html');"+footer;
        }
        // Confirmation Workflow System
        if( teamMember.hasPrivilege( ACCESS_CWS ) && APP_CWS.equalsIgnoreCase( appType ) ) {
            redirHTML = header+"location.replace('"+"/jsroot/ConfirmationWorkflowSystem/html/CWSHome.html');"+footer;
        }
        // Credit Exposure Automation System
        if( teamMember.hasPrivilege( ACCESS_CEA ) && APP_CEA.equalsIgnoreCase( appType ) ) {
            redirHTML = header+"location.replace('"+"/jsroot/CreditExposureAutomation/html/CEASHome.html');"+footer;
        }
        // Cash Breaks Manager
        if( teamMember.hasPrivilege( ACCESS_CBM ) && APP_CBM.equalsIgnoreCase( appType ) ) {
            redirHTML = header+"location.replace('"+"/jsroot/CashBreaksManager/html/CashBreaksHome.html');"+footer;
        }
        return redirHTML;
    }
}
