/*
 * Keeps one shared registry of named listeners and hands a message object to each listener
 * registered under the name given to notify. Listeners join with addListener and leave with
 * removeListener; the same registry is reached through getInstance.
 */
package com.ralbenia.oasys.gui.guitools;

import java.util.ArrayList;

// Description: This class controls the notification of other objects
 
public class MessageController {
	
	/**
	 * Created lazily by the first getInstance call and shared by every caller after that.
	 */
	private static MessageController thisObject;
	
	// Holds all listeners	
	private ArrayList listenerList = new ArrayList();
		
	private MessageController() {
	}
	
	public static MessageController getInstance() {
		if (thisObject == null){
				thisObject = new MessageController();
		}
		return thisObject;
	}

	public void addListener(String name, MessageInterface passedListener) {
		for (int i = 0; i < listenerList.size(); i++) {
			ListenerObject oneListener = (ListenerObject) listenerList.get(i);
			// Matches by object identity, not by name, so an interface already registered under
			// any name is ignored and keeps its first name.
			if (oneListener.theInterface == passedListener) return;
		}
		listenerList.add(new ListenerObject(name, passedListener));
	}
	
	public void removeListener(String name, MessageInterface passedListener) {
		for (int i = 0; i < listenerList.size(); i++) {
			ListenerObject oneListener = (ListenerObject) listenerList.get(i);
			if (oneListener.theInterface == passedListener) {
				listenerList.remove(i);
			}
		}	
	}
		
	public void notify(String listenerName, Object obj) {
		// Loops over a copy, so a listener that adds or removes listeners inside receiveMessage
		// does not disturb the delivery in progress.
		ArrayList snapshot = new ArrayList(listenerList);
		for (int i = 0; i < snapshot.size(); i++) {
			ListenerObject oneObject = (ListenerObject) snapshot.get(i);
			if (oneObject.name.equals(listenerName)) {
				oneObject.theInterface.receiveMessage(obj);
			}
		}	
	}

	// Listener object
	class ListenerObject {
		public String name;
		public MessageInterface theInterface;
		
		public ListenerObject(String passedName, MessageInterface passedInterface) {
			name = passedName;
			theInterface = passedInterface;
		}
	}
}
