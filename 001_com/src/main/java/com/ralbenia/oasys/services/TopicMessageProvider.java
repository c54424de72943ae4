package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class that wraps around a JMS Topic
 * Implemented as a Multiton with a map structure that 
 * holds a reference to the instances keyed by the topic names
 * Has references to the Topic, its Session and the TopicPublisher, TopicSubscriber 
 * if they have been initialized
 */

public class TopicMessageProvider implements MessageService {

	//Local constant for classname
	private static final Class CLASS = TopicMessageProvider.class; 
	
	//JMS specific implementation objects
	private static boolean DEBUG;
	private static TopicConnectionFactory topicConnectionFactory=null;
	private static TopicConnection topicConnection = null;
	private static Map activeTopicMappings = null;
	private TopicSession topicSession = null;
	private TopicPublisher topicSender = null;
	private TopicSubscriber topicSyncReceiver = null;	
	private TopicSubscriber topicAsyncReceiver = null;
	private TopicListener topicListener = null;
	private Topic activeTopic = null;

    // Stores both 'sender' and 'receiver' instances
	private MessageClient activeClient = null;
    private List attachedClients = null;

	private static SAXParserFactory saxParserFactory = null;
	private static SAXParser saxParser = null;
	private static ProviderExceptionHandler connectionExceptionHandler = null;
	private static String providerName = null;
    private NamingServiceHelper jndiHelper = null;
	
	/**
	 * Static factory method to create a Topic based Messaging Provider
	 * @param	String								topicName 
	 * @param	String								clientType 
	 * @param   String								providerNode
	 * @param	MessageClient						client
	 * @return	TopicMessageProvider				instance of TopicMessageProvider
	 * @throws  MessageClientException				
	 */
	
