/*
 * Abstract parent of the security-breach failures; it forwards the caller's level, cause and
 * message to OTCException.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public abstract class SecurityBreachException extends OTCException {
    public SecurityBreachException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
