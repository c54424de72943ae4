/*
 * Typed row for the AcceptableCollateral table, bound to the shared definition singleton, with get
 * and set overloads keyed by AcceptableCollateralComponents that forward to the base data object.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class AcceptableCollateralDataObject extends AbstractDataObject
{
	public AcceptableCollateralDataObject()
	{
		super(AcceptableCollateralDefinition.ACCEPTABLE_COLLATERAL_DEFINITION);
	}

	public void setValue(AcceptableCollateralComponents componentObject, Object value)
	{
		super.setValue(componentObject, value);
	}

	public Object getValue(AcceptableCollateralComponents componentObject)
	{
		return super.getValue(componentObject);
	}
	
	public String getClassName()
	{
		return "AcceptableCollateralDataObject";
	}
	
}
