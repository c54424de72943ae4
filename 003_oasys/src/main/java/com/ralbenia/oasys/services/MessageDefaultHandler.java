/*
 * Receives SAX parser error callbacks, logs each with its parse exception, and passes it to the
 * MessageClient given at construction, which decides how validation failures are handled; warnings
 * and other parse events keep DefaultHandler's inherited behaviour.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Default SAX Handler manager that checks the consistency of the XML parsed.
 */
public class MessageDefaultHandler extends DefaultHandler {
  /** Class used for logging. */
  private static final Class CLASS = MessageDefaultHandler.class;

  static {
    // Runs once when the class loads, before any handler instance can log.
    OTCLogManager.registerClass(CLASS);
  }

  /**
   * Must be non-null, or both error callbacks throw NullPointerException after logging.
   */
  private MessageClient messageClient;

  public MessageDefaultHandler(MessageClient activeClient) {
    messageClient = activeClient;
  }

  public void error(SAXParseException e) throws SAXException {
    OTCLogManager.error(CLASS, "error() invoked in Handler.SAXException while parsing XML.", e);
    this.messageClient.handleValidationError(e);
  }

  /**
   * Fatal errors reach the same client callback as recoverable ones, so only the exception itself
   * distinguishes them.
   */
  public void fatalError(SAXParseException e) throws SAXException {
    OTCLogManager.error(CLASS, "fatalError() invoked in Handler.SAXException while parsing XML.", e);
    this.messageClient.handleValidationError(e);
  }

}
