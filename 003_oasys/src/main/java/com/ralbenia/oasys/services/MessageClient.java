package com.ralbenia.oasys.services;

/**
 * Interface for clients of Message Services.
 */

public interface MessageClient {
    
    public boolean isValidating();
    
    /**
     * Receives validation failures. Transport failures go to handleMessagingError.
     */
    public void handleValidationError(Exception e);
    
    public void handleMessagingError(Exception e);
    
}
