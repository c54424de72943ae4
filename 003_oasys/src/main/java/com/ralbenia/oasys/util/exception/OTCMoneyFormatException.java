/*
 * Money-format failure in the application branch, always raised at Level.SEVERE with cause and
 * message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class OTCMoneyFormatException extends ApplicationException {

    public OTCMoneyFormatException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
