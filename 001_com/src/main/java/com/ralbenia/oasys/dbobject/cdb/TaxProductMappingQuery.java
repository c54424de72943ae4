package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/** 
 * The Class TaxProductMappingQuery
 */
public class TaxProductMappingQuery extends DBQuery
{
	
	/**
	 * Instantiates a new TaxProductMappingQuery
	 */
	public TaxProductMappingQuery()
	{
		// Every query shares the single TaxProductMappingDefinition instance.
		super(TaxProductMappingDefinition.TAX_PRODUCT_MAPPING_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass DBQuery) 
	 * @param taxProductMappingComponent a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setComponentValue(
			TaxProductMappingComponents taxProductMappingComponent,
			Object value) 
	{
		// Typing the parameter as TaxProductMappingComponents keeps components of other tables
		// from compiling here.
		super.setComponentValue(taxProductMappingComponent, value);
	}
}
