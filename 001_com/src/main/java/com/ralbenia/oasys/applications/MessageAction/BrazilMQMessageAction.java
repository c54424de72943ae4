package com.ralbenia.oasys.applications.MessageAction;

import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageService;

/**
 * Message action that returns the incoming message ID with the "ID:" prefix
 * defined in the JMS spec, adding the prefix when the provider leaves it out.
 */
public class BrazilMQMessageAction extends MessageActionDefaultAdapter
{


	/**
	 * This is a method for returning the messageID format. In this case, it homogenizes the 
	 * message ID to include the ID: prefix.
	 * 
	 * @param messageService a wrapper for the underlying messaging service.
	 * @param messageIDType the type of messageid to be identified.
	 * @param xmlMessage the message payload to be parsed.
	 * @return the homogenized messageid
	 * @throws MessageClientException
	 */
	public Object getMessageIDForAcknowledgement(MessageService messageService, String messageIDType, String xmlMessage) throws MessageClientException
	{
		// The parent picks the ID source from messageIDType. The cast accepts only a String, so
		// this works for the provider and custom types; the application type returns an Integer.
		Object messageID = super.getMessageIDForAcknowledgement(messageService, messageIDType, xmlMessage);
		String stringMessageID = (String)messageID;
		
		// The prefix is added only when absent, so both "abc" and "ID:abc" come back as "ID:abc".
		if(!stringMessageID.startsWith("ID:"))
			stringMessageID= new StringBuffer("ID:").append(stringMessageID).toString();
		
		// debug
		System.out.println(new StringBuffer("Reply Received for Outgoing Message. MessageID=").append(stringMessageID).toString());
		
		return stringMessageID;
	}
}
