/*
 * A FinancialInstrument row object: the constructor binds it to the shared
 * FinancialInstrumentDefinition singleton, and setValue and getValue only narrow the column
 * parameter to FinancialInstrumentComponents before delegating to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.opdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FinancialInstrumentDataObject extends AbstractDataObject
{

    public FinancialInstrumentDataObject()
    {
        super(FinancialInstrumentDefinition.FINANCIAL_INSTRUMENT_DEFINITION);
    }

    public void setValue(FinancialInstrumentComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(FinancialInstrumentComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "FinancialInstrumentDataObject";
    }
}
