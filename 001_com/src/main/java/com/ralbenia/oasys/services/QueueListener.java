/*
 * Receives JMS messages and hands each one to a registered AsynchronousMessageReceiver, with
 * clients taking turns. When the chosen client asks for validation, a text message is first parsed
 * with the supplied SAX parser, and a parse failure goes to that client's error handler instead of
 * being delivered. An object message is passed on as its payload. The last message seen is kept in
 * currentMessage so the getIncoming accessors can read its IDs and properties. Those accessors
 * throw MessageClientException until onMessage has run once.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.xml.parsers.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class QueueListener implements MessageListener {

	/**
	 * Key passed to every OTCLogManager call in this class.
	 */
	private static final Class CLASS = QueueListener.class;

	static {
		// Runs once when the class is initialised, before any instance can log through CLASS.
		OTCLogManager.registerClass(CLASS);
	}

	/**
	 * Clients in registration order, which sets the rotation sequence.
	 */
	private List activeClients = new ArrayList(); // List of
	// AsynchronousMessageReceiver
	// objects
	private QueueMessageProvider serviceProvider = null;
	/**
	 * One parser for every validating delivery; each parse gets a new MessageDefaultHandler bound
	 * to the chosen receiver.
	 */
	private SAXParser saxParser = null;
	/**
	 * Index of the next client to serve; it can reach or pass the list size and is wrapped to 0
	 * just before use.
	 */
	private int currentIndex = 0;
	/**
	 * Set at the start of every onMessage call, whatever the type and even with no clients, so the
	 * accessors describe the latest message, not necessarily one a given client received.
	 */
	private Message currentMessage = null;

	public QueueListener(QueueMessageProvider provider, SAXParser validatingParser) {
		serviceProvider = provider;
		saxParser = validatingParser;
	}

	public void registerMessageClient(AsynchronousMessageReceiver receiver) {
		// Add listener to collection of listeners
		if (!activeClients.contains(receiver)) {
			// A client already present by equals is not added again, so it holds one slot in the
			// rotation.
			activeClients.add(receiver);
		}
	}

	public void onMessage(Message m) {
		// Clients are served in round-robin order.
		OTCLogManager.debug(CLASS, "QUEUE Message Listener Called !!");
		AsynchronousMessageReceiver messageReceiver;
		currentMessage = m;

		OTCLogManager.debug(CLASS, "MessageClass ="
				+ m.getClass());
		// Check if message is a TextMessage.
		if (m instanceof TextMessage) {
			OTCLogManager.debug(CLASS, "Active clients ="
					+ activeClients.size());

			// With no clients the message is dropped after the debug log; nothing is delivered or
			// kept apart from currentMessage.
			if (activeClients.size() > 0) {
				// Get next messageReceiver.
				if (currentIndex >= activeClients.size()) {
					// With three clients, messages go to indexes 0, 1 and 2; the fourth sees
					// currentIndex 3, which resets it to 0. The post-increment below leaves the
					// index on the next client.
					currentIndex = 0;
				}
				messageReceiver = (AsynchronousMessageReceiver) activeClients
						.get(currentIndex++);
				try {
					TextMessage message = (TextMessage) m;
					// Validation applies per receiver, so the same text may be parsed for one
					// client and not for the next.
					if (messageReceiver.isValidating()) {
						InputSource inputSource = new InputSource(
								new StringReader(message.getText()));
						try {
							// If parse returns normally the text is read again and delivered
							// below; the handler sees the parse events first.
							saxParser.parse(inputSource, new MessageDefaultHandler(messageReceiver));
						} catch (SAXException saxException) {
							OTCLogManager
									.error(
											CLASS,
											"SAXException using saxParser.parse() for XML Message Text :"
													+ message.getText(),
											saxException);
							messageReceiver
									.handleValidationError(saxException);
							// Returning skips delivery, so the client learns of this message only
							// through handleValidationError.
							return;
						} catch (IOException ioException) {
							OTCLogManager
									.error(
											CLASS,
											"IOException using saxParser.parse() for XML Message Text :"
													+ message.getText(),
											ioException);
							messageReceiver.handleValidationError(ioException);
							return;
						}
					}

					OTCLogManager.debug(CLASS, "MessageId="
							+ message.getJMSMessageID());
					OTCLogManager.debug(CLASS, "MessageCorrelationId="
							+ message.getJMSCorrelationID());

					// Delivered as the message text, after the ID and correlation ID are logged.
					messageReceiver.onMessage(message.getText());

				} catch (JMSException jmsExcp) {
					try {
						// The client is told before the log; if this call or reading the message
						// ID throws JMSException, the inner catch logs both the original and the
						// new exception instead.
						messageReceiver.handleMessagingError(jmsExcp);
						OTCLogManager
								.error(
										CLASS,
										"JMSException using messageReceiver.onMessage() for XML Message ID :"
												+ m.getJMSMessageID(), jmsExcp);
					} catch (JMSException e) {
						OTCLogManager.error(CLASS, "Unable to read the message :", jmsExcp);
						OTCLogManager.error(CLASS, "Unable to read the message ID :", e);
					}
				}
			}
		} // check if message is a ObjectMessage
		else if (m instanceof ObjectMessage) {
			// Uses the same currentIndex as the text branch, so text and object messages share one
			// rotation; no validation is done here.
			if (activeClients.size() > 0) {
				// Get next messageReceiver.
				if (currentIndex >= activeClients.size()) {
					currentIndex = 0;
				}
				messageReceiver = (AsynchronousMessageReceiver) activeClients
						.get(currentIndex++);
				try {
					ObjectMessage message = (ObjectMessage) m;
					// The payload object is handed over as returned by getObject.
					messageReceiver.onMessage(message.getObject());
				} catch (JMSException jmsExcp) {
					try {
						messageReceiver.handleMessagingError(jmsExcp);
						OTCLogManager
								.error(
										CLASS,
										"JMSException using messageReceiver.onMessage() for XML Message ID :"
												+ m.getJMSMessageID(), jmsExcp);
					} catch (JMSException e) {
						OTCLogManager.error(CLASS, "Unable to read the message :", jmsExcp);
						OTCLogManager.error(CLASS, "Unable to read the message ID :", e);
					}
				}
			}
		} else {
			// Other message types are only logged, though currentMessage still refers to them.
			OTCLogManager.debug(CLASS, "Message Type is not supported !!");
		}
	}

	public String getIncomingMessageCorrelationID() throws JMSException,
			MessageClientException {
		String jmsMessageID = null;
		if (currentMessage != null) {
			// The JMS call gives null when no correlation ID was set, so null is a valid result
			// here.
			jmsMessageID = currentMessage.getJMSCorrelationID();
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}
		return jmsMessageID;
	}

	public String getIncomingMessageID() throws JMSException,
			MessageClientException {
		String jmsMessageID = null;
		if (currentMessage != null) {
			jmsMessageID = currentMessage.getJMSMessageID();
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}
		return jmsMessageID;
	}

	/**
	 * Returns an Enumeration of all the property names in this message.
	 * 
	 * @return Enumeration of property names (as String objects)
	 */
	public Enumeration getIncomingMessagePropertyNames()
			throws JMSException, MessageClientException {
		Enumeration messagePropertyNames = null;
		if (currentMessage != null) {
			messagePropertyNames = currentMessage.getPropertyNames();
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyNames;
	}

	public boolean getIncomingBooleanProperty(String properyName)
			throws JMSException, MessageClientException {
		// This initial value is never returned: either the JMS getter's result replaces it or the
		// exception is thrown; conversion and missing-property behaviour come from the JMS
		// provider.
		boolean messagePropertyValue = false;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage
					.getBooleanProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public byte getIncomingByteProperty(String properyName) throws JMSException,
			MessageClientException {
		byte messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage.getByteProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public double getIncomingDoubleProperty(String properyName)
			throws JMSException, MessageClientException {
		double messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage
					.getDoubleProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public float getIncomingFloatProperty(String properyName)
			throws JMSException, MessageClientException {
		float messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage.getFloatProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public int getIncomingIntProperty(String properyName) throws JMSException,
			MessageClientException {
		int messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage.getIntProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public short getIncomingShortProperty(String properyName)
			throws JMSException, MessageClientException {
		short messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage.getShortProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public long getIncomingLongProperty(String properyName) throws JMSException,
			MessageClientException {
		long messagePropertyValue = 0;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage.getLongProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public String getIncomingStringProperty(String properyName)
			throws JMSException, MessageClientException {
		String messagePropertyValue = null;

		if (currentMessage != null) {
			messagePropertyValue = currentMessage
					.getStringProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}

	public Object getIncomingObjectProperty(String properyName)
			throws JMSException, MessageClientException {
		Object messagePropertyValue = null;

		if (currentMessage != null) {
			// Gives the property in its stored object form rather than converting it to a fixed
			// type as the typed getters do.
			messagePropertyValue = currentMessage
					.getObjectProperty(properyName);
		} else {
			throw new MessageClientException(Level.SEVERE, null,
					"No message received yet by the Message Listener");
		}

		return messagePropertyValue;
	}
}
