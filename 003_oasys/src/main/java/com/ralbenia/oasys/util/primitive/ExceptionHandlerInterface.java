package com.ralbenia.oasys.util.primitive;

import java.util.logging.Logger;

/**
 * A handler that ExceptionRouter invokes for the exceptions routed to it.
 */
public interface ExceptionHandlerInterface {

  /**
   * The method to handle an exception
   * 
   * @param in_ex
   *          The Exception
   */
  public boolean handleException(java.lang.Exception in_ex);

  /**
   * Set the exception logger. This should be set to the Logger to be used for
   * logging an exception.
   */
  public void setExceptionLogger(Logger in_logger);
}
