/*
 * Holds one row's values for the definition that combines ticket and master-agreement negotiation
 * components. Its typed get and set overloads forward to the generic data object, and it derives a
 * key string from the ticket id.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketMANegotiationDataObject
    extends AbstractDataObject
{
    public TicketMANegotiationDataObject()
    {
        super(TicketMANegotiationDefinition.TICKET_MANEGOTIATION_DEFINITION);
    }

    public void setValue(TicketComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(MANegotiationComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(TicketComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(MANegotiationComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "TicketMANegotiationDataObject";
    }

    /**
     * Returns the ticket id as text, so a ticket id of 42 gives "42". When no ticket id is set, it
     * returns the literal text "null".
     */
    public String getKeyValueString()
    {
        String keyValueString = "";
        Object keyValue = this.getValue(TicketComponents.TICKET_I_D);

        if (keyValue != null)
            keyValueString =
                keyValueString + keyValue.toString();
        else
            keyValueString =
                keyValueString + "null";

        return keyValueString;
    }
}
