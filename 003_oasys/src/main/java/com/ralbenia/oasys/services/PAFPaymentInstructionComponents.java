/*
 * Defines the single column of the payment-instruction detail record, LINES, which takes column id
 * 0 from the shared COUNT and maps to the PAFPaymentInstructionDetail table;
 * PAFPaymentInstructionDefinition sizes and fills its collection from these.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class PAFPaymentInstructionComponents extends AbstractComponent 
{
    /**
     * Declared before LINES so the counter starts at 0 before LINES raises it to 1.
     */
    private static int COUNT = 0;
    
    public static final String TABLENAME = "PAFPaymentInstructionDetail"; 
   
    public static final PAFPaymentInstructionComponents LINES = new PAFPaymentInstructionComponents("Lines", false, true, new String(), "Lines", false, null);
  	
   
    private PAFPaymentInstructionComponents(String columnName, boolean _primaryKey, boolean _nullable, Object columnObject, String displayName, boolean _composite, AbstractDataDefinition _dataDefinition) 
    {
        super(COUNT++, columnName, _primaryKey, _nullable, columnObject, displayName, _composite, _dataDefinition);
    }

    public static int getCount() 
    {
        return COUNT;
    }

    /**
     * LINES is not composite, so this returns TABLENAME.
     */
    public String getTableName()
    {
        if (! this.isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return this.getDataDefinition().getTableName();
        }
    }

}
