/*
 * Holds one ConfirmationEventMessage row as a set of component values kept by AbstractDataObject
 * under the shared ConfirmationEventMessageDefinition. Each typed getter and setter goes through
 * the overloaded getValue/setValue pair. That pair accepts only ConfirmationEventMessageComponents
 * and hands the call to the base class unchanged. Two boolean flags sit beside the component
 * values as plain fields, so they travel with the object but are not part of the definition's
 * component set.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;

import java.sql.Timestamp;

public class ConfirmationEventMessageDataObject extends AbstractDataObject {

    /**
     * Flag for message error
     */
	private boolean messageError = false;
    /**
     * Flag for validation error
     */
	private boolean validationError = false;

    public ConfirmationEventMessageDataObject() {
        // All instances share the single static definition, so every data object of this type has
        // the same component layout.
        super(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
    }

    //*****************************************************/
    //** Overloaded Methods
    //** Overloads the setValue and getValue() methods 
    //** in AbstractDataObject. They are called with the 
    //** explicit ComponentsEnum class to avoid any
    //** component misassignments to the DataObject.
    //*****************************************************/
    public void setValue(ConfirmationEventMessageComponents componentObject, Object value) {
      super.setValue(componentObject, value);
    }
	
    public Object getValue(ConfirmationEventMessageComponents componentObject) {
      // Returns the stored Object uncast; the typed getters below add the cast for each component.
      return super.getValue(componentObject);
    }


    public String getClassName() {
      // A fixed literal, so it does not follow a rename of the class.
      return "ConfirmationEventMessageDataObject";
    }


  // Typed accessors which cast the stored value
  public Integer getMessageID() {
    // Each typed getter casts the stored Object: a stored null comes back as null, while a value
    // of another type stored through the generic setValue throws ClassCastException here.
    return (Integer) getValue(ConfirmationEventMessageComponents.MESSAGE_I_D);
  }

  public void setMessageID(Integer newValue) {
    // Typed setters fix the argument type at compile time, so values set through them always pass
    // the matching getter's cast.
    setValue(ConfirmationEventMessageComponents.MESSAGE_I_D, newValue);
  }


  public Integer getTicketID() {
    return (Integer) getValue(ConfirmationEventMessageComponents.TICKET_I_D);
  }

  public void setTicketID(Integer newValue) {
    setValue(ConfirmationEventMessageComponents.TICKET_I_D, newValue);
  }


  public String getProduct() {
    return (String) getValue(ConfirmationEventMessageComponents.PRODUCT);
  }

  public void setProduct(String newValue) {
    setValue(ConfirmationEventMessageComponents.PRODUCT, newValue);
  }


  public ConfirmationEventMessageEnumeration getTypeOfMessage() {
    return (ConfirmationEventMessageEnumeration) getValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE);
  }

  public void setTypeOfMessage(ConfirmationEventMessageEnumeration newValue) {
    setValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE, newValue);
  }


  public Timestamp getCreationTimestamp() {
    // Only the plain timestamp has accessors; the definition also registers
    // CREATION_TIMESTAMP_T_Z, which is reached only through the component-typed getValue and
    // setValue, and the same holds for the other _T_Z components.
    return (Timestamp) getValue(ConfirmationEventMessageComponents.CREATION_TIMESTAMP);
  }

  public void setCreationTimestamp(Timestamp newValue) {
    setValue(ConfirmationEventMessageComponents.CREATION_TIMESTAMP, newValue);
  }


  public ConfirmationEventMessageStatusEnumeration getOutgoingStatus() {
    return (ConfirmationEventMessageStatusEnumeration) getValue(ConfirmationEventMessageComponents.OUTGOING_STATUS);
  }

  public void setOutgoingStatus(ConfirmationEventMessageStatusEnumeration newValue) {
    setValue(ConfirmationEventMessageComponents.OUTGOING_STATUS, newValue);
  }


  public String getOutgoingStatusDesc() {
    return (String) getValue(ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
  }

  public void setOutgoingStatusDesc(String newValue) {
    setValue(ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC, newValue);
  }


  public String getOutgoingXmlMessage() {
    return (String) getValue(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
  }

  public void setOutgoingXmlMessage(String newValue) {
    setValue(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE, newValue);
  }


  public Integer getOutgoingXmlMessageSize() {
    // The size is a separate component, not computed from the stored XML text, so setting one
    // leaves the other unchanged.
    return (Integer) getValue(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE_SIZE);
  }

  public void setOutgoingXmlMessageSize(Integer newValue) {
    setValue(ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE_SIZE, newValue);
  }


  public Timestamp getOutgoingTimestamp() {
    return (Timestamp) getValue(ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP);
  }

  public void setOutgoingTimestamp(Timestamp newValue) {
    setValue(ConfirmationEventMessageComponents.OUTGOING_TIMESTAMP, newValue);
  }


  public ConfirmationEventMessageStatusEnumeration getIncomingStatus() {
    // INCOMING_STATUS holds a ConfirmationEventMessageStatusEnumeration, the same type
    // ConfirmationEventMessageQuery turns into text through getValue() when searching by incoming
    // status.
    return (ConfirmationEventMessageStatusEnumeration) getValue(ConfirmationEventMessageComponents.INCOMING_STATUS);
  }

  public void setIncomingStatus(ConfirmationEventMessageStatusEnumeration newValue) {
    setValue(ConfirmationEventMessageComponents.INCOMING_STATUS, newValue);
  }


  public String getIncomingStatusDesc() {
    return (String) getValue(ConfirmationEventMessageComponents.INCOMING_STATUS_DESC);
  }

  public void setIncomingStatusDesc(String newValue) {
    setValue(ConfirmationEventMessageComponents.INCOMING_STATUS_DESC, newValue);
  }


  public String getIncomingXmlMessage() {
    return (String) getValue(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE);
  }

  public void setIncomingXmlMessage(String newValue) {
    setValue(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE, newValue);
  }


  public Integer getIncomingXmlMessageSize() {
    // As with the outgoing pair, this size is stored on its own and is not recalculated when the
    // incoming XML changes.
    return (Integer) getValue(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE_SIZE);
  }

  public void setIncomingXmlMessageSize(Integer newValue) {
    setValue(ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE_SIZE, newValue);
  }


  public Timestamp getIncomingTimestamp() {
    return (Timestamp) getValue(ConfirmationEventMessageComponents.INCOMING_TIMESTAMP);
  }

  public void setIncomingTimestamp(Timestamp newValue) {
    setValue(ConfirmationEventMessageComponents.INCOMING_TIMESTAMP, newValue);
  }


  public ConfirmationEventMessageStatusEnumeration getResponseStatus() {
    return (ConfirmationEventMessageStatusEnumeration) getValue(ConfirmationEventMessageComponents.RESPONSE_STATUS);
  }

  public void setResponseStatus(ConfirmationEventMessageStatusEnumeration newValue) {
    setValue(ConfirmationEventMessageComponents.RESPONSE_STATUS, newValue);
  }


  public String getResponseStatusDesc() {
    return (String) getValue(ConfirmationEventMessageComponents.RESPONSE_STATUS_DESC);
  }

  public void setResponseStatusDesc(String newValue) {
    setValue(ConfirmationEventMessageComponents.RESPONSE_STATUS_DESC, newValue);
  }


  public Timestamp getResponseTimestamp() {
    return (Timestamp) getValue(ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP);
  }

  public void setResponseTimestamp(Timestamp newValue) {
    setValue(ConfirmationEventMessageComponents.RESPONSE_TIMESTAMP, newValue);
  }


  public Timestamp getLastModifiedTimestamp() {
    // Like the other timestamps, this is whatever a caller stored; nothing in this class refreshes
    // it when other values change.
    return (Timestamp) getValue(ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP);
  }

  public void setLastModifiedTimestamp(Timestamp newValue) {
    setValue(ConfirmationEventMessageComponents.LAST_MODIFIED_TIMESTAMP, newValue);
  }

  public boolean isMessageError() {
  	return messageError;
  }

  public void setMessageError(boolean messageError) {
  	this.messageError = messageError;
  }

  public boolean isValidationError() {
	return validationError;
  }

  public void setValidationError(boolean validationError) {
	this.validationError = validationError;
  }


  
  
} // End of DataObject Class
