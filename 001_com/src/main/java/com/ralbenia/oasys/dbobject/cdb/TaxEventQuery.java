package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** 
 * The Class TaxEventQuery
 */
public class TaxEventQuery extends DBQuery
{
	
	/**
	 * Instantiates a new TaxEventQuery
	 */
	public TaxEventQuery()
	{
		// Every query shares the single TaxEventDefinition instance.
		super(TaxEventDefinition.TAX_EVENT_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass DBQuery) 
	 * @param taxEventComponent a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setComponentValue(TaxEventComponents taxEventComponent,
			Object value) 
	{
		// Typing the parameter as TaxEventComponents keeps components of other tables from
		// compiling here.
		super.setComponentValue(taxEventComponent, value);
	}
}
