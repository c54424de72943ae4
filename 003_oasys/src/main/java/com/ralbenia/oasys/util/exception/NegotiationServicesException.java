/*
 * Negotiation-services failure at Level.SEVERE, keeping its cause, with package-private
 * enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class NegotiationServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public NegotiationServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
