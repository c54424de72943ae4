/*
 * Holds a row that combines Ticket and confirmation-event columns, bound to the confirmation-event
 * definition. Paired overloads let callers use components of either kind, and the key string comes
 * from the ticket id.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketConfirmEventDataObject extends AbstractDataObject
{
	public TicketConfirmEventDataObject()
	{
		super(TicketConfirmEventDefinition.TICKET_CONFIRMATION_EVENT_DEFINITION);
	}

	public void setValue(TicketComponents componentObject, Object val)
	{
		super.setValue(componentObject, val);
	}

	public void setValue(ConfirmationEventComponents componentObject, Object val)
	{
		super.setValue(componentObject, val);
	}

	public Object getValue(TicketComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public Object getValue(ConfirmationEventComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "TicketConfirmEventDataObject";
	}

	/**
	 * Ticket id 7 gives "7"; an unset id gives the four-letter text "null".
	 */
	public String getKeyValueString()
	{
		String keyValueString = "";

		Object keyValue = getValue(TicketComponents.TICKET_I_D);
		if (keyValue != null)
			keyValueString += keyValue.toString();
		else
			keyValueString += "null";

		return keyValueString;
	}

}
