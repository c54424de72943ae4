/*
 * Holds one payment-instruction detail record, bound to the shared
 * PAFPaymentInstructionDefinition; its typed accessors forward to the base class and accept only
 * PAFPaymentInstructionComponents keys.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PAFPaymentInstructionDataObject extends AbstractDataObject
{
    public PAFPaymentInstructionDataObject()
    {
        super (PAFPaymentInstructionDefinition.PAF_PAYMENT_INSTRUCTION_DEFINITION);
    }

    public void setValue(PAFPaymentInstructionComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(PAFPaymentInstructionComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    /**
     * Returns a fixed string rather than deriving one from the runtime class.
     */
    public String getClassName()
    {
        return "PAFPaymentInstructionDetailDataObject";
    }

}
