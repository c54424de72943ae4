package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * One provider is kept per queue JNDI name. All providers share the static connection, XML parser
 * and connection exception handler, and each provider has its own session. getInstance is the only
 * way to obtain an instance.
 */
public class QueueMessageProvider implements MessageService {

	private final static Class CLASS = QueueMessageProvider.class;
	private static boolean DEBUG = false;

	// Members to maintain messaging provider connection resources
	private static QueueConnectionFactory qConnectionFactory = null;
	/**
	 * This is also the "already initialized" flag. getInstance calls initialize only while this is
	 * null, so the connection factory is chosen from the first queue name ever passed, and every
	 * later queue reuses that connection.
	 */
	private static QueueConnection qConnection = null;

	// Members related to factory
	/**
	 * HashMap containing names of Queues active at any given point of time and
	 * its associated QueueMessageProvider instances. The purpose of using a
	 * static member for this is that this collection will be one instance per
	 * process and will be accessible only to the instances of this class.
	 */
	private static Map activeQueueMappings = null;

	/**
	 * Queue objects looked up through JNDI, keyed by queue name.
	 */
	private static Map activeQueueObjects = new HashMap();

	// Members related to session
	private QueueSession qSession = null;
	private QueueSender qSender = null;
	private QueueReceiver qSyncReceiver = null;
	private QueueReceiver qAsyncReceiver = null;
	private QueueListener qListener = null;
	private Queue activeQueue = null;
	private MessageClient activeClient = null;

	/** The client whose SENDER endpoint was opened; sendMessage acts for it. */
	private MessageClient senderClient = null;
	private List attachedClients = null;

	// Members related to validation using Xerses parser
	private static SAXParserFactory saxParserFactory = null;
	/**
	 * This single parser is shared by sendMessage, receiveMessage and every QueueListener created
	 * in getInstance.
	 */
	private static SAXParser saxParser = null;

	/**
	 * There is one handler for the shared connection. A connection-level JMSException is passed to
	 * every client registered through any provider, not just the ones on the failing queue.
	 */
	private static ProviderExceptionHandler connectionExceptionHandler = null;

