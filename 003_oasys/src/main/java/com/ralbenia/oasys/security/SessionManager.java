/*
 * Keeps one process-wide registry that maps session IDs to loaded team-member profiles, plus a
 * second map from worker threads to the session ID each is serving. A login resolves a user ID to
 * exactly one profile through UserProfileServices, stores it under either the HTTP session's ID or
 * a freshly generated random ID, and returns that ID. startRequest and endRequest bind and unbind
 * the calling thread around a request, so getCurrentUserProfile and the helpers built on it find
 * the caller's profile without being passed an ID. Every method works on the single static
 * instance built at class load, whose constructor records whether the profile service could be
 * created.
 */
package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbclient.DBConnectionManager;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.PageXMLParser;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.servlet.http.HttpSession;

public final class SessionManager{
  /**
   * The only instance, created when the class loads; every static method reads and writes its maps
   * and flags.
   */
  private static final SessionManager SESSION_MANAGER = new SessionManager();
  private static long SESSION_ID_COUNTER = 0L;
  private static final SecureRandom SESSION_ID_RANDOM = new SecureRandom();
  private static String APPLICATION_NAME = "OWEB";
  /**
   * The error flag is set when UserProfileServices cannot connect, and the completion flag is set
   * at the end of the constructor. isInitialized throws only when both are true.
   */
  private boolean initializationErrorFlag = false;
  private boolean initializationCompleteFlag = false;

  //Holds TeamMemberDataObject for each logged in user
  //Hashtable: sessionID/TeamMemberDataObject
  private Hashtable userProfileMap = null;
  /**
   * Logging key; the constructor has already cached the Class in sessionManagerClass before this
   * initializer runs, so that value is normally reused.
   */
  private static final Class CLASS = SessionManager.sessionManagerClass != null ? SessionManager.sessionManagerClass : (SessionManager.sessionManagerClass = classForName("com.ralbenia.oasys.security.SessionManager"));
  private static String applicationName = null;

  //Hashtable: currentThread/sessionID
  private Hashtable threadSessionMap = null;
  /**
   * Left null when the constructor's connection fails, and in that case isInitialized throws
   * before any path reaches it.
   */
  private UserProfileServices userProfileServices = null;

  /**
   * The default application ID and host name only end up in the session log entry written by the
   * four-argument login.
   */
  public static String login(String userID, HttpSession httpSession) throws SessionManagerException, UserProfileServicesException,
                                                                           SecurityBreachException {
    return login(userID, httpSession, "DataFrame", "WEB");
  }

  /**
   * Keys the profile by the servlet session's ID, so a second login in the same HTTP session
   * replaces the earlier profile. It throws when getUserProfile finds zero or several matches.
   * Before initialization completes it stores nothing and returns null.
   */
  public static String login(String userID, HttpSession httpSession, String applicationID,
                             String hostName) throws SessionManagerException, UserProfileServicesException,
                                                     SecurityBreachException {
    String sessionID;
    TeamMemberDataObject teamMember;
    sessionID = null;
    teamMember = null;
    SessionManager sessionManager = SESSION_MANAGER;
    if (sessionManager.isInitialized()) {
      sessionID = httpSession.getId();
      teamMember = sessionManager.getUserProfile(userID);
      OTCLogManager.info(CLASS, (new StringBuffer()).append("SessionID: ").append(sessionID).append(" for User: ").append(userID).
                                 toString());
      if (teamMember == null) {
        String message = (new StringBuffer()).append("User profile does not exist for user ID: ").append(userID).toString();
        SessionManagerException ex = new SessionManagerException(Level.SEVERE, null, message);
        throw ex;
      }
      // Storing the profile, binding the calling thread and writing the session log entry happen
      // under one lock, so other synchronized readers never see only part of a login.
      synchronized (sessionManager) {
        sessionManager.userProfileMap.put(sessionID, teamMember);
        Thread t = Thread.currentThread();
        sessionManager.threadSessionMap.put(t, sessionID);
        sessionManager.addSessionLogEntry(teamMember, applicationID, hostName);
      }
    }
    OTCLogManager.info(CLASS, (new StringBuffer()).append("User Logged in: ").append(userID).toString());
    OTCLogManager.info(CLASS, (new StringBuffer()).append("Database: ").append(DBConnectionManager.getDatabaseName()).toString());
    return sessionID;
  }

