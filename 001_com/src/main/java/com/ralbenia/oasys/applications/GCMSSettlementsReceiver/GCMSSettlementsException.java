package com.ralbenia.oasys.applications.GCMSSettlementsReceiver;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

/**
 * Thrown when an exception is encountered.
 */
public class GCMSSettlementsException extends ApplicationException {

    /**
    * Calls ApplicationException constructor
    * @param e Exception
    * @param msg String
    */
    public GCMSSettlementsException( Exception e, String msg) {
        // Each instance is logged at SEVERE level, with the given cause and message passed through
        // unchanged.
        super(Level.SEVERE, e, msg);
    }

}
