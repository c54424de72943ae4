/*
 * Application-level failure for an unresolved data object; the thrower picks the level and
 * supplies the cause.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class UnresolvedDataObjectException extends ApplicationException {
    public UnresolvedDataObjectException(Level level, Exception causeException, String message) {
        super(level, causeException, message);
    }
}
