/*
 * Security-branch failure for an invalid security operation, always at Level.SEVERE and holding
 * cause and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class InvalidSecurityOperationException extends SecurityBreachException {
    public InvalidSecurityOperationException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
