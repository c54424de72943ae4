/*
 * Data object for the combined eligibility exception definition. It holds values for components of
 * several families through typed overloads that all forward to AbstractDataObject. Its key string
 * comes from the ConfirmationEvent ticket id alone and ignores the keys of the other families.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmsEligibilityExceptionDataObject
    extends AbstractDataObject
{
    public ConfirmsEligibilityExceptionDataObject()
    {
        super(ConfirmsEligibilityExceptionDefinition.
              CONFIRMS_ELIGIBILITY_EXCEPTION_DEFINITION);
    }

    /**
     * setValue accepts the four families the definition's collection is built from; each overload
     * only narrows the parameter type.
     */
    public void setValue(ConfirmationEventComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(TransactionBrowserComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(ConfirmationStateComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(EligibilityExceptionComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ConfirmationEventComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(TransactionBrowserComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(AgingComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(MasterBrowserComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfirmsEligibilityExceptionDataObject";
    }

    /**
     * Overriding this Method so that we obtain the key value for only the base Object
     */
    public String getKeyValueString()
    {
        // Pay Attention here. Only the base Object Keys are taken. not any other Keys.
        String keyValueString = "";
        // Only this one component feeds the key; with ticket id 42 the method returns "42".
        Object keyValue = getValue(ConfirmationEventComponents.TICKET_I_D);
        if (keyValue != null)
        {
            keyValueString += keyValue.toString();
        }
        else
        {
            // A missing value yields the literal text "null" rather than a Java null, so callers
            // always get a string back.
            keyValueString += "null";
        }
        return keyValueString;
    }
}
