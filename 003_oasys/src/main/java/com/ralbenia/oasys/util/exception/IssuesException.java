/*
 * Application-level failure for issues, always at Level.SEVERE with cause and message kept.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class IssuesException extends ApplicationException {
    public IssuesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
