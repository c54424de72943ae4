/*
 * Document-services failure under ServicesException, fixed at Level.SEVERE, with package-private
 * enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class DocumentServicesException extends ServicesException {
    OTCEnumeration enumeration = null;
    String value = null;

    public DocumentServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
