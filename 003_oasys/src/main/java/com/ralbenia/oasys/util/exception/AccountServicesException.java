/*
 * Wraps an account-services failure at Level.SEVERE with its cause and message, plus
 * package-private enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class AccountServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public AccountServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
