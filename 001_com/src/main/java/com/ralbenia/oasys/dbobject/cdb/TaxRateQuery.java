package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** 
 * The Class TaxRateQuery
 */
public class TaxRateQuery extends DBQuery
{
	
	/**
	 * Instantiates a new TaxRateQuery
	 */
	public TaxRateQuery()
	{
		// Every query shares the single TaxRateDefinition instance.
		super(TaxRateDefinition.TAX_RATE_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass DBQuery) 
	 * @param taxRateComponent a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setComponentValue(TaxRateComponents taxRateComponent,
			Object value) 
	{
		// Typing the parameter as TaxRateComponents keeps components of other tables from
		// compiling here.
		super.setComponentValue(taxRateComponent, value);
	}
}
