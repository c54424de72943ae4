/*
 * Typed wrapper over AbstractDataObject for a collateral portfolio record: the constructor binds
 * it to COLLATERAL_PORTFOLIO_DEFINITION, and the accessors take only CollateralPortfolioComponents
 * keys before delegating to the superclass.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;


public class CollateralPortfolioDataObject extends AbstractDataObject
{

	public CollateralPortfolioDataObject()
	{
		super(CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
	}

	public void setValue( CollateralPortfolioComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue( CollateralPortfolioComponents componentObject)
	{
		return super.getValue(componentObject);
	}

	public String getClassName()
	{
		return "CollateralPortfolioDataObject";
	}
}
