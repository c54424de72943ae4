/*
 * Application-level failure when no request handler is found; the caller supplies the logging
 * level.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class RequestHandlerNotFoundException extends ApplicationException {
    public RequestHandlerNotFoundException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