  /**
   * This variant has no HTTP session. It waits for the constructor to finish and stores the
   * profile under a new random ID. It neither binds the thread nor writes a session log entry, so
   * the caller must pass the returned ID to startRequest before the getCurrent methods work.
   */
  public static String login(String userID) throws SessionManagerException, UserProfileServicesException,
                                                   SecurityBreachException {
    String sessionID;
    TeamMemberDataObject teamMember;
    sessionID = null;
    teamMember = null;
    SessionManager sessionManager = SESSION_MANAGER;
    // wait until system has been initialized
    while (!sessionManager.initializationCompleteFlag) {
    }  ;
    if (sessionManager.isInitialized()) {
      // The decimal string is the map key, for example 42 becomes "42". This matches the form that
      // generateSessionID checks for collisions.
      Long sid = new Long(sessionManager.generateSessionID());
      sessionID = sid.toString();
      teamMember = sessionManager.getUserProfile(userID);
      if (teamMember == null) {
        String message = (new StringBuffer()).append("User profile does not exist for user ID: ").append(userID).toString();
        SessionManagerException ex = new SessionManagerException(Level.SEVERE, null, message);
        throw ex;
      }
      synchronized (sessionManager) {
        // hashtable.put() is already sync'd
        sessionManager.userProfileMap.put(sessionID, teamMember);
      }
    }
    OTCLogManager.info(CLASS, (new StringBuffer()).append("User LOGIN: ").append(userID).toString());
    OTCLogManager.info(CLASS, (new StringBuffer()).append("Database: ").append(DBConnectionManager.getDatabaseName()).toString());
    return sessionID;
  }

  public static void logout(String sessionID) throws SessionManagerException {
    SessionManager sessionManager = SESSION_MANAGER;
    if (sessionManager.isInitialized()) {
      synchronized (sessionManager) {
        // The user ID is read before the entry is removed, because getUserID looks it up in the
        // same map. An unknown ID logs "<unknown>", and the remove then does nothing.
        String userID = getUserID(sessionID);
        OTCLogManager.info(CLASS, (new StringBuffer()).append("User LOGOUT: ").append(userID).toString());
        sessionManager.userProfileMap.remove(sessionID);
      }
    }
  }

  /**
   * Each thread maps to at most one session ID, so calling this again on the same thread
   * overwrites the previous binding.
   */
  public static synchronized void startRequest(String sessionID) throws SessionManagerException {
   Thread t = Thread.currentThread();
   SESSION_MANAGER.threadSessionMap.put(t, sessionID);
   OTCLogManager.startRequest();
  }

  public static synchronized void endRequest(String sessionID) {
      Thread t = Thread.currentThread();
      // Removes the binding for the calling thread, whatever ID is passed in.
      SESSION_MANAGER.threadSessionMap.remove(t);
      OTCLogManager.endRequest();
  }

  //get call from thread object and get the session for the thread
  //get the sessionID from thread object so that we can do lookup on the sessionID and then get the TeamMemberDataobject
  public static String lookup(Thread thread){
      // Returns null for a thread that has no startRequest binding.
      String sessionID = null;
      sessionID = (String)SESSION_MANAGER.threadSessionMap.get(thread);
      return sessionID;
  }

  //get the user object stored for the session id
  public static TeamMemberDataObject lookup(String sessionID) throws SessionManagerException {
    SessionManager sessionManager = SESSION_MANAGER;
    TeamMemberDataObject teamMember = null;
    if (sessionManager.isInitialized()) {
      synchronized (sessionManager) {
        // A null, unknown or logged-out ID all end in the exception below. If initialization has
        // not completed, the method returns null without checking.
        teamMember = sessionID == null ? null : (TeamMemberDataObject) sessionManager.userProfileMap.get(sessionID);
        if (teamMember == null) {
          OTCLogManager.error(CLASS, "Login Failure: User profile not found !!!");
          String message = "Login Failure: User Profile not found. If you are intended user for the system, please obtain Login ID.";
          SessionManagerException ex = new SessionManagerException(Level.SEVERE, null, message);
          throw ex;
        }
      }
    }
    return teamMember;
  }

  //this will be used to get the object from within the application
  //get the session from the thread object.
  //this will call lookup(thread) to get the session and then lookup(session) to get the object
  public static TeamMemberDataObject getCurrentUserProfile() throws SessionManagerException {
    TeamMemberDataObject teamMember = null;
    Thread thread = null;
    String sessionID = null;
    thread = Thread.currentThread();
    // A thread without a binding gives null here, and that null is still passed on to
    // lookup(String), which throws once the manager is initialized.
    sessionID = lookup(thread);
    if(sessionID == null)
    	System.out.println("##### SessionID is null #####"); 
    teamMember = lookup(sessionID);
    if(teamMember == null)
    	System.out.println("##### teamMember is null #####");
    return teamMember;
  }

  public static String getCurrentUserName() throws SessionManagerException {
    String teamMemberName = null;
    TeamMemberDataObject teamMember = getCurrentUserProfile();
    if (teamMember != null) {
      // The display name comes from the TEAM_MEMBER component of the profile.
      teamMemberName = (String) teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
    }
    return teamMemberName;
  }

  /**
   * Reads the map without the manager lock and without checking initialization. It returns
   * "<unknown>" for a null ID or an ID with no profile.
   */
  public static String getUserID(String sessionID) {
    SessionManager sessionManager = SESSION_MANAGER;
    String userID = "<unknown>";
    TeamMemberDataObject teamMember = null;
    if (sessionID != null) {
      teamMember = (TeamMemberDataObject) sessionManager.userProfileMap.get(sessionID);
      if (teamMember != null) {
        userID = (String) teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
      }
    }
    return userID;
  }

