/*
 * Wraps a lower-level exception and a message as a SEVERE-level application error for the DTCC
 * posting code.
 */
package com.ralbenia.oasys.applications.DTCCInterface;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class DTCCInterfaceException extends ApplicationException {
    
    public DTCCInterfaceException(Exception parentException, String msg) {
        super(Level.SEVERE, parentException, msg);
    }
}
