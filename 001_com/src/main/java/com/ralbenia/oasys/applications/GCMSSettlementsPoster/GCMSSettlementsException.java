package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class GCMSSettlementsException extends ApplicationException
{
	/**
	* Creates a severe exception with the given cause and message
	*/	
	public GCMSSettlementsException(Exception ex, String msg)
	{
		// Always created at SEVERE level, carrying the given cause and message.
		super(Level.SEVERE, ex, msg);
	}
}
