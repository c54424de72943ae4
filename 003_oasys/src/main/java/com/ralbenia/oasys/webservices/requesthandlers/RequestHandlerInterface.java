/*
 * Contract for request handlers: boolean startup and shutdown hooks, plus processRequest, which
 * takes session and request IDs with input and output collections.
 */
package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.ServerResponseObject;

public interface RequestHandlerInterface {
    public boolean startup();

    public ServerResponseObject processRequest(String sessionID, String requestID,
            OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection);

    public boolean shutdown();
}
