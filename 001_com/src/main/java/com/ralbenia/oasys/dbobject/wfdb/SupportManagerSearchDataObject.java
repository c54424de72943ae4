/*
 * Row holder for SupportManager search results, bound to SupportManagerSearchDefinition, whose
 * columns mix Ticket and SupportManager components. The overloads for each component type forward
 * to the base accessors.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SupportManagerSearchDataObject extends AbstractDataObject{

    public SupportManagerSearchDataObject() {
        super(SupportManagerSearchDefinition.SEARCH_DEFINITION);
    }

     public void setValue(TicketComponents component, Object value) {
		super.setValue(component, value);
    }

    public void setValue(SupportManagerComponents component, Object value) {
		super.setValue(component, value);
    }

   public Object getValue(TicketComponents component) {
	    return super.getValue(component);
   }

           public Object getValue(SupportManagerComponents component) {
	    return super.getValue(component);
   }

    public String getClassName() {
	   return "SupportManagerSearchDataObject";
    }

     /**
      * Builds the key from the Ticket table's TicketID column alone. A stored 42 yields "42", and
      * a missing value yields the literal text "null" rather than a null reference.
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
