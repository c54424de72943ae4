/*
 * Keeps an in-memory registry of logged-in users in one shared SessionManager instance, mapping
 * each session ID to a SessionObject that holds the user's TeamMemberDataObject and application
 * ID. The login overloads load the user's profile and group privileges through
 * UserProfileServices, store the session, bind the calling thread to it and write a session log
 * entry, while logout drops the session entry. startRequest and endRequest bind and unbind the
 * current thread around a request, so getCurrentUserProfile, getCurrentUserName, getCurrentUserID
 * and getApplicationName can find the user from the thread alone. login, logout, lookup by session
 * ID and getApplicationName first ask isInitialized, which throws once the constructor has
 * recorded a database connection failure.
 */
package com.ralbenia.oasys.security;

import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.exception.XMLParseException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.webservices.PageXMLParser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

public class SessionManager {

  /**
   * Created before the static initializers below it run, so during this constructor
   * SESSION_ID_COUNTER and APPLICATION_NAME still hold their default values and CLASS is null; the
   * constructor therefore uses its own local Class and caches it in sessionManagerClass.
   */
  private static final SessionManager SESSION_MANAGER = new SessionManager();
  /**
   * Changed only by generateSessionID and kept in memory, so numbering restarts at 0 whenever this
   * class is loaded again.
   */
  protected static long SESSION_ID_COUNTER = 0;
  protected static String APPLICATION_NAME = "OWEB"; // Default
  // No initializer: the constructor of SESSION_MANAGER may already have set this flag.
  protected static boolean initializationErrorFlag;
  /**
   * Set to true as the constructor's last step, even when the database connection failed;
   * isInitialized reads it together with initializationErrorFlag.
   */
  protected boolean initializationCompleteFlag = false;

  /**
   * Maps a session ID to its SessionObject; Hashtable rejects null keys, which is why lookup and
   * getUserID check sessionID for null before calling get.
   */
  protected Hashtable sessionObjectMap = null;

  /**
   * Has no initializer, so the value that the constructor stores while SESSION_MANAGER is built is
   * not reset, and the static block below reuses it instead of loading the class again.
   */
  static Class sessionManagerClass;     // cache of Class.forName("com.ralbenia.oasys.security.SessionManager")

  private static final java.lang.Class CLASS;
  static { 
	    java.lang.Class c = sessionManagerClass;
	    if ( c == null ) {
	      try {
	    	  c = java.lang.Class.forName(
	          "com.ralbenia.oasys.security.SessionManager");
	      } catch (java.lang.ClassNotFoundException ex3) {
	          // Converts the checked exception into an Error because a static initializer cannot
	          // throw checked exceptions.
	          throw new java.lang.NoClassDefFoundError(ex3.getMessage());
	      }
	      sessionManagerClass = c;
	    }
	   CLASS =  c;
  }

  /**
   * Maps a worker Thread to the session ID it is serving; entries are added by both login paths
   * that store a session and by startRequest, and removed per thread only by endRequest.
   */
  protected Hashtable threadSessionMap = null;

  /**
   * Set to null only together with initializationErrorFlag, so isInitialized throws before either
   * login path reaches getUserProfile or addSessionLogEntry, the only places that use this field.
   */
  private com.ralbenia.oasys.services.UserProfileServices userProfileServices = null;

  public static String login(String userID, HttpSession httpSession) 
    throws SessionManagerException, 
           UserProfileServicesException,
           SecurityBreachException
  {
    // The session log receives the local machine's address, as getHostName returns it, as its host
    // value.
    String hostName    = getHostName();
    return login(userID,httpSession,"DataFrame",hostName); // use "DataFrame" as the application name
  }
     
  protected static String getHostName() {
    String ipaddr = "OWEB"; // initialize to default
    try {
      InetAddress inetAddrs = InetAddress.getLocalHost();
      ipaddr = inetAddrs.getHostAddress();
    }
    catch(UnknownHostException he) {
      he.printStackTrace();
    }
    return ipaddr;
  }
      
