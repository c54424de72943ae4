/*
 * Holds one row of the combined Ticket and MANegotiation layout. Its setters and getters are
 * overloaded per component type, and its key string is built from the ticket id alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketMANegotiationDataObject extends AbstractDataObject {

  /** Constructor */
  public TicketMANegotiationDataObject() {
    super(TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION);
  }

  // Set the value of a component
  public void setValue(TicketComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }  

  // Set the value of a component
  public void setValue(MANegotiationComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  // Get a component from the data object
  public Object getValue(TicketComponents componentObject) {
    return super.getValue(componentObject);
  }  

  public Object getValue(MANegotiationComponents componentObject) {
    return super.getValue(componentObject);
  }  

  public String getClassName() {
    return "TicketMANegotiationDataObject";
  }

  /**
   * The key uses only TICKET_I_D, so MANegotiation columns play no part in it. A ticket id of 42
   * gives "42". A null id gives the literal text "null" rather than an empty string.
   */
  public String getKeyValueString() {
      String keyValueString = "";
      Object keyValue;

      //
      // always add the TicketID
      //
      keyValue = getValue(TicketComponents.TICKET_I_D);
      if (keyValue != null) {
          keyValueString += keyValue.toString();
      } else {
          keyValueString += "null";
      }

      return keyValueString;
  }
}
