/*
 * Exception subclass whose only constructor passes a java.util.logging severity, an exception and
 * a message unchanged to ApplicationException.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.exception.ApplicationException;

import java.util.logging.Level;

public class MessageClientException extends ApplicationException
{
    public MessageClientException( Level severity, Exception e, String msg ) {
        super( severity, e, msg );
    }
    
}