  /**
   * Uses the servlet container's session ID as the map key, so a second login within the same
   * HttpSession replaces the earlier SessionObject. Returns null and stores nothing when the
   * manager has not finished initializing.
   */
  public static String login(String userID, HttpSession httpSession, String applicationID, String hostName) 
    throws SessionManagerException, 
           UserProfileServicesException,
           SecurityBreachException
  {
    SessionManager sessionManager = SESSION_MANAGER;
    TeamMemberDataObject teamMember = null;
    String sessionID = null;
    
    if (sessionManager.isInitialized()) {
      sessionID = httpSession.getId();
      // getUserProfile returns null unless exactly one profile matches, and that null becomes the
      // exception below.
      teamMember = sessionManager.getUserProfile(userID);

      OTCLogManager.info(CLASS, new StringBuffer("SessionID: ").append(sessionID).append(
    	  " for User: ").append(userID).toString());

      if (teamMember == null) {
        String message =
           new StringBuffer("User profile does not exist for user ID: ").append(userID).toString();

        SessionManagerException ex =
           new SessionManagerException(java.util.logging.Level.SEVERE, null, message);
        throw ex;
      }

      // Locks the singleton so that both map updates and the log entry happen as one step relative
      // to logout, lookup and getApplicationName, which lock the same object.
      synchronized (sessionManager) {
        // Associate the session with the user profile object.
        SessionObject sessionObj = new SessionObject(sessionID, applicationID, teamMember);

        // *** ADD SESSION-USER MAPPING AND STORE IN HASHTABLE
        sessionManager.sessionObjectMap.put(sessionID, sessionObj);
        // Binds the calling thread to the new session, so getCurrentUserProfile works for the rest
        // of this request even without a startRequest call.
        Thread t = Thread.currentThread();
        sessionManager.threadSessionMap.put(t, sessionID);
          
        // Add session entry into the logging table.
        sessionManager.addSessionLogEntry(teamMember,applicationID,hostName);
      } // end synchronized (sessionManager)
    }

    // These lines run even when initialization was incomplete and no session was created.
    OTCLogManager.info(CLASS, new StringBuffer("User Logged in: ").append(userID).toString());
    OTCLogManager.info(CLASS, new StringBuffer("Database: ").append(com.ralbenia.oasys.dbclient.DBConnectionManager.getDatabaseName()).toString());
    return sessionID;
  }

  /**
   * For callers without an HttpSession. The session ID comes from generateSessionID, so the third
   * such login in a run returns "3", while the SessionObject keeps the user ID in its sessionID
   * field. Numeric IDs and servlet session IDs share the same sessionObjectMap.
   */
  public static String login(String userID, String applicationID) 
    throws SessionManagerException, 
           UserProfileServicesException, 
           SecurityBreachException 
  {
    
    SessionManager sessionManager = SESSION_MANAGER;
    Long sid = null;

    TeamMemberDataObject teamMember = null;
    String sessionID = null;
    
    // Busy-waits until initializationCompleteFlag is true, which the constructor sets as its last
    // step.
    while (!sessionManager.initializationCompleteFlag) {
      // Wait...
    } // end while()

    if (sessionManager.isInitialized()) {
      sid = new Long(sessionManager.generateSessionID());
      sessionID = sid.toString();
      teamMember = sessionManager.getUserProfile(userID);

      if (teamMember == null) {
        String message =
           new StringBuffer("User profile does not exist for user ID: ").append(userID).toString();

        SessionManagerException ex =
           new SessionManagerException(java.util.logging.Level.SEVERE, null, message);
        throw ex;
      }

      synchronized (sessionManager) {

        // Associate the session with the user profile object.
        SessionObject sessionObj = new SessionObject(userID,applicationID,teamMember);

        // *** ADD SESSION-USER MAPPING AND STORE IN HASHTABLE
        sessionManager.sessionObjectMap.put(sessionID, sessionObj);
          
        // Resolved inside the lock here, whereas the HttpSession overload receives the host from
        // its caller.
        String hostName    = getHostName();
        Thread t = Thread.currentThread();
        sessionManager.threadSessionMap.put(t, sessionID);

        // Add session entry into the logging table.
        sessionManager.addSessionLogEntry(teamMember,applicationID,hostName);
        
      } // end synchronized (sessionManager)
      
    } // end if (isInitialized())

    OTCLogManager.info(CLASS, new StringBuffer("User LOGIN: ").append(userID).toString());
    OTCLogManager.info(CLASS, new StringBuffer("Database: ").append(com.ralbenia.oasys.dbclient.DBConnectionManager.getDatabaseName()).toString());

    return sessionID;
  }

