package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

/**
 * This is class that handles Thread Exception
 */
public class ThreadException extends OTCException {

    public ThreadException(Level level, Exception ex, String logMessage)  {
        super(level, ex, logMessage);
    }
}
