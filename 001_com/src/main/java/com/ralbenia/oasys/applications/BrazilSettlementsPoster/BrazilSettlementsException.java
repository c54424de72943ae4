/*
 * Wraps a caught exception and a message as an ApplicationException with level SEVERE; the
 * settlements receiver batch imports and throws this type.
 */
package com.ralbenia.oasys.applications.BrazilSettlementsPoster;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class BrazilSettlementsException extends ApplicationException {
	
	public BrazilSettlementsException(Exception e, String p_message){
		super(Level.SEVERE, e, p_message);
	}	

}