  public static String login(String userID) 
    throws SessionManagerException, 
           UserProfileServicesException, 
           SecurityBreachException
  {
    // The batch user ID "Operator (Batch jobs)" is resolved by name in getUserProfile, not by ID.
    return login(userID,"Batch Application"); // use "Batch Application" as the application name
  }
  

  /**
   * Removes only the sessionObjectMap entry; a thread still mapped to this ID keeps that mapping
   * until endRequest runs on it. Does nothing before initialization, and an unknown ID is logged
   * as <unknown>.
   */
  public static void logout(String sessionID) throws SessionManagerException {

    SessionManager sessionManager = SESSION_MANAGER;
    String userID = null;

    // Do something only if successfully initialized.
    if (sessionManager.isInitialized()) {

      synchronized (sessionManager) {

        // *** RETRIEVE USER FROM SESSION AND REMOVE SESSION-USER MAPPING FROM HASHTABLE
        userID = SessionManager.getUserID(sessionID);
        OTCLogManager.info(CLASS, new StringBuffer("User LOGOUT: ").append(userID).toString());
        sessionManager.sessionObjectMap.remove(sessionID);
        
      } // end synchronized (sessionManager)
    } // end if(isInitialized())

    return;
  }

  /**
   * Being static synchronized, this locks the SessionManager class rather than the singleton
   * instance that login and logout lock; the Hashtable's own method locking keeps the single put
   * consistent. Pair each call with endRequest on the same thread.
   */
  public static synchronized void startRequest(String sessionID) throws SessionManagerException {
    Thread t = Thread.currentThread();
    SESSION_MANAGER.threadSessionMap.put(t, sessionID);
    OTCLogManager.startRequest();
  }

  /**
   * Removes the current thread's binding so that a thread reused for another request does not
   * resolve to this session.
   */
  public static synchronized void endRequest(String sessionID) {
    Thread t = Thread.currentThread();
    SESSION_MANAGER.threadSessionMap.remove(t);
    OTCLogManager.endRequest();
  }

  // this will return the session ID  
  public static String lookup(Thread thread) {
    String sessionID = null;
    // Reads without the singleton lock, and returns null when the thread never went through login
    // or startRequest, or has since run endRequest.
    sessionID = (String)SESSION_MANAGER.threadSessionMap.get(thread);
    return sessionID;
  } // end lookup(Thread)

