package com.ralbenia.oasys.util.exception;

public class MiddleLayerCashBreakException extends CashBreaksException
{    

	/** Creates an exception class using Exception
	*/
	public MiddleLayerCashBreakException(Exception ex, String logMessage)
	{
		super(ex, logMessage);
	}

}
