/*
 * Holds one ConfirmationHeader row against the shared definition. It has typed accessors for
 * ConfirmationHeaderComponents and two shortcuts that read key columns as strings.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationHeaderDataObject extends AbstractDataObject
{
    public ConfirmationHeaderDataObject()
    {
        super(ConfirmationHeaderDefinition.CONFIRMATION_HEADER_DEFINITION);
    }

    public void setValue(ConfirmationHeaderComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfirmationHeaderComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfirmationHeaderDataObject";
    }

    /**
     * Casts the stored value to String. A null value passes through as null, while any non-String
     * value throws ClassCastException.
     */
    public String getLegalEntity()
    {
        return (String)getValue(ConfirmationHeaderComponents.LEGAL_ENTITY);
    }

    public String getOperationsCenter()
    {
        return (String)getValue(ConfirmationHeaderComponents.OPERATIONS_CENTER);
    }
}
