package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;

/**
 * This class represents the values for components of processed DTCC trades.
 */

public class DTCCConfirmsMessageDataObject extends AbstractDataObject
{
    /**
     * These two flags are plain fields, not components. They are held apart from the component
     * values, so setValue and getValue never see them. Both start false.
     */
    private boolean messageError = false;
    private boolean validationError = false;
	public DTCCConfirmsMessageDataObject()
	{
		//Always initialize the database map in the superclass constructor
		super(DTCCConfirmsMessageDefinition.D_T_C_C_CONFIRMS_MESSAGE_DEFINITION);
	}


	/** Allows objects to be set as well as retrieved using the indexes of DBComponents */
	public void setValue(DTCCConfirmsMessageComponents componentObject, Object value)
	{
		// Only DTCCConfirmsMessageComponents are accepted as keys, but any Object is accepted as
		// the value. If a stored value's type differs from the component's default, the matching
		// typed getter throws ClassCastException.
		super.setValue(componentObject, value);
	}

	/** Allows objects to be retrieved directly using indexes rather than names */
	public Object getValue(DTCCConfirmsMessageComponents componentObject)
	{
		// Returns the stored Object uncast; the typed getters below apply the cast.
		return(super.getValue(componentObject));
	}

	/** The current name of the class for generic iteration */
	public String getClassName()
	{
		// The class name is a literal, so renaming the class does not change it.
		return("DTCCConfirmsMessageDataObject");
	}

    /**
     * Reads only the outgoing class key; INCOMING_CLASS_KEY has no accessor here. Throws
     * ClassCastException if a non-String was stored under OUTGOING_CLASS_KEY.
     */
    public String getClassKey(){
        return((String) this.getValue(DTCCConfirmsMessageComponents.OUTGOING_CLASS_KEY));
    }
    

	/**
	 * @return Object - MessageID 
	 */
	public Integer getMessageID()
	{
		// The cast to Integer matches the Integer default MESSAGE_I_D is declared with.
		return (Integer)getValue(DTCCConfirmsMessageComponents.MESSAGE_I_D);
	}

	/**
	 * Sets the value of MessageID to the specified value
	 *
	 * @param  newValue - MessageID
	 */
	public void setMessageID(Integer newValue)
	{
		setValue(DTCCConfirmsMessageComponents.MESSAGE_I_D,newValue);
	}
    
	/**
	 * @return Object - TypeOfMessage
	 */
	public GenericMessageEnumeration getTypeOfMessage()
	{
		return (GenericMessageEnumeration)getValue(DTCCConfirmsMessageComponents.TYPE_OF_MESSAGE);
	}

	/**
	 * Sets the value of TypeOfMessage to the specified value
	 *
	 * @param  the TypeOfMessage to set
	 */
	public void setTypeOfMessage(GenericMessageEnumeration newValue)
	{
		setValue(DTCCConfirmsMessageComponents.TYPE_OF_MESSAGE,newValue);
	}

	/**
	 * @return Object - CreationTimestamp
	 */
	public java.sql.Timestamp getCreationTimestamp()
	{
		return (java.sql.Timestamp)getValue(DTCCConfirmsMessageComponents.CREATION_TIMESTAMP);
	}

	/**
	 * Sets the value of CreationTimestamp to the specified value
	 *
	 * @param  the CreationTimestamp to set
	 */
	public void setCreationTimestamp(java.sql.Timestamp newValue)
	{
		setValue(DTCCConfirmsMessageComponents.CREATION_TIMESTAMP,newValue);
	}

	/**
	 * @return Object - OutgoingStatus
	 */
	public GenericMessageStatusEnumeration getOutgoingStatus()
	{
		// Status getters cast to GenericMessageStatusEnumeration, the type of the UNDEFINED
		// default in the components.
		return (GenericMessageStatusEnumeration)getValue(DTCCConfirmsMessageComponents.OUTGOING_STATUS);
	}

	/**
	 * Sets the value of OutgoingStatus to the specified value
	 *
	 * @param  the OutgoingStatus to set
	 */
	public void setOutgoingStatus(GenericMessageStatusEnumeration newValue)
	{
       
		setValue(DTCCConfirmsMessageComponents.OUTGOING_STATUS,newValue);
	}

	/**
	 * @return Object - OutgoingStatusDesc
	 */
	public String getOutgoingStatusDesc()
	{
		return (String)getValue(DTCCConfirmsMessageComponents.OUTGOING_STATUS_DESC);
	}

	/**
	 * Sets the value of OutgoingStatusDesc to the specified value
	 *
	 * @param  the OutgoingStatusDesc to set
	 */
	public void setOutgoingStatusDesc(String newValue)
	{
		setValue(DTCCConfirmsMessageComponents.OUTGOING_STATUS_DESC,newValue);
	}

	/**
	 * @return Object - OutgoingXmlMessage
	 */
	public String getOutgoingXmlMessage()
	{
		return (String)getValue(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE);
	}

	/**
	 * Sets the value of OutgoingXmlMessage to the specified value
	 *
	 * @param  the OutgoingXmlMessage to set
	 */
	public void setOutgoingXmlMessage(String newValue)
	{
		setValue(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE,newValue);
	}

	/**
	 * @return Object - OutgoingXmlMessageSize
	 */
	public Integer getOutgoingXmlMessageSize()
	{
		// The size is stored on its own; setting OutgoingXmlMessage does not update it.
		return (Integer)getValue(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE_SIZE);
	}

	/**
	 * Sets the value of OutgoingXmlMessageSize to the specified value
	 *
	 * @param  the OutgoingXmlMessageSize to set
	 */
	public void setOutgoingXmlMessageSize(Integer newValue)
	{
		setValue(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE_SIZE,newValue);
	}

