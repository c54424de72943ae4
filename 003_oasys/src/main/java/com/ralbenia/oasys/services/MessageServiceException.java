package com.ralbenia.oasys.services;

/**
 * When the messaging service encounters an exception in the initialization
 * of the connections with the response mechanisms, this exception is thrown.
 */
public class MessageServiceException extends RuntimeException {
  /**
   * constructor
   * @param msg the exception message
   */
  public MessageServiceException(String msg) {
    // Unchecked, so callers are not required to declare or catch it.
    super(msg);
  }

  /**
   * constructor
   * @param msg the exception message
   * @param reason the cause of the exception
   */
  public MessageServiceException(String msg, Exception reason) {
    // Keeps the underlying exception as the cause for stack traces.
    super(msg, reason);
  }
}