  /**
   * Returns null without any checks while the manager is not initialized. Once initialized, a null
   * or unknown session ID, or a SessionObject without a profile, ends in SessionManagerException,
   * so the result is then never null.
   */
  public static TeamMemberDataObject lookup(String sessionID) 
    throws SessionManagerException {
    
    SessionManager sessionManager = SESSION_MANAGER;
    SessionObject sessionObj = null;
    TeamMemberDataObject teamMember = null;
    String message = null;
    SessionManagerException ex = null;

    // Do something only if successfully initialized.
    if (sessionManager.isInitialized()) {

      synchronized (sessionManager) {

        // GET SESSIONOBJECT FROM HASHTABLE
        if (sessionID != null) {
          sessionObj = (SessionObject)sessionManager.sessionObjectMap.get(sessionID);
        }
        if (sessionObj == null) {
          message = "Login Failure: Session Object not found !!!";

          OTCLogManager.error(CLASS, message);

          ex = new SessionManagerException(java.util.logging.Level.SEVERE, null, message);
          throw ex;
        }

        // *** ENSURE TEAMMEMBER DATA OBJECT IS NOT NULL
        teamMember = sessionObj.getTeamMember();
        if (teamMember == null) {
          OTCLogManager.error(CLASS, "Login Failure: User profile not found !!!");

          message = "Login Failure: User Profile not found. " +
                    "If you are intended user for the system, please obtain Login ID.";
          ex = new SessionManagerException(java.util.logging.Level.SEVERE, null, message);
          throw ex;
        }
        
      } // end synchronized
    } // end if (isInitialized())

    return teamMember;
  }

  /**
   * Returns the TeamMemberDataObject for the current session (if found).
   *
   * @return The TeamMemberDataObject corresponding to the current session.
   * @exception SessionManagerException If the SessionObject or the TeamMemberDataObject is null.
   */
  public static TeamMemberDataObject getCurrentUserProfile() throws SessionManagerException {
    TeamMemberDataObject teamMember = null;
    Thread thread = null;
    String sessionID = null;
    thread = Thread.currentThread();
    // A null result is still passed on, so an unbound thread ends in the exception from
    // lookup(String) once the manager is initialized; the printed line only marks the case.
    sessionID = lookup(thread);
    if (sessionID == null) {
      System.out.println ("##### SessionID is null #####");
    }
    teamMember = lookup(sessionID);
    if (teamMember == null) {
      System.out.println("##### teamMember is null #####");
    }
    return teamMember;
  } // end getCurrentUserProfile()

  /**
   * Returns the name of the current TeamMember (obtained from the TeamMemberDataObject) if found
   * else null.
   *
   * @return The name of the current TeamMember.
   * @exception SessionManagerException If the SessionObject or the TeamMemberDataObject is null.
   */
  public static String getCurrentUserName() throws SessionManagerException {
    String teamMemberName = null;
    TeamMemberDataObject teamMember = getCurrentUserProfile();
    // teamMember can be null here only when lookup(String) returned null before initialization
    // completed, because otherwise it throws.
    if ( teamMember != null ) {
      teamMemberName = 
          (String)teamMember.getValue(TeamMemberComponents.TEAM_MEMBER);
    }
    return teamMemberName;
  }

  /**
   * Returns "<unknown>" when the session ID is null or maps to no SessionObject, or when that
   * object has no profile; otherwise returns the profile's SYBASE_I_D value. Reads the map without
   * taking the singleton lock.
   */
  public static String getUserID(String sessionID) {

    SessionManager sessionManager = SESSION_MANAGER;
    String userID = "<unknown>";
    SessionObject sessionObj = null;
    TeamMemberDataObject  teamMember = null;

    if (sessionID != null) {
      sessionObj = (SessionObject)sessionManager.sessionObjectMap.get(sessionID);
      if (sessionObj != null) {
        teamMember = sessionObj.getTeamMember();
        if (teamMember != null) {
          userID = (String)teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
        }
      }
    }
    return userID;
  }


  public static String getCurrentUserID() throws SessionManagerException {
    String userID = null;
    TeamMemberDataObject teamMember = getCurrentUserProfile();
    if (teamMember != null) {
      userID = (String)teamMember.getValue(TeamMemberComponents.SYBASE_I_D);
    }
    return userID;
  }

