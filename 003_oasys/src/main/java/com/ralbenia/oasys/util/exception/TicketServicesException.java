/*
 * Application-level ticket-services failure, always raised at Level.SEVERE with the given cause
 * and message.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class TicketServicesException extends ApplicationException {

    public TicketServicesException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
