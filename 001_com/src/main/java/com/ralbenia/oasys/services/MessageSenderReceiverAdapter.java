/*
 * Gives empty implementations of both MessageSender and AsynchronousMessageReceiver in one class:
 * the three generate methods return null, isValidating returns false, and both onMessage overloads
 * and the two error handlers do nothing, so a subclass overrides only the sending or receiving
 * side it needs.
 */
package com.ralbenia.oasys.services;

import java.io.Serializable;

public class MessageSenderReceiverAdapter implements MessageSender, AsynchronousMessageReceiver
{

	public MessageSenderReceiverAdapter()
	{
		super();
	}

	public java.lang.String generateXMLMessage()
	{

		return null;
	}

	public java.io.Serializable generateObjectMessage()
	{

		return null;
	}

	public java.util.Map generateMessageProperties()
	{

		return null;
	}

	public void onMessage(String message)
	{

	}

	public void onMessage(Serializable message)
	{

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
