/*
 * Gives a do-nothing implementation of MessageSender: each generate method returns null,
 * isValidating returns false, and message and both error handlers ignore their input, so a
 * subclass can override just the methods it uses.
 */
package com.ralbenia.oasys.services;

public class MessageSenderAdapter implements MessageSender
{

	public MessageSenderAdapter()
	{
		super();
	}

	public java.lang.String generateXMLMessage()
	{

		return null;
	}

	public void message()
	{

	}

	public java.io.Serializable generateObjectMessage()
	{

		return null;
	}

	public java.util.Map generateMessageProperties()
	{

		return null;
	}

	public boolean isValidating()
	{

		return false;
	}

	public void handleValidationError(java.lang.Exception excp)
	{

	}

	public void handleMessagingError(java.lang.Exception excp)
	{

	}
}
