package com.ralbenia.oasys.services;

/**
 * A message client that supplies its outgoing content three ways: as XML text, as a serializable
 * object, and as a map of message properties.
 */
public interface MessageSender extends MessageClient
{
	/** Generates the message to be sent to the receiver(s). **/
	public java.lang.String generateXMLMessage();

	/** Generates the message to be sent to the receiver(s). **/
	public java.io.Serializable generateObjectMessage();

	/** Generates the properties that should be passed with the message. **/
	public java.util.Map generateMessageProperties();
}
