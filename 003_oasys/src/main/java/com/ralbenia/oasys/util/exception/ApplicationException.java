/*
 * Abstract branch under OTCException that passes the caller's logging level, cause and message
 * through unchanged.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public abstract class ApplicationException extends OTCException { 
    public ApplicationException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
