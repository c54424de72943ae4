/*
 * Application-level failure while building a rule tree, always at Level.SEVERE with its cause.
 */
package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class RuleTreeBuildException extends ApplicationException {
    public RuleTreeBuildException(Exception exception, String message) {
        super(Level.SEVERE, exception, message);
    }
}
