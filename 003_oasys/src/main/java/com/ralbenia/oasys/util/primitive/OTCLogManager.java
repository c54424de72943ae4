package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SessionManagerException;

import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

/**
 * Central logging service.
 *
 * Features built on Apache's log4j logging tool.
 */

public class OTCLogManager {

  /**
   * Identifies the OTCLogManager Singleton instance.
   */
  private static final OTCLogManager LOG_MANAGER = new OTCLogManager();

  /**
   * Defines the properties file for configuring the logging  service
   */
  private static final String LOG4J_PROPERTIES_FILE =
      "/export/enterprise-docs/pims/web/data/config/log4j.properties";

  /**
   * Defines the interval (in milliseconds) to check for changes to the
   * log4j.properties file: 30 minutes (1800000 milliseconds).
   */
  private static final int LOG4J_UPDATE_INTERVAL = 1800000;

  /**
   * Hashtable of class names
   * Key:  Instance of a class
   * Value:  Logger instance for this class
   */
  private Hashtable classLoggerMap = new Hashtable();


  /**
   * Associates a Logger instance with a passed class instance.
   * Generally, the passed class is the class of the calling object of the log statement's entry method.
   * The Logger is obtained from log4j by the class and cached for later calls.
   *
   * @param applicationClass The calling class.  This value should never be <code>null</code>.
   * @return The logger instance dedicated to this class.
   *
   */
  public static Logger registerClass(Class applicationClass) {
    Logger logger = null;
    // log4j returns the same Logger for the same class name, so registering a class twice stores
    // an equal entry.
    logger = LOG_MANAGER.lookup(applicationClass);
    if (logger == null) {
      // The logger is named after the fully qualified class name and follows that name's log4j
      // configuration.
      logger = Logger.getLogger(applicationClass);
      LOG_MANAGER.putLogger(applicationClass, logger);
    }
    return logger;
  }
  /**
  * Called to initialize all logging activities for a new Client request.
  * Pushes the user, session and thread names onto the NDC.
  */
  public static void startRequest() {
    String sessionID = null;
    String userID = null;
    Thread t = Thread.currentThread();
    // If either ID is null, string concatenation below writes "null" into the context.
    sessionID = SessionManager.lookup(t);
    try {
      userID = SessionManager.getCurrentUserID();
    }
    catch (SessionManagerException e) {
      // Log request as originating not-logged-in user, if occurs
      userID = "UnknownUser";
    }
    finally {
      // Clearing first keeps context left by an earlier request on a reused thread from stacking
      // under this one. Being in finally, the push happens whether or not the user lookup failed.
      NDC.clear();
      // Produces one entry such as "u1_s9_worker-3".
      NDC.push(userID + "_" + sessionID + "_" + t.getName());
    }
  }

  /**
  * This method is called at the end of every client request.
  * It should be called from a <tt>finally</tt> clause to minimize the risk of an uncaught exception
  * preventing a call to this method.
  */
  public static void endRequest() {
    // Pop drops this request's entry, remove frees the thread's NDC storage, and clear empties
    // anything still left.
    NDC.pop();
    NDC.remove();
    NDC.clear();
  }

  /**
   * Error log statement at the <code>ERROR</code> logging level.
   *
   * @param applicationClass The Class instance associated with the logging statement.
   *    Class may be <code>null</code>.
   * @param message Any message to log.
   */
  public static void error(Class applicationClass, String message) {
    // With a null class the message is dropped without logging.
    if (applicationClass != null) {
      Logger logger = (Logger) LOG_MANAGER.getLogger(applicationClass);
      // Class.toString adds "class " and the full name in front of the message.
      logger.error(applicationClass + " " + message);
    }
  }

  /**
   * Error log statement at the <code>ERROR</code> logging level for a thrown exception trace.
   * The chain of cause exceptions of an OTCException is logged as well.
   *
   * @param applicationClass The Class instance associated with the logging statement.
   * @param message Any message to log.
   * @param exception The exception to log.
   */
  public static void error(Class applicationClass, String message, Throwable exception) {
    OTCException e = null;
    Exception ex = null;
    Throwable t = null;
    Logger logger = null;

    // applicationClass must not be null here, since Hashtable throws NullPointerException on a
    // null key.
    logger = LOG_MANAGER.getLogger(applicationClass);
    // With a null exception nothing is logged, not even the message.
    if (exception != null) {
      logger.error(applicationClass + " " + message, exception);
      if (exception instanceof OTCException) {
        e = (OTCException) exception;
        // Walks the cause chain. Each OTCException cause is logged in turn; the first cause of any
        // other type is logged and ends the walk.
        while (e.getCauseException() != null) {
          ex = e.getCauseException();
          if (ex instanceof OTCException) {
            e = (OTCException) e.getCauseException();
            // Causes are passed as message objects, so only their toString is logged, without a
            // stack trace.
            logger.error(e);
          }
          else {
            logger.error(ex);
            break;
          }
        }
      }
    }
  }

  /**
    * Debug log statement at the <code>DEBUG</code> logging level.
    *
    * @param applicationClass The Class instance for associated with this logging statement.
    *    Class may be null.
    * @param message The string to log.
    */
  public static void debug(Class applicationClass, String message) {
    if (applicationClass != null) {
      Logger logger = (Logger) LOG_MANAGER.getLogger(applicationClass);
      logger.debug(applicationClass + " " + message);
    }
  }

  /**
   * Information log statement at the <code>INFO</code> logging level.
   *
   * @param applicationClass The Class instance for associated with this logging statement.  May be null.
   * @param message The string to log.
   */
  public static void info(Class applicationClass, String message) {
    if (applicationClass != null) {
      Logger logger = (Logger) LOG_MANAGER.getLogger(applicationClass);
      logger.info(applicationClass + " " + message);
    }
  }

  /**
   * Private constructor.
   */
  private OTCLogManager() {
    // initialize has an empty body, so construction sets up only the map.
    initialize();
  }

  /**
   * Initializes any internal state data.
   */
  private void initialize() {
  }

    /**
     * Returns the associated Logger for the calling class instance.
     * @param applicationClass The logging class.
     * @return The logger reference associated with this class, or <code>null</code> if none.
     */

  private Logger lookup(Class applicationClass) {
    Logger logger = null;
    if (LOG_MANAGER.classLoggerMap.containsKey(applicationClass)) {
      logger = (Logger) LOG_MANAGER.classLoggerMap.get(applicationClass);
    }
    return logger;
  }

  /**
   * Saves a logger associated with a class instance.
   * @param applicationClass The logging class.  Exception thrown if this value is <code>null</code>
   * @param logger
   */
  private void putLogger(Class applicationClass, Logger logger) {
    // put replaces any logger already stored for this class.
    LOG_MANAGER.classLoggerMap.put(applicationClass, logger);
  }

  /**
   * Returns the Logger dedicated to the passed class, registering it if necessary.
   *
   * @param applicationClass  The logging class.
   * @return The logger instance maintained for this class.
   */
  private Logger getLogger(Class applicationClass)
  {
    Logger logger = null;

    logger = LOG_MANAGER.lookup(applicationClass);
    if (logger == null) {
      // registerClass looks the class up again before creating and storing a logger.
      logger = registerClass(applicationClass);
    }
    return logger;
  }

}
