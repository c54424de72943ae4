/*
 * Market-data services failure raised at Level.SEVERE, with package-private enumeration and value
 * fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class MarketDataServicesException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public MarketDataServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
