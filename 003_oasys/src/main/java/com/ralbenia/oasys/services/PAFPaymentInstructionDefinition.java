/*
 * Builds the single payment-instruction definition: the static block inserts LINES at its column
 * id 0 into a collection sized by PAFPaymentInstructionComponents.getCount(), which is 1, then
 * constructs the one instance over that collection. getDataObject hands out new
 * PAFPaymentInstructionDataObject records bound to this instance.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PAFPaymentInstructionDefinition extends AbstractDataDefinition
{
	private static OTCCollection PAF_PAYMENT_INSTRUCTION_COLLECTION = new OTCCollection
		(PAFPaymentInstructionComponents.getCount());

	public static final PAFPaymentInstructionDefinition PAF_PAYMENT_INSTRUCTION_DEFINITION;

	static 
	{
		PAF_PAYMENT_INSTRUCTION_COLLECTION.insertElementAt(PAFPaymentInstructionComponents.LINES,
			PAFPaymentInstructionComponents.LINES.getColumnId());

		// Constructed after the insert so the base class receives the populated collection.
		PAF_PAYMENT_INSTRUCTION_DEFINITION = new PAFPaymentInstructionDefinition();
	}

	private PAFPaymentInstructionDefinition()
	{
		super(PAF_PAYMENT_INSTRUCTION_COLLECTION);
        }

        public String getTableName()
        {
		return PAFPaymentInstructionComponents.TABLENAME;
        }

        public int getCount()
	{
		return PAFPaymentInstructionComponents.getCount();
	}

        public String getClassName()
        {
            return "PAFPaymentInstructionDefinition";
        }

        public AbstractDataObject getDataObject()
        {
            return new PAFPaymentInstructionDataObject();
        }
}
