/*
 * History-manager failure raised at Level.SEVERE, with package-private enumeration and value
 * fields that start as null alongside the cause.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class HistoryManagerException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public HistoryManagerException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
