/*
 * Carries ConversionTicketAge values and is bound at construction to the shared
 * CONVERSION_TICKET_AGE_DEFINITION; its typed setValue and getValue overloads accept only
 * ConversionTicketAgeComponents and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConversionTicketAgeDataObject
    extends AbstractDataObject
{
    public ConversionTicketAgeDataObject()
    {
        super(ConversionTicketAgeDefinition.CONVERSION_TICKET_AGE_DEFINITION);
    }

    public void setValue(ConversionTicketAgeComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    /**
     * Returns whatever AbstractDataObject holds for the component; no conversion happens here.
     */
    public Object getValue(ConversionTicketAgeComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    /**
     * Overriden method from the superclass
     * @return The String object
     */
    public String getClassName()
    {
        return "ConversionTicketAgeDataObject";
    }
}
