/*
 * Fans out each JMS text message from a topic subscription to every registered asynchronous
 * receiver. A provider builds the listener with its own SAX parser and adds clients through
 * registerMessageClient. onMessage then handles each client in turn: a validating client gets the
 * text parsed first, and a parse failure is reported to that client, which is then skipped;
 * otherwise the client is handed the text. Messages of any type other than TextMessage are
 * ignored.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.xml.parsers.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TopicListener implements MessageListener {
	private static final Class CLASS = classForName("com.ralbenia.oasys.services.TopicListener");
	/**
	 * Clients in registration order; registerMessageClient rejects duplicates, so each client gets
	 * a given message at most once.
	 */
	private List activeClients = new ArrayList();
	private TopicMessageProvider serviceProvider = null;
	private SAXParser saxParser = null;

	public TopicListener(TopicMessageProvider provider, SAXParser parser) {
		this.serviceProvider = provider;
		this.saxParser = parser;
	}

	public void registerMessageClient(AsynchronousMessageReceiver receiver) {
		if (!this.activeClients.contains(receiver)) {
			this.activeClients.add(receiver);
		}
	}

	public void onMessage(Message m) {
		System.out.println("Message Listener Called !!");
		if (m instanceof TextMessage) {
			if (this.activeClients.size() > 0) {
				Iterator iter = this.activeClients.iterator();
				while (iter.hasNext()) {
					AsynchronousMessageReceiver activeClient = (AsynchronousMessageReceiver) iter.next();
					try {
						TextMessage message = (TextMessage) m;
						// Validation runs per client, so one message is parsed once for each
						// validating client.
						if (activeClient.isValidating()) {
							InputSource inputSource = new InputSource(new StringReader(message.getText()));
							try {
								// A validation failure is reported to the client, and the message
								// is not delivered to it.
								saxParser.parse(inputSource, new MessageDefaultHandler(activeClient));
							} catch (SAXException saxException) {
								OTCLogManager.error(CLASS, "SAXException using saxParser.parse()", saxException);
								activeClient.handleValidationError(saxException);
								continue;
							} catch (IOException ioException) {
								OTCLogManager.error(CLASS, "IOException using saxParser.parse()", ioException);
								activeClient.handleValidationError(ioException);
								continue;
							}
						}

						activeClient.onMessage(message.getText());
					} catch (JMSException jmsExcp) {
						OTCLogManager.error(CLASS, "JMSException using messageReceiver.onMessage()", jmsExcp);
						activeClient.handleMessagingError(jmsExcp);
					}
				}
			}
		}
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		OTCLogManager.registerClass(CLASS);
	}
}
