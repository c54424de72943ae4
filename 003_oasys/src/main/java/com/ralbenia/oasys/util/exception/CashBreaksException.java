/*
 * Application-level cash-breaks failure that always uses Level.SEVERE and keeps the given cause
 * and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CashBreaksException extends ApplicationException {
    public CashBreaksException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
