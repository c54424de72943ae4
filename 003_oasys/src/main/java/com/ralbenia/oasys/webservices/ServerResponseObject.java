/*
 * Carries the outcome of one request back to the caller: the application, request and response IDs
 * plus a status code and message. Status starts as SUCCESS with a fixed success message. The
 * three-argument constructor therefore reports success until setServerMessage overwrites status
 * and message together.
 */
package com.ralbenia.oasys.webservices;

/**
 * This object is used to communicate the reponse status from
 * the application server back to the client.
 */
public class ServerResponseObject {

	private String applicationId = null;
	private String requestId = null;
	private String responseId = null;
	private int responseStatus = ServerResponseStatusInterface.SUCCESS;
	private String responseMessage = "!!!SUCCESS!!!";

	public ServerResponseObject (String appId, 
								 String reqId,
								 String respId,
								 int status,
								 String message) {
		applicationId = appId;
		requestId = reqId;
		responseId = respId;
		responseStatus = status;
		responseMessage = message;
	}
	
	public ServerResponseObject (String appId,
								 String reqId,
								 String respId)
	{
		applicationId = appId;
		requestId = reqId;
		responseId = respId;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public String getResponseId()
	{
		return responseId;
	}

	public int getResponseStatus()
	{
		return responseStatus;
	}

	public String getResponseMessage()
	{
		return responseMessage;
	}
	
	/**
	 * Replaces both parts at once; handlers call it on failure, for example FAILURE with "Invalid
	 * firm account number".
	 */
	public void setServerMessage (int status, String message)
	{
		responseStatus = status;
		responseMessage = message;
	}
}
