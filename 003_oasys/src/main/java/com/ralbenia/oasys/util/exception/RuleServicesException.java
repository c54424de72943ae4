/*
 * Rule-services failure raised at Level.SEVERE, with package-private enumeration and value fields
 * that start as null alongside the cause.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class RuleServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public RuleServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
