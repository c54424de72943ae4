/*
 * Application-level failure for a potential rule conflict, always at Level.SEVERE, keeping cause
 * and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class PotentialRuleConflictException extends ApplicationException {
    public PotentialRuleConflictException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
