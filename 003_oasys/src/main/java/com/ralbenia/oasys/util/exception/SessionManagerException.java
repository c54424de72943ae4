/*
 * Session-manager failure directly under OTCException whose logging level is chosen by the
 * thrower.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class SessionManagerException extends OTCException {
    public SessionManagerException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
