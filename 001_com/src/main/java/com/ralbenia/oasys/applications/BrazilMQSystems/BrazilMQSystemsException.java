/*
 * Wraps a caught exception and a message as an ApplicationException with level SEVERE, for the MQ
 * systems code.
 */
package com.ralbenia.oasys.applications.BrazilMQSystems;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class BrazilMQSystemsException extends ApplicationException {

	public BrazilMQSystemsException(Exception e, String p_message) {
		super(Level.SEVERE, e, p_message);
	}
}
