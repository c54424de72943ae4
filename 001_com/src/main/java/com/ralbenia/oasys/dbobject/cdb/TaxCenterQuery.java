package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractComponent;

/** 
 * The Class TaxCenterQuery
 */
public class TaxCenterQuery extends DBQuery
{
	
	/**
	 * Instantiates a new TaxCenterQuery
	 */
	public TaxCenterQuery()
	{
		super(TaxCenterDefinition.TAX_CENTER_DEFINITION);
	}
	
	/**	
	 * Set the value of a component
	 * (superclass DBQuery) 
	 * @param taxCenterComponent a specific component from the definition 
	 * @param value the value to set for that component
	 */
	public void setComponentValue(AbstractComponent taxCenterComponent,
			Object value) 
	{
		// The parameter is AbstractComponent, so any component type compiles here, not only
		// TaxCenterComponents.
		super.setComponentValue(taxCenterComponent, value);
	}
}
