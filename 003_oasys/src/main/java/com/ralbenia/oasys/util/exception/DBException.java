/*
 * Abstract base for database failures that turns the stored cause into readable detail text.
 * getDetails picks a formatter from the cause's runtime type: a SQLException chain, a
 * NamingException explanation, a generic class-and-message line, or fixed text when there is no
 * cause.
 */
package com.ralbenia.oasys.util.exception;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.logging.Level;

import javax.naming.NamingException;

public abstract class DBException extends OTCException {
    public DBException(Level level, Exception exception, String message) {
        super(level, exception, message);
    }

    /**
     * Replaces OTCException's plain message with text about the cause; a null cause reaches only
     * the last branch.
     */
    public String getDetails() {
        String message = null;
        if(this.exceptionCause instanceof SQLException) {
            message = getSQLExceptionDetails();
        } else if (this.exceptionCause instanceof NamingException) {
            message = getNamingExceptionDetails();
        } else if (this.exceptionCause != null){
            message = new StringBuffer().append("DBException::getDetails (Unknown Exception - ").append(this.exceptionCause.getClass()).append("). Message = ").append(this.exceptionCause.getMessage()).toString();
        } else {
            message = "Unknown DBException in DBException::getDetails()";
        }
        return message;
    }

    /**
     * Follows getNextException from the cause, writing SQLState, message and error code for each
     * link. For example, two chained exceptions give two three-line blocks, each followed by a
     * blank line. The cast holds because it is reached only after the instanceof SQLException
     * check.
     */
    private String getSQLExceptionDetails() {
        StringBuffer sqlMessage = new StringBuffer("");

        for(SQLException exception = (SQLException)this.exceptionCause; exception != null; exception = exception.getNextException()) {
            sqlMessage.append(new StringBuffer().append("SQLState: ").append(exception.getSQLState()).append("\n").toString());
            sqlMessage.append(new StringBuffer().append("Message: ").append(exception.getMessage()).append("\n").toString());
            sqlMessage.append(new StringBuffer().append("ErrorCode: ").append(exception.getErrorCode()).append("\n\n").toString());
        }

        return sqlMessage.toString();
    }
    
    /**
     * Safe to cast only because getDetails checks instanceof NamingException first; returns
     * getExplanation as is.
     */
    private String getNamingExceptionDetails() { 
        NamingException namingException = (NamingException)this.exceptionCause;
        return namingException.getExplanation();
    }
    
    /**
     * Prints every warning in the chain to System.out and returns true; a null argument prints
     * nothing and returns false.
     */
    public boolean checkForWarning(SQLWarning warning) {
        boolean retValue = false;

        // If a SQLWarning object was given, display the
        // warning messages. Note that there could be
        // multiple warnings chained together
        if(warning != null) {
            System.out.println("\n *** Warning ***\n");
            retValue = true;

            while(warning != null) {
                System.out.println(new StringBuffer().append("SQLState: ").append(warning.getSQLState()).toString());
                System.out.println(new StringBuffer().append("Message: ").append(warning.getMessage()).toString());
                System.out.println(new StringBuffer().append("ErrorCode: ").append(warning.getErrorCode()).toString());
                warning = warning.getNextWarning();
            }

            return retValue;
        } else {
            return retValue;
        }
    }
}
