package com.ralbenia.oasys.util.exception;

import java.util.logging.Level;

public class CBMSettingsException extends ApplicationException
{    

	/** Creates an exception class using Exception
	*/
	public CBMSettingsException(Exception ex, String logMessage)
	{
		super(Level.SEVERE, ex, logMessage);
	}

}
