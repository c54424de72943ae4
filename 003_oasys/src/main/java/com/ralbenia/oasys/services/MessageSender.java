package com.ralbenia.oasys.services;

/**
 * This is the interface for sending messages out of Application through JMS
 * service.
 */
public interface MessageSender
    extends MessageClient {
  /**
   * generateXMLMessage.  Method to generate correct XML string.  This is
   * implemented by messages.
   * @return String
   */
  public String generateXMLMessage();

}
