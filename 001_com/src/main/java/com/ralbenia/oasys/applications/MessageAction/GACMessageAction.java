package com.ralbenia.oasys.applications.MessageAction;

import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageService;

/**
 * Message action that returns the incoming correlation ID, upper-cased and with
 * the "ID:" prefix, as the message ID for acknowledgement.
 */
public class GACMessageAction extends MessageActionDefaultAdapter
{


	/**
	 * This is a method for returning the messageID format. 
	 * 
	 * @param messageService a wrapper for the underlying messaging service.
	 * @param messageIDType the type of messageid to be identified.
	 * @param xmlMessage the message payload to be parsed.
	 * @return the homogenized messageid
	 * @throws MessageClientException
	 */
	public Object getMessageIDForAcknowledgement(MessageService messageService, String messageIDType, String xmlMessage) throws MessageClientException
	{
		// The correlation ID is used as the message ID
		String messageID = messageService.getIncomingMessageCorrelationID().toUpperCase();
		
		// make sure we have the 'ID:'
		if(!messageID.startsWith("ID:"))
			messageID= new StringBuffer("ID:").append(messageID).toString();
		
		// debug
		System.out.println(new StringBuffer("Reply Received for Outgoing Message. MessageID=").append(messageID).toString());
		
		// Upper-casing comes before the prefix check, so a lowercase "id:" prefix is not doubled:
		// "id:a1" and "a1" both become "ID:A1". messageIDType and the payload are not consulted.
		return messageID;
	}
}
