package com.ralbenia.oasys.services;

/**
 * This interface is used by Message publishers and consumers and
 * contains methods to send and receive messages.
 */

public interface MessageService {

    /**
     * Matches the client-type keys in the client configuration, for example <"SENDER","q1::q3">.
     */
    public static final String CLIENT_TYPE_SENDER = "SENDER";

    public static final String CLIENT_TYPE_RECEIVER = "RECEIVER";

    public void sendMessage() throws MessageClientException;

    public String receiveMessage() throws MessageClientException;

}
