/*
 * Application-level XML parse failure with a caller-chosen level; PageRequestXMLParseException
 * extends it.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class XMLParseException extends ApplicationException {
    public XMLParseException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
