/*
 * Holds one row's values for the master-agreement ticket definition. Its typed overloads accept
 * ticket, negotiation and worklist components and forward them to the generic data object. The
 * database name is fixed, and the key string is built from the ticket id alone.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

public class TicketMasterAgreementDataObject
    extends AbstractDataObject
{
    public TicketMasterAgreementDataObject()
    {
        super(TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);
    }

    public void setValue(TicketComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(MANegotiationComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(WFRTWorklistComponents componentObject, Object value)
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

    public Object getValue(WFRTWorklistComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "TicketMasterAgreementDataObject";
    }
   
	/**
	 * Always reports WFDB as the database for this object, whatever values it holds.
	 */
	public String getDatabaseName()
	{
		return "WFDB";
	}

    /**
     * Yields the ticket id's text, so an id of 7 gives "7". An unset id gives the four-character
     * string "null" rather than a null reference.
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
