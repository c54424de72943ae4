package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class SupportManagerServicesException extends ApplicationException
{    

	/** Creates an exception class using Exception
	*/
	public SupportManagerServicesException(Exception ex, String logMessage)
	{
		super(Level.SEVERE, ex, logMessage);
	}

}
