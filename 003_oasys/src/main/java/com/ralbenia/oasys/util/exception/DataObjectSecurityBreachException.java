/*
 * Data-object security breach raised at Level.SEVERE under SecurityBreachException, outside the
 * ApplicationException branch.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class DataObjectSecurityBreachException extends SecurityBreachException {
    public DataObjectSecurityBreachException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
