/*
 * Row holder that carries Ticket and ConfirmationEvent columns together under
 * TicketConfirmEventDefinition. Its typed overloads narrow the base accessors to those two
 * component types, and its key string is built from TicketID alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketConfirmEventDataObject extends AbstractDataObject{

    public TicketConfirmEventDataObject() {
        super(TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION);
    }

     public void setValue(TicketComponents component, Object value) {
		super.setValue(component, value);
    }

    public void setValue(ConfirmationEventComponents component, Object value) {
		super.setValue(component, value);
    }

   public Object getValue(TicketComponents component) {
	    return super.getValue(component);
   }

           public Object getValue(ConfirmationEventComponents component) {
	    return super.getValue(component);
   }

    public String getClassName() {
	   return "TicketConfirmEventDataObject";
    }

     /**
      * A stored ticket id of 7 gives "7". An unset id gives the four-letter text "null", so the
      * result is never a null reference.
      */
     public String getKeyValueString() {
        String value = "";
        Object obj = getValue(TicketComponents.TICKET_I_D);
        if (obj != null) {
          value +=  obj.toString();
        } else {
          value += "null";
        }
        return value;
     }

}
