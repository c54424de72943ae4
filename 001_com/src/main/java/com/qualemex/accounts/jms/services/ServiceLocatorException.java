/*
 * Exception that may hold a message, a nested exception, or both, and gives callers the innermost
 * cause through chains of itself. getRootCause and toString both recurse through nested
 * ServiceLocatorExceptions until they reach another kind of exception or none. When there is none,
 * this exception is its own root and its own message is printed.
 */
package com.qualemex.accounts.jms.services;

import org.apache.log4j.Logger;

/**
 * <p>
 * Wrapper class for the javax.naming Exceptions Used by ServiceLocator. This
 * class provides access to the nested root javax.naming.NamingException object.
 * </p>
 */
public class ServiceLocatorException extends Exception {

    /**
     * Created for each instance from the runtime class name, and used only for debug tracing in
     * the accessors.
     */
    private final Logger logger = org.apache.log4j.Logger
            .getLogger(this.getClass().getName());

    public ServiceLocatorException(String message, Exception exception) {
        super(message);
        _exception = exception;
    }

    public ServiceLocatorException(String message) {
        this(message, null);
    }

    public ServiceLocatorException(Exception exception) {
        this(null, exception);
    }

    /**
     * Returns the exception.
     */
    public Exception getException() {
        if (logger.isDebugEnabled()) {
            logger.debug("getException() - start");
        }

        Exception returnException = _exception;
        if (logger.isDebugEnabled()) {
            logger.debug("getException() - end");
        }
        return returnException;
    }

    /**
     * Returns the exception's root cause
     */
    public Exception getRootCause() {
        if (logger.isDebugEnabled()) {
            logger.debug("getRootCause() - start");
        }

        // For example, a locator exception that wraps another one wrapping a NamingException
        // returns that NamingException.
        if (_exception instanceof ServiceLocatorException) {
            return ((ServiceLocatorException) _exception)
                    .getRootCause();
        }

        Exception returnException = _exception == null ? this : _exception;
        if (logger.isDebugEnabled()) {
            logger.debug("getRootCause() - end");
        }
        return returnException;
    }

    @Override
    public String toString() {
        if (logger.isDebugEnabled()) {
            logger.debug("toString() - start");
        }

        // When wrapping another locator exception, only the inner one's text is returned, so this
        // instance's own message is not shown.
        if (_exception instanceof ServiceLocatorException) {
            return ((ServiceLocatorException) _exception)
                    .toString();
        }

        // With no nested exception this falls back to the class name and message given by
        // Throwable.
        String returnString = _exception == null ? super.toString()
                : _exception.toString();
        if (logger.isDebugEnabled()) {
            logger.debug("toString() - end");
        }
        return returnString;
    }

    private static final long serialVersionUID = 1L;

    /**
     * The exception
     */
    private Exception _exception;

}
