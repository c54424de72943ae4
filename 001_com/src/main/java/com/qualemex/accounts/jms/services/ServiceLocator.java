/*
 * Wraps a JNDI directory context and caches the objects it looks up, keyed by name. Each
 * getInstance call builds a new locator with a fresh InitialDirContext, from either the default
 * environment or a given Hashtable, and stores it in a static field. Lookups are cached only in
 * the map of the locator that made them. Any failure in building a context or in looking up a name
 * is logged and rethrown wrapped in ServiceLocatorException.
 */
package com.qualemex.accounts.jms.services;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

import org.apache.log4j.Logger;

/**
 * <p>
 * Class for locating and caching objects looked up through JNDI.
 * </p>
 */
public class ServiceLocator {

    private static final Logger logger = Logger.getLogger("ServiceLocator.class");

    private ServiceLocator() throws ServiceLocatorException {
        try {
            _initialContext = new InitialDirContext();
        } catch (NamingException ne) {
            logger.error("ServiceLocator()", ne);
            throw new ServiceLocatorException(ne);
        }catch(Exception e){
            logger.error("ServiceLocator()", e);
            throw new ServiceLocatorException(e);
        }        
    }

    private ServiceLocator(Hashtable contextEnv) throws ServiceLocatorException {
        try {
            // The exception thrown here is caught by the generic catch below and wrapped again, so
            // callers get it nested one level deep; getRootCause unwinds that nesting.
            if (contextEnv == null) {
                throw new ServiceLocatorException(
                        "A Context Environment must be specified");
            }

            _initialContext = new InitialDirContext(contextEnv);
        } catch (NamingException ne) {
            logger.error("ServiceLocator(Hashtable)", ne);
            throw new ServiceLocatorException(ne);
        } catch (Exception e) {
            logger.error("ServiceLocator(Hashtable)", e);
            throw new ServiceLocatorException(e);
        }
    }

    /**
     * Creates a service locator instance with a context other than the one you
     * are running in
     * 
     * @param contextEnv
     *            Hashtable with context enviromnent.
     * @return ServiceLocator
     * @throws ServiceLocatorException
     *             in case of a exception.
     */
    public static ServiceLocator getInstance(Hashtable contextEnv)
            throws ServiceLocatorException {

        if (logger.isDebugEnabled()) {
            logger.debug("getInstance(Hashtable) - start");
        }

        // Static and shared by all locators, so the environment from the most recent call is the
        // one kept.
        _contextEnv = contextEnv;

        _srvLoc = new ServiceLocator(contextEnv);

        if (logger.isDebugEnabled()) {
            logger.debug("getInstance(Hashtable) - end");
        }
        return _srvLoc;
    }

    public static ServiceLocator getInstance() throws ServiceLocatorException {

        if (logger.isDebugEnabled()) {
            logger.debug("getInstance() - start");
        }

        // A new locator with an empty cache is made on every call, so objects cached by an earlier
        // locator are not reused here.
        _srvLoc = new ServiceLocator();

        if (logger.isDebugEnabled()) {
            logger.debug("getInstance() - end");
        }
        return _srvLoc;
    }
    
    /**
     * Only the first request for a name through this locator goes to the directory; later requests
     * return the cached object. For example, two calls with the same name make one lookup and
     * return the same object.
     */
    public Object getService(String jndiName) throws ServiceLocatorException{

        if (logger.isDebugEnabled()) {
            logger.debug("getService(String) - start");
            logger.debug(jndiName);
        }

        try{
            // If the lookup throws, nothing is put in the map, so a later call with the same name
            // tries the directory again.
            if ( ! _jndiObjectMap.containsKey(jndiName)){
                _jndiObjectMap.put(jndiName, _initialContext.lookup(jndiName));
            }
        }catch(Exception ex){
            logger.error("getService(String)", ex);
            throw new ServiceLocatorException(ex);
        }
        
        Object returnObject = _jndiObjectMap.get(jndiName);
        if (logger.isDebugEnabled()) {
            logger.debug("getService(String) - end");
        }
        return returnObject;
    }

    private InitialDirContext _initialContext = null;
    private static Hashtable _contextEnv = null;
    /**
     * Per-instance cache from JNDI name to looked-up object; each single call on the map is
     * synchronized.
     */
    private Map _jndiObjectMap = Collections.synchronizedMap(new HashMap());
    private static ServiceLocator _srvLoc;

}
