/*
 * Abstract root of the hierarchy. It stores a logging level and a cause alongside the message, and
 * lets a catcher record which method caught it. Subclasses fix or forward the level, and
 * DBException reads the stored cause to build its details.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public abstract class OTCException extends Exception {
    protected Level exceptionLevel = null;
    /**
     * Not passed to Throwable, so getCause() stays null unless it is set elsewhere; read this
     * field through getCauseException.
     */
    protected Exception exceptionCause = null;
    protected String methodCaughtIn = null;

    public OTCException(Level level, Exception exception, String message) {
        super(message);
        initialize(level, exception);
    }

    /**
     * Returns only the message here; DBException overrides this to describe the cause instead.
     */
    public String getDetails() {
        return getMessage();
    }
 
    public Level getLevel() {
        return this.exceptionLevel;
    }


    //----------------------------------------------------------------//
    // Private methods
    //----------------------------------------------------------------//
    private void initialize(Level level, Exception exception) {
        this.exceptionLevel = level;
        this.exceptionCause = exception;
    }


    //----------------------------------------------------------------//
    // Public 'get/set' methods
    //----------------------------------------------------------------//
    public Exception getCauseException() {
        return this.exceptionCause;
    }

    /**
     * The value stays null until a catcher calls this method.
     */
    public void setCaughtInMethod(String method) {
        this.methodCaughtIn = method;
    }

    public String getCaughtInMethod() {
        return this.methodCaughtIn;
    }

}
