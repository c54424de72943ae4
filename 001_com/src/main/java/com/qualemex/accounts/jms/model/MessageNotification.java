/*
 * Carries one account notification as a message request: event number, account id, account code,
 * command action and a reject reason. The status code is kept by the superclass. Every value
 * except the reject reason is set through the constructor, and the reject reason only has a
 * setter.
 */
package com.qualemex.accounts.jms.model;

import com.qualemex.accounts.jms.services.MessageRequest;

public class MessageNotification extends MessageRequest
{    
    private static final long serialVersionUID = 1L;
    
    public MessageNotification()
    {
    }
    
    public MessageNotification(
        Integer eventNum, Integer acctId, String acctMnc, String commandAction, String statusCode)
    {
        this.eventNum = eventNum;
        this.acctId = acctId;
        this.acctMnc = acctMnc;
        this.commandAction = commandAction;
        // The status code is stored by MessageRequest, not in a field of this class.
        super.setStatusCode(statusCode);
    }
    
    public void setRejectReason(String rejectReason)
    {
        this.rejectReason = rejectReason;
    }

    public Integer getEventNum()
    {
        return eventNum;
    }

    public Integer getAcctId()
    {
        return acctId;
    }
    
    public String getAcctMnc()
    {
        return acctMnc;
    }
    
    public String getCommandAction()
    {
        return commandAction;
    }

    public String getRejectReason()
    {
        return rejectReason;
    }

    /**
     * Builds a multi-line dump that puts the superclass text right after the class-name header.
     * The reject reason is left out.
     */
    public String toString()
    {
        return new StringBuffer("\n---- ").append(this.getClass().getName()).append(" ----")
            .append(super.toString())
            .append("\n\tEventNum: ").append(eventNum)
            .append("\n\tAcctId: ").append(acctId)
            .append("\n\tAcctMnc: ").append(acctMnc)
            .append("\n\tCommandAction: ").append(commandAction).toString();
    }
    
    private Integer     eventNum = null;
    private Integer     acctId = null;
    private String      acctMnc = null;
    private String      commandAction;
    private String      rejectReason = null;
}
