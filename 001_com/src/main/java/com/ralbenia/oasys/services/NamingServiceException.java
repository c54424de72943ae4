/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package com.ralbenia.oasys.services;

public class NamingServiceException extends RuntimeException
{
	public NamingServiceException( String message )
	{
		super( message );
	}

	public NamingServiceException( String message, Exception exception )
	{
		super( message, exception );
	}
}
