/*
 * Application-level failure for an invalid column or table, always at Level.SEVERE with cause and
 * message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class InvalidColumnOrTableException extends ApplicationException {
    public InvalidColumnOrTableException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
