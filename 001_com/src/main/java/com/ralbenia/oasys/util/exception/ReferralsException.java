/*
 * Wraps an exception with a log message at SEVERE level; the constructor sets both the enumeration
 * and value fields to null.
 */
package com.ralbenia.oasys.util.exception;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.util.logging.Level;

public class ReferralsException extends ApplicationException
{
  
    OTCEnumeration enumeration;
    String value;
  
  /**
   *  Creates an exception class using Exception
   */
    public ReferralsException(Exception ex, String logMessage) {
        super(Level.SEVERE, ex, logMessage);
        enumeration = null;
        value       = null;
    }
    
}
