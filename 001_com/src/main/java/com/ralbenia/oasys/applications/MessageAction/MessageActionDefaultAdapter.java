package com.ralbenia.oasys.applications.MessageAction;

import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * A Default adapter for the message action interface.  A message action allows for integration
 * with multiple messaging vendors by parsing a message payload and obtaining the message type.  
 * This information is used to obtain the message type, and to validate the incoming xml vs. the schema.
 *
 */
public class MessageActionDefaultAdapter implements  com.ralbenia.oasys.applications.MessageAction.MessageActionHandle

{    
    /**
     * Key under which this class registers with the log manager and tags its debug output.
     */
    public static final Class CLASS = MessageActionDefaultAdapter.class;
    static
    {
    	OTCLogManager.registerClass(CLASS);
    } 
    
    /**
     * The default adapter never asks for incoming XML to be validated.
     */
    public boolean isValidating()
    {
      return false;
    }
    
    /**
     * Puts the application MessageID into the message properties when an acknowledgement
     * or incoming reply is expected and the application MessageID type is used.
     */
    public void processOutgoingMessages(MessageService messageService, GenericMessageDataObject outgoingDataObject, Map messageProperties,  String messagingMode,  String messageIDType, String clientKey)
    throws MessageClientException
    {

      // Only the two outgoing modes that expect a reply get the MessageID property; plain OUTGOING
      // leaves the map untouched. messagingMode and messageIDType must be non-null, since equals
      // is called on them.
      if ( (messagingMode.equals(OUTGOING_WITH_ACK_MODE)) || (messagingMode.equals(OUTGOING_WITH_INCOMING_MODE))  )
      {
        if(messageIDType.equals(APPLICATION_MESSAGE_ID_TYPE) )
        {
          messageProperties.put(MESSAGE_ID_JMS_PROPERTY, outgoingDataObject.getMessageID());
        }
      }
    }
    /**
     * Puts the remote MessageID into the message properties when an acknowledgement has to be sent;
     * clears the properties when the remote MessageID is not positive.
     */
    public void processIncomingMessage(MessageService messageService, GenericMessageDataObject incomingDataObject, Map messageProperties,  String messagingMode, String clientKey)
    throws MessageClientException
    {

      if ( (messagingMode.equals(INCOMING_WITH_ACK_MODE))  )
      {
        int remoteMessageID= messageService.getIncomingIntProperty(MESSAGE_ID_JMS_PROPERTY);
        // A positive ID is copied as an Integer. Zero or a negative value counts as a bad ID, and
        // the whole property map is emptied, not just the MessageID entry.
        if(remoteMessageID > 0)
        {
          Integer incomingMessageID=new Integer(remoteMessageID);
          messageProperties.put(MESSAGE_ID_JMS_PROPERTY, incomingMessageID);
        }
        else //the acknowledgement sent incorrect message id
          messageProperties.clear();
      }
    }


    public Object getMessageIDForAcknowledgement(MessageService  messageService, String messageIDType, String xmlMessage)
    throws MessageClientException
    {
        OTCLogManager.debug(CLASS, "Attempting to get MessageID for Acknowledgement !!." + "messageIDType=" + messageIDType);
        Object messageID=null;
        // The return type depends on messageIDType: an Integer for the application type, the
        // service's value for the provider and custom types, and an empty String for anything
        // else, including NO_MESSAGE_ID_TYPE.
        if (messageIDType.equals(APPLICATION_MESSAGE_ID_TYPE) )
          messageID =  new Integer(messageService.getIncomingIntProperty(MESSAGE_ID_JMS_PROPERTY));
       else if (messageIDType.equals(PROVIDER_MESSAGE_ID_TYPE) )
          messageID = messageService.getIncomingMessageID();
        else if (messageIDType.equals(CUSTOM_MESSAGE_ID_TYPE) )
          messageID =  messageService.getIncomingStringProperty(MESSAGE_ID_JMS_PROPERTY);//just get the default property
        else 
        {
          OTCLogManager.debug(CLASS, "No case Matched. Setting MessageID to BLANKS");
          messageID = "";
        }

        return messageID;

    }

    /**
     * The default adapter does no conversion; both converters return null.
     */
    public Serializable convertToObjectMessage(String outgoingMessage )
    {
      return null;
    }

    public String convertToString(Serializable incomingMessage )
    {
      return null;
    }

    /**
     * These AbstractDataObject overloads are the ones the interface declares. Calls made through a
     * MessageActionHandle reference bind here and do nothing; the GenericMessageDataObject
     * versions run only when called on this class's type.
     */
    public void processIncomingMessage(MessageService messageService, AbstractDataObject incomingDataObject, Map messageProperties,  String messagingMode, String clientKey)
    throws MessageClientException
    {
    }

    public void processOutgoingMessages(MessageService messageService, AbstractDataObject outgoingDataObject, Map messageProperties,  String messagingMode, String messageIDType, String clientKey)
    throws MessageClientException
    {
    }

}
