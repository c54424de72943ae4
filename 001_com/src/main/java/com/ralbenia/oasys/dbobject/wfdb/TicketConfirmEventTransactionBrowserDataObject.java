/*
 * Row holder for the joined ConfirmationEvent, TransactionBrowser and Ticket definition. Its
 * setValue and getValue overloads, one per component type, limit callers at compile time to
 * components of those three tables before forwarding to the base class. Its key string is taken
 * from the Ticket side.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketConfirmEventTransactionBrowserDataObject extends AbstractDataObject{

    public TicketConfirmEventTransactionBrowserDataObject() {
        super(TicketConfirmEventTransactionBrowserDefinition.TICKET_CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION);
    }

     public void setValue(ConfirmationEventComponents component, Object value) {
		super.setValue(component, value);
    }

    public void setValue(TransactionBrowserComponents component, Object value) {
		super.setValue(component, value);
    }

     public void setValue(TicketComponents component, Object value) {
		super.setValue(component, value);
    }

   public Object getValue(ConfirmationEventComponents component) {
	    return super.getValue(component);
   }

           public Object getValue(TransactionBrowserComponents component) {
	    return super.getValue(component);
   }

           public Object getValue(TicketComponents component) {
	    return super.getValue(component);
   }


    public String getClassName() {
	   return "TicketConfirmEventTransactionBrowserDataObject";
    }

    /**
     * Only TicketID forms the key, even though the row spans three tables: an id of 5 yields "5",
     * and no id yields the text "null".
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
