/*
 * Signals a database connection failure at Level.SEVERE. Three constructors accept a naming-lookup
 * failure, a pool-capacity failure or any other exception. Each stores its argument as the cause
 * that DBException.getDetails later inspects.
 */
package com.ralbenia.oasys.util.exception;

import com.citi.cititech.util.object.ObjectPoolCapacityExceededException;

import java.util.logging.Level;

import javax.naming.NamingException;

public class DBConnectionFailedException extends DBException {

    public DBConnectionFailedException(NamingException exception, String message) {
        super(Level.SEVERE, exception, message);
    }

    public DBConnectionFailedException(ObjectPoolCapacityExceededException ex, String message) {
        super(Level.SEVERE, ex, message);
    }

    public DBConnectionFailedException(Exception ex, String message) {
        super(Level.SEVERE, ex, message);
    }

}
