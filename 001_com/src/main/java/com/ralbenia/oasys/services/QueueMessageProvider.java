package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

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
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * QueueMessageProvider provides messaging capabilities
 * specific to queue destination.
 */
public class QueueMessageProvider implements MessageService {


    private static final Class CLASS = QueueMessageProvider.class;

    /**
     * Flag for turning on debugging.
     */
    private static boolean DEBUG =
            MessageConnectionFactory.getInstance().getDebugFlag();

    /**
     * These are shared by all instances and set by initialize; which ones are set depends on
     * whether the provider uses native code.
     */
    private static QueueConnectionFactory qConnectionFactory = null;
    private static QueueConnection qConnection = null;
    private static MQQueueManager qManager = null;
    /**
     * The map is keyed by queue name. It holds providers stored by getInstance and queue handles
     * stored by createMessageChannel under the same name.
     */
    private static Map activeQueueMappings = null;

    /**
     * These are per-queue handles; a provider fills only those that match its mode and client
     * types.
     */
    private QueueSession qSession = null;
    private QueueSender qSender = null;
    private QueueReceiver qSyncReceiver = null;
    private QueueReceiver qAsyncReceiver = null;
    private QueueListener qListener = null;
    private Queue activeQueue = null;
    private MQQueue activeMQQueue = null;
    /**
     * This is the client registered most recently; every receive and property call acts for it.
     */
    private MessageClient activeClient = null;
    /**
     * The client registered as SENDER; the send calls act for it.
     */
    private MessageClient senderClient = null;
    /**
     * This list holds at most one sender and one receiver, a limit enforced in getInstance.
     */
    private List attachedClients = null;

    private static SAXParserFactory saxParserFactory = null;
    private static SAXParser saxParser = null;
    private static ProviderExceptionHandler connectionExceptionHandler = null;

    private String providerName = null;
    private NamingServiceHelper jndiHelper = null;

