package com.ralbenia.oasys.applications.MessageAction;

import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.io.Serializable;
import java.util.Map;

/**
 * This interface is designed to provide a common wrapper to the various
 * message service handles in oasys.
 */
public interface  MessageActionHandle
{
    /**
     * Property name written on outgoing messages and read back from incoming ones to carry the
     * application MessageID.
     */
    public static final String MESSAGE_ID_JMS_PROPERTY=   "MessageID";/* Default JMS Property Name for MessageID. */
    /**
     * Modes are matched with equals against these exact strings. Any other value skips every mode
     * branch in the default adapter.
     */
    public static final String OUTGOING_MODE=   "OUTGOING";/* Message is to be sent out . Default MessageAction*/
    public static final String OUTGOING_WITH_ACK_MODE=   "OUTGOING_WITH_ACK";/* Mode in which message is to be sent and an acknowledgement is also expected    */
    public static final String OUTGOING_WITH_INCOMING_MODE=   "OUTGOING_WITH_INCOMING";/* Message is to be sent and the system might get one or more incoming.     */
    public static final String INCOMING_MODE=   "INCOMING"; /*Message need to be received*/
    public static final String INCOMING_WITH_ACK_MODE=   "INCOMING_WITH_ACK";/* A response acknowledgement has to be sent*/
    /**
     * ID types are compared as strings, so callers must pass exactly "1" to "4".
     */
    public static final String APPLICATION_MESSAGE_ID_TYPE=   "1";  /* Use the application provided MessageID for correlation. */
    public static final String PROVIDER_MESSAGE_ID_TYPE=   "2"; /* Use the Provider provided ID in the JMS Message Header */
    public static final String CUSTOM_MESSAGE_ID_TYPE=   "3";    /* Use the Provider provided ID in a custom JMS Property  */
    public static final String NO_MESSAGE_ID_TYPE=   "4";    /* No Correlation ID filter for Asynchronous Client    */
    /**
     * Content type names for sending text versus Serializable object messages.
     */
    public static final String MESSAGE_CONTENT_TYPE_STRING=   "STRING";/* The message will be sent as a Text Message    */
    public static final String MESSAGE_CONTENT_TYPE_OBJECT=   "OBJECT";
    
    
    /**
     * This method checks for validation
     * @return boolean if its should be validated
     */
    public boolean isValidating();


    /**
     * Method for intercepting incoming messages, parsing/transforming and assigning values accordingly.
     */
    public void processIncomingMessage(MessageService messageService, AbstractDataObject incomingDataObject, Map messageProperties,  String messagingMode, String clientKey)
    throws MessageClientException;

    /**
     * Method for intercepting outgoing messages, parsing/transforming and assigning values accordingly.
     */
    public void processOutgoingMessages(MessageService messageService, AbstractDataObject outgoingDataObject, Map messageProperties,  String messagingMode, String messageIDType, String clientKey)
    throws MessageClientException;

    /**
     * Returns the message ID used to correlate an acknowledgement.
     */
    public Object getMessageIDForAcknowledgement(MessageService messageService, String messageIDType, String xmlMessage)
    throws MessageClientException;

    /**
     * This method converts the text messages received into an equivalent object message through a service mechanism
     * @return the object message equivalent in Serializable format
     */
    public Serializable convertToObjectMessage(String outgoingMessage );

    /**
     * This method converts the object message received into an equivalent text messages.
     * @return the text equivalent in String format
     */
    public String convertToString(Serializable incomingMessage );
}
