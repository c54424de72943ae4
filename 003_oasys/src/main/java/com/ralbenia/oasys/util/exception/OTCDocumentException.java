/*
 * Document failure raised at Level.SEVERE under ApplicationException, with package-private
 * enumeration and value fields that start as null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class OTCDocumentException extends ApplicationException {
    OTCEnumeration enumeration = null;
    String value = null;

    public OTCDocumentException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
