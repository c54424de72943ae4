package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * Row object spanning the DTCCCustomer and DTCCConfirmsCustomerSetup columns. Getters and setters
 * accept components of either table.
 */
public class ConfirmsDTCCCustomerSetupDataObject
    extends AbstractDataObject
{
    public ConfirmsDTCCCustomerSetupDataObject()
    {
        super(ConfirmsDTCCCustomerSetupDefinition.
              CONFIRMS_DTCCCUSTOMER_SETUP_DEFINITION);
    }

    public void setValue(DTCCCustomerComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(DTCCConfirmsCustomerSetupComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(DTCCCustomerComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(DTCCConfirmsCustomerSetupComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ConfirmsDTCCCustomerSetupDataObject";
    }

    /**
     * Overriding this Method so that we obtain the key value for only the base Object
     */
    public String getKeyValueString()
    {
        // Pay Attention here. Only the base Object Keys are taken. not any other Keys.
        String keyValueString = "";
        // Only the DTCCCustomer ID forms the key, so rows sharing that ID give equal keys whatever
        // their setup columns hold. A missing ID yields the text "null".
        Object keyValue = getValue(DTCCCustomerComponents.D_T_C_C_CUSTOMER_I_D);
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
