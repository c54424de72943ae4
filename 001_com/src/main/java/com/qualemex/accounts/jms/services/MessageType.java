/*
 * Typesafe enumeration of five message type codes, each a single shared instance whose toString is
 * its code. A static map from code to instance backs getInstance, which returns null for a code
 * that is not one of the five, and readResolve, so that identity comparisons between types keep
 * working across serialization.
 */
package com.qualemex.accounts.jms.services;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MessageType implements Serializable {
	
	private static final long serialVersionUID = -7837590287568849764L;
	
	public static final MessageType GREQ = new MessageType("GREQ");
	public static final MessageType GACK = new MessageType("GACK");
	public static final MessageType GREJ = new MessageType("GREJ");
	public static final MessageType GCNL = new MessageType("GCNL");
	public static final MessageType NOTI = new MessageType("NOTI");
	
	
	/**
	 * The static block below depends on the constants above being created first, as static
	 * initializers run in source order.
	 */
	private static final Map INSTANCES = new HashMap();
    static {
    	 INSTANCES.put(MessageType.GREQ.toString(), MessageType.GREQ);
    	 INSTANCES.put(MessageType.GACK.toString(), MessageType.GACK );
    	 INSTANCES.put(MessageType.GREJ.toString(), MessageType.GREJ);
    	 INSTANCES.put(MessageType.GCNL.toString(), MessageType.GCNL);
    	 INSTANCES.put(MessageType.NOTI.toString(), MessageType.NOTI);
    }
 
    /**
     * Returns the live map itself, not a copy, so a caller's change to it alters what getInstance
     * finds.
     */
    public static Map getInstances() {
        return INSTANCES;
    }
    
	private MessageType(String messageType) {
		this.messageType = messageType;
	}
	
	private String messageType;
	
	public String toString() {
		return this.messageType;
	}
	
	// Keeps deserialized instances canonical
	Object readResolve(){
		// If the serialized code is not one of the five, this returns null and deserialization
		// yields null.
		return getInstance(messageType);
	}
	
	public static MessageType getInstance(String nameType){
		return (MessageType) INSTANCES.get(nameType);
	}	
	

}
