package com.ralbenia.oasys.services;

import java.io.Serializable;

/**
 * The interface for a Message Receiver that receives Asynchronous messages <br>
 * This interface extends MessageClient.
 */

public interface AsynchronousMessageReceiver extends MessageClient {
	/**
	 * One overload receives message text, the other serialized object content; implementations
	 * must supply both.
	 */
	public void onMessage(String xmlMessage);
	public void onMessage(Serializable object);
}
