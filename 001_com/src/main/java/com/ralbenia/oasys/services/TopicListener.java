/*
 * Receives JMS topic messages and passes each one to every registered AsynchronousMessageReceiver
 * in registration order. Text messages are handed over as their text, after a SAX validation pass
 * for each client that asks for one; object messages are handed over as their payload; messages of
 * any other type reach no client. The latest delivered message of any type is kept in
 * currentMessage, so the getIncoming accessors can report its ids and properties afterwards.
 * Calling an accessor before the first delivery raises MessageClientException. A JMSException
 * while serving one client is reported to that client and logged, and delivery moves on to the
 * next client.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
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

public class TopicListener implements MessageListener {

    /**
     * Set once in the static block at the end of the class, which registers it with OTCLogManager
     * for use as the logging key.
     */
    private static final Class CLASS;
    /**
     * Holds AsynchronousMessageReceiver instances without duplicates, in the order they were
     * registered.
     */
    private List activeClients = new ArrayList();
    private TopicMessageProvider serviceProvider = null;
    /**
     * One parser is shared by every validating client and used for each text message in turn.
     */
    private SAXParser saxParser = null;
    /**
     * Replaced at the start of every onMessage call, before the type check, so an unsupported
     * message type still becomes the one the accessors report on.
     */
    private Message currentMessage = null;

    /**
     * TopicListener constructor
     * 
     * @param provider
     * @param validatingParser
     */
    public TopicListener(
        TopicMessageProvider provider,
        SAXParser validatingParser) {
        // Stores the parser used when a client reports isValidating() as true.
        serviceProvider = provider;
        saxParser = validatingParser;
    }

    /**
     * Registers a client to receive the incoming messages.
     *
     * @param receiver  the client to register
     */
    public void registerMessageClient(
        AsynchronousMessageReceiver receiver) {
        // contains() compares with equals(), so registering the same receiver twice leaves a
        // single entry and one delivery per message.
        if (!activeClients.contains(receiver)) {
            activeClients.add(receiver);
        }
    }

    /**
     * Hands the incoming message over to all registered clients.
     *
     * @param m  the incoming message
     */
    public void onMessage(Message m) {

        OTCLogManager.debug(CLASS, "TOPIC Message Listener Called !!");
        // Set first so that a client calling the getIncoming accessors from inside its onMessage
        // callback sees this message.
        currentMessage = m;
        if (m instanceof TextMessage) {
            if (activeClients.size() > 0) {
                Iterator iter = activeClients.iterator();
                while (iter.hasNext()) {
                    AsynchronousMessageReceiver activeClient =
                        (AsynchronousMessageReceiver) iter.next();
                    try {
                        TextMessage message = (TextMessage) m;
                        // For a validating client the text is parsed before delivery, and the
                        // MessageDefaultHandler built around that client receives the parse
                        // events.
                        if (activeClient.isValidating()) {
                            // We always assume that the clients would be using the default handler supplied with the Message Clients
                            // The default handler in turn would delegate the call back to the corresponding client.
                            InputSource inputSource =
                                new InputSource(
                                    new StringReader(message.getText()));
                            try {
                                saxParser.parse(
                                    inputSource,
                                    new MessageDefaultHandler(activeClient));
                            } catch (SAXException saxException) {
                                OTCLogManager.error(
                                    CLASS,
                                    "SAXException using saxParser.parse() for XML Message Text :"
                                        + message.getText(),
                                    saxException);
                                // The client is told about the failed parse, and continue skips
                                // its onMessage call. Other clients still get the message.
                                activeClient.handleValidationError(
                                    saxException);
                                continue;
                            } catch (IOException ioException) {
                                OTCLogManager.error(
                                    CLASS,
                                    "IOException using saxParser.parse() for XML Message Text :"
                                        + message.getText(),
                                    ioException);
                                // Same handling as a parse error: this client gets the validation
                                // error and no message, and the loop goes on.
                                activeClient.handleValidationError(ioException);
                                continue;
                            }
                        }
                        // The text is read again here, so a validating client receives the same
                        // string that was parsed. A non-validating client goes straight to this
                        // call.
                        activeClient.onMessage(message.getText());
                    } catch (JMSException jmsExcp) {
                        // The client is notified before logging. If reading the message id then
                        // throws, the client has still been told, and only the second log entry is
                        // written.
                        try {
                            activeClient.handleMessagingError(jmsExcp);
                            OTCLogManager.error(
                                CLASS,
                                "JMSException using messageReceiver.onMessage() for XML Message ID :"
                                    + m.getJMSMessageID(),
                                jmsExcp);
                        } catch (JMSException excp) {
                            OTCLogManager.error(
                                CLASS,
                                "Unable to read the message :",
                                excp);
                        }

                    }
                }
            }
        } else if (m instanceof ObjectMessage) {
            // Same loop as the text branch without a validation step. Each client receives the
            // result of getObject().
            if (activeClients.size() > 0) {
                Iterator iter = activeClients.iterator();
                while (iter.hasNext()) {
                    AsynchronousMessageReceiver activeClient =
                        (AsynchronousMessageReceiver) iter.next();
                    try {
                        ObjectMessage message = (ObjectMessage) m;
                        activeClient.onMessage(message.getObject());
                    } catch (JMSException jmsExcp) {
                        try {
                            activeClient.handleMessagingError(jmsExcp);
                            OTCLogManager.error(
                                CLASS,
                                "JMSException using messageReceiver.onMessage() for XML Message ID :"
                                    + m.getJMSMessageID(),
                                jmsExcp);
                        } catch (JMSException excp) {
                            // Reached when anything in the inner try throws JMSException, such as
                            // the message id lookup used in the log text.
                            OTCLogManager.error(CLASS,
                                "Unable to read the message :", excp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads from whichever message was delivered last, so a later delivery replaces the value any
     * earlier caller saw. The JMS getter returns null when no correlation id was set.
     */
    public String getIncomingMessageCorrelationID()
        throws JMSException, MessageClientException {
        String jmsMessageID = null;
        if (currentMessage != null) {
            jmsMessageID = currentMessage.getJMSCorrelationID();
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return jmsMessageID;
    }

    /**
     * Same guard as the other accessors. The id comes from the most recent message.
     */
    public String getIncomingMessageID()
        throws JMSException, MessageClientException {
        String jmsMessageID = null;
        if (currentMessage != null) {
            jmsMessageID = currentMessage.getJMSMessageID();
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return jmsMessageID;
    }

    /**
     * Lists property names on the latest message, which callers can pass to the typed getters
     * below.
     */
    public Enumeration getIncomingMessagePropertyNames()
        throws JMSException, MessageClientException {
        Enumeration messagePropertyNames = null;
        if (currentMessage != null) {
            messagePropertyNames = currentMessage.getPropertyNames();
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyNames;
    }

    /**
     * Under JMS conversion rules a missing property reads as false, and an unconvertible type
     * raises a JMSException subtype.
     */
    public boolean getIncomingBooleanProperty(String properyName)
        throws JMSException, MessageClientException {
        boolean messagePropertyValue = false;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getBooleanProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * The default of 0 is never returned as is: either the message supplies the value or the else
     * branch throws.
     */
    public byte getIncomingByteProperty(String properyName)
        throws JMSException, MessageClientException {
        byte messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue = currentMessage.getByteProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Delegates to Message.getDoubleProperty. A property that cannot convert to double raises a
     * JMSException subtype.
     */
    public double getIncomingDoubleProperty(String properyName)
        throws JMSException, MessageClientException {
        double messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getDoubleProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Same pattern as the other typed getters, on the float form of the named property.
     */
    public float getIncomingFloatProperty(String properyName)
        throws JMSException, MessageClientException {
        float messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue = currentMessage.getFloatProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Under JMS rules, reading a missing property as int throws rather than returning the local
     * default of 0.
     */
    public int getIncomingIntProperty(String properyName)
        throws JMSException, MessageClientException {
        int messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue = currentMessage.getIntProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Same pattern as the other typed getters, on the short form of the named property.
     */
    public short getIncomingShortProperty(String properyName)
        throws JMSException, MessageClientException {
        short messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getShortProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Same pattern as the other typed getters, on the long form of the named property.
     */
    public long getIncomingLongProperty(String properyName)
        throws JMSException, MessageClientException {
        long messagePropertyValue = 0;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getLongProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Under JMS rules a missing property gives null here, and values of other types are converted
     * to their string form.
     */
    public String getIncomingStringProperty(String properyName)
        throws JMSException, MessageClientException {
        String messagePropertyValue = null;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getStringProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    /**
     * Returns the property as its boxed object, or null when the message does not carry that name.
     */
    public Object getIncomingObjectProperty(String properyName)
        throws JMSException, MessageClientException {
        Object messagePropertyValue = null;
        if (currentMessage != null) {
            messagePropertyValue =
                currentMessage.getObjectProperty(properyName);
        } else {
            throw new MessageClientException(
                Level.SEVERE,
                null,
                "No message received yet by the Message Listener");
        }
        return messagePropertyValue;
    }

    static { 
        Class listenerClass;
        try { 
            // Loads this class by its fully qualified name. A ClassNotFoundException becomes a
            // NoClassDefFoundError, so class initialisation fails instead of leaving CLASS unset.
            listenerClass = Class.forName("com.ralbenia.oasys.services.TopicListener"); 
        } catch (ClassNotFoundException ex) { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        } 
        CLASS = listenerClass; 
        // Registration happens once, when the class is initialised, before any listener can log.
        OTCLogManager.registerClass(CLASS); 
    }

}
