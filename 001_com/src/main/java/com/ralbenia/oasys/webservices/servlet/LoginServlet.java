/*
 * Serves the portal's login request. It takes the user name the container has already
 * authenticated, gets a session id from SessionManager or reuses the one in the HTTP session,
 * looks up that user's team member profile, and writes back one HTML page. Depending on the
 * request parameters and the profile's privileges, that page is one of four things: a script that
 * redirects straight to one application, a menu of application links, an emergency-ID confirmation
 * page, or a failure page with instruction links. doPost stores the per-request user id, request
 * type and application type in instance fields, and the page builders read those fields later in
 * the same call, so the fields must be set before any builder runs. Every full page starts with
 * the script header from createHeaderHTML, whose JavaScript functions are the targets of the
 * anchors written by the body builders.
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

/**
 * The mutable fields below belong to the servlet instance, not to a request. doPost fills them at
 * its start and the page-building methods read them during the same call.
 */
public class LoginServlet extends HttpServlet {
	private static final String CONTENT_TYPE = "text/html";
	private static final String SESSION_ID_ATTRIBUTE = "SessionID";
	private static final String USER_ID_ATTRIBUTE = "UserID";
	/**
	 * Application codes compared case-insensitively with the idApplicationType parameter in
	 * redirectAppAccess; for example "cws" matches APP_CWS. The credit exposure code is "CEAS", so
	 * a request carrying "CEA" matches nothing and falls through to the menu.
	 */
	private static final String APP_RPT = "RPT";
	private static final String APP_PWMS = "PWMS";
	private static final String APP_ISDA = "ISDA";
	private static final String APP_CWS = "CWS";
	private static final String APP_CEA = "CEAS";
	private static final String APP_CBM = "CBM";
	private static final String APP_REF = "REF";
	private static final String APP_UTL = "UTL";
	private static final String APP_BDAM = "BDAM";
	private static final String APP_DTCC = "DTCC";
	private static final String APP_NB = "NB";
	private static final String APP_RS = "RS";
	/**
	 * Privilege names passed to TeamMemberDataObject.hasPrivilege. Each one decides both whether a
	 * direct redirect is allowed and whether the menu link opens the application or its
	 * instructions page. Referrals, Utilities and BDAM have no privilege name here and are never
	 * checked.
	 */
	private static final String ACCESS_RPT = "AccessReportManager";
	private static final String ACCESS_PWMS = "AccessPaymentWorkflow";
	private static final String ACCESS_ISDA = "AccessISDAMasterAgreement";
	private static final String ACCESS_CWS = "AccessConfirmationWorkflow";
	private static final String ACCESS_CEA = "AccessCreditExposure";
	private static final String ACCESS_CBM = "CashBreaksResourceAllocator";
	private static final String ACCESS_DTCC = "AccessDTCCPayments";
	private static final String ACCESS_NB = "AccessNotionalBrowser";
	private static final String ACCESS_RS = "AccessReportScheduler";
	/**
	 * Category passed to every OTCLogManager call in this servlet.
	 */
	final private static Class CLASS = LoginServlet.class;
	/**
	 * Empty spacer row written before each application row in the menu and instruction tables.
	 */
	private static final String ROW="<tr><td><br></td></tr>";
    /**
     * Lower-cased, trimmed remote user name of the current request. getSessionID may append "-E"
     * to it, and the failure page prints it back to the user.
     */
    private String userID = new String();
    private String requestType = new String();
    /**
     * Holds the idApplicationType parameter, or "" when it is absent. An empty value matches no
     * application code, so no redirect happens and the menu is shown.
     */
    private String appType = new String();
    /**
     * True when idRequestType equals "All", ignoring case. In that case every page builder drops
     * the external header script and the left background-image cell.
     */
    private boolean bRequestType = false;
    /**
     * The request URL, and its prefix up to and including the last slash, both recomputed on every
     * request.
     */
    private StringBuffer url = null;
    private String urlHost = null;

  public LoginServlet() {
  }


  public void init() throws ServletException {
  }

