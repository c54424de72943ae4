package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that logs XML validation errors and passes them on to the
 * <code>MessageClient</code> it was created for.
 */
public class MessageDefaultHandler extends DefaultHandler {

   private static final Class LOG_CLASS = MessageDefaultHandler.class;

   private MessageClient messageClient;

   static {
      OTCLogManager.registerClass(LOG_CLASS);
   }

   /**
    * Instantiates a new handler to support XML validation.
    * @param activeClient instance of type <code> MessageClient </code>
    */
   public MessageDefaultHandler(MessageClient activeClient) {
      // Must not be null, because both callbacks forward to it.
      messageClient = activeClient;
   }

   /**
    * To be invoked from within MessageClient implementers to set their XML validation error handlers.
    */
   public void error(SAXParseException e) throws SAXException {
      OTCLogManager.error(LOG_CLASS, "error() invoked in Handler." + "SAXException while parsing XML.", e);
      messageClient.handleValidationError(e);
   }

   /**
    * To be invoked from within MessageClient implementers to set their XML validation error handlers.
    */
   public void fatalError(SAXParseException e) throws SAXException {
      // Unlike DefaultHandler, which rethrows fatal errors, this only logs and forwards, so any
      // exception comes from handleValidationError. Warnings keep DefaultHandler's empty
      // behaviour.
      OTCLogManager.error(LOG_CLASS, "fatalError() invoked in Handler." + "SAXException while parsing XML.", e);
      messageClient.handleValidationError(e);
   }

}
