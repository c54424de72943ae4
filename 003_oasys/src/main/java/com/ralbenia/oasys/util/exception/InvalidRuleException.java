/*
 * Application-level invalid-rule failure that always uses Level.SEVERE and keeps the given cause.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class InvalidRuleException extends ApplicationException {
    public InvalidRuleException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
