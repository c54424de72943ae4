/*
 * Application-level validation failure whose logging level is chosen by the thrower, not fixed.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class ValidationFailedException extends ApplicationException {
    public ValidationFailedException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
