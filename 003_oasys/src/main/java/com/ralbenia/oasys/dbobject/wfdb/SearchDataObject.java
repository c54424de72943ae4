/*
 * Carries one search-result row that mixes Ticket and MANegotiation columns, bound to
 * SearchDefinition. Overloads accept components of either table and forward them to the base
 * class. The key string is built from the ticket id alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class SearchDataObject extends AbstractDataObject
{
    public SearchDataObject()
    {
        super(SearchDefinition.SEARCH_DEFINITION);
    }

    public void setValue(TicketComponents componentObject, Object val)
    {
        super.setValue(componentObject, val);
    }

    public void setValue(MANegotiationComponents componentObject, Object val)
    {
        super.setValue(componentObject, val);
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
        return "SearchDataObject";
    }

    /**
     * Yields the ticket id's text, so 42 gives "42", or the literal "null" when no id is set.
     */
    public String getKeyValueString()
    {
        String keyValueString = "";

        Object keyValue = getValue(TicketComponents.TICKET_I_D);
        if (keyValue != null)
        {
            keyValueString += keyValue.toString();
        }
        else
        {
            keyValueString += "null";
        }

        return keyValueString;
    }

}
