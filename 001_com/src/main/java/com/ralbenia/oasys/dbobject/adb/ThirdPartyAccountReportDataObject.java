/*
 * Holds one row of a third-party account report, bound to THIRD_PARTY_ACCOUNT_REPORT_DEFINITION,
 * and accepts values keyed by five component types: account, payment instruction, contact and the
 * two link kinds. Each overload passes straight to the inherited setValue or getValue, so the
 * types only limit which constants callers can pass. getKeyValueString names a row by its account
 * number.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ThirdPartyAccountReportDataObject extends AbstractDataObject
{
    public ThirdPartyAccountReportDataObject()
    {
        super(ThirdPartyAccountReportDefinition.THIRD_PARTY_ACCOUNT_REPORT_DEFINITION);
    }

    // encapsulate object by providing more meaningful interface
    public void setValue(ThirdPartyAccountComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(PaymentInstructionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(ContactComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(AccountPaymentLineCodeLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(AccountContactLinkComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ThirdPartyAccountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(PaymentInstructionComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(ContactComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(AccountPaymentLineCodeLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(AccountContactLinkComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "ThirdPartyAccountReportDataObject";
    }

    /**
     * Builds the key from AccountNumber alone: an account number of 1001 gives "1001", and a null
     * value gives the text "null" instead of throwing.
     */
    public String getKeyValueString()
    {
        String keyValueString = "";

        Object keyValue = getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);

        if (keyValue != null) {
            keyValueString += keyValue.toString();
        } else {
            keyValueString += "null";
        }

        return keyValueString;
    }
}
