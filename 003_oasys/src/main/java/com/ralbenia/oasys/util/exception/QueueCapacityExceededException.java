/*
 * Application-level failure for exceeded queue capacity, always raised at Level.SEVERE with the
 * given cause.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class QueueCapacityExceededException extends ApplicationException {
    public QueueCapacityExceededException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
