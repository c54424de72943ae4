/*
 * Application-level failure raised at Level.SEVERE, holding package-private OTCEnumeration and
 * String value fields that both start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class EnumerationOutOfBoundsException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public EnumerationOutOfBoundsException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
