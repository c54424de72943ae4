/*
 * Abstract exception for database failures that turns the stored cause into readable text.
 * getDetails picks a formatter by the cause's type: SQL errors are walked down their chained list,
 * naming errors give their explanation, other causes give their class and message, and a missing
 * cause gives a fixed text.
 */
package com.ralbenia.oasys.util.exception;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.logging.Level;

import javax.naming.NamingException;

/**
 * Abstract base class that handles all DBException raised 
 */
 
public abstract class DBException extends OTCException
{  
  /*
   * Constructor
   */
  	public DBException(Level level, Exception ex, String logMessage) {
		super(level, ex, logMessage);
	}

	public String getDetails() {
		String message = null;

		if (exceptionCause instanceof SQLException) {
			message = getSQLExceptionDetails();
		} else if (exceptionCause instanceof NamingException) {
			message = getNamingExceptionDetails();
		} else if (exceptionCause != null) {
			message =
				new StringBuffer()
					.append("DBException::getDetails (Unknown Exception - ")
					.append(exceptionCause.getClass())
					.append("). Message = ")
					.append(exceptionCause.getMessage())
					.toString();
		} else {
			message = "Unknown DBException in DBException::getDetails()";
		}
		return message;
	}

	private String getSQLExceptionDetails() {
		StringBuffer sqlMessage = new StringBuffer("");
		// Follows getNextException until null, so a chain of two SQLExceptions yields two blocks
		// of state, message and code, each ending in a blank line.
		for (SQLException ex = (SQLException) exceptionCause; ex != null; ex = ex.getNextException()) {
			sqlMessage.append(new StringBuffer("SQLState: ").append(ex.getSQLState()).append("\n").toString());
			sqlMessage.append(new StringBuffer("Message: ").append(ex.getMessage()).append("\n").toString());
			sqlMessage.append(new StringBuffer("ErrorCode: ").append(ex.getErrorCode()).append("\n\n").toString());
		}
		return (sqlMessage.toString());
	}

	private String getNamingExceptionDetails()  {
		NamingException ex = (NamingException) exceptionCause;
		return ex.getExplanation();
	}

	/**
	 * Prints each chained warning to standard output and returns true when at least one was given;
	 * a null warning prints nothing and returns false.
	 */
	public boolean checkForWarning(SQLWarning warn) {
		boolean retValue = false;

		if (warn != null ) {
			System.out.println("\n *** Warning ***\n");
			retValue = true;
			while (warn != null) {
				System.out.println(new StringBuffer("SQLState: ").append(warn.getSQLState()).toString());
				System.out.println(new StringBuffer("Message: ").append(warn.getMessage()).toString());
				System.out.println(new StringBuffer("ErrorCode: ").append(warn.getErrorCode()).toString());
				warn = warn.getNextWarning();
			}
			return retValue;
		} else {
			return retValue;
		}
	}

} /* end class DBException */
