package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CBMPreferencesException extends ApplicationException
{    

	/** Creates an exception class using Exception
	*/
	public CBMPreferencesException(Exception ex, String logMessage)
	{
		super(Level.SEVERE, ex, logMessage);
	}

}
