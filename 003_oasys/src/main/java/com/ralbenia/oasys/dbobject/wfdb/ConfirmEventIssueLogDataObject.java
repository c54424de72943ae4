/*
 * Holds one combined ConfirmationEvent and IssueLog row, bound to ConfirmEventIssueLogDefinition,
 * with typed get and set overloads for either table's components.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmEventIssueLogDataObject extends AbstractDataObject
{
    public ConfirmEventIssueLogDataObject()
    {
        super(ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
    }

    public void setValue(IssueLogComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(ConfirmationEventComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(IssueLogComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public Object getValue(ConfirmationEventComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public String getClassName()
    {
        return ("ConfirmEventIssueLogDataObject");
    }

    /**
     * The key is just the IssueLog ticket id as text, for example "1234". When getValue returns
     * null for it, the key is the word null.
     */
    public String getKeyValueString()
    {
        String keyValueString = "";

        Object keyValue = (Object) getValue(IssueLogComponents.TICKET_I_D);

        if (keyValue != null)
        {
            keyValueString = keyValueString + keyValue.toString();
        } else
        {
            keyValueString = keyValueString + "null";
        }

        return (keyValueString);
    }
}