  public static String getCurrentUserID() throws SessionManagerException {
    String userID = null;
    TeamMemberDataObject teamMember = getCurrentUserProfile();
    if (teamMember != null) {
      userID = (String) teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
    }
    return userID;
  }

  public static PageXMLParser getPageXMLParser(HttpSession httpSession) throws XMLParseException {
    PageXMLParser xmlParser = null;
    // Holds one parser per HTTP session under the "pageXMLParser" attribute; the first call
    // creates and stores it, and later calls reuse it.
    xmlParser = (PageXMLParser) httpSession.getAttribute("pageXMLParser");
    if (xmlParser == null) {
      OTCLogManager.info(CLASS, "New XML Parser created for this user session");
      xmlParser = new PageXMLParser();
      httpSession.setAttribute("pageXMLParser", xmlParser);
    }
    else {
      OTCLogManager.info(CLASS, "Re-using existing XML Parser object for this user session");
    }
    return xmlParser;
  }

  private TeamMemberDataObject getUserProfile(String userID) throws UserProfileServicesException, SecurityBreachException {
    TeamMemberDataObject teamMember = null;
    OTCCollection teamMemberDataObjCollection = new OTCCollection();
    // Only this exact operator name is looked up by name; every other ID is looked up by ID.
    if (userID.compareTo("Operator (Batch jobs)") == 0) {
      userProfileServices.retrieveTeamMemberbyName(userID, teamMemberDataObjCollection);
    }
    else {
      userProfileServices.retrieveTeamMemberbyID(userID, teamMemberDataObjCollection);
    }
    // Exactly one match is required; zero or several matches log an error and return null, which
    // both login methods turn into a SessionManagerException.
    if (teamMemberDataObjCollection.size() == 1) {
      OTCLogManager.debug(CLASS, (new StringBuffer()).append("One user profile found for userID: ").append(userID).toString());
      teamMember = (TeamMemberDataObject) teamMemberDataObjCollection.elementAt(0);
      OTCCollection grpNames = userProfileServices.getUserGroups(teamMember);
      // Group privileges are fetched only when the user belongs to at least one group; otherwise
      // they are left unset on the profile.
      if (grpNames.size() > 0) {
        OTCCollection grpPrivilegs = userProfileServices.getUserGrpPrivileges(teamMember);
        teamMember.setValueGrpPrivileges(grpPrivilegs);
      }
    }
    else {
      OTCLogManager.error(CLASS, (new StringBuffer()).append(teamMemberDataObjCollection.size()).append(" profiles found for userID: ").append(userID).toString());
    }
    return teamMember;
  }

  private void addSessionLogEntry(TeamMemberDataObject teamMember, String applicationID, String hostName) {
    if (teamMember == null) {
      return;
    }
    userProfileServices.addSessionLogEntry(teamMember, applicationID, hostName);
    return;
  }

  private boolean isInitialized() throws SessionManagerException {
    // Three outcomes: false before the constructor has finished, true after a successful start,
    // and an exception after a failed start.
    if (initializationCompleteFlag && initializationErrorFlag) {
      String message = "FATAL ERROR: Error initializing Session Manager. Please restart the system!";
      SessionManagerException ex = new SessionManagerException(Level.SEVERE, null, message);
      throw ex;
    }
    else {
      return initializationCompleteFlag;
    }
  }

  private synchronized long generateSessionID() {
    long newSessionID;
    do {
      // Masking the sign bit keeps the value in 0..Long.MAX_VALUE, for example nextLong() = -1
      // gives 9223372036854775807. Zero and IDs already present in userProfileMap are drawn again.
      newSessionID = SESSION_ID_RANDOM.nextLong() & Long.MAX_VALUE;
    } while (newSessionID == 0L || userProfileMap.containsKey(Long.toString(newSessionID)));
    OTCLogManager.info(CLASS, (new StringBuffer()).append("Session ID is ").append(newSessionID).toString());
    return newSessionID;
  }

	public static void setApplicationName(String application) {
		applicationName = application;
	}

	public static String getApplicationName() {
		// Falls back to "OWEB" and caches it, so later calls return the same value until
		// setApplicationName replaces it.
		if (applicationName == null)
			applicationName = new String(APPLICATION_NAME);
		return applicationName;
	}

  private SessionManager() {
    // Both maps are created before the services, so they exist even when the connection below
    // fails.
    userProfileMap = new Hashtable();
    threadSessionMap = new Hashtable();
    try {
      userProfileServices = new UserProfileServices();
    }
    catch (DBConnectionFailedException ex) {
      userProfileServices = null;
      initializationErrorFlag = true;
    }
    OTCLogManager.registerClass(sessionManagerClass != null ? sessionManagerClass : (sessionManagerClass = classForName("com.ralbenia.oasys.security.SessionManager")));
    initializationCompleteFlag = true;
  }
 
  static Class sessionManagerClass;  

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turning the checked exception into an unchecked error lets this be called from static
      // field initializers.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
