package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.OTCException;

import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * OTCLogManager manages loggers and logging for modules in the application.
 * OTCLogManager is an interface to the configurable logging facility provided by Log4j
 */
public class OTCLogManager
{

    /**
     * Singleton instance of the LogManager
     */
    private final static OTCLogManager LOG_MANAGER = new OTCLogManager();

    /**
     * Location of the Log4J properties file
     */
    protected final static String LOG4J_PROPERTIES_FILE = "/export/enterprise-docs/pims/web/data/config/log4j.properties";

    /**
     * Value of time interval used by Log4J to reload the configuration file
     */
    protected final static int LOG4J_UPDATE_INTERVAL = 1800000;

    /**
     * Contains Map of class Loggers keyed on class.
     */
    protected Hashtable classLoggerMap = new Hashtable();


    /**
     * This method is used by the
     * application to indicate to the OTCLogManager the class for which the
     * logging is required.
     *
     * @param applicationClass - Class
     */
    public static Logger registerClass(Class applicationClass)
    {
        Logger logger = null;

        // The lookup and the put are not one atomic step. Two threads may both create a logger,
        // but log4j returns the same Logger for the same class, so a second put is harmless.
        logger = LOG_MANAGER.lookup(applicationClass);
        if (logger == null) {
            logger = org.apache.log4j.Logger.getLogger(applicationClass);
            LOG_MANAGER.putLogger(applicationClass, logger);
        }

        return logger;
    }


    /**
     * Start a new Nested Diagnostic Context (NDC).
     * The Session ID is retrieved from the SessionManager.
     */
    public static void startRequest()
    {
        String userID = null;
        Thread t = Thread.currentThread();
        String sessionID = com.ralbenia.oasys.security.SessionManager.lookup(t);
        try {
            userID = com.ralbenia.oasys.security.SessionManager.getCurrentUserID();
        } catch (com.ralbenia.oasys.util.exception.SessionManagerException e){
            // Falls back to a fixed user marker when the session manager cannot supply one.
            userID = "UnknownUser";
        } finally {
            // clean up any possible context information that has been associated with the NDC
            org.apache.log4j.NDC.clear();

            // Start a new Nested Diagnostic Context (NDC)
            org.apache.log4j.NDC.push(userID + "_" + sessionID + "_" + t.getName() );
        }
    }


    /**
     * Remove the information from the Nested Diagnostic Context (NDC) that was added by startRequest()
     */
    public static void endRequest()
    {
         // Pop removes the entry pushed by startRequest. Remove then frees this thread's NDC
         // storage, and clear is a final reset.
         org.apache.log4j.NDC.pop();
         org.apache.log4j.NDC.remove();
         org.apache.log4j.NDC.clear();
    }


    /**
     * logs an Error message.
     * @param applicationClass  : The name of the Class requesting the logger
     * @param message           : The message to be logged
     */
    public static void error(Class applicationClass, String message)
    {
        // A null class drops the message without logging anything.
        if (applicationClass != null) {
            Logger logger = LOG_MANAGER.getLogger(applicationClass);
            logger.error(applicationClass + " " + message);
        }
    }


    /**
     * logs a message and walks down the cause chain of an exception for an error message.
     * @param applicationClass  :  The name of the Class requesting the logger
     * @param message           :  The message to be logged
     * @param exception         :  The Exception to log
     */
    public static void error(Class applicationClass, String message, Throwable exception)
    {
        Logger logger;
        OTCException localException = null;
        Throwable t = null;
        OTCException causeException = null;

        logger = LOG_MANAGER.getLogger(applicationClass);

        // With a null exception nothing is logged, not even the message.
        if (exception != null) {
            logger.error( applicationClass + " " + message, exception);
            if (exception instanceof OTCException) {
                localException = (OTCException)exception;

                // Each OTCException cause is logged on its own. The walk stops after logging the
                // first cause that is not an OTCException.
                while (localException.getCauseException() != null) {
                    t = localException.getCauseException();
                    if (t instanceof OTCException) {
                        causeException = (OTCException)t;
                        logger.error(causeException);
                        localException = causeException;
                    } else {
                        logger.error(t);
                        break;
                    }
                }
            }
        }

    }


    /**
     * log a debug message
     * @param applicationClass  :  The name of the Class requesting the logger
     * @param message           :  The message to be logged
     */
    public static void debug(Class applicationClass, String message)
    {
        if (applicationClass != null) {
            Logger logger = LOG_MANAGER.getLogger(applicationClass);
            logger.debug(applicationClass + " " + message);
        }
    }


    /** log a informational message
     * @param applicationClass  :  The name of the Class requesting the logger
     * @param message           :  The message to be logged
     */
    public static void info(Class applicationClass, String message)
    {
        if (applicationClass != null) {
            Logger logger = LOG_MANAGER.getLogger(applicationClass);
            logger.info(applicationClass + " " + message);
        }
    }


    /**
     * protected constructor used to initialize OTCLogManager
     */
    protected OTCLogManager()
    {
        // Runs once, when the singleton is created at class load. So log4j is configured the first
        // time any static method of this class is used.
        initialize();
    }


    /**
     * initialize the Apache Log4j logging facility.
     * If a system property called "log4jproperties" is specified,
     * then its value will be used as the properties file path.
     * It it is not specified, then a default name is used which equals to the value of the static
     * String LOG4J_PROPERTIES_FILE.
     *
     * In either case, Log4J is configured using the properties file through the configureAndWatch
     * method, with LOG4J_UPDATE_INTERVAL as the update interval.
     */
    protected void initialize()
    {
        String log4jprop = System.getProperty("log4jproperties");

        // An empty property is treated the same as an absent one.
        if( log4jprop != null &&
            log4jprop.length() > 0 )
        {
            // configureAndWatch starts a watchdog thread that rereads the file every 1800000 ms,
            // which is 30 minutes.
            PropertyConfigurator.configureAndWatch(log4jprop, LOG4J_UPDATE_INTERVAL);
        }
        else
        {
            PropertyConfigurator.configureAndWatch(LOG4J_PROPERTIES_FILE, LOG4J_UPDATE_INTERVAL);
        }

    }


    /**
     * lookup a Logger reference
     *
     * @param applicationClass  :  The name of the Class requesting the logger
     * @return                  :  Logging reference for the specified Class
     */
    private Logger lookup(Class applicationClass)
    {
        Logger logger = null;

        // Uses the singleton's map rather than this. They are the same object, since the
        // constructor is only called for LOG_MANAGER.
        if ( LOG_MANAGER.classLoggerMap.containsKey(applicationClass) ) {
            logger = (Logger )LOG_MANAGER.classLoggerMap.get(applicationClass);
        }

        return logger;
    }


    /**
     * Registers the Logger in a hashtable per AppClass
     * @param applicationClass  :  The name of the Class requesting the logger
     * @param logger            :  Logging reference to register
     */
    private void putLogger(Class applicationClass, Logger logger)
    {
        LOG_MANAGER.classLoggerMap.put(applicationClass, logger);
    }


    /**
     * Registers the Logger in a hashtable per AppClass if it is not yet registered
     * @param applicationClass  :  The name of the Class requesting the logger
     */
    private Logger getLogger(Class applicationClass)
    {
        Logger logger = null;
        logger = LOG_MANAGER.lookup(applicationClass);

        if (logger == null) {
            logger = OTCLogManager.registerClass(applicationClass);
        }

        return logger;
    }

}
