/*
 * Handles exceptions through one shared instance: the static entry points route to a private
 * singleton. That singleton either prints the message or, through justHandleIt, writes it to a
 * logger at the exception's own level. The logger starts unset, so setExceptionLogger must run
 * before any logging path.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.OTCException;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultExceptionHandler
	implements ExceptionHandlerInterface
{
	private Logger exceptionLogger;
	
	public static ExceptionHandlerInterface getDefaultExceptionHandler() {		
		return DEFAULT_EXCEPTION_HANDLER;
	}
	public static boolean processException( OTCException exceptionObj ) {		
		return DEFAULT_EXCEPTION_HANDLER.handleException(exceptionObj);
	}
	/**
	 * Prints only the message, without the stack trace, and returns true for every input.
	 */
	public boolean 	handleException( Exception exceptionObj ) {
		boolean exceptionWasHandled = true;
		System.out.println(exceptionObj.getMessage());
		return exceptionWasHandled;
	}	
	
	public boolean justHandleIt(OTCException exceptionObj) {
		logException(exceptionObj);
		return true;
	}
	
	public void setExceptionLogger(Logger logger) {
		this.exceptionLogger = logger;
	}
	
	private void logException(OTCException exceptionObj) {
		logException(exceptionObj.getLevel(), exceptionObj.getMessage());
	}
	
	/**
	 * Only FINE, FINER, FINEST and SEVERE are written, matched by identity; any other level, such
	 * as INFO or WARNING, produces no output.
	 */
	private void logException(Level level, String message) {
		if (level == Level.FINE) {
			exceptionLogger.fine(message);
		}
		else if (level == Level.FINER) {
			exceptionLogger.finer(message);
		}
		else if (level == Level.FINEST) {
			exceptionLogger.finest(message);
		}
		else if (level == Level.SEVERE) {
			exceptionLogger.severe(message);
		}
	}
	
	private void handleSQLException(SQLException exception) {
		// Walks the chain returned by getNextException until it reaches null, printing and logging
		// each linked exception in turn.
		while (exception != null) {
			System.out.println("SQLState: " + exception.getSQLState ());
			System.out.println("Message: " + exception.getMessage ());
			System.out.println("ErrorCode: " + exception.getErrorCode ());
			System.out.println("");
			logException(Level.SEVERE, "SQLState: " + exception.getSQLState ());
			exceptionLogger.severe("Message: " + exception.getMessage ());
			exceptionLogger.severe("ErrorCode: " + exception.getErrorCode ());
			exceptionLogger.severe("");
			exception = exception.getNextException();
		}
	}
	
	private DefaultExceptionHandler() {
		
	}
	
	private static final DefaultExceptionHandler DEFAULT_EXCEPTION_HANDLER = new DefaultExceptionHandler(); 
}
