/*
 * Holds one row that joins ticket and support-manager components. Its typed overloads forward each
 * component and value to the generic data object.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class TicketSupportManagerDataObject
    extends AbstractDataObject
{
    /**
     * Binds the object to the shared ticket/support-manager definition, whose static block builds
     * its columns when that class is first used.
     */
    public TicketSupportManagerDataObject()
    {
        super(TicketSupportManagerDefinition.TICKET_SUPPORT_MANAGER_DEFINITION);
    }

    public void setValue(TicketComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(
        SupportManagerComponents componentObject,
        Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(TicketComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(SupportManagerComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "TicketSupportManagerDataObject";
    }

    /**
     * Uses only the ticket id for the key, so an id of 55 gives "55". When the id is unset, it
     * returns the text "null" instead.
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
