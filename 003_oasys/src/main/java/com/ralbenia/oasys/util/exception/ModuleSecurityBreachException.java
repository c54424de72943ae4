/*
 * Module-level security breach under SecurityBreachException, always raised at Level.SEVERE with
 * cause and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class ModuleSecurityBreachException extends SecurityBreachException {
    public ModuleSecurityBreachException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
