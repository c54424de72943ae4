/*
 * SQL-generation failure fixed at Level.SEVERE that sits directly under OTCException, outside
 * ApplicationException.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class SQLGenerationException extends OTCException {
    public SQLGenerationException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }


}
