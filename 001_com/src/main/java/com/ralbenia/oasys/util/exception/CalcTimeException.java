package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CalcTimeException extends ApplicationException
{    

	/** Creates an exception class using Exception
	*/
	public CalcTimeException(Exception ex, String logMessage)
	{
		super(Level.SEVERE, ex, logMessage);
	}

}
