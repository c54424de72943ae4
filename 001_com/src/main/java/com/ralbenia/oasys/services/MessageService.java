/*
 * Declares the operations of a JMS message client: sending a text or object message, either with
 * no argument or to a destination given as a Destination, a JNDI name with a type, or a type with
 * user credentials, then receiving a message and reading the ID, correlation ID and typed
 * properties of the incoming message. Every method except close reports failure through
 * MessageClientException.
 */
package com.ralbenia.oasys.services;

import java.util.Enumeration;

import javax.jms.Destination;

public interface MessageService
{
	public final static String CLIENT_TYPE_SENDER = "SENDER";
	public final static String CLIENT_TYPE_RECEIVER = "RECEIVER";

	// ====================================================
	// ===  API for sending messages                    ===
	// ====================================================
	public String sendMessage() throws MessageClientException;

	public String sendMessage( Destination destination ) throws MessageClientException;

	public String sendMessage( String destinationJndiName, String destinationType ) throws MessageClientException;

	public String sendMessage( String destinationType, String userName, String password ) throws MessageClientException;

	public String sendObjectMessage() throws MessageClientException;

	// ===================================================
	// ===  API for receiving messages                 ===
	// ===================================================
	public String receiveMessage() throws MessageClientException;

	/**
	 * Close declares no checked exception, so callers can invoke it from a finally block without
	 * wrapping it in another try.
	 */
	public void close();

	public String getProviderName() throws MessageClientException;

	public String getIncomingMessageID() throws MessageClientException;

	public String getIncomingMessageCorrelationID() throws MessageClientException;

	/**
	 * The names come back as a raw Enumeration, so the caller must cast each element.
	 */
	public Enumeration getIncomingMessagePropertyNames() throws MessageClientException;

	/**
	 * One getter per Java primitive type, plus String and Object, each reading the named property
	 * of the incoming message.
	 */
	public boolean getIncomingBooleanProperty( String propertyName ) throws MessageClientException;

	public byte getIncomingByteProperty( String propertyName ) throws MessageClientException;

	public double getIncomingDoubleProperty( String propertyName ) throws MessageClientException;

	public float getIncomingFloatProperty( String propertyName ) throws MessageClientException;

	public int getIncomingIntProperty( String propertyName ) throws MessageClientException;

	public short getIncomingShortProperty( String propertyName ) throws MessageClientException;

	public long getIncomingLongProperty( String propertyName ) throws MessageClientException;

	public String getIncomingStringProperty( String propertyName ) throws MessageClientException;

	public Object getIncomingObjectProperty( String propertyName ) throws MessageClientException;

	/**
	 * Get the destination on which the message client is operating.
	 * This is the destination to which messages will be sent or
	 * the destination from which messages will be received.
	 */
	public Destination getActiveDestination() throws MessageClientException;
}
