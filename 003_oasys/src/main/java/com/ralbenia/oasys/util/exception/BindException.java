/*
 * Binding failure fixed at Level.SEVERE that sits directly under OTCException, not under
 * ApplicationException.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class BindException extends OTCException {
    public BindException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
