/*
 * Wraps a caught exception and a message as an application exception logged at SEVERE level.
 */
package com.ralbenia.oasys.workflow;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class WorkflowServicesException extends ApplicationException {
	public WorkflowServicesException(Exception exception, String string) {
		super(Level.SEVERE, exception, string);
	}
}
