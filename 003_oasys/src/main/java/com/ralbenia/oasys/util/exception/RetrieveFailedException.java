/*
 * Database retrieve failure logged at Level.FINEST that accepts any exception as its cause.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class RetrieveFailedException extends DBException {
    public RetrieveFailedException(Exception exception, String message) {
        super(Level.FINEST, exception, message);
    }
}
