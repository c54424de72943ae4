/*
 * Abstract services branch under ApplicationException that forwards the caller's level, cause and
 * message unchanged.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public abstract class ServicesException extends ApplicationException {
    public ServicesException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