  //Process the HTTP Get request

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    // GET is handled exactly like POST, so the parameters may come from the query string as well
    // as from a form body.
    doPost(request, response);
  }

  //Process the HTTP Post request

  public synchronized void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException,
      IOException
  {
    // synchronized because this method writes the shared instance fields and the helper methods
    // read them back. Without it, two logins running at once could render each other's user id,
    // request type or application type.
    String respHtml = new String();
    String strUserID = httpRequest.getRemoteUser();
    // getRemoteUser gives the name the container authenticated. Lower-casing and trimming make "
    // ABC " and "abc" log in under the same id.
    userID = strUserID.toLowerCase().trim();
    url = httpRequest.getRequestURL();
    int nLastIndex = url.lastIndexOf("/");
    urlHost = url.substring(0,nLastIndex + 1);
    OTCTimestamp now = new OTCTimestamp();
    OTCLogManager.info(CLASS,
                       new StringBuffer("LoginServlet: Received Login request for ").append(userID).append(" @ ").append(
        now.toString()).toString());
    requestType = httpRequest.getParameter("idRequestType");
    appType = httpRequest.getParameter("idApplicationType");
    // Missing parameters become empty strings, so the equalsIgnoreCase calls below and in
    // redirectAppAccess never run on null.
    if (requestType == null)
    {
      requestType = "";
    }
    if (appType == null)
    {
        appType = "";
    }
    // Computed once here because the header, menu, emergency and failure builders all branch on
    // it.
    bRequestType = (requestType.equalsIgnoreCase("All"));
    OTCLogManager.info(CLASS,new StringBuffer("LoginServlet: Request Type : ").append(requestType).toString());
    OTCLogManager.info(CLASS,new StringBuffer("LoginServlet: Application Type : ").append(appType).toString());
    // The writer is taken before any branch so every path, including the exception handlers, can
    // print its page to it.
    PrintWriter out = httpResponse.getWriter();
    httpResponse.setContentType(CONTENT_TYPE);
    try
    {
        OTCLogManager.info(CLASS, new StringBuffer("LoginServlet: getSessionID for ").append(userID).toString());      
        // May create the HTTP session and log the user in through SessionManager. Any of its
        // declared exceptions lands in the catch blocks below, and each of those answers with the
        // failure page.
        String sid = getSessionID(httpRequest);
        // With no session id there is nothing to look up, so the user gets the failure page and
        // the method stops.
        if (sid == null) {
            respHtml = loginFailurePage();
            out.println(respHtml);
            return;
        }
        OTCLogManager.info(CLASS,
                     new StringBuffer("LoginServlet: getCurrentUserProfile for ").append(userID).toString());
          
          // Resolves the session id to the caller's profile; a null result means no profile
          // belongs to this id.
          TeamMemberDataObject teamMember = SessionManager.lookup(sid);
          boolean bUseEmergencyID = false;
          // The emergency flag is read again here because getSessionID uses it only when it
          // creates a new id; here it chooses which page to show. Only the exact string "YES"
          // counts, so "yes" is treated as absent.
          String sUseEmergencyID = httpRequest.getParameter("UseEmergencyID");
          if (sUseEmergencyID != null && sUseEmergencyID.equals("YES")) {
              bUseEmergencyID = true;
          }
          // Emergency requests get the confirmation page with the full application list and never
          // take the direct-redirect path in createResponsePage.
          if (bUseEmergencyID) {
              if (teamMember != null) {
                  String strUser = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
                  OTCLogManager.info(CLASS, new StringBuffer("LoginServlet: createResponse for ").append(strUser).toString());
                  respHtml = EmerEnablePage(teamMember);
                  out.println(respHtml);
              }
              else
              {
                  // Under the emergency flag, a missing profile gets a bare message page rather
                  // than the failure page with instruction links.
                  respHtml =
                          "<HTML><TITLE>TeamMemberProfile not found !</TITLE><BODY>TeamMemberProfile not found !</BODY></HTML>";
                  out.println(respHtml);
              }
              return;
          }
        // Normal path: createResponsePage returns either a redirect script for the requested
        // application or the full menu.
        if (teamMember != null)
        {
          String strUser = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
          OTCLogManager.info(CLASS, new StringBuffer("LoginServlet: createResponse for ").append(strUser).toString());
          respHtml = createResponsePage(teamMember);
          out.println(respHtml);
        }
        else
        {
            // A valid session id without a profile is reported as a failed profile check, the same
            // as a failed login.
            OTCLogManager.info(CLASS, "LoginServlet: TeamMemberProfile not found !");
            respHtml = loginFailurePage();
            out.println(respHtml);
        }
    }
      catch (SessionManagerException ex) {
          OTCLogManager.error(CLASS, ex.getMessage(), ex);
          respHtml = loginFailurePage();
          out.println(respHtml);
      }
      catch (UserProfileServicesException ex) {
          OTCLogManager.error(CLASS, ex.getMessage(), ex);
          respHtml = loginFailurePage();
          out.println(respHtml);
      }
      catch (InvalidSecurityOperationException ex) {
          OTCLogManager.error(CLASS, ex.getMessage(), ex);
          respHtml = loginFailurePage();
          out.println(respHtml);
      }
      catch (DataObjectSecurityBreachException ex) {
          OTCLogManager.error(CLASS, ex.getMessage(), ex);
          respHtml = loginFailurePage();
          out.println(respHtml);
      }
      catch (SecurityBreachException ex) {
          OTCLogManager.error(CLASS, ex.getMessage(), ex);
          respHtml = loginFailurePage();
          out.println(respHtml);
      }
  }

  /**
   * Reuses the id stored under SESSION_ID_ATTRIBUTE, so SessionManager.login runs only on the
   * first request of an HTTP session; later requests in that session skip it.
   */
  private String getSessionID(HttpServletRequest httpRequest) throws UserProfileServicesException,
      com.ralbenia.oasys.util.exception.SecurityBreachException, SessionManagerException
  {
    // Passing true makes the container create a session when the request has none, so session is
    // never null here.
    HttpSession session = httpRequest.getSession(true);
    String sessionID = (String) session.getAttribute(SESSION_ID_ATTRIBUTE);
    OTCLogManager.info(CLASS, new StringBuffer("Remote user is: ").append(userID).toString());
    if (sessionID == null)
    {
        // Only the first login in a session can switch to the emergency id. For example, user
        // "abc" with UseEmergencyID=YES logs in as "abc-E". Once the session holds an id, the flag
        // no longer changes which id is used.
        String sUseEmergencyID = httpRequest.getParameter("UseEmergencyID");
        if (sUseEmergencyID != null) {
            if (sUseEmergencyID.equals("YES")) {
                // Emergency logins use the "-E" variant of the user id
                userID = userID + "-E";
                OTCLogManager.info(CLASS, new StringBuffer("UseEmergencyID: ").append(userID).toString());
            }
        }
        // The returned id is cached in the session so the next request reuses it instead of
        // logging in again.
        sessionID = SessionManager.login(userID, session);
        session.setAttribute(SESSION_ID_ATTRIBUTE, sessionID);
    }
    return sessionID;
  }


  public void destroy()
  {
  }


  /**
   * Builds the page for a user without a usable profile: header scripts, a message naming userID,
   * and the instruction links from createLoginInstructions. It reads userID and bRequestType, so
   * it must run after doPost has set them. If getSessionID added the emergency suffix, the name
   * shown includes "-E".
   */
  public String loginFailurePage()
  {
      String strHeader = createHeaderHTML();
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<BODY>");
      strBuffer.append("<br>");
      strBuffer.append("<table width=100% border=0 cellspacing=0 cellpadding=0>");

      // In normal mode the first cell shows the background image and the text goes in a second
      // cell; with request type All the text takes the first cell.
      if (!bRequestType) {
          strBuffer.append("<tr><td><img src=/images/backg.jpg></td>");
          strBuffer.append("<td valign=top align=left>");
      } else {
          strBuffer.append("<tr><td valign=top align=left>");
      }
      strBuffer.append(
              "<font face=verdana,arial,helvetica color=#6699cc size=3><b>");
      strBuffer.append(new StringBuffer("User Profile Check Failed for : ").append(userID).
                       toString());
      strBuffer.append("</b></font><br>");
      strBuffer.append("<img src=/images/dot_blue.gif width=100% height=1>");
      strBuffer.append("<font face=verdana, arial, helvetica, sans-serif size=-1 color=red>");
      strBuffer.append(
              "<br>You do not have an Oasys User Profile setup, Please click on the appropriate application link below and follow the instructions to obtain a new User Profile.");
      strBuffer.append("</font><br>");

      // The instruction list never consults privileges, which fits a caller for whom no profile
      // could be loaded.
      String instr = createLoginInstructions();
      strBuffer.append(instr);

      strBuffer.append("</td></tr>");
      strBuffer.append("</BODY></HTML>");
      // The header opens <HTML><HEAD> and closes </HEAD>, so the body fragment is appended right
      // after it to form one document.
      return new StringBuffer(strHeader).append(strBuffer.toString()).toString();
  }

  /**
   * Uses the same layout as the menu in createResponsePage, with an extra line saying the
   * emergency id is enabled. It always renders the menu and never consults appType, so no direct
   * redirect happens on this path.
   */
  public String EmerEnablePage(TeamMemberDataObject teamMember)
  {
      String strHeader = createHeaderHTML();
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<BODY>");
      strBuffer.append("<br>");
      strBuffer.append("<table width=100% border=0 cellspacing=0 cellpadding=0>");
      if (!bRequestType) {
          strBuffer.append("<tr><td><img src=/images/backg.jpg></td>");
          strBuffer.append("<td valign=top>");
      } else {
          strBuffer.append("<tr><td valign=top>");
      }
      strBuffer.append(
              "<font face=verdana,arial,helvetica color=#6699cc size=3><b>Oasys Web Applications</b></font><br>");
      strBuffer.append("<img src=/images/dot_blue.gif width=100% height=1><br>");
      strBuffer.append(
              "<font face=verdana,arial,helvetica,sans-serif size=-1 color=#000000>");
      strBuffer.append("Your Emergency ID has been Enabled!");
      strBuffer.append("<br>");
      strBuffer.append("Following are the list of OASYS-WEB applications.");
      strBuffer.append("To start, please click on the application link below.");
      strBuffer.append("<br>");
      // Links are chosen from the privileges of the profile passed in, so an emergency user sees
      // application or instruction links according to that profile.
      String strBody = createBodyHTML(teamMember);
      strBuffer.append(strBody);
      strBuffer.append("</td></tr></table>");
      strBuffer.append("</BODY></HTML>");
      return new StringBuffer(strHeader).append(strBuffer.toString()).toString();
  }


  /**
   * A matching application request wins: redirectAppAccess returns a script page for it, and that
   * page is sent alone. The header and menu are built only when it returns "".
   */
  public String createResponsePage(TeamMemberDataObject teamMember)
  {
      String redirHTML = redirectAppAccess(teamMember);
      OTCLogManager.info(CLASS,new StringBuffer("RedirectHTML:").append(redirHTML).toString());
      // Example: appType "rpt" together with the AccessReportManager privilege yields a script
      // that loads the report manager home page. Without the privilege the result is "" and the
      // menu is shown instead.
      if (!(redirHTML.equalsIgnoreCase("")))
          return redirHTML;
      String strHeader = createHeaderHTML();
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<BODY>");
      strBuffer.append("<br>");
      strBuffer.append("<table width=100% border=0 cellspacing=0 cellpadding=0>");
      if (!bRequestType) {
          strBuffer.append("<tr><td><img src=/images/backg.jpg></td>");
          strBuffer.append("<td valign=top>");
      } else {
          strBuffer.append("<tr><td valign=top>");
      }
      strBuffer.append(
        "<font face=verdana,arial,helvetica color=#6699cc size=3><b>Oasys Web Applications</b></font><br>");
      strBuffer.append("<img src=/images/dot_blue.gif width=100% height=1><br>");
      strBuffer.append(
        "<font face=verdana,arial,helvetica,sans-serif size=-1 color=#000000>");
      strBuffer.append("Following are the list of OASYS-WEB applications.");
      strBuffer.append("To start, please click on the application link below.");
      strBuffer.append("<br>");
      String strBody = createBodyHTML(teamMember);
      strBuffer.append(strBody);
      strBuffer.append("</td></tr></table>");
      strBuffer.append("</BODY></HTML>");
      return new StringBuffer(strHeader).append(strBuffer.toString()).toString();
  }

  /**
   * Opens the document and defines one JavaScript function per link target. The anchors written by
   * createBodyHTML and createLoginInstructions call these functions by name, so renaming one here
   * needs the same change there.
   */
  private String createHeaderHTML() {
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<HTML><HEAD>");
      // The external header script is included only when the request type is not All.
      if (!bRequestType) {
          strBuffer.append("<SCRIPT language=JavaScript src=");
          strBuffer.append("/jsroot/common/citiheader.js></SCRIPT>");
      }

      strBuffer.append("<Script Language=JavaScript>");
      // Each load function opens its target page in a new window with scrollbars, toolbar,
      // location bar, status bar and resizing turned on.
      strBuffer.append("function loadRptMgr() { var load = window.open('");
      strBuffer.append("/jsroot/ReportManager/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadPWMS() { var load = window.open('");
      strBuffer.append("/jsroot/PaymentWorkflowSystem/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadISDA() { var load = window.open('");
      strBuffer.append("/jsroot/ISDAMasterAgreement/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadCWS() { var load = window.open('");
      strBuffer.append("/jsroot/ConfirmationWorkflowSystem/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadCEA() { var load = window.open('");
      strBuffer.append("/jsroot/CreditExposureAutomation/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadCBM() { var load = window.open('");
      strBuffer.append("/jsroot/CashBreaksManager/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadREF() { var load = window.open('");
      strBuffer.append("/jsroot/Referrals/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadUTL() { var load = window.open('");
      strBuffer.append("/jsroot/Utils/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadDTCC() { var load = window.open('");
      strBuffer.append("/jsroot/DTCCPayments/html/DTCCPayHome.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadNB() { var load = window.open('");
      strBuffer.append("/jsroot/NotionalBrowser/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadRS() { var load = window.open('");
      strBuffer.append("/jsroot/ReportScheduler/html/Home.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      
     
      // -- Instruction pages for users without access
      strBuffer.append("function loadRptMgrErr() { var load = window.open('");
      strBuffer.append("/jsroot/ReportManager/html/RPTInstructions.html");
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
      strBuffer.append("function loadCBMErr() { var load = window.open('");
      strBuffer.append("/jsroot/CashBreaksManager/html/CBMInstructions.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadDTCCErr() { var load = window.open('");
      strBuffer.append("/jsroot/DTCCPayments/html/DTCCInstructions.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadNBErr() { var load = window.open('");
      strBuffer.append("/jsroot/NotionalBrowser/html/NBInstructions.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");
      strBuffer.append("function loadRSErr() { var load = window.open('");
      strBuffer.append("/jsroot/ReportScheduler/html/RSInstructions.html");
      strBuffer.append("','','height=window.screen.height,width=window.screen.width,");
      strBuffer.append("scrollbars=1,toolbar=1,location=1,status=1,resizable=1'); } ");

      
      // The head now holds eleven home-page openers and nine instruction-page openers. Referrals
      // and Utilities have no instruction opener because their menu links are written without a
      // privilege check.
      strBuffer.append("</SCRIPT></HEAD>");
      return strBuffer.toString();
  }

  /**
   * Writes one table row per application, each preceded by the ROW spacer. For privilege-gated
   * applications the anchor calls the plain opener when hasPrivilege is true and the Err opener
   * otherwise. Every user therefore sees all rows, but only permitted rows open the application
   * itself.
   */
  private String createBodyHTML(TeamMemberDataObject teamMember)
  {
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<TABLE width=100% border=0 cellspacing=0 cellpadding=2 align=left valign=center>");
      strBuffer.append(ROW);
      //Report Manager
      boolean bAccess = false;
      strBuffer.append(
              "<tr><td><img src=/images/report.gif alt=RPT width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      // Example: a profile without AccessReportManager gets an anchor to loadRptMgrErr(), which
      // opens RPTInstructions.html instead of the report manager home page.
      bAccess = teamMember.hasPrivilege(ACCESS_RPT);
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadRptMgr()>Report Manager</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadRptMgrErr()>Report Manager</a><br>");
      }
      strBuffer.append("<font color=333333>Report Manager is used for generating various kinds of oasys reports. You can even generate your own reports as well as Cross browser reports, and export them as xls files</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      // Payment Workflow Management System
      bAccess = teamMember.hasPrivilege(ACCESS_PWMS);
      strBuffer.append(
              "<tr><td><img src=/images/payment.gif alt=PWMS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadPWMS()>Payment Workflow Management System</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadPWMSErr()>Payment Workflow Management System</a><br>");
      }
      strBuffer.append("<font color=333333>PWMS is used by users entitled to confirm the payments to be made / received with the counterparty prior to funding.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      // ISDA Web Tracking System
      bAccess = teamMember.hasPrivilege(ACCESS_ISDA);
      strBuffer.append(
              "<tr><td><img src=/images/isda.gif alt=WTS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadISDA()>ISDA Master Agreement Web Tracking System</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadISDAErr()>ISDA Master Agreement Web Tracking System</a><br>");
      }
      strBuffer.append("<font color=333333>ISDA WTS is a web based tracking, reporting and a Workflow system to capture the lifecycle of an ISDA negotiations.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      //Confirmation Workflow System
      bAccess = teamMember.hasPrivilege(ACCESS_CWS);
      strBuffer.append(
              "<tr><td><img src=/images/confirm.gif alt=CWS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadCWS()>Confirmation Workflow System</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadCWSErr()>Confirmation Workflow System</a><br>");
      }
      strBuffer.append("<font color=333333>CWS is a web based tracking, reporting and a Workflow system to capture confirmation tracking and management reporting from CMS to OASYS.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      // Credit Exposure Automation
      bAccess = teamMember.hasPrivilege(ACCESS_CEA);
      strBuffer.append(
              "<tr><td><img src=/images/credit.gif alt=CEA width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadCEA()>Credit Exposure Automation System</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadCEAErr()>Credit Exposure Automation System</a><br>");
      }
      strBuffer.append("<font color=333333>CEA is web based system for managing margin calls, sending customer reports, managing margin disputes and generating credit exposure reports.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      // Cash Breaks Manager
      bAccess = teamMember.hasPrivilege(ACCESS_CBM);
      strBuffer.append(
              "<tr><td><img src=/images/cashbreak.gif alt=CBM width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadCBM()>Cash Breaks Manager</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadCBMErr()>Cash Breaks Manager</a><br>");
      }
      strBuffer.append("<font color=333333>CBM is web based system for Cash Breaks, sending customer reports, managing breaks disputes and generating cash breaks reports.</font></font>");
      strBuffer.append("</td></tr>");

      // Referrals and Utilities are linked straight to their home pages for every profile.
      strBuffer.append(ROW);
      // Referrals
      strBuffer.append(
              "<tr><td><img src=/images/referrals.gif alt=REF width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      strBuffer.append("<a href=javascript:loadREF()>Strategic Referrals</a><br>");
      strBuffer.append("<font color=333333>Strategic Referrals is web based system for Issues.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      // Utilities
      strBuffer.append(
              "<tr><td><img src=/images/utils.gif alt=UTL width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>"
      );
      strBuffer.append("<a href=javascript:loadUTL()>Utilities</a><br>");
      strBuffer.append("<font color=333333>Oasys Web Utilities. Report Manager, File Upload</font></font>");
      strBuffer.append("</td></tr>");

      //DTCC Payment Reconcilation
      strBuffer.append(ROW);
      // The DTCC link opens DTCCPayHome.html, the same page redirectAppAccess uses for this
      // application.
      bAccess = teamMember.hasPrivilege(ACCESS_DTCC);
      strBuffer.append(
              "<tr><td><img src=/images/dtcc.gif alt=DTCC width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadDTCC()>DTCC Payments</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadDTCCErr()>DTCC Payments</a><br>");
      }
      strBuffer.append("<font color=333333>DTCC Payment Reconcilation.</font></font>");
      strBuffer.append("</td></tr>");

      //Notional Browser
      strBuffer.append(ROW);
      bAccess = teamMember.hasPrivilege(ACCESS_NB);
      strBuffer.append(
              "<tr><td><img src=/images/nb.gif alt=DTCC width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadNB()>NotionalBrowser</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadNBErr()>NotionalBrowser</a><br>");
      }
      strBuffer.append("<font color=333333>Notional Browser.</font></font>");
      strBuffer.append("</td></tr>");

      //Report Scheduler
      strBuffer.append(ROW);
      bAccess = teamMember.hasPrivilege(ACCESS_RS);
      strBuffer.append(
              "<tr><td><img src=/images/rs.gif alt=RS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append("<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      if (bAccess)
      {
          strBuffer.append("<a href=javascript:loadRS()>ReportScheduler</a><br>");
      }
      else
      {
          strBuffer.append("<a href=javascript:loadRSErr()>ReportScheduler</a><br>");
      }
      strBuffer.append("<font color=333333>Report Scheduler.</font></font>");
      strBuffer.append("</td></tr>");
      // A trailing spacer row closes the list before the table ends.
      strBuffer.append("<tr><td><br></td></tr>");
      strBuffer.append("</TABLE>");
      return strBuffer.toString();
  }


  /**
   * Called only by the failure page, where no profile is available, so every anchor points at an
   * instruction opener. It lists seven applications: report manager, payment workflow, ISDA,
   * confirmation workflow, credit exposure, notional browser and report scheduler.
   */
  private String createLoginInstructions()
  {
      StringBuffer strBuffer = new StringBuffer();
      strBuffer.append("<br>");
      strBuffer.append("<TABLE width=100% border=0 cellspacing=0 cellpadding=2 align=left valign=center>");
      //Report Manager
      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/report.gif alt=RPT width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadRptMgrErr()>Report Manager</a><br>");
      strBuffer.append(
        "<font color=333333>Report Manager is used for generating various kinds of oasys reports. You can even generate your own reports as well as Cross browser reports, and export them as xls files</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/payment.gif alt=PWMS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadPWMSErr()>Payment Workflow Management System</a><br>");
      strBuffer.append(
        "<font color=333333>PWMS is used by users entitled to confirm the payments to be made / received with the counterparty prior to funding.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/isda.gif alt=WTS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadISDAErr()>ISDA Master Agreement Web Tracking System</a><br>");
      strBuffer.append(
        "<font color=333333>ISDA WTS is a web based tracking, reporting and a Workflow system to capture the lifecycle of an ISDA negotiations.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/confirm.gif alt=CWS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadCWSErr()>Confirmation Workflow System</a><br>");
      strBuffer.append(
        "<font color=333333>CWS is a web based tracking, reporting and a Workflow system to capture confirmation tracking and management reporting from CMS to OASYS.</font></font>");
      strBuffer.append("</td></tr>");

      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/credit.gif alt=CEA width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadCEAErr()>Credit Exposure Automation System</a><br>");
      strBuffer.append(
        "<font color=333333>CEA is web based system for managing margin calls, sending customer reports, managing margin disputes and generating credit exposure reports.</font></font>");
      strBuffer.append("</td></tr>");

      //Notional Browser
      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/nb.gif alt=NB width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadNBErr()>Notionalrowser</a><br>");
      strBuffer.append(
        "<font color=333333>Notional Browser.</font></font>");
      strBuffer.append("</td></tr>");

      //Report Scheduler
      strBuffer.append(ROW);
      strBuffer.append(
              "<tr><td><img src=/images/rs.gif alt=RS width=35 height=35 vspace=1 border=0></td>");
      strBuffer.append(
        "<td><font face=verdana, arial, helvetica, sans-serif size=-1 color=#000000>");
      strBuffer.append("<a href=javascript:loadRSErr()>ReportScheduler</a><br>");
      strBuffer.append(
        "<font color=333333>Report Scheduler.</font></font>");
      strBuffer.append("</td></tr>");


      // Trailing spacer before the table closes, matching the spacer rows between entries.
      strBuffer.append(ROW);
      strBuffer.append("</TABLE>");
      return strBuffer.toString();
  }

  /**
   * Returns a small page whose script sends the browser to the requested application's home page.
   * It returns "" when appType names no known application or the profile lacks the needed
   * privilege. The application codes are all distinct, so at most one branch assigns redirHTML.
   */
  private String redirectAppAccess(TeamMemberDataObject teamMember)
  {
      String header = "<html><body><script language=javascript>";
      String footer = "</script></body></html>";
      String redirHTML = "";
      boolean bAccess;
      
      // hasPrivilege is called for each gated application whatever appType is; a branch is taken
      // only when the privilege and the matching code are both present.
      bAccess = teamMember.hasPrivilege(ACCESS_RPT);
      if (bAccess && appType.equalsIgnoreCase(APP_RPT))
      {
          // location.replace overwrites the current history entry, so going back in the browser
          // skips this login response.
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/ReportManager/html/Home.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_PWMS);
      if (bAccess && appType.equalsIgnoreCase(APP_PWMS))
      {
          // The payment workflow redirect goes to PWMSHome.html, while the menu opener loads
          // Home.html in the same directory.
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/PaymentWorkflowSystem/html/PWMSHome.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_ISDA);
      if (bAccess && appType.equalsIgnoreCase(APP_ISDA))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/ISDAMasterAgreement/html/Home.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_CWS);
      if (bAccess && appType.equalsIgnoreCase(APP_CWS))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/ConfirmationWorkflowSystem/html/Home.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_CEA);
      if (bAccess && appType.equalsIgnoreCase(APP_CEA))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/CreditExposureAutomation/html/Home.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_CBM);
      if (bAccess && appType.equalsIgnoreCase(APP_CBM))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/CashBreaksManager/html/Home.html');").
                      append(footer).toString();
      }

      // REF, UTL and BDAM redirect for any profile. BDAM has no menu row and no opener function,
      // so this redirect is its only entry point here.
      if (appType.equalsIgnoreCase(APP_REF))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/Referrals/html/Home.html');").
                      append(footer).toString();
      }

      if (appType.equalsIgnoreCase(APP_UTL))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/Utils/html/Home.html');").
                      append(footer).toString();
      }

      if (appType.equalsIgnoreCase(APP_BDAM))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/BackDatedActivityManager/html/Home.html');").
                      append(footer).toString();
      }

      bAccess = teamMember.hasPrivilege(ACCESS_DTCC);
      if (bAccess && appType.equalsIgnoreCase(APP_DTCC))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/DTCCPayments/html/DTCCPayHome.html');").
                      append(footer).toString();
      }
      
      // Notional browser and report scheduler follow the same privilege-and-code pattern as the
      // earlier gated applications.
      bAccess = teamMember.hasPrivilege(ACCESS_NB);
      if (bAccess && appType.equalsIgnoreCase(APP_NB))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/NotionalBrowser/html/Home.html');").
                      append(footer).toString();
      }
      
      bAccess = teamMember.hasPrivilege(ACCESS_RS);
      if (bAccess && appType.equalsIgnoreCase(APP_RS))
      {
          redirHTML = new StringBuffer(header).append("location.replace('").
                      append("/jsroot/ReportScheduler/html/Home.html');").
                      append(footer).toString();
      }

      
      // The "" result is what createResponsePage tests to choose between the redirect and the
      // menu.
      return redirHTML;
  }
}
