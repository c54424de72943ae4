/*
 * Application-level collateral-call failure, always at Level.SEVERE, storing the supplied cause
 * and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CollateralCallException extends ApplicationException {
    public CollateralCallException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
