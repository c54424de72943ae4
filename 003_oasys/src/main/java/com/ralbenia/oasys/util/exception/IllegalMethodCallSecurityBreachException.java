/*
 * Security breach for an illegal method call, fixed at Level.SEVERE, under SecurityBreachException
 * rather than ApplicationException.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class IllegalMethodCallSecurityBreachException extends SecurityBreachException {
    public IllegalMethodCallSecurityBreachException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
