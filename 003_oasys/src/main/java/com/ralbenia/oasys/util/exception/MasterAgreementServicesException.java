/*
 * Master-agreement services failure at Level.SEVERE keeping cause and message, with
 * package-private enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class MasterAgreementServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public MasterAgreementServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
