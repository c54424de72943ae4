package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class FedABAServicesException extends ApplicationException
{    

	/** Creates an exception class using Exception
	*/
	public FedABAServicesException(Exception ex, String logMessage)
	{
		super(Level.SEVERE, ex, logMessage);
	}

}
