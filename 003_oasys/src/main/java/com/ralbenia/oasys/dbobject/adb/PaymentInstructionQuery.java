package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 *
 * This class represents the query for the PaymentInstruction table. 
 */
public class PaymentInstructionQuery extends DBQuery
{
    
    /**
     *
     * constructor to build the PaymentInstruction query object
     */
    public PaymentInstructionQuery()
    {
        // Queries run against the shared PaymentInstruction definition, so their components are
        // PaymentInstructionComponents.
        super (PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION); 
    }
    
    
    
    /**
     *
     * sets the query value for a paymentInstruction component
     * 
     * @param paymentInstructionComponent paymentInstruction component
     * @param value value of the paymentInstruction component
     */
    public void setComponentValue(PaymentInstructionComponents paymentInstructionComponent, Object value)
    {
        // Narrows the parameter to PaymentInstructionComponents for callers of this type.
        super.setComponentValue(paymentInstructionComponent, value);
    }

}
