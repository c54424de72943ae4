/*
 * Wraps a caught exception and its message as an application exception raised by the FSA sender,
 * passing both to ApplicationException at Level.SEVERE.
 */
package com.ralbenia.oasys.applications.FSASender;

import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

/**
  * Severe application exception raised by the FSA sender.
  */
  public class FSASenderException extends ApplicationException  {
  OTCEnumeration enum_ = null;
  String value = null;

  public FSASenderException(Exception e, String msg)  {
  super(Level.SEVERE, e, msg);
  }
  }
