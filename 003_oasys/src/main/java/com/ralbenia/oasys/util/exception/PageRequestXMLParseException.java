/*
 * XML parse failure for page requests; the thrower chooses the logging level, which is forwarded
 * through XMLParseException.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class PageRequestXMLParseException extends XMLParseException {
    public PageRequestXMLParseException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }
}
