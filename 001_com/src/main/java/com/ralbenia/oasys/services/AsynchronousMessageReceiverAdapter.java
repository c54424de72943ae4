package com.ralbenia.oasys.services;

import java.io.Serializable;

/**
 * Empty implementation of AsynchronousMessageReceiver; subclasses override
 * the methods they need.
 */

public class AsynchronousMessageReceiverAdapter implements AsynchronousMessageReceiver{
	
	/**
	 * Handle the JMS message from an asynchronous message receiver.
	 * Subclasses override this to implement the business logic for the listener
	 * @param xmlMessage a String containing the text of the JMS message
	 */
	public void onMessage(String xmlMessage){
		
	}

	/**
	 * Handle the JMS message from an asynchronous message receiver.
	 * Subclasses override this to implement the business logic for the listener
	 * @param object the serializable content of the JMS message
	 */
	public void onMessage(Serializable object){
		
	}
	
	/**
	 * True if the message being received is XML and if the client need to TLV the message
	 * @return true if the message is validated
	 */
	public boolean isValidating(){
		// The default declines validation. Subclasses that need validated XML must override this.
		return false;
	}
	
	/**
	 * Called by the Listener when validation of the message fails. 
	 * This method can be implemented by the subclass to take appropriate action 
	 * to alert the user/system administrator
	 * @param excp the exception that occured 
	 */
	public void handleValidationError(Exception excp){
		
	}
	
	/**
	 * Called by the Listener when any errors occur while trying to retrive the message,
	 * This method can be implemented by the client if it is interested in handling these messages
	 * specific to the listener
	 * @param excp the exception that occured while handling the message
	 */
	public void handleMessagingError(Exception excp){
		
	}

}