	/**
	 * Actual factory method. Will return appropriate instance of the
	 * QueueMessageProvider based on the queueName passed.
	 * 
	 * @return QueueMessageProvider
	 */
	public static QueueMessageProvider getInstance(String queueJNDIName,
			String clientType, MessageClient client)
			throws MessageClientException {

		// Make sure that all static initializations like creating of
		// connectionFactory etc etc are done
		if (qConnection == null) {
			// initialize declares no checked exceptions, so a failed lookup or connection setup
			// escapes here as a MessageServiceException rather than a MessageClientException.
			initialize(queueJNDIName);
		}

		QueueMessageProvider provider = null;

		if (activeQueueMappings.containsKey(queueJNDIName)) {
			provider = (QueueMessageProvider) activeQueueMappings
					.get(queueJNDIName);
			try {
				provider.openEndpoint(clientType, client);
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS,
						"JMSException while attaching a client to a provider",
						jmsExcp);
				client.handleMessagingError(jmsExcp);
				throw new MessageServiceException(
						"JMSException while attaching a client to a provider",
						jmsExcp);
			}
			provider.registerMessageClient(client);
		} else {
			provider = new QueueMessageProvider();
			provider.attachedClients = new ArrayList();
			provider.createMessageChannel(queueJNDIName);

			try {
				// The session is non-transacted with AUTO_ACKNOWLEDGE, so a message counts as
				// consumed once receive or the listener returns it.
				provider.qSession = qConnection.createQueueSession(false,
						javax.jms.Session.AUTO_ACKNOWLEDGE);
				provider.openEndpoint(clientType, client);
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS,
						"JMSException while creating a provider instance",
						jmsExcp);
				// On failure the client is notified and the error is rethrown, so the provider is
				// not cached.
				client.handleMessagingError(jmsExcp);
				throw new MessageServiceException(
						"JMSException while creating a provider instance",
						jmsExcp);
			}
			/*
			 * Again create a entry in the hashMap in order to ensure that
			 * subsequent request for the same queue recieve the same provider.
			 */
			activeQueueMappings.put(queueJNDIName, provider);
		}

		return provider;
	}

	/**
	 * Creates the sender or receiver that the client needs on this provider's session, unless
	 * the provider already has one, and registers the client. A new provider and a client joining
	 * an existing one both come here.
	 */
	private void openEndpoint(String clientType, MessageClient client)
			throws JMSException, MessageClientException {
		// If a SENDER client is not a MessageSender, no sender is created and the client
		// is not registered, so a later sendMessage fails its activeClient check.
		if (clientType.equals("SENDER")
				&& (client instanceof MessageSender)) {
			if (qSender == null) {
				qSender = qSession.createSender(activeQueue);
			}
			senderClient = client;
			registerMessageClient(client);
		}

		if (clientType.equals("RECEIVER") && qAsyncReceiver == null
				&& qSyncReceiver == null) {
			if (client instanceof AsynchronousMessageReceiver) {
				qAsyncReceiver = qSession.createReceiver(activeQueue);
				// The listener has to exist before registerMessageClient runs below, because
				// registering an asynchronous client hands it to qListener.
				qListener = new QueueListener(this, saxParser);
				qAsyncReceiver.setMessageListener(qListener);
			} else {
				qSyncReceiver = qSession.createReceiver(activeQueue);
			}

			registerMessageClient(client);
			// The connection is started only when a receiver is created. Receivers get no
			// messages until start(), while sending works on a stopped connection.
			qConnection.start();
		}
	}

	/**
	 * qConnectionFactory and qConnection are set by the first call to
	 * getInstance().
	 */
	private QueueMessageProvider() {

	}

	/**
	 * The message generated by the sender client is put on the activeQueue. On a queue shared by a
	 * sender and a receiver, activeClient is whichever registered last.
	 */
	public void sendMessage() throws MessageClientException {
		MessageClient activeClient = (senderClient != null) ? senderClient : this.activeClient;
		try {

			if (activeClient == null) {
				throw new MessageClientException(
						Level.SEVERE,
						null,
						"Need to register client with this instance using registerMessageClient()");
			}

			if (activeClient instanceof MessageSender == false) {
				throw new MessageClientException(
						Level.SEVERE, null,
						"Client not an instance of MessageSender");
			}

			MessageSender sender = (MessageSender) activeClient;
			String xmlMessage = sender.generateXMLMessage();

			// A validation failure goes to the client's handleValidationError but does not stop
			// the send. The message is sent unchanged either way.
			if (activeClient.isValidating()) {
				InputSource inputSource = new InputSource(new StringReader(
						xmlMessage));

				try {
					synchronized (saxParser) {
						saxParser.parse(inputSource, new MessageDefaultHandler(
								activeClient));
					}
				} catch (SAXException saxException) {
					OTCLogManager.error(CLASS,
							"SAXException using saxParser.parse()",
							saxException);
					activeClient.handleValidationError(saxException);
				} catch (IOException ioException) {
					OTCLogManager.error(CLASS,
							"IOException using saxParser.parse()", ioException);
					activeClient.handleValidationError(ioException);
				}
			}

			TextMessage message = qSession.createTextMessage();
			message.setText(xmlMessage);

			qSender.send(message);
			
			try {
				// Every successful send pauses the calling thread for 100 ms before returning.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				OTCLogManager.error(CLASS,
						"InterruptedException using Thread.sleep()", e);
				activeClient.handleMessagingError(e);
			}
		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS,
					"JMSException using qSender.send(message)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		}
	}

	/**
	 * A synchronous read from the activeQueue.
	 */
	public String receiveMessage() throws MessageClientException {

		String xmlMessage = null;

		try {

			if (activeClient == null) {
				throw new MessageClientException(
						Level.SEVERE,
						null,
						"Need to register client with this instance using registerMessageClient()");
			}

			if (activeClient instanceof SynchronousMessageReceiver == false) {
				throw new MessageClientException(
						Level.SEVERE, null,
						"Client not an instance of MessageReceiver");
			}

			// Only a single message is read.
			displayPendingMessages(qSession, activeQueue);

			// receive() has no timeout, so this blocks until a message arrives or the connection
			// is closed.
			Message m = qSyncReceiver.receive();

			// A message that is not a TextMessage is dropped. The method then returns null and the
			// client stays attached.
			if (m instanceof TextMessage) {
				try {
					TextMessage message = (TextMessage) m;

					if (activeClient.isValidating()) {
						InputSource inputSource = new InputSource(
								new StringReader(message.getText()));

						try {
							synchronized (saxParser) {
								saxParser.parse(inputSource,
										new MessageDefaultHandler(activeClient));
							}
						} catch (SAXException saxException) {
							OTCLogManager.error(CLASS,
									"SAXException using saxParser.parse()",
									saxException);
							activeClient.handleValidationError(saxException);
						} catch (IOException ioException) {
							OTCLogManager.error(CLASS,
									"IOException using saxParser.parse()",
									ioException);
							activeClient.handleValidationError(ioException);
						}
					}

					xmlMessage = message.getText();

					// After one text message the client is removed from attachedClients.
					// activeClient still refers to it.
					unregisterMessageClient(activeClient);

				} catch (JMSException jmsExcp) {
					OTCLogManager.error(CLASS,
							"JMSException using messageReceiver.onMessage()",
							jmsExcp);
					activeClient.handleMessagingError(jmsExcp);
				}
			}

		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS,
					"JMSException using qReceiver.setMessageListener()",
					jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		}

		return xmlMessage;
	}

	public void createMessageChannel(String queueName) {
		// The queue object is looked up through JNDI only the first time a name is seen, and that
		// lookup is cached by name.
		if (!activeQueueObjects.containsKey(queueName)) {
			activeQueue = (Queue) lookupUsingJNDI(queueName);
			activeQueueObjects.put(queueName, activeQueue);
		} else {
			activeQueue = (Queue) activeQueueObjects.get(queueName);
		}
	}

	/**
	 * Will set the currently active messageClient with the new one that is
	 * passed as parameter to this method. Other than that we should also make
	 * sure that if the passed client is not there in attachedClients then it
	 * should be added to it.
	 */
	public void registerMessageClient(MessageClient messageClient)
			throws MessageClientException {

		activeClient = messageClient;

		Iterator attachedClientsIter = attachedClients.iterator();
		boolean found = false;
		while (!found && attachedClientsIter.hasNext()) {
			MessageClient existingClient = (MessageClient) attachedClientsIter
					.next();

			// A queue may have senders alongside receivers, but not both a synchronous and an
			// asynchronous receiver. Mixing them throws here.
			if ((existingClient instanceof AsynchronousMessageReceiver && messageClient instanceof SynchronousMessageReceiver)
					|| (existingClient instanceof SynchronousMessageReceiver && messageClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null, 
						"Cannot register both syncronous and asynchronous receivers for a single queue");
			}
		}

		// The contains check keeps attachedClients free of duplicates, so unregisterMessageClient
		// removes the client completely with a single remove.
		if (!attachedClients.contains(messageClient)) {
			attachedClients.add(messageClient);
		}

		if (messageClient instanceof AsynchronousMessageReceiver) {
			qListener.registerMessageClient((AsynchronousMessageReceiver) messageClient);
		}

		connectionExceptionHandler.registerMessageClient(messageClient);

	}

	private static void initialize(String queueName) {

		OTCLogManager.registerClass(CLASS);
		
		try {

			// The factory name depends on the queue name, but the resulting connection is stored
			// statically and used for all queues.
			qConnectionFactory = (QueueConnectionFactory) lookupUsingJNDI(MessageConnectionFactory
					.getInstance().getMessageFactoryName(queueName));
			qConnection = qConnectionFactory.createQueueConnection();

			// Register exception listener with the connector.
			connectionExceptionHandler = new ProviderExceptionHandler();
			qConnection.setExceptionListener(connectionExceptionHandler);
			// The map is created only after the connection and exception listener are in place. If
			// the connection steps throw, it stays null.
			activeQueueMappings = new HashMap();

		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS,
					"Unable to instantiate Messaging Provider due to JMSException",
					jmsExcp);
			throw new MessageServiceException(
					"Unable to instantiate Messaging Provider due to JMSException",
					jmsExcp);
		}

		try {
			// We will now access the parser factory
			saxParserFactory = SAXParserFactory.newInstance();

			// Setting the validation mode as true
			saxParserFactory.setValidating(true);

			// Do not resolve external general or parameter entities in
			// incoming messages
			saxParserFactory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			saxParserFactory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);

			// Getting an instance of the saxParser
			saxParser = (SAXParser) saxParserFactory
					.newSAXParser();

		} catch (ParserConfigurationException parserConfigExcp) {
			OTCLogManager
					.error(CLASS,
							"ParserConfigurationException using SAXParserFactory.newInstance()",
							parserConfigExcp);
			throw new MessageServiceException(
					"Unable to instantiate Messaging Provider due to ParserConfigurationException",
					parserConfigExcp);
		} catch (SAXException saxExcp) {
			OTCLogManager.error(CLASS,
					"SAXException using saxParserFactory.newSAXParser()",
					saxExcp);
			throw new MessageServiceException(
					"Unable to instantiate Messaging Provider due to SAXException",
					saxExcp);
		}
		
		
	}

	public boolean isClientRegistered(MessageClient messageClient) {
		boolean isClientRegistered = false;

		return isClientRegistered;
	}

	private void displayPendingMessages(QueueSession qSession,
			Queue activeQueue) {

		// Browsing only lists the messages on the queue and does not consume them. It runs only
		// when DEBUG is true.
		if (DEBUG) {
			try {
				QueueBrowser qBrowser = qSession.createBrowser(activeQueue);

				Enumeration messages = qBrowser.getEnumeration();

				while (messages.hasMoreElements()) {
					Message msg = (Message) messages.nextElement();

					if (msg instanceof TextMessage) {
						OTCLogManager.debug(CLASS, "Pending Message :"
								+ ((TextMessage) msg).getText());
					} else {
						OTCLogManager.debug(CLASS, "Pending Message :" + msg);
					}
				}
			} catch (JMSException jmsExcp) {
				OTCLogManager
						.error(CLASS, "Error while dispayinng pending messages ",
								jmsExcp);
			}
		}
	}

	/*
	 * This method will handle the JNDI lookup for all active classes in this
	 * JVM and return the corresponding Object from JNDI.
	 */
	private static Object lookupUsingJNDI(String jndiName) {
		Object lookupResult = null;
		InitialContext context = null;
		try {
			Properties p = new Properties();
			MessageConnectionFactory factory = MessageConnectionFactory
					.getInstance();
			p.put(InitialContext.INITIAL_CONTEXT_FACTORY, factory
					.getJNDINamingFatory());
			p.put(InitialContext.PROVIDER_URL, factory.getJNDIProviderURL());
			// Credentials are set only when an admin user name is configured. Otherwise the
			// context is created anonymously.
			if (factory.getAdminUserName() != null) {
				p.put(InitialContext.SECURITY_PRINCIPAL, factory.getAdminUserName());
				p.put(InitialContext.SECURITY_CREDENTIALS, factory.getAdminPassword());
			}
			// A new InitialContext is built for every lookup. A NamingException becomes the
			// unchecked MessageServiceException.
			context = new InitialContext(p);
			lookupResult = context.lookup(jndiName);
		} catch (NamingException namExcp) {
			OTCLogManager.error(CLASS, "Unable to perform JNDI lookup for "
					+ jndiName, namExcp);
			throw new MessageServiceException(
					"Unable to perform JNDI lookup for " + jndiName, namExcp);
		} finally {
			if (context != null) {
				try {
					context.close();
				} catch (NamingException closeExcp) {
					OTCLogManager.error(CLASS, "Unable to close JNDI context",
							closeExcp);
				}
			}
		}

		return lookupResult;
	}

	/**
	 * Removes the passed client from attachedClients if it is there.
	 */
	public void unregisterMessageClient(MessageClient messageClient) {
		if (attachedClients.contains(messageClient)) {
			attachedClients.remove(messageClient);
		}
		if (senderClient == messageClient) {
			senderClient = null;
		}
	}

    private static class ProviderExceptionHandler implements
            ExceptionListener {
        
        private List activeMessageClients = new ArrayList();
        
        public ProviderExceptionHandler() {
            super();
        }

        public void onException(javax.jms.JMSException ex) {
            OTCLogManager.error(CLASS,
                    "JMSException while connecting to JMS provider", ex);
            if (activeMessageClients != null
                    && !activeMessageClients.isEmpty()) {
                Iterator activeMessageClientIter = activeMessageClients
                        .iterator();
                while (activeMessageClientIter.hasNext()) {
                    MessageClient client = (MessageClient) activeMessageClientIter
                            .next();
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
