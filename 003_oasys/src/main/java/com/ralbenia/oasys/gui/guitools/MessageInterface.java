package com.ralbenia.oasys.gui.guitools;

// Description: This is interface to notification network
 
public interface MessageInterface {
	/**
	 * Called by MessageController.notify with the object given there.
	 */
	public void receiveMessage(Object message);
}
