/*
 * Financial-instrument services failure at Level.SEVERE, keeping its cause and message, with
 * package-private enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class FinancialIntrumentServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public FinancialIntrumentServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