  /**
   * Keeps one PageXMLParser per HTTP session in the attribute "pageXMLParser" and creates it on
   * the first call; userID is used only in the log text.
   */
  public static PageXMLParser getPageXMLParser(String userID,
                                               HttpSession httpSession)
      throws XMLParseException {
    PageXMLParser xmlParser = null;
    String sessionID = null;

    xmlParser = (PageXMLParser) httpSession.getAttribute("pageXMLParser");
    sessionID = httpSession.getId();

    if (xmlParser == null) {
      OTCLogManager.info(CLASS, new StringBuffer("New XML Parser created for this user session: [").append(userID).append(
          "-").append(sessionID).append("]").toString());
      xmlParser = new PageXMLParser();
      httpSession.setAttribute("pageXMLParser", xmlParser);
    }
    else {
      OTCLogManager.info(CLASS, new StringBuffer("Re-using existing XML Parser object for this user session: [").append(userID).append("-").append(sessionID).append("]").toString());
    }

    return xmlParser;
  }

  /**
   * Uses the UserProfileServices to initialize the UserProfile object for the provided <code>userID</code>.
   *
   * @param userID String representing the user ID.
   * @return The TeamMemberDataObject corresponding to the provided user ID.
   * @exception UserProfileServicesException Thrown if there is an error retrieving the data object.
   * @exception SecurityBreachException If breach is detected while retrieving data object.
   */
  private TeamMemberDataObject getUserProfile(String userID) throws UserProfileServicesException,
                                                                    SecurityBreachException {
    TeamMemberDataObject teamMember = null;
    OTCCollection teamMemberDataObjCollection = new OTCCollection();
    // The batch operator account is looked up by name and every other user by ID, and both calls
    // fill the same collection.
    if (userID.compareTo("Operator (Batch jobs)") == 0)
      userProfileServices.retrieveTeamMemberbyName(userID,
                                                   teamMemberDataObjCollection);
    else
      userProfileServices.retrieveTeamMemberbyID(userID,
                                                 teamMemberDataObjCollection);

    // Zero matches and several matches are handled alike: the count is logged and null is
    // returned, so two matches log "2 profiles found for userID: " followed by the ID.
    if (teamMemberDataObjCollection.size() == 1) {
      OTCLogManager.debug(CLASS, new StringBuffer("One user profile found for userID: ").append(userID).toString());
      teamMember =
          (TeamMemberDataObject) teamMemberDataObjCollection.elementAt(0);

      OTCCollection grpNames = userProfileServices.getUserGroups(teamMember);
      // Group and data-access privileges are loaded only for users in at least one group, while
      // setDefaultDataAccessPrivileges runs for every profile that was found.
      if (grpNames.size() > 0) {
        OTCCollection grpPrivilegs = userProfileServices.getUserGrpPrivileges(teamMember);
        teamMember.setValueGrpPrivileges(grpPrivilegs);

        OTCCollection grpDataAccessPrivileges = 
            userProfileServices.getUserGrpDataAccessPrivileges(teamMember);
        teamMember.setValueGrpDataAccessPrivileges(grpDataAccessPrivileges);
      }

      // Set default Data Access Privileges
      teamMember.setDefaultDataAccessPrivileges();

    }
    else {
      OTCLogManager.error(CLASS, new StringBuffer(
    		String.valueOf(teamMemberDataObjCollection.size())).append(
          " profiles found for userID: ").append(userID).toString());
    }

    return teamMember;
  }

  private void addSessionLogEntry(TeamMemberDataObject teamMember,
                                  String applicationID,
                                  String hostName) {
    // Don't log if teamMember object is null.
    if (teamMember == null) {
      return;
    }
    userProfileServices.addSessionLogEntry(teamMember,
                                           applicationID,
                                           hostName);
  }

  /**
   * Throws only after construction has finished with a database failure; in every other case it
   * returns the completion flag, and callers treat false as not ready and skip their work.
   */
  protected boolean isInitialized() throws SessionManagerException {
    if (initializationCompleteFlag && initializationErrorFlag) {
      String message = "FATAL ERROR: Error initializing Session Manager. " +
                       "Please restart the system!";
      SessionManagerException ex =
          new SessionManagerException(java.util.logging.Level.SEVERE, null,
                                      message);

      throw ex;
    }
    else {
      return initializationCompleteFlag;
    }
  }

