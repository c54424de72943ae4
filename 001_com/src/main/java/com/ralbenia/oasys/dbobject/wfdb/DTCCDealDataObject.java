/*
 * Holds one DTCCDeal row, bound to the shared DTCCDealDefinition; the typed setValue and getValue
 * overloads accept only DTCCDeal components and delegate to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DTCCDealDataObject extends AbstractDataObject
{
	public void setValue( DTCCDealComponents componentObject, Object value ) 
	{
		super.setValue( componentObject, value );
	}
	
	public Object getValue( DTCCDealComponents componentObject ) 
	{
		return super.getValue( componentObject );
	}

	public String getClassName()
	{
		return "DTCCDealDataObject";
	}

	public DTCCDealDataObject( )
	{
		super( DTCCDealDefinition.D_T_C_C_DEAL_DEFINITION );
	}
}
