/*
 * Application-level failure for collateral services, always raised at Level.SEVERE with the given
 * cause and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CollateralServicesException extends ApplicationException {
    public CollateralServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
