/*
 * Command-line handling failure in the application branch, fixed at Level.SEVERE with cause and
 * message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CommandLineException extends ApplicationException {
    public CommandLineException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
