package com.qualemex.accounts.jms.services;

import java.io.Serializable;
import java.util.Date;

/**
 * Base for JMS message beans. It is serializable, so every field, the request date included,
 * travels with the object.
 */
public abstract class MessageRequest implements Serializable {
	
	private String requestUserId;
	
	private Date userRequestDate;
	
	private String clientRefId;
	
	private String messageType;
	
	private String statusCode ;

	/**
	 * Leaves every field null; subclasses fill them through setters or not at all.
	 */
	protected MessageRequest() {
	}
	
	/**
	 * clientRefId, messageType and statusCode stay null until their setters are called.
	 */
	public MessageRequest( String requestUserId, Date userRequestDate) {
		this.requestUserId = requestUserId;
		this.userRequestDate = userRequestDate;
	}
	
	/**
	 * @return the requestUserId
	 */
	public String getRequestUserId() {
		return requestUserId;
	}
	/**
	 * @return the userRequestDate
	 */
	public Date getUserRequestDate() {
		return userRequestDate;
	}
	/**
	 * @return the clientRefId
	 */
	public String getClientRefId() {
		return clientRefId;
	}
	/**
	 * @param clientRefId the clientRefId to set
	 */
	public void setClientRefId(String clientRefId) {
		this.clientRefId = clientRefId;
	}
	/**
	 * @return the messageType
	 */
	public String getMessageType() {
		return messageType;
	}
	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	@Override
	public String toString() {
		// Null fields print as "null"; the request date uses Date's own text form.
		StringBuffer str = new StringBuffer("\n\tclientRefId: ").append(clientRefId);
		str.append( "\n\trequestUserId: ").append( requestUserId );
		str.append( "\n\tStatusCode: ").append( statusCode );
		str.append( "\n\tuserRequestDate: ").append( userRequestDate );
		str.append( "\n\tmessageType: ").append( messageType );
		return str.toString();
	}
}
