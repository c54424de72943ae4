/*
 * Carries the fields of an acknowledgement message on top of the common request fields inherited
 * from MessageRequest: an event number, event status, status message, command action and acctMnc.
 * The public constructor sets the event number and status, and the status message and command
 * action are filled in afterwards through setters. toString puts the inherited fields ahead of
 * this class's own fields for logging.
 */
package com.qualemex.accounts.jms.oasys;

import com.qualemex.accounts.jms.services.MessageRequest;

/**
 * <p>
 * Bean que reúne as respostas da msg de aceite do O'Sys
 * </p>
 */
public class OasysAckMessage extends MessageRequest {

    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null, and only classes in this package can call it.
     */
    OasysAckMessage() {
    }

    public OasysAckMessage( Integer eventNum, String eventStatus ) {
        this.eventNum = eventNum;
        this.eventStatus = eventStatus;
    }

    /**
     * Only delegates to the inherited setter, so the type is stored in MessageRequest and read
     * back through its getter.
     */
    public void setMessageType(String messageType) {
        super.setMessageType(messageType);
    }

    /**
     * @return the eventNum
     */
    public Integer getEventNum() {
        return eventNum;
    }

    /**
     * @return the eventStatus
     */
    public String getEventStatus() {
        return eventStatus;
    }

    /**
     * @return the acctMnc
     */
    public String getAcctMnc() {
        return acctMnc;
    }

    /**
	 * @return the eventStatusMessage
	 */
	public String getEventStatusMessage() {
		return eventStatusMessage;
	}

	public String getCommandAction() {
		return commandAction;
	}

	public void setEventStatusMessage(String eventStatusMessage) {
		this.eventStatusMessage = eventStatusMessage;
	}

	public void setCommandAction(String commandAction) {
		this.commandAction = commandAction;
	}

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The header uses the runtime class name, so a subclass prints its own name; the inherited
        // fields follow, then the event number, status and status message.
        StringBuffer str = new StringBuffer("\n---- ").append(getClass().getName()).append(" ----");
        str.append(super.toString());
        str.append("\n\tEventNum: ").append(eventNum);
        str.append("\n\tEventStatus: ").append(eventStatus);
        str.append("\n\tEventStatusMessage: ").append(eventStatusMessage);
        return str.toString();
    }

    private Integer eventNum = null;

    private String eventStatus = null;

    private String eventStatusMessage = null;
    
    private String commandAction = null;

    private String acctMnc = null;
}