  protected synchronized long generateSessionID() {
    // The method is synchronized on the singleton so two concurrent logins cannot read the same
    // counter value; pre-increment makes the first ID 1.
    long newSessionID = ++SESSION_ID_COUNTER;
    OTCLogManager.info(CLASS, new StringBuffer("Session ID is ").append(newSessionID).toString());
    return newSessionID;
  }

  public static void setApplicationName(String application) {
  }


  /**
   * Does nothing for an unknown session. The comparison ignores case, so changing "dataframe" to
   * "DataFrame" neither logs nor updates the stored value.
   */
  public static void setApplicationName(String sessionID,String applicationID) {

    SessionManager sessionManager = SESSION_MANAGER;
    SessionObject sessionObj = (SessionObject)sessionManager.sessionObjectMap.get(sessionID);
    if (sessionObj != null) {
      if(sessionObj.getApplicationID().compareToIgnoreCase(applicationID) != 0 )
      {
    	  OTCLogManager.info(CLASS,new StringBuffer("*** SessionID: ").append(sessionID).append(" Application: ").append(applicationID).append(" ***").toString()); 
          sessionObj.setApplicationID(applicationID);
          sessionManager.sessionObjectMap.put(sessionID, sessionObj);
      }
    }
  }
  
  /**
   * Falls back to APPLICATION_NAME, "OWEB", when the thread has no session, the manager is not
   * ready or the SessionObject is gone; after an initialization failure the exception is printed
   * and this same default is returned.
   */
  public static String getApplicationName() {

    String applicationID = APPLICATION_NAME; // default application name
    SessionManager sessionManager = SESSION_MANAGER;
    SessionObject sessionObj = null;
    
    Thread t = Thread.currentThread();
    String sessionID = lookup(t);
    
    if (sessionID != null) {
      try {
        if (sessionManager.isInitialized()) {

          synchronized (sessionManager) {

            // GET SESSIONOBJECT FROM HASHTABLE
            sessionObj = (SessionObject)sessionManager.sessionObjectMap.get(
                sessionID);
            if (sessionObj != null) {
              applicationID = sessionObj.getApplicationID();
            }

          } // end synchronized
        } // end if (isInitialized())
      } catch (SessionManagerException ex) {
        ex.printStackTrace();
      }
    }
    
    return applicationID;
  }

  // Private constructor.
  private SessionManager() {
    super();
    sessionObjectMap = new Hashtable();
    threadSessionMap = new Hashtable();

    // A database failure is recorded rather than thrown, so class initialization still succeeds
    // and the failure surfaces later through isInitialized.
    try {
      userProfileServices = new com.ralbenia.oasys.services.UserProfileServices();
    }
    catch (com.ralbenia.oasys.util.exception.DBConnectionFailedException ex) {
      userProfileServices = null;
      initializationErrorFlag = true;
    }
    
	    // Uses a local Class instead of CLASS, which is still null while this constructor runs,
	    // and caches the result for the static block.
	    java.lang.Class c = sessionManagerClass;
	    if ( c == null ) {
	      try {
	    	  c = java.lang.Class.forName(
	          "com.ralbenia.oasys.security.SessionManager");
	      } catch (java.lang.ClassNotFoundException ex3) {
	          throw new java.lang.NoClassDefFoundError(ex3.getMessage());
	      }
	      sessionManagerClass = c;
	    }
	    OTCLogManager.registerClass(c);
	    // Set last, after the log registration, so a login waiting on this flag sees a fully built
	    // instance.
	    this.initializationCompleteFlag = true;
	  
  } // end SessionManager()

  // Protected constructor.
  protected SessionManager(boolean doNothing) {} // Normally used by subclasses.

  // If created, always return the handle for the class variable.
  public static SessionManager getInstance() {return SESSION_MANAGER;}

} // end class SessionManager
