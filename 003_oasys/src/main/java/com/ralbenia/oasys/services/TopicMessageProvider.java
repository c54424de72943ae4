/*
 * Manages one static JMS topic connection and hands out one provider per topic JNDI name, each
 * with its own session and either a publisher, a synchronous durable subscriber or an asynchronous
 * one fed through a TopicListener. getInstance sets up the shared connection, parser and exception
 * handler on first use, then reuses or builds the provider for the topic and registers the client
 * with it. Senders call sendMessage and synchronous receivers call receiveMessage; both can
 * validate the XML text first. Asynchronous receivers get messages through the listener, and
 * connection errors reach all clients through one shared exception listener.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TopicMessageProvider implements MessageService {

	private static final Class CLASS = classForName("com.ralbenia.oasys.services.TopicMessageProvider");
	private static boolean DEBUG = false;
	private static TopicConnectionFactory topicConnectionFactory = null;
	private static TopicConnection topicConnection = null;
	/**
	 * Keyed by topic JNDI name; createMessageChannel first stores the looked-up Topic here, and
	 * getInstance then replaces that entry with the provider itself.
	 */
	private static Map activeTopicMappings = null;

	/**
	 * Per-provider JMS objects; which of the publisher and the two subscribers gets set depends on
	 * the client type passed to the getInstance call that built the provider.
	 */
	private TopicSession topicSession = null;
	private TopicPublisher topicSender = null;
	private TopicSubscriber topicSyncReceiver = null;
	private TopicSubscriber topicAsyncReceiver = null;
	private TopicListener topicListener = null;
	private Topic activeTopic = null;
	/**
	 * The most recently registered client; sendMessage and receiveMessage act for this client
	 * only, even when several are attached.
	 */
	private MessageClient activeClient = null;
	private List attachedClients = null;

	private static SAXParserFactory saxParserFactory = null;
	private static SAXParser saxParser = null;
	private static ProviderExceptionHandler connectionExceptionHandler = null;

	/**
	 * Returns the provider for topicJNDIName, creating it on the first request for that name. On
	 * later requests clientType is not looked at, and the existing provider only registers the
	 * client.
	 */
	public static TopicMessageProvider getInstance(String topicJNDIName, String clientType, MessageClient client)
			throws MessageClientException {
		// The first call sets up the shared connection, exception handler, mapping table and
		// parser, and every later topic uses this same connection.
		if (topicConnection == null) {
			initialize(topicJNDIName);
		}

		TopicMessageProvider provider = null;
		if (activeTopicMappings.containsKey(topicJNDIName)) {
			provider = (TopicMessageProvider) activeTopicMappings.get(topicJNDIName);
			provider.registerMessageClient(client);
		} else {
			provider = new TopicMessageProvider();
			// The list must exist before registerMessageClient iterates it below.
			provider.attachedClients = new ArrayList();

			provider.createMessageChannel(topicJNDIName);

			try {
				provider.topicSession = topicConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

				// A SENDER that is not a MessageSender gets no publisher and is not registered.
				if (clientType.equals("SENDER") && client instanceof MessageSender) {
					provider.topicSender = provider.topicSession.createPublisher(provider.activeTopic);
					provider.registerMessageClient(client);
				}

				if (clientType.equals("RECEIVER")) {
					if (client instanceof AsynchronousMessageReceiver) {
						// The subscription name has the current time in milliseconds appended, so
						// each new provider opens a durable subscription of its own instead of
						// resuming an earlier one.
						provider.topicAsyncReceiver = provider.topicSession.createDurableSubscriber(provider.activeTopic, topicJNDIName + "-durable_" + System.currentTimeMillis());
						// The listener must exist before registerMessageClient, which hands
						// asynchronous clients to it. It gets a parser of its own, not the shared one.
						provider.topicListener = new TopicListener(provider, createSAXParser());
						provider.topicAsyncReceiver.setMessageListener(provider.topicListener);
					} else {
						provider.topicSyncReceiver = provider.topicSession.createDurableSubscriber(provider.activeTopic, topicJNDIName + "-durable_" + System.currentTimeMillis());
					}
					provider.registerMessageClient(client);
					// Delivery starts only once a receiver is in place; under JMS, starting an
					// already started connection has no effect.
					topicConnection.start();
				}
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS, "JMSException while creating a provider instance", jmsExcp);
				client.handleMessagingError(jmsExcp);
			}

			activeTopicMappings.put(topicJNDIName, provider);
		}

		return provider;

	}

	private TopicMessageProvider() {

	}

	// Builds a separate parser from the shared factory for one TopicListener.
	private static SAXParser createSAXParser() {
		try {
			return saxParserFactory.newSAXParser();
		} catch (Exception excp) {
			throw new MessageServiceException("Unable to create a parser", excp);
		}
	}

	/**
	 * Publishes the XML produced by the active client, which must be a MessageSender. If the
	 * client validates, a validation error is reported to it, but the message is still published.
	 * JMS errors are reported to the client rather than thrown.
	 */
	public void sendMessage() throws MessageClientException {
		try {
			if (this.activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,
						"Need to register client with this instance using registerMessageClient()");
			}

			if (!(this.activeClient instanceof MessageSender)) {
				throw new MessageClientException(Level.SEVERE, null, "Client not an instance of MessageSender");
			}

			MessageSender sender = (MessageSender) this.activeClient;
			String xmlMessage = sender.generateXMLMessage();

			if (this.activeClient.isValidating()) {
				InputSource inputSource = new InputSource(new StringReader(xmlMessage));
				try {
					synchronized (saxParser) {
						this.saxParser.parse(inputSource, new MessageDefaultHandler(this.activeClient));
					}
				} catch (SAXException saxException) {
					OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
					this.activeClient.handleValidationError(saxException);
				} catch (IOException ioException) {
					OTCLogManager.error(CLASS, "IOException using saxParser.parse()", ioException);
					this.activeClient.handleValidationError(ioException);
				}
			}

			TextMessage message = this.topicSession.createTextMessage();
			message.setText(xmlMessage);
			this.topicSender.publish(message);

			try {
				// Waits 100 milliseconds after each publish; an interrupt is reported to the
				// client and not rethrown.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				OTCLogManager.error(CLASS, "InterruptedException using Thread.sleep()", e);
				this.activeClient.handleMessagingError(e);
			}
		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS, "JMSException using topicSender.publish(message)", jmsExcp);
			this.activeClient.handleMessagingError(jmsExcp);
		}
	}

	/**
	 * Blocks in receive() until a message arrives on the synchronous durable subscription, then
	 * returns its text. Returns null when the message is not a TextMessage or its text cannot be
	 * read. A validation failure is reported to the client, but the text is still returned.
	 */
	public String receiveMessage() throws MessageClientException {
		String xmlMessage = null;
		try {
			if (this.activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,
						"Need to register client with this instance using registerMessageClient()");
			}

			if (!(this.activeClient instanceof SynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null, "Client not an instance of MessageReceiver");
			}

			Message m = this.topicSyncReceiver.receive();

			if (m instanceof TextMessage) {
				try {
					TextMessage message = (TextMessage) m;
					if (this.activeClient.isValidating()) {
						InputSource inputSource = new InputSource(new StringReader(message.getText()));
						try {
							synchronized (saxParser) {
								this.saxParser.parse(inputSource, new MessageDefaultHandler(this.activeClient));
							}
						} catch (SAXException saxException) {
							OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
							this.activeClient.handleValidationError(saxException);
						} catch (IOException ioException) {
							OTCLogManager.error(CLASS, "IOException using saxParser.parse()", ioException);
							this.activeClient.handleValidationError(ioException);
						}
					}
					xmlMessage = message.getText();
				} catch (JMSException jmsExcp) {
					OTCLogManager.error(CLASS, "JMSException using messageReceiver.onMessage()", jmsExcp);
					this.activeClient.handleMessagingError(jmsExcp);
				}
			}
		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS, "JMSException using qReceiver.setMessageListener()", jmsExcp);
			this.activeClient.handleMessagingError(jmsExcp);
		}
		return xmlMessage;
	}

	/**
	 * Sets activeTopic for this provider, doing a JNDI lookup only when the table has no entry for
	 * the name yet.
	 */
	public void createMessageChannel(String queueName) {
		if (!activeTopicMappings.containsKey(queueName)) {
			this.activeTopic = (Topic) lookupUsingJNDI(queueName);
			activeTopicMappings.put(queueName, this.activeTopic);
		} else {
			this.activeTopic = (Topic) activeTopicMappings.get(queueName);
		}
	}

	// Ensures that synchronous and asynchronous receivers are not both registered for the same topic.
	public void registerMessageClient(MessageClient messageClient) throws MessageClientException {
		// The new client becomes the one that sendMessage and receiveMessage act for.
		this.activeClient = messageClient;
		Iterator attachedClientsIter = this.attachedClients.iterator();
		boolean found = false;
		// Every attached client is checked, and the first pairing of a synchronous with an
		// asynchronous receiver throws. For example, attaching a SynchronousMessageReceiver after
		// an AsynchronousMessageReceiver throws, while two asynchronous receivers are accepted.
		while (!found && attachedClientsIter.hasNext()) {
			MessageClient existingClient = (MessageClient) attachedClientsIter.next();

			if ((existingClient instanceof AsynchronousMessageReceiver && messageClient instanceof SynchronousMessageReceiver)
					|| existingClient instanceof SynchronousMessageReceiver
					&& messageClient instanceof AsynchronousMessageReceiver) {
				throw new MessageClientException(Level.SEVERE, null,
						"Cannot register both syncronous and asynchronous receivers for a single queue");
			}
		}

		if (!this.attachedClients.contains(messageClient)) {
			this.attachedClients.add(messageClient);
		}

		// Asynchronous clients are also handed to this provider's listener, which getInstance
		// creates only on providers built for an asynchronous receiver.
		if (messageClient instanceof AsynchronousMessageReceiver) {
			topicListener.registerMessageClient((AsynchronousMessageReceiver) messageClient);
		}

		// Every client joins the one connection-wide exception listener, so it hears of connection
		// failures on any topic.
		connectionExceptionHandler.registerMessageClient(messageClient);
	}

	public boolean isClientRegistered(MessageClient messageClient) {
		return false;
	}

	/**
	 * Builds the shared connection state from the factory name configured for topicName. A JMS or
	 * parser setup failure is logged and rethrown as MessageServiceException.
	 */
	private static void initialize(String topicName) {
		OTCLogManager.registerClass(CLASS);

		try {

			topicConnectionFactory = (TopicConnectionFactory) lookupUsingJNDI(MessageConnectionFactory.getInstance()
					.getMessageFactoryName(topicName));

			// The connection is not started here; getInstance starts it once a receiver is set up.
			topicConnection = topicConnectionFactory.createTopicConnection();
			connectionExceptionHandler = new ProviderExceptionHandler();
			topicConnection.setExceptionListener(connectionExceptionHandler);

			activeTopicMappings = new HashMap();
		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS, "Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
			throw new MessageServiceException("Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
		}

		try {
			saxParserFactory = SAXParserFactory.newInstance();
			saxParserFactory.setValidating(true);
			// Incoming messages must not pull in external general or parameter entities
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// A single validating parser is shared by all providers, which parse while holding its
			// lock; each listener gets its own from createSAXParser.
			saxParser = saxParserFactory.newSAXParser();
		} catch (ParserConfigurationException parserConfigExcp) {
			OTCLogManager.error(CLASS, "ParserConfigurationException using SAXParserFactory.newInstance()",
					parserConfigExcp);
			throw new MessageServiceException(
					"Unable to instantiate Messaging Provider due to ParserConfigurationException", parserConfigExcp);
		} catch (SAXException saxExcp) {
			OTCLogManager.error(CLASS, "SAXException using saxParserFactory.newSAXParser()", saxExcp);
			throw new MessageServiceException("Unable to instantiate Messaging Provider due to SAXException", saxExcp);
		}
	}

	/**
	 * Opens a new InitialContext on every call, using the naming factory and provider URL from
	 * MessageConnectionFactory. A NamingException becomes an unchecked MessageServiceException.
	 */
	private static Object lookupUsingJNDI(String jndiName) {
		Object lookupResult = null;

		try {
			Properties p = new Properties();
			p.put(Context.INITIAL_CONTEXT_FACTORY, MessageConnectionFactory.getInstance().getJNDINamingFatory());
			p.put(Context.PROVIDER_URL, MessageConnectionFactory.getInstance().getJNDIProviderURL());
			InitialContext context = new InitialContext(p);

			lookupResult = context.lookup(jndiName);

		} catch (NamingException namExcp) {
			OTCLogManager.error(CLASS, "Unable to perform JNDI lookup for" + jndiName, namExcp);
			throw new MessageServiceException("Unable to perform JNDI lookup for" + jndiName, namExcp);
		}

		return lookupResult;
	}

	/**
	 * Only this provider's list changes; the listener and the connection exception handler keep
	 * the client.
	 */
	public void unregisterMessageClient(MessageClient messageClient) {
		if (this.attachedClients.contains(messageClient)) {
			this.attachedClients.remove(messageClient);
		}

	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * A single connection-wide listener shared by all providers; its client list only grows.
	 */
	private static class ProviderExceptionHandler implements ExceptionListener {
		private List activeMessageClients = new ArrayList();

		public ProviderExceptionHandler() {

		}

		/**
		 * Called by the JMS provider on a connection problem. The error is logged once and passed
		 * to every registered client in registration order.
		 */
		public void onException(JMSException ex) {
			OTCLogManager.error(CLASS, "JMSException while connecting to JMS provider", ex);
			if (this.activeMessageClients != null && !activeMessageClients.isEmpty()) {

				Iterator activeMessageClientIter = this.activeMessageClients.iterator();

				while (activeMessageClientIter.hasNext()) {
					MessageClient client = (MessageClient) activeMessageClientIter.next();
					client.handleMessagingError(ex);
				}
			}
		}

		public void registerMessageClient(MessageClient client) {
			if (!activeMessageClients.contains(client)) {
				activeMessageClients.add(client);
			}
		}
	}
}