    /**
     * Static method to instantiate or access
     * an instance of this class.
     *
     * @param queueName Name of the JMS queue
     * @param clientType   Either SENDER or RECEIVER
     * @param providerNode Name of the JMS provider
     * @param client Client to attach to the queue
     * @exception MessageClientException Thrown when the queue already has conflicting clients attached
     */
    public static QueueMessageProvider getInstance(String queueName,
            String clientType,
            String providerNode,
            MessageClient client)
            throws MessageClientException {
        // Each mode keeps its own shared handle: JMS providers use a QueueConnection and native
        // providers use an MQQueueManager. The first call for a mode builds it through initialize,
        // which also creates the queue map and the parser used below.
        if ((!MessageConnectionFactory.getInstance().useNativeCode(providerNode)
                && (qConnection == null)) ||
                (MessageConnectionFactory.getInstance().useNativeCode(providerNode)
                && (qManager == null))) {
            initialize(queueName, providerNode);
        }

        QueueMessageProvider provider = null;
        if (activeQueueMappings.containsKey(queueName)) {
            provider = (QueueMessageProvider)activeQueueMappings.get(queueName);
            // A provider serves at most two clients, one sender and one receiver.
            if (provider.getAttachedClients().size() >= 2) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        new StringBuffer(
                        "A sender and receiver already attached to ").append(
                        queueName).toString());
            } else if (provider.getAttachedClients().size() > 0) {
                MessageClient attachedClient = (MessageClient)
                        provider.getAttachedClients().get(0);
                // Only a sender and a receiver may share a queue. A second sender or a second
                // receiver is rejected in the branches below.
                if ((attachedClient instanceof MessageSender &&
                        (client instanceof AsynchronousMessageReceiver ||
                        client instanceof SynchronousMessageReceiver))) {
                    provider.attachClient(client, clientType);
                } else if (client instanceof MessageSender &&
                        (attachedClient instanceof
                        AsynchronousMessageReceiver ||
                        attachedClient instanceof SynchronousMessageReceiver)) {
                    provider.attachClient(client, clientType);
                } else if (client instanceof MessageSender) {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            new StringBuffer(
                            "A sender already attached to ").append(
                            queueName).toString());
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            new StringBuffer(
                            "A receiver already attached to ").append(
                            queueName).toString());
                }
            } else {
                // The provider exists but has no clients left, so any single client may attach.
                provider.registerMessageClient(client, clientType);
            }
        } else {
            provider = new QueueMessageProvider();
            provider.providerName = providerNode;
            provider.attachedClients = new ArrayList();
            try {
                if (!MessageConnectionFactory.getInstance().useNativeCode(providerNode)) {
                    // The session is created first because createMessageChannel may locate the
                    // queue through it, and the receiver and sender below are built on that queue.
                    provider.qSession = qConnection.createQueueSession(false,
                            Session.AUTO_ACKNOWLEDGE);
                    provider.createMessageChannel(queueName, client);

                    provider.openEndpoint(client, clientType);
                } else {
                    if ((clientType.equals("SENDER")) &&
                            (client instanceof MessageSender)) {
                        provider.createMessageChannel(queueName, client);
                    } else {
                        // Native mode opens queues for output only, so a receiver is refused. The
                        // client is told through handleMessagingError, yet it is still registered
                        // below, and the provider is still stored and returned.
                        client.handleMessagingError(
                                new MessageClientException(
                                Level.SEVERE,
                                null,
                                "Cannot create receiver in native mode"));
                    }
                }

                provider.registerMessageClient(client, clientType);

            } catch (JMSException jmsExcp) {
                // A JMS failure is reported to the client and then thrown, so no provider without
                // a session, sender or receiver is stored or returned. The queue handle that
                // createMessageChannel stored under queueName is dropped as well.
                OTCLogManager.error(CLASS,
                        "JMSException while creating a provider instance",
                        jmsExcp);
                client.handleMessagingError(jmsExcp);
                activeQueueMappings.remove(queueName);
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        new StringBuffer(
                        "Unable to create a provider for ").append(
                        queueName).toString());
            }

            // The provider is stored after the client is attached, so the next getInstance for
            // this name finds it and applies the one-sender, one-receiver rule.
            activeQueueMappings.put(queueName, provider);
        }

        return provider;

    }



    /**
     * Private constructor, no instantiation possible.
     *
     */
    private QueueMessageProvider() {
    }


    /**
     * Delivers the Message to the JMS provider with the given
     * reply-to destination.
     *
     * @return String JMSMessageID
     * @exception MessageClientException MessageClientException
     */
    public String sendMessage(javax.jms.Destination jmsReplyToDestination)
    throws MessageClientException {

        String jmsMessageID = null;
        // The sender, which on a shared queue need not be the client registered last.
        MessageClient activeClient = attachedSender();
        // is there an active client?
        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof MessageSender) {
                    MessageSender sender = (MessageSender)activeClient;
                    // generate a string message from the activeClient
                    String xmlMessage = sender.generateXMLMessage();

                    // validate the outgoing xml message if requested by client
                    if (activeClient.isValidating()) {
                        InputSource inputSource =
                                new InputSource(new StringReader(xmlMessage));

                        try {
                            // A validation failure is reported through handleValidationError, but
                            // the message below is still sent.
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

                    // create a text message using the xmlmessage string
                    TextMessage message = qSession.createTextMessage();
                    message.setText(xmlMessage);
                    // set the reply-to destination on the JMS message
                    message.setJMSReplyTo(jmsReplyToDestination);
                    // set any user defined properties into the message before sending

                    setMessageProperties(message, sender.generateMessageProperties());


                    qSender.send(message);
                    // The provider assigns the message id during send, so it can only be read
                    // after send returns.
                    jmsMessageID = message.getJMSMessageID();

                    try {
                        //now sleep for a while to let the destination
                        //see the message
                        java.lang.Thread.sleep(50);
                    } catch (InterruptedException e) {
                        OTCLogManager.error(CLASS,
                                "InterruptedException using Thread.sleep()",
                                e);
                        // An interrupted pause is reported, but the id of the message already sent
                        // is still returned.
                        activeClient.handleMessagingError(e);
                    }

                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of MessageSender");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qSender.send(message)",
                    jmsExcp);
            // This catch is reached only after the null check, because a missing client throws
            // MessageClientException, which this catch does not take; so activeClient is set here.
            activeClient.handleMessagingError(jmsExcp);
        }
        // The result is null when the send failed and the error went to the client instead of
        // being thrown.
        return jmsMessageID;

    }

    /**
     * This method sends an MQ Native message to the destination. Messages
     * in this format dont have a JMSID. Instead the MQMessageID acts
     * in its place.
     *
     *
     * @param replyToQueue Name of the reply queue.
     * @param replyToQueueManager Name of the reply queue manager.
     * @return String Message ID of the message in the JMS ID format.
     * @exception MessageClientException Exception while sending a message
     */
    public String sendMessage(String replyToQueue,
            String replyToQueueManager)
            throws MessageClientException {

        String jmsMessageID = null;
        // The sender, which on a shared queue need not be the client registered last.
        MessageClient activeClient = attachedSender();
        try {
            if ((activeClient != null) == false) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof MessageSender) {
                    MessageSender sender = (MessageSender)activeClient;
                    // generate a string message from the activeClient
                    String xmlMessage = sender.generateXMLMessage();

                    // validate the outgoing xml message if requested by client
                    if (activeClient.isValidating()) {
                        InputSource inputSource =
                                new InputSource(new StringReader(xmlMessage));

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

                    // use native MQ code to put the message into the queue
                    MQMessage message = new MQMessage();
                    // The reply-to fields let the receiving side answer on a native queue named by
                    // the caller.
                    message.replyToQueueName = replyToQueue;
                    message.replyToQueueManagerName = replyToQueueManager;
                    message.format = "MQSTR";

                    /*
                     * Need to enforce setting of MessageID to be sure there is nothing already
                     * there from earlier messages...
                     */
                    message.messageId = MQC.MQMI_NONE;
                    message.writeString(xmlMessage);
                    MQPutMessageOptions pmo = new MQPutMessageOptions();

                    // These are default put options with no context option, unlike the variant
                    // that takes appId.
                    activeMQQueue.put(message, pmo);

                    try {
                        //now sleep for a while to let the destination
                        //see the message
                        java.lang.Thread.sleep(50);
                    } catch (InterruptedException e) {
                        OTCLogManager.error(CLASS,
                                "InterruptedException using Thread.sleep()",

                                e);
                        activeClient.handleMessagingError(e);
                    }

                    /*
                     * Write out the MessageId property after being filled in by the put...
                     */

                    OTCLogManager.debug(CLASS,

                            "MessageID in MQFormat->");

                    int counter = 0;
                    while (counter < message.messageId.length) {

                        OTCLogManager.debug(CLASS,
                                new StringBuffer(
                                "Byte Index ").append(
                                counter).append(": ").append(
                                message.messageId[counter++]).
                                toString());
                    }

                    // The conversion comes after the put, which fills messageId with the id the
                    // queue manager generated.
                    jmsMessageID = convertMessageIDFormatToJMS(message.messageId);
                    OTCLogManager.debug(CLASS,
                            new StringBuffer("MessageID in JMSFormat->").
                            append(jmsMessageID).toString());
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of MessageSender");
                }
            }

        } catch (MQException mqExcp) {
            OTCLogManager.error(CLASS,
                    "MQException using ((MQQueue)activeQueue).put(message,pmo)",
                    mqExcp);
            // activeClient is set here, because a missing client throws before any MQ call.
            activeClient.handleMessagingError(mqExcp);
        } catch (IOException ioExcp) {
            OTCLogManager.error(CLASS,
                    "IOException using message.writeString(xmlMessage);",
                    ioExcp);
            activeClient.handleMessagingError(ioExcp);
        }
        return jmsMessageID;
    }

    /**
     * Sends an MQ Native message to the destination carrying the given
     * application id data.
     * @param replyToQueue Name of the reply queue.
     * @param replyToQueueManager Name of the reply queue manager.
     * @param appId Application id data to set on the message
     * @return String Message ID of the message in the JMS ID format.
     * @exception MessageClientException Exception while sending a message
     *
     */
    public String sendMessage(String replyToQueue,
            String replyToQueueManager,
            String appId)
            throws MessageClientException {

        String jmsMessageID = null;
        // The sender, which on a shared queue need not be the client registered last.
        MessageClient activeClient = attachedSender();
        try {
            if ((activeClient != null) == false) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof MessageSender) {
                    MessageSender sender = (MessageSender)activeClient;
                    // generate a string message from the activeClient
                    String xmlMessage = sender.generateXMLMessage();

                    // validate the outgoing xml message if requested by client
                    if (activeClient.isValidating()) {
                        InputSource inputSource =
                                new InputSource(new StringReader(xmlMessage));

                        try {
                            synchronized (saxParser) {
                                saxParser.parse(inputSource,
                                        new MessageDefaultHandler(activeClient));
                            }
                        } catch (SAXException saxException) {
                            OTCLogManager.error(CLASS, "SAXException using saxParser.parse()",

                                    saxException);
                            activeClient.handleValidationError(saxException);
                        } catch (IOException ioException) {
                            OTCLogManager.error(CLASS, "IOException using saxParser.parse()",

                                    ioException);
                            activeClient.handleValidationError(ioException);
                        }
                    }

                    // use native MQ code to put the message into the queue
                    MQMessage message = new MQMessage();
                    // applicationIdData is kept on the message only because the put below sets the
                    // identity-context option.
                    message.applicationIdData = appId;
                    message.replyToQueueName = replyToQueue;
                    message.replyToQueueManagerName = replyToQueueManager;
                    message.format = "MQSTR";
                    /*
                     * Need to enforce setting of MessageID to be sure there is nothing already
                     * there from earlier messages...
                     */
                    message.messageId = MQC.MQMI_NONE;
                    message.writeString(xmlMessage);
                    MQPutMessageOptions pmo = new MQPutMessageOptions();
                    // set identity context so the application id data is kept
                    pmo.options |= 0x400;
                    activeMQQueue.put(message, pmo);

                    try {
                        // now sleep for a while to let the destination see the message
                        java.lang.Thread.sleep(50);
                    } catch (InterruptedException e) {
                        OTCLogManager.error(CLASS, "InterruptedException using Thread.sleep()",

                                e);
                        activeClient.handleMessagingError(e);
                    }

                    /*
                     * Write out the MessageId property after being filled in by the put...
                     */

                    OTCLogManager.debug(CLASS,

                            "MessageID in MQFormat->");

                    int counter = 0;
                    while (counter < message.messageId.length) {

                        // The index advances inside the append, so moving or dropping counter++
                        // here would make the loop never end.
                        OTCLogManager.debug(CLASS, new StringBuffer("Byte Index ").append(counter).
                                append(": ").append(message.messageId[counter++]).toString());
                    }

                    jmsMessageID = convertMessageIDFormatToJMS(message.messageId);
                    OTCLogManager.debug(CLASS, new StringBuffer("MessageID in JMSFormat->").append(
                            jmsMessageID).toString());
                } else {
                    throw new MessageClientException(Level.SEVERE, null, "Client not an instance of MessageSender");
                }
            }

        } catch (MQException mqExcp) {
            OTCLogManager.error(CLASS,

                    "MQException using ((MQQueue)activeQueue).put(message,pmo)",
                    mqExcp);
            activeClient.handleMessagingError(mqExcp);
        } catch (IOException ioExcp) {
            OTCLogManager.error(CLASS,

                    "IOException using message.writeString(xmlMessage);",
                    ioExcp);
            activeClient.handleMessagingError(ioExcp);
        }
        return jmsMessageID;
    }


    /**
     * Delivers the Message to the JMS provider.
     *
     * @return String JMSMessageID
     * @exception MessageClientException MessageClientException
     */
    public String sendMessage() throws MessageClientException {

        String jmsMessageID = null;
        // The sender, which on a shared queue need not be the client registered last.
        MessageClient activeClient = attachedSender();
        // is there an active client?
        try {
            if ((activeClient != null) == false) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof MessageSender) {
                    MessageSender sender = (MessageSender)activeClient;
                    // generate a string message from the activeClient
                    String xmlMessage = sender.generateXMLMessage();

                    // validate the outgoing xml message if requested by client
                    if (activeClient.isValidating()) {
                        InputSource inputSource =
                                new InputSource(new StringReader(xmlMessage));

                        try {
                            // A validation failure is reported through handleValidationError, but
                            // the message below is still sent.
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

                    // create a text message using the xmlmessage string
                    TextMessage message = qSession.createTextMessage();
                    message.setText(xmlMessage);

                    //set any user defined properties into the message before sending
                    setMessageProperties(message, sender.generateMessageProperties());

                    qSender.send(message);
                    // The provider assigns the message id during send, so it can only be read
                    // after send returns.
                    jmsMessageID = message.getJMSMessageID();

                    try {
                        //now sleep for a while to let the destination
                        //see the message
                        java.lang.Thread.sleep(50);
                    } catch (InterruptedException e) {
                        OTCLogManager.error(CLASS,
                                "InterruptedException using Thread.sleep()",

                                e);
                        activeClient.handleMessagingError(e);
                    }

                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of MessageSender");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qSender.send(message)",
                    jmsExcp);
            // activeClient is set here, because a missing client throws MessageClientException,
            // which this catch does not take.
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsMessageID;
    }


    /**
     * Receives a Message from the destination
     * in the blocking mode.
     * @exception MessageClientException Exception while receiving message
     * @return String Message received in String format
     */
    public String receiveMessage()
    throws MessageClientException {

        String xmlMessage = null;

        try {
            if ((activeClient != null) == false) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof SynchronousMessageReceiver) {

                    // block until a message is taken from the queue
                    Message m = qSyncReceiver.receive();
                    // A null or non-text message leaves the result null, and nothing is reported
                    // to the client.
                    if (m instanceof TextMessage) {
                        try {
                            TextMessage message = (TextMessage)m;

                            // validate the incoming xml message if requested by client
                            if (activeClient.isValidating()) {
                                InputSource inputSource =
                                        new InputSource(new StringReader(message.getText()));

                                try {
                                    synchronized (saxParser) {
                                        saxParser.parse(inputSource,
                                                new MessageDefaultHandler(activeClient));
                                    }
                                } catch (SAXException saxException) {
                                    OTCLogManager.error(CLASS, "SAXException using saxParser.parse()",

                                            saxException);
                                    activeClient.handleValidationError(
                                            saxException);
                                } catch (IOException ioException) {
                                    OTCLogManager.error(CLASS, "IOException using saxParser.parse()",

                                            ioException);
                                    activeClient.handleValidationError(
                                            ioException);
                                }

                            }

                            // The text is returned even when validation failed; that failure went
                            // only to handleValidationError.
                            xmlMessage = message.getText();
                        } catch (JMSException jmsExcp) {
                            OTCLogManager.error(CLASS, "JMSException using messageReceiver.onMessage()",

                                    jmsExcp);
                            activeClient.handleMessagingError(jmsExcp);
                        }
                    }

                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of MessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS, "JMSException using qReceiver.setMessageListener()",

                    jmsExcp);
            // activeClient is set here, because a missing client throws before receive is called.
            activeClient.handleMessagingError(jmsExcp);
        }

        return xmlMessage;

    }


    /**
     * Delivers the Message to the JMS provider.
     *
     * USE THIS METHOD IF THE USER WANTS TO SEND A BINARY OBJECT IN THE MESSAGE.
     * COMPLEX MESSAGE TYPES MUST IMPLEMENT THE SERIALIZABLE INTERFACE
     *
     * @exception MessageClientException Exception while sending a message
     * @return String JMSMessageID
     */
    public String sendObjectMessage()
    throws MessageClientException {


        String jmsMessageID = null;
        // The sender, which on a shared queue need not be the client registered last.
        MessageClient activeClient = attachedSender();

        // is there an active client?
        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof MessageSender) {
                    MessageSender sender = (MessageSender)activeClient;
                    // generate a serializable object from the activeClient
                    Serializable object = sender.generateObjectMessage();

                    // now we are ready to tag the object into
                    // an ObjectMessage and send it

                    ObjectMessage objMessage =
                            qSession.createObjectMessage();
                    objMessage.setObject(object);

                    //set any user defined properties into the message before sending
                    setMessageProperties(objMessage, sender.generateMessageProperties());


                    qSender.send(objMessage);
                    // The provider assigns the message id during send, so it can only be read
                    // after send returns.
                    jmsMessageID = objMessage.getJMSMessageID();

                    try {
                        //now sleep for a while to let the destination
                        //see the message
                        java.lang.Thread.sleep(100);
                    } catch (InterruptedException e) {
                        OTCLogManager.error(CLASS,
                                "InterruptedException using Thread.sleep()",

                                e);
                        activeClient.handleMessagingError(e);
                    }

                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of MessageSender");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qSender.send(message)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsMessageID;
    }

    /**
     * Creates the message channel used for communicating with JMS provider.
     * @param queueName Name of the destination queue
     * @param client Client notified of any errors
     */
    public void createMessageChannel(String queueName, MessageClient client) {
        MessageConnectionFactory mcfInstance =
                MessageConnectionFactory.getInstance();

        // Before creating an instance of Queue, we need to check
        // whether it already exists.  If yes, set the right object

        if (!activeQueueMappings.containsKey(queueName)) {
            if (mcfInstance.useNativeCode(providerName)) {
                try {
                    if (providerName.indexOf("dtcc") != -1) {

                        // Opening with the set-all-context option lets a put carry context fields
                        // chosen by the caller, such as the application id data set by the
                        // three-argument sendMessage.
                        activeMQQueue = qManager.accessQueue(queueName,
                                MQC.MQOO_OUTPUT +
                                MQC.MQOO_SET_ALL_CONTEXT);
                    } else {
                        // Other provider names open the queue for output only, so puts on it
                        // cannot carry caller-chosen context.
                        activeMQQueue = qManager.accessQueue(queueName,
                                MQC.MQOO_OUTPUT);

                    }

                    activeQueueMappings.put(queueName, activeMQQueue);
                } catch (MQException mqExcp) {
                    OTCLogManager.error(CLASS,
                            "mqExcp using qManager.accessQueue",
                            mqExcp);
                    client.handleMessagingError(mqExcp);
                }
            } else {
                // check if JNDI lookup is enabled
                if (mcfInstance.isJNDIEnabled(providerName)) {
                    // The naming helper is built once per provider instance and reused for later
                    // lookups.
                    if (jndiHelper == null) {
                        jndiHelper =
                                new NamingServiceHelper(mcfInstance.
                                getJNDINamingFatory(
                                providerName),
                                mcfInstance.getProviderURL(
                                providerName),
                                mcfInstance.getAdminUserName(
                                providerName),
                                mcfInstance.getAdminPassword(
                                providerName));
                    }

                    activeQueue =
                            (Queue)jndiHelper.lookupObject(queueName);

                } else {
                    try {
                        MessageConnectionFactoryLocator locator =
                                new MessageConnectionFactoryLocator(
                                providerName,
                                queueName);

                        // The locator reads the queue through qSession, so the session must exist
                        // before this call.
                        activeQueue = (Queue)locator.getDestination(qSession);
                    } catch (JMSException e) {
                        OTCLogManager.error(CLASS,
                                "JMSException while creating a provider instance",
                                e);
                        client.handleMessagingError(e);
                    }
                }

                activeQueueMappings.put(queueName, activeQueue);
            }
        } else {
            // Entries are cast by mode, so one queue name must always be used in a single mode.
            if (mcfInstance.useNativeCode(providerName)) {
                activeMQQueue = (MQQueue)activeQueueMappings.get(queueName);
            } else {
                activeQueue = (Queue)activeQueueMappings.get(queueName);
            }
        }
    }


    /**
     * Adds a client to this message service instance.
     *
     * @param messageClient      Client that will use this message service
     * @param clientType         Either SENDER or RECEIVER
     * @exception MessageClientException
     */
    public void registerMessageClient(MessageClient messageClient,
            String clientType)
            throws MessageClientException {

        // The newest client becomes activeClient, and the receive and property methods act for it.
        // The send methods act for the client registered as SENDER.
        activeClient = messageClient;
        if (clientType.equals("SENDER")) {
            senderClient = messageClient;
        }

        // re ensure that the client listener class is not being violated
        // for a single destintion
        Iterator attachedClientsIter = attachedClients.iterator();
        boolean found = false;
        // This loop rejects mixing a synchronous and an asynchronous receiver on one queue, since
        // one reads with receive() and the other through a message listener.
        while ((found == false) && (attachedClientsIter.hasNext())) {
            MessageClient existingClient =
                    (MessageClient)attachedClientsIter.next();
            if ((existingClient instanceof AsynchronousMessageReceiver &&
                    messageClient instanceof SynchronousMessageReceiver) ||
                    (existingClient instanceof SynchronousMessageReceiver &&
                    messageClient instanceof AsynchronousMessageReceiver)) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Cannot register both syncronous and asynchronous receivers for a single queue");
            }
        }

        // now that we know this is a valid request, go ahead and
        // register the client
        if (!attachedClients.contains(messageClient)) {
            attachedClients.add(messageClient);
        }

        if (clientType.equals("RECEIVER") &&
                messageClient instanceof AsynchronousMessageReceiver) {
            // qListener is created only in getInstance, when the provider is built for an
            // asynchronous receiver.
            qListener.registerMessageClient(
                    (AsynchronousMessageReceiver)messageClient);
        }

        // register connection exception handler
        if (!MessageConnectionFactory.getInstance().useNativeCode(providerName)) {
            // connectionExceptionHandler is created only on the JMS path of initialize, hence the
            // mode check.
            connectionExceptionHandler.registerMessageClient(messageClient);
        }
    }


    /**
     * Static initializer for private static members.
     * @param queue Name of JMS queue
     * @param provider Name of JMS provider
     */
    private static void initialize(String queue, String provider) {
        OTCLogManager.registerClass(CLASS);

        // These handles are static, so one queue manager or one connection serves every queue of
        // this mode.
        if (MessageConnectionFactory.getInstance().useNativeCode(provider)) {
            OTCLogManager.debug(CLASS,

                    new StringBuffer("Obtaining a Queue Connection ") .
                    append(".Step 2 ->Getting Queue Manager for Native Code. Queue=").
                    append(queue).toString());
            try {
                qManager =
                        new MQQueueManager(MessageConnectionFactory.getInstance().
                        getConnectionManagerName(queue, provider));
            } catch (MQException mqExcp) {
                OTCLogManager.error(CLASS, new StringBuffer("PRINTING Message: ").
                        append(mqExcp.getMessage()).toString());
                OTCLogManager.error(CLASS, "Unable to instantiate Messaging Provider due to MQException",

                        mqExcp);
                throw new MessageServiceException(
                        "Unable to instantiate Messaging Provider due to MQException",
                        mqExcp);
            }
        } else {
            try {

                OTCLogManager.debug(CLASS,
                        new StringBuffer("Obtaining a Queue Connection ") .
                        append(".Step 2 ->Getting Connection Manager. Queue=").
                        append(queue).toString());

                MessageConnectionFactoryLocator locator =
                        new MessageConnectionFactoryLocator(provider, queue);
                qConnectionFactory = (QueueConnectionFactory)locator.
                        getConnectionFactory();
                // The connection is not started here; getInstance starts it when a receiver is
                // created.
                qConnection = qConnectionFactory.createQueueConnection();

                // notify attached clients of connection exceptions
                connectionExceptionHandler = new ProviderExceptionHandler();
                // The listener is set before any session exists, so connection failures from the
                // start reach the registered clients.
                qConnection.setExceptionListener(connectionExceptionHandler);
            } catch (JMSException jmsExcp) {
                OTCLogManager.error(CLASS, new StringBuffer("PRINTING Linked Exception: ").
                        append(String.valueOf(jmsExcp.getLinkedException())).toString());
                OTCLogManager.error(CLASS,
                        "Unable to instantiate Messaging Provider due to JMSException",

                        jmsExcp);
                throw new MessageServiceException(
                        "Unable to instantiate Messaging Provider due to JMSException",
                        jmsExcp);
            }
        }

        // The map is created once, after the first connection. A failed connect throws before this
        // point and leaves the connection null, so the next getInstance runs initialize again.
        if (activeQueueMappings == null) {
            activeQueueMappings = new HashMap();
        }


        try {
            saxParserFactory = SAXParserFactory.newInstance();
            // Validation is DTD-based; errors found while checking messages are passed to
            // MessageDefaultHandler.
            saxParserFactory.setValidating(true);
            // do not resolve external general or parameter entities in parsed messages
            saxParserFactory.setFeature(
                    "http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature(
                    "http://xml.org/sax/features/external-parameter-entities", false);
            saxParserFactory.setXIncludeAware(false);
            // A single parser is built here and shared by every provider, which parse while
            // holding its lock; each QueueListener created in getInstance gets its own from
            // createSAXParser.
            saxParser = saxParserFactory.newSAXParser();


        } catch (ParserConfigurationException parserConfigExcp) {
            OTCLogManager.error(CLASS,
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

    /**
     * Always returns false.
     *
     * @param messageClient Client to checked for in list
     * @return boolean
     */
    public boolean isClientRegistered(MessageClient messageClient) {
        return false;
    }

    /**
     * One handler serves the shared connection, so a connection failure is passed to every client
     * registered on any JMS queue.
     */
    private static class ProviderExceptionHandler implements ExceptionListener {

        // list of all clients that are attached to active queue
        // all of them should be notified of any JMS exceptions

        private List activeMessageClients = new ArrayList();

        public ProviderExceptionHandler() {
        }


        /**
         * Main method to override handling of all JMS Exceptions
         */
        public void onException(JMSException ex) {
            OTCLogManager.error(QueueMessageProvider.CLASS,

                    "JMSException while connecting to JMS provider", ex);

            // This check covers failures that arrive before any client is registered.
            if ((activeMessageClients != null) &&
                    (!activeMessageClients.isEmpty())) {
                Iterator activeMessageClientIter =
                        activeMessageClients.iterator();
                while (activeMessageClientIter.hasNext()) {
                    MessageClient client =
                            (MessageClient)activeMessageClientIter.next();
                    client.handleMessagingError(ex);
                }
            }
        }

        /**
         * Registers a message client with the exception handler.
         * This is done so that any JMS exceptions can be sent back to the
         * attached clients, so that they can control the behavior of what to do
         * if an exception occurs
         */
        public void registerMessageClient(MessageClient client) {
            // Without this check, a client added twice would be notified twice per failure.
            if (!activeMessageClients.contains(client)) {
                activeMessageClients.add(client);
            }
        }

    }

    /**
     * Displays messages that are currently pending(that are in the destination but which
     * are unread by any client).
     */
    private void displayPendingMessages(Enumeration messages) {
        // This method does nothing unless DEBUG is set, and the enumeration is used up by the
        // loop.
        if (DEBUG) {

            try {
                while (messages.hasMoreElements()) {
                    Message msg = (Message)messages.nextElement();
                    if (msg instanceof TextMessage) {
                        OTCLogManager.debug(CLASS,

                                new StringBuffer("Pending Message :") .
                                append(((TextMessage)msg).getText()).
                                toString());
                    } else {
                        OTCLogManager.debug(CLASS,

                                new StringBuffer("Pending Message :") .
                                append(msg).toString());
                    }
                }
            } catch (JMSException jmsExcp) {
                OTCLogManager.error(CLASS, "Error while dispayinng pending messages ",

                        jmsExcp);
            }
        }
    }


    /**
     * Removes a message client from this message service instance.
     *
     * @param messageClient      Client to remove
     */
    private void unregisterMessageClient(MessageClient messageClient) {
        if (attachedClients.contains(messageClient)) {
            attachedClients.remove(messageClient);
        }
        if (senderClient == messageClient) {
            senderClient = null;
        }
    }


    /**
     * Builds a separate parser from the shared factory.
     */
    private static SAXParser createSAXParser() {
        try {
            return saxParserFactory.newSAXParser();
        } catch (ParserConfigurationException parserConfigExcp) {
            throw new MessageServiceException(
                    "Unable to create a parser due to ParserConfigurationException",
                    parserConfigExcp);
        } catch (SAXException saxExcp) {
            throw new MessageServiceException(
                    "Unable to create a parser due to SAXException",
                    saxExcp);
        }
    }

    /**
     * Creates the receiver or sender a JMS client of the given type needs on this provider's
     * session. A receiver is registered before the connection starts.
     */
    private void openEndpoint(MessageClient client, String clientType)
            throws JMSException, MessageClientException {
        if (clientType.equals("RECEIVER")) {
            if (client instanceof AsynchronousMessageReceiver) {
                qAsyncReceiver = qSession.createReceiver(activeQueue);
                // The listener has to exist before registerMessageClient runs, because that call
                // hands asynchronous receivers to qListener. The client is registered before the
                // connection starts: messages already waiting on the queue are delivered on
                // start, and the listener drops a message when no client is registered.
                qListener = new QueueListener(this, createSAXParser());
                qAsyncReceiver.setMessageListener(qListener);
            } else {
                qSyncReceiver = qSession.createReceiver(activeQueue);
            }
            // Callers register the client again afterwards; that adds nothing, because
            // registerMessageClient skips clients that are already attached.
            registerMessageClient(client, clientType);
            // A JMS connection delivers nothing to receivers until it is started, but senders
            // can send on a stopped connection, so start is called only for receivers. The
            // connection is shared, so starting it here starts delivery for every queue on it.
            qConnection.start();
        }

        if (clientType.equals("SENDER") &&
                client instanceof MessageSender) {
            qSender = qSession.createSender(activeQueue);
        }
    }

    /**
     * Creates the handle a second client needs on an existing provider and registers it.
     */
    private void attachClient(MessageClient client, String clientType)
            throws MessageClientException {
        try {
            if (!MessageConnectionFactory.getInstance().useNativeCode(providerName)) {
                openEndpoint(client, clientType);
            }
            registerMessageClient(client, clientType);
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException while attaching a client",
                    jmsExcp);
            client.handleMessagingError(jmsExcp);
            throw new MessageClientException(
                    Level.SEVERE,
                    null,
                    "Unable to attach client to the queue");
        }
    }

    /**
     * Tells whether a native provider other than this one is still in the map.
     */
    private boolean otherNativeProvidersRemain() {
        Iterator entries = activeQueueMappings.values().iterator();
        while (entries.hasNext()) {
            Object entry = entries.next();
            if (entry != this && entry instanceof QueueMessageProvider &&
                    MessageConnectionFactory.getInstance().useNativeCode(
                    ((QueueMessageProvider)entry).providerName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The client registered as SENDER, or activeClient when none is attached.
     */
    private MessageClient attachedSender() {
        return (senderClient != null) ? senderClient : activeClient;
    }

    /**
     * Return the value of the attachedClients variable.
     *
     */
    private java.util.List getAttachedClients() {
        return attachedClients;
    }


    /**
     * This method needs to be called to gracefully shutdown the connection
     * to the message provider for the active client.
     */
    public void close() {

        // Only the handle that matches activeClient's role is closed; any other attached client
        // keeps its own.
        if (activeClient instanceof MessageSender) {
            if (MessageConnectionFactory.getInstance().useNativeCode(providerName)) {
                try {
                    if (activeMQQueue != null) {
                        activeMQQueue.close();
                    }
                } catch (MQException mqExcp) {
                    OTCLogManager.error(CLASS,
                            "MQException using activeMQQueue.close()",
                            mqExcp);
                }
            } else {
                if (qSender != null) {
                    try {
                        qSender.close();
                    } catch (JMSException jmsExcp) {
                        OTCLogManager.error(CLASS,
                                "JMSException using qSender.close()",
                                jmsExcp);
                    }
                }
            }
        } else if (activeClient instanceof AsynchronousMessageReceiver) {

            if (qAsyncReceiver != null) {
                try {
                    qAsyncReceiver.close();
                } catch (JMSException jmsExcp) {
                    OTCLogManager.error(CLASS,
                            "JMSException using qAsyncReceiver.close()",
                            jmsExcp);
                }
            }
        } else {
            if (qSyncReceiver != null) {
                try {
                    qSyncReceiver.close();
                } catch (JMSException jmsExcp) {
                    OTCLogManager.error(CLASS,
                            "JMSException using qSyncReceiver.close()",
                            jmsExcp);
                }
            }
        }


        // The shared session or queue manager is released only after the last client detaches.
        unregisterMessageClient(activeClient);
        // A client still attached becomes the active one, so its own close releases its handle.
        if (!attachedClients.isEmpty()) {
            activeClient = (MessageClient)attachedClients.get(0);
        }

        if (attachedClients.size() == 0) {
            if (!MessageConnectionFactory.getInstance().useNativeCode(providerName)) {
                try {
                    // Closing a JMS session also closes any producers and consumers still open on
                    // it.
                    qSession.close();
                } catch (JMSException jmsExcp) {
                    OTCLogManager.error(CLASS,
                            "JMSException using qSyncReceiver.close()",
                            jmsExcp);
                }

                activeQueueMappings.values().remove(this);
            } else {
                try {
                    if ((qManager != null) && !otherNativeProvidersRemain()) {
                        // qManager is static, so it is disconnected only when no other native
                        // provider uses it, and cleared so the next getInstance connects again.
                        qManager.disconnect();
                        qManager = null;
                    }
                } catch (MQException mqExcp) {
                    OTCLogManager.error(CLASS,
                            "MQException using qManager.disconnect()",
                            mqExcp);
                }

                activeQueueMappings.values().remove(this);
            }
        }
    }


    /**
     * This is a utility method for setting properties into outbound messages
     * @param properties Map containing key-value pair of properties
     */
    private void setMessageProperties(Message message, Map properties) {
        // A null or empty map sets nothing.
        if ((properties != null) && (properties.size() > 0)) {
            try {
                Iterator keyIter = properties.keySet().iterator();
                while (keyIter.hasNext()) {
                    // Keys must be Strings; any other key type throws ClassCastException, which is
                    // not caught here.
                    String key = (String)keyIter.next();
                    Object value = properties.get(key);
                    // Each wrapper goes to its typed setter. Long and every other type fall
                    // through to setObjectProperty, which JMS accepts only for primitive wrappers
                    // and String.
                    if (value instanceof java.lang.Boolean) {
                        message.setBooleanProperty(key,
                                ((Boolean)value).booleanValue());
                    } else if (value instanceof java.lang.Byte) {
                        message.setByteProperty(key,
                                ((Byte)value).byteValue());
                    } else if (value instanceof java.lang.Short) {
                        message.setShortProperty(key,
                                ((Short)value).shortValue());
                    } else if (value instanceof java.lang.Integer) {
                        message.setIntProperty(key,
                                ((Integer)value).intValue());
                    } else if (value instanceof java.lang.Float) {
                        message.setFloatProperty(key,
                                ((Float)value).floatValue());
                    } else if (value instanceof java.lang.Double) {
                        message.setDoubleProperty(key,
                                ((Double)value).doubleValue());
                    } else if (value instanceof java.lang.String) {
                        message.setStringProperty(key,
                                value.toString());
                    } else {
                        message.setObjectProperty(key,
                                value);
                    }
                }
            } catch (JMSException jmsExcp) {
                // One try covers the whole loop, so the first rejected property stops the rest.
                // The caller still sends the message afterwards.
                OTCLogManager.error(CLASS,
                        "JMSException while setting message properties ",
                        jmsExcp);
                activeClient.handleMessagingError(jmsExcp);
            }
        }
    }

    /**
     * Get name of the provider
     *
     * @return String
     * @exception MessageClientException
     */
    public String getProviderName() throws MessageClientException {
        if (providerName == null) {
            throw new MessageClientException(Level.SEVERE, null,
                    "No provider name set for this Message service instance");
        }

        return providerName;
    }

    /**
     *
     * @return String
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public String getIncomingMessageCorrelationID() throws MessageClientException {

        String jmsMessageID = null;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    // The value comes from qListener, which exists only for asynchronous
                    // receivers, hence the type check.
                    jmsMessageID = qListener.getIncomingMessageCorrelationID();
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingMessageCorrelationID()",
                    jmsExcp);
            // On failure the error goes to the client and null is returned.
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsMessageID;
    }


    /**
     *
     * @return String
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public String getIncomingMessageID() throws MessageClientException {

        String jmsMessageID = null;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    // The value comes from qListener, which exists only for asynchronous
                    // receivers.
                    jmsMessageID = qListener.getIncomingMessageID();
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingMessageCorrelationID()",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsMessageID;
    }


    /**
     *
     * @return Enumeration
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public Enumeration getIncomingMessagePropertyNames() throws MessageClientException {

        Enumeration jmsMessageProperties = null;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsMessageProperties = qListener.
                            getIncomingMessagePropertyNames();
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingMessagePropertyNames()",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsMessageProperties;
    }


    /**
     *
     * @return boolean
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public boolean getIncomingBooleanProperty(String properyName) throws MessageClientException {

        // false is returned when the property could not be read; the error goes to the client.
        boolean jmsPropertyValue = false;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingBooleanProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingBooleanProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return byte
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public byte getIncomingByteProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        byte jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingByteProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingByteProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return double
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public double getIncomingDoubleProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        double jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingDoubleProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingDoubleProperty(properyName))",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return float
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public float getIncomingFloatProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        float jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingFloatProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingFloatProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return int
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public int getIncomingIntProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        int jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingIntProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingIntProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return short
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public short getIncomingShortProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        short jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingShortProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingShortProperty(properyName))",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return long
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public long getIncomingLongProperty(String properyName) throws MessageClientException {

        // 0 is returned when the property could not be read; the error goes to the client.
        long jmsPropertyValue = 0;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingLongProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingLongProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return String
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public String getIncomingStringProperty(String properyName) throws MessageClientException {

        // null is returned when the property could not be read; the error goes to the client.
        String jmsPropertyValue = null;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingStringProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingStringProperty(properyName)",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * @return Object
     * @exception MessageClientException MessageClientException
     * @see MessageService
     */
    public Object getIncomingObjectProperty(String properyName) throws MessageClientException {

        // null is returned when the property could not be read; the error goes to the client.
        Object jmsPropertyValue = null;

        try {
            if (activeClient == null) {
                throw new MessageClientException(
                        Level.SEVERE,
                        null,
                        "Need to register client with this instance using registerMessageClient()");
            } else {
                if (activeClient instanceof AsynchronousMessageReceiver) {
                    jmsPropertyValue = qListener.getIncomingObjectProperty(
                            properyName);
                } else {
                    throw new MessageClientException(
                            Level.SEVERE,
                            null,
                            "Client not an instance of AsynchronousMessageReceiver");
                }
            }
        } catch (JMSException jmsExcp) {
            OTCLogManager.error(CLASS,
                    "JMSException using qListener.getIncomingObjectProperty(properyName))",
                    jmsExcp);
            activeClient.handleMessagingError(jmsExcp);
        }
        return jmsPropertyValue;
    }


    /**
     *
     * Returns the destination used by the JMS provider.
     *
     * @return javax.jms.Destination
     */
    public javax.jms.Destination getActiveDestination() {
        // This returns null for native providers, which set only activeMQQueue.
        return activeQueue;
    }

    /**
     * Converts an MQ message id into the JMS message id format
     * ("ID:" followed by two hex digits per byte).
     *
     */
    private String convertMessageIDFormatToJMS(final byte[] incomingMessageId) {
        // Each byte gives two hex digits. An MQ message id is 24 bytes, so the digits fill the
        // initial capacity of 48 and the result is "ID:" plus 48 characters.
        StringBuffer convertedMsgId = new StringBuffer(48);
        int upperBits = 0;
        int lowerBits = 0;
        int currentIndex = 0;
        byte currentByte;
        while (currentIndex < incomingMessageId.length) {
            currentByte = incomingMessageId[currentIndex++];
            // The mask comes before the shift because a byte widens to a sign-extended int. For
            // byte 0xAF (-81) the int is 0xFFFFFFAF; masking gives 0xA0 and shifting gives 10,
            // printed as "A", while the low nibble 0x0F gives "F".
            upperBits = (currentByte & 0xf0) >>> 4;
            lowerBits = currentByte & 0x0f;
            convertedMsgId.append(convertToHexadecimalDigit(upperBits));
            convertedMsgId.append(convertToHexadecimalDigit(lowerBits));
            upperBits = 0;
            lowerBits = 0;
        }

        // The "ID:" prefix makes native ids look like JMS message ids, so callers can treat the
        // return values of all send methods alike.
        return new StringBuffer("ID:").append(convertedMsgId.
                toString()).toString();

    }


    private String convertToHexadecimalDigit(int hexNumber) {
        // Values 0 to 9 come out as their decimal text and 10 to 15 as upper-case letters. Callers
        // pass only 0 to 15, because both nibbles are masked to four bits first.
        String hexNumberStr = String.valueOf(hexNumber);
        switch (hexNumber) {
            case 10: {
                hexNumberStr = "A";
                break;
            }
            case 11: {
                hexNumberStr = "B";
                break;
            }
            case 12: {
                hexNumberStr = "C";
                break;
            }
            case 13: {
                hexNumberStr = "D";
                break;
            }
            case 14: {
                hexNumberStr = "E";
                break;
            }
            case 15: {
                hexNumberStr = "F";
                break;
            }
            default: {
                break;
            }
        }
        return hexNumberStr;
    }

}