	/**
	 * @return Object - OutgoingTimestamp
	 */
	public java.sql.Timestamp getOutgoingTimestamp()
	{
		return (java.sql.Timestamp)getValue(DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP);
	}

	/**
	 * Sets the value of OutgoingTimestamp to the specified value
	 *
	 * @param  the OutgoingTimestamp to set
	 */
	public void setOutgoingTimestamp(java.sql.Timestamp newValue)
	{
		setValue(DTCCConfirmsMessageComponents.OUTGOING_TIMESTAMP,newValue);
	}

	/**
	 * @return Object - IncomingStatus
	 */
	public GenericMessageStatusEnumeration getIncomingStatus()
	{
		return (GenericMessageStatusEnumeration)getValue(DTCCConfirmsMessageComponents.INCOMING_STATUS);
	}

	/**
	 * Sets the value of IncomingStatus to the specified value
	 *
	 * @param  the IncomingStatus to set
	 */
	public void setIncomingStatus(GenericMessageStatusEnumeration newValue)
	{
		setValue(DTCCConfirmsMessageComponents.INCOMING_STATUS,newValue);
	}

	/**
	 * @return Object - IncomingStatusDesc.
	 */
	public String getIncomingStatusDesc()
	{
		return (String)getValue(DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC);
	}

	/**
	 * Sets the value of IncomingStatusDesc to the specified value
	 *
	 * @param  the IncomingStatusDesc to set
	 */
	public void setIncomingStatusDesc(String newValue)
	{
		setValue(DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC,newValue);
	}

	/**
	 * @return Object - IncomingXmlMessage
	 */
	public String getIncomingXmlMessage()
	{
		return (String)getValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE);
	}

	/**
	 * Sets the value of IncomingXmlMessage to the specified value
	 *
	 * @param  the IncomingXmlMessage to set
	 */
	public void setIncomingXmlMessage(String newValue)
	{
		setValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE,newValue);
	}

	/**
	 * @return Object - IncomingXmlMessageSize
	 */
	public Integer getIncomingXmlMessageSize()
	{
		return (Integer)getValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE_SIZE);
	}

	/**
	 * Sets the value of IncomingXmlMessageSize to the specified value
	 *
	 * @param  the IncomingXmlMessageSize to set
	 */
	public void setIncomingXmlMessageSize(Integer newValue)
	{
		setValue(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE_SIZE,newValue);
	}

	/**
	 * @return Object - IncomingTimestamp
	 */
	public java.sql.Timestamp getIncomingTimestamp()
	{
		return (java.sql.Timestamp)getValue(DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP);
	}

	/**
	 * Sets the value of IncomingTimestamp to the specified value
	 *
	 * @param  the IncomingTimestamp to set
	 */
	public void setIncomingTimestamp(java.sql.Timestamp newValue)
	{
		setValue(DTCCConfirmsMessageComponents.INCOMING_TIMESTAMP,newValue);
	}

	/**
	 * @return Object - ResponseStatus
	 */
	public GenericMessageStatusEnumeration getResponseStatus()
	{
		return (GenericMessageStatusEnumeration)getValue(DTCCConfirmsMessageComponents.RESPONSE_STATUS);
	}

	/**
	 * Sets the value of ResponseStatus to the specified value
	 *
	 * @param  the ResponseStatus to set
	 */
	public void setResponseStatus(GenericMessageStatusEnumeration newValue)
	{
		setValue(DTCCConfirmsMessageComponents.RESPONSE_STATUS,newValue);
	}

	/**
	 * @return Object - ResponseStatusDesc
	 */
	public String getResponseStatusDesc()
	{
		return (String)getValue(DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC);
	}

	/**
	 * Sets the value of ResponseStatusDesc to the specified value
	 *
	 * @param  the ResponseStatusDesc to set
	 */
	public void setResponseStatusDesc(String newValue)
	{
		setValue(DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC,newValue);
	}

	/**
	 * @return Object - ResponseTimestamp
	 */
	public java.sql.Timestamp getResponseTimestamp()
	{
		return (java.sql.Timestamp)getValue(DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP);
	}

	/**
	 * Sets the value of ResponseTimestamp to the specified value
	 *
	 * @param  the ResponseTimestamp to set
	 */
	public void setResponseTimestamp(java.sql.Timestamp newValue)
	{
		setValue(DTCCConfirmsMessageComponents.RESPONSE_TIMESTAMP,newValue);
	}

	/**
	 * @return Object - LastModifiedTimestamp
	 */
	public java.sql.Timestamp getLastModifiedTimestamp()
	{
		return (java.sql.Timestamp)getValue(DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP);
	}

	/**
	 * Sets the value of LastModifiedTimestamp to the specified value
	 *
	 * @param  the LastModifiedTimestamp to set
	 */
	public void setLastModifiedTimestamp(java.sql.Timestamp newValue)
	{
		setValue(DTCCConfirmsMessageComponents.LAST_MODIFIED_TIMESTAMP,newValue);
	}


	/**
	 * @return the messageError
	 */
	public boolean isMessageError()
	{
		// messageError and validationError are independent. Setting one never changes the other or
		// any component value.
		return messageError;
	}


	/**
	 * @param messageError the messageError to set
	 */
	public void setMessageError(boolean messageError)
	{
		this.messageError = messageError;
	}


	/**
	 * @return the validationError
	 */
	public boolean isValidationError()
	{
		return validationError;
	}


	/**
	 * @param validationError the validationError to set
	 */
	public void setValidationError(boolean validationError)
	{
		this.validationError = validationError;
	}

	
    
}
