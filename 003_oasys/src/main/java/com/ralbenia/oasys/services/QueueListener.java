/*
 * Receives JMS messages and passes each text message to one registered AsynchronousMessageReceiver
 * in turn, first running it through the shared SAX parser when that receiver asks for validation,
 * so the receiver can react to the parse through MessageDefaultHandler. Non-text messages, and
 * messages that arrive before any receiver is registered, are dropped without notice.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.xml.parsers.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class QueueListener implements MessageListener {
	private static final Class CLASS = QueueListener.class;
	static {
		OTCLogManager.registerClass(CLASS);
	}

	private List activeClients = new ArrayList();
	private QueueMessageProvider serviceProvider = null;
	private SAXParser saxParser = null;
	private int currentIndex = 0;
	
	public QueueListener(QueueMessageProvider queueMessageProvider, SAXParser saxParser){
		this.serviceProvider = queueMessageProvider;
		this.saxParser = saxParser;
	}
	
	public void registerMessageClient(AsynchronousMessageReceiver amc) {
		// contains() keeps a receiver from being added twice, so each receiver holds one slot in
		// the rotation.
		if(!activeClients.contains(amc))activeClients.add(amc);
	}
	
	public void onMessage(Message msg) {
		System.out.println("Message Listener Called !!");
		if (msg instanceof TextMessage && activeClients.size() > 0) {
			// Hand messages to the registered clients in round-robin order
			if(currentIndex >= activeClients.size())currentIndex = 0;
			// currentIndex is read and then advanced: with three receivers, messages go to 0, 1
			// and 2, and the wrap check then sends the fourth back to 0.
			AsynchronousMessageReceiver messageReceiver = (AsynchronousMessageReceiver)activeClients.get(currentIndex++);
			try{
				TextMessage txtMessage = (TextMessage)msg;
				if(messageReceiver.isValidating()){
					InputSource messageStream = new InputSource(new StringReader(txtMessage.getText()));
					try{
						// the provider's shared parser: parse while holding its lock, as the provider does
						synchronized (saxParser) {
							saxParser.parse(messageStream, new MessageDefaultHandler(messageReceiver));
						}
					} catch (SAXException saxExcp){
						OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxExcp);
						messageReceiver.handleValidationError(saxExcp);
					} catch (IOException ioExcp) {
						OTCLogManager.error(CLASS, "IOException using saxParser.parse()", ioExcp);
						messageReceiver.handleValidationError(ioExcp);
					}
					
				}
				// Delivery happens whether or not validation ran or failed, so a receiver still
				// gets the text after handleValidationError.
				messageReceiver.onMessage(txtMessage.getText());
			} catch(JMSException jmsExcp){
				OTCLogManager.error(CLASS, "JMSException using messageReceiver.onMessage()", jmsExcp);
				// A JMSException from getText is logged and passed to the chosen receiver, and is
				// not rethrown to the JMS provider.
				messageReceiver.handleMessagingError(jmsExcp);
			} 
		}
	}
}
