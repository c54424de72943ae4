/*
 * Application-level failure for conflicting rules; the level is always SEVERE and the cause is
 * kept.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class ConflictingRuleException extends ApplicationException {
    public ConflictingRuleException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
