package com.ralbenia.oasys.dbobject;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * GenericMessageDataObject is a concrete class to hold data for GenericMessage
 * table. An instance of this class represents a row in the GenericMessage table.
 * 
 * @see GenericMessageDefinition
 */
public class GenericMessageDataObject extends AbstractDataObject {
	/**
	 * Kept as a plain field rather than a column component, so it is never among the row values
	 * held through setValue and getValue.
	 */
	private boolean messageError = false;
	/**
	 * Like messageError, this flag belongs only to this instance and is independent of the table
	 * columns.
	 */
	private boolean validationError = false;

  /**
   * Creates an instance of this class
   */
  public GenericMessageDataObject() {
    // Every instance shares the single GenericMessageDefinition, which fixes the set of column
    // components this row can hold.
    super(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
  }

  /**
   * Sets value of a specified column component to a given value.
   *
   * @param componentObject  the column component to set
   */
  public void setValue(GenericMessageComponents componentObject, Object value) {
    // Narrows the parameter to GenericMessageComponents, so callers of this class can only set
    // columns of the GenericMessage table.
    super.setValue(componentObject, value);
  }

  /**
   * Returns the value a specified column component is set to.
   *
   * @param componentObject  the column component to get
   *
   * @return the current value of the column component
   */
  public Object getValue(GenericMessageComponents componentObject) {
    // Returns the raw stored object. The typed getters below cast it, so a value of another type
    // set through setValue surfaces there as a ClassCastException.
    return super.getValue(componentObject);
  }

  /**
   * Returns name of this class
   *
   * @return String name of this class
   */
  public String getClassName() {
    // This is a hard-coded literal, so it must be kept in step if the class is renamed.
    return "GenericMessageDataObject";
  }

  /**
   *
      * Returns the class key of this class
      *
      * @return String class key of this class
      **/
  
public String getClassKey(){
	// The class key is read from OUTGOING_CLASS_KEY, not INCOMING_CLASS_KEY. A non-String value
	// there throws ClassCastException, and an unset column yields null.
	return (String) getValue(GenericMessageComponents.OUTGOING_CLASS_KEY);
}

  /**
   * Returns value of component MESSAGE_I_D
   *
   * @return the value of MESSAGE_I_D
   */
  public java.lang.Integer getMessageID() {
    // Casting null yields null, so an unset column comes back as null rather than failing. The
    // same holds for every typed getter below.
    return (java.lang.Integer)getValue(GenericMessageComponents.MESSAGE_I_D);
  }

  /**
   * Sets value of component MESSAGE_I_D
   *
   * @param newValue  the given value to be assigned to MESSAGE_I_D
   */
  public void setMessageID(java.lang.Integer newValue) {
    setValue(GenericMessageComponents.MESSAGE_I_D, newValue);
  }

  /**
   * Returns value of component TYPE_OF_MESSAGE
   *
   * @return the value of TYPE_OF_MESSAGE
   */
  public com.ralbenia.oasys.util.primitive.GenericMessageEnumeration getTypeOfMessage() {
    return (com.ralbenia.oasys.util.primitive.GenericMessageEnumeration)getValue(GenericMessageComponents.TYPE_OF_MESSAGE);
  }

  /**
   * Sets value of component TYPE_OF_MESSAGE
   *
   * @param newValue  the given value to be assigned to TYPE_OF_MESSAGE
   */
  public void setTypeOfMessage(com.ralbenia.oasys.util.primitive.GenericMessageEnumeration newValue) {
    setValue(GenericMessageComponents.TYPE_OF_MESSAGE, newValue);
  }

  /**
   * Returns value of component CREATION_TIMESTAMP
   *
   * @return the value of CREATION_TIMESTAMP
   */
  public java.sql.Timestamp getCreationTimestamp() {
    return (java.sql.Timestamp)getValue(GenericMessageComponents.CREATION_TIMESTAMP);
  }

  /**
   * Sets value of component CREATION_TIMESTAMP
   *
   * @param newValue  the given value to be assigned to CREATION_TIMESTAMP
   */
  public void setCreationTimestamp(java.sql.Timestamp newValue) {
    setValue(GenericMessageComponents.CREATION_TIMESTAMP, newValue);
  }

  /**
   * Returns value of component OUTGOING_STATUS
   *
   * @return the value of OUTGOING_STATUS
   */
  public com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration getOutgoingStatus() {
    return (com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration)getValue(GenericMessageComponents.OUTGOING_STATUS);
  }

  /**
   * Sets value of component OUTGOING_STATUS
   *
   * @param newValue  the given value to be assigned to OUTGOING_STATUS
   */
  public void setOutgoingStatus(com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration newValue) {
    setValue(GenericMessageComponents.OUTGOING_STATUS, newValue);
  }

  /**
   * Returns value of component OUTGOING_STATUS_DESC
   *
   * @return the value of OUTGOING_STATUS_DESC
   */
  public java.lang.String getOutgoingStatusDesc() {
    return (java.lang.String)getValue(GenericMessageComponents.OUTGOING_STATUS_DESC);
  }

  /**
   * Sets value of component OUTGOING_STATUS_DESC
   *
   * @param newValue  the given value to be assigned to OUTGOING_STATUS_DESC
   */
  public void setOutgoingStatusDesc(java.lang.String newValue) {
    setValue(GenericMessageComponents.OUTGOING_STATUS_DESC, newValue);
  }

  /**
   * Returns value of component OUTGOING_XML_MESSAGE
   *
   * @return the value of OUTGOING_XML_MESSAGE
   */
  public java.lang.String getOutgoingXmlMessage() {
    return (java.lang.String)getValue(GenericMessageComponents.OUTGOING_XML_MESSAGE);
  }

  /**
   * Sets value of component OUTGOING_XML_MESSAGE
   *
   * @param newValue  the given value to be assigned to OUTGOING_XML_MESSAGE
   */
  public void setOutgoingXmlMessage(java.lang.String newValue) {
    setValue(GenericMessageComponents.OUTGOING_XML_MESSAGE, newValue);
  }

  /**
   * Returns value of component OUTGOING_XML_MESSAGE_SIZE
   *
   * @return the value of OUTGOING_XML_MESSAGE_SIZE
   */
  public java.lang.Integer getOutgoingXmlMessageSize() {
    return (java.lang.Integer)getValue(GenericMessageComponents.OUTGOING_XML_MESSAGE_SIZE);
  }

  /**
   * Sets value of component OUTGOING_XML_MESSAGE_SIZE
   *
   * @param newValue  the given value to be assigned to OUTGOING_XML_MESSAGE_SIZE
   */
  public void setOutgoingXmlMessageSize(java.lang.Integer newValue) {
    setValue(GenericMessageComponents.OUTGOING_XML_MESSAGE_SIZE, newValue);
  }

  /**
   * Returns value of component OUTGOING_TIMESTAMP
   *
   * @return the value of OUTGOING_TIMESTAMP
   */
  public java.sql.Timestamp getOutgoingTimestamp() {
    return (java.sql.Timestamp)getValue(GenericMessageComponents.OUTGOING_TIMESTAMP);
  }

  /**
   * Sets value of component OUTGOING_TIMESTAMP
   *
   * @param newValue  the given value to be assigned to OUTGOING_TIMESTAMP
   */
  public void setOutgoingTimestamp(java.sql.Timestamp newValue) {
    setValue(GenericMessageComponents.OUTGOING_TIMESTAMP, newValue);
  }

  /**
   * Returns value of component INCOMING_STATUS
   *
   * @return the value of INCOMING_STATUS
   */
  public com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration getIncomingStatus() {
    return (com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration)getValue(GenericMessageComponents.INCOMING_STATUS);
  }

  /**
   * Sets value of component INCOMING_STATUS
   *
   * @param newValue  the given value to be assigned to INCOMING_STATUS
   */
  public void setIncomingStatus(com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration newValue) {
    setValue(GenericMessageComponents.INCOMING_STATUS, newValue);
  }

  /**
   * Returns value of component INCOMING_STATUS_DESC
   *
   * @return the value of INCOMING_STATUS_DESC
   */
  public java.lang.String getIncomingStatusDesc() {
    return (java.lang.String)getValue(GenericMessageComponents.INCOMING_STATUS_DESC);
  }

  /**
   * Sets value of component INCOMING_STATUS_DESC
   *
   * @param newValue  the given value to be assigned to INCOMING_STATUS_DESC
   */
  public void setIncomingStatusDesc(java.lang.String newValue) {
    setValue(GenericMessageComponents.INCOMING_STATUS_DESC, newValue);
  }

  /**
   * Returns value of component INCOMING_XML_MESSAGE
   *
   * @return the value of INCOMING_XML_MESSAGE
   */
  public java.lang.String getIncomingXmlMessage() {
    return (java.lang.String)getValue(GenericMessageComponents.INCOMING_XML_MESSAGE);
  }

  /**
   * Sets value of component INCOMING_XML_MESSAGE
   *
   * @param newValue  the given value to be assigned to INCOMING_XML_MESSAGE
   */
  public void setIncomingXmlMessage(java.lang.String newValue) {
    setValue(GenericMessageComponents.INCOMING_XML_MESSAGE, newValue);
  }

  /**
   * Returns value of component INCOMING_XML_MESSAGE_SIZE
   *
   * @return the value of INCOMING_XML_MESSAGE_SIZE
   */
  public java.lang.Integer getIncomingXmlMessageSize() {
    return (java.lang.Integer)getValue(GenericMessageComponents.INCOMING_XML_MESSAGE_SIZE);
  }

  /**
   * Sets value of component INCOMING_XML_MESSAGE_SIZE
   *
   * @param newValue  the given value to be assigned to INCOMING_XML_MESSAGE_SIZE
   */
  public void setIncomingXmlMessageSize(java.lang.Integer newValue) {
    setValue(GenericMessageComponents.INCOMING_XML_MESSAGE_SIZE, newValue);
  }

  /**
   * Returns value of component INCOMING_TIMESTAMP
   *
   * @return the value of INCOMING_TIMESTAMP
   */
  public java.sql.Timestamp getIncomingTimestamp() {
    return (java.sql.Timestamp)getValue(GenericMessageComponents.INCOMING_TIMESTAMP);
  }

  /**
   * Sets value of component INCOMING_TIMESTAMP
   *
   * @param newValue  the given value to be assigned to INCOMING_TIMESTAMP
   */
  public void setIncomingTimestamp(java.sql.Timestamp newValue) {
    setValue(GenericMessageComponents.INCOMING_TIMESTAMP, newValue);
  }

  /**
   * Returns value of component RESPONSE_STATUS
   *
   * @return the value of RESPONSE_STATUS
   */
  public com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration getResponseStatus() {
    return (com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration)getValue(GenericMessageComponents.RESPONSE_STATUS);
  }

  /**
   * Sets value of component RESPONSE_STATUS
   *
   * @param newValue  the given value to be assigned to RESPONSE_STATUS
   */
  public void setResponseStatus(com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration newValue) {
    setValue(GenericMessageComponents.RESPONSE_STATUS, newValue);
  }

  /**
   * Returns value of component RESPONSE_STATUS_DESC
   *
   * @return the value of RESPONSE_STATUS_DESC
   */
  public java.lang.String getResponseStatusDesc() {
    return (java.lang.String)getValue(GenericMessageComponents.RESPONSE_STATUS_DESC);
  }

  /**
   * Sets value of component RESPONSE_STATUS_DESC
   *
   * @param newValue  the given value to be assigned to RESPONSE_STATUS_DESC
   */
  public void setResponseStatusDesc(java.lang.String newValue) {
    setValue(GenericMessageComponents.RESPONSE_STATUS_DESC, newValue);
  }

  /**
   * Returns value of component RESPONSE_TIMESTAMP
   *
   * @return the value of RESPONSE_TIMESTAMP
   */
  public java.sql.Timestamp getResponseTimestamp() {
    return (java.sql.Timestamp)getValue(GenericMessageComponents.RESPONSE_TIMESTAMP);
  }

  /**
   * Sets value of component RESPONSE_TIMESTAMP
   *
   * @param newValue  the given value to be assigned to RESPONSE_TIMESTAMP
   */
  public void setResponseTimestamp(java.sql.Timestamp newValue) {
    setValue(GenericMessageComponents.RESPONSE_TIMESTAMP, newValue);
  }

  /**
   * Returns value of component LAST_MODIFIED_TIMESTAMP
   *
   * @return the value of LAST_MODIFIED_TIMESTAMP
   */
  public java.sql.Timestamp getLastModifiedTimestamp() {
    return (java.sql.Timestamp)getValue(GenericMessageComponents.LAST_MODIFIED_TIMESTAMP);
  }

  /**
   * Sets value of component LAST_MODIFIED_TIMESTAMP
   *
   * @param newValue  the given value to be assigned to LAST_MODIFIED_TIMESTAMP
   */
  public void setLastModifiedTimestamp(java.sql.Timestamp newValue) {
    setValue(GenericMessageComponents.LAST_MODIFIED_TIMESTAMP, newValue);
  }
  /**
   * The error flags are not written by setValue and start false on every new instance, including
   * one returned by GenericMessageDefinition.getDataObject.
   */
  public boolean isMessageError() {
	return messageError;
}
/**
 * Changing this flag leaves every column value untouched.
 */
public void setMessageError(boolean messageError) {
	this.messageError = messageError;
}
/**
 * This is independent of messageError, and both can be true at the same time.
 */
public boolean isValidationError() {
	return validationError;
}
public void setValidationError(boolean validationError) {
	this.validationError = validationError;
}
}
