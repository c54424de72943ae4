/*
 * Application-level failure whose logging level is chosen by the thrower rather than fixed at
 * SEVERE.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class ClassMismatchException extends ApplicationException {
    public ClassMismatchException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