	public static synchronized TopicMessageProvider getInstance(String topicName, String clientType, String providerNode, MessageClient client) throws MessageClientException {

		// Only the first caller's providerNode is kept; later calls with a different node still
		// use it, because providerName is static and shared by every topic.
		if (providerName == null) providerName = providerNode;	

		// The connection is created once, lazily, by the first call. That call's topicName is the
		// one used to locate the connection factory for the whole class.
		if (topicConnection == null) { 
			initialize(topicName);
		}
		TopicMessageProvider provider = null;
		// A name already mapped reuses its provider and its session. A subscriber or publisher
		// the client needs is created if the provider does not have one yet.
		if (activeTopicMappings.containsKey(topicName)) {
			provider = (TopicMessageProvider) activeTopicMappings.get(topicName);
			try {
				openMissingEndpoint(provider, client, clientType);
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS, "JMSException while creating a provider instance", jmsExcp);
				client.handleMessagingError(jmsExcp);
				throw new MessageClientException(Level.SEVERE, null, "Unable to attach client to topic " + topicName);
			}
			provider.registerMessageClient(client, clientType);
		} else {
			provider = new TopicMessageProvider();
			provider.attachedClients = new ArrayList();
			try {
				// Non-transacted with AUTO_ACKNOWLEDGE: each message counts as delivered once
				// receive() or the listener's onMessage returns. Nothing is redelivered after
				// that.
				provider.topicSession = topicConnection.createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
				// Must run after the session exists, because the non-JNDI lookup in
				// createMessageChannel passes topicSession to the locator.
				provider.createMessageChannel(topicName, client);
				openMissingEndpoint(provider, client, clientType);
				// Runs after topicListener is assigned, because registering an asynchronous
				// receiver forwards it to topicListener.
				provider.registerMessageClient(client, clientType);
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS, "JMSException while creating a provider instance", jmsExcp);
				// The error is reported to the client and then thrown. The half-built provider is
				// neither stored nor returned, and its session is closed.
				client.handleMessagingError(jmsExcp);
				activeTopicMappings.remove(topicName);
				if (provider.topicSession != null) {
					try {
						provider.topicSession.close();
					} catch (JMSException closeExcp) {
						OTCLogManager.error(CLASS, "JMSException using topicSession.close()", closeExcp);
					}
				}
				throw new MessageClientException(Level.SEVERE, null, "Unable to create a provider instance for topic " + topicName);
            }
			// Written after createMessageChannel, so it replaces the Topic entry that method put
			// under the same name.
			activeTopicMappings.put(topicName, provider);
		}
		return provider;
	}
	
	// Private implementation of the constructor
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

	// Creates the subscriber or publisher a client of the given type needs when the provider
	// does not have one yet.
	private static void openMissingEndpoint(TopicMessageProvider provider, MessageClient client, String clientType) throws JMSException {
		if (clientType.equals("RECEIVER") && provider.topicAsyncReceiver == null && provider.topicSyncReceiver == null) {
			if (client instanceof AsynchronousMessageReceiver) {
				// The durable subscription name is the admin user name and the topic name.
				// Together with the client ID set in initialize(), it identifies the
				// subscription, so messages published while no subscriber is open are kept for
				// it, and each topic on the shared connection keeps a subscription of its own.
				provider.topicAsyncReceiver = provider.topicSession.createDurableSubscriber(provider.activeTopic,MessageConnectionFactory.getInstance().getAdminUserName(providerName) + "." + provider.activeTopic.getTopicName());
				// The listener gets a parser of its own, not the shared static one.
				provider.topicListener = new TopicListener(provider, createSAXParser());
				provider.topicAsyncReceiver.setMessageListener(provider.topicListener);
			} else {
				// Uses the same subscription name as the asynchronous branch.
				// registerMessageClient enforces that a provider holds only one kind of
				// receiver.
				provider.topicSyncReceiver = provider.topicSession.createDurableSubscriber(provider.activeTopic,MessageConnectionFactory.getInstance().getAdminUserName(providerName) + "." + provider.activeTopic.getTopicName());
			}
			// Delivery starts only after start(). Calling it after the subscriber and
			// listener are set up means no message arrives before the listener exists.
			// Senders never call start(), since publishing does not need it.
			topicConnection.start();
		}
		if (clientType.equals("SENDER") && client instanceof MessageSender && provider.topicSender == null) {
			provider.topicSender = provider.topicSession.createPublisher(provider.activeTopic);
		}
	}
	
	/**
	 * Method used to send a message. This implementation internally uses activeTopic
	 * And expects a registered MessageSender instance registered with this instance.
	 * Returns JMSMessageID or null if unsuccessful
	 */
	public String sendMessage() throws MessageClientException {
		String jmsMessageID = null;

		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof MessageSender)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of MessageSender");
			}
			MessageSender sender = (MessageSender)activeClient;

		    // Get message from the client
		    String xmlMessage = sender.generateXMLMessage();

		    // Validate the message using a SAX parser
		    if (activeClient.isValidating()) {
			    // A validation failure is only reported through handleValidationError. The message
			    // is still published below.
			    InputSource inputSource = new InputSource(new StringReader(xmlMessage));
				try {
					synchronized (saxParser) {
						saxParser.parse(inputSource,new MessageDefaultHandler(activeClient));
					}
	        	} catch (SAXException saxException) {
					OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
					activeClient.handleValidationError(saxException);
        		} catch (IOException ioException) {
					OTCLogManager.error(CLASS,"IOException using saxParser.parse()", ioException);
					activeClient.handleValidationError(ioException);
				}
            }
			TextMessage message = topicSession.createTextMessage();
			message.setText(xmlMessage);
			
			// Set JMS Message properties 
            setMessageProperties(message, sender.generateMessageProperties());

			// Publish the message
			topicSender.publish(message);
			// The JMS message ID is assigned by the provider during publish, so it can only be
			// read afterwards.
			jmsMessageID = message.getJMSMessageID();

			// Pause briefly after publishing
			try {
				// Every publish blocks the caller for 100 ms. An interrupt during the pause is
				// reported to the client, not rethrown, and the already assigned message ID is
				// still returned.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				OTCLogManager.error(CLASS,"InterruptedException using Thread.sleep()", e);
				activeClient.handleMessagingError(e);
			}  

        } catch(JMSException jmsExcp) {
			// Any JMSException from creating, filling or publishing the message ends up here. The
			// method then returns null instead of throwing.
			OTCLogManager.error(CLASS,"JMSException using topicSender.publish(message)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageID;
	}
	
	/**
	 * Method used to send a message. This implementation internally uses activeTopic
	 * And expects a registered MessageSender instance registered with this instance.
	 * Returns JMSMessageID or null if unsuccessful
	 */
	public String sendMessage(Destination replyToDestination) throws MessageClientException {
		String jmsMessageID = null;

		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof MessageSender)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of MessageSender");
			}
			MessageSender sender = (MessageSender)activeClient;

		    // Get message from the client
		    String xmlMessage = sender.generateXMLMessage();

		    // Validate the message using a SAX parser
		    if (activeClient.isValidating()) {
			    // Same rule as the no-argument overload: invalid XML is reported but still
			    // published.
			    InputSource inputSource = new InputSource(new StringReader(xmlMessage));
				try {
					synchronized (saxParser) {
						saxParser.parse(inputSource,new MessageDefaultHandler(activeClient));
					}
	        	} catch (SAXException saxException) {
					OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
					activeClient.handleValidationError(saxException);
        		} catch (IOException ioException) {
					OTCLogManager.error(CLASS,"IOException using saxParser.parse()", ioException);
					activeClient.handleValidationError(ioException);
				}
            }
			TextMessage message = topicSession.createTextMessage();
			message.setText(xmlMessage);
			
			// Set message properties 
            setMessageProperties(message, sender.generateMessageProperties());
			
			//Set the replyTo Destination header
			message.setJMSReplyTo(replyToDestination);

			// Publish the message
			topicSender.publish(message);
			// Read after publish, for the same reason as the no-argument overload.
			jmsMessageID = message.getJMSMessageID();
			
			// Pause briefly after publishing
			try {
				// Same 100 ms pause and interrupt handling as the other send methods.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				OTCLogManager.error(CLASS,"InterruptedException using Thread.sleep()", e);
				activeClient.handleMessagingError(e);
			}  

        } catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicSender.publish(message)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageID;
	}
	
	/**
	 * The queue-style reply overloads are part of MessageService but always throw here, since this
	 * provider only publishes to topics.
	 */
	public String sendMessage(String replyToQueue, String replyToQueueManager) throws MessageClientException {
		throw new MessageClientException(Level.SEVERE, null,"This method is not supported by TopicMessageProvider");
	}
	
	public String sendMessage(String replyToQueue, String replyToQueueManager, String appId) throws MessageClientException {
		throw new MessageClientException(Level.SEVERE, null,"This method is not supported by TopicMessageProvider");
	}
	
	/**
	 * Method used to send an Object message. This implementation internally uses activeTopic
	 * And expects a registered MessageSender instance registered with this instance.
	 * Returns JMSMessageID or null if unsuccessful
	 */
	public String sendObjectMessage() throws MessageClientException {
		String jmsMessageID = null;

		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof MessageSender)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of MessageSender");
			}
			MessageSender sender = (MessageSender)activeClient;

		    // Get message from the client
		    Serializable object = sender.generateObjectMessage();

			// Object messages skip XML validation, unlike the text send methods.
			ObjectMessage objMessage = topicSession.createObjectMessage();
			objMessage.setObject(object);
			
			// Set the message properties
			setMessageProperties(objMessage, sender.generateMessageProperties());
			
			// Publish the message
			topicSender.publish(objMessage);
			jmsMessageID = objMessage.getJMSMessageID();

			// Pause briefly after publishing
			try {
				// Same 100 ms pause after publishing as the text send methods.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				OTCLogManager.error(CLASS,"InterruptedException using Thread.sleep()", e);
				activeClient.handleMessagingError(e);
			}  

        } catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicSender.publish(message)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageID;
	}

  	/**
  	 *  Method used to receive messages from the topic.
  	 */
  	public String receiveMessage() throws MessageClientException {
		String xmlMessage = null;

		try {
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof SynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of MessageReceiver");
			}

			// Waits at most 1000 ms and gives null on timeout. A message that is not a TextMessage
			// is still consumed and acknowledged, and null is returned for it.
			Message m  = topicSyncReceiver.receive(1000);
			if (m instanceof TextMessage) {
				try {
					TextMessage message = (TextMessage) m;

					// Validate the message using a SAX parser
					if (activeClient.isValidating()) {
						// The text is read once for validation and again for the return value.
						// Validation errors do not stop the text being returned.
						InputSource inputSource = new InputSource(new StringReader(message.getText()));
						try {
							synchronized (saxParser) {
								saxParser.parse(inputSource,new MessageDefaultHandler(activeClient));
							}
						} catch (SAXException saxException) {
							OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
							activeClient.handleValidationError(saxException);
						} catch (IOException ioException) {
							OTCLogManager.error(CLASS, "IOException using saxParser.parse()", ioException);
							activeClient.handleValidationError(ioException);
						}
					}

					xmlMessage = message.getText();
				} catch (JMSException jmsExcp) {
					OTCLogManager.error(CLASS, "JMSException using messageReceiver.onMessage()", jmsExcp);
					activeClient.handleMessagingError(jmsExcp);
				}
			}
        } catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS, "JMSException using qReceiver.setMessageListener()", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		}
		return xmlMessage;
  	}

	/**
	 * Method used to look up the JMS topic for the given name.
	 */
	public void createMessageChannel(String topicName, MessageClient client) {
		// The Topic is resolved only for a name not yet in the map. Otherwise the stored entry is
		// reused as the Topic.
		if (!activeTopicMappings.containsKey(topicName)) {
			MessageConnectionFactory mcfInstance = MessageConnectionFactory.getInstance();
			if (mcfInstance.isJNDIEnabled(providerName)) {
                // The naming helper is created once per provider instance and reused for later
                // lookups.
                if (jndiHelper == null) 
				    jndiHelper = new NamingServiceHelper(mcfInstance.getJNDINamingFatory(providerName),
                                                         mcfInstance.getProviderURL(providerName),
                                                         mcfInstance.getAdminUserName(providerName),mcfInstance.getAdminPassword(providerName));  
                activeTopic = (Topic) jndiHelper.lookupObject(topicName);
			} else {
				try {
					MessageConnectionFactoryLocator locator = new MessageConnectionFactoryLocator (providerName, topicName);
					// The lookup goes through the current topicSession, so topicSession has to be
					// set before this call.
					activeTopic = (Topic) locator.getDestination(topicSession);
				} catch (JMSException e) {
					OTCLogManager.error(CLASS, "JMSException while creating a provider instance", e);
					client.handleMessagingError(e);
				}
			}
			// If the lookup failed, activeTopic may still be null here, and null is what gets
			// stored.
			activeTopicMappings.put(topicName, activeTopic);
		} else {
			activeTopic = (Topic) activeTopicMappings.get(topicName);
		}
    }

    /**
	 *  Method used to track message clients 
	 */
	public void registerMessageClient(MessageClient messageClient, String clientType) throws MessageClientException {
		boolean found = false;
		// activeClient is replaced only after the check, so a rejected client never becomes the
		// active one.
		// found is never set, so every attached client is checked. Mixing synchronous and
		// asynchronous receivers on one provider throws.
		for(Iterator attachedClientsIter = attachedClients.iterator(); !found && attachedClientsIter.hasNext(); ) {
			MessageClient existingClient = (MessageClient) attachedClientsIter.next();	
			if ((existingClient instanceof AsynchronousMessageReceiver && messageClient instanceof SynchronousMessageReceiver) 
				|| (existingClient instanceof SynchronousMessageReceiver && messageClient instanceof AsynchronousMessageReceiver) ){
				throw new MessageClientException(Level.SEVERE, null, "Cannot register both syncronous and asynchronous receivers for a single queue");
			}
		}
		activeClient = messageClient;
		// The same client is never listed twice, so repeated registration is harmless for the
		// list.
		if (!attachedClients.contains(messageClient)) {
			attachedClients.add(messageClient);
		}
		// Only asynchronous receivers need the listener; topicListener exists only when the
		// provider was built for one.
		if (clientType.equals("RECEIVER") && messageClient instanceof AsynchronousMessageReceiver) {
			topicListener.registerMessageClient((AsynchronousMessageReceiver)messageClient);
		}
		// Every client, sender or receiver, also goes to the connection-wide handler so it hears
		// about connection failures.
		connectionExceptionHandler.registerMessageClient(messageClient);
	}

	public boolean isClientRegistered(MessageClient messageClient) {
		// Always false, whatever client is passed.
		return false;
	}

	// Private internal initializing method - initializes the static connection,
	// exception handler, topic map and SAX parser
	private static void initialize(String topicName) {
		OTCLogManager.registerClass(CLASS);
		try {
			MessageConnectionFactory mcfInstance = MessageConnectionFactory.getInstance();
			MessageConnectionFactoryLocator mcfLocator = new MessageConnectionFactoryLocator(providerName,topicName);
			topicConnectionFactory = (TopicConnectionFactory) mcfLocator.getConnectionFactory();
			// One connection serves all topics; each provider only adds its own session.
			topicConnection = topicConnectionFactory.createTopicConnection();
			// JMS requires the client ID to be set immediately after the connection is created,
			// before any other use. Durable subscribers need it to identify their subscription.
			topicConnection.setClientID(mcfInstance.getAdminUserName(providerName));
			connectionExceptionHandler = new ProviderExceptionHandler();
			// Set before any session is created, so connection failures from then on reach the
			// handler.
			topicConnection.setExceptionListener(connectionExceptionHandler);
			// Created only after the connection succeeded. If connecting fails, the map stays null
			// and the MessageServiceException is raised to the caller.
			activeTopicMappings = new HashMap();
		} catch (JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
			if (topicConnection != null) {
				try {
					topicConnection.close();
				} catch (JMSException closeExcp) {
					OTCLogManager.error(CLASS,"JMSException using topicConnection.close()", closeExcp);
				}
				topicConnection = null;
			}
			throw new MessageServiceException("Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
		}	
			
		try {
			saxParserFactory = SAXParserFactory.newInstance();
			// The parser checks against the document's DTD, and errors go to the
			// MessageDefaultHandler passed at each parse.
			saxParserFactory.setValidating(true);
			// Do not resolve external general or parameter entities in parsed messages
			// and limit entity expansion
			saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Secure processing lets the parser apply its entity-expansion and related limits.
			saxParserFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// A single parser serves every provider, which parse while holding its lock; each
			// TopicListener gets its own from createSAXParser.
			saxParser = saxParserFactory.newSAXParser();
		} catch (ParserConfigurationException parserConfigExcp) {
			OTCLogManager.error(CLASS,"ParserConfigurationException using SAXParserFactory.newInstance()", parserConfigExcp);
			throw new MessageServiceException("Unable to instantiate Messaging Provider due to ParserConfigurationException", parserConfigExcp);
		} catch (SAXException saxExcp) {
			OTCLogManager.error(CLASS,"SAXException using saxParserFactory.newSAXParser()", saxExcp);
			throw new MessageServiceException("Unable to instantiate Messaging Provider due to SAXException", saxExcp);
		}
		
	}

	/**
	 * One handler per connection, collecting every client registered with any provider.
	 */
	private static class ProviderExceptionHandler implements ExceptionListener {

			private List activeMessageClients = new ArrayList();

			public ProviderExceptionHandler() {
			}			
	
			/**
 			 * JMS ExceptionListener required method
			 * invokes all the associated clients to handle the error
 			 */
			public void onException(JMSException ex) {
				OTCLogManager.error(CLASS,"JMSException while connecting to JMS provider", ex);
				// Failures reach every registered client in registration order. If none is
				// registered, the failure is only logged.
				if (activeMessageClients != null && !activeMessageClients.isEmpty()) {	
					for(Iterator activeMessageClientIter = activeMessageClients.iterator(); activeMessageClientIter.hasNext(); ) {
						MessageClient client = (MessageClient)activeMessageClientIter.next();
						client.handleMessagingError(ex);
					}
				}
			}

			/**
			 *  Method used to track message clients 
			 */
			public void registerMessageClient(MessageClient client) {
				// Duplicates are ignored, so each client is told once per failure.
				if (! activeMessageClients.contains(client)) {
					activeMessageClients.add(client);
				}
			}
	}

	/**
	 * Method used to unregister a message client
	 */
	private void unregisterMessageClient(MessageClient messageClient) {
		// The client leaves the list, and leaves the connection handler unless another provider
		// still has it attached. It stays registered with the listener.
		if (attachedClients.contains(messageClient)) {
			attachedClients.remove(messageClient);
		}
		boolean attachedElsewhere = false;
		synchronized (CLASS) {
			for (Iterator providerIter = activeTopicMappings.values().iterator(); !attachedElsewhere && providerIter.hasNext(); ) {
				Object mapped = providerIter.next();
				attachedElsewhere = mapped instanceof TopicMessageProvider && ((TopicMessageProvider) mapped).getAttachedClients().contains(messageClient);
			}
		}
		if (!attachedElsewhere) {
			connectionExceptionHandler.activeMessageClients.remove(messageClient);
		}
	}

	/**
	 * Returns the list of associated clients
	 */
	private List getAttachedClients() {
		return attachedClients;
	}

	/**
	 * Method used to close an existing messaging session for this instance
	 */
	public void close() {
		// Only the client registered last is detached. Other attached clients keep using this
		// provider.
		unregisterMessageClient(activeClient);

		// Close TopicSession down if no more client
		if (attachedClients.size() > 0) {
			// Just close the connection against that activeClient instance 
			if (activeClient instanceof MessageSender) {
				Iterator iterator = attachedClients.iterator();
				boolean found = false;

				// Stops at the first remaining sender. The publisher is closed only when no sender
				// is left.
				while (!found && iterator.hasNext()) {
					MessageClient attachedClient = (MessageClient)iterator.next();
					if (attachedClient instanceof MessageSender) {
						found = true;
					}
				}
				if (!found) {
					try {
						topicSender.close();
					} catch (JMSException jmsExcp) {
						OTCLogManager.error(CLASS,"JMSException using qSyncReceiver.close()", jmsExcp);
					}
				}
			}
			// A client still attached becomes the active one, so its own close detaches it.
			activeClient = (MessageClient) attachedClients.get(0);
		} else {
			// The last client was detached, so the whole session is torn down.
			if (activeClient instanceof AsynchronousMessageReceiver) {
				try {
					// The subscriber must be closed before unsubscribe. JMS refuses to delete a
					// durable subscription that still has an active consumer. Unsubscribing drops
					// any messages kept for it.
					topicAsyncReceiver.close();
					topicSession.unsubscribe(MessageConnectionFactory.getInstance().getAdminUserName(providerName) + "." + activeTopic.getTopicName());
				} catch (JMSException jmsExcp) {
					OTCLogManager.error(CLASS,"JMSException using topicAsyncReceiver.close()", jmsExcp);
				}
			} else if (activeClient instanceof SynchronousMessageReceiver) {
				try {
					// Same order as the asynchronous branch: close the consumer, then delete the
					// durable subscription.
					topicSyncReceiver.close();
					topicSession.unsubscribe(MessageConnectionFactory.getInstance().getAdminUserName(providerName) + "." + activeTopic.getTopicName());
				} catch (JMSException jmsExcp) {
					OTCLogManager.error(CLASS,"JMSException using topicSyncReceiver.close()", jmsExcp);
				}
			}
			try {
				// Closing the session also closes any publisher or subscriber still open on it.
				topicSession.close();
				synchronized (CLASS) {
					activeTopicMappings.values().remove(this);
				}
			} catch (JMSException jmsExcp) {
				OTCLogManager.error(CLASS,"JMSException using qSyncReceiver.close()", jmsExcp);
			}
		}
	}	

	/**
	 * Method that sets the message properties for a message
	 */
    private void setMessageProperties(Message message, Map properties) {
        // A null or empty map sets no properties, and the message is still sent.
        if (properties != null && properties.size() > 0) {
            try {
                for (Iterator keyIter = properties.keySet().iterator(); keyIter.hasNext(); ) {
                    String key = (String)keyIter.next();
                    Object value = properties.get(key);
                    // The wrapper type picks the typed setter. Long and any other type fall
                    // through to setObjectProperty, which JMS accepts only for primitive wrappers
                    // and String.
                    if (value instanceof Boolean) {
                        message.setBooleanProperty(key, ((Boolean)value).booleanValue());
                    } else if (value instanceof Byte) {
                        message.setByteProperty(key, ((Byte)value).byteValue());                        
                    } else if (value instanceof Short) {
                        message.setShortProperty(key, ((Short)value).shortValue());
                    } else if (value instanceof Integer) {
                        message.setIntProperty(key, ((Integer)value).intValue());
                    } else if (value instanceof Float) {
                        message.setFloatProperty(key, ((Float)value).floatValue());
                    } else if (value instanceof Double) {
                        message.setDoubleProperty(key, ((Double)value).doubleValue());                        
                    } else if (value instanceof String) {
                        message.setStringProperty(key, value.toString());
                    } else {
                        message.setObjectProperty(key, value);
                    }
                }
            } catch (JMSException jmsExcp) {
                OTCLogManager.error(CLASS,"JMSException while setting message properties ", jmsExcp);
                activeClient.handleMessagingError(jmsExcp);
            }
        }
    }

	/**
	 * Returns the provider name for this provider instance
	 */
	public String getProviderName() throws MessageClientException {
		// Throw an exception if static Provider name has not yet been set.
		if (providerName == null) {
			throw new MessageClientException(Level.SEVERE, null,"No provider name set for this Message service instance");
		}
		return providerName;
	}  

	/**
	 * Returns the incoming JMS messages correlation ID for a particular message that is registered by an Asynchronous Receiver
	 */
	public String getIncomingMessageCorrelationID() throws MessageClientException {
		String jmsMessageID = null;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// Reads the message last delivered to the topic listener. On JMSException the error
			// goes to the client and null is returned.
			jmsMessageID = topicListener.getIncomingMessageCorrelationID();
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingMessageCorrelationID()", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageID;
	}

	/**
	 * Returns the incoming JMS messages ID for a particular message that is registered by an Asynchronous Receiver
	 */
	public String getIncomingMessageID() throws MessageClientException {
		String jmsMessageID = null;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// Same source as the correlation ID: the listener's last delivered message, null on
			// failure.
			jmsMessageID = topicListener.getIncomingMessageID();
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using qListener.getIncomingMessageCorrelationID()", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageID;
	}

	/**
	 * Returns the incoming JMS message's property names as a java.util.Enumeration 
	 * for a particular message that is registered by an Asynchronous Receiver
	 */
	public Enumeration getIncomingMessagePropertyNames() throws MessageClientException {
		Enumeration jmsMessageProperties=null;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// Null when the listener throws; callers should check before iterating.
			jmsMessageProperties = topicListener.getIncomingMessagePropertyNames();
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingMessagePropertyNames()", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsMessageProperties;
	}

	/**
	 * Returns the incoming JMS boolean property for a particular message that is registered by an Asynchronous Receiver
	 */
	public boolean getIncomingBooleanProperty(String properyName) throws MessageClientException {
		boolean jmsPropertyValue = false;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives false, indistinguishable from a real false value.
			jmsPropertyValue= topicListener.getIncomingBooleanProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingBooleanProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS byte property for a particular message that is registered by an Asynchronous Receiver
	 */
	public byte getIncomingByteProperty(String properyName) throws MessageClientException {
		byte jmsPropertyValue = 0;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0, indistinguishable from a real 0.
			jmsPropertyValue= topicListener.getIncomingByteProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingByteProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS double property for a particular message that is registered by an Asynchronous Receiver
	 */
	public double getIncomingDoubleProperty(String properyName) throws MessageClientException {
		double jmsPropertyValue = 0.0;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0.0, indistinguishable from a real 0.0.
			jmsPropertyValue= topicListener.getIncomingDoubleProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingDoubleProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS Float property for a particular message that is registered by an Asynchronous Receiver
	 */
	public float getIncomingFloatProperty(String properyName) throws MessageClientException {
		float jmsPropertyValue = 0.0f;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0.0f, indistinguishable from a real 0.0f.
			jmsPropertyValue= topicListener.getIncomingFloatProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingFloatProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS int property for a particular message that is registered by an Asynchronous Receiver
	 */
	public int getIncomingIntProperty(String properyName) throws MessageClientException {
		int jmsPropertyValue = 0;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0, indistinguishable from a real 0.
			jmsPropertyValue= topicListener.getIncomingIntProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingIntProperty(String properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS short property for a particular message that is registered by an Asynchronous Receiver
	 */
	public short getIncomingShortProperty(String properyName) throws MessageClientException {
		short jmsPropertyValue = 0;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0, indistinguishable from a real 0.
			jmsPropertyValue= topicListener.getIncomingShortProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingShortProperty(String properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS long property for a particular message that is registered by an Asynchronous Receiver
	 */
	public long getIncomingLongProperty(String properyName) throws MessageClientException {
		long jmsPropertyValue = 0;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives 0, indistinguishable from a real 0.
			jmsPropertyValue= topicListener.getIncomingLongProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingLongProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS String property for a particular message that is registered by an Asynchronous Receiver
	 */
	public String getIncomingStringProperty(String properyName) throws MessageClientException {
		String jmsPropertyValue = null;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives null, as does a property that is absent.
			jmsPropertyValue= topicListener.getIncomingStringProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingStringProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Returns the incoming JMS Object property for a particular message that is registered by an Asynchronous Receiver
	 */
	public Object getIncomingObjectProperty(String properyName) throws MessageClientException {
		Object jmsPropertyValue = null;
		try{
			if (activeClient == null) {
				throw new MessageClientException(Level.SEVERE, null,"Need to register client with this instance using registerMessageClient()");
			}
			if (! (activeClient instanceof AsynchronousMessageReceiver)) {
				throw new MessageClientException(Level.SEVERE, null,"Client not an instance of AsynchronousMessageReceiver");
			}
			// A JMSException gives null, as does a property that is absent.
			jmsPropertyValue= topicListener.getIncomingObjectProperty(properyName);
		} catch(JMSException jmsExcp) {
			OTCLogManager.error(CLASS,"JMSException using topicListener.getIncomingObjectProperty(properyName)", jmsExcp);
			activeClient.handleMessagingError(jmsExcp);
		} 
		return jmsPropertyValue;
	}

	/**
	 * Used to get the destination (I.e the channel you are talking to)
	 * of an instance
	 */     	
	public Destination getActiveDestination() {
		// Null until createMessageChannel has resolved the topic, and also when that lookup
		// failed.
		return activeTopic;
	}   
}
