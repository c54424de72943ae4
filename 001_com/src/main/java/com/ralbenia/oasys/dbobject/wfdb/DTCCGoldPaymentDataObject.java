/*
 * Holds one DTCCGoldPayment row, bound at construction to the shared DTCCGoldPaymentDefinition;
 * its typed setValue and getValue overloads accept only DTCCGoldPayment components and delegate to
 * the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCGoldPaymentDataObject extends AbstractDataObject
{
	public void setValue( DTCCGoldPaymentComponents componentObject, Object value ) 
	{
		super.setValue( componentObject, value );
	}
	
	public Object getValue( DTCCGoldPaymentComponents componentObject ) 
	{
		return super.getValue( componentObject );
	}

	public String getClassName()
	{
		return "DTCCGoldPaymentDataObject";
	}

	public DTCCGoldPaymentDataObject( )
	{
		super( DTCCGoldPaymentDefinition.D_T_C_C_GOLD_PAYMENT_DEFINITION );
	}
}
