/*
 * Wraps a caught exception and a message as an ApplicationException with level SEVERE, built the
 * same way as the poster package's class of the same name.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsReceiver;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class BrazilSettlementsException extends ApplicationException {
	
	public BrazilSettlementsException(Exception e, String p_message){
		super(Level.SEVERE, e, p_message);
	}	

}
