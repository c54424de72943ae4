/*
 * Database execution failure logged at Level.FINEST. It accepts only a SQLException cause, so
 * getDetails always reports the SQL chain.
 */
package com.ralbenia.oasys.util.exception;

import java.sql.SQLException;
import java.util.logging.Level;

public class ExecuteFailedException extends DBException {
    public ExecuteFailedException(SQLException exception, String message) {
        super(Level.FINEST, exception, message);
    }


}
