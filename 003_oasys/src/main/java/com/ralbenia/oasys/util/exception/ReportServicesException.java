/*
 * Report-services failure at Level.SEVERE in the application branch, with package-private
 * enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class ReportServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public ReportServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
