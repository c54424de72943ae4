package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import com.ralbenia.oasys.webservices.ServerResponseStatusInterface;

import java.util.Hashtable;

/**
 * Default base request handler for maintaining request-response map.
 * This class can be used as base class for all application request handlers.
 */
public class RequestHandler implements RequestHandlerInterface, ServerResponseStatusInterface {
    /**
     *  Holds application name.
     */
    private String applicationName = null;

    /**
     *  Holds request-response map for this instance.
     */
    private Hashtable requestResponseMap = null;

    /**
     * Constructor initializes application name and request-response map
     */
    public RequestHandler(String appName, Hashtable reqRespMap) {
        applicationName = appName;
        requestResponseMap = reqRespMap;
    }

    /**
     * @return String       Application name
     */
    public String getApplicationName() {
        return applicationName;
    }

    /**
     *  Initializes request handler
     */
    public boolean startup() {
        return true;
    }

    /**
     *  Method to shutdown request handler
     */
    public boolean shutdown() {
        return true;
    }

    /**
     *  Default implementation. (Has to be overridden by subclasses)
     */
    public ServerResponseObject processRequest(String sessionID, String requestID,
            OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection) {
        return null;
    }

    /**
     *  Returns response ID for the supplied request ID from subclasses
     */
    protected int getResponseID(int requestID) {
        // Lookup in Hashtable to return response
        Integer req = new Integer(requestID);
        Integer resp = (Integer) requestResponseMap.get(req);
        return resp.intValue();
    }
}
